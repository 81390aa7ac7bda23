/*
 * A Runnable whose kind code picks the work: 0 and 1 pass the target to static methods of
 * VideoCaptureLegacy and EncoderImpl, and any other value advances a splash progress bar by one
 * step.
 */
package androidx.camera.video

import androidx.camera.video.internal.encoder.EncoderImpl
import com.ixneren.forecastfortheelderly.module.activity.SplashActivity

/**
 * 按 [n] 选择要执行的任务，[o] 为任务所需的对象。
 */
class k0_2(target: Any?, kind: Int) : Runnable {
    @JvmField
    val n: Int = kind

    @JvmField
    val o: Any? = target

    override fun run() {
        when (n) {
            0 -> VideoCaptureLegacy.b(o as VideoCaptureLegacy)
            1 -> EncoderImpl.l(o as EncoderImpl)
            else -> {
                val activity = o as SplashActivity
                // At progress 99 a run sets 100, shows 100% and clears the flag, so later runs of
                // this task change nothing.
                if (activity.isProgressRunning) {
                    activity.progress = activity.progress + 1
                    val current = activity.progress
                    activity.progressBar?.progress = current
                    activity.progressText?.text = "${activity.progress}%"
                    // 到 100 后停止递增
                    activity.isProgressRunning = activity.progress < 100
                }
            }
        }
    }
}
