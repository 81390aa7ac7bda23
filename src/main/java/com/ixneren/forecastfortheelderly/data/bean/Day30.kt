/*
 * Holds one forecast day parsed from JSON and formats it for display. Each formatted property
 * falls back to "--" when its source is blank, missing or unparsable.
 */
package com.ixneren.forecastfortheelderly.data.bean

import org.json.JSONObject
import java.time.LocalDate

/** One day of the forecast (15-day and 40-day lists). fxDate is like "2026-12-12". */
data class Day30(
    var fxDate: String? = null,
    var tempMin: String = "",
    var tempMax: String = "",
    var textDay: String? = null,
    var iconDay: String = "",
    var textNight: String? = null,
    var iconNight: String? = null,
    var uvIndex: String? = null,
    var sunrise: String? = null,
    var sunset: String? = null,
) {
    /**
     * Parsed again on each read. An fxDate that is not ISO yyyy-MM-dd gives null rather than
     * throwing, so dateEx and weekEx show "--".
     */
    private val date: LocalDate? get() = fxDate?.let { runCatching { LocalDate.parse(it) }.getOrNull() }

    /** "-5~4°" */
    val tempEx3: String
        get() = if (tempMin.isBlank() || tempMax.isBlank()) "--" else "$tempMin~$tempMax°"

    /** "12/12" */
    val dateEx: String
        get() = date?.let { "%02d/%02d".format(it.monthValue, it.dayOfMonth) } ?: "--"

    /** 今天 / 明天 / 周一..周日, counted from the device's date. */
    val weekEx: String
        get() {
            // dayOfWeek.value runs from 1 (Monday) to 7 (Sunday), so value - 1 indexes the seven
            // characters. Example: a Monday that is neither today nor tomorrow gives index 0,
            // shown as 周一.
            val d = date ?: return "--"
            return when (d) {
                LocalDate.now() -> "今天"
                LocalDate.now().plusDays(1) -> "明天"
                else -> "周" + "一二三四五六日"[d.dayOfWeek.value - 1]
            }
        }

    /** "晴" or "晴转多云" when the night differs. */
    val textDayEx: String
        get() {
            val day = textDay?.takeIf { it.isNotBlank() } ?: return "--"
            // A night text equal to the day's is dropped. Day 晴 with night 晴 gives 晴; with night
            // 多云 it gives 晴转多云.
            val night = textNight?.takeIf { it.isNotBlank() && it != day }
            return if (night == null) day else "${day}转$night"
        }

    /**
     * An empty or non-numeric iconDay becomes null, which maps to the unknown-weather icon.
     */
    val iconEx: Int get() = weatherIcon(iconDay.toIntOrNull())

    /**
     * The same null code falls to the cloudy background, as does any code outside 100, 150 and
     * 300..499.
     */
    val bgEx: Int get() = weatherBg(iconDay.toIntOrNull())

    companion object {
        // Missing tempMin, tempMax and iconDay become "" so those fields stay non-null; tempEx3
        // then shows "--".
        fun fromJson(o: JSONObject) = Day30(
            o.str("fxDate"), o.str("tempMin") ?: "", o.str("tempMax") ?: "", o.str("textDay"),
            o.str("iconDay") ?: "", o.str("textNight"), o.str("iconNight"), o.str("uvIndex"),
            o.str("sunrise"), o.str("sunset"),
        )
    }
}
