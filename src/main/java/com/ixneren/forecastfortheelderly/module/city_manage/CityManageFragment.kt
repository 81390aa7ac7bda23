/*
 * Lists the saved cities and lets the user switch to one or add one. onResume reloads the saved
 * list through CitySelectionHelper.loadCities and submits a copy to the adapter. A tap saves the
 * item through CitySelectionState and returns to the previous page. The add button opens
 * SearchCityFragment with isFromMain true, so a choice made there goes back instead of starting
 * the main screen.
 */
package com.ixneren.forecastfortheelderly.module.city_manage

import adapter.ItemClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.FragmentNavigator
import com.ixneren.forecastfortheelderly.R
import com.ixneren.forecastfortheelderly.data.bean.PcaCode
import com.ixneren.forecastfortheelderly.module.search.SearchCityFragment
import com.ixneren.forecastfortheelderly.module.utils.CitySelectionHelper
import com.ixneren.forecastfortheelderly.module.utils.CitySelectionState

/**
 * City management: the saved cities. A tap makes one current and goes back; "添加城市" opens the
 * search with isFromMain set. The list is reloaded on every resume.
 */
class CityManageFragment : BaseFragment() {

    /**
     * Lazy, so the adapter is built once for each fragment instance and outlives a recreated view;
     * onViewCreated attaches it to each new RecyclerView.
     */
    private val mAdapter by lazy {
        object : CommonAdapter<PcaCode>(
            diffCallback = ListHelper.getSimpleItemCallback(),
            itemClickListener = object : ItemClickListener<PcaCode> {
                override fun onItemClick(itemView: View, view: View, item: PcaCode) {
                    CitySelectionState.save(item)
                    navigateBack()
                }
            }
        ) {
            override fun getLayoutId() = R.layout.item_pre_po_city_tv
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_city_manage, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each view lookup is null-checked, so a layout that lacks one of these ids skips that
        // step instead of crashing.
        view.findViewById<RecyclerView>(R.id.city_list)?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
        view.findViewById<View>(R.id.add_city)?.setOnClickListener {
            FragmentNavigator(this).apply { putExtra("isFromMain", true) }
                .navigateTo(SearchCityFragment::class.java)
        }
        view.findViewById<View>(R.id.iv_back)?.setOnClickListener { navigateBack() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so that a city added on the search page shows up on return; load
        // errors are ignored and the list keeps its last contents.
        CitySelectionHelper.loadCities({
            // Skips the submit when the fragment has no view; toList gives the adapter its own
            // copy rather than pcaCodes itself.
            if (view != null) mAdapter.submitList(CitySelectionHelper.pcaCodes.toList())
        }, {})
    }
}
