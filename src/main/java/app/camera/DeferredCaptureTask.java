/*
 * A Callable that returns the engine's getDeferredCaptureTask result when called, so the call can
 * be scheduled instead of made at once.
 */
package app.camera;

import java.util.concurrent.Callable;

import tasks.PendingResult;

public final class DeferredCaptureTask implements Callable<PendingResult<Void>> {
    public final t_2 engine;

    public DeferredCaptureTask(t_2 engine) {
        this.engine = engine;
    }

    @Override
    public PendingResult<Void> call() {
        return this.engine.getDeferredCaptureTask();
    }
}
