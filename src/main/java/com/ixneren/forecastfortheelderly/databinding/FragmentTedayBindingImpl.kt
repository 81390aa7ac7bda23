/*
 * Fills a weather screen from a TeDayVm and a TeDayFragment: nine LiveData sources on the vm
 * supply texts, images, colors and two item lists, and clicks are sent back to the fragment.
 * Setters and LiveData callbacks only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings then takes and clears those bits, re-registers each LiveData it reads and writes
 * only the view groups whose bits were set. Extra bits in local copies of both flag words record
 * which branch each conditional value took, so only the list fields actually shown are read.
 */
package com.ixneren.forecastfortheelderly.databinding

import adapter.CommonBindingAdapter
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import callback.ClickCallback
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.util.FragmentNavigator
import com.ixneren.forecastfortheelderly.data.bean.Air
import com.ixneren.forecastfortheelderly.data.bean.Day30
import com.ixneren.forecastfortheelderly.data.bean.Hour24
import com.ixneren.forecastfortheelderly.data.bean.Live
import com.ixneren.forecastfortheelderly.data.bean.PcaCode
import com.ixneren.forecastfortheelderly.data.bean.WeatherIndex
import com.ixneren.forecastfortheelderly.module.city_manage.CityManageFragment
import com.ixneren.forecastfortheelderly.module.teday.TeDayFragment
import com.ixneren.forecastfortheelderly.module.teday.TeDayVm
import com.ixneren.forecastfortheelderly.R
import strings.StringConcat

/**
 * The 9 passed to the superclass matches the nine LiveData slots (0 to 8) that executeBindings
 * registers and onFieldChange handles. Each bindings index picks a view out of the 66-entry array
 * built by the secondary constructor, and indexes 49 to 65 come from sViewsWithIds. Implementing
 * ClickCallback.Listener lets the five day-column callbacks come back into
 * _internalCallbackOnClick.
 */
class FragmentTedayBindingImpl private constructor(component: androidx.databinding.DataBindingComponent?, view: View, bindings: Array<Any?>) : FragmentTedayBinding(component, view, 9
, bindings[65] as com.anythink.nativead.api.ATNativeAdView?
, bindings[50] as com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout?
, bindings[20] as android.widget.TextView?
, bindings[64] as android.widget.ImageView?
, bindings[51] as androidx.constraintlayout.widget.ConstraintLayout?
, bindings[52] as android.widget.LinearLayout?
, bindings[4] as android.widget.LinearLayout?
, bindings[7] as android.widget.LinearLayout?
, bindings[10] as android.widget.LinearLayout?
, bindings[13] as android.widget.LinearLayout?
, bindings[16] as android.widget.LinearLayout?
, bindings[61] as androidx.recyclerview.widget.RecyclerView?
, bindings[60] as android.widget.LinearLayout?
, bindings[62] as android.widget.LinearLayout?
, bindings[54] as android.widget.LinearLayout?
, bindings[55] as android.widget.LinearLayout?
, bindings[56] as android.widget.LinearLayout?
, bindings[57] as android.widget.LinearLayout?
, bindings[58] as android.widget.LinearLayout?
, bindings[59] as android.widget.LinearLayout?
, bindings[63] as android.widget.TextView?
, bindings[49] as android.widget.LinearLayout?
, bindings[22] as android.widget.TextView?
, bindings[19] as android.widget.ImageView?
, bindings[53] as androidx.constraintlayout.widget.ConstraintLayout?
) , ClickCallback.Listener {
    /**
     * One callback per day column. Each carries a source id from 1 to 5, which
     * _internalCallbackOnClick turns into a day index one lower.
     */
    private val mCallback2: android.view.View.OnClickListener
    private val mCallback1: android.view.View.OnClickListener
    private val mCallback5: android.view.View.OnClickListener
    private val mCallback4: android.view.View.OnClickListener
    private val mCallback3: android.view.View.OnClickListener

    /**
     * Pending-change bits, guarded by synchronized(this). Bits 0x1 to 0x100 mean that one LiveData
     * changed (slots 0 to 8 in that order), 0x200 a new vm, 0x400 a new page and 0x1000 a full
     * rebind. Both words start with every bit set until init calls invalidateAll, which leaves
     * only 0x1000 in this word and clears the second.
     */
    private var mDirtyFlags = -0x1L
    /**
     * Outside executeBindings only invalidateAll writes this word. hasPendingBindings still checks
     * it, and executeBindings copies and clears it together with the first word.
     */
    private var mDirtyFlags_1 = -0x1L

    /**
     * Listener objects cached across rebinds. executeBindings creates each one once and afterwards
     * only points it at the current fragment through setValue.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickManageAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Views held directly by this binding, each taken from the binding array in init and written
     * only by executeBindings.
     */
    private val mboundView0: android.widget.FrameLayout
    private val mboundView1: android.widget.ImageView
    private val mboundView11: android.widget.TextView
    private val mboundView12: android.widget.TextView
    private val mboundView14: android.widget.TextView
    private val mboundView15: android.widget.TextView
    private val mboundView17: android.widget.TextView
    private val mboundView18: android.widget.TextView
    private val mboundView2: android.widget.ImageView
    private val mboundView21: android.widget.TextView
    private val mboundView23: android.widget.TextView
    private val mboundView24: android.widget.TextView
    private val mboundView25: android.widget.TextView
    private val mboundView26: android.widget.TextView
    private val mboundView27: android.widget.TextView
    private val mboundView28: android.widget.TextView
    private val mboundView29: android.widget.TextView
    private val mboundView3: android.widget.TextView
    private val mboundView30: android.widget.ImageView
    private val mboundView31: android.widget.TextView
    private val mboundView32: android.widget.TextView
    private val mboundView33: android.widget.ImageView
    private val mboundView34: android.widget.TextView
    private val mboundView35: android.widget.TextView
    private val mboundView36: android.widget.ImageView
    private val mboundView37: android.widget.TextView
    private val mboundView38: android.widget.TextView
    private val mboundView39: android.widget.ImageView
    private val mboundView40: android.widget.TextView
    private val mboundView41: android.widget.TextView
    private val mboundView42: android.widget.ImageView
    private val mboundView43: android.widget.TextView
    private val mboundView44: android.widget.TextView
    private val mboundView45: android.widget.ImageView
    private val mboundView46: android.widget.TextView
    private val mboundView47: android.widget.TextView
    private val mboundView48: android.widget.TextView
    private val mboundView5: android.widget.TextView
    private val mboundView6: android.widget.TextView
    private val mboundView8: android.widget.TextView
    private val mboundView9: android.widget.TextView
    /**
     * Builds the 66-slot view array from the root with mapBindings, using sViewsWithIds to place
     * the id-only views, and hands it to the private constructor.
     */
    constructor(component: androidx.databinding.DataBindingComponent?, view: View): this(component, view, ViewDataBinding.mapBindings(component, view, 66, sIncludes, sViewsWithIds)) {
    }
    init {
        // Each bound view's tag is cleared once the view has been taken from the array, because
        // the binding keeps its own reference from then on.
        this.idtv1.setTag(null)
        this.mboundView0 = bindings[0] as android.widget.FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as android.widget.ImageView
        this.mboundView1.setTag(null)
        this.mboundView11 = bindings[11] as android.widget.TextView
        this.mboundView11.setTag(null)
        this.mboundView12 = bindings[12] as android.widget.TextView
        this.mboundView12.setTag(null)
        this.mboundView14 = bindings[14] as android.widget.TextView
        this.mboundView14.setTag(null)
        this.mboundView15 = bindings[15] as android.widget.TextView
        this.mboundView15.setTag(null)
        this.mboundView17 = bindings[17] as android.widget.TextView
        this.mboundView17.setTag(null)
        this.mboundView18 = bindings[18] as android.widget.TextView
        this.mboundView18.setTag(null)
        this.mboundView2 = bindings[2] as android.widget.ImageView
        this.mboundView2.setTag(null)
        this.mboundView21 = bindings[21] as android.widget.TextView
        this.mboundView21.setTag(null)
        this.mboundView23 = bindings[23] as android.widget.TextView
        this.mboundView23.setTag(null)
        this.mboundView24 = bindings[24] as android.widget.TextView
        this.mboundView24.setTag(null)
        this.mboundView25 = bindings[25] as android.widget.TextView
        this.mboundView25.setTag(null)
        this.mboundView26 = bindings[26] as android.widget.TextView
        this.mboundView26.setTag(null)
        this.mboundView27 = bindings[27] as android.widget.TextView
        this.mboundView27.setTag(null)
        this.mboundView28 = bindings[28] as android.widget.TextView
        this.mboundView28.setTag(null)
        this.mboundView29 = bindings[29] as android.widget.TextView
        this.mboundView29.setTag(null)
        this.mboundView3 = bindings[3] as android.widget.TextView
        this.mboundView3.setTag(null)
        this.mboundView30 = bindings[30] as android.widget.ImageView
        this.mboundView30.setTag(null)
        this.mboundView31 = bindings[31] as android.widget.TextView
        this.mboundView31.setTag(null)
        this.mboundView32 = bindings[32] as android.widget.TextView
        this.mboundView32.setTag(null)
        this.mboundView33 = bindings[33] as android.widget.ImageView
        this.mboundView33.setTag(null)
        this.mboundView34 = bindings[34] as android.widget.TextView
        this.mboundView34.setTag(null)
        this.mboundView35 = bindings[35] as android.widget.TextView
        this.mboundView35.setTag(null)
        this.mboundView36 = bindings[36] as android.widget.ImageView
        this.mboundView36.setTag(null)
        this.mboundView37 = bindings[37] as android.widget.TextView
        this.mboundView37.setTag(null)
        this.mboundView38 = bindings[38] as android.widget.TextView
        this.mboundView38.setTag(null)
        this.mboundView39 = bindings[39] as android.widget.ImageView
        this.mboundView39.setTag(null)
        this.mboundView40 = bindings[40] as android.widget.TextView
        this.mboundView40.setTag(null)
        this.mboundView41 = bindings[41] as android.widget.TextView
        this.mboundView41.setTag(null)
        this.mboundView42 = bindings[42] as android.widget.ImageView
        this.mboundView42.setTag(null)
        this.mboundView43 = bindings[43] as android.widget.TextView
        this.mboundView43.setTag(null)
        this.mboundView44 = bindings[44] as android.widget.TextView
        this.mboundView44.setTag(null)
        this.mboundView45 = bindings[45] as android.widget.ImageView
        this.mboundView45.setTag(null)
        this.mboundView46 = bindings[46] as android.widget.TextView
        this.mboundView46.setTag(null)
        this.mboundView47 = bindings[47] as android.widget.TextView
        this.mboundView47.setTag(null)
        this.mboundView48 = bindings[48] as android.widget.TextView
        this.mboundView48.setTag(null)
        this.mboundView5 = bindings[5] as android.widget.TextView
        this.mboundView5.setTag(null)
        this.mboundView6 = bindings[6] as android.widget.TextView
        this.mboundView6.setTag(null)
        this.mboundView8 = bindings[8] as android.widget.TextView
        this.mboundView8.setTag(null)
        this.mboundView9 = bindings[9] as android.widget.TextView
        this.mboundView9.setTag(null)
        // The five day-column containers, weatherDu and weatherImage are superclass fields from
        // the header, and their tags are cleared the same way.
        this.realtimeWeatherLayout1.setTag(null)
        this.realtimeWeatherLayout2.setTag(null)
        this.realtimeWeatherLayout3.setTag(null)
        this.realtimeWeatherLayout4.setTag(null)
        this.realtimeWeatherLayout5.setTag(null)
        this.weatherDu.setTag(null)
        this.weatherImage.setTag(null)
        // setRootTag ties this binding to the root view, so the binding can later be looked up
        // from that view.
        setRootTag(view)
        // listeners
        mCallback2 = ClickCallback(this, 2)
        mCallback1 = ClickCallback(this, 1)
        mCallback5 = ClickCallback(this, 5)
        mCallback4 = ClickCallback(this, 4)
        mCallback3 = ClickCallback(this, 3)
        // Marks everything dirty and schedules the first executeBindings. That pass is the only
        // one that attaches the five day-column callbacks, because they need bit 0x1000.
        invalidateAll()
    }

    /**
     * Reads both flag words under the same lock the setters use, so bits recorded on another
     * thread are seen. Returns true while any bit remains in either word.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            if (mDirtyFlags_1 != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the flags rather than ORing them in. 0x1000 alone is enough because every view
     * group in executeBindings is guarded by a mask that includes 0x1000, either directly, as in
     * 0x1201 for the day30 views, or through bits derived under such a mask.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4096L
            mDirtyFlags_1 = 0L
        }
        // requestRebind schedules the pass instead of running it at once, so several changes made
        // together are bound in one executeBindings.
        requestRebind()
    }

    /**
     * Dispatches by variable id: 33 goes to setVm, 25 to setPage and 24 to setOnclickAdd. Any
     * other id returns false, telling the caller this binding has no such variable. A value of the
     * wrong type makes the cast throw.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            33 -> {
                setVm(variable as TeDayVm?)
            }
            25 -> {
                setPage(variable as TeDayFragment?)
            }
            24 -> {
                setOnclickAdd(variable as View.OnClickListener?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun setOnclickAdd(OnclickAdd: View.OnClickListener?) {
        this.mOnclickAdd = OnclickAdd
    }

    /**
     * Bit 0x200 makes the next executeBindings re-read all nine LiveData fields from the new vm
     * and move each registration to the new instances. notifyPropertyChanged(33) tells observers
     * of this binding that its vm property changed.
     */
    override fun setVm(Vm: TeDayVm?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(33)
        super.requestRebind()
    }
    /**
     * Bit 0x400 refreshes only the back and manage listeners. The day-column callbacks read mPage
     * at click time, so they need no rebind to see a new page.
     */
    override fun setPage(Page: TeDayFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    /**
     * Called when a registered LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration: 0 mDay30, 1 air, 2 mLiveList, 3 weatherIndex, 4 mSelectIndex, 5
     * isShowCurTemp, 6 mPcaCode, 7 hour, 8 mDay15List. Returning true asks for a rebind, and an
     * unknown slot returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmMDay30(`object` as androidx.lifecycle.MutableLiveData<Day30>?, fieldId)
            }
            1 -> {
                return onChangeVmAir(`object` as androidx.lifecycle.MutableLiveData<Air>?, fieldId)
            }
            2 -> {
                return onChangeVmMLiveList(`object` as androidx.lifecycle.MutableLiveData<MutableList<Live>>?, fieldId)
            }
            3 -> {
                return onChangeVmWeatherIndex(`object` as androidx.lifecycle.MutableLiveData<WeatherIndex>?, fieldId)
            }
            4 -> {
                return onChangeVmMSelectIndex(`object` as androidx.lifecycle.MutableLiveData<Int>?, fieldId)
            }
            5 -> {
                return onChangeVmIsShowCurTemp(`object` as androidx.lifecycle.MutableLiveData<Boolean>?, fieldId)
            }
            6 -> {
                return onChangeVmMPcaCode(`object` as androidx.lifecycle.MutableLiveData<PcaCode>?, fieldId)
            }
            7 -> {
                return onChangeVmHour(`object` as androidx.lifecycle.MutableLiveData<Hour24>?, fieldId)
            }
            8 -> {
                return onChangeVmMDay15List(`object` as androidx.lifecycle.MutableLiveData<MutableList<Day30>>?, fieldId)
            }
        }
        return false
    }
    /**
     * Only fieldId 0, a change of the whole value, sets the bit. The handlers below follow the
     * same pattern with their own bits, from 0x2 for air up to 0x100 for mDay15List.
     */
    private fun onChangeVmMDay30(VmMDay30: androidx.lifecycle.MutableLiveData<Day30>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVmAir(VmAir: androidx.lifecycle.MutableLiveData<Air>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVmMLiveList(VmMLiveList: androidx.lifecycle.MutableLiveData<MutableList<Live>>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVmWeatherIndex(VmWeatherIndex: androidx.lifecycle.MutableLiveData<WeatherIndex>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }
    /**
     * Bit 0x10 makes executeBindings recompute the text colors and backgrounds of all five day
     * columns.
     */
    private fun onChangeVmMSelectIndex(VmMSelectIndex: androidx.lifecycle.MutableLiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVmIsShowCurTemp(VmIsShowCurTemp: androidx.lifecycle.MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVmMPcaCode(VmMPcaCode: androidx.lifecycle.MutableLiveData<PcaCode>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }
    /**
     * Bit 0x80 refreshes mboundView24 and weatherDu from the hour value.
     */
    private fun onChangeVmHour(VmHour: androidx.lifecycle.MutableLiveData<Hour24>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }
    /**
     * Bit 0x100 refreshes the ten weekday and date texts of the five day columns.
     */
    private fun onChangeVmMDay15List(VmMDay15List: androidx.lifecycle.MutableLiveData<MutableList<Day30>>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
                }
                return true
            }
        }
        return false
    }

    /**
     * Source ids 1 to 5 come from the ClickCallback objects made in init and map to selectIndex(0)
     * through selectIndex(4). For example, tapping realtimeWeatherLayout3 (mCallback3) calls
     * selectIndex(2). mPage is read at click time, so with a null page the tap does nothing. Any
     * other id is ignored.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val page = mPage
                if (page != null) {
                    page.selectIndex(0)
                }
            }
            2 -> {
                val page = mPage
                if (page != null) {
                    page.selectIndex(1)
                }
            }
            3 -> {
                val page = mPage
                if (page != null) {
                    page.selectIndex(2)
                }
            }
            4 -> {
                val page = mPage
                if (page != null) {
                    page.selectIndex(3)
                }
            }
            5 -> {
                val page = mPage
                if (page != null) {
                    page.selectIndex(4)
                }
            }
        }
    }

    /**
     * Copies both flag words and clears them under the lock. A change that arrives while views are
     * being written therefore sets fresh bits and triggers another pass instead of being lost. All
     * tests below use the local copies, never the fields.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        var dirtyFlags1: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
            dirtyFlags1 = mDirtyFlags_1
            mDirtyFlags_1 = 0
        }
        // vm and page are read once. With a null vm every LiveData is null: texts become null,
        // images get resource 0, both lists count as empty and show placeholders, and the selected
        // index unboxes to 0.
        val vm = this.mVm
        val page = this.mPage

        // Each local keeps its default when its source is null: 0 for resource ids and colors,
        // null for text, false for flags.
        var bgEx = 0
        var iconEx = 0
        var textDayEx: String? = null
        var tempEx3: String? = null
        var visibilityKm: String? = null
        var liveList: List<Live>? = null
        var isLiveListEmpty = false
        var windScaleEx: String? = null
        var humidityEx: String? = null
        var uvIndexEx: String? = null
        var atmosphericPressureEx: String? = null
        var windDirEx: String? = null
        var sunsetEx: String? = null
        var colorView5 = 0
        var colorView6 = 0
        var colorView8 = 0
        var colorView9 = 0
        var colorView11 = 0
        var colorView12 = 0
        var colorView14 = 0
        var colorView15 = 0
        var colorView17 = 0
        var colorView18 = 0
        var layout1Background: Drawable? = null
        var layout2Background: Drawable? = null
        var layout3Background: Drawable? = null
        var layout4Background: Drawable? = null
        var layout5Background: Drawable? = null
        var showCurTemp = false
        var nameEx: String? = null
        var hour: Hour24? = null
        var tempEx4: String? = null
        var isTempEmpty = false
        var day15List: List<Day30>? = null
        var isDay15ListEmpty = false

        // Mask 0x13ff covers a full rebind, a new vm and any of the nine LiveData bits. Each inner
        // block narrows the test to its own source plus 0x1200, so a change in air alone (0x2)
        // re-reads only air.
        if ((dirtyFlags and 0x13ffL) != 0L) {
            if ((dirtyFlags and 0x1201L) != 0L) {
                val day30Data = vm?.mDay30
                // Registering slot 0 on each pass keeps the observer attached to whichever
                // LiveData the current vm holds. Passing null drops the old registration.
                updateLiveDataRegistration(0, day30Data)
                val day30 = day30Data?.value
                // When the day30 value is null the four fields keep 0 or null, so mboundView1 and
                // weatherImage receive resource 0.
                if (day30 != null) {
                    bgEx = day30.bgEx
                    iconEx = day30.iconEx
                    tempEx3 = day30.tempEx3
                    textDayEx = day30.textDayEx
                }
            }
            if ((dirtyFlags and 0x1202L) != 0L) {
                val airData = vm?.air
                updateLiveDataRegistration(1, airData)
                val air = airData?.value
                // visibilityKm stays null when either the air LiveData or its value is null.
                visibilityKm = air?.visibilityKm
            }
            val liveListFlags = dirtyFlags and 0x1204L
            if (liveListFlags != 0L) {
                val liveListData = vm?.mLiveList
                updateLiveDataRegistration(2, liveListData)
                liveList = liveListData?.value
                // A null list counts as empty because the size falls back to 0. A marker bit in
                // dirtyFlags1 then records the outcome: 0x40000 for empty, 0x20000 for non-empty.
                isLiveListEmpty = (liveList?.size ?: 0) == 0
                if (liveListFlags != 0L) {
                    dirtyFlags1 = dirtyFlags1 or if (isLiveListEmpty) 0x40000L else 0x20000L
                }
            }
            if ((dirtyFlags and 0x1208L) != 0L) {
                val weatherIndexData = vm?.weatherIndex
                updateLiveDataRegistration(3, weatherIndexData)
                val weatherIndex = weatherIndexData?.value
                // A null weatherIndex leaves all six texts null, and null is written to each of
                // their views.
                if (weatherIndex != null) {
                    windScaleEx = weatherIndex.windScaleEx
                    humidityEx = weatherIndex.humidityEx
                    uvIndexEx = weatherIndex.uvIndexEx
                    atmosphericPressureEx = weatherIndex.atmosphericPressureEx
                    windDirEx = weatherIndex.windDirEx
                    sunsetEx = weatherIndex.sunsetEx
                }
            }
            val selectIndexFlags = dirtyFlags and 0x1210L
            if (selectIndexFlags != 0L) {
                val selectIndexData = vm?.mSelectIndex
                updateLiveDataRegistration(4, selectIndexData)
                // safeUnbox turns a null value into 0, so with no index set the first column is
                // highlighted.
                val selectIndex = ViewDataBinding.safeUnbox(selectIndexData?.value)
                val isIndex0 = selectIndex == 0
                val isIndex1 = selectIndex == 1
                val isIndex2 = selectIndex == 2
                val isIndex3 = selectIndex == 3
                val isIndex4 = selectIndex == 4
                // mark the highlighted or plain variant of each day column
                if (selectIndexFlags != 0L) {
                    if (isIndex0) {
                        dirtyFlags = dirtyFlags or 0x40000L
                        dirtyFlags1 = dirtyFlags1 or 0x10L or 0x4000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20000L
                        dirtyFlags1 = dirtyFlags1 or 0x8L or 0x2000L
                    }
                }
                // At most one of isIndex0 to isIndex4 can be true. An index outside 0 to 4, such
                // as 5, leaves all five columns unhighlighted.
                if ((dirtyFlags and 0x1210L) != 0L) {
                    if (isIndex1) {
                        dirtyFlags = dirtyFlags or 0x4000000000L
                        dirtyFlags1 = dirtyFlags1 or 0x40L or 0x10000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x2000000000L
                        dirtyFlags1 = dirtyFlags1 or 0x20L or 0x8000000L
                    }
                }
                if ((dirtyFlags and 0x1210L) != 0L) {
                    if (isIndex2) {
                        dirtyFlags = dirtyFlags or 0x10000000L or 0x1000000000000000L
                        dirtyFlags1 = dirtyFlags1 or 0x400L
                    } else {
                        dirtyFlags = dirtyFlags or 0x8000000L or 0x800000000000000L
                        dirtyFlags1 = dirtyFlags1 or 0x200L
                    }
                }
                if ((dirtyFlags and 0x1210L) != 0L) {
                    if (isIndex3) {
                        dirtyFlags = dirtyFlags or 0x100000L or 0x40000000000000L
                        dirtyFlags1 = dirtyFlags1 or 0x40000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80000L or 0x20000000000000L
                        dirtyFlags1 = dirtyFlags1 or 0x20000000L
                    }
                }
                if ((dirtyFlags and 0x1210L) != 0L) {
                    if (isIndex4) {
                        dirtyFlags = dirtyFlags or 0x10000000000000L
                        dirtyFlags1 = dirtyFlags1 or 0x100L or 0x4000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x8000000000000L
                        dirtyFlags1 = dirtyFlags1 or 0x80L or 0x2000000L
                    }
                }
                // A selected column gets day_selected_text on its two texts and bg_day_selected as
                // background. Every other column gets white text and a null background. For
                // example, index 1 colors mboundView8 and mboundView9 and gives
                // realtimeWeatherLayout2 the drawable.
                colorView6 = ViewDataBinding.getColorFromResource(mboundView6, if (isIndex0) R.color.day_selected_text else R.color.white)
                layout1Background = if (isIndex0) AppCompatResources.getDrawable(realtimeWeatherLayout1.context, R.drawable.bg_day_selected) else null
                colorView5 = ViewDataBinding.getColorFromResource(mboundView5, if (isIndex0) R.color.day_selected_text else R.color.white)
                colorView8 = ViewDataBinding.getColorFromResource(mboundView8, if (isIndex1) R.color.day_selected_text else R.color.white)
                colorView9 = ViewDataBinding.getColorFromResource(mboundView9, if (isIndex1) R.color.day_selected_text else R.color.white)
                layout2Background = if (isIndex1) AppCompatResources.getDrawable(realtimeWeatherLayout2.context, R.drawable.bg_day_selected) else null
                layout3Background = if (isIndex2) AppCompatResources.getDrawable(realtimeWeatherLayout3.context, R.drawable.bg_day_selected) else null
                colorView11 = ViewDataBinding.getColorFromResource(mboundView11, if (isIndex2) R.color.day_selected_text else R.color.white)
                colorView12 = ViewDataBinding.getColorFromResource(mboundView12, if (isIndex2) R.color.day_selected_text else R.color.white)
                colorView14 = ViewDataBinding.getColorFromResource(mboundView14, if (isIndex3) R.color.day_selected_text else R.color.white)
                colorView15 = ViewDataBinding.getColorFromResource(mboundView15, if (isIndex3) R.color.day_selected_text else R.color.white)
                layout4Background = if (isIndex3) AppCompatResources.getDrawable(realtimeWeatherLayout4.context, R.drawable.bg_day_selected) else null
                colorView17 = ViewDataBinding.getColorFromResource(mboundView17, if (isIndex4) R.color.day_selected_text else R.color.white)
                layout5Background = if (isIndex4) AppCompatResources.getDrawable(realtimeWeatherLayout5.context, R.drawable.bg_day_selected) else null
                colorView18 = ViewDataBinding.getColorFromResource(mboundView18, if (isIndex4) R.color.day_selected_text else R.color.white)
            }
            val showCurTempFlags = dirtyFlags and 0x1220L
            if (showCurTempFlags != 0L) {
                val showCurTempData = vm?.isShowCurTemp
                updateLiveDataRegistration(5, showCurTempData)
                // A null value unboxes to false, and that value is what the weatherDu visibility
                // call receives at the end.
                showCurTemp = ViewDataBinding.safeUnbox(showCurTempData?.value)
                if (showCurTempFlags != 0L) {
                    dirtyFlags1 = dirtyFlags1 or if (showCurTemp) 0x400000000L else 0x200000000L
                }
            }
            if ((dirtyFlags and 0x1240L) != 0L) {
                val pcaCodeData = vm?.mPcaCode
                updateLiveDataRegistration(6, pcaCodeData)
                val pcaCode = pcaCodeData?.value
                // The name goes to mboundView3, the same view whose click opens city management.
                nameEx = pcaCode?.nameEx
            }
            val hourDataFlags = dirtyFlags and 0x1280L
            if (hourDataFlags != 0L) {
                val hourData = vm?.hour
                updateLiveDataRegistration(7, hourData)
                hour = hourData?.value
                // temp is used only for the emptiness test. tempEx4 goes to weatherDu, and tempEx2
                // is read later for mboundView24.
                var temp: String? = null
                if (hour != null) {
                    tempEx4 = hour.tempEx4
                    temp = hour.temp
                }
                // isTempEmpty is true only for a non-null temp equal to the compared string, which
                // marks 0x400000. Every other case, including a null hour, marks 0x200000, and the
                // text is then built from tempEx2.
                isTempEmpty = temp == ""
                if (hourDataFlags != 0L) {
                    dirtyFlags1 = if (isTempEmpty) dirtyFlags1 or 0x400000L else dirtyFlags1 or 0x200000L
                }
            }
            val day15DataFlags = dirtyFlags and 0x1300L
            if (day15DataFlags != 0L) {
                val day15ListData = vm?.mDay15List
                updateLiveDataRegistration(8, day15ListData)
                day15List = day15ListData?.value
                // Same emptiness rule as the live list: a null list or size 0 marks 0x1000 in
                // dirtyFlags1, otherwise 0x800 is marked.
                isDay15ListEmpty = (day15List?.size ?: 0) == 0
                if (day15DataFlags != 0L) {
                    dirtyFlags1 = dirtyFlags1 or if (isDay15ListEmpty) 0x1000L else 0x800L
                }
            }
        }

        var manageListener: OnClickListenerImpl? = null
        var backListener: OnClickListenerImpl1? = null
        // Listeners are rebuilt only for a full rebind or a new page, and only when page is
        // non-null. With a null page both locals stay null, and null is passed for the back and
        // manage views.
        if ((dirtyFlags and 0x1400L) != 0L && page != null) {
            var manage = mPageOnClickManageAndroidViewViewOnClickListener
            if (manage == null) {
                manage = OnClickListenerImpl()
                mPageOnClickManageAndroidViewViewOnClickListener = manage
            }
            // setValue returns the cached object itself here because page is non-null, so the same
            // instance is reused on every rebind.
            manageListener = manage.setValue(page)
            var back = mPageOnClickBackAndroidViewViewOnClickListener
            if (back == null) {
                back = OnClickListenerImpl1()
                mPageOnClickBackAndroidViewViewOnClickListener = back
            }
            backListener = back.setValue(page)
        }

        var hourTempText: String? = null
        // Runs only when the hour branch marked a non-empty temp. hour can still be null here, in
        // which case tempEx2 is null.
        if ((dirtyFlags1 and 0x200000L) != 0L) {
            val tempEx2 = hour?.tempEx2
            hourTempText = StringConcat.concat("", tempEx2)
        }
        // False on entry in every case. A non-empty marker (0x800 or 0x20000) means the list was
        // non-null, and without the marker the conjunction fails. The blocks below turn it true
        // for an empty list.
        var isDay15ListNullOrEmpty = (dirtyFlags1 and 0x800L) != 0L && day15List == null
        var isLiveListNullOrEmpty = (dirtyFlags1 and 0x20000L) != 0L && liveList == null

        // mark which list items must be read below
        val day15ListFlags = dirtyFlags and 0x1300L
        if (day15ListFlags != 0L) {
            if (isDay15ListEmpty) {
                isDay15ListNullOrEmpty = true
            }
            if (day15ListFlags != 0L) {
                // An empty or null list sets placeholder markers. A non-empty list sets one read
                // bit per shown field, ten in all: for example 0x2000 for day3's dateEx and
                // Long.MIN_VALUE for day1's dateEx. The blocks that follow fetch a list entry only
                // when one of its bits is set.
                if (isDay15ListNullOrEmpty) {
                    dirtyFlags = dirtyFlags or 0x4000L or 0x400000000L or 0x1000000000L or 0x400000000000L or 0x400000000000000L
                    dirtyFlags1 = dirtyFlags1 or 1L or 0x10000L or 0x100000L or 0x10000000000L or 0x40000000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x2000L or 0x200000000L or 0x800000000L or 0x200000000000L or 0x200000000000000L or Long.MIN_VALUE
                    dirtyFlags1 = dirtyFlags1 or 0x8000L or 0x80000L or 0x8000000000L or 0x20000000000L
                }
            }
        } else {
            // Without a day15 change the flag is forced false. None of the day texts are written
            // in that case, because day15TextFlags is zero as well.
            isDay15ListNullOrEmpty = false
        }
        val liveListFlags = dirtyFlags and 0x1204L
        if (liveListFlags != 0L) {
            if (isLiveListEmpty) {
                isLiveListNullOrEmpty = true
            }
            if (liveListFlags != 0L) {
                // Same scheme for six live items with three fields each. The eighteen read bits
                // are split across both words: for example 0x2000000 for item 0's iconEx40, and 2
                // in dirtyFlags1 for item 1's iconEx40.
                if (isLiveListNullOrEmpty) {
                    dirtyFlags = dirtyFlags or 0x10000L or 0x400000L or 0x1000000L or 0x4000000L or 0x40000000L or
                            0x100000000L or 0x10000000000L or 0x40000000000L or 0x100000000000L or 0x1000000000000L or
                            0x4000000000000L or 0x100000000000000L or 0x4000000000000000L
                    dirtyFlags1 = dirtyFlags1 or 4L or 0x1000000L or 0x100000000L or 0x1000000000L or 0x4000000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x8000L or 0x200000L or 0x800000L or 0x2000000L or 0x20000000L or 0x80000000L or
                            0x8000000000L or 0x20000000000L or 0x80000000000L or 0x800000000000L or 0x2000000000000L or
                            0x80000000000000L or 0x2000000000000000L
                    dirtyFlags1 = dirtyFlags1 or 2L or 0x800000L or 0x80000000L or 0x800000000L or 0x2000000000L
                }
            }
        } else {
            isLiveListNullOrEmpty = false
        }
        val hourFlags = dirtyFlags and 0x1280L
        // An empty temp turns the text into "--". When hour did not change, the text is reset to
        // null, and mboundView24 is not written on that pass.
        if (hourFlags != 0L) {
            if (isTempEmpty) {
                hourTempText = "--"
            }
        } else {
            hourTempText = null
        }

        var live3IconEx40 = 0
        var live3NameEx: String? = null
        var live3CategoryEx: String? = null
        // Item 3 is fetched once if any of its three read bits is set. Two of those bits are in
        // dirtyFlags and one (0x80000000) is in dirtyFlags1, so both words are tested.
        if ((dirtyFlags and 0x2020000000000L) != 0L || (dirtyFlags1 and 0x80000000L) != 0L) {
            // getOrNull returns null past the end. A list of three items therefore leaves items 3
            // to 5 with null texts and icon 0 instead of throwing.
            val live3 = liveList?.getOrNull(3)
            if ((dirtyFlags and 0x20000000000L) != 0L && live3 != null) {
                live3IconEx40 = live3.iconEx40
            }
            if ((dirtyFlags and 0x2000000000000L) != 0L && live3 != null) {
                live3NameEx = live3.nameEx
            }
            if ((dirtyFlags1 and 0x80000000L) != 0L && live3 != null) {
                live3CategoryEx = live3.categoryEx
            }
        }
        var day0DateEx: String? = null
        var day0WeekEx: String? = null
        if ((dirtyFlags1 and 0x8000008000L) != 0L) {
            // This binding reads only indexes 0 to 4 of the day list, one entry per day column.
            val day0 = day15List?.getOrNull(0)
            if ((dirtyFlags1 and 0x8000L) != 0L && day0 != null) {
                day0DateEx = day0.dateEx
            }
            if ((dirtyFlags1 and 0x8000000000L) != 0L && day0 != null) {
                day0WeekEx = day0.weekEx
            }
        }
        var day4DateEx: String? = null
        var day4WeekEx: String? = null
        if ((dirtyFlags and 0x200200000000L) != 0L) {
            val day4 = day15List?.getOrNull(4)
            if ((dirtyFlags and 0x200000000L) != 0L && day4 != null) {
                day4DateEx = day4.dateEx
            }
            if ((dirtyFlags and 0x200000000000L) != 0L && day4 != null) {
                day4WeekEx = day4.weekEx
            }
        }
        var live2CategoryEx: String? = null
        var live2IconEx40 = 0
        var live2NameEx: String? = null
        // The combined mask fetches item 2 once, and each field is then read only if its own bit
        // was set.
        if ((dirtyFlags and 0x80800020000000L) != 0L) {
            val live2 = liveList?.getOrNull(2)
            if ((dirtyFlags and 0x80000000000000L) != 0L && live2 != null) {
                live2CategoryEx = live2.categoryEx
            }
            if ((dirtyFlags and 0x800000000000L) != 0L && live2 != null) {
                live2IconEx40 = live2.iconEx40
            }
            if ((dirtyFlags and 0x20000000L) != 0L && live2 != null) {
                live2NameEx = live2.nameEx
            }
        }
        val day3DateFlags = dirtyFlags and 0x2000L
        var day3DateEx: String? = null
        var day3WeekEx: String? = null
        if (day3DateFlags != 0L || (dirtyFlags1 and 0x20000000000L) != 0L) {
            val day3 = day15List?.getOrNull(3)
            if (day3DateFlags != 0L && day3 != null) {
                day3DateEx = day3.dateEx
            }
            if ((dirtyFlags1 and 0x20000000000L) != 0L && day3 != null) {
                day3WeekEx = day3.weekEx
            }
        }
        var live1NameEx: String? = null
        var live1CategoryEx: String? = null
        var live1IconEx40 = 0
        if ((dirtyFlags1 and 0x800800002L) != 0L) {
            val live1 = liveList?.getOrNull(1)
            if ((dirtyFlags1 and 0x800000000L) != 0L && live1 != null) {
                live1NameEx = live1.nameEx
            }
            if ((dirtyFlags1 and 0x800000L) != 0L && live1 != null) {
                live1CategoryEx = live1.categoryEx
            }
            if ((dirtyFlags1 and 2L) != 0L && live1 != null) {
                live1IconEx40 = live1.iconEx40
            }
        }
        var live5NameEx: String? = null
        var live5IconEx40 = 0
        var live5CategoryEx: String? = null
        if ((dirtyFlags and 0x8000808000L) != 0L) {
            val live5 = liveList?.getOrNull(5)
            if ((dirtyFlags and 0x8000000000L) != 0L && live5 != null) {
                live5NameEx = live5.nameEx
            }
            if ((dirtyFlags and 0x800000L) != 0L && live5 != null) {
                live5IconEx40 = live5.iconEx40
            }
            if ((dirtyFlags and 0x8000L) != 0L && live5 != null) {
                live5CategoryEx = live5.categoryEx
            }
        }
        val day2WeekFlags = dirtyFlags and 0x800000000L
        var day2WeekEx: String? = null
        var day2DateEx: String? = null
        if (day2WeekFlags != 0L || (dirtyFlags1 and 0x80000L) != 0L) {
            val day2 = day15List?.getOrNull(2)
            if (day2WeekFlags != 0L && day2 != null) {
                day2WeekEx = day2.weekEx
            }
            if ((dirtyFlags1 and 0x80000L) != 0L && day2 != null) {
                day2DateEx = day2.dateEx
            }
        }
        var day1DateEx: String? = null
        var day1WeekEx: String? = null
        // Long.MIN_VALUE is the sign bit, so it is tested with a nonzero check like the other
        // bits. A greater-than-zero test would miss it.
        if ((dirtyFlags and (Long.MIN_VALUE or 0x200000000000000L)) != 0L) {
            val day1 = day15List?.getOrNull(1)
            if ((dirtyFlags and Long.MIN_VALUE) != 0L && day1 != null) {
                day1DateEx = day1.dateEx
            }
            if ((dirtyFlags and 0x200000000000000L) != 0L && day1 != null) {
                day1WeekEx = day1.weekEx
            }
        }
        var live4NameEx: String? = null
        var live4CategoryEx: String? = null
        var live4IconEx40 = 0
        if ((dirtyFlags and 0x2000000000200000L) != 0L || (dirtyFlags1 and 0x2000000000L) != 0L) {
            val live4 = liveList?.getOrNull(4)
            if ((dirtyFlags1 and 0x2000000000L) != 0L && live4 != null) {
                live4NameEx = live4.nameEx
            }
            if ((dirtyFlags and 0x200000L) != 0L && live4 != null) {
                live4CategoryEx = live4.categoryEx
            }
            if ((dirtyFlags and 0x2000000000000000L) != 0L && live4 != null) {
                live4IconEx40 = live4.iconEx40
            }
        }
        var live0IconEx40 = 0
        var live0NameEx: String? = null
        var live0CategoryEx: String? = null
        if ((dirtyFlags and 0x80082000000L) != 0L) {
            val live0 = liveList?.getOrNull(0)
            if ((dirtyFlags and 0x2000000L) != 0L && live0 != null) {
                live0IconEx40 = live0.iconEx40
            }
            if ((dirtyFlags and 0x80000000000L) != 0L && live0 != null) {
                live0NameEx = live0.nameEx
            }
            if ((dirtyFlags and 0x80000000L) != 0L && live0 != null) {
                live0CategoryEx = live0.categoryEx
            }
        }

        val day15TextFlags = dirtyFlags and 0x1300L
        var day0DateText: String? = null
        var day0WeekText: String? = null
        var day1DateText: String? = null
        var day1WeekText: String? = null
        var day2DateText: String? = null
        var day2WeekText: String? = null
        var day3DateText: String? = null
        var day3WeekText: String? = null
        var day4DateText: String? = null
        var day4WeekText: String? = null
        // A null or empty list shows "--" in all ten day texts. Otherwise each text is the field
        // read above, or null when that entry is missing.
        if (day15TextFlags != 0L) {
            day3DateText = if (isDay15ListNullOrEmpty) "--" else day3DateEx
            day4DateText = if (isDay15ListNullOrEmpty) "--" else day4DateEx
            day4WeekText = if (isDay15ListNullOrEmpty) "--" else day4WeekEx
            day1WeekText = if (isDay15ListNullOrEmpty) "--" else day1WeekEx
            day3WeekText = if (isDay15ListNullOrEmpty) "--" else day3WeekEx
            day1DateText = if (isDay15ListNullOrEmpty) "--" else day1DateEx
            day2WeekText = if (isDay15ListNullOrEmpty) "--" else day2WeekEx
            day2DateText = if (isDay15ListNullOrEmpty) "--" else day2DateEx
            day0DateText = if (isDay15ListNullOrEmpty) "--" else day0DateEx
            day0WeekText = if (isDay15ListNullOrEmpty) "--" else day0WeekEx
        }

        val liveTextFlags = dirtyFlags and 0x1204L
        var live0Icon = 0
        var live0NameText: String? = null
        var live0CategoryText: String? = null
        var live1Icon = 0
        var live1NameText: String? = null
        var live1CategoryText: String? = null
        var live2Icon = 0
        var live2NameText: String? = null
        var live2CategoryText: String? = null
        var live3Icon = 0
        var live3NameText: String? = null
        var live3CategoryText: String? = null
        var live4Icon = 0
        var live4NameText: String? = null
        var live4CategoryText: String? = null
        var live5Icon = 0
        var live5NameText: String? = null
        var live5CategoryText: String? = null
        // For the live items the placeholder is "--" for texts and ic_live_placeholder for icons.
        // For example, an empty list shows that icon in all six image views.
        if (liveTextFlags != 0L) {
            live5CategoryText = if (isLiveListNullOrEmpty) "--" else live5CategoryEx
            live4CategoryText = if (isLiveListNullOrEmpty) "--" else live4CategoryEx
            live5Icon = if (isLiveListNullOrEmpty) R.drawable.ic_live_placeholder else live5IconEx40
            live0Icon = if (isLiveListNullOrEmpty) R.drawable.ic_live_placeholder else live0IconEx40
            live2NameText = if (isLiveListNullOrEmpty) "--" else live2NameEx
            live0CategoryText = if (isLiveListNullOrEmpty) "--" else live0CategoryEx
            live5NameText = if (isLiveListNullOrEmpty) "--" else live5NameEx
            live3Icon = if (isLiveListNullOrEmpty) R.drawable.ic_live_placeholder else live3IconEx40
            live0NameText = if (isLiveListNullOrEmpty) "--" else live0NameEx
            live2Icon = if (isLiveListNullOrEmpty) R.drawable.ic_live_placeholder else live2IconEx40
            live3NameText = if (isLiveListNullOrEmpty) "--" else live3NameEx
            live2CategoryText = if (isLiveListNullOrEmpty) "--" else live2CategoryEx
            live4Icon = if (isLiveListNullOrEmpty) R.drawable.ic_live_placeholder else live4IconEx40
            live1Icon = if (isLiveListNullOrEmpty) R.drawable.ic_live_placeholder else live1IconEx40
            live1CategoryText = if (isLiveListNullOrEmpty) "--" else live1CategoryEx
            live4NameText = if (isLiveListNullOrEmpty) "--" else live4NameEx
            live3CategoryText = if (isLiveListNullOrEmpty) "--" else live3CategoryEx
            live1NameText = if (isLiveListNullOrEmpty) "--" else live1NameEx
        }

        // Writes are grouped by the same masks used for reading, so a view is written only when
        // its source may have changed.
        if ((dirtyFlags and 0x1201L) != 0L) {
            TextViewBindingAdapter.setText(idtv1, textDayEx)
            mboundView1.setImageResource(bgEx)
            TextViewBindingAdapter.setText(mboundView21, tempEx3)
            weatherImage.setImageResource(iconEx)
        }
        // Each day entry's weekday and date go to its column's view pair: day0 to mboundView5 and
        // 6, day1 to 8 and 9, day2 to 11 and 12, day3 to 14 and 15, day4 to 17 and 18.
        if (day15TextFlags != 0L) {
            TextViewBindingAdapter.setText(mboundView11, day2WeekText)
            TextViewBindingAdapter.setText(mboundView12, day2DateText)
            TextViewBindingAdapter.setText(mboundView14, day3WeekText)
            TextViewBindingAdapter.setText(mboundView15, day3DateText)
            TextViewBindingAdapter.setText(mboundView17, day4WeekText)
            TextViewBindingAdapter.setText(mboundView18, day4DateText)
            TextViewBindingAdapter.setText(mboundView5, day0WeekText)
            TextViewBindingAdapter.setText(mboundView6, day0DateText)
            TextViewBindingAdapter.setText(mboundView8, day1WeekText)
            TextViewBindingAdapter.setText(mboundView9, day1DateText)
        }
        // Colors and backgrounds are written for all five columns together. Moving the selection
        // from column 0 to column 2 therefore clears the old highlight and sets the new one in the
        // same pass.
        if ((dirtyFlags and 0x1210L) != 0L) {
            mboundView11.setTextColor(colorView11)
            mboundView12.setTextColor(colorView12)
            mboundView14.setTextColor(colorView14)
            mboundView15.setTextColor(colorView15)
            mboundView17.setTextColor(colorView17)
            mboundView18.setTextColor(colorView18)
            mboundView5.setTextColor(colorView5)
            mboundView6.setTextColor(colorView6)
            mboundView8.setTextColor(colorView8)
            mboundView9.setTextColor(colorView9)
            ViewBindingAdapter.setBackground(realtimeWeatherLayout1, layout1Background)
            ViewBindingAdapter.setBackground(realtimeWeatherLayout2, layout2Background)
            ViewBindingAdapter.setBackground(realtimeWeatherLayout3, layout3Background)
            ViewBindingAdapter.setBackground(realtimeWeatherLayout4, layout4Background)
            ViewBindingAdapter.setBackground(realtimeWeatherLayout5, layout5Background)
        }
        // mboundView2 navigates back and mboundView3 opens city management. Both are rebound
        // whenever the page changes.
        if ((dirtyFlags and 0x1400L) != 0L) {
            CommonBindingAdapter.click(mboundView2, backListener)
            CommonBindingAdapter.click(mboundView3, manageListener)
        }
        if ((dirtyFlags and 0x1208L) != 0L) {
            TextViewBindingAdapter.setText(mboundView23, humidityEx)
            TextViewBindingAdapter.setText(mboundView25, windDirEx)
            TextViewBindingAdapter.setText(mboundView26, windScaleEx)
            TextViewBindingAdapter.setText(mboundView27, atmosphericPressureEx)
            TextViewBindingAdapter.setText(mboundView28, uvIndexEx)
            TextViewBindingAdapter.setText(mboundView48, sunsetEx)
        }
        if (hourFlags != 0L) {
            TextViewBindingAdapter.setText(mboundView24, hourTempText)
            TextViewBindingAdapter.setText(weatherDu, tempEx4)
        }
        if ((dirtyFlags and 0x1202L) != 0L) {
            TextViewBindingAdapter.setText(mboundView29, visibilityKm)
        }
        if ((dirtyFlags and 0x1240L) != 0L) {
            TextViewBindingAdapter.setText(mboundView3, nameEx)
        }
        // The icon and text triples do not follow item order: mboundView39 to 41 show item 4, 42
        // to 44 show item 5, and 45 to 47 show item 3.
        if (liveTextFlags != 0L) {
            mboundView30.setImageResource(live0Icon)
            TextViewBindingAdapter.setText(mboundView31, live0NameText)
            TextViewBindingAdapter.setText(mboundView32, live0CategoryText)
            mboundView33.setImageResource(live1Icon)
            TextViewBindingAdapter.setText(mboundView34, live1NameText)
            TextViewBindingAdapter.setText(mboundView35, live1CategoryText)
            mboundView36.setImageResource(live2Icon)
            TextViewBindingAdapter.setText(mboundView37, live2NameText)
            TextViewBindingAdapter.setText(mboundView38, live2CategoryText)
            mboundView39.setImageResource(live4Icon)
            TextViewBindingAdapter.setText(mboundView40, live4NameText)
            TextViewBindingAdapter.setText(mboundView41, live4CategoryText)
            mboundView42.setImageResource(live5Icon)
            TextViewBindingAdapter.setText(mboundView43, live5NameText)
            TextViewBindingAdapter.setText(mboundView44, live5CategoryText)
            mboundView45.setImageResource(live3Icon)
            TextViewBindingAdapter.setText(mboundView46, live3NameText)
            TextViewBindingAdapter.setText(mboundView47, live3CategoryText)
        }
        // Only bit 0x1000 attaches the day-column callbacks, that is, on the pass after
        // invalidateAll. Later passes need not refresh them, because they look up mPage at click
        // time.
        if ((dirtyFlags and 0x1000L) != 0L) {
            CommonBindingAdapter.click(realtimeWeatherLayout1, mCallback1)
            CommonBindingAdapter.click(realtimeWeatherLayout2, mCallback2)
            CommonBindingAdapter.click(realtimeWeatherLayout3, mCallback3)
            CommonBindingAdapter.click(realtimeWeatherLayout4, mCallback4)
            CommonBindingAdapter.click(realtimeWeatherLayout5, mCallback5)
        }
        // showCurTemp is handed to CommonBindingAdapter.show for weatherDu when the flag, the vm
        // or a full rebind is dirty.
        if ((dirtyFlags and 0x1220L) != 0L) {
            CommonBindingAdapter.show(weatherDu, showCurTemp)
        }
    }

    /**
     * Back listener: calls navigateBack on the stored fragment through its BaseFragment type.
     * onClick uses !!, so it depends on setValue having stored a non-null fragment.
     * executeBindings only calls setValue with a non-null page.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: TeDayFragment? = null

        override fun onClick(view: View) {
            val value: BaseFragment = this.value!!
            value.navigateBack()
        }

        /**
         * Returns itself when given a fragment and null otherwise, so the result can be passed
         * directly as a possibly absent listener.
         */
        fun setValue(value: TeDayFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Manage listener: starts CityManageFragment through a FragmentNavigator built on the stored
     * fragment. It follows the same setValue contract as OnClickListenerImpl1.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: TeDayFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            FragmentNavigator.start(FragmentNavigator(value), CityManageFragment::class.java)
        }

        fun setValue(value: TeDayFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Layout data shared by all instances. There are no included layouts, and sViewsWithIds maps
     * each id-only view to a slot from 49 to 65, following the bound views at 0 to 48.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * These slots are the indexes the class header reads. For example, slot 65 is the first
         * view passed to the superclass, and mapBindings fills the 66-entry array from this table.
         */
        init {
            sViewsWithIds.put(R.id.topLayout, 49)
            sViewsWithIds.put(R.id.cardDetail, 50)
            sViewsWithIds.put(R.id.infoLayout, 51)
            sViewsWithIds.put(R.id.layoutDays, 52)
            sViewsWithIds.put(R.id.weatherRealtimeLayout, 53)
            sViewsWithIds.put(R.id.suggestLayout1, 54)
            sViewsWithIds.put(R.id.suggestLayout2, 55)
            sViewsWithIds.put(R.id.suggestLayout3, 56)
            sViewsWithIds.put(R.id.suggestLayout4, 57)
            sViewsWithIds.put(R.id.suggestLayout5, 58)
            sViewsWithIds.put(R.id.suggestLayout6, 59)
            sViewsWithIds.put(R.id.sectionLife, 60)
            sViewsWithIds.put(R.id.recyclerViewDay15, 61)
            sViewsWithIds.put(R.id.sectionSunset, 62)
            sViewsWithIds.put(R.id.text4, 63)
            sViewsWithIds.put(R.id.image8, 64)
            sViewsWithIds.put(R.id.adContainer, 65)
        }
    }
}
