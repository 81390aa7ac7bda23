// Stand-in for the in-house common library's AdConfig (not its real code); asks the ad stand-in.
package com.welsalia.common.util

import com.welsalia.common.AdHelper

object AdConfig {

    @JvmStatic
    fun isAdEnabled(): Boolean = AdHelper.isEnabled(null)
}
