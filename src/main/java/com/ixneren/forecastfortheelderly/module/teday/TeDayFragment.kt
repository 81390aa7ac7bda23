/*
 * Hosts today's detail page. onCreateView inflates the binding directly and gives it this fragment
 * and TeDayVm, whose LiveData drive the views. selectIndex passes a column index on to
 * TeDayVm.select. onResume calls refresh, so the weather is fetched again each time the page comes
 * back to the foreground.
 */
package com.ixneren.forecastfortheelderly.module.teday

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welsalia.base.arch.BaseFragment
import com.ixneren.forecastfortheelderly.databinding.FragmentTedayBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Today's detail: five day columns; a tap on one selects that day. Reloaded on every resume.
 */
class TeDayFragment : BaseFragment() {

    val viewModel by viewModel<TeDayVm>()

    lateinit var mViewBinding: FragmentTedayBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = FragmentTedayBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@TeDayFragment
            setVm(viewModel)
            setPage(this@TeDayFragment)
        }
        return mViewBinding.root
    }

    fun selectIndex(i: Int) {
        viewModel.select(i)
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }
}
