/*
 * Builds the main screen's tab bar. setupTabs first attaches the FragmentTabHost to the
 * FragmentManager and the tabcontent container, then adds one tab per entry of the tab list,
 * tagged by its index and showing a coloured TextView label. The host creates each tab's fragment
 * from its class, so this class holds no fragment instances.
 */
package com.ixneren.forecastfortheelderly.module.utils

import android.util.TypedValue
import android.view.Gravity
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTabHost
import com.ixneren.forecastfortheelderly.module.activity.MainActivity
import com.ixneren.forecastfortheelderly.module.audithome.AuditHomeFragment
import com.ixneren.forecastfortheelderly.module.auditweather.AuditWeatherFragment
import com.ixneren.forecastfortheelderly.module.home.HomeFragment
import com.ixneren.forecastfortheelderly.module.seting.SetFragment

/**
 * Builds the four main tabs (ids "0".."3") on the activity's FragmentTabHost.
 */
class TabManager(
    private val context: MainActivity,
    private val fm: FragmentManager,
    private val tabHost: FragmentTabHost,
    private val color: Int,
) {
    /**
     * The order of this list sets the tags: the forecast tab is index 1, so its tag is "1", which
     * WeatherPagesTest checks after tapping 预报.
     */
    private val tabs: List<Pair<String, Class<out Fragment>>> = listOf(
        "天气" to HomeFragment::class.java,
        "预报" to AuditWeatherFragment::class.java,
        "常用" to AuditHomeFragment::class.java,
        "我的" to SetFragment::class.java,
    )

    /** Must be called before [setupTabs], so the first tab's selection reaches the listener. */
    fun setOnTabChangeListener(l: TabHost.OnTabChangeListener) {
        tabHost.setOnTabChangedListener(l)
    }

    fun setupTabs() {
        // setup has to run before any addTab, since it gives the host the FragmentManager and the
        // container its fragments are placed in.
        tabHost.setup(context, fm, android.R.id.tabcontent)
        tabs.forEachIndexed { index, (label, cls) ->
            val spec = tabHost.newTabSpec(index.toString()).setIndicator(indicator(label))
            // Each fragment is created from its class with no arguments bundle.
            tabHost.addTab(spec, cls, null)
        }
    }

    private fun indicator(label: String) = TextView(context).apply {
        text = label
        gravity = Gravity.CENTER
        setTextColor(color)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
        // Turns 8 dp into pixels for the padding: at xhdpi (density 2.0) this gives 16 px on each
        // side.
        val pad = (8 * context.resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
    }
}
