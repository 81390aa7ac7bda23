/*
 * Shows an hourly and a daily forecast in two RecyclerViews, each fed by LiveData from the view
 * model. onActivityCreated sets up the binding, adapters and observers. onResume asks the view
 * model to refresh, and the new lists reach the adapters through the observers. The daily observer
 * also draws a min/max temperature line chart as an item decoration on the daily list. It takes
 * the chart points from the shared CitySelectionHelper, not from the observed list.
 */
package com.ixneren.forecastfortheelderly.module.auditweather

import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.ixneren.forecastfortheelderly.BR
import com.ixneren.forecastfortheelderly.R
import com.ixneren.forecastfortheelderly.data.bean.Day30
import com.ixneren.forecastfortheelderly.data.bean.Hour24
import com.ixneren.forecastfortheelderly.databinding.FragmentAuditWeatherBinding
import com.ixneren.forecastfortheelderly.module.base.MYBaseFragment
import com.ixneren.forecastfortheelderly.module.home.LineChartDecoration
import com.ixneren.forecastfortheelderly.module.utils.CitySelectionHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuditWeatherFragment : MYBaseFragment<FragmentAuditWeatherBinding, AuditWeatherViewModel>() {

    override val viewModel: AuditWeatherViewModel by viewModel()

    /**
     * The adapters are lazy, so they are built on first use in onActivityCreated and then kept for
     * the fragment's lifetime, even when its view is recreated.
     */
    private val mHourAdapter by lazy { Hour24Adapter(ListHelper.getSimpleItemCallback()) }
    private val mDay15Adapter by lazy { Day15Adapter(ListHelper.getSimpleItemCallback()) }

    lateinit var positiveButton: Button
    var countDownTimer: AdCountDownTimer? = null
    var lineChartDecoration: LineChartDecoration? = null
    var pendingRunnable: Runnable? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The layout's LiveData bindings update only because a lifecycle owner is set. The page
        // and vm variables give the layout this fragment and the view model.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = viewModel

        mViewBinding.recyclerViewHour24.adapter = mHourAdapter
        mViewBinding.recyclerViewDay15.adapter = mDay15Adapter

        // The view is the lifecycle owner here, so updates stop when the view goes.
        viewModel.hour24List.observe(viewLifecycleOwner, Observer {
            // toList() passes a fresh copy each time, so a later change to the observed list does
            // not alter what the adapter holds.
            mHourAdapter.submitList(it.toList())
        })

        Handler(Looper.getMainLooper()).postDelayed(Runnable {

        }, 2000)

        viewModel.day30List.observe(viewLifecycleOwner, Observer {
            // The chart points come from CitySelectionHelper.day30List, not from the observed list. If
            // that list is null, the chart is left as it was, but the list below is still
            // submitted. A temperature that can't be parsed falls back to 10 for the minimum or 20
            // for the maximum, so "abc"/"25" gives Point(10, 25).
            CitySelectionHelper.day30List?.map { day30 -> Point(day30.tempMin.toIntOrNull() ?: 10, day30.tempMax.toIntOrNull() ?: 20) }?.apply {
                // The first time, no decoration is attached, so the catch branch creates a chart
                // decoration and adds it. Later emissions see a count above zero and reuse the
                // stored field.
                if (mViewBinding.recyclerViewDay15.itemDecorationCount == 0) {
                    try {
                        lineChartDecoration =
                            mViewBinding.recyclerViewDay15.getItemDecorationAt(0) as LineChartDecoration
                    } catch (e: Throwable) {
                        lineChartDecoration = LineChartDecoration(mViewBinding.recyclerViewDay15).also {
                            mViewBinding.recyclerViewDay15.addItemDecoration(it)
                        }
                    }
                }
                // This runs on every emission, so the chart is redrawn with the latest
                // temperatures.
                lineChartDecoration?.setPoints(this)
            }

            mDay15Adapter.submitList(it.toList())
        })
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateView(inflater, container)
    }

    override fun onResume() {
        super.onResume()
        // The data reloads each time the fragment comes back to the foreground, and the observers
        // above then resubmit both lists.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }



    /**
     * The two adapters take the same constructor arguments and differ only in item type and row
     * layout.
     */
    class Hour24Adapter(callback: DiffUtil.ItemCallback<Hour24>) : CommonAdapter<Hour24>(BR.viewModel, 0, 0, 508, callback, null, null) {
        override fun getLayoutId(): Int {
            return R.layout.mjtq_item_toku_24h_forecast
        }
    }

    class Day15Adapter(callback: DiffUtil.ItemCallback<Day30>) : CommonAdapter<Day30>(BR.viewModel, 0, 0, 508, callback, null, null) {
        override fun getLayoutId(): Int = R.layout.mjtq_item_toku_15d_forecast
    }
}
