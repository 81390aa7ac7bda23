/*
 * A Runnable that calls restartPreview on the given camera when run.
 */
package app.camera;

public final class PreviewRestartRunnable implements Runnable {
    public final q_2 camera;

    public PreviewRestartRunnable(q_2 camera) {
        this.camera = camera;
    }

    @Override
    public final void run() {
        this.camera.restartPreview();
    }
}
