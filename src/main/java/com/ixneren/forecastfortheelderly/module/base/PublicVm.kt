/*
 * Holds one city's weather as LiveData that the weather pages bind to and observe. refresh starts
 * a coroutine in which CitySelectionHelper.refreshInto fetches every part for
 * CitySelectionHelper.currentPca and sets these fields on the main thread.
 */
package com.ixneren.forecastfortheelderly.module.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixneren.forecastfortheelderly.data.bean.Air
import com.ixneren.forecastfortheelderly.data.bean.Day30
import com.ixneren.forecastfortheelderly.data.bean.Hour24
import com.ixneren.forecastfortheelderly.data.bean.Live
import com.ixneren.forecastfortheelderly.data.bean.PcaCode
import com.ixneren.forecastfortheelderly.data.bean.WeatherIndex
import com.ixneren.forecastfortheelderly.module.utils.CitySelectionHelper
import kotlinx.coroutines.launch

/**
 * The current city's weather, shared by the weather pages.
 */
open class PublicVm(app: Application) : MYBaseViewModel(app) {
    val hour = MutableLiveData<Hour24?>()
    val air = MutableLiveData<Air?>()
    val weatherIndex = MutableLiveData<WeatherIndex?>()
    val mPcaCode = MutableLiveData<PcaCode?>()
    val mLiveList = MutableLiveData<List<Live>?>()
    val hour24List = MutableLiveData<List<Hour24>>()
    val day30List = MutableLiveData<MutableList<Day30>>()

    /** Loads the current city's weather into the LiveData above. */
    open fun refresh() {
        // Every call reloads all parts; a part that fails comes back null or empty rather than
        // keeping its older value, and the coroutine ends when the view model is cleared.
        viewModelScope.launch { CitySelectionHelper.refreshInto(this@PublicVm) }
    }
}
