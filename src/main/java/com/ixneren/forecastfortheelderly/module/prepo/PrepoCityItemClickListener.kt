/*
 * Opens AllCityFragment from PrepoCityFragment for the tapped province, passing the item and the
 * negation of the view model's isVip flag.
 */
package com.ixneren.forecastfortheelderly.module.prepo

import adapter.ItemClickListener
import android.view.View
import com.ixneren.forecastfortheelderly.data.bean.PcaCode

internal class PrepoCityItemClickListener (private val fragment: PrepoCityFragment):ItemClickListener<PcaCode>{

    override fun onItemClick(itemView: View, view: View, item: PcaCode) {
        fragment.apply {
            AllCityFragment.launch(requireActivity(),item,!viewModel.isVip)

        }
    }

}
