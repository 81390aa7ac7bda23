/*
 * Holds one life index parsed from JSON and picks its display text and icon, with "--" for a blank
 * name or category.
 */
package com.ixneren.forecastfortheelderly.data.bean

import com.ixneren.forecastfortheelderly.R
import org.json.JSONObject

/** A life index: type "1" sport, "2" car wash, "3" dressing, "5" UV, "6" travel, "9" cold. */
data class Live(
    var type: String? = null,
    var name: String? = null,
    var category: String? = null,
    var text: String? = null,
) {
    val nameEx: String get() = name?.takeIf { it.isNotBlank() } ?: "--"

    val categoryEx: String get() = category?.takeIf { it.isNotBlank() } ?: "--"

    /**
     * type is matched as a string, so null or any value not listed, such as "4", gets the
     * unknown-weather icon.
     */
    val iconEx40: Int
        get() = when (type) {
            "1" -> R.drawable.ic_live_sport
            "2" -> R.drawable.ic_live_carwash
            "3" -> R.drawable.ic_live_dressing
            "5" -> R.drawable.ic_live_uv
            "6" -> R.drawable.ic_live_travel
            "9" -> R.drawable.ic_live_cold
            else -> R.drawable.ic_weather_unknown
        }

    companion object {
        /**
         * Fields absent or null in the JSON stay null through str.
         */
        fun fromJson(o: JSONObject) = Live(o.str("type"), o.str("name"), o.str("category"), o.str("text"))
    }
}
