package com.ixneren.forecastfortheelderly.module

import android.widget.TabHost
import androidx.recyclerview.widget.RecyclerView
import app.locate.UrlConfig
import com.ixneren.forecastfortheelderly.AppDriver
import com.ixneren.forecastfortheelderly.AppTest
import com.ixneren.forecastfortheelderly.R
import com.ixneren.forecastfortheelderly.data.bean.PcaCode
import com.ixneren.forecastfortheelderly.module.activity.MainActivity
import com.ixneren.forecastfortheelderly.module.day40.Day40Fragment
import com.ixneren.forecastfortheelderly.module.search.SearchCityFragment
import com.ixneren.forecastfortheelderly.module.utils.CitySelectionHelper
import com.ixneren.forecastfortheelderly.module.utils.CitySelectionState
import com.welsalia.base.util.ContainerActivity
import com.welsalia.common.AdHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import weatherserver.WeatherServer
import java.time.LocalDate

/** The weather pages show the stand-in server's data for the saved cities (weather.json). */
@RunWith(RobolectricTestRunner::class)
class WeatherPagesTest : AppTest() {
    /** A user who saved 东城区 and then 石家庄市 (located) starts the app: it opens on 石家庄市. */
    private fun start(): AppDriver {
        CitySelectionState.save(PcaCode("110101", "东城区"))
        CitySelectionState.save(PcaCode("130100", "石家庄市").apply { isLocal = true })
        // Clearing the current code makes the app choose a city from the saved list at start, as
        // launchMain does.
        CitySelectionHelper.currentPca = null
        // Waiting 6500 ms lets the start pages pass and the first requests answer before any check
        // runs.
        return AppDriver().launch().run(6500)
    }

    /**
     * containsAll ignores order and duplicates. On failure the message lists every text shown.
     */
    private fun AppDriver.shows(vararg texts: String) =
        texts().let { shown -> assertTrue(shown.toString(), shown.containsAll(texts.toList())) }

    /**
     * Formats as MM/dd, e.g. 5 January gives "01/05", the form of the day list's date labels.
     */
    private fun dateIn(days: Long) = LocalDate.now().plusDays(days).let { "%02d/%02d".format(it.monthValue, it.dayOfMonth) }

    @Test
    fun homeShowsTheCitysWeatherAndDrawsOneChartAfterResume() {
        val driver = start()
        assertEquals("石家庄市", driver.texts().first())
        driver.shows("-5°~7°", "多云", "-4°~8°", "今天", dateIn(0), "霾", "-5~7°", "1 最弱", "8km", "16:50", "运动指数", "较不宜")
        driver.tap("今日详情 ›").run(500)
        // Finishing the detail page brings MainActivity back. Its resume must not add a second
        // chart decoration, so the count has to stay at 1.
        driver.activity.finish()
        driver.run(1000).shows("石家庄市", "-5°~7°")
        assertEquals(1, driver.activity.findViewById<RecyclerView>(R.id.recyclerViewDay15).itemDecorationCount)
    }

    @Test
    fun todayDetailShowsTheTappedDay() {
        val driver = start().tap("今日详情 ›").run(1000)
        assertEquals(listOf("石家庄市", "霾", "-5~7°"), driver.texts().take(3))
        // Tapping the date two days ahead switches the header to that day's weather, 雾.
        driver.tap(dateIn(2))
        assertEquals(listOf("石家庄市", "雾", "-5~7°", "今天"), driver.texts().take(4))
    }

    @Test
    fun fortyDayDialogCountsDownToTheFortyDayPageAndItsCloseButtonCancels() {
        // After 关闭, 4000 ms is more than the 3-second countdown, yet the app stays on MainActivity
        // and asks for no ad.
        val driver = start().tap("40天预报").tap("关闭").run(4000)
        assertTrue(driver.activity is MainActivity)
        assertFalse("reward_30days" in AdHelper.requested)
        driver.tap("40天预报")
        val counts = ArrayList<String>()
        // Each 50 ms step records the countdown label whenever it changes, and sampling stops once
        // the 40-day page has opened.
        repeat(100) {
            if (driver.activity is MainActivity) {
                driver.texts().firstOrNull { it.endsWith("秒)") }?.let { if (counts.lastOrNull() != it) counts += it }
                driver.run(AppDriver.STEP)
            }
        }
        assertEquals(listOf("观看视频(3秒)", "观看视频(2秒)", "观看视频(1秒)"), counts)
        assertTrue("reward_30days" in AdHelper.requested)
        assertEquals(Day40Fragment::class.java.name, (driver.activity as ContainerActivity).fragmentClassName)
        driver.run(1000).shows("今天", dateIn(0), "霾", "-5~7°", dateIn(1))
        // The 40-day list has exactly 40 rows.
        assertEquals(40, driver.activity.findViewById<RecyclerView>(R.id.recyclerViewDay30).adapter!!.itemCount)
    }

    @Test
    fun cityManagementMakesTheTappedCityCurrentAndAddsThroughTheSearch() {
        val driver = start().tap("石家庄市").run(500)
        // City management lists the saved cities in the order they were saved, then the add entry.
        assertEquals(listOf("城市管理", "东城区", "石家庄市", "添加城市"), driver.texts())
        driver.tap("东城区").run(1500)
        assertEquals("东城区", driver.texts().first())
        // These values differ from 石家庄市's, which shows that the tapped city's own data was loaded.
        driver.shows("-6°~6°", "晴", "-6°~5°", "25km")
        // The first tap opens city management again through the city name.
        driver.tap("东城区").tap("添加城市").run(500)
        val search = driver.activity as ContainerActivity
        assertEquals(SearchCityFragment::class.java.name, search.fragmentClassName)
        assertTrue(search.intent.getBooleanExtra("isFromMain", false))
    }

    @Test
    fun weatherTabShowsTheSameDataAndItsFortyDayDialogCountsDown() {
        val driver = start().tap("预报").run(1500)
        assertEquals("1", driver.activity.findViewById<TabHost>(android.R.id.tabhost).currentTabTag)
        assertEquals("石家庄市", driver.texts().first())
        driver.shows("-5~7°", "霾", "1 最弱", "8km", "16:50", "运动指数", "较不宜")
        driver.tap("40天预报").run(3500)
        assertEquals(Day40Fragment::class.java.name, (driver.activity as ContainerActivity).fragmentClassName)
    }

    @Test
    fun withTheServerStoppedThePagesShowPlaceholders() {
        // A server that is started and stopped at once leaves a base URL that refuses connections,
        // so every request fails.
        UrlConfig.configure(AppDriver.startServer().apply { stop() }.baseUrl())
        val driver = start()
        // A page passes when it shows at least one "--" and no text contains "null".
        fun placeholders() = driver.texts().let { assertTrue(it.toString(), "--" in it && it.none { t -> "null" in t }) }
        placeholders()
        driver.tap("今日详情 ›").run(1000)
        placeholders()
        driver.activity.finish()
        driver.run(500).tap("预报").run(1000)
        placeholders()
    }

    @Test
    fun aMissingTemperatureShowsPlaceholders() {
        // The one hour has an empty temperature, and both days are empty objects.
        val data = """{"cities": [{"code": "130100", "name": "石家庄市", "air": {}, "lives": [],
            "hours": [{"hour": 12, "temp": "", "feelsLike": "1", "text": "晴", "icon": "100"}], "days": [{}, {}]}]}"""
        val gaps = WeatherServer.start(data.byteInputStream(), 0)
        UrlConfig.configure(gaps.baseUrl())
        val texts = start().texts()
        gaps.stop()
        assertEquals(listOf("石家庄市", "刷新", "--"), texts.take(3))
        // The value shown right after the 体感 label must also be "--".
        assertEquals("--", texts[texts.indexOf("体感") + 1])
    }

    /**
     * The data has only two days and one life index, fewer than the rows the detail page lays out.
     * The page must still open and show the index it has.
     */
    @Test
    fun todayDetailOpensWithFewerDaysAndIndicesThanItHasRowsFor() {
        val data = """{"cities": [{"code": "130100", "name": "石家庄市", "air": {}, "days": [{}, {}],
            "hours": [{"hour": 12, "temp": "3", "text": "晴", "icon": "100"}],
            "lives": [{"type": "1", "name": "运动指数", "category": "较不宜", "text": ""}]}]}"""
        val short = WeatherServer.start(data.byteInputStream(), 0)
        UrlConfig.configure(short.baseUrl())
        val driver = start().tap("今日详情 ›").run(1000)
        short.stop()
        assertTrue(driver.activity is ContainerActivity)
        driver.shows("石家庄市", "运动指数", "较不宜")
    }
}
