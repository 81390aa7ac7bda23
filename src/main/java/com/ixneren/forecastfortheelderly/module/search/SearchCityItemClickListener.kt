/*
 * Handles a tap on a city search result by hiding the keyboard, rejecting results without a code
 * or name, and saving the chosen city through CitySelectionState. The saved PcaCode takes the name
 * via applyCityName and the code directly. viewModel.isFromMain then picks how navigation ends:
 * either this page closes with an empty result Bundle, or MainActivity starts and both
 * PrepoCityFragment and SearchCityFragment are closed.
 */
package com.ixneren.forecastfortheelderly.module.search

import android.os.Bundle
import android.view.View
import city.SearchCityItem
import com.welsalia.base.util.PageStack
import com.ixneren.forecastfortheelderly.data.bean.PcaCode
import com.ixneren.forecastfortheelderly.module.activity.MainActivity
import com.ixneren.forecastfortheelderly.module.prepo.PrepoCityFragment
import com.ixneren.forecastfortheelderly.module.utils.AppHelp
import com.ixneren.forecastfortheelderly.module.utils.CitySelectionState
import listener.ItemClickListener
import toast.ToastUtil

class SearchCityItemClickListener(val fragment: SearchCityFragment) : ItemClickListener {
    override fun onItemClick(itemView: View, view: View, item: Any) {
        item as SearchCityItem
        AppHelp.closeKeybord(fragment.mViewBinding.searchLayout)
        val cityCode = item.cityCode
        val cityName = item.cityName
        // A null code or a null or empty name stops here; run yields the toast call's result, so
        // the function returns right after the toast and nothing is saved.
        if (cityCode == null || cityName.isNullOrEmpty()) return run {
            ToastUtil.showToast(fragment, "呀！找不到当前位置哦，请重新搜素。")
        }
        // Both branches save the same PcaCode; they differ only in navigation, returning to the
        // existing page with finishWithResult or opening MainActivity anew.
        if (fragment.viewModel.isFromMain) {
            val pcaCode = PcaCode()
            CitySelectionState.applyCityName(pcaCode,cityName)
            pcaCode.code = cityCode
            CitySelectionState.save(pcaCode)
            PageStack.finishWithResult(Bundle())
        } else {
            // MainActivity is started before the selection is saved and before both picking pages
            // are removed from PageStack.
            MainActivity.start(fragment.requireActivity())
            val pcaCode = PcaCode()
            CitySelectionState.applyCityName(pcaCode,cityName)
            pcaCode.code = cityCode
            CitySelectionState.save(pcaCode)
            PageStack.finish(PrepoCityFragment::class.java)
            PageStack.finish(SearchCityFragment::class.java)
        }
    }
}
