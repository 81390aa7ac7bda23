package com.ixneren.forecastfortheelderly.module.utils

import com.ixneren.forecastfortheelderly.data.bean.PcaCode

/**
 * The chosen city. [selectedCode] is CitySelectionHelper.currentPca.
 */
object CitySelectionState {

    var selectedCode: PcaCode?
        get() = CitySelectionHelper.currentPca
        set(value) {
            CitySelectionHelper.currentPca = value
        }

    /** Makes [code] current and saves it (with its isLocal flag) in the saved cities as the current one. */
    fun save(code: PcaCode) {
        selectedCode = code
        CitySelectionHelper.remember(code)
    }

    /**
     * Renames the given instance in place, so every holder of that same PcaCode sees the new name.
     */
    fun applyCityName(code: PcaCode, name: String) {
        code.name = name
    }
}
