// Stand-in for the in-house base library's page stack (not its real code).
package com.welsalia.base.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle

object PageStack {

    /** Live container pages, oldest first. */
    @JvmField
    val pages: MutableList<ContainerActivity> = ArrayList()

    /** Finishes every page that hosts a fragment of [cls]. */
    @JvmStatic
    fun finish(cls: Class<*>) {
        pages.filter { it.fragmentClassName == cls.name }.forEach { it.finish() }
    }

    /** Finishes the top page with RESULT_OK and [bundle] as the result's extras. */
    @JvmStatic
    fun finishWithResult(bundle: Bundle?) {
        val top = pages.lastOrNull { !it.isFinishing } ?: return
        top.setResult(Activity.RESULT_OK, Intent().apply { if (bundle != null) putExtras(bundle) })
        top.finish()
    }

    @JvmStatic
    fun navigateBack(bundle: Bundle?) = finishWithResult(bundle)
}
