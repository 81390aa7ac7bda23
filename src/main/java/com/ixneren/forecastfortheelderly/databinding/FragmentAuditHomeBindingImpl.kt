/*
 * Binds the audit home screen's views to a view model and an AuditHomeFragment page, keeping a bit
 * mask of what changed since the last pass. Setting the vm or the page, or a change in one of the
 * vm's three LiveData values (weather index, city code, hourly data), ORs a bit into mDirtyFlags
 * under the object's lock. The setters then ask for a rebind. executeBindings takes and clears the
 * mask, re-reads only the sources whose bits are set, and pushes text, images and click listeners
 * to the views. Six shortcut images send clicks through numbered ClickCallback objects to the
 * page, while the title area and today detail use listener objects that open other fragments.
 */
package com.ixneren.forecastfortheelderly.databinding

import adapter.ClickBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import callback.ClickCallback
import com.welsalia.base.util.FragmentStarter
import com.ixneren.forecastfortheelderly.data.bean.Hour24
import com.ixneren.forecastfortheelderly.data.bean.PcaCode
import com.ixneren.forecastfortheelderly.data.bean.WeatherIndex
import com.ixneren.forecastfortheelderly.module.audithome.AuditHomeFragment
import com.ixneren.forecastfortheelderly.module.audithome.AuditHomeViewModel
import com.ixneren.forecastfortheelderly.module.base.PublicVm
import com.ixneren.forecastfortheelderly.module.city_manage.CityManageFragment
import com.ixneren.forecastfortheelderly.module.teday.TeDayFragment
import com.ixneren.forecastfortheelderly.BR
import com.ixneren.forecastfortheelderly.R
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout

/**
 * Slots of the bindings array are fixed positions: the superclass gets the views in slots 2 to 5,
 * 7 to 9 and 16 to 27, and the 3 is the number of LiveData registration slots (0 to 2) handled by
 * onFieldChange.
 */
class FragmentAuditHomeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentAuditHomeBinding(
    bindingComponent, root, 3,
    bindings[21] as TextView, bindings[26] as TextView, bindings[27] as QMUIRoundFrameLayout,
    bindings[5] as TextView, bindings[20] as TextView, bindings[24] as TextView,
    bindings[25] as TextView, bindings[16] as ImageView, bindings[19] as LinearLayout,
    bindings[22] as LinearLayout, bindings[9] as TextView, bindings[23] as ImageView,
    bindings[18] as ConstraintLayout, bindings[2] as RelativeLayout, bindings[17] as TextView,
    bindings[3] as TextView, bindings[7] as TextView, bindings[4] as ImageView,
    bindings[8] as TextView
), ClickCallback.Listener {

    /**
     * mapBindings fills a 28-slot array from the layout and finds slots 16 to 27 by the view ids
     * in sViewsWithIds; sIncludes is null, so no included layouts are mapped.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds)
    )

    /**
     * These are cached and pointed at the current page by executeBindings, so a page change reuses
     * them instead of allocating new listeners.
     */
    private var manageClickListener: OnClickListenerImpl? = null
    private var teDayClickListener: OnClickListenerImpl1? = null
    /**
     * Each ClickCallback carries a number 1 to 6 that matches a branch of
     * _internalCallbackOnClick, and each is attached to one of the images boundView10 to
     * boundView15.
     */
    private val callback5: View.OnClickListener?
    private val callback1: View.OnClickListener?
    private val callback4: View.OnClickListener?
    private val callback3: View.OnClickListener?
    private val callback6: View.OnClickListener?
    private val callback2: View.OnClickListener?
    private var mDirtyFlags: Long
    /**
     * Views in slots 0, 1, 6 and 10 to 15 are not passed to the superclass, so they are kept here
     * for executeBindings.
     */
    private val boundView0: FrameLayout
    private val boundView1: ImageView
    private val boundView10: ImageView
    private val boundView11: ImageView
    private val boundView12: ImageView
    private val boundView13: ImageView
    private val boundView14: ImageView
    private val boundView15: ImageView
    private val boundView6: TextView

    init {
        this.callback5 = ClickCallback(this, 5)
        this.callback1 = ClickCallback(this, 1)
        this.callback4 = ClickCallback(this, 4)
        this.callback3 = ClickCallback(this, 3)
        this.callback6 = ClickCallback(this, 6)
        this.callback2 = ClickCallback(this, 2)
        // The -1 start value is replaced by 64 in invalidateAll at the end of init, so the first
        // pass binds everything.
        mDirtyFlags = -1L
        idtv1.tag = null

        boundView0 = bindings[0] as FrameLayout
        boundView0.tag = null

        boundView1 = bindings[1] as ImageView
        boundView1.tag = null

        boundView10 = bindings[10] as ImageView
        boundView10.tag = null

        boundView11 = bindings[11] as ImageView
        boundView11.tag = null

        boundView12 = bindings[12] as ImageView
        boundView12.tag = null

        boundView13 = bindings[13] as ImageView
        boundView13.tag = null

        boundView14 = bindings[14] as ImageView
        boundView14.tag = null

        boundView15 = bindings[15] as ImageView
        boundView15.tag = null

        boundView6 = bindings[6] as TextView
        boundView6.tag = null

        todayDetain.tag = null
        topLayout.tag = null
        tvTitle.tag = null
        weatherDu.tag = null
        weatherImage.tag = null
        windScaleTv.tag = null

        // invalidateAll must come after every field above is set, because it schedules the first
        // executeBindings that reads them.
        setRootTag(root)
        invalidateAll()
    }

    // Dirty bits: 1 weather index, 2 city code, 4 hourly data, 8 vm, 16 page, 64 full rebind
    override fun executeBindings() {
        // The mask is copied and cleared under the same lock the setters and change handlers use,
        // so a change arriving while binding runs leaves its bit set for the next pass instead of
        // being cleared unread.
        var currentFlags: Long
        synchronized(this) {
            currentFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val currentVm: PublicVm? = mVm
        val currentPage: AuditHomeFragment? = mPage

        var windText: String? = null
        var cityName: String? = null
        var temperatureText: String? = null
        var weatherBgResId = 0
        var weatherText: String? = null
        var weatherIconRes = 0

        // Each mask joins the full-rebind bit 64 and the vm bit 8 with one LiveData bit: 0x49 is
        // 64+8+1, 0x4a is 64+8+2 and 0x4c is 64+8+4. For example, after setVm alone the mask is 8,
        // so all three values are re-read, but the listener (0x50) and shortcut (0x40) steps are
        // skipped.
        if ((0x4fL and currentFlags) != 0L) {
            if ((0x49L and currentFlags) != 0L) {
                val weatherIndexData = currentVm?.weatherIndex
                // Registers slot 0 on the current vm's LiveData, so later changes to that object
                // come back through onFieldChange with localFieldId 0; the same pattern uses slots
                // 1 and 2 below.
                updateLiveDataRegistration(0, weatherIndexData)
                val weatherIndex = weatherIndexData?.value
                val windScale = weatherIndex?.windScaleEx
                val windDir = weatherIndex?.windDirEx
                // Direction and scale are joined by one space, and the same string is written to
                // two views below.
                windText = "${windDir} ${windScale}"
            }
            if ((0x4aL and currentFlags) != 0L) {
                val pcaCodeData = currentVm?.mPcaCode
                updateLiveDataRegistration(1, pcaCodeData)
                val pca = pcaCodeData?.value
                cityName = pca?.nameEx
            }
            if ((0x4cL and currentFlags) != 0L) {
                val hourData = currentVm?.hour
                updateLiveDataRegistration(2, hourData)
                val hour24 = hourData?.value
                // With no hourly value the text stays null and both image resource ids stay 0, and
                // those values are still applied below.
                if (hour24 != null) {
                    weatherText = hour24.text
                    temperatureText = hour24.tempEx4
                    weatherBgResId = hour24.bgEx
                    weatherIconRes = hour24.iconEx
                }
            }
        }

        var manageClickListener: OnClickListenerImpl? = null
        var teDayClickListener: OnClickListenerImpl1? = null
        // Listeners are built only on a page or full change and only when a page is set; otherwise
        // both stay null, and null is what the 0x50 step passes to the three views.
        if ((0x50L and currentFlags) != 0L && currentPage != null) {
            var listenerImpl = this.manageClickListener
            if (listenerImpl == null) {
                listenerImpl = OnClickListenerImpl()
                this.manageClickListener = listenerImpl
            }
            manageClickListener = listenerImpl.setValue(currentPage)

            var listenerImpl1 = this.teDayClickListener
            if (listenerImpl1 == null) {
                listenerImpl1 = OnClickListenerImpl1()
                this.teDayClickListener = listenerImpl1
            }
            teDayClickListener = listenerImpl1.setValue(currentPage)
        }

        // Each write step uses the same mask as its read above, so a view is written only when its
        // source was re-read in this pass.
        if ((0x4cL and currentFlags) != 0L) {
            TextViewBindingAdapter.setText(idtv1, weatherText)
            boundView1.setImageResource(weatherBgResId)
            TextViewBindingAdapter.setText(weatherDu, temperatureText)
            weatherImage.setImageResource(weatherIconRes)
        }
        // The shortcut callbacks never change after init, so they are attached only on a full
        // rebind.
        if ((0x40L and currentFlags) != 0L) {
            ClickBindingAdapter.setOnClick(boundView10, callback1)
            ClickBindingAdapter.setOnClick(boundView11, callback2)
            ClickBindingAdapter.setOnClick(boundView12, callback3)
            ClickBindingAdapter.setOnClick(boundView13, callback4)
            ClickBindingAdapter.setOnClick(boundView14, callback5)
            ClickBindingAdapter.setOnClick(boundView15, callback6)
        }
        if ((0x49L and currentFlags) != 0L) {
            TextViewBindingAdapter.setText(boundView6, windText)
            TextViewBindingAdapter.setText(windScaleTv, windText)
        }
        if ((0x4aL and currentFlags) != 0L) {
            TextViewBindingAdapter.setText(tvTitle, cityName)
        }
        if ((0x50L and currentFlags) != 0L) {
            ClickBindingAdapter.setOnClick(todayDetain, teDayClickListener)
            ClickBindingAdapter.setOnClick(topLayout, manageClickListener)
            // The title shows the city name and also opens city management, like topLayout.
            ClickBindingAdapter.setOnClick(tvTitle, manageClickListener)
        }
    }

    /**
     * Callback numbers 1 to 6 map one-to-one to performShortcut arguments; nothing happens when no
     * page is set or for any other number.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val currentPage = mPage
        when (sourceId) {
            1 -> currentPage?.performShortcut(1)
            2 -> currentPage?.performShortcut(2)
            3 -> currentPage?.performShortcut(3)
            4 -> currentPage?.performShortcut(4)
            5 -> currentPage?.performShortcut(5)
            6 -> currentPage?.performShortcut(6)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Assigns 64 instead of OR-ing it in: every mask tested in executeBindings contains 64, so the
     * other bits make no difference to the next pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 64L
        }
        requestRebind()
    }

    /**
     * localFieldId is the registration slot passed to updateLiveDataRegistration; it picks which
     * dirty bit to set.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeVmWeatherIndex(`object` as MutableLiveData<WeatherIndex>, fieldId)
            1 -> onChangeVmMPcaCode(`object` as MutableLiveData<PcaCode>, fieldId)
            2 -> onChangeVmHour(`object` as MutableLiveData<Hour24>, fieldId)
            else -> false
        }
    }

    override fun setOnclickAdd(onclickAdd: View.OnClickListener?) {
        mOnclickAdd = onclickAdd
    }

    /**
     * Bit 16 reaches only the 0x50 checks, so a new page rebuilds the click listeners without
     * re-reading any weather data.
     */
    override fun setPage(page: AuditHomeFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16L
        }
        // BR.page is the variable id that setVariable maps to the page.
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Ids BR.vm, BR.page and BR.onclickAdd select vm, page and onclickAdd; any other id is
     * rejected with false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (BR.vm == variableId) {
            setVm(value as AuditHomeViewModel?)
            return true
        } else if (BR.page == variableId) {
            setPage(value as AuditHomeFragment?)
            return true
        } else if (BR.onclickAdd == variableId) {
            setOnclickAdd(value as View.OnClickListener?)
            return true
        }
        return false
    }

    /**
     * Bit 8 is in 0x49, 0x4a and 0x4c, so a new vm re-reads and re-registers all three LiveData
     * sources.
     */
    override fun setVm(vm: AuditHomeViewModel?) {
        mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    /**
     * Only fieldId 0 sets the hourly bit 4 and returns true; any other id is ignored with false.
     * The two methods below follow the same rule for bits 2 and 1.
     */
    private fun onChangeVmHour(data: MutableLiveData<Hour24>?, id: Int): Boolean {
        if (id != 0) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        return true
    }

    private fun onChangeVmMPcaCode(data: MutableLiveData<PcaCode>?, id: Int): Boolean {
        if (id != 0) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        return true
    }

    private fun onChangeVmWeatherIndex(data: MutableLiveData<WeatherIndex>?, id: Int): Boolean {
        if (id != 0) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        return true
    }

    /**
     * Opens TeDayFragment through a FragmentStarter built on the page's activity; requireActivity
     * throws if the page is not attached, and value!! throws if no page was set.
     */
    class OnClickListenerImpl1 : View.OnClickListener {

        private var value: AuditHomeFragment? = null

        override fun onClick(v: View) {
            val currentValue = value!!
            val activity: FragmentActivity = currentValue.requireActivity()
            FragmentStarter.start(FragmentStarter(activity), TeDayFragment::class.java)
        }

        fun setValue(fragment: AuditHomeFragment?): OnClickListenerImpl1? {
            value = fragment
            return if (fragment == null) null else this
        }
    }

    /**
     * Opens CityManageFragment through a FragmentStarter built directly on the page.
     */
    class OnClickListenerImpl : View.OnClickListener {

        private var value: AuditHomeFragment? = null

        override fun onClick(v: View) {
            FragmentStarter.start(FragmentStarter(value!!), CityManageFragment::class.java)
        }

        fun setValue(fragment: AuditHomeFragment?): OnClickListenerImpl? {
            value = fragment
            return if (fragment == null) null else this
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps layout view ids to binding slots 16 to 27; each slot's cast in the constructor must
         * match that view's type, for example slot 27 is a QMUIRoundFrameLayout.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.image, 16)
            put(R.id.tvRefresh_a, 17)
            put(R.id.topContentLayout_a, 18)
            put(R.id.layoutToday_a, 19)
            put(R.id.idtv12_a, 20)
            put(R.id.idTempToday_a, 21)
            put(R.id.layoutTomorrow_a, 22)
            put(R.id.tomorrow_image_a, 23)
            put(R.id.idtv21_a, 24)
            put(R.id.idtv22_a, 25)
            put(R.id.idTempTomorrow_a, 26)
            put(R.id.idTodaydetail_a, 27)
        }
    }
}
