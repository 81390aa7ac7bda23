// Stand-in for the in-house common library's app-update service (not its real code).
// No update unless a test sets one.
package com.welsalia.common.module.mine

object UpdateService {

    @JvmStatic
    var hasUpdate: Boolean = false
}
