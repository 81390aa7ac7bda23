/*
 * Checks the display strings that Day30, Hour24, WeatherIndex, Air and Live build from raw values.
 * It covers the normal formats, the words picked for today, tomorrow and UV levels, and the
 * fallback used for values that are empty, null or unparsable.
 */
package com.ixneren.forecastfortheelderly.data.bean

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

/** The texts the weather pages show are derived from the API's raw fields; "--" stands for a missing one. */
class DerivedFieldsTest {

    @Test
    fun dayFields() {
        val today = LocalDate.now()
        val day = Day30("2024-01-01", "-5", "7", "晴", "100", "多云")
        // 2024-01-01 fell on a Monday, so weekEx is 周一. The day text and night text differ, so
        // they are joined with 转.
        assertEquals(listOf("-5~7°", "01/01", "周一", "晴转多云"), listOf(day.tempEx3, day.dateEx, day.weekEx, day.textDayEx))
        // A date equal to today or tomorrow gets a relative word in place of its weekday.
        // 2024-01-07 is a Sunday.
        assertEquals(listOf("今天", "明天", "周日"), listOf(today.toString(), today.plusDays(1).toString(), "2024-01-07").map { Day30(it).weekEx })
        assertEquals("晴", Day30(textDay = "晴", textNight = "晴").textDayEx)
        // Month 13 cannot be parsed, so the date and week fall back to "--". With no max
        // temperature and no weather texts, the other two fall back as well.
        val missing = Day30("2024-13-01", tempMin = "-5")
        assertEquals(listOf("--", "--", "--", "--"), listOf(missing.tempEx3, missing.dateEx, missing.weekEx, missing.textDayEx))
    }

    @Test
    fun hourFields() {
        val hour = Hour24("2026-12-12T14:00", "3", "-1")
        assertEquals(listOf("3°", "-1°", "3°C", "14:00"), listOf(hour.tempEx, hour.tempEx2, hour.tempEx4, hour.timeEx2))
        // Both an empty string and a JSON null count as missing.
        val missing = Hour24.fromJson(JSONObject("""{"temp": "", "feelsLike": null}"""))
        assertEquals(listOf("--", "--", "--", "--"), listOf(missing.tempEx, missing.tempEx2, missing.tempEx4, missing.timeEx2))
    }

    @Test
    fun indexAirAndLiveFields() {
        val index = WeatherIndex("北风", "3-4", "1023", "50", "1", sunset = "16:50")
        assertEquals(
            listOf("北风", "3-4级", "1023hPa", "50%", "1 最弱", "16:50"),
            listOf(index.windDirEx, index.windScaleEx, index.atmosphericPressureEx, index.humidityEx, index.uvIndexEx, index.sunsetEx),
        )
        // Each sample value lands in its own UV band: 3 弱, 6 中等, 9 强 and 10 很强.
        assertEquals(listOf("3 弱", "6 中等", "9 强", "10 很强"), listOf("3", "6", "9", "10").map { WeatherIndex(uvIndex = it).uvIndexEx })
        val none = WeatherIndex()
        assertEquals(List(6) { "--" }, listOf(none.windDirEx, none.windScaleEx, none.atmosphericPressureEx, none.humidityEx, none.uvIndexEx, none.sunsetEx))
        assertEquals(listOf("8km", "--"), listOf(Air(vis = "8").visibilityKm, Air().visibilityKm))
        // A blank name counts as missing, the same as an absent one.
        assertEquals(listOf("--", "--"), Live(name = " ").let { listOf(it.nameEx, it.categoryEx) })
    }
}
