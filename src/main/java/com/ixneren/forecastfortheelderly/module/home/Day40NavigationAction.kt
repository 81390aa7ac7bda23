/*
 * A no-argument callback that, when invoked, navigates from the given home fragment to
 * Day40Fragment through FragmentNavigator.
 */
package com.ixneren.forecastfortheelderly.module.home

import com.welsalia.base.util.FragmentNavigator
import com.ixneren.forecastfortheelderly.module.day40.Day40Fragment

class Day40NavigationAction(private val fragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        FragmentNavigator.navigate(FragmentNavigator(fragment), Day40Fragment::class.java)
    }
}
