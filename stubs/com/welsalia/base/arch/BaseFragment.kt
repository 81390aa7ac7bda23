// Stand-in for the in-house base library's BaseFragment (not its real code).
package com.welsalia.base.arch

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {

    /** Goes back without a result: finishes the page that hosts this fragment. */
    fun navigateBack() {
        activity?.finish()
    }
}
