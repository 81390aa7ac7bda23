/*
 * When run, restarts the camera's preview if the camera reports the given facing as current.
 * Otherwise it records targetFacing as the camera's pendingFacing and does not restart.
 */
package app.camera;

import com.otaliastudios.cameraview.controls.Facing;

public final class FacingSwitchRunnable implements Runnable {
    public final q_2 camera;

    public final Facing facing;

    public final Facing targetFacing;

    public FacingSwitchRunnable(q_2 camera, Facing facing, Facing targetFacing) {
        this.camera = camera;
        this.facing = facing;
        this.targetFacing = targetFacing;
    }

    @Override
    public final void run() {
        if ((boolean)this.camera.isCurrentFacing(this.facing)) {
            this.camera.restartPreview();
        } else {
            this.camera.pendingFacing = this.targetFacing;
        }

    }
}
