/*
 * Lists the cities of one province from the bundled division tree. launch puts the province's
 * name, its code and the isLocal flag into the extras. initView reads them back, shows the name
 * and copies the flag into PerpoVm. It then finds the province in CitySelectionHelper.cityTree
 * inside a view-model coroutine and submits citiesOf for it. Taps go to AllCityItemClickListener,
 * which receives this page.
 */
package com.ixneren.forecastfortheelderly.module.prepo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.FragmentNavigator
import com.ixneren.forecastfortheelderly.R
import com.ixneren.forecastfortheelderly.data.bean.PcaCode
import com.ixneren.forecastfortheelderly.databinding.FragmentAllCityBinding
import com.ixneren.forecastfortheelderly.module.base.MYBaseFragment
import com.ixneren.forecastfortheelderly.module.utils.CitySelectionHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Second picker page: the cities of one province (and their districts where the list has three
 * levels). A tap chooses the city (AllCityItemClickListener).
 */
class AllCityFragment : MYBaseFragment<FragmentAllCityBinding, PerpoVm>() {

    override val viewModel by viewModel<PerpoVm>()

    private val mAdapter by lazy {
        object : CommonAdapter<PcaCode>(
            diffCallback = ListHelper.getSimpleItemCallback(),
            itemClickListener = AllCityItemClickListener(this@AllCityFragment)
        ) {
            override fun getLayoutId() = R.layout.item_pre_po_city_tv
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Missing arguments read as isLocal false with an empty name and code.
        val args = arguments ?: Bundle()
        viewModel.isLocal = args.getBoolean(EXTRA_IS_LOCAL, false)
        val name = args.getString(EXTRA_PROVINCE_NAME).orEmpty()
        val code = args.getString(EXTRA_PROVINCE_CODE).orEmpty()
        mViewBinding.apply {
            lifecycleOwner = this@AllCityFragment
            setPage(this@AllCityFragment)
            setVm(viewModel)
            text.text = name
            if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = mAdapter
        }
        // Runs in viewModelScope; the first call parses assets/xzqh.txt on the IO dispatcher, and
        // submitList runs after cityTree returns to the launching context.
        viewModel.launch {
            val province = CitySelectionHelper.cityTree()
                .firstOrNull { it.name == name && (code.isEmpty() || it.code == code) }
            mAdapter.submitList(citiesOf(province))
        }
    }

    companion object {
        const val EXTRA_IS_LOCAL = "isLocal"
        const val EXTRA_PROVINCE_NAME = "provinceName"
        const val EXTRA_PROVINCE_CODE = "provinceCode"

        /** Opens the cities of [pca]; [flag] becomes the page's isLocal. */
        fun launch(activity: FragmentActivity, pca: PcaCode, flag: Boolean) {
            FragmentNavigator(activity).apply {
                putExtra(EXTRA_IS_LOCAL, flag)
                putExtra(EXTRA_PROVINCE_NAME, pca.name.orEmpty())
                putExtra(EXTRA_PROVINCE_CODE, pca.code.orEmpty())
                navigateTo(AllCityFragment::class.java)
            }
        }

        /** Each city followed by its districts; a province without children lists itself. */
        fun citiesOf(province: PcaCode?): List<PcaCode> {
            if (province == null) return emptyList()
            val children = province.children.orEmpty()
            if (children.isEmpty()) return listOf(province)
            // Example: a province with city A (districts a1, a2) and city B (no districts) gives
            // A, a1, a2, B. A two-level province's children are its places, so those places are
            // listed as they are.
            return children.flatMap { city -> listOf(city) + city.children.orEmpty() }
        }
    }
}
