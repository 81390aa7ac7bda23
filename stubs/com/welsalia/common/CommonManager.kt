// Stand-in for the in-house common library's CommonManager (not its real code).
package com.welsalia.common

import android.app.Activity

object CommonManager {

    /** Paid access: the VIP state of the billing stand-in. */
    @JvmStatic
    fun hasAccess(activity: Activity): Boolean = AccountHelper.vip
}
