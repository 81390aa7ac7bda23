package com.ixneren.forecastfortheelderly

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * Host setting (robolectric.properties): Robolectric's own TabHost shadow keeps the tabs in a list and
 * puts their labels on the host itself, so no tab bar shows and a tap on a label switches nothing. These
 * two shadows put the framework's own TabHost and TabSpec code back in its place.
 */
@Implements(TabHost::class)
class RealTabHost : ShadowViewGroup()

/**
 * With no shadow methods, every TabSpec call runs the framework's own code.
 */
@Implements(TabHost.TabSpec::class)
class RealTabSpec
