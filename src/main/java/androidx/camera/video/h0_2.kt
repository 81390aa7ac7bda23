/*
 * Adapts one stored target to two callback interfaces: an activity result is wrapped with the
 * fragment into d_2 and passed to the fragment's k, and a future completer is passed with the
 * target to VideoCaptureLegacy.d.
 */
package androidx.camera.video

import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.permissionx.guolindev.request.InvisibleFragment
import com.permissionx.guolindev.request.d_2
import java.util.concurrent.atomic.AtomicReference

/**
 * 共用回调：作为 ActivityResultCallback 时 [a] 是 InvisibleFragment，
 * 作为 Resolver 时 [a] 是 AtomicReference。
 */
class h0_2(target: Any?, kind: Int) : CallbackToFutureAdapter.Resolver<Any?>, ActivityResultCallback<Any?> {
    @JvmField
    val a: Any? = target

    override fun onActivityResult(result: Any?) {
        // A target of the wrong type for the callback being used throws ClassCastException here.
        val fragment = a as InvisibleFragment
        val granted = result as Boolean?
        fragment.k(d_2(fragment, granted))
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return VideoCaptureLegacy.d(a as AtomicReference<*>, completer)
    }
}
