/*
 * Binds the home screen layout's views to the `HomeVm` `LiveData` values and to `HomeFragment`
 * click actions. `mapBindings` fills a 70-slot view array: the superclass receives the named views
 * and the `mboundView` fields keep the rest. Setters and `LiveData` change callbacks OR bits into
 * `mDirtyFlags` under a lock and request a rebind. `executeBindings` takes and clears those bits,
 * re-registers the five `LiveData` observers, derives display values (placeholders for an empty
 * index list, "--" for a blank temperature) and writes only the view groups whose bits are set.
 * Three cached listener classes open city management, the TeDay page, or the 40-day page, which
 * may first go through a reward-video dialog.
 */
package com.ixneren.forecastfortheelderly.databinding

import adapter.CommonBindingAdapter
import android.app.AlertDialog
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
import com.welsalia.base.util.FragmentNavigator
import com.welsalia.common.AccountHelper
import com.welsalia.common.util.AdHelper
import com.anythink.nativead.api.ATNativeAdView
import com.ixneren.forecastfortheelderly.data.bean.Air
import com.ixneren.forecastfortheelderly.data.bean.Hour24
import com.ixneren.forecastfortheelderly.data.bean.Live
import com.ixneren.forecastfortheelderly.data.bean.PcaCode
import com.ixneren.forecastfortheelderly.data.bean.WeatherIndex
import com.ixneren.forecastfortheelderly.module.city_manage.CityManageFragment
import com.ixneren.forecastfortheelderly.module.day40.Day40Fragment
import com.ixneren.forecastfortheelderly.module.home.DialogClickListener
import com.ixneren.forecastfortheelderly.module.home.DismissDialogListener
import com.ixneren.forecastfortheelderly.module.home.HomeFragment
import com.ixneren.forecastfortheelderly.module.home.HomeVm
import com.ixneren.forecastfortheelderly.module.home.RewardClickListener
import com.ixneren.forecastfortheelderly.module.home.RewardCountDownTimer
import com.ixneren.forecastfortheelderly.module.teday.TeDayFragment
import com.ixneren.forecastfortheelderly.R
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import strings.StringConcat

/**
 * The `5` passed to the superclass is the number of `LiveData` observer slots; `executeBindings`
 * registers slots 0 to 4 and `onFieldChange` switches on the same slot numbers. Each `bindings[n]`
 * index is the position `mapBindings` gave that view, so the casts must match the layout's view
 * types or construction throws `ClassCastException`.
 */
class FragmentHomeBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any>
) : FragmentHomeBinding(
    component, view, 5, bindings[52] as ATNativeAdView, bindings[45] as TextView, bindings[50] as TextView,
    bindings[51] as QMUIRoundFrameLayout,
    bindings[5] as TextView,
    bindings[44] as TextView,
    bindings[48] as TextView,
    bindings[49] as TextView,
    bindings[40] as ImageView,
    bindings[67] as ImageView,
    bindings[69] as ImageView,
    bindings[43] as LinearLayout,
    bindings[46] as LinearLayout,
    bindings[10] as ImageView,
    bindings[58] as LinearLayout,
    bindings[59] as LinearLayout,
    bindings[60] as LinearLayout,
    bindings[61] as LinearLayout,
    bindings[62] as LinearLayout,
    bindings[63] as LinearLayout,
    bindings[11] as TextView,
    bindings[57] as TextView,
    bindings[55] as RecyclerView,
    bindings[53] as RecyclerView,
    bindings[66] as TextView,
    bindings[68] as TextView,
    bindings[9] as TextView,
    bindings[47] as ImageView,
    bindings[42] as ConstraintLayout,
    bindings[2] as RelativeLayout,
    bindings[41] as TextView,
    bindings[3] as TextView,
    bindings[64] as ATNativeAdView,
    bindings[54] as LinearLayout,
    bindings[38] as RelativeLayout,
    bindings[65] as LinearLayout,
    bindings[7] as TextView,
    bindings[4] as ImageView,
    bindings[56] as FrameLayout,
    bindings[8] as TextView
) {
    // views
    private val mboundView0: FrameLayout

    /**
     * Views that have binding expressions but no superclass field; each numeric suffix is the
     * view's slot in the bindings array. Slot 38 is absent because it goes to the superclass
     * constructor as a `RelativeLayout`.
     */
    private val mboundView1: ImageView
    private val mboundView12: TextView
    private val mboundView13: TextView
    private val mboundView14: TextView
    private val mboundView15: TextView
    private val mboundView16: TextView
    private val mboundView17: TextView
    private val mboundView18: TextView
    private val mboundView19: TextView
    private val mboundView20: ImageView
    private val mboundView21: TextView
    private val mboundView22: TextView
    private val mboundView23: ImageView
    private val mboundView24: TextView
    private val mboundView25: TextView
    private val mboundView26: ImageView
    private val mboundView27: TextView
    private val mboundView28: TextView
    private val mboundView29: ImageView
    private val mboundView30: TextView
    private val mboundView31: TextView
    private val mboundView32: ImageView
    private val mboundView33: TextView
    private val mboundView34: TextView
    private val mboundView35: ImageView
    private val mboundView36: TextView
    private val mboundView37: TextView
    private val mboundView39: TextView
    private val mboundView6: TextView

    // variables

    private var mPageOnClickManageAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * These fields cache one listener object per click action. `executeBindings` creates each
     * lazily and then re-points it at the current page with `setValue`, so later rebinds reuse the
     * same instances instead of allocating new ones.
     */
    private var mPageOnShowDay40FragmentAndroidViewViewOnClickListener: OnClickListenerImpl1? =
        null
    private var mPageOnclickTeDayWeatherAndroidViewViewOnClickListener: OnClickListenerImpl2? =
        null

    /**
     * Bit layout: 1 air, 2 live list, 4 weather index, 8 pca code, 16 hour, 32 vm, 64 page, 256
     * full rebind; higher bits are only set on the local copy inside `executeBindings`. The
     * initial -1 is replaced with 256 by the `invalidateAll` call in `init` before any binding
     * runs.
     */
    private var mDirtyFlags: Long = -1

    /**
     * Bit 64 appears only in mask `0x140`, so a new page rebuilds the click listeners and touches
     * no data views. `notifyPropertyChanged(25)` uses the same id that `setVariable` maps to the
     * page.
     */
    override fun setPage(page: HomeFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 64L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    /**
     * Bit 32 is part of every `LiveData` mask (`0x121` to `0x130`), so swapping the vm makes the
     * next pass re-read and re-register all five `LiveData` sources from the new object.
     */
    override fun setVm(vm: HomeVm?) {
        mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 32L
        }
        notifyPropertyChanged(33)
        super.requestRebind()
    }

    override fun setOnclickAdd(onclickAdd: View.OnClickListener?) {
        mOnclickAdd = onclickAdd
    }

    // Listener Stub Implementations
    class OnClickListenerImpl : View.OnClickListener {
        private var value: HomeFragment? = null
        /**
         * Returns this for a non-null fragment and null for a null one, so a caller that keeps the
         * returned value ends up with no listener when there is no page.
         */
        fun setValue(value: HomeFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * Builds the navigator from the fragment itself, while the other two listeners build it
         * from `requireActivity()`. `value!!` throws if the listener is clicked before `setValue`
         * received a non-null page.
         */
        override fun onClick(arg0: View) {
            FragmentNavigator.navigate(FragmentNavigator(value!!), CityManageFragment::class.java)
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: HomeFragment? = null
        fun setValue(value: HomeFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * Ads enabled and user not VIP: shows the reward dialog and returns without navigating.
         * Ads disabled, or ads enabled for a VIP: navigates straight to `Day40Fragment`.
         */
        override fun onClick(arg0: View) {
            if (AdHelper.isAdEnabled()) {
                val vip = AccountHelper.isVip(value!!.requireActivity())
                if (!vip) {
                    val builder: AlertDialog.Builder = AlertDialog.Builder(value!!.requireActivity())
                    // Inflated with a null root, so the dialog layout's root is not attached here;
                    // `setView` hands it to the `AlertDialog` builder.
                    val dialogView: View = value!!.layoutInflater.inflate(R.layout.dialog_watch_video, null)
                    // The builder's own positive button dismisses through `DismissDialogListener`.
                    // The `positiveButton` view found inside the inflated layout is a separate
                    // button and gets the reward click handler.
                    builder.setView(dialogView).setPositiveButton(
                        "观看视频（3s）", DismissDialogListener()
                    )
                    val dialog = builder.create()
                    val positiveButton = dialogView.findViewById<Button>(R.id.positiveButton)
                    // The inflated button is stored on the fragment so fragment code outside this
                    // listener can reach it while the dialog is open.
                    value!!.positiveButton = positiveButton
                    positiveButton.setOnClickListener(RewardClickListener(value!!, dialog))
                    dialogView.findViewById<ImageView>(R.id.dialogClose)
                        .setOnClickListener(DialogClickListener(dialog, value!!, 0))
                    // Replaces the dialog window's default background with a transparent colour,
                    // so only the inflated layout's own drawing is visible.
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    dialog.show()
                    // The timer is created and started after `show()`. Each click stores the new
                    // timer in the fragment's `countDownTimer`, replacing any earlier reference.
                    val timer = RewardCountDownTimer(value!!, dialog)
                    value!!.countDownTimer = timer
                    timer.start()
                    return
                }
                FragmentNavigator.navigate(
                    FragmentNavigator(value!!.requireActivity()),
                    Day40Fragment::class.java
                )
            } else FragmentNavigator.navigate(
                FragmentNavigator(value!!.requireActivity()),
                Day40Fragment::class.java
            )
        }
    }

    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: HomeFragment? = null
        fun setValue(value: HomeFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * Opens `TeDayFragment` through a navigator built from the hosting activity;
         * `requireActivity()` throws if the fragment is detached.
         */
        override fun onClick(arg0: View) {
            FragmentNavigator.navigate(
                FragmentNavigator(value!!.requireActivity()),
                TeDayFragment::class.java
            )
        }
    }

    companion object {
        /**
         * Null means this layout has no included child bindings to map.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view ids to fixed slots 40 to 69 so that `mapBindings` can place views that have
         * ids but no binding expressions. The superclass constructor reads those views back from
         * the same slot numbers.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.image, 40)
            sViewsWithIds.put(R.id.tvRefresh, 41)
            sViewsWithIds.put(R.id.topContentLayout, 42)
            sViewsWithIds.put(R.id.layoutToday, 43)
            sViewsWithIds.put(R.id.idtv12, 44)
            sViewsWithIds.put(R.id.idTempToday, 45)
            sViewsWithIds.put(R.id.layoutTomorrow, 46)
            sViewsWithIds.put(R.id.tomorrow_image, 47)
            sViewsWithIds.put(R.id.idtv21, 48)
            sViewsWithIds.put(R.id.idtv22, 49)
            sViewsWithIds.put(R.id.idTempTomorrow, 50)
            sViewsWithIds.put(R.id.idTodaydetail, 51)
            sViewsWithIds.put(R.id.adContainer, 52)
            sViewsWithIds.put(R.id.recyclerViewHour24, 53)
            sViewsWithIds.put(R.id.weatherDay15Layout, 54)
            sViewsWithIds.put(R.id.recyclerViewDay15, 55)
            sViewsWithIds.put(R.id.weatherRealtimeLayout, 56)
            sViewsWithIds.put(R.id.realtimeWeatherText, 57)
            sViewsWithIds.put(R.id.realtimeWeatherLayout1, 58)
            sViewsWithIds.put(R.id.realtimeWeatherLayout2, 59)
            sViewsWithIds.put(R.id.realtimeWeatherLayout3, 60)
            sViewsWithIds.put(R.id.realtimeWeatherLayout4, 61)
            sViewsWithIds.put(R.id.realtimeWeatherLayout5, 62)
            sViewsWithIds.put(R.id.realtimeWeatherLayout6, 63)
            sViewsWithIds.put(R.id.viewAd2, 64)
            sViewsWithIds.put(R.id.weatherDiyLayout, 65)
            sViewsWithIds.put(R.id.text3, 66)
            sViewsWithIds.put(R.id.image30, 67)
            sViewsWithIds.put(R.id.text4, 68)
            sViewsWithIds.put(R.id.image8, 69)
        }
    }

    /**
     * Clears the tags on bound views after lookup, ties this binding to the root with
     * `setRootTag`, and calls `invalidateAll` so the first `executeBindings` writes every view
     * group.
     */
    init {
        idtv1.tag = null
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as ImageView
        mboundView1.tag = null
        mboundView12 = bindings[12] as TextView
        mboundView12.tag = null
        mboundView13 = bindings[13] as TextView
        mboundView13.tag = null
        mboundView14 = bindings[14] as TextView
        mboundView14.tag = null
        mboundView15 = bindings[15] as TextView
        mboundView15.tag = null
        mboundView16 = bindings[16] as TextView
        mboundView16.tag = null
        mboundView17 = bindings[17] as TextView
        mboundView17.tag = null
        mboundView18 = bindings[18] as TextView
        mboundView18.tag = null
        mboundView19 = bindings[19] as TextView
        mboundView19.tag = null
        mboundView20 = bindings[20] as ImageView
        mboundView20.tag = null
        mboundView21 = bindings[21] as TextView
        mboundView21.tag = null
        mboundView22 = bindings[22] as TextView
        mboundView22.tag = null
        mboundView23 = bindings[23] as ImageView
        mboundView23.tag = null
        mboundView24 = bindings[24] as TextView
        mboundView24.tag = null
        mboundView25 = bindings[25] as TextView
        mboundView25.tag = null
        mboundView26 = bindings[26] as ImageView
        mboundView26.tag = null
        mboundView27 = bindings[27] as TextView
        mboundView27.tag = null
        mboundView28 = bindings[28] as TextView
        mboundView28.tag = null
        mboundView29 = bindings[29] as ImageView
        mboundView29.tag = null
        mboundView30 = bindings[30] as TextView
        mboundView30.tag = null
        mboundView31 = bindings[31] as TextView
        mboundView31.tag = null
        mboundView32 = bindings[32] as ImageView
        mboundView32.tag = null
        mboundView33 = bindings[33] as TextView
        mboundView33.tag = null
        mboundView34 = bindings[34] as TextView
        mboundView34.tag = null
        mboundView35 = bindings[35] as ImageView
        mboundView35.tag = null
        mboundView36 = bindings[36] as TextView
        mboundView36.tag = null
        mboundView37 = bindings[37] as TextView
        mboundView37.tag = null
        mboundView39 = bindings[39] as TextView
        mboundView39.tag = null
        mboundView6 = bindings[6] as TextView
        mboundView6.tag = null
        realtimeWeatherImage.tag = null
        realtimeWeatherNum.tag = null
        todayDetain.tag = null
        topLayout.tag = null
        tvTitle.tag = null
        weatherDay40Layout.tag = null
        weatherDu.tag = null
        weatherImage.tag = null
        windScaleTv.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Public entry point: `mapBindings` walks `root` into a 70-slot array that the private
     * constructor then unpacks by index.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            70, sIncludes, sViewsWithIds
        )
    )

    /**
     * Assigns exactly 256 rather than OR-ing it in. Dropping the other bits loses nothing, because
     * 256 (`0x100`) is part of every mask tested in `executeBindings`.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 256L
        }
        super.requestRebind()
    }

    /**
     * Any set bit counts as pending, including bits set by a change that arrived while a previous
     * pass was running.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Ids 33, 25 and 24 route to the vm, page and click-add setters. Any other id returns false so
     * the caller knows this binding did not accept the variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            33 -> {
                setVm(variable as HomeVm?)
            }
            25 -> {
                setPage(variable as HomeFragment?)
            }
            24 -> {
                setOnclickAdd(variable as View.OnClickListener?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * `localFieldId` is the slot given to `updateLiveDataRegistration` in `executeBindings`: 0
     * air, 1 live list, 2 weather index, 3 pca code, 4 hour. A true result tells the framework to
     * schedule a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmAir(`object` as MutableLiveData<Air?>?, fieldId)
            }
            1 -> {
                return onChangeVmMLiveList(`object` as MutableLiveData<List<Live>?>?, fieldId)
            }
            2 -> {
                return onChangeVmWeatherIndex(`object` as MutableLiveData<WeatherIndex?>?, fieldId)
            }
            3 -> {
                return onChangeVmMPcaCode(`object` as MutableLiveData<PcaCode?>?, fieldId)
            }
            4 -> {
                return onChangeVmHour(`object` as MutableLiveData<Hour24?>?, fieldId)
            }
        }
        return false
    }

    /**
     * Only `fieldId` 0, the whole-value change that `LiveData` observers report, sets bit 1. Any
     * other id returns false and causes no rebind.
     */
    private fun onChangeVmAir(VmAir: MutableLiveData<Air?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 2 drives the live index list group (mask `0x122`), including the placeholder choice.
     */
    private fun onChangeVmMLiveList(
        VmMLiveList: MutableLiveData<List<Live>?>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 4 drives the weather index group (mask `0x124`): humidity, wind, pressure, UV, sunset
     * and the combined wind text.
     */
    private fun onChangeVmWeatherIndex(
        VmWeatherIndex: MutableLiveData<WeatherIndex?>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 8 drives only the title text (mask `0x128`).
     */
    private fun onChangeVmMPcaCode(VmMPcaCode: MutableLiveData<PcaCode?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 8L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 16 drives the hourly group (mask `0x130`): background, icons, time and temperature
     * texts.
     */
    private fun onChangeVmHour(VmHour: MutableLiveData<Hour24?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 16L
                }
                return true
            }
        }
        return false
    }

    /**
     * Copies and clears the flags in one locked step. A change that arrives during this pass then
     * sets fresh bits for the next pass instead of being wiped.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val vm = mVm
        val page = mPage
        var liveListEmpty = false
        var timeText: String? = null
        var tempEx4: String? = null
        var uvIndexEx: String? = null
        var hourTempEmpty = false
        var pcaCodeNameEx: String? = null
        var liveList: List<Live>? = null
        var hour: Hour24? = null
        var humidityEx: String? = null
        var tempEx: String? = null
        var windScaleEx: String? = null
        var bgEx = 0
        var atmosphericPressureEx: String? = null
        var iconEx = 0
        var visibilityKm: String? = null
        var sunsetEx: String? = null
        var weatherText: String? = null
        var windDirEx: String? = null
        var windText: String? = null
        // `0x13f` is every data bit plus vm and full rebind. A page-only change (64) skips all
        // `LiveData` reads.
        if (dirtyFlags and 0x13fL != 0L) {
            // Example: a new air value sets bit 1, and 1 AND `0x121` is non-zero, so only the air
            // block and later the visibility view run.
            if (dirtyFlags and 0x121L != 0L) {
                val vmAir = vm?.air
                // Re-points observer slot 0 at the current vm's `LiveData`, so after a vm swap the
                // old source stops and the new one starts triggering `onFieldChange`. Slot numbers
                // here must match `onFieldChange`.
                updateLiveDataRegistration(0, vmAir)
                val air = vmAir?.value
                if (air != null) {
                    visibilityKm = air.visibilityKm
                }
            }
            if (dirtyFlags and 0x122L != 0L) {
                val vmMLiveList = vm?.mLiveList
                updateLiveDataRegistration(1, vmMLiveList)
                liveList = vmMLiveList?.value
                // A null list gives size 0 through the elvis operator, so null and empty are
                // treated the same.
                liveListEmpty = (liveList?.size ?: 0) == 0
                // Records the emptiness outcome as a local-only bit: `0x1000000` for empty,
                // `0x800000` for non-empty. Later steps read that bit.
                if (dirtyFlags and 0x122L != 0L) {
                    if (liveListEmpty) {
                        dirtyFlags = dirtyFlags or 0x1000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x800000L
                    }
                }
            }
            if (dirtyFlags and 0x124L != 0L) {
                val vmWeatherIndex = vm?.weatherIndex
                updateLiveDataRegistration(2, vmWeatherIndex)
                val weatherIndex = vmWeatherIndex?.value
                if (weatherIndex != null) {
                    windScaleEx = weatherIndex.windScaleEx
                    atmosphericPressureEx = weatherIndex.atmosphericPressureEx
                    humidityEx = weatherIndex.humidityEx
                    uvIndexEx = weatherIndex.uvIndexEx
                    windDirEx = weatherIndex.windDirEx
                    sunsetEx = weatherIndex.sunsetEx
                }
                // The concatenated direction and scale text is written to two views, `mboundView6`
                // and `windScaleTv`.
                windText = StringConcat.concat(windDirEx, windScaleEx)
            }
            if (dirtyFlags and 0x128L != 0L) {
                val vmMPcaCode = vm?.mPcaCode
                updateLiveDataRegistration(3, vmMPcaCode)
                val pcaCode = vmMPcaCode?.value
                if (pcaCode != null) {
                    pcaCodeNameEx = pcaCode.nameEx
                }
            }
            if (dirtyFlags and 0x130L != 0L) {
                val vmHour = vm?.hour
                updateLiveDataRegistration(4, vmHour)
                hour = vmHour?.value
                var temp: String? = null
                var timeEx2: String? = null
                if (hour != null) {
                    weatherText = hour.text
                    temp = hour.temp
                    timeEx2 = hour.timeEx2
                    tempEx4 = hour.tempEx4
                    bgEx = hour.bgEx
                    tempEx = hour.tempEx
                    iconEx = hour.iconEx
                }
                // Only an exact empty string counts as blank. A null temperature, including a null
                // `hour`, is not blank, so it takes the `tempEx2` path with `hour?.tempEx2`.
                hourTempEmpty = temp == ""
                timeText = StringConcat.concat(timeEx2, "")
                if (dirtyFlags and 0x130L != 0L) {
                    if (hourTempEmpty) {
                        dirtyFlags = dirtyFlags or 0x40000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20000000L
                    }
                }
            }
        }
        var manageListener: OnClickListenerImpl? = null
        var day40Listener: OnClickListenerImpl1? = null
        var teDayListener: OnClickListenerImpl2? = null
        // Listeners are rebuilt only for a page change or a full rebind. With a null page all
        // three stay null and null is passed to `setOnClick`.
        if (dirtyFlags and 0x140L != 0L && page != null) {
            var manageImpl = mPageOnClickManageAndroidViewViewOnClickListener
            if (manageImpl == null) {
                manageImpl = OnClickListenerImpl()
                mPageOnClickManageAndroidViewViewOnClickListener = manageImpl
            }
            manageListener = manageImpl.setValue(page)
            var day40Impl = mPageOnShowDay40FragmentAndroidViewViewOnClickListener
            if (day40Impl == null) {
                day40Impl = OnClickListenerImpl1()
                mPageOnShowDay40FragmentAndroidViewViewOnClickListener = day40Impl
            }
            day40Listener = day40Impl.setValue(page)
            var teDayImpl = mPageOnclickTeDayWeatherAndroidViewViewOnClickListener
            if (teDayImpl == null) {
                teDayImpl = OnClickListenerImpl2()
                mPageOnclickTeDayWeatherAndroidViewViewOnClickListener = teDayImpl
            }
            teDayListener = teDayImpl.setValue(page)
        }
        var tempText: String? = null
        // Bit `0x20000000` is set only when the temperature was not blank, so `tempEx2` is read
        // only in that case.
        if (dirtyFlags and 0x20000000L != 0L) {
            tempText = StringConcat.concat("", hour?.tempEx2)
        }
        // placeholders are shown when the live index list is missing or empty
        var showPlaceholder = dirtyFlags and 0x800000L != 0L && liveList == null
        // Trace: a null list sets `liveListEmpty`, so the placeholder is chosen. A list of six
        // sets `0x800000` and is non-null, so the first expression is false and real values are
        // shown.
        if (dirtyFlags and 0x122L != 0L) {
            if (liveListEmpty) {
                showPlaceholder = true
            }
            if (dirtyFlags and 0x122L != 0L) {
                if (showPlaceholder) {
                    // Each branch sets one bit of each per-item pair: placeholder sets the
                    // even-position bits, real data the odd ones. The item blocks below test only
                    // the real-data bits, so an empty or null list never has an index read.
                    dirtyFlags =
                        dirtyFlags or 0x400L or 0x1000L or 0x4000L or 0x10000L or 0x40000L or 0x100000L or 0x400000L or 0x4000000L or 0x10000000L or 0x100000000L or 0x400000000L or 0x1000000000L or 0x4000000000L or 0x10000000000L or 0x40000000000L or 0x100000000000L or 0x400000000000L
                    dirtyFlags = dirtyFlags or 0x1000000000000L
                } else {
                    dirtyFlags =
                        dirtyFlags or 0x200L or 0x800L or 0x2000L or 0x8000L or 0x20000L or 0x80000L or 0x200000L or 0x2000000L or 0x8000000L or 0x80000000L or 0x200000000L or 0x800000000L or 0x2000000000L or 0x8000000000L or 0x20000000000L or 0x80000000000L or 0x200000000000L
                    dirtyFlags = dirtyFlags or 0x800000000000L
                }
            }
        } else {
            showPlaceholder = false
        }
        // A blank hourly temperature replaces the text with "--". When the hour group is not
        // dirty, `tempText` is cleared, and the hour writes below are skipped anyway.
        if (dirtyFlags and 0x130L != 0L) {
            if (hourTempEmpty) {
                tempText = "--"
            }
        } else {
            tempText = null
        }
        var vmMLiveListItem1NameEx: String? = null
        var vmMLiveListItem1CategoryEx: String? = null
        var vmMLiveListItem1IconEx40 = 0
        // Runs only on the real-data path. Together the six blocks read indices 0 to 5, so a
        // non-empty list must hold at least six entries or `get` throws
        // `IndexOutOfBoundsException`. Icons stay 0 when the entry is null.
        if (dirtyFlags and 0x80080020000L != 0L) {
            val live = liveList?.get(1)
            vmMLiveListItem1NameEx = if (dirtyFlags and 0x80000000000L != 0L) live?.nameEx else null
            vmMLiveListItem1CategoryEx = if (dirtyFlags and 0x80000000L != 0L) live?.categoryEx else null
            if (dirtyFlags and 0x20000L != 0L && live != null) {
                vmMLiveListItem1IconEx40 = live.iconEx40
            }
        }
        var vmMLiveListItem3NameEx: String? = null
        var vmMLiveListItem3IconEx40 = 0
        var vmMLiveListItem3CategoryEx: String? = null
        if (dirtyFlags and 0x28200000000L != 0L) {
            val live = liveList?.get(3)
            vmMLiveListItem3NameEx = if (dirtyFlags and 0x8000000000L != 0L) live?.nameEx else null
            if (dirtyFlags and 0x200000000L != 0L && live != null) {
                vmMLiveListItem3IconEx40 = live.iconEx40
            }
            vmMLiveListItem3CategoryEx = if (dirtyFlags and 0x20000000000L != 0L) live?.categoryEx else null
        }
        var vmMLiveListItem5NameEx: String? = null
        var vmMLiveListItem5IconEx40 = 0
        var vmMLiveListItem5CategoryEx: String? = null
        if (dirtyFlags and 0x8008200L != 0L) {
            val live = liveList?.get(5)
            vmMLiveListItem5NameEx = if (dirtyFlags and 0x8000000L != 0L) live?.nameEx else null
            if (dirtyFlags and 0x8000L != 0L && live != null) {
                vmMLiveListItem5IconEx40 = live.iconEx40
            }
            vmMLiveListItem5CategoryEx = if (dirtyFlags and 0x200L != 0L) live?.categoryEx else null
        }
        var vmMLiveListItem2CategoryEx: String? = null
        var vmMLiveListItem2IconEx40 = 0
        var vmMLiveListItem2NameEx: String? = null
        if (dirtyFlags and 0x802000200000L != 0L) {
            val live = liveList?.get(2)
            vmMLiveListItem2CategoryEx = if (dirtyFlags and 0x800000000000L != 0L) live?.categoryEx else null
            if (dirtyFlags and 0x2000000000L != 0L && live != null) {
                vmMLiveListItem2IconEx40 = live.iconEx40
            }
            vmMLiveListItem2NameEx = if (dirtyFlags and 0x200000L != 0L) live?.nameEx else null
        }
        var vmMLiveListItem4CategoryEx: String? = null
        var vmMLiveListItem4NameEx: String? = null
        var vmMLiveListItem4IconEx40 = 0
        if (dirtyFlags and 0x200000002800L != 0L) {
            val live = liveList?.get(4)
            vmMLiveListItem4CategoryEx = if (dirtyFlags and 0x2000L != 0L) live?.categoryEx else null
            vmMLiveListItem4NameEx = if (dirtyFlags and 0x200000000000L != 0L) live?.nameEx else null
            if (dirtyFlags and 0x800L != 0L && live != null) {
                vmMLiveListItem4IconEx40 = live.iconEx40
            }
        }
        var vmMLiveListItem0CategoryEx: String? = null
        var vmMLiveListItem0IconEx40 = 0
        var vmMLiveListItem0NameEx: String? = null
        if (dirtyFlags and 0x802080000L != 0L) {
            val live = liveList?.get(0)
            vmMLiveListItem0CategoryEx = if (dirtyFlags and 0x2000000L != 0L) live?.categoryEx else null
            if (dirtyFlags and 0x80000L != 0L && live != null) {
                vmMLiveListItem0IconEx40 = live.iconEx40
            }
            vmMLiveListItem0NameEx = if (dirtyFlags and 0x800000000L != 0L) live?.nameEx else null
        }
        var item0Icon = 0
        var item0Name: String? = null
        var item0Category: String? = null
        var item1Icon = 0
        var item1Name: String? = null
        var item1Category: String? = null
        var item2Icon = 0
        var item2Name: String? = null
        var item2Category: String? = null
        var item3Icon = 0
        var item3Name: String? = null
        var item3Category: String? = null
        var item4Icon = 0
        var item4Name: String? = null
        var item4Category: String? = null
        var item5Icon = 0
        var item5Name: String? = null
        var item5Category: String? = null
        // Each slot takes "--" or `ic_live_placeholder` when the placeholder is chosen, otherwise
        // the value read from the matching list entry.
        if (dirtyFlags and 0x122L != 0L) {
            item5Category = if (showPlaceholder) "--" else vmMLiveListItem5CategoryEx
            item4Icon = if (showPlaceholder) R.drawable.ic_live_placeholder else vmMLiveListItem4IconEx40
            item5Icon = if (showPlaceholder) R.drawable.ic_live_placeholder else vmMLiveListItem5IconEx40
            item0Icon = if (showPlaceholder) R.drawable.ic_live_placeholder else vmMLiveListItem0IconEx40
            item0Category = if (showPlaceholder) "--" else vmMLiveListItem0CategoryEx
            item5Name = if (showPlaceholder) "--" else vmMLiveListItem5NameEx
            item3Icon = if (showPlaceholder) R.drawable.ic_live_placeholder else vmMLiveListItem3IconEx40
            item0Name = if (showPlaceholder) "--" else vmMLiveListItem0NameEx
            item3Name = if (showPlaceholder) "--" else vmMLiveListItem3NameEx
            item1Name = if (showPlaceholder) "--" else vmMLiveListItem1NameEx
            item1Category = if (showPlaceholder) "--" else vmMLiveListItem1CategoryEx
            item1Icon = if (showPlaceholder) R.drawable.ic_live_placeholder else vmMLiveListItem1IconEx40
            item4Category = if (showPlaceholder) "--" else vmMLiveListItem4CategoryEx
            item2Name = if (showPlaceholder) "--" else vmMLiveListItem2NameEx
            item2Category = if (showPlaceholder) "--" else vmMLiveListItem2CategoryEx
            item2Icon = if (showPlaceholder) R.drawable.ic_live_placeholder else vmMLiveListItem2IconEx40
            item3Category = if (showPlaceholder) "--" else vmMLiveListItem3CategoryEx
            item4Name = if (showPlaceholder) "--" else vmMLiveListItem4NameEx
        }
        // The same `iconEx` is written to both `realtimeWeatherImage` and `weatherImage`. A null
        // `hour` leaves `bgEx` and `iconEx` at 0 for `setImageResource`.
        if (dirtyFlags and 0x130L != 0L) {
            TextViewBindingAdapter.setText(idtv1, weatherText)
            mboundView1.setImageResource(bgEx)
            TextViewBindingAdapter.setText(mboundView12, timeText)
            TextViewBindingAdapter.setText(mboundView14, tempText)
            realtimeWeatherImage.setImageResource(iconEx)
            TextViewBindingAdapter.setText(realtimeWeatherNum, tempEx)
            TextViewBindingAdapter.setText(weatherDu, tempEx4)
            weatherImage.setImageResource(iconEx)
        }
        if (dirtyFlags and 0x124L != 0L) {
            TextViewBindingAdapter.setText(mboundView13, humidityEx)
            TextViewBindingAdapter.setText(mboundView15, windDirEx)
            TextViewBindingAdapter.setText(mboundView16, windScaleEx)
            TextViewBindingAdapter.setText(mboundView17, atmosphericPressureEx)
            TextViewBindingAdapter.setText(mboundView18, uvIndexEx)
            TextViewBindingAdapter.setText(mboundView39, sunsetEx)
            TextViewBindingAdapter.setText(mboundView6, windText)
            TextViewBindingAdapter.setText(windScaleTv, windText)
        }
        // Visibility is the only view driven by the air value.
        if (dirtyFlags and 0x121L != 0L) {
            TextViewBindingAdapter.setText(mboundView19, visibilityKm)
        }
        // Views are not in index order: 29 to 31 show item 4, 32 to 34 show item 5, and 35 to 37
        // show item 3.
        if (dirtyFlags and 0x122L != 0L) {
            mboundView20.setImageResource(item0Icon)
            TextViewBindingAdapter.setText(mboundView21, item0Name)
            TextViewBindingAdapter.setText(mboundView22, item0Category)
            mboundView23.setImageResource(item1Icon)
            TextViewBindingAdapter.setText(mboundView24, item1Name)
            TextViewBindingAdapter.setText(mboundView25, item1Category)
            mboundView26.setImageResource(item2Icon)
            TextViewBindingAdapter.setText(mboundView27, item2Name)
            TextViewBindingAdapter.setText(mboundView28, item2Category)
            mboundView29.setImageResource(item4Icon)
            TextViewBindingAdapter.setText(mboundView30, item4Name)
            TextViewBindingAdapter.setText(mboundView31, item4Category)
            mboundView32.setImageResource(item5Icon)
            TextViewBindingAdapter.setText(mboundView33, item5Name)
            TextViewBindingAdapter.setText(mboundView34, item5Category)
            mboundView35.setImageResource(item3Icon)
            TextViewBindingAdapter.setText(mboundView36, item3Name)
            TextViewBindingAdapter.setText(mboundView37, item3Category)
        }
        // `topLayout` and `tvTitle` share the city-management listener; the detail view opens
        // TeDay and the 40-day layout opens the gated 40-day flow.
        if (dirtyFlags and 0x140L != 0L) {
            CommonBindingAdapter.setOnClick(todayDetain, teDayListener)
            CommonBindingAdapter.setOnClick(topLayout, manageListener)
            CommonBindingAdapter.setOnClick(tvTitle, manageListener)
            CommonBindingAdapter.setOnClick(weatherDay40Layout, day40Listener)
        }
        // `tvTitle` shows the pca code's `nameEx`; a null pca value writes null text. The same
        // view also got the click listener above.
        if (dirtyFlags and 0x128L != 0L) {
            TextViewBindingAdapter.setText(tvTitle, pcaCodeNameEx)
        }
    }
}
