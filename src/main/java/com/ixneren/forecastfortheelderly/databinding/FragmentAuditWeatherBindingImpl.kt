/*
 * Fills a weather screen's views from a view model and a fragment. It observes five LiveData
 * values (Air, the Live list, WeatherIndex, PcaCode and Hour24) and uses the fragment as the
 * target of two reusable click listeners. Value changes and the setVm/setPage setters only set
 * bits in mDirtyFlags. executeBindings later takes and clears those bits, derives every value, and
 * writes only the view groups whose bits are set. The 40-day listener either opens Day40Fragment
 * or, when ads are enabled and CommonManager.hasAccess is false, shows a video dialog with a
 * countdown instead.
 */
package com.ixneren.forecastfortheelderly.databinding

import adapter.ClickBindingAdapter
import android.app.AlertDialog
import strings.StringConcat
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.CommonManager
import com.welsalia.common.util.AdConfig
import com.anythink.nativead.api.ATNativeAdView
import com.ixneren.forecastfortheelderly.data.bean.Air
import com.ixneren.forecastfortheelderly.data.bean.Hour24
import com.ixneren.forecastfortheelderly.data.bean.Live
import com.ixneren.forecastfortheelderly.data.bean.PcaCode
import com.ixneren.forecastfortheelderly.data.bean.WeatherIndex
import com.ixneren.forecastfortheelderly.module.auditweather.AdCountDownTimer
import com.ixneren.forecastfortheelderly.module.auditweather.AuditWeatherFragment
import com.ixneren.forecastfortheelderly.module.auditweather.AuditWeatherViewModel
import com.ixneren.forecastfortheelderly.module.auditweather.DialogCloseClickListener
import com.ixneren.forecastfortheelderly.module.auditweather.DialogPlayClickListener
import com.ixneren.forecastfortheelderly.module.auditweather.WatchVideoDialogClickListener
import com.ixneren.forecastfortheelderly.module.base.PublicVm
import com.ixneren.forecastfortheelderly.module.city_manage.CityManageFragment
import com.ixneren.forecastfortheelderly.module.day40.Day40Fragment
import com.ixneren.forecastfortheelderly.BR
import com.ixneren.forecastfortheelderly.R

/**
 * The primary constructor receives the array built by mapBindings and passes the superclass 5, the
 * number of LiveData slots observed (0 to 4). It also passes the views exposed as public fields,
 * each taken from a fixed array index that must match sViewsWithIds or the layout tags.
 */
class FragmentAuditWeatherBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    rootView: View,
    bindings: Array<Any?>
) : FragmentAuditWeatherBinding(bindingComponent, rootView, 5,
    bindings[34] as ImageView?, bindings[51] as ImageView?, bindings[53] as ImageView?, bindings[4] as ImageView?,
    bindings[42] as LinearLayout?, bindings[43] as LinearLayout?, bindings[44] as LinearLayout?,
    bindings[45] as LinearLayout?, bindings[46] as LinearLayout?, bindings[47] as LinearLayout?,
    bindings[5] as TextView?, bindings[41] as TextView?,
    bindings[39] as RecyclerView?, bindings[37] as RecyclerView?,
    bindings[50] as TextView?, bindings[52] as TextView?,
    bindings[36] as ConstraintLayout?, bindings[2] as RelativeLayout?,
    bindings[35] as TextView?, bindings[3] as TextView?,
    bindings[48] as ATNativeAdView?, bindings[38] as LinearLayout?, bindings[32] as RelativeLayout?,
    bindings[49] as LinearLayout?, bindings[40] as FrameLayout?)
{

    /**
     * mapBindings walks rootView into a 54-element array; ids listed in sViewsWithIds land at
     * indices 34 to 53.
     */
    constructor(bindingComponent: DataBindingComponent?, rootView: View) : this(
        bindingComponent, rootView,
        ViewDataBinding.mapBindings(bindingComponent, rootView, 54, sIncludes, sViewsWithIds)
    )

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        // Maps each view id to its index in the bindings array. The index must agree with the cast
        // in the primary constructor, e.g. R.id.image is put at 34 and read back as bindings[34]
        // as ImageView?.
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.image, 34)
            put(R.id.tvRefresh_a, 35)
            put(R.id.topContentLayout_a, 36)
            put(R.id.recyclerViewHour24_a, 37)
            put(R.id.weatherDay15Layout_a, 38)
            put(R.id.recyclerViewDay15_a, 39)
            put(R.id.weatherRealtimeLayout_a, 40)
            put(R.id.realtimeWeatherText_a, 41)
            put(R.id.realtimeWeatherLayout1_a, 42)
            put(R.id.realtimeWeatherLayout2_a, 43)
            put(R.id.realtimeWeatherLayout3_a, 44)
            put(R.id.realtimeWeatherLayout4_a, 45)
            put(R.id.realtimeWeatherLayout5_a, 46)
            put(R.id.realtimeWeatherLayout6_a, 47)
            put(R.id.viewAd2_a, 48)
            put(R.id.weatherDiyLayout_a, 49)
            put(R.id.viewAd2, 50)
            put(R.id.image30_a, 51)
            put(R.id.text4_a, 52)
            put(R.id.image8_a, 53)
        }
    }

    /**
     * Both listener objects are created once, on the first pass with a page, and then reused;
     * later passes only repoint them at the current fragment through setValue.
     */
    private var mPageOnClickManageAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnShowDay40FragmentAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    /**
     * Bits 0x1 air, 0x2 Live list, 0x4 WeatherIndex, 0x8 PcaCode, 0x10 Hour24, 0x20 vm, 0x40 page,
     * 0x100 full refresh. Higher bits are only added to the local copy inside executeBindings to
     * choose branches. The field starts with every bit set, and init's invalidateAll replaces that
     * with 0x100.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * Views without a public field, each taken from the bindings array at the index in its name.
     */
    private val mboundView0: FrameLayout = bindings[0] as FrameLayout
    private val mboundView1: ImageView = bindings[1] as ImageView
    private val mboundView10: TextView = bindings[10] as TextView
    private val mboundView11: TextView = bindings[11] as TextView
    private val mboundView12: TextView = bindings[12] as TextView
    private val mboundView13: TextView = bindings[13] as TextView
    private val mboundView14: ImageView = bindings[14] as ImageView
    private val mboundView15: TextView = bindings[15] as TextView
    private val mboundView16: TextView = bindings[16] as TextView
    private val mboundView17: ImageView = bindings[17] as ImageView
    private val mboundView18: TextView = bindings[18] as TextView
    private val mboundView19: TextView = bindings[19] as TextView
    private val mboundView20: ImageView = bindings[20] as ImageView
    private val mboundView21: TextView = bindings[21] as TextView
    private val mboundView22: TextView = bindings[22] as TextView
    private val mboundView23: ImageView = bindings[23] as ImageView
    private val mboundView24: TextView = bindings[24] as TextView
    private val mboundView25: TextView = bindings[25] as TextView
    private val mboundView26: ImageView = bindings[26] as ImageView
    private val mboundView27: TextView = bindings[27] as TextView
    private val mboundView28: TextView = bindings[28] as TextView
    private val mboundView29: ImageView = bindings[29] as ImageView
    private val mboundView30: TextView = bindings[30] as TextView
    private val mboundView31: TextView = bindings[31] as TextView
    private val mboundView33: TextView = bindings[33] as TextView
    private val mboundView6: TextView = bindings[6] as TextView
    private val mboundView7: TextView = bindings[7] as TextView
    private val mboundView8: TextView = bindings[8] as TextView
    private val mboundView9: TextView = bindings[9] as TextView

    init {
        // Clears the tags on the bound views once mapBindings has located them, then tags the root
        // and schedules the first full pass.
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView10.tag = null
        mboundView11.tag = null
        mboundView12.tag = null
        mboundView13.tag = null
        mboundView14.tag = null
        mboundView15.tag = null
        mboundView16.tag = null
        mboundView17.tag = null
        mboundView18.tag = null
        mboundView19.tag = null
        mboundView20.tag = null
        mboundView21.tag = null
        mboundView22.tag = null
        mboundView23.tag = null
        mboundView24.tag = null
        mboundView25.tag = null
        mboundView26.tag = null
        mboundView27.tag = null
        mboundView28.tag = null
        mboundView29.tag = null
        mboundView30.tag = null
        mboundView31.tag = null
        mboundView33.tag = null
        mboundView6.tag = null
        mboundView7.tag = null
        mboundView8.tag = null
        mboundView9.tag = null
        realtimeWeatherImage.tag = null
        realtimeWeatherNum.tag = null
        topLayout.tag = null
        tvTitle.tag = null
        weatherDay40Layout.tag = null
        setRootTag(rootView)
        invalidateAll()
    }

    /**
     * Runs in three phases: snapshot the dirty bits, compute every value that a set bit asks for,
     * then write only the view groups whose bits are set. Values are computed first because the
     * Live list and Hour24 sections add branch bits that later steps test.
     */
    override fun executeBindings() {
        // Reading and clearing under the same lock means a change that arrives during this pass
        // sets fresh bits for the next pass and is not lost.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val vm: PublicVm? = mVm
        val page = mPage
        var liveListEmpty = false
        var liveList: List<Live>? = null
        var visibilityKm: String? = null
        var windScaleEx: String? = null
        var atmosphericPressureEx: String? = null
        var humidityEx: String? = null
        var uvIndexEx: String? = null
        var windDirEx: String? = null
        var sunsetEx: String? = null
        var cityName: String? = null
        var publishTime: String? = null
        var bgEx = 0
        var iconEx = 0
        var tempMissing = false
        var hour: Hour24? = null
        var tempEx: String? = null

        // 0x13f joins the five LiveData bits with vm (0x20) and full refresh (0x100). Each inner
        // test adds its own bit, e.g. 0x121 = 0x100 | 0x20 | 0x1 for air, so a new vm or
        // invalidateAll refreshes every section.
        if ((dirtyFlags and 0x13fL) != 0L) {
            if ((dirtyFlags and 0x121L) != 0L) {
                // Air LiveData
                val airLive = vm?.air
                // Registers slot 0 so later Air changes reach onFieldChange with localFieldId 0; a
                // new vm re-registers against its own LiveData.
                updateLiveDataRegistration(0, airLive)
                val air = airLive?.value
                visibilityKm = air?.visibilityKm
            }

            if ((dirtyFlags and 0x122L) != 0L) {
                val liveListLive = vm?.mLiveList
                updateLiveDataRegistration(1, liveListLive)
                liveList = liveListLive?.value
                // A null list counts as empty through the size fallback of 0. The outcome is kept
                // as bit 0x1000000 (empty) or 0x800000 (has items) for the slot logic below.
                liveListEmpty = (liveList?.size ?: 0) == 0
                dirtyFlags = if (liveListEmpty) dirtyFlags or 0x1000000L else dirtyFlags or 0x800000L
            }

            if ((dirtyFlags and 0x124L) != 0L) {
                // WeatherIndex LiveData
                val weatherIndexLive = vm?.weatherIndex
                updateLiveDataRegistration(2, weatherIndexLive)
                val weatherIndexValue = weatherIndexLive?.value
                // With no WeatherIndex value all six strings stay null, so those texts are
                // cleared.
                if (weatherIndexValue != null) {
                    windScaleEx = weatherIndexValue.windScaleEx
                    atmosphericPressureEx = weatherIndexValue.atmosphericPressureEx
                    humidityEx = weatherIndexValue.humidityEx
                    uvIndexEx = weatherIndexValue.uvIndexEx
                    windDirEx = weatherIndexValue.windDirEx
                    sunsetEx = weatherIndexValue.sunsetEx
                }
            }

            if ((dirtyFlags and 0x128L) != 0L) {
                val pcaCodeLive = vm?.mPcaCode
                updateLiveDataRegistration(3, pcaCodeLive)
                val pcaCode = pcaCodeLive?.value
                // nameEx becomes the tvTitle text.
                cityName = pcaCode?.nameEx
            }

            if ((dirtyFlags and 0x130L) != 0L) {
                // Hour24 LiveData
                val hourLive = vm?.hour
                updateLiveDataRegistration(4, hourLive)
                hour = hourLive?.value
                var temp: String? = null
                var timeEx2: String? = null
                // With no Hour24 value, bgEx and iconEx stay 0, tempEx stays null and temp stays
                // null.
                if (hour != null) {
                    temp = hour.temp
                    timeEx2 = hour.timeEx2
                    bgEx = hour.bgEx
                    tempEx = hour.tempEx
                    iconEx = hour.iconEx
                }
                // Only an empty string marks the temperature as missing. A null temp (no Hour24
                // value) does not, so that case takes the prefixed feels-like branch with a null
                // tempEx2.
                tempMissing = temp == ""
                // The publish-time text is timeEx2 followed by a fixed suffix.
                publishTime = StringConcat.concat(timeEx2, "\u53d1\u5e03")
                // Records the temperature check as 0x40000000 (missing) or 0x20000000 (present) so
                // the feels-like text is built only in the present case.
                dirtyFlags = if (tempMissing) dirtyFlags or 0x40000000L else dirtyFlags or 0x20000000L
            }
        }

        var showDay40Listener: OnClickListenerImpl1? = null
        var manageListener: OnClickListenerImpl? = null
        // 0x140 is page or full refresh. With a null page both listeners stay null and are handed
        // to bindClick as null.
        if ((dirtyFlags and 0x140L) != 0L && page != null) {
            val manage = mPageOnClickManageAndroidViewViewOnClickListener
                ?: OnClickListenerImpl().also { mPageOnClickManageAndroidViewViewOnClickListener = it }
            // setValue returns the same instance for a non-null page.
            manageListener = manage.setValue(page)
            val showDay40 = mPageOnShowDay40FragmentAndroidViewViewOnClickListener
                ?: OnClickListenerImpl1().also { mPageOnShowDay40FragmentAndroidViewViewOnClickListener = it }
            showDay40Listener = showDay40.setValue(page)
        }

        var feelsLike: String? = null
        // Set only when temp was not the empty string; the text is a fixed prefix joined to
        // tempEx2.
        if ((dirtyFlags and 0x20000000L) != 0L) {
            feelsLike = StringConcat.concat("\u4f53\u611f", hour?.tempEx2)
        }

        // Without any live entries every slot shows the placeholder
        var showPlaceholder = (dirtyFlags and 0x800000L) != 0L && liveList == null
        if ((dirtyFlags and 0x122L) != 0L) {
            if (liveListEmpty) {
                showPlaceholder = true
            }
            // Adds one of two bit groups. Only the second group is tested by the six slot blocks
            // below, so list items are read only when the list has entries. Example: a six-item
            // list adds the second group, and slot 1's block finds 0x20000, 0x80000000 and
            // 0x80000000000 set.
            dirtyFlags = if (showPlaceholder) {
                dirtyFlags or 0x400L or 0x1000L or 0x4000L or 0x10000L or 0x40000L or 0x100000L or 0x400000L or
                    0x4000000L or 0x10000000L or 0x100000000L or 0x400000000L or 0x1000000000L or 0x4000000000L or
                    0x10000000000L or 0x40000000000L or 0x100000000000L or 0x400000000000L or 0x1000000000000L
            } else {
                dirtyFlags or 0x200L or 0x800L or 0x2000L or 0x8000L or 0x20000L or 0x80000L or 0x200000L or
                    0x2000000L or 0x8000000L or 0x80000000L or 0x200000000L or 0x800000000L or 0x2000000000L or
                    0x8000000000L or 0x20000000000L or 0x80000000000L or 0x200000000000L or 0x800000000000L
            }
        } else {
            // The list section did not run, so no slot values are needed.
            showPlaceholder = false
        }

        val hourDirty = (dirtyFlags and 0x130L) != 0L
        if (hourDirty) {
            // An empty temperature string shows "--" instead of the prefixed text.
            if (tempMissing) {
                feelsLike = "--"
            }
        } else {
            // Left null because the Hour24 views are not written in this pass.
            feelsLike = null
        }

        var name1: String? = null
        var category1: String? = null
        var icon1 = 0
        // Slot 1: each of icon, category and name is read only when its own bit from the has-items
        // group is set; otherwise it keeps null or 0.
        if ((dirtyFlags and 0x80080020000L) != 0L) {
            val live = liveList?.get(1)
            name1 = if ((dirtyFlags and 0x80000000000L) != 0L) live?.nameEx else null
            category1 = if ((dirtyFlags and 0x80000000L) != 0L) live?.categoryEx else null
            icon1 = if ((dirtyFlags and 0x20000L) != 0L && live != null) live.iconEx40 else 0
        }

        var name3: String? = null
        var category3: String? = null
        var icon3 = 0
        // Slot 3, read the same way as slot 1 with its own three bits.
        if ((dirtyFlags and 0x28200000000L) != 0L) {
            val live = liveList?.get(3)
            name3 = if ((dirtyFlags and 0x8000000000L) != 0L) live?.nameEx else null
            icon3 = if ((dirtyFlags and 0x200000000L) != 0L && live != null) live.iconEx40 else 0
            category3 = if ((dirtyFlags and 0x20000000000L) != 0L) live?.categoryEx else null
        }

        var name5: String? = null
        var category5: String? = null
        var icon5 = 0
        // Slot 5, read the same way with its own three bits.
        if ((dirtyFlags and 0x8008200L) != 0L) {
            val live = liveList?.get(5)
            name5 = if ((dirtyFlags and 0x8000000L) != 0L) live?.nameEx else null
            icon5 = if ((dirtyFlags and 0x8000L) != 0L && live != null) live.iconEx40 else 0
            category5 = if ((dirtyFlags and 0x200L) != 0L) live?.categoryEx else null
        }

        var name2: String? = null
        var category2: String? = null
        var icon2 = 0
        // Slot 2, read the same way with its own three bits.
        if ((dirtyFlags and 0x802000200000L) != 0L) {
            val live = liveList?.get(2)
            category2 = if ((dirtyFlags and 0x800000000000L) != 0L) live?.categoryEx else null
            icon2 = if ((dirtyFlags and 0x2000000000L) != 0L && live != null) live.iconEx40 else 0
            name2 = if ((dirtyFlags and 0x200000L) != 0L) live?.nameEx else null
        }

        var name4: String? = null
        var category4: String? = null
        var icon4 = 0
        // Slot 4, read the same way with its own three bits.
        if ((dirtyFlags and 0x200000002800L) != 0L) {
            val live = liveList?.get(4)
            category4 = if ((dirtyFlags and 0x2000L) != 0L) live?.categoryEx else null
            name4 = if ((dirtyFlags and 0x200000000000L) != 0L) live?.nameEx else null
            icon4 = if ((dirtyFlags and 0x800L) != 0L && live != null) live.iconEx40 else 0
        }

        var name0: String? = null
        var category0: String? = null
        var icon0 = 0
        // Slot 0, read the same way with its own three bits.
        if ((dirtyFlags and 0x802080000L) != 0L) {
            val live = liveList?.get(0)
            category0 = if ((dirtyFlags and 0x2000000L) != 0L) live?.categoryEx else null
            icon0 = if ((dirtyFlags and 0x80000L) != 0L && live != null) live.iconEx40 else 0
            name0 = if ((dirtyFlags and 0x800000000L) != 0L) live?.nameEx else null
        }

        val liveListDirty = (dirtyFlags and 0x122L) != 0L
        if (liveListDirty) {
            // For a null or empty list, every slot gets the placeholder drawable and "--" for name
            // and category; e.g. a null list shows six "--" entries.
            if (showPlaceholder) {
                icon0 = R.drawable.ic_live_placeholder_a
                name0 = "--"
                category0 = "--"
                icon1 = R.drawable.ic_live_placeholder_a
                name1 = "--"
                category1 = "--"
                icon2 = R.drawable.ic_live_placeholder_a
                name2 = "--"
                category2 = "--"
                icon3 = R.drawable.ic_live_placeholder_a
                name3 = "--"
                category3 = "--"
                icon4 = R.drawable.ic_live_placeholder_a
                name4 = "--"
                category4 = "--"
                icon5 = R.drawable.ic_live_placeholder_a
                name5 = "--"
                category5 = "--"
            }
        } else {
            // Resets the slot values when the list section did not run; the slot views are not
            // written in that case.
            icon0 = 0
            name0 = null
            category0 = null
            icon1 = 0
            name1 = null
            category1 = null
            icon2 = 0
            name2 = null
            category2 = null
            icon3 = 0
            name3 = null
            category3 = null
            icon4 = 0
            name4 = null
            category4 = null
            icon5 = 0
            name5 = null
            category5 = null
        }

        // Each view group below is written only when its section's bits were set in this pass.
        if (hourDirty) {
            // bgEx and iconEx are 0 when there is no Hour24 value.
            mboundView1.setImageResource(bgEx)
            TextViewBindingAdapter.setText(mboundView6, publishTime)
            TextViewBindingAdapter.setText(mboundView8, feelsLike)
            realtimeWeatherImage.setImageResource(iconEx)
            TextViewBindingAdapter.setText(realtimeWeatherNum, tempEx)
        }
        if ((dirtyFlags and 0x124L) != 0L) {
            TextViewBindingAdapter.setText(mboundView10, windScaleEx)
            TextViewBindingAdapter.setText(mboundView11, atmosphericPressureEx)
            TextViewBindingAdapter.setText(mboundView12, uvIndexEx)
            TextViewBindingAdapter.setText(mboundView33, sunsetEx)
            TextViewBindingAdapter.setText(mboundView7, humidityEx)
            TextViewBindingAdapter.setText(mboundView9, windDirEx)
        }
        if ((dirtyFlags and 0x121L) != 0L) {
            TextViewBindingAdapter.setText(mboundView13, visibilityKm)
        }
        if (liveListDirty) {
            // Views pair with list slots in this order: 14–16 slot 0, 17–19 slot 1, 20–22 slot 2,
            // 23–25 slot 4, 26–28 slot 5, 29–31 slot 3.
            mboundView14.setImageResource(icon0)
            TextViewBindingAdapter.setText(mboundView15, name0)
            TextViewBindingAdapter.setText(mboundView16, category0)
            mboundView17.setImageResource(icon1)
            TextViewBindingAdapter.setText(mboundView18, name1)
            TextViewBindingAdapter.setText(mboundView19, category1)
            mboundView20.setImageResource(icon2)
            TextViewBindingAdapter.setText(mboundView21, name2)
            TextViewBindingAdapter.setText(mboundView22, category2)
            mboundView23.setImageResource(icon4)
            TextViewBindingAdapter.setText(mboundView24, name4)
            TextViewBindingAdapter.setText(mboundView25, category4)
            mboundView26.setImageResource(icon5)
            TextViewBindingAdapter.setText(mboundView27, name5)
            TextViewBindingAdapter.setText(mboundView28, category5)
            mboundView29.setImageResource(icon3)
            TextViewBindingAdapter.setText(mboundView30, name3)
            TextViewBindingAdapter.setText(mboundView31, category3)
        }
        if ((dirtyFlags and 0x140L) != 0L) {
            // topLayout and tvTitle share the city-management listener, and weatherDay40Layout
            // gets the 40-day listener.
            ClickBindingAdapter.bindClick(topLayout, manageListener)
            ClickBindingAdapter.bindClick(tvTitle, manageListener)
            ClickBindingAdapter.bindClick(weatherDay40Layout, showDay40Listener)
        }
        if ((dirtyFlags and 0x128L) != 0L) {
            // Shows PcaCode.nameEx, or null when there is no value.
            TextViewBindingAdapter.setText(tvTitle, cityName)
        }
    }

    /**
     * Handles changes from LiveData slot 0. Only a field id of 0 counts; it sets bit 0x1 and
     * returns true so the binding schedules a rebind.
     */
    private fun onChangeVmAir(data: MutableLiveData<Air>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * Slot 4: sets bit 0x10 so the Hour24 views refresh.
     */
    private fun onChangeVmHour(data: MutableLiveData<Hour24>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    /**
     * Slot 1: sets bit 0x2 so the six list slots and their placeholder choice are recomputed.
     */
    private fun onChangeVmMLiveList(data: MutableLiveData<List<Live>>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
                return true
            }
        }
        return false
    }

    /**
     * Slot 3: sets bit 0x8 so the title text refreshes.
     */
    private fun onChangeVmMPcaCode(data: MutableLiveData<PcaCode>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
                return true
            }
        }
        return false
    }

    /**
     * Slot 2: sets bit 0x4 so the six WeatherIndex texts refresh.
     */
    private fun onChangeVmWeatherIndex(data: MutableLiveData<WeatherIndex>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
                return true
            }
        }
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any bit, including the ones set by setVm and setPage, counts as pending work.
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        // 0x100 is part of every section mask in executeBindings, so the next pass recomputes and
        // writes every view.
        synchronized(this) { mDirtyFlags = 256L }
        requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmAir(`object` as MutableLiveData<Air>?, fieldId)
            1 -> return onChangeVmMLiveList(`object` as MutableLiveData<List<Live>>?, fieldId)
            2 -> return onChangeVmWeatherIndex(`object` as MutableLiveData<WeatherIndex>?, fieldId)
            3 -> return onChangeVmMPcaCode(`object` as MutableLiveData<PcaCode>?, fieldId)
            4 -> return onChangeVmHour(`object` as MutableLiveData<Hour24>?, fieldId)
        }
        return false
    }

    override fun setOnclickAdd(onclickAdd: View.OnClickListener?) {
        // Only stores the listener; no dirty bit is set and no rebind is requested.
        mOnclickAdd = onclickAdd
    }

    override fun setPage(page: AuditWeatherFragment?) {
        mPage = page
        // Bit 0x40 makes the next pass re-point both click listeners at the new fragment.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Casts by variable id and returns false for ids this binding does not declare.
        when (variableId) {
            BR.vm -> setVm(variable as AuditWeatherViewModel?)
            BR.page -> setPage(variable as AuditWeatherFragment?)
            BR.onclickAdd -> setOnclickAdd(variable as View.OnClickListener?)
            else -> return false
        }
        return true
    }

    override fun setVm(vm: AuditWeatherViewModel?) {
        mVm = vm
        // Bit 0x20 is in every LiveData section mask, so all five LiveData values are
        // re-registered against the new view model and re-read.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    /**
     * Click listener for the 40-day forecast entry. It works from the fragment last passed to
     * setValue.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: AuditWeatherFragment? = null

        override fun onClick(view: View) {
            // Requires setValue with a non-null fragment first; executeBindings only attaches the
            // listener in that case.
            val fragment = value!!
            val starter: IntentStarter
            // With ads disabled it navigates straight to Day40Fragment. With ads enabled it
            // navigates only when CommonManager.hasAccess is true for the activity.
            if (!AdConfig.isAdEnabled()) {
                val activity = fragment.requireActivity()
                starter = IntentStarter(activity)
            } else {
                val activity = fragment.requireActivity()
                if (!CommonManager.hasAccess(activity)) {
                    // Offer a short video before the 40-day forecast opens
                    val builder = AlertDialog.Builder(fragment.requireActivity())
                    // Inflates the dialog content without a parent. The builder's positive button
                    // uses WatchVideoDialogClickListener, and the layout's own positiveButton_a
                    // gets DialogPlayClickListener below.
                    val dialogView = fragment.layoutInflater.inflate(R.layout.dialog_watch_video_a, null)
                    builder.setView(dialogView)
                        .setPositiveButton("\u89c2\u770b\u89c6\u9891\uff083s\uff09", WatchVideoDialogClickListener())
                    val alertDialog = builder.create()
                    // Stores the inflated button on the fragment so code outside this listener can
                    // reach it.
                    fragment.positiveButton = dialogView.findViewById<Button>(R.id.positiveButton_a)
                    fragment.positiveButton.setOnClickListener(DialogPlayClickListener(alertDialog, fragment))
                    dialogView.findViewById<ImageView>(R.id.dialogClose_a)
                        .setOnClickListener(DialogCloseClickListener(alertDialog, fragment))
                    // The transparent window background lets the inflated layout define the
                    // dialog's visible shape.
                    alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    alertDialog.show()
                    // The timer is started after show and stored on the fragment, so the fragment
                    // keeps a reference to the countdown tied to this dialog.
                    val timer = AdCountDownTimer(alertDialog, fragment)
                    fragment.countDownTimer = timer
                    timer.start()
                    // Returns without navigating; opening the forecast is left to the dialog's
                    // listeners.
                    return
                }
                starter = IntentStarter(fragment.requireActivity())
            }
            starter.startFragment(Day40Fragment::class.java)
        }

        /**
         * Returns null for a null fragment so no listener gets attached, and returns this
         * otherwise.
         */
        fun setValue(value: AuditWeatherFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Click listener that opens CityManageFragment using the fragment last passed to setValue.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: AuditWeatherFragment? = null

        override fun onClick(view: View) {
            // Fails if clicked before setValue received a fragment; executeBindings only attaches
            // it with a non-null page.
            val fragment = value!!
            IntentStarter(fragment).startFragment(CityManageFragment::class.java)
        }

        /**
         * Returns null for a null fragment so bindClick receives no listener, and returns this
         * otherwise.
         */
        fun setValue(value: AuditWeatherFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }
}
