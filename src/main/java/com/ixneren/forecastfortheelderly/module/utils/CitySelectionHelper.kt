package com.ixneren.forecastfortheelderly.module.utils

import android.content.Context
import app.locate.UrlConfig
import com.ixneren.forecastfortheelderly.data.bean.Air
import com.ixneren.forecastfortheelderly.data.bean.Day30
import com.ixneren.forecastfortheelderly.data.bean.Hour24
import com.ixneren.forecastfortheelderly.data.bean.Live
import com.ixneren.forecastfortheelderly.data.bean.PcaCode
import com.ixneren.forecastfortheelderly.data.bean.WeatherIndex
import com.ixneren.forecastfortheelderly.module.base.PublicVm
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The app's weather client and the saved cities.
 *
 * Weather: `GET {UrlConfig.baseUrl()}/weather/{kind}?code={currentPca.code}`, kind in now, hours,
 * days, days40, air, index, lives; each answer is `{"code": .., "name": .., "data": object or array}`.
 * Saved cities: SharedPreferences "cities", key "list", a JSON array of
 * `{"code", "name", "locationName", "isLocal", "current"}`.
 */
object CitySelectionHelper {

    private const val PREFS = "cities"
    private const val KEY_LIST = "list"

    /** The saved cities, in the order they were first saved. */
    var pcaCodes: List<PcaCode> = emptyList()
        /**
         * Changed only by loadCities and remember.
         */
        private set

    /** The city every weather page shows. CitySelectionState's selectedCode is this value. */
    var currentPca: PcaCode? = null

    /** Results of the last loads, for the current city. */
    var hour24: Hour24? = null
    var hour24List: List<Hour24>? = null
    var air: Air? = null
    var weatherIndex: WeatherIndex? = null
    var day30List: List<Day30>? = null
    var day40List: List<Day30>? = null

    /**
     * Volatile so a tree parsed on an IO thread is seen by other threads. Two first calls may both
     * parse; the last write wins with the same content.
     */
    @Volatile
    private var tree: List<PcaCode>? = null

    // ---- saved cities ----

    /** Reads the saved cities into [pcaCodes]; the one saved as current becomes [currentPca] if none is set. */
    fun loadCities(onSuccess: () -> Unit, onError: () -> Unit) {
        val saved = try {
            readSaved()
        } catch (e: Exception) {
            onError()
            return
        }
        pcaCodes = saved.map { it.first }
        // A current city already held in memory wins over the saved "current" flag.
        if (currentPca == null) currentPca = saved.firstOrNull { it.second }?.first
        onSuccess()
    }

    /** Adds or replaces [city] in the saved list (keeping an earlier isLocal mark) and saves it as the current one. */
    internal fun remember(city: PcaCode) {
        // Matches by code, or by name when neither entry has a code. A replaced city keeps its
        // position; a new one is appended.
        val old = pcaCodes.firstOrNull { sameCity(it, city) }
        // A re-saved city keeps the located mark even if the new copy lacks it; this sets isLocal
        // on the passed object.
        if (old != null && old.isLocal) city.isLocal = true
        pcaCodes = if (old == null) pcaCodes + city else pcaCodes.map { if (it === old) city else it }
        val array = JSONArray()
        // Every entry that is the same city as [city] is saved with current true; all others get
        // false.
        pcaCodes.forEach { array.put(it.toJson().put("current", sameCity(it, city))) }
        // apply writes in the background; pcaCodes already holds the new list.
        prefs().edit().putString(KEY_LIST, array.toString()).apply()
    }

    private fun readSaved(): List<Pair<PcaCode, Boolean>> {
        // Nothing saved gives an empty list.
        val text = prefs().getString(KEY_LIST, null) ?: return emptyList()
        val array = JSONArray(text)
        return (0 until array.length()).map {
            val o = array.getJSONObject(it)
            PcaCode.fromJson(o) to o.optBoolean("current", false)
        }
    }

    private fun sameCity(a: PcaCode, b: PcaCode) =
        if (a.code != null || b.code != null) a.code == b.code else a.name == b.name

    private fun prefs() = AppHelp.oApp.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** Forgets the weather loaded for the previous city (the saved cities stay). */
    fun clear() {
        hour24 = null
        hour24List = null
        air = null
        weatherIndex = null
        day30List = null
        day40List = null
    }

    // ---- the division tree (assets/xzqh.txt) ----

    /** The province/city/district tree of assets/xzqh.txt, parsed once (same rules as PrepoCityFragment). */
    suspend fun cityTree(): List<PcaCode> = tree ?: withContext(Dispatchers.IO) {
        val text = AppHelp.oApp.assets.open("xzqh.txt").bufferedReader().use { it.readText() }
        parseCityTree(text).also { tree = it }
    }

    /**
     * PrepoCityFragment's parser: province `dddddd\tName` (drop 7), city `dddddd\t Name` (drop 8),
     * district `dddddd\t   Name` (drop 10). A province whose body has no city line lists its
     * places directly (two levels) and keeps its code; a three-level province has no code.
     */
    internal fun parseCityTree(text: String): List<PcaCode> =
        text.split("\n?(?=\\d{6}\t\\S+)".toRegex())
            .filter { it.isNotBlank() }
            .map { block ->
                val head = block.substringBefore('\n')
                val body = block.substringAfter('\n')
                // For province P the suffix is "・P・中国"; a district under city C gets "・C・P・中国".
                val provinceSuffix = "・${head.drop(7).trim()}・中国"
                val children: List<PcaCode>? = body.takeIf { it.isNotBlank() }?.let {
                    // Splits before each city line (tab then a space). A single block is read as a
                    // two-level province, with every line a place under it.
                    val blocks = it.split("\n?(?=\\d{6}\t \\S+)".toRegex()).filter { b -> b.isNotBlank() }
                    if (blocks.size == 1) {
                        // Fixed widths: the code is the first 6 characters and the name starts
                        // after character 10.
                        blocks.first().split("\n").map { line ->
                            PcaCode(line.take(6), line.drop(10).trim(), locationName = provinceSuffix)
                        }
                    } else {
                        blocks.map { cityBlock ->
                            val cityLine = cityBlock.substringBefore('\n')
                            val leaves = cityBlock.substringAfter('\n')
                            val citySuffix = "・${cityLine.drop(8).trim()}" + provinceSuffix
                            val districts = leaves.split("\n").map { line ->
                                PcaCode(line.take(6), line.drop(10).trim(), locationName = citySuffix)
                            }
                            PcaCode(cityLine.take(6), cityLine.drop(8).trim(), districts, provinceSuffix)
                        }
                    }
                }
                // The province keeps its code when its first child has no children (two-level) or
                // when it has no body at all.
                val code = head.takeIf {
                    children?.firstOrNull()?.let { first -> first.children.orEmpty().isEmpty() } ?: true
                }?.take(6)
                PcaCode(code, head.drop(7).trim(), children, "・中国")
            }

    // ---- weather ----

    /** GETs one kind for [code] and returns the answer's "data" (JSONObject or JSONArray). Blocking. */
    private fun fetch(kind: String, code: String): Any {
        // The code is URL-encoded into the query.
        val url = URL(UrlConfig.baseUrl() + "/weather/" + kind + "?code=" + URLEncoder.encode(code, "UTF-8"))
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            // Any status other than 200 throws, so callers treat it like a network error.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("GET $url: HTTP ${connection.responseCode}")
            }
            val text = connection.inputStream.bufferedReader().use { it.readText() }
            // Throws if the body is not JSON or has no "data". The casts in fetchObject and
            // fetchList throw if "data" has the wrong shape.
            return JSONObject(text).get("data")
        } finally {
            // Runs on errors too, so the connection is always released.
            connection.disconnect()
        }
    }

    private fun fetchObject(kind: String, code: String) = fetch(kind, code) as JSONObject

    private fun <T> fetchList(kind: String, code: String, parse: (JSONObject) -> T): List<T> {
        val array = fetch(kind, code) as JSONArray
        return (0 until array.length()).map { parse(array.getJSONObject(it)) }
    }

    private fun fetchNow(code: String) = Hour24.fromJson(fetchObject("now", code))
    private fun fetchHours(code: String) = fetchList("hours", code) { Hour24.fromJson(it) }
    private fun fetchDays(code: String) = fetchList("days", code) { Day30.fromJson(it) }
    private fun fetchDays40(code: String) = fetchList("days40", code) { Day30.fromJson(it) }
    private fun fetchAir(code: String) = Air.fromJson(fetchObject("air", code))
    private fun fetchIndex(code: String) = WeatherIndex.fromJson(fetchObject("index", code))

    /** The six tiles' list: padded with empty entries so the bindings can read items 0..5. */
    private fun fetchLives(code: String) =
        fetchList("lives", code) { Live.fromJson(it) }.take(6).let { it + List(6 - it.size) { Live() } }

    /**
     * Runs [request] for the current city on Dispatchers.IO, then [store] and [onOk] on the main
     * thread; on any failure (no city, network, HTTP status, JSON) only [onErr] runs.
     */
    private suspend fun <T> load(request: (String) -> T, store: (T) -> Unit, onOk: () -> Unit, onErr: () -> Unit) {
        // Having no current city counts as a failure, and the network is not touched.
        val code = currentPca?.code
        val result = if (code == null) null else withContext(Dispatchers.IO) { attempt { request(code) } }
        // Main.immediate runs store at once when the caller is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            if (result == null) onErr() else {
                store(result)
                onOk()
            }
        }
    }

    /** [block]'s value, or null when it throws (cancellation is passed on). */
    private inline fun <T> attempt(block: () -> T): T? = try {
        block()
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the scope stops the load instead of counting as a failure.
        throw e
    } catch (e: Exception) {
        null
    }

    /** Current conditions and the next 24 hours into [hour24] / [hour24List] (and vm.hour / vm.hour24List). */
    suspend fun loadHour24(vm: PublicVm, onOk: () -> Unit, onErr: () -> Unit) =
        load<Pair<Hour24, List<Hour24>>>({ fetchNow(it) to fetchHours(it) }, { (now, hours) ->
            hour24 = now
            // Reached only when both now and hours loaded; if either fails, neither is stored.
            hour24List = hours
            vm.hour.value = now
            vm.hour24List.value = hours
        }, onOk, onErr)

    suspend fun loadAirQuality(vm: PublicVm, onOk: () -> Unit, onErr: () -> Unit) =
        load(::fetchAir, { air = it; vm.air.value = it }, onOk, onErr)

    suspend fun loadWeatherIndex(vm: PublicVm, onOk: () -> Unit, onErr: () -> Unit) =
        load(::fetchIndex, { weatherIndex = it; vm.weatherIndex.value = it }, onOk, onErr)

    /** The 15-day list into [day30List] (and vm.day30List). */
    suspend fun loadDay30(vm: PublicVm, onOk: () -> Unit, onErr: () -> Unit) =
        load(::fetchDays, { day30List = it; vm.day30List.value = it.toMutableList() }, onOk, onErr)

    /** The long-range list (all days the API gives) into [day40List]. */
    suspend fun loadDay40(onOk: () -> Unit, onErr: () -> Unit) =
        load(::fetchDays40, { day40List = it }, onOk, onErr)

    /**
     * PublicVm.refresh(): loads now, hours, days, air, index and lives for [currentPca] and sets
     * vm's LiveData. A part that fails is left null / empty: its views stay blank or keep
     * their "--" placeholders.
     */
    suspend fun refreshInto(vm: PublicVm) {
        // Read once, so all six requests and mPcaCode use the same city even if the current city
        // changes during the loads.
        val city = currentPca
        val code = city?.code
        class Loaded(
            val now: Hour24?, val hours: List<Hour24>?, val days: List<Day30>?,
            val air: Air?, val index: WeatherIndex?, val lives: List<Live>?,
        )
        // Each part fails on its own: one failed request leaves only its own field null.
        val loaded = if (code == null) Loaded(null, null, null, null, null, null) else withContext(Dispatchers.IO) {
            Loaded(
                attempt { fetchNow(code) }, attempt { fetchHours(code) }, attempt { fetchDays(code) },
                attempt { fetchAir(code) }, attempt { fetchIndex(code) }, attempt { fetchLives(code) },
            )
        }
        // LiveData.value must be set on the main thread.
        withContext(Dispatchers.Main.immediate) {
            hour24 = loaded.now
            hour24List = loaded.hours
            day30List = loaded.days
            air = loaded.air
            weatherIndex = loaded.index
            vm.mPcaCode.value = city
            vm.hour.value = loaded.now
            // The list LiveData get empty lists instead of null; the single values stay null on
            // failure.
            vm.hour24List.value = loaded.hours.orEmpty()
            vm.day30List.value = loaded.days.orEmpty().toMutableList()
            vm.air.value = loaded.air
            vm.weatherIndex.value = loaded.index
            // Lives stay null on failure and are not padded to six.
            vm.mLiveList.value = loaded.lives
        }
    }
}
