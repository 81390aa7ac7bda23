package com.ixneren.forecastfortheelderly.data.bean

import org.json.JSONObject

/**
 * A place of the division tree (assets/xzqh.txt): province, city or district.
 * [locationName] is the "・市・省・中国" trail built by the parser. Equality and toString come from
 * the data class; [isLocal] (the city chosen by location / on first run) is not part of equality.
 */
data class PcaCode(
    var code: String? = null,
    var name: String? = null,
    val children: List<PcaCode>? = null,
    val locationName: String? = null,
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and copy() resets it to false.
     */
    var isLocal: Boolean = false

    val nameEx: String get() = name?.takeIf { it.isNotBlank() } ?: "--"

    /** Saved form (no children). */
    fun toJson(): JSONObject = JSONObject()
        .put("code", code)
        .put("name", name)
        .put("locationName", locationName)
        .put("isLocal", isLocal)

    companion object {
        // Children are never saved, so a restored place has children == null. A missing isLocal
        // reads as false.
        fun fromJson(o: JSONObject): PcaCode =
            PcaCode(o.str("code"), o.str("name"), locationName = o.str("locationName")).apply {
                isLocal = o.optBoolean("isLocal", false)
            }
    }
}
