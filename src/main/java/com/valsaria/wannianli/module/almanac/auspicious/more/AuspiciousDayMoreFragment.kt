/*
 * Shows twelve date lists on one screen and fills each from its own view-model stream. Each list
 * is an included layout item1 to item12, and each is fed by the matching item1Dates to item12Dates
 * LiveData. When the activity is created, the fragment sets up the status bar and hands itself to
 * the view model. It then wires the data binding and gives every list an adapter with an observer.
 * Loading is requested only after all twelve observers are attached.
 */
package com.valsaria.wannianli.module.almanac.auspicious.more

import android.os.Bundle
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.valsaria.wannianli.R
import com.valsaria.wannianli.data.bean.DateData
import com.valsaria.wannianli.databinding.FragmentAuspiciousDayMoreBinding
import com.valsaria.wannianli.module.base.MYBaseFragment
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import statusbar.StatusBarHelper

class AuspiciousDayMoreFragment :
    MYBaseFragment<FragmentAuspiciousDayMoreBinding, AuspiciousDayMoreViewModel>() {
    // The view model receives the fragment arguments as its parameters
    private val viewModelLazy = viewModel<AuspiciousDayMoreViewModel> { parametersOf(arguments) }

    /**
     * Returns the instance held by the Koin lazy delegate. It is created on first access with the
     * fragment arguments, and every later call returns that same instance.
     */
    override fun getViewModel(): AuspiciousDayMoreViewModel {
        return viewModelLazy.value
    }

    /**
     * The order of steps matters here: binding variables and list observers are set up before
     * loadData runs at the end of this method.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setup(activity)
        // The fragment is passed to the view model before loading starts, so the view model
        // already holds it when loadData runs.
        getViewModel().setViewModelAction(this)

        dataBinding.page = this
        dataBinding.viewModel = getViewModel()
        // Without a lifecycle owner, binding expressions that read LiveData from the view model
        // would not refresh when those values change.
        dataBinding.lifecycleOwner = this

        // Each list gets its own anonymous adapter that inflates item_day for every date. The
        // observer is tied to viewLifecycleOwner rather than the fragment, so it is removed when
        // the view is destroyed and re-added with a fresh adapter when the view is recreated.
        dataBinding.item1.itemMoreMonth.adapter = object : CommonAdapter<DateData>(
            32,
            ListHelper.getSimpleItemCallback()
        ) {
            override fun getItemLayoutId(): Int = R.layout.item_day
        }.also { adapter ->
            getViewModel().item1Dates.observe(viewLifecycleOwner, adapter::submitList)
        }

        dataBinding.item2.itemMoreMonth.adapter = object : CommonAdapter<DateData>(
            32,
            ListHelper.getSimpleItemCallback()
        ) {
            override fun getItemLayoutId(): Int = R.layout.item_day
        }.also { adapter ->
            getViewModel().item2Dates.observe(viewLifecycleOwner, adapter::submitList)
        }

        dataBinding.item3.itemMoreMonth.adapter = object : CommonAdapter<DateData>(
            32,
            ListHelper.getSimpleItemCallback()
        ) {
            override fun getItemLayoutId(): Int = R.layout.item_day
        }.also { adapter ->
            getViewModel().item3Dates.observe(viewLifecycleOwner, adapter::submitList)
        }

        dataBinding.item4.itemMoreMonth.adapter = object : CommonAdapter<DateData>(
            32,
            ListHelper.getSimpleItemCallback()
        ) {
            override fun getItemLayoutId(): Int = R.layout.item_day
        }.also { adapter ->
            getViewModel().item4Dates.observe(viewLifecycleOwner, adapter::submitList)
        }

        dataBinding.item5.itemMoreMonth.adapter = object : CommonAdapter<DateData>(
            32,
            ListHelper.getSimpleItemCallback()
        ) {
            override fun getItemLayoutId(): Int = R.layout.item_day
        }.also { adapter ->
            getViewModel().item5Dates.observe(viewLifecycleOwner) {
                // A lambda that calls submitList behaves the same as the method reference used for
                // the other lists; only the syntax differs.
                adapter.submitList(it)
            }
        }

        dataBinding.item6.itemMoreMonth.adapter = object : CommonAdapter<DateData>(
            32,
            ListHelper.getSimpleItemCallback()
        ) {
            override fun getItemLayoutId(): Int = R.layout.item_day
        }.also { adapter ->
            getViewModel().item6Dates.observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }
        }

        dataBinding.item7.itemMoreMonth.adapter = object : CommonAdapter<DateData>(
            32,
            ListHelper.getSimpleItemCallback()
        ) {
            override fun getItemLayoutId(): Int = R.layout.item_day
        }.also { adapter ->
            getViewModel().item7Dates.observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }
        }

        dataBinding.item8.itemMoreMonth.adapter = object : CommonAdapter<DateData>(
            32,
            ListHelper.getSimpleItemCallback()
        ) {
            override fun getItemLayoutId(): Int = R.layout.item_day
        }.also { adapter ->
            getViewModel().item8Dates.observe(viewLifecycleOwner, adapter::submitList)
        }

        dataBinding.item9.itemMoreMonth.adapter = object : CommonAdapter<DateData>(
            32,
            ListHelper.getSimpleItemCallback()
        ) {
            override fun getItemLayoutId(): Int = R.layout.item_day
        }.also { adapter ->
            getViewModel().item9Dates.observe(viewLifecycleOwner, adapter::submitList)
        }

        dataBinding.item10.itemMoreMonth.adapter = object : CommonAdapter<DateData>(
            32,
            ListHelper.getSimpleItemCallback()
        ) {
            override fun getItemLayoutId(): Int = R.layout.item_day
        }.also { adapter ->
            getViewModel().item10Dates.observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }
        }

        dataBinding.item11.itemMoreMonth.adapter = object : CommonAdapter<DateData>(
            32,
            ListHelper.getSimpleItemCallback()
        ) {
            override fun getItemLayoutId(): Int = R.layout.item_day
        }.also { adapter ->
            getViewModel().item11Dates.observe(viewLifecycleOwner, adapter::submitList)
        }

        dataBinding.item12.itemMoreMonth.adapter = object : CommonAdapter<DateData>(
            32,
            ListHelper.getSimpleItemCallback()
        ) {
            override fun getItemLayoutId(): Int = R.layout.item_day
        }.also { adapter ->
            getViewModel().item12Dates.observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }
        }

        // Loading is triggered last, so the first values reach all twelve adapters and the bound
        // views through observers that are already registered.
        getViewModel().loadData()

    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
