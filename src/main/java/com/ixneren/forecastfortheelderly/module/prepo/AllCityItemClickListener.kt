/*
 * Handles a tap on a city in AllCityFragment. It copies the view model's isLocal flag onto the
 * code, makes it the selected city, clears the multi-city selection and saves it. It then either
 * starts MainActivity or navigates back with an empty Bundle.
 */
package com.ixneren.forecastfortheelderly.module.prepo

import adapter.ItemClickListener
import android.os.Bundle
import android.view.View
import com.welsalia.base.util.PageStack
import com.ixneren.forecastfortheelderly.data.bean.PcaCode
import com.ixneren.forecastfortheelderly.module.activity.MainActivity
import com.ixneren.forecastfortheelderly.module.utils.CitySelectionHelper
import com.ixneren.forecastfortheelderly.module.utils.CitySelectionState

internal class AllCityItemClickListener(private val fragment: AllCityFragment): ItemClickListener<PcaCode> {
    override fun onItemClick(itemView: View, view: View, item: PcaCode) {
        fragment.apply {
            item.let { pcaCode ->
                pcaCode.isLocal = viewModel.isLocal
                // 更新单例状态
                CitySelectionState.selectedCode = pcaCode
                CitySelectionHelper.clear() // 清除旧的多城市选择
                CitySelectionState.save(pcaCode)
                // In the local branch, both PrepoCityFragment and AllCityFragment are closed
                // through PageStack after MainActivity starts, so neither picker remains in the
                // stack.
                if (viewModel.isLocal){
                    MainActivity.Launcher.start(requireActivity())
                    PageStack.finish(PrepoCityFragment::class.java)
                    PageStack.finish(AllCityFragment::class.java)
                }else{
                    PageStack.navigateBack(Bundle())
                }
            }
        }
    }


}
