/*
 * Checks choosing a city on the picker that follows the splash, in three ways. One taps a province
 * and then a city. One picks as a VIP user, whose choice goes back with the result. One uses the
 * device's location. The class-wide LocatingGeocoder shadow answers every position with 石家庄市, and
 * forgetLocation resets the VIP flag and the located city after each test.
 */
package com.ixneren.forecastfortheelderly.module.prepo

import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import com.ixneren.forecastfortheelderly.AppDriver
import com.ixneren.forecastfortheelderly.AppTest
import com.ixneren.forecastfortheelderly.module.activity.MainActivity
import com.ixneren.forecastfortheelderly.module.utils.CitySelectionHelper
import com.ixneren.forecastfortheelderly.module.utils.LocationHelper
import com.welsalia.base.util.PageStack
import com.welsalia.common.AccountHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/** A province, then a city, is chosen by taps or by the device's location. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PickCityTest.LocatingGeocoder::class])
class PickCityTest : AppTest() {
    /** The host's geocoder, answering every position with 石家庄市 (Robolectric's answers nothing). */
    @Implements(Geocoder::class)
    class LocatingGeocoder {
        companion object {
            @JvmStatic @Implementation
            fun isPresent() = true
        }

        /**
         * The coordinates and max are ignored: any position gives one Address whose locality is
         * 石家庄市.
         */
        @Implementation
        protected fun getFromLocation(latitude: Double, longitude: Double, max: Int): List<Address> =
            listOf(Address(Locale.CHINA).apply { locality = "石家庄市" })
    }

    @After
    fun forgetLocation() {
        // Both values outlive a single test, so each is put back here.
        AccountHelper.vip = false
        LocationHelper.locationHelper.cityLiveData.value = null
    }

    @Test
    fun provinceThenCityOpensTheMainScreenAndARelaunchGoesStraightThere() {
        // At 6500 after launch the picker is showing. After the province tap, the texts list the
        // province, then 石家庄市 and 唐山市, each followed by district names.
        val driver = AppDriver().launch().run(6500).tap("河北省").run(1000)
        assertEquals(listOf("河北省", "石家庄市", "长安区", "桥西区", "新华区", "唐山市", "路南区", "路北区"), driver.texts())
        driver.tap("石家庄市").run(2500)
        assertTrue(driver.activity is MainActivity)
        assertEquals("石家庄市", driver.texts().first())
        // Every ContainerActivity still listed must be finishing, so the picker pages are closing.
        assertTrue(PageStack.pages.all { it.isFinishing })
        // With the in-memory choice cleared, the relaunch has to reach the main screen from the
        // saved choice.
        CitySelectionHelper.currentPca = null
        val again = AppDriver().launch().run(6500)
        assertTrue(again.activity is MainActivity)
        assertEquals("石家庄市", again.texts().first())
    }

    @Test
    fun forAVipUserAPickGoesBackWithTheResult() {
        AccountHelper.vip = true
        val driver = AppDriver().launch().run(6500).tap("北京市").run(1000)
        assertEquals(listOf("北京市", "东城区", "西城区", "朝阳区", "海淀区"), driver.texts())
        driver.tap("海淀区").run(500)
        // The page is back on the province list, with the district's code 110108 kept in
        // currentPca.
        assertEquals(listOf("选择省份", "北京市", "河北省", "上海市"), driver.texts())
        assertEquals("110108", CitySelectionHelper.currentPca?.code)
    }

    @Test
    fun theLocatedCityIsChosenWithoutATap() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // This is a fresh GPS fix, since its time is now. Whatever the coordinates are, the
        // geocoder shadow answers 石家庄市.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 38.04
            longitude = 114.51
            time = System.currentTimeMillis()
        })
        val driver = AppDriver().launch().run(7500)
        assertTrue(driver.activity is MainActivity)
        assertEquals("石家庄市", driver.texts().first())
        assertEquals("130100", CitySelectionHelper.currentPca?.code)
    }
}
