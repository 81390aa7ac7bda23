/*
 * Relays each camera2 capture-session callback to every capture action in the engine's g0 list,
 * passing the engine and the request to each one in list order. On completion it first stores the
 * total result in the engine's a0 field, so the actions called afterwards can read that result
 * through the engine.
 */
package app.camera;

import action.CaptureAction;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CaptureCallback extends CameraCaptureSession.CaptureCallback {

    public final Camera2Engine engine;

    public CaptureCallback(Camera2Engine engine) {
        this.engine = engine;
    }

    @Override
    public final void onCaptureStarted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, long timestamp, long frameNumber) {
        // The cast assumes g0 is a CopyOnWriteArrayList. Its iterator walks a snapshot, so an
        // action that adds or removes actions during the callback does not disturb this loop.
        for (CaptureAction action : (CopyOnWriteArrayList<CaptureAction>) this.engine.g0) {
            action.onStarted(this.engine, request);
        }

    }

    @Override
    public final void onCaptureProgressed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureResult partialResult) {
        for (CaptureAction action : (CopyOnWriteArrayList<CaptureAction>) this.engine.g0) {
            action.onProgressed(this.engine, request, partialResult);
        }

    }

    @Override
    public final void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
        // This runs before the loop, so each action's onCompleted already finds this result in a0.
        this.engine.a0 = result;
        for (CaptureAction action : (CopyOnWriteArrayList<CaptureAction>) this.engine.g0) {
            action.onCompleted(this.engine, request, result);
        }

    }
}
