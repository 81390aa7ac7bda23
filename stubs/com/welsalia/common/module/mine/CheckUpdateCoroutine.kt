// Stand-in for the in-house common library's update-check coroutine body (not its real code).
// Used as `suspend CoroutineScope.() -> Unit`: a suspend lambda is a Function2 of the receiver and
// the continuation at run time.
package com.welsalia.common.module.mine

import kotlinx.coroutines.CoroutineScope
import toast.ToastUtil
import kotlin.coroutines.Continuation

open class CheckUpdateCoroutine(
    private val fragment: AhzyMineFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /** Asks the update stand-in, shows its answer on the page and in a toast; never suspends. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val hasUpdate = UpdateService.hasUpdate
        (fragment.getViewModel() as? AhzyMineViewModel)?.oIsNeedUpdate?.value = hasUpdate
        ToastUtil.show(fragment, if (hasUpdate) "发现新版本" else "当前已是最新版本")
        return Unit
    }
}
