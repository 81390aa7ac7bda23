/*
 * A capture action that, once its capture completes, sets its state to Integer.MAX_VALUE and then
 * completes the supplied ResultSource with null.
 */
package app.camera;

import action.BaseCaptureAction;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;

import tasks.ResultSource;

public final class CaptureDoneAction extends BaseCaptureAction {
    public final ResultSource callback;

    public CaptureDoneAction(ResultSource callback) {
        this.callback = callback;
    }

    @Override
    public final void onCompleted(@NonNull Camera2Engine camera, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
        // The state is set before the callback is completed, so code woken by the result sees the
        // action already in that state.
        this.setState(Integer.MAX_VALUE);
        this.callback.complete(null);
    }
}
