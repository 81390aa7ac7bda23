// Stand-in for the in-house base library's FragmentStarter, another name of FragmentNavigator (not its real code).
package com.welsalia.base.util

class FragmentStarter(from: Any) {

    private val navigator = FragmentNavigator(from)

    companion object {
        @JvmStatic
        fun start(starter: FragmentStarter, cls: Class<*>) = starter.navigator.navigateTo(cls)
    }
}
