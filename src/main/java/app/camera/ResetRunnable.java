/*
 * When run, follows the target's outer listener to its engine and passes that engine to the static
 * Camera2Engine.X.
 */
package app.camera;

public final class ResetRunnable implements Runnable {
    public final ResetTarget target;

    public ResetRunnable(ResetTarget target) {
        this.target = target;
    }

    @Override
    public final void run() {
        ResetListener listener = this.target.outer;
        Camera2Engine.X(listener.engine);
    }
}
