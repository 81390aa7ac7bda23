package com.ixneren.forecastfortheelderly.module.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import city.SearchCityItem
import com.ixneren.forecastfortheelderly.data.bean.PcaCode
import com.ixneren.forecastfortheelderly.module.base.MYBaseViewModel
import com.ixneren.forecastfortheelderly.module.utils.CitySelectionHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * City search over the division list: every province, city and district whose name contains the
 * typed text.
 */
class SearchCityVm(app: Application) : MYBaseViewModel(app) {

    /** True when opened from the main screen (city management): a choice then goes back. */
    var isFromMain = false

    val results = MutableLiveData<List<SearchCityItem>>(emptyList())

    private var job: Job? = null

    fun search(text: String?) {
        // Stops a search still waiting for the tree, so a slower older key cannot overwrite newer
        // results.
        job?.cancel()
        val key = text?.trim().orEmpty()
        // Blank or space-only text clears the list without reading the tree.
        if (key.isEmpty()) {
            results.value = emptyList()
            return
        }
        job = viewModelScope.launch {
            results.value = matches(CitySelectionHelper.cityTree(), key)
        }
    }

    companion object {
        fun matches(tree: List<PcaCode>, key: String): List<SearchCityItem> {
            val out = ArrayList<SearchCityItem>()
            fun walk(nodes: List<PcaCode>) {
                for (node in nodes) {
                    // A substring match at every level, each parent before its children, in tree
                    // order. Unnamed nodes never match. A three-level province adds an item with a
                    // null code.
                    if (node.name?.contains(key) == true) out.add(SearchCityItem(node.code, node.name))
                    walk(node.children.orEmpty())
                }
            }
            walk(tree)
            return out
        }
    }
}
