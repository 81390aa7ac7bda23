package com.ixneren.forecastfortheelderly

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * The host's part: TabHost and its TabSpec run their real code, as on a device. Robolectric's own
 * ShadowTabHost adds each tab's label to the TabHost itself instead of its TabWidget, so the labels
 * pile up in the middle of the page and tapping them does not switch tabs. Both are registered in
 * robolectric.properties.
 */
@Implements(TabHost::class)
class RealTabHost : ShadowViewGroup() {
    @Implements(TabHost.TabSpec::class)
    class Spec
}
