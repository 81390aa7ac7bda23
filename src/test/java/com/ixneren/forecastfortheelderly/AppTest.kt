package com.ixneren.forecastfortheelderly

import com.ixneren.forecastfortheelderly.module.utils.CitySelectionHelper
import com.welsalia.common.AdHelper
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import weatherserver.WeatherServer

/**
 * Base of the tests that run the app: the stand-in weather server runs for the whole class (started
 * before the app reads its address), and each test starts with no city chosen or saved and no ad asked
 * for, since the app keeps these in Kotlin objects across the tests of one JVM.
 */
abstract class AppTest {
    companion object {
        lateinit var server: WeatherServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppDriver.startServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Before
    fun forgetCity() {
        CitySelectionHelper.currentPca = null
        // Loads the saved cities with empty callbacks, then clears them, so each test starts with
        // none saved.
        CitySelectionHelper.loadCities({}, {})
        CitySelectionHelper.clear()
        // Otherwise a request made by an earlier test would pass a later test's check.
        AdHelper.requested.clear()
    }
}
