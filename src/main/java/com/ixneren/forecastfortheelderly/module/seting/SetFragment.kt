/*
 * Binds the layout to this fragment and SetVm, then loads an ad into adContainer once the activity
 * is created. On every resume it copies CitySelectionHelper's current city into SetVm. It then
 * calls four CitySelectionHelper load methods with the shared PublicVm: 24-hour, air quality,
 * weather index and 30-day. Each success callback pushes the helper's stored result into the
 * matching LiveData, and each failure callback shows a toast.
 */
package com.ixneren.forecastfortheelderly.module.seting

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.mine.AhzyMineFragment
import com.ixneren.forecastfortheelderly.databinding.FragmentSetBinding
import com.ixneren.forecastfortheelderly.module.utils.AdLoader
import com.ixneren.forecastfortheelderly.module.utils.CitySelectionHelper
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtil

class SetFragment : AhzyMineFragment() {
    /**
     * Created by Koin and also returned from getViewModel, so the base fragment and this fragment
     * share one instance.
     */
    val settingsVm: SetVm by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (mViewBinding as FragmentSetBinding).apply {
            // Without a lifecycleOwner, LiveData bound in the layout would not update the views.
            lifecycleOwner = this@SetFragment
            page = this@SetFragment
            vm = settingsVm
        }

        // 加载广告
        AdLoader.load((mViewBinding as FragmentSetBinding).adContainer, "message_mine", requireActivity())
    }
    override fun onResume() {
        super.onResume()
        settingsVm.run {
            // Re-runs on each resume, so the LiveData reflect whatever CitySelectionHelper holds
            // at that moment.
            viewModelScope.launch() {
                pcaCodeLiveData.value = CitySelectionHelper.currentPca
                CitySelectionHelper.loadHour24(mVm, {
                    hour24LiveData.value = CitySelectionHelper.hour24
                    // minTemp and maxTemp are computed over hour24List's temp strings, and
                    // unparsable temps count as 0. For example, "3", "x" and "8" give "0" and "8".
                    // A null or empty list yields the string "null". These fields are changed on
                    // the object already set at the previous line, without assigning value again.
                    hour24LiveData.value?.minTemp = CitySelectionHelper.hour24List?.minOfOrNull {
                        it.temp.toIntOrNull() ?: 0
                    }.toString()
                    hour24LiveData.value?.maxTemp = CitySelectionHelper.hour24List?.maxOfOrNull {
                        it.temp.toIntOrNull() ?: 0
                    }.toString()
                }, {
                    ToastUtil.showContextToast(app, "获取24小时天气出错")
                })
                CitySelectionHelper.loadAirQuality(mVm, {
                    airLiveData.value = CitySelectionHelper.air
                }, {
                    ToastUtil.showContextToast(app, "获取空气质量出错")
                })
                CitySelectionHelper.loadWeatherIndex(mVm, {
                    weatherIndexLiveData.value = CitySelectionHelper.weatherIndex
                }, {
                    ToastUtil.showContextToast(app, "获取空气指数出错")
                })
                CitySelectionHelper.loadDay30(mVm, {
                    day30LiveData.value = CitySelectionHelper.day30List
                }, {
                    ToastUtil.showContextToast(app, "获取15天天气出错")
                })
            }
        }
    }

    override fun getViewModel(): BaseViewModel {
        return settingsVm
    }
    override fun createTextView(): TextView {
        return TextView(requireContext())
    }
}
