// Stand-in for the in-house common library's account settings page (not its real code): a plain page with its title.
package com.welsalia.common.module.mine.accountsetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welsalia.base.arch.BaseFragment
import com.welsalia.common.module.titledPage

class AccountSettingFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        titledPage(requireContext(), "账号设置")
}
