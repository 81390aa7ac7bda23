package app.camera;

import android.location.Location;

import cameracore.EngineLogger;
import cameracore.PictureStub;

import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.engine.offset.Reference;

import java.util.HashMap;

import app.camera.q_2;
import app.camera.t_2;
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

    /**
     * While a picture recorder exists, the request is logged and dropped, not queued.
     */
    @Override
    public final void run() {
        EngineLogger logger = t_2.logger;
        Object[] args = new Object[]{"takePictureSnapshot:", "running. isTakingPicture:", null};
        args[2] = this.camera.pictureRecorder != null;
        logger.log(1, args);
        if (this.camera.pictureRecorder != null) {
            return;
        }

        // A snapshot is always JPEG, carries the current location, and uses the aspect ratio of
        // the output size.
        Location location = this.camera.location;
        this.parameters.location = location;
        this.parameters.snapshot = true;
        this.parameters.format = PictureFormat.JPEG;
        PixelSize outputSize = this.camera.getSizeFor(Reference.OUTPUT);
        HashMap<String, Ratio> cache = Ratio.cache;
        Ratio ratio = Ratio.from(outputSize.width, outputSize.height);
        this.camera.takePicture(this.parameters, ratio, this.mirror);

    }
}
