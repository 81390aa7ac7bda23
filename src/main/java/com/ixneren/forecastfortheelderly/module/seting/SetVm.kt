/*
 * Holds the page state as LiveData for the data binding, plus the shared PublicVm that SetFragment
 * passes to CitySelectionHelper's load calls.
 */
package com.ixneren.forecastfortheelderly.module.seting

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.ixneren.forecastfortheelderly.data.bean.Air
import com.ixneren.forecastfortheelderly.data.bean.Day30
import com.ixneren.forecastfortheelderly.data.bean.Hour24
import com.ixneren.forecastfortheelderly.data.bean.PcaCode
import com.ixneren.forecastfortheelderly.data.bean.WeatherIndex
import com.ixneren.forecastfortheelderly.module.base.PublicVm

class SetVm(app: Application, val mVm: PublicVm) : AhzyMineViewModel(app) {
    val pcaCodeLiveData = MutableLiveData<PcaCode>()
    val day30LiveData = MutableLiveData<List<Day30>>()
    /**
     * Hour24, Air and WeatherIndex start as empty objects, so bound fields are non-null before any
     * load finishes. pcaCodeLiveData and day30LiveData start with no value.
     */
    val hour24LiveData = MutableLiveData<Hour24>(Hour24())
    val airLiveData = MutableLiveData<Air>(Air())
    val weatherIndexLiveData = MutableLiveData<WeatherIndex>(WeatherIndex())
}
