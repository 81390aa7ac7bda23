package com.ixneren.forecastfortheelderly.module.glass

import android.view.View

/**
 * GlassFragment's delayed task. Kind 3 hides the magnifier controls (the exposure slider and the
 * camera buttons); other kinds do nothing.
 */
class HideControlsTask(private val fragment: GlassFragment, private val kind: Int) : Runnable {

    override fun run() {
        // The task runs after a delay, and by then the fragment's view may be gone.
        if (kind != 3 || fragment.view == null) return
        fragment.mViewBinding.apply {
            listOf(seekBar, ivCamera, ivFlash, ivScaleAdd, ivScaleReduce, ivScreen).forEach {
                it.visibility = View.GONE
            }
        }
    }
}
