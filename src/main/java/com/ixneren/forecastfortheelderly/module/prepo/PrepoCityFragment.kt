/*
 * Shows a province list built from the bundled xzqh.txt asset and reacts to location updates. Once
 * the activity is created, it binds the page and view model to the layout. A coroutine started
 * through viewModel.launch parses the asset into a tree of PcaCode items and submits the provinces
 * to mAdapter, whose taps go to PrepoCityItemClickListener. Each city emitted by the location
 * helper is passed to CityChosenCoroutine.cityChosen. On view creation, a first-run flag in shared
 * preferences decides whether ads are shown.
 */
package com.ixneren.forecastfortheelderly.module.prepo

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.FragmentNavigator
import com.welsalia.common.AdHelper
import com.ixneren.forecastfortheelderly.R
import com.ixneren.forecastfortheelderly.data.bean.PcaCode
import com.ixneren.forecastfortheelderly.databinding.FragmentPrepoCityBinding
import com.ixneren.forecastfortheelderly.module.activity.SplashActivity
import com.ixneren.forecastfortheelderly.module.base.MYBaseFragment
import com.ixneren.forecastfortheelderly.module.utils.AppHelp
import com.ixneren.forecastfortheelderly.module.utils.LocationHelper
import kotlinx.coroutines.launch
import okio.Okio
import org.koin.androidx.viewmodel.ext.android.viewModel

//选择省
class PrepoCityFragment : MYBaseFragment<FragmentPrepoCityBinding, PerpoVm>() {

    var dialog: Dialog? = null

    override val viewModel by viewModel<PerpoVm>()

    //选择位置的帮助类
    private val locationHelper by lazy {
        LocationHelper.locationHelper
    }

    /**
     * Created on first use, when the parse coroutine attaches it to the RecyclerView and submits
     * the province list.
     */
    val mAdapter by lazy {
        object : CommonAdapter<PcaCode>(
            diffCallback = ListHelper.getSimpleItemCallback(),
            itemClickListener = PrepoCityItemClickListener(this)
        ) {
            override fun getLayoutId() = R.layout.item_pre_po_city_tv
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.apply {
            lifecycleOwner = this@PrepoCityFragment
            page = this@PrepoCityFragment
            vm = viewModel
            viewModel.launch {
                // Reads the whole asset as UTF-8 text, and use closes the source afterwards.
                val text = Okio.buffer(Okio.source(AppHelp.oApp.assets.open("xzqh.txt"))).use { it.readUtf8() }
                // Splits before each line made of six digits, a tab and a non-space character.
                // Each block is then a province line followed by its body, and the optional line
                // break is removed with the split.
                val provinceList = text.split("\n?(?=\\d{6}\t\\S+)".toRegex())
                    .filter { it.isNotBlank() }
                    .map { block ->
                        block
                            .substringBefore('\n') // 取第一行（provinceLine）
                            .let { it to block.substringAfter('\n') } // provinceLine + provinceBody
                    }
                    .map { (provinceLine, provinceBody) ->
                        val provinceSuffix = "・${provinceLine.drop(7).trim()}・中国"
                        // Null when the province has no body text after its first line.
                        val cities: List<PcaCode>? = provinceBody
                            .takeIf { it.isNotBlank() }
                            ?.let {
                                // City lines differ from province lines by a space after the tab,
                                // so this cuts the body before each city line; a split at the very
                                // start leaves an empty piece that the filter drops.
                                val cityBlocks = it.split("\n?(?=\\d{6}\t \\S+)".toRegex())
                                    .filter { cityBlock -> cityBlock.isNotBlank() }
                                // With one block, every line becomes a leaf PcaCode under the
                                // province: the first six characters are the code, the rest after
                                // ten characters is the trimmed name, and the location name is the
                                // province suffix.
                                if (cityBlocks.size == 1){
                                    cityBlocks.first().split("\n")
                                        .map { line ->
                                            PcaCode(
                                                line.take(6),
                                                line.drop(10).trim(),
                                                locationName = provinceSuffix,
                                            )
                                        }
                                }else{
                                    // Otherwise each block is a city: its first line gives the
                                    // code and the name after eight characters, and each remaining
                                    // line becomes a district child.
                                    cityBlocks.map { block ->
                                        val (cityLine, cityBody) = block
                                            .substringBefore('\n') // Lấy dòng đầu tiên
                                            .let { it to block.substringAfter('\n') } // Tách cityLine + cityBody
                                        // For city C in province P, districts get the location
                                        // name ・C・P・中国, while the city itself keeps ・P・中国.
                                        val citySuffix = "・${cityLine.drop(8).trim()}" + provinceSuffix
                                        val districts = cityBody.split("\n")
                                            .map { line ->
                                                PcaCode(
                                                    line.take(6),
                                                    line.drop(10).trim(),
                                                    locationName = citySuffix,
                                                )
                                            }
                                        PcaCode(
                                            cityLine.take(6),
                                            cityLine.drop(8).trim(),
                                            districts,
                                            provinceSuffix,
                                        )
                                    }
                                }
                            }

                        // The province keeps its six-digit code only when it has no cities or its
                        // first city has no children; a province whose first city has districts
                        // gets a null code.
                        val codeValue: String? = provinceLine.takeIf{
                            cities?.firstOrNull()?.let { first ->
                                first.children.orEmpty().isEmpty()
                            }?:true
                        }?.take(6)

                        // A province line such as six digits, a tab, then a name yields that name
                        // by dropping seven characters; every province carries ・中国 as its location
                        // name.
                        PcaCode(
                            codeValue,
                            provinceLine.drop(7).trim(),
                            cities,
                            "・中国",
                        )
                    }
                // Prints each parsed province to standard output.
                provinceList.forEach {
                    println(it)
                }

                // 上面是将列表生成树形结构
                mViewBinding.recyclerView.apply {
                    adapter = mAdapter
                }
                // Hands the adapter a copy of the parsed list.
                mAdapter.submitList(provinceList.toList())
            }
            // Observed with the view as owner, so the observer lives as long as this fragment's
            // view.
            locationHelper.cityLiveData.observe(viewLifecycleOwner) {
                // Each emitted city starts a new coroutine that passes it, along with this
                // fragment, to CityChosenCoroutine.cityChosen.
                viewModel.launch {
                    CityChosenCoroutine.cityChosen(this@PrepoCityFragment, it)
                }
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag defaults to true, so the first run only stores false and shows no ad. Later
        // runs show the reward ad and, when isVip is true, an interstitial.
        val sharedPref = requireContext().getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
        val isFirstTime = sharedPref.getBoolean("is_first_time", true)

        if (isFirstTime) {
            // Đây là lần mở đầu tiên
            sharedPref.edit().putBoolean("is_first_time", false).apply()

        } else {
            // Đây không phải là lần đầu

            showRewardAd("reward_add_city") {}

            if (viewModel.isVip)
            AdHelper.showInterstitial(requireActivity(), "city_add_inter")

        }

    }

    /**
     * Opens this fragment from SplashActivity with showIndexLocation set to false.
     */
    object Launcher {
        fun launch(any: SplashActivity) {
            FragmentNavigator(any).apply {
                putExtra("showIndexLocation", false)
                navigateTo(PrepoCityFragment::class.java)
            }
        }
    }

    companion object{
        const val REQUEST_CODE = 0
    }

}
