/*
 * Runs one of three tasks by kind: 0 services the Recorder's pending recording, 1 passes the
 * target to AudioSource.e, and any other value invokes the target as a function.
 */
package androidx.camera.video

import androidx.camera.video.internal.AudioSource

/**
 * 按 [n] 选择要执行的任务，[o] 为任务所需的对象。
 */
class l_2(target: Any?, kind: Int) : Runnable {
    @JvmField
    val n: Int = kind

    @JvmField
    val o: Any? = target

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (n) {
            0 -> (o as Recorder).tryServicePendingRecording()
            1 -> AudioSource.e(o as AudioSource)
            else -> (o as () -> Any?).invoke()
        }
    }
}
