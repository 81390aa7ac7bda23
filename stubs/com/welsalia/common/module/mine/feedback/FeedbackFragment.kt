// Stand-in for the in-house common library's feedback page (not its real code): a plain page with its title.
package com.welsalia.common.module.mine.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welsalia.base.arch.BaseFragment
import com.welsalia.common.module.titledPage

class FeedbackFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        titledPage(requireContext(), "意见反馈")
}
