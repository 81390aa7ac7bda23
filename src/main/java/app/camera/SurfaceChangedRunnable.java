/*
 * On a surface change, recomputes the preview size. Only when the new size differs from the stored
 * previewSize does it store it and call onPreviewStreamSizeChanged; an equal size is only logged.
 */
package app.camera;

import size.PixelSize;

public final class SurfaceChangedRunnable implements Runnable {
    public final q_2 engine;

    public SurfaceChangedRunnable(q_2 engine) {
        this.engine = engine;
    }

    @Override
    public final void run() {
        PixelSize newSize = this.engine.computePreviewSize();
        if (newSize.equals(this.engine.previewSize)) {
            t_2.logger.log(1, "onSurfaceChanged:", "The computed preview size is identical. No op.");
        } else {
            t_2.logger.log(1, "onSurfaceChanged:", "Computed a new preview size. Calling onPreviewStreamSizeChanged().");
            // The size is stored first, so it is already updated when onPreviewStreamSizeChanged
            // runs.
            this.engine.previewSize = newSize;
            this.engine.onPreviewStreamSizeChanged();
        }
    }
}
