/*
 * Shows a live camera preview with an exposure slider and a back button, bound to GlassViewModel
 * through data binding. initView sets up the binding, the camera permission state and the
 * listeners. onActivityResult repeats the camera check so the preview can start if access is
 * granted later. One HideControlsTask is posted on a shared Handler, reposted by restartHideTimer
 * on each slider touch and cancelled in onDestroyView.
 */
package com.ixneren.forecastfortheelderly.module.glass

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.SeekBar

import com.ixneren.forecastfortheelderly.R
import com.ixneren.forecastfortheelderly.databinding.FragmentGlasssBinding
import com.ixneren.forecastfortheelderly.module.base.MYBaseFragment
import com.otaliastudios.cameraview.CameraView

import f7.a0_2
import f7.h_2

import org.koin.androidx.viewmodel.ext.android.viewModel

class GlassFragment : MYBaseFragment<FragmentGlasssBinding, GlassViewModel>() {

    lateinit var cameraView: CameraView
    private var cameraReady = false
    private var lastInteractionTime = 0L
    override val viewModel: GlassViewModel by viewModel()
    private val mediaPermissions = arrayOf("android.permission.READ_MEDIA_IMAGES").toList()
    private val handler = Handler()
    private var hideControlsTask: HideControlsTask? = null

    companion object {
        const val INITIAL_STATE = 0
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.viewModel = viewModel
        // Exposes the fragment to the layout under the name page.
        mViewBinding.page = this
        cameraView = mViewBinding.camera
        // Copies the camera's current correction into the view model, but the slider later
        // overwrites it with values derived from the fixed min and max bounds.
        viewModel.exposureCorrection.value = cameraView.exposureCorrection
        viewModel.exposureLabel.value = "1"
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        mViewBinding.seekBar.setOnTouchListener { _, _ ->
            restartHideTimer()
            // Returning false leaves the touch unconsumed, so the SeekBar still moves; the
            // listener only restarts the timer.
            false
        }
        // The preview is tied to the fragment's lifecycle only when h_2.b returns true for the
        // CAMERA array; otherwise the flag goes false for the layout.
        if (h_2.b(requireContext(), a0_2.b(arrayOf(Manifest.permission.CAMERA)))) {
            viewModel.cameraPermissionGranted.value = true
            cameraView.setLifecycleOwner(this)
        } else viewModel.cameraPermissionGranted.value = false
        // Starts at zoom 0, the lowest value CameraView accepts.
        cameraView.zoom = 0F
        // Hide the controls after five seconds without interaction
        hideControlsTask = HideControlsTask(this, 3)
        handler.postDelayed(hideControlsTask!!, 5000)
        mViewBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Map the slider position onto five exposure steps between min and max
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Example with the defaults of -3 and 3: progress 30 gives -3 / 2 = -1.5, progress
                // 50 gives 0, and progress 85 gives 3. A value outside 0..100 matches no branch
                // and reapplies the previous correction.
                when (progress) {
                    in 0..19 -> viewModel.exposureCorrection.value = viewModel.minExposure.value!!
                    in 20..39 -> viewModel.exposureCorrection.value =
                        viewModel.minExposure.value!! / 2
                    in 40..59 -> viewModel.exposureCorrection.value = 0F
                    in 60..79 -> viewModel.exposureCorrection.value = viewModel.maxExposure.value!! / 2
                    in 80..100 -> viewModel.exposureCorrection.value =
                        viewModel.maxExposure.value!!
                }
                cameraView.exposureCorrection = viewModel.exposureCorrection.value!!
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        mViewBinding.ivBack.setOnClickListener {
            navigateBack()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The view is bound here only if permission is now held and the camera is not open yet.
        if (h_2.b(
                requireContext(),
                a0_2.b(arrayOf(Manifest.permission.CAMERA))
            ) && !cameraView.isOpened
        ) {
            viewModel.cameraPermissionGranted.value = true
            cameraView.setLifecycleOwner(this)
        }
    }

    fun restartHideTimer() {
        lastInteractionTime = System.currentTimeMillis()
        // Removing before reposting keeps a single pending task, so the delay counts from the
        // latest touch.
        handler.removeCallbacks(hideControlsTask!!)
        handler.postDelayed(hideControlsTask!!, 5000)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the pending task so it cannot run after the view is destroyed.
        handler.removeCallbacks(hideControlsTask!!)
    }

}
