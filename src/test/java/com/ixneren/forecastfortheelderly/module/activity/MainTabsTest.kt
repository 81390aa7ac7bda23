package com.ixneren.forecastfortheelderly.module.activity

import com.ixneren.forecastfortheelderly.AppDriver
import com.ixneren.forecastfortheelderly.AppTest
import com.ixneren.forecastfortheelderly.module.audithome.AuditHomeFragment
import com.ixneren.forecastfortheelderly.module.auditweather.AuditWeatherFragment
import com.ixneren.forecastfortheelderly.module.home.HomeFragment
import com.ixneren.forecastfortheelderly.module.seting.SetFragment
import com.welsalia.common.AdHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 5: the main screen's four tabs; a tap on each shows its page and asks for that tab's ads. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest : AppTest() {
    @Test
    fun eachTabShowsItsPageAndAsksForItsAds() {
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
        for ((label, page, ad) in tabs) {
            AdHelper.requested.clear()
            driver.tap(label).run()
            assertEquals(page, main.supportFragmentManager.fragments.single { it.isVisible }.javaClass)
            assertEquals(listOf("${ad}_one", "${ad}_two"), AdHelper.requested.filter { it.startsWith("inter_") })
        }
    }
}
