// Stand-in for the in-house base library's IntentStarter, another name of FragmentNavigator (not its real code).
package com.welsalia.base.util

class IntentStarter(from: Any) {

    private val navigator = FragmentNavigator(from)

    fun startFragment(cls: Class<*>) = navigator.navigateTo(cls)
}
