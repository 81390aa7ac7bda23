package androidx.camera.video

import android.view.View
import com.ixneren.forecastfortheelderly.module.glass.GlassFragment

/**
 * GlassFragment's delayed task. Kind 3 hides the magnifier controls (the exposure slider and the
 * camera buttons); other kinds do nothing.
 */
class e(private val fragment: GlassFragment, private val kind: Int) : Runnable {

    override fun run() {
        if (kind != 3 || fragment.view == null) return
        fragment.mViewBinding.apply {
            listOf(seekBar, ivCamera, ivFlash, ivScaleAdd, ivScaleReduce, ivScreen).forEach {
                it.visibility = View.GONE
            }
        }
    }
}
