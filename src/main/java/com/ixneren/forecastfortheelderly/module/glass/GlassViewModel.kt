/*
 * Holds the LiveData state that the glass screen binds to. minExposure and maxExposure bound the
 * slider's five exposure steps, and exposureCorrection holds the value last applied to the camera.
 */
package com.ixneren.forecastfortheelderly.module.glass

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ixneren.forecastfortheelderly.module.base.MYBaseViewModel

class GlassViewModel(app: Application) : MYBaseViewModel(app) {
    val cameraPermissionGranted = MutableLiveData(true)
    val isRecording = MutableLiveData(false)
    val isTorchOn = MutableLiveData(false)
    val maxExposure = MutableLiveData(3f)
    val minExposure = MutableLiveData(-3f)
    val exposureCorrection = MutableLiveData(0f)
    val exposureLabel = MutableLiveData("1")

}
