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
                val text = Okio.buffer(Okio.source(AppHelp.oApp.assets.open("xzqh.txt"))).use { it.readUtf8() }
                // Each top-level block starts at a line of six digits, a tab and a name with no
                // leading space; the optional "\n?" drops the newline so each block begins with
                // its own code line.
                val cityList = text.split("\n?(?=\\d{6}\t\\S+)".toRegex())
                    .filter { it.isNotBlank() }
                    .map { block ->
                        val (cityCode, provinceCode) = block
                            .substringBefore('\n') // 取第一行（cityCode）
                            .let { it to block.substringAfter('\n') } // chữ cityCode + provinceCode
                        cityCode to provinceCode
                    }
                    .map { (cityCode, provinceCode) ->
                        val pca3 = "・${cityCode.drop(7).trim()}・中国"
                        val pca2: List<PcaCode>? = provinceCode
                            .takeIf { it.isNotBlank() }
                            ?.let {
                                // Second-level lines carry a tab and one space before the name, so
                                // this split only cuts before those lines and leaves
                                // deeper-indented lines inside their block.
                                val allCodes = it.split("\n?(?=\\d{6}\t \\S+)".toRegex())
                                    .filter { code -> code.isNotBlank() }
                                // With a single block there is no second-level heading, so every
                                // line becomes a leaf directly under the province.
                                if (allCodes.size == 1){
                                    allCodes.first().split("\n")
                                        .map { code ->
                                            PcaCode(
                                                code.take(6),
                                                code.drop(10).trim(),
                                                locationName = pca3,
                                            )
                                        }
                                }else{
                                    allCodes.map { block ->
                                        val (internalCode, blockCode) = block
                                            .substringBefore('\n') // Lấy dòng đầu tiên
                                            .let { it to block.substringAfter('\n') } // Tách code + internalCode
                                        // drop(8) skips the code, the tab and the one space, so
                                        // the second-level name is prefixed to the province
                                        // suffix.
                                        val pca2Internal = "・${internalCode.drop(8).trim()}" + pca3
                                        val pca1 = blockCode.split("\n")
                                            .map { code ->
                                                PcaCode(
                                                    code.take(6),
                                                    code.drop(10).trim(),
                                                    locationName = pca2Internal,
                                                )
                                            }
                                        PcaCode(
                                            internalCode.take(6),
                                            internalCode.drop(8).trim(),
                                            pca1,
                                            pca3,
                                        )
                                    }
                                }
                            }

                        // The province gets a code only when its first child has no children, i.e.
                        // when the tree is two levels deep; deeper provinces get a null code.
                        val codeValue: String? = cityCode.takeIf{
                            pca2?.firstOrNull()?.let { first ->
                                first.children.orEmpty().isEmpty()
                            }?:true
                        }?.take(6)

                        PcaCode(
                            codeValue,
                            cityCode.drop(7).trim(),
                            pca2,
                            "・中国",
                        )
                    }
                // Prints every built node to standard output, once per load.
                cityList.forEach {
                    println(it)
                }

                // 上面是将列表生成树形结构
                mViewBinding.recyclerView.apply {
                    adapter = mAdapter
                }
                // toList() passes a separate list instance to the diffing adapter.
                mAdapter.submitList(cityList.toList())
            }
            // Observed with the view as owner, so the observer lives as long as this fragment's
            // view.
            locationHelper.cityLiveData.observe(viewLifecycleOwner) {
                viewModel.launch {
                    CityChosenCoroutine.cityChosen(this@PrepoCityFragment, it)
                }
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sharedPref = requireContext().getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
        // Defaults to true, so the very first open skips both ads and only records the flag.
        val isFirstTime = sharedPref.getBoolean("is_first_time", true)

        if (isFirstTime) {
            // Đây là lần mở đầu tiên
            sharedPref.edit().putBoolean("is_first_time", false).apply()

        } else {
            // Đây không phải là lần đầu

            showRewardAd("reward_add_city") {}

            // The interstitial is shown only when isVip is true; the reward ad runs regardless.
            if (viewModel.isVip)
            AdHelper.showInterstitial(requireActivity(), "city_add_inter")

        }

    }

    /**
     * Opens this fragment with showIndexLocation set to false.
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
