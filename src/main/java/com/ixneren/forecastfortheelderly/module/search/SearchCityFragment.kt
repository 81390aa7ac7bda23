/*
 * Lets the user search the division list by name. initView reads the isFromMain extra into
 * SearchCityVm, binds the page and the view model, and hooks the search field so that every edit
 * sends the whole text to viewModel.search. Results arrive through viewModel.results, and each
 * change replaces the adapter's list. A tap is handled by SearchCityItemClickListener, which
 * receives this page.
 */
package com.ixneren.forecastfortheelderly.module.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import city.SearchCityItem
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.ixneren.forecastfortheelderly.R
import com.ixneren.forecastfortheelderly.databinding.FragmentSearchCityBinding
import com.ixneren.forecastfortheelderly.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * City search: typing lists the matching cities; a tap chooses one (SearchCityItemClickListener).
 * Extra "isFromMain": opened from the main screen, so a choice goes back instead of starting it.
 */
class SearchCityFragment : MYBaseFragment<FragmentSearchCityBinding, SearchCityVm>() {

    override val viewModel by viewModel<SearchCityVm>()

    private val mAdapter by lazy {
        object : CommonAdapter<SearchCityItem>(
            diffCallback = ListHelper.getSimpleItemCallback(),
            itemClickListener = SearchCityItemClickListener(this@SearchCityFragment)
        ) {
            override fun getLayoutId() = R.layout.item_search_city
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // A missing bundle and a missing key both read as false.
        viewModel.isFromMain = arguments?.getBoolean("isFromMain", false) ?: false
        mViewBinding.apply {
            lifecycleOwner = this@SearchCityFragment
            setVm(viewModel)
            setPage(this@SearchCityFragment)
            if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = mAdapter
            searchLayout.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Only afterTextChanged is used. Each call cancels the previous search job, so a
                // search still waiting for the division tree is dropped in favour of the newest
                // text.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.search(s?.toString())
                }
            })
        }
        // orEmpty covers a null value set on the LiveData; observing with viewLifecycleOwner stops
        // the updates once the view is destroyed.
        viewModel.results.observe(viewLifecycleOwner) { mAdapter.submitList(it.orEmpty()) }
    }
}
