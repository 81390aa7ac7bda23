/*
 * Checks the city search page from two places. From the picker after the splash, a chosen city
 * opens the main screen. From the main screen's city management, a choice returns there. The typed
 * query shows up as the first entry of driver.texts(), ahead of the matches.
 */
package com.ixneren.forecastfortheelderly.module.search

import com.ixneren.forecastfortheelderly.AppDriver
import com.ixneren.forecastfortheelderly.AppTest
import com.ixneren.forecastfortheelderly.data.bean.PcaCode
import com.ixneren.forecastfortheelderly.module.activity.MainActivity
import com.ixneren.forecastfortheelderly.module.utils.CitySelectionHelper
import com.ixneren.forecastfortheelderly.module.utils.CitySelectionState
import com.welsalia.base.util.PageStack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Typing lists the matching places; a tap chooses one, from the picker or from the main screen. */
@RunWith(RobolectricTestRunner::class)
class SearchCityTest : AppTest() {
    @Test
    fun fromThePickerTypingListsMatchesAndATapOpensTheMainScreen() {
        val driver = AppDriver().launch().run(6500).tap("搜索城市").run(500)
        // A query with no match lists nothing, so only the query itself is seen.
        assertEquals(listOf("火星"), driver.type("火星").run(500).texts())
        assertEquals(listOf("河北", "河北省"), driver.type("河北").run(500).texts())
        // A province-level match is not accepted: the tap gives only the not-found toast.
        driver.tap("河北省").run(500)
        assertEquals(listOf("呀！找不到当前位置哦，请重新搜素。"), driver.toasts)
        assertEquals(listOf("石家", "石家庄市"), driver.type("石家").run(500).texts())
        driver.tap("石家庄市").run(1000)
        assertTrue(driver.activity is MainActivity)
        assertEquals("石家庄市", driver.texts().first())
        assertTrue(PageStack.pages.all { it.isFinishing })
    }

    @Test
    fun fromTheMainScreenAChoiceGoesBackToCityManagement() {
        CitySelectionState.save(PcaCode("130100", "石家庄市").apply { isLocal = true })
        CitySelectionHelper.currentPca = null
        // Tapping the city name on the main screen opens city management, whose 添加城市 entry leads
        // to the search.
        val driver = AppDriver().launch().run(6500).tap("石家庄市").run(500).tap("添加城市").run(500)
        driver.type("唐山").run(500).tap("唐山市").run(500)
        assertEquals(listOf("城市管理", "石家庄市", "唐山市", "添加城市"), driver.texts())
        assertEquals("130200", CitySelectionHelper.currentPca?.code)
    }
}
