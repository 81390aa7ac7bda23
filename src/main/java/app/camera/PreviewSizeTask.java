/*
 * When called, returns the engine's size task only if the engine has a preview surface with a
 * positive width and height. Otherwise it returns a new ResultTask that is already cancelled, so
 * callers always get a result object.
 */
package app.camera;

import java.util.concurrent.Callable;

import preview.PreviewSurface;
import tasks.PendingResult;
import tasks.ResultTask;

public final class PreviewSizeTask implements Callable<PendingResult<Void>> {
    public final t_2 engine;

    public PreviewSizeTask(t_2 engine) {
        this.engine = engine;
    }

    @Override
    public PendingResult<Void> call() {
        if (this.engine.getSize() != null) {
            PreviewSurface size = this.engine.getSize();
            // A surface that measures 0 in either dimension counts as not ready and takes the
            // cancelled path.
            boolean valid = size.surfaceWidth > 0 && size.surfaceHeight > 0;
            if (valid) {
                return this.engine.getSizeTask();
            }
        }
        ResultTask<Void> result = new ResultTask<>();
        result.cancel();
        return result;
    }
}
