// Stand-in for the in-house common library's util.AdHelper (not its real code); asks the ad stand-in.
package com.welsalia.common.util

object AdHelper {

    @JvmStatic
    fun isAdEnabled(): Boolean = com.welsalia.common.AdHelper.isEnabled(null)
}
