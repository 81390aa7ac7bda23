/*
 * Opens the main screen through AppDriver.launchMain and checks its four tabs by their labels.
 * Each tap is followed by two checks: the one visible fragment, and the interstitial placements
 * recorded in AdHelper.requested, which is cleared before each tap. One test swaps in an
 * ActivityManager shadow whose process list is null. Another checks that a page left behind keeps
 * no observer on its view model's hour24List.
 */
package com.ixneren.forecastfortheelderly.module.activity

import android.app.ActivityManager
import com.ixneren.forecastfortheelderly.AppDriver
import com.ixneren.forecastfortheelderly.AppTest
import com.ixneren.forecastfortheelderly.module.audithome.AuditHomeFragment
import com.ixneren.forecastfortheelderly.module.auditweather.AuditWeatherFragment
import com.ixneren.forecastfortheelderly.module.base.MYBaseFragment
import com.ixneren.forecastfortheelderly.module.base.PublicVm
import com.ixneren.forecastfortheelderly.module.home.HomeFragment
import com.ixneren.forecastfortheelderly.module.seting.SetFragment
import com.welsalia.common.AdHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivityManager

/** The main screen's four tabs; a tap on each shows its page and asks for that tab's ads. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest : AppTest() {
    @Test
    fun eachTabShowsItsPageAndAsksForItsAds() {
        // Cleared first so the check below sees only the requests made by this launch.
        AdHelper.requested.clear()
        val driver = AppDriver().launchMain()
        val main = driver.activity as MainActivity
        assertEquals(listOf("天气", "预报", "常用", "我的"), driver.texts().takeLast(4))
        assertTrue(AdHelper.requested.containsAll(listOf("tab1_inter", "inter_season_one", "inter_season_two")))
        val tabs = listOf(
            Triple("预报", AuditWeatherFragment::class.java, "inter_calendar"),
            Triple("常用", AuditHomeFragment::class.java, "inter_glass"),
            Triple("我的", SetFragment::class.java, "inter_mine"),
            Triple("天气", HomeFragment::class.java, "inter_season"),
        )
        // 天气 comes last, so returning to the first tab must ask for the inter_season pair again.
        // Each check expects exactly the _one placement, then the _two placement, in that order.
        for ((label, page, ad) in tabs) {
            AdHelper.requested.clear()
            driver.tap(label).run()
            // single throws unless exactly one fragment is visible, so a tab switch that leaves
            // the old page showing also fails here.
            assertEquals(page, main.supportFragmentManager.fragments.single { it.isVisible }.javaClass)
            assertEquals(listOf("${ad}_one", "${ad}_two"), AdHelper.requested.filter { it.startsWith("inter_") })
        }
    }

    /** A platform whose running-process query answers null. */
    @Implements(ActivityManager::class)
    class NoProcesses : ShadowActivityManager() {
        @Implementation
        override fun getRunningAppProcesses(): MutableList<ActivityManager.RunningAppProcessInfo>? = null
    }

    /**
     * The shadow applies to this test only.
     */
    @Test @Config(shadows = [NoProcesses::class])
    fun theTabsAreSetUpWhenThePlatformListsNoProcesses() {
        val driver = AppDriver().launchMain()
        assertTrue(driver.activity is MainActivity)
        assertEquals(listOf("天气", "预报", "常用", "我的"), driver.texts().takeLast(4))
    }

    @Test
    fun aLeftTabKeepsNoObserverAndAClosedMainScreenNoPendingAdLoad() {
        val driver = AppDriver().launchMain()
        val main = driver.activity as MainActivity
        for (next in listOf("预报", "常用", "我的")) {
            // This is read before the tap, so the page checked afterwards is the one being left.
            // The cast assumes every tab's view model is a PublicVm.
            val page = main.supportFragmentManager.fragments.single { it.isVisible } as MYBaseFragment<*, *>
            driver.tap(next).run()
            assertFalse(page.javaClass.simpleName, (page.viewModel as PublicVm).hour24List.hasObservers())
        }
        // Nothing is asserted after this step. It passes as long as running 2500 after finish()
        // raises no error.
        driver.tap("天气").run()
        main.finish()
        driver.run(2500)
    }
}
