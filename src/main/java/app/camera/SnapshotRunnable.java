/*
 * Takes a picture snapshot on the camera. It does nothing while a picture recorder is set.
 * Otherwise it fills in the picture parameters and asks the camera to take the picture with the
 * aspect ratio of the output size.
 */
package app.camera;

import cameracore.PictureStub;

import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.engine.offset.Reference;

import size.PixelSize;
import size.Ratio;

public final class SnapshotRunnable implements Runnable {
    public final q_2 camera;

    public final PictureStub parameters;

    public final boolean mirror;

    public SnapshotRunnable(q_2 camera, PictureStub parameters, boolean mirror) {
        this.camera = camera;
        this.parameters = parameters;
        this.mirror = mirror;
    }

    @Override
    public final void run() {
        t_2.logger.log(1, "takePictureSnapshot:", "running. isTakingPicture:", this.camera.pictureRecorder != null);
        // A non-null recorder means a picture is already being taken, so this request is dropped,
        // not queued.
        if (this.camera.pictureRecorder != null) {
            return;
        }

        // Whatever the caller set, snapshots get the camera's current location, the snapshot flag
        // and the JPEG format.
        this.parameters.location = this.camera.location;
        this.parameters.snapshot = true;
        this.parameters.format = PictureFormat.JPEG;
        PixelSize outputSize = this.camera.getSizeFor(Reference.OUTPUT);
        // The ratio is built from the width and height of the OUTPUT-reference size, not from the
        // preview size.
        Ratio ratio = Ratio.from(outputSize.width, outputSize.height);
        this.camera.takePicture(this.parameters, ratio, this.mirror);

    }
}
