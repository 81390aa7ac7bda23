package com.ixneren.forecastfortheelderly.data.bean

import com.ixneren.forecastfortheelderly.R
import org.json.JSONObject

/**
 * Weather code (as the API gives it in `icon` / `iconDay`) -> icon drawable and short label.
 * 100/150 clear, 101-103/151-153 cloudy, 104 overcast, 302-304 thunder, other 3xx rain,
 * 4xx snow, 5xx fog and haze; anything else (or null) is the "--" placeholder.
 */
fun iconEx(code: Int?): Pair<Int, String> = when (code) {
    // `when` takes the first matching branch, so the specific codes must stay above the ranges
    // that contain them.
    100, 150 -> R.drawable.ic_weather_sunny to "晴"
    101, 102, 103, 151, 152, 153 -> R.drawable.ic_weather_cloudy to "多云"
    104 -> R.drawable.ic_weather_overcast to "阴"
    // 302-304 must come before 300..399, or thunder would show as plain rain.
    302, 303, 304 -> R.drawable.ic_weather_thunder to "雷阵雨"
    in 300..399 -> R.drawable.ic_weather_rain to "雨"
    in 400..499 -> R.drawable.ic_weather_snow to "雪"
    in 500..515 -> R.drawable.ic_weather_fog to "雾"
    else -> R.drawable.ic_weather_unknown to "--"
}

/** The icon drawable alone (beans call this; their own `iconEx` property would shadow iconEx()). */
internal fun weatherIcon(code: Int?): Int = iconEx(code).first

/** Page background for a weather code: clear, wet (rain/snow) or grey (everything else). */
internal fun weatherBg(code: Int?): Int = when (code) {
    // 104 (overcast) and the 5xx codes fall to the grey background, not the clear one.
    100, 150 -> R.drawable.bg_weather_sunny
    in 300..499 -> R.drawable.bg_weather_rain
    else -> R.drawable.bg_weather_cloudy
}

/** The string at [name], or null when it is missing or JSON null (optString would give "null"). */
internal fun JSONObject.str(name: String): String? = if (isNull(name)) null else optString(name)

/** [value] followed by [unit], or "--" when there is no value. */
internal fun withUnit(value: String?, unit: String): String =
    if (value.isNullOrBlank()) "--" else value + unit
