// Stand-in for the in-house common library's web page (not its real code): its title above a WebView with the URL.
package com.welsalia.common.module.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.util.FragmentNavigator
import com.welsalia.common.module.titledPage

class WebPageFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = arguments ?: Bundle()
        val page = titledPage(requireContext(), args.getString(KEY_TITLE))
        val webView = WebView(requireContext())
        page.addView(webView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        args.getString(KEY_URL)?.let { webView.loadUrl(it) }
        return page
    }

    companion object Launcher {
        const val KEY_URL = "url"
        const val KEY_TITLE = "title"
        const val KEY_FLAG = "flag"

        @JvmStatic
        fun start(fragment: Fragment, url: String?, title: String, flag: Int) {
            FragmentNavigator(fragment)
                .putExtra(KEY_URL, url)
                .putExtra(KEY_TITLE, title)
                .putExtra(KEY_FLAG, flag)
                .navigateTo(WebPageFragment::class.java)
        }
    }
}
