/*
 * Holds one hourly forecast entry, or the current conditions, parsed from JSON, and formats it for
 * display. Any blank or missing source is shown as "--".
 */
package com.ixneren.forecastfortheelderly.data.bean

import org.json.JSONObject

/** One hour of the forecast (also the "now" conditions). fxTime is like "2026-12-12T14:00". */
data class Hour24(
    var fxTime: String? = null,
    var temp: String = "",
    var feelsLike: String? = null,
    var text: String? = null,
    var icon: String? = null,
    var windDir: String? = null,
    var windScale: String? = null,
    var humidity: String? = null,
    var pressure: String? = null,
) {
    /**
     * Declared in the body, so fromJson never sets them, and equals, hashCode and copy ignore
     * them.
     */
    var minTemp: String? = null
    var maxTemp: String? = null

    /** "3°" */
    val tempEx: String get() = withUnit(temp, "°")

    /** Feels-like temperature, "1°". */
    val tempEx2: String get() = withUnit(feelsLike, "°")

    /** "3°C" */
    val tempEx4: String get() = withUnit(temp, "°C")

    /** "14:00" */
    val timeEx2: String
        get() = fxTime?.substringAfter('T', "")?.take(5)?.takeIf { it.isNotEmpty() } ?: "--"

    /**
     * A missing or non-numeric icon becomes null and maps to the unknown-weather icon.
     */
    val iconEx: Int get() = weatherIcon(icon?.toIntOrNull())

    val bgEx: Int get() = weatherBg(icon?.toIntOrNull())

    companion object {
        // A missing temp becomes "", so tempEx and tempEx4 show "--" instead of failing.
        fun fromJson(o: JSONObject) = Hour24(
            o.str("fxTime"), o.str("temp") ?: "", o.str("feelsLike"), o.str("text"), o.str("icon"),
            o.str("windDir"), o.str("windScale"), o.str("humidity"), o.str("pressure"),
        )
    }
}
