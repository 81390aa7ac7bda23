/*
 * When called, sets the SurfaceHolder's buffer to a fixed size equal to the engine's current
 * previewSize, and returns null because there is no result. The output object must be a
 * SurfaceHolder, or the cast throws.
 */
package app.camera;

import android.view.SurfaceHolder;

import java.util.concurrent.Callable;

import size.PixelSize;

public final class SurfaceSizeTask implements Callable<Void> {
    public final Camera2Engine engine;
    public final Object output;

    public SurfaceSizeTask(Camera2Engine engine, Object output) {
        this.engine = engine;
        this.output = output;
    }

    @Override
    public Void call() {
        SurfaceHolder holder = (SurfaceHolder)this.output;
        // previewSize is read at call time, not at construction, so the latest size is used.
        PixelSize previewSize = this.engine.previewSize;
        holder.setFixedSize(previewSize.width, previewSize.height);
        return null;
    }
}
