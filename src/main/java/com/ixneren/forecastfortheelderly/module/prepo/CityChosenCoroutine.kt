package com.ixneren.forecastfortheelderly.module.prepo

import com.ixneren.forecastfortheelderly.data.bean.PcaCode
import com.ixneren.forecastfortheelderly.module.activity.MainActivity
import com.ixneren.forecastfortheelderly.module.utils.CitySelectionHelper
import com.ixneren.forecastfortheelderly.module.utils.CitySelectionState
import com.welsalia.base.util.PageStack

/**
 * Chooses the located city: the place of the division list named like it (a district first, then a
 * city, then a province) is chosen as a tap in AllCityFragment chooses it with isLocal set.
 */
object CityChosenCoroutine {

    suspend fun cityChosen(fragment: PrepoCityFragment, city: String?) {
        val name = city?.trim().orEmpty()
        // A null or blank name does nothing.
        if (name.isEmpty()) return
        val found = match(CitySelectionHelper.cityTree(), name) ?: return
        // cityTree may suspend to read the asset, and the fragment may have left meanwhile;
        // requireActivity would then throw.
        if (!fragment.isAdded) return
        // Drops the subtree, so only this place is saved, marked as the located city.
        val pcaCode = found.copy(children = null).apply { isLocal = true }
        // Forgets the previous city's weather so no page shows it under the new city.
        CitySelectionHelper.clear()
        CitySelectionState.save(pcaCode)
        MainActivity.Launcher.start(fragment.requireActivity())
        // Closes both picker pages so Back does not return to them.
        PageStack.finish(PrepoCityFragment::class.java)
        PageStack.finish(AllCityFragment::class.java)
    }

    /** The place named [name] (exactly, or without its 省/市/区/县 suffix), with a code: districts, then cities, then provinces. */
    fun match(tree: List<PcaCode>, name: String): PcaCode? {
        val cities = tree.flatMap { it.children.orEmpty() }
        val districts = cities.flatMap { it.children.orEmpty() }
        // Districts come first, so a district and a city with the same short name resolve to the
        // district.
        for (level in listOf(districts, cities, tree)) {
            // Three-level provinces have no code and are never chosen here.
            val candidates = level.filter { it.code != null }
            (candidates.firstOrNull { it.name == name }
                ?: candidates.firstOrNull { short(it.name) == short(name) })?.let { return it }
        }
        return null
    }

    private fun short(name: String?): String {
        val n = name?.trim().orEmpty()
        // Only names longer than two characters lose the suffix. A three-character name ending in
        // 市 loses it; a two-character one keeps it, so no name shrinks to one character.
        return if (n.length > 2 && n.last() in "省市区县") n.dropLast(1) else n
    }
}
