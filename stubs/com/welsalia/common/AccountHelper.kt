// Stand-in for the in-house common library's AccountHelper (sign-in, VIP billing, channel; not its real code).
// No user, not VIP, channel "official": only a test's own call may change them.
package com.welsalia.common

import android.app.Activity
import android.app.Application
import android.content.Context
import com.welsalia.common.data.bean.User

object AccountHelper {

    @JvmStatic
    var vip: Boolean = false

    @JvmStatic
    var user: User? = null

    @JvmStatic
    var channel: String = "official"

    @JvmStatic
    fun isVip(activity: Activity): Boolean = vip

    @JvmStatic
    fun getUser(context: Context): User? = user

    @JvmStatic
    fun getChannel(app: Application): String? = channel
}
