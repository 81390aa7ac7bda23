package com.ixneren.forecastfortheelderly.data.bean

import org.json.JSONObject

/** Air quality; vis is the visibility in km. */
data class Air(
    var aqi: String? = null,
    var category: String? = null,
    var pm2p5: String? = null,
    var vis: String? = null,
) {
    /** "10km" */
    val visibilityKm: String get() = withUnit(vis, "km")

    companion object {
        // Missing or JSON-null fields stay null, so visibilityKm shows "--".
        fun fromJson(o: JSONObject) = Air(o.str("aqi"), o.str("category"), o.str("pm2p5"), o.str("vis"))
    }
}
