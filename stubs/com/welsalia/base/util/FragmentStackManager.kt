// Stand-in for the in-house base library's FragmentStackManager, another name of PageStack (not its real code).
package com.welsalia.base.util

import android.os.Bundle

object FragmentStackManager {

    @JvmStatic
    fun finish(cls: Class<*>) = PageStack.finish(cls)

    @JvmStatic
    fun navigateBack(bundle: Bundle?) = PageStack.navigateBack(bundle)
}
