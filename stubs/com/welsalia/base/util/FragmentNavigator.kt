// Stand-in for the in-house base library's FragmentNavigator (not its real code).
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Opens a page from [from] (an Activity, a Fragment, a View or a Context): an Activity class is
 * started as is; a Fragment class is hosted by [ContainerActivity]. Extras go along.
 */
class FragmentNavigator(private val from: Any) {

    private val extras = Bundle()

    fun putExtra(key: String, value: Boolean): FragmentNavigator = apply { extras.putBoolean(key, value) }

    fun putExtra(key: String, value: String?): FragmentNavigator = apply { extras.putString(key, value) }

    fun putExtra(key: String, value: Int): FragmentNavigator = apply { extras.putInt(key, value) }

    fun navigateTo(cls: Class<*>) = startActivity(cls, null)

    fun startActivity(cls: Class<*>, extras: Bundle?) {
        val context = contextOf(from)
        val intent = if (Fragment::class.java.isAssignableFrom(cls)) {
            Intent(context, ContainerActivity::class.java)
                .putExtra(ContainerActivity.EXTRA_FRAGMENT_CLASS, cls.name)
        } else {
            Intent(context, cls)
        }
        intent.putExtras(this.extras)
        if (extras != null) intent.putExtras(extras)
        when (from) {
            is Fragment -> from.startActivity(intent)
            is Activity -> from.startActivity(intent)
            else -> context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    companion object {
        @JvmStatic
        fun navigate(navigator: FragmentNavigator, cls: Class<*>) = navigator.navigateTo(cls)

        @JvmStatic
        fun startFragment(navigator: FragmentNavigator, cls: Class<*>) = navigator.navigateTo(cls)

        @JvmStatic
        fun start(navigator: FragmentNavigator, cls: Class<*>) = navigator.navigateTo(cls)

        private fun contextOf(from: Any): Context = when (from) {
            is Fragment -> from.requireContext()
            is Context -> from
            is View -> from.context
            else -> throw IllegalArgumentException("Cannot navigate from $from")
        }
    }
}
