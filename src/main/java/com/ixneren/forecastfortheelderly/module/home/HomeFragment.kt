/*
 * Shows the home weather screen: today's and tomorrow's temperature ranges, tomorrow's condition
 * text and icon, an hourly list, a day list with a temperature line chart, and an ad slot. Views
 * are looked up in onViewCreated. Then onActivityCreated binds the layout, attaches the adapters
 * and registers observers on HomeVm's hour24List and day30List. Each day30List update fills the
 * header views, feeds points to the chart decoration and submits the day list. The ViewModel
 * refreshes on every resume, and onDestroyView cancels the delayed ad reload.
 */
package com.ixneren.forecastfortheelderly.module.home

import android.graphics.Point
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.ixneren.forecastfortheelderly.R
import com.ixneren.forecastfortheelderly.data.bean.Day30
import com.ixneren.forecastfortheelderly.data.bean.Hour24
import com.ixneren.forecastfortheelderly.data.bean.iconEx
import com.ixneren.forecastfortheelderly.databinding.FragmentHomeBinding
import com.ixneren.forecastfortheelderly.module.base.MYBaseFragment
import com.ixneren.forecastfortheelderly.module.utils.AdLoader
import com.ixneren.forecastfortheelderly.module.utils.CitySelectionHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeVm>() {

    lateinit var positiveButton: Button
    var countDownTimer: CountDownTimer? = null
    lateinit var textViewToday: TextView
    lateinit var textViewTomor: TextView
    lateinit var textDayTomor: TextView
    lateinit var tomorrowImage: ImageView

    override val viewModel: HomeVm by viewModel()
    private var lineChartDecoration: LineChartDecoration? = null
    /**
     * Main-looper handler used only for the delayed ad reload, so its pending posts can be dropped
     * in onDestroyView.
     */
    private val delayHandler = Handler(Looper.getMainLooper())
    private val mHourAdapter by lazy { object : CommonAdapter<Hour24>(ListHelper.getSimpleItemCallback()) {
        override fun getLayoutId(): Int = R.layout.item_hour_list
    } }
    private val mDay15Adapter by lazy { object : CommonAdapter<Day30>(ListHelper.getSimpleItemCallback()) {
        override fun getLayoutId(): Int = R.layout.item_day_15_list
    } }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The page and vm binding variables let layout expressions reach this fragment and the
        // ViewModel.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = viewModel

        mViewBinding.recyclerViewHour24.adapter = mHourAdapter
        mViewBinding.recyclerViewDay15.adapter = mDay15Adapter
        // Observers use the view as lifecycle owner, so they go with the view they write to.
        viewModel.hour24List.observe(viewLifecycleOwner) {
            mHourAdapter.submitList(it.toList())
        }
        AdLoader.load(mViewBinding.adContainer,"message_below_today_weather",requireActivity())

        // Loads the same ad slot a second time after 2000 ms on the main looper; onDestroyView
        // cancels it if the view goes first.
        delayHandler.postDelayed({
        AdLoader.load(mViewBinding.adContainer,"message_below_today_weather",requireActivity())

        }, 2000)
        viewModel.day30List.observe(viewLifecycleOwner){
            // Tomorrow's views need at least two entries; the chart and list updates below still
            // run for shorter lists.
            if (it != null && it.size > 1) {
                // Unparsable values fall back to 10 and 20, so tempMin "3" with tempMax "n/a"
                // shows "3~20°C".
                textViewToday.text = "${
                    it[0].tempMin.toIntOrNull() ?: 10
                }~${it[0].tempMax.toIntOrNull() ?: 20}°C"
                textViewTomor.text = "${
                    it[1].tempMin.toIntOrNull() ?: 10
                }~${it[1].tempMax.toIntOrNull() ?: 20}°C"
                textDayTomor.text = it[1].textDay
                // iconEx receives null when iconDay is not a number; the first element of its
                // result is used as the drawable resource.
                tomorrowImage.setImageResource(iconEx(it[1].iconDay.toIntOrNull()).first)


            }


            // 气温数据点列表
            val temperatures = CitySelectionHelper.day30List?.map { Point(it.tempMin.toIntOrNull() ?: 10, it.tempMax.toIntOrNull() ?: 20) }

// 如果`temperatures`非空，则更新或添加装饰器
            temperatures?.let {
                // With no decoration attached, the lookup at index 0 throws inside runCatching, so
                // a new LineChartDecoration is created and added; otherwise the stored field is
                // reused.
                if (mViewBinding.recyclerViewDay15.itemDecorationCount == 0) {
                    lineChartDecoration = runCatching {
                        mViewBinding.recyclerViewDay15.getItemDecorationAt(0) as LineChartDecoration
                    }.getOrNull() ?: LineChartDecoration(mViewBinding.recyclerViewDay15).apply {
                        mViewBinding.recyclerViewDay15.addItemDecoration(this)
                    }
                }
                lineChartDecoration?.setPoints(it)
            }

            // Passes a fresh copy rather than the observed list instance.
            mDay15Adapter.submitList(it.toList())

        }

        // This second observer also writes the two range views, using the raw strings without
        // parsing or defaults, for example "3°~12°".
        viewModel.day30List.observe(viewLifecycleOwner,::updateTextView)

    }
    private fun updateTextView(data: MutableList<Day30>?) {

        // A null update leaves the views as they are.
        if (data == null ) return

        if (data.size  > 1) {
            val lowTemperatureToday = data[0].tempMin
            val highTemperatureToday = data[0].tempMax
            textViewToday.text = "$lowTemperatureToday°~$highTemperatureToday°"

            val lowTemperatureTomorrow = data[1].tempMin
            val highTemperatureTomorrow = data[1].tempMax
            textViewTomor.text = "$lowTemperatureTomorrow°~$highTemperatureTomorrow°"

        }

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflateView(inflater, container)


    override fun onDestroyView() {
        super.onDestroyView()
        // A null token removes every pending post on this handler, including the ad reload, so it
        // cannot touch a destroyed view.
        delayHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Reloads data each time the screen returns to the foreground, not only on first creation.
        viewModel.refresh()
    }

    /**
     * onViewCreated runs before onActivityCreated, so these lateinit views are set before any
     * observer writes to them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        textViewToday=  view.findViewById<TextView>(R.id.idtv12)
        textViewTomor=  view.findViewById<TextView>(R.id.idtv22)
        textDayTomor =  view.findViewById<TextView>(R.id.idtv21)
        tomorrowImage =  view.findViewById<ImageView>(R.id.tomorrow_image)

    }

}
