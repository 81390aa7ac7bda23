package com.ixneren.forecastfortheelderly.module.teday

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ixneren.forecastfortheelderly.data.bean.Day30
import com.ixneren.forecastfortheelderly.module.base.PublicVm

/**
 * Today's detail: the first five days as columns and the selected one's weather; the current
 * temperature shows only while today (index 0) is selected. Air, index, lives, city and the
 * current hour come from PublicVm; refresh() loads them, and each new day list is taken up here.
 */
class TeDayVm(app: Application) : PublicVm(app) {

    val mDay30 = MutableLiveData<Day30?>()
    val mDay15List = MutableLiveData<MutableList<Day30>>(mutableListOf())
    val mSelectIndex = MutableLiveData(0)
    val isShowCurTemp = MutableLiveData(true)

    /**
     * Keeps the selected index across reloads. If the new list is shorter, the selected day
     * becomes null.
     */
    private val daysObserver = Observer<MutableList<Day30>?> { days ->
        mDay15List.value = days.orEmpty().take(5).toMutableList()
        select(mSelectIndex.value ?: 0)
    }

    init {
        // observeForever has no lifecycle to end it, so onCleared removes it.
        day30List.observeForever(daysObserver)
    }

    fun select(i: Int) {
        mSelectIndex.value = i
        mDay30.value = mDay15List.value?.getOrNull(i)
        isShowCurTemp.value = i == 0
    }

    override fun onCleared() {
        day30List.removeObserver(daysObserver)
        super.onCleared()
    }
}
