// Stand-in for the in-house common library's AdOptionUtil, the remote ad settings (not its real code).
package com.welsalia.common.util

import com.welsalia.common.AdHelper

object AdOptionUtil {

    /** Remote options; the stand-in has none unless a test puts some in. */
    @JvmField
    val options: MutableMap<String, String> = HashMap()

    @JvmStatic
    fun isAdEnabled(key: String): Boolean = AdHelper.isEnabled(key)

    @JvmStatic
    fun getOption(key: String): String? = options[key]
}
