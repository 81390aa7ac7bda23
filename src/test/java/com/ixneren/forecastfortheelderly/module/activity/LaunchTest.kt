/*
 * Drives the app from a cold launch through AppDriver and checks the splash screen and the first
 * page after it. The first test reads the splash's progress text after each AppDriver.STEP until
 * another activity takes over. The second saves a local city beforehand and expects the main
 * screen instead of the picker.
 */
package com.ixneren.forecastfortheelderly.module.activity

import android.widget.TextView
import com.ixneren.forecastfortheelderly.AppDriver
import com.ixneren.forecastfortheelderly.AppTest
import com.ixneren.forecastfortheelderly.R
import com.ixneren.forecastfortheelderly.data.bean.PcaCode
import com.ixneren.forecastfortheelderly.module.utils.CitySelectionHelper
import com.ixneren.forecastfortheelderly.module.utils.CitySelectionState
import com.welsalia.common.AdHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The splash climbs to 100 %, asks for its ad, then opens the city picker or the saved local city. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest : AppTest() {
    @Test
    fun splashClimbsToFullThenOpensTheCityPickerAndStopsItsTimer() {
        // Threads named "Timer-" are java.util.Timer's default thread names. Taking the snapshot
        // before launch keeps timers started elsewhere out of the final check.
        fun timers() = Thread.getAllStackTraces().keys.filter { it.name.startsWith("Timer-") }.toSet()
        val before = timers()
        val driver = AppDriver().launch()
        val shown = ArrayList<String>()
        while (driver.activity is SplashActivity) {
            shown += driver.activity.findViewById<TextView>(R.id.progressText).text.toString()
            driver.run(AppDriver.STEP)
        }
        // The first sample must be below 100%, so the text was seen climbing rather than starting
        // full. The message prints every sample when the check fails.
        assertTrue(shown.toString(), "100%" in shown && shown.first() != "100%")
        assertTrue(AdHelper.requested.toString(), "splash_ad" in AdHelper.requested)
        driver.run(1000)
        assertEquals(listOf("北京市", "河北省", "上海市"), driver.texts().takeLast(3))
        // An empty difference means every timer thread started since the launch has ended.
        assertEquals(emptySet<Thread>(), timers() - before)
    }

    @Test
    fun savedLocalCityOpensTheMainScreenOnIt() {
        CitySelectionState.save(PcaCode("130100", "石家庄市").apply { isLocal = true })
        // Clearing the in-memory choice leaves only what save stored for the launch to open.
        CitySelectionHelper.currentPca = null
        val driver = AppDriver().launch().run(6500)
        assertTrue(driver.activity is MainActivity)
        assertEquals("石家庄市", driver.texts().first())
    }
}
