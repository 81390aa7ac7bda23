package com.ixneren.forecastfortheelderly.module.utils

import com.ixneren.forecastfortheelderly.data.bean.PcaCode

/**
 * The chosen city. [selectedCode] and [selectedCity] are one value: CitySelectionHelper.currentPca.
 */
object CitySelectionState {

    var selectedCode: PcaCode?
        get() = CitySelectionHelper.currentPca
        set(value) {
            CitySelectionHelper.currentPca = value
        }

    var selectedCity: PcaCode?
        get() = selectedCode
        set(value) {
            selectedCode = value
        }

    /** Makes [code] current and saves it (with its isLocal flag) in the saved cities as the current one. */
    fun save(code: PcaCode) {
        selectedCode = code
        CitySelectionHelper.remember(code)
    }

    fun applyCityName(code: PcaCode, name: String) {
        code.name = name
    }

    /** Makes [code] current and saves it. */
    fun selectCity(code: PcaCode) = save(code)
}
