/*
 * Holds today's detail values parsed from JSON and appends each one's unit for display, showing
 * "--" when a value is blank or missing.
 */
package com.ixneren.forecastfortheelderly.data.bean

import org.json.JSONObject

/** Today's details: wind, pressure (hPa), humidity (%), UV index, sunrise and sunset ("HH:mm"). */
data class WeatherIndex(
    var windDir: String? = null,
    var windScale: String? = null,
    var pressure: String? = null,
    var humidity: String? = null,
    var uvIndex: String? = null,
    var sunrise: String? = null,
    var sunset: String? = null,
) {
    /** "3级" (or "3-4级") */
    val windScaleEx: String get() = withUnit(windScale, "级")

    val windDirEx: String get() = windDir?.takeIf { it.isNotBlank() } ?: "--"

    /** "1016hPa" */
    val atmosphericPressureEx: String get() = withUnit(pressure, "hPa")

    /** "45%" */
    val humidityEx: String get() = withUnit(humidity, "%")

    /** "2 最弱": the index with its level (GB/T 21005 bands). */
    val uvIndexEx: String
        get() {
            // toIntOrNull accepts only whole numbers, so "5.5", a blank or a missing value all
            // give "--".
            val uv = uvIndex?.toIntOrNull() ?: return "--"
            // Each band is an inclusive upper bound, checked in order. Example: 5 passes the 2 and
            // 4 bands and stops at 6, giving "5 中等". Values of 10 and above are 很强; negative
            // values land in 最弱.
            val level = when {
                uv <= 2 -> "最弱"
                uv <= 4 -> "弱"
                uv <= 6 -> "中等"
                uv <= 9 -> "强"
                else -> "很强"
            }
            return "$uv $level"
        }

    val sunsetEx: String get() = sunset?.takeIf { it.isNotBlank() } ?: "--"

    companion object {
        /**
         * Arguments follow the constructor's parameter order, so each JSON key fills the field of
         * the same name.
         */
        fun fromJson(o: JSONObject) = WeatherIndex(
            o.str("windDir"), o.str("windScale"), o.str("pressure"), o.str("humidity"),
            o.str("uvIndex"), o.str("sunrise"), o.str("sunset"),
        )
    }
}
