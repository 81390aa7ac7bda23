/*
 * Shows the current city's long-range forecast as a list and as a two-line chart. Loading starts
 * in onCreate, so it runs once per fragment rather than once per view. initView binds the page and
 * the view model, then observes day40List. Each time that list changes, including its first empty
 * value, the observer replaces the adapter's contents and redraws the chart.
 */
package com.ixneren.forecastfortheelderly.module.day40

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.ixneren.forecastfortheelderly.R
import com.ixneren.forecastfortheelderly.data.bean.Day30
import com.ixneren.forecastfortheelderly.databinding.FragmentDay40Binding
import com.ixneren.forecastfortheelderly.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The long-range forecast: the days the API gives, as a list and as high/low lines on the chart.
 */
class Day40Fragment : MYBaseFragment<FragmentDay40Binding, Day40Vm>() {

    override val viewModel by viewModel<Day40Vm>()

    private val mAdapter by lazy {
        object : CommonAdapter<Day30>(ListHelper.getSimpleItemCallback()) {
            override fun getLayoutId() = R.layout.item_day40
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.load()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.apply {
            lifecycleOwner = this@Day40Fragment
            setVm(viewModel)
            setPage(this@Day40Fragment)
            // Keeps any layout manager the layout already sets and adds a vertical one only when
            // none is there.
            if (recyclerViewDay30.layoutManager == null) {
                recyclerViewDay30.layoutManager = LinearLayoutManager(requireContext())
            }
            recyclerViewDay30.adapter = mAdapter
        }
        viewModel.day40List.observe(viewLifecycleOwner) { list ->
            val days = list.orEmpty()
            mAdapter.submitList(days.toList())
            // Same fallbacks as the home charts: an unreadable low counts as 10, a high as 20.
            mViewBinding.lineChart.setData(
                days.map { it.tempMax.toFloatOrNull() ?: 20f },
                days.map { it.tempMin.toFloatOrNull() ?: 10f },
            )
        }
    }
}
