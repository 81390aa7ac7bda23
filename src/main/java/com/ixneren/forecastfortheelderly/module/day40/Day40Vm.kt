/*
 * Fetches the long-range forecast for CitySelectionHelper.currentPca and publishes it through
 * day40List, which starts empty. If no city is chosen or the load fails, the list is reset to
 * empty, so an earlier result is not shown.
 */
package com.ixneren.forecastfortheelderly.module.day40

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixneren.forecastfortheelderly.data.bean.Day30
import com.ixneren.forecastfortheelderly.module.base.MYBaseViewModel
import com.ixneren.forecastfortheelderly.module.utils.CitySelectionHelper
import kotlinx.coroutines.launch

/** The long-range forecast of the current city; empty when it cannot be loaded. */
class Day40Vm(app: Application) : MYBaseViewModel(app) {

    val day40List = MutableLiveData<List<Day30>>(emptyList())

    fun load() {
        viewModelScope.launch {
            CitySelectionHelper.loadDay40(
                { day40List.value = CitySelectionHelper.day40List.orEmpty() },
                { day40List.value = emptyList() },
            )
        }
    }
}
