/*
 * A capture action that, on start, passes the engine's Z to the camera's a0, sets the AE and AWB
 * lock keys on Z to false, calls f0 on the engine and then marks itself at state
 * Integer.MAX_VALUE.
 */
package app.camera;

import action.BaseCaptureAction;
import action.CaptureActionHolder;

import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;

public final class LockAeAwbAction extends BaseCaptureAction {
    public final Camera2Engine camera;

    public LockAeAwbAction(Camera2Engine camera) {
        this.camera = camera;
    }

    @Override
    public final void onStart(@NonNull CaptureActionHolder holder) {
        this.holder = holder;
        // The holder is cast to Camera2Engine, so any other holder type throws ClassCastException
        // here.
        Camera2Engine engine = (Camera2Engine)holder;
        this.camera.a0(engine.Z);
        engine.Z.set(CaptureRequest.CONTROL_AE_LOCK, false);
        engine.Z.set(CaptureRequest.CONTROL_AWB_LOCK, false);
        engine.f0();
        this.setState(Integer.MAX_VALUE);
    }
}
