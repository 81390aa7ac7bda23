/*
 * Binds the settings screen layout to a SetVm view model and a SetFragment page: it fills the
 * update-status label and its colour, the avatar and the display name, and wires seven click
 * handlers. Setters and LiveData change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes the flags, resets them to zero under the lock, and
 * recomputes only the values whose bits are set. The view model's two LiveData fields are
 * registered as local fields 0 and 1, so their changes come back through onFieldChange. Click
 * handlers are listener objects cached per binding and re-pointed at the current page on every
 * page change.
 */
package com.ixneren.forecastfortheelderly.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.util.FragmentNavigator
import com.welsalia.common.AccountHelper
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.data.bean.StoreType
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.module.mine.CheckUpdateCoroutine
import com.welsalia.common.module.mine.accountsetting.AccountSettingFragment
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.welsalia.common.module.web.WebPageFragment
import com.anythink.nativead.api.ATNativeAdView
import com.ixneren.forecastfortheelderly.module.seting.SetFragment
import com.ixneren.forecastfortheelderly.module.seting.SetVm
import com.ixneren.forecastfortheelderly.R
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import adapter.CommonBindingAdapter
import toast.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.locate.UrlConfig
import java.util.regex.Pattern

/**
 * Views at binding slots 1, 2, 11, 12 and 13 are passed to the parent binding class. The remaining
 * slots are held here in mboundView fields named after their slot index.
 */
class FragmentSetBindingImpl : FragmentSetBinding {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the three view ids that carry no binding tag to array slots 11 to 13, so
         * mapBindings can place them among the 14 slots.
         */
        private val sViewsWithIds: SparseIntArray?

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.text, 11)
            sViewsWithIds.put(R.id.buttonStore, 12)
            sViewsWithIds.put(R.id.adContainer, 13)
        }
    }

    // Bits: 0x1 vm.oIsNeedUpdate, 0x2 vm.oUser, 0x4 vm, 0x8 page, 0x10 rebind all
    private var mDirtyFlags: Long = -1L
    private val mboundView0: FrameLayout
    private val mboundView10: LinearLayout
    private val mboundView3: TextView
    private val mboundView4: LinearLayout
    private val mboundView5: LinearLayout
    private val mboundView6: LinearLayout
    private val mboundView7: LinearLayout
    private val mboundView8: LinearLayout
    private val mboundView9: TextView
    /**
     * Created lazily in executeBindings and reused across rebinds. Only the page reference inside
     * each listener changes.
     */
    private var mPageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickAccountSettingAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageOnClickAgreementAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    private var mPageOnClickPolicyAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
    private var mPageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl6? = null

    /**
     * Walks the inflated view tree once into a 14-slot array, then hands that array to the private
     * constructor, which unpacks it.
     */
    constructor(dataBindingComponent: DataBindingComponent?, view: View) : this(
        dataBindingComponent, view,
        ViewDataBinding.mapBindings(dataBindingComponent, view, 14, sIncludes, sViewsWithIds)
    )

    /**
     * The 2 passed to the parent is the number of observable local fields, matching ids 0 and 1
     * used with updateLiveDataRegistration.
     */
    private constructor(
        dataBindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>
    ) : super(
        dataBindingComponent, view, 2, bindings[13] as ATNativeAdView?,
        bindings[1] as ImageView?, bindings[2] as QMUIRadiusImageView?,
        bindings[11] as TextView?, bindings[12] as LinearLayout?
    ) {
        // Clearing the tags removes the binding markers left on the views by layout inflation,
        // once each view has been captured.
        back.setTag(null)
        iamge.setTag(null)
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView10 = bindings[10] as LinearLayout
        mboundView10.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as LinearLayout
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as LinearLayout
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as LinearLayout
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as LinearLayout
        mboundView7.setTag(null)
        mboundView8 = bindings[8] as LinearLayout
        mboundView8.setTag(null)
        mboundView9 = bindings[9] as TextView
        mboundView9.setTag(null)
        setRootTag(view)
        // Forces the first executeBindings to compute every value, because 16 is included in every
        // mask it tests.
        invalidateAll()
    }

    /**
     * Returns true while any dirty bit is set. Before invalidateAll runs, the field starts at -1,
     * so a binding still under construction also reports pending work.
     */
    override  fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override  fun invalidateAll() {
        synchronized(this) {
            // Bit 16 appears in masks 21, 22, 23 and 24, so this single value makes every section
            // of executeBindings run.
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * Only fieldId 0, meaning the whole LiveData value changed, marks the update-status bit. Any
     * other field id is ignored and reported as unhandled.
     */
    private fun onChangeVmOIsNeedUpdate(liveData: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
            return true
        }
    }

    /**
     * Same as the update callback, but sets bit 2, which drives the avatar and name section.
     */
    private fun onChangeVmOUser(liveData: MutableLiveData<User?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
            return true
        }
    }

    /**
     * Ids 33 and 25 are the same ids the two setters pass to notifyPropertyChanged. An unknown id
     * returns false so the caller knows the variable does not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            33 -> {
                setVm(variable as SetVm?)
                return true
            }

            25 -> {
                setPage(variable as SetFragment?)
                return true
            }

            else -> {
                return false
            }
        }
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for oIsNeedUpdate, 1 for
     * oUser.
     */
    override  fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmOIsNeedUpdate(`object` as MutableLiveData<Boolean?>?, fieldId)
            }

            1 -> {
                return onChangeVmOUser(`object` as MutableLiveData<User?>?, fieldId)
            }

            else -> {
                return false
            }
        }
    }

    /**
     * Bit 8 is only in mask 24, so a new page rebuilds and reattaches the click listeners and
     * leaves the label texts alone.
     */
    override fun setPage(page: SetFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    /**
     * Bit 4 is in masks 21 and 22, so a new view model re-reads both LiveData fields and
     * re-registers them, but leaves the listeners alone.
     */
    override fun setVm(vm: SetVm?) {
        mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(33)
        super.requestRebind()
    }

    /**
     * Copying the flags and zeroing them inside the lock means a change that arrives during the
     * rest of this method sets fresh bits and triggers another pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val vm: AhzyMineViewModel? = mVm
        val page = mPage
        var updateText: String? = null
        var colorFromResource = 0
        var userLiveData: LiveData<*>? = null
        var user: User? = null
        var isUserNull = false
        var avatarUrl: String? = null
        // Mask 23 is the union of 21 (update bit 1, vm, all) and 22 (user bit 2, vm, all).
        // Example: after setVm only, flags are 4, so both inner blocks run.
        if ((dirtyFlags and 23L) != 0L) {
            if ((dirtyFlags and 21L) != 0L) {
                var isNeedUpdateLiveData: LiveData<*>? = null
                if (vm != null) {
                    isNeedUpdateLiveData = vm.oIsNeedUpdate
                }
                // Re-registering on every pass moves the observer to the current view model's
                // LiveData. Passing null drops the old observation.
                updateLiveDataRegistration(0, isNeedUpdateLiveData)
                // safeUnbox turns a null value into false, so a missing view model or an unset
                // LiveData shows the second, latest-version label and colour.
                val isNeedUpdate = ViewDataBinding.safeUnbox(isNeedUpdateLiveData?.value as Boolean?)
                if ((dirtyFlags and 21L) != 0L) {
                    if (isNeedUpdate) {
                        // Bits 512 to 4096 only record which branch was taken. Later sections of
                        // this method do not test them.
                        dirtyFlags = dirtyFlags or 1024L or 4096L
                    } else {
                        dirtyFlags = dirtyFlags or 512L or 2048L
                    }
                }
                if (isNeedUpdate) {
                    updateText = "应用有更新"
                } else {
                    updateText = "已是最新版本"
                }
                // The colour is resolved against mboundView9's context, because it is the view
                // that receives it.
                colorFromResource = ViewDataBinding.getColorFromResource(
                    mboundView9, if (isNeedUpdate)
                        R.color.update_available
                    else
                        R.color.update_latest
                )
            }
            if ((dirtyFlags and 22L) != 0L) {
                if (vm != null) {
                    userLiveData = vm.oUser
                }
                // Slot 1 is also registered again in the nickname block below, with the same
                // LiveData, so the observation stays on one object.
                updateLiveDataRegistration(1, userLiveData)
                if (userLiveData != null) {
                    user = userLiveData.value as User?
                }
                // Picks bit 64 for a missing user or bit 32 for a present one. Bit 32 gates the
                // nickname lookup that follows.
                isUserNull = user == null
                if ((dirtyFlags and 22L) != 0L) {
                    if (isUserNull) {
                        dirtyFlags = dirtyFlags or 64L
                    } else {
                        dirtyFlags = dirtyFlags or 32L
                    }
                }
                // A null user gives a null URL, and the image loader then falls back to the
                // placeholder drawable.
                avatarUrl = user?.avatarUrl
            }
        }
        var contactListener: OnClickListenerImpl? = null
        var backListener: OnClickListenerImpl1? = null
        var accountSettingListener: OnClickListenerImpl2? = null
        var feedbackListener: OnClickListenerImpl3? = null
        var agreementListener: OnClickListenerImpl4? = null
        var policyListener: OnClickListenerImpl5? = null
        var updateListener: OnClickListenerImpl6? = null
        // With a null page this block is skipped and every listener stays null, so the setOnClick
        // calls below clear the old handlers.
        if ((dirtyFlags and 24L) != 0L && page != null) {
            var mPageOnClickContactAndroidViewViewOnClickListener = this.mPageOnClickContactAndroidViewViewOnClickListener
            if (mPageOnClickContactAndroidViewViewOnClickListener == null) {
                mPageOnClickContactAndroidViewViewOnClickListener = OnClickListenerImpl()
                this.mPageOnClickContactAndroidViewViewOnClickListener = mPageOnClickContactAndroidViewViewOnClickListener
            }
            // setValue returns the same cached instance, now pointing at the current page.
            contactListener = mPageOnClickContactAndroidViewViewOnClickListener.setValue(page)
            var mPageOnClickBackAndroidViewViewOnClickListener = this.mPageOnClickBackAndroidViewViewOnClickListener
            if (mPageOnClickBackAndroidViewViewOnClickListener == null) {
                mPageOnClickBackAndroidViewViewOnClickListener = OnClickListenerImpl1()
                this.mPageOnClickBackAndroidViewViewOnClickListener = mPageOnClickBackAndroidViewViewOnClickListener
            }
            backListener = mPageOnClickBackAndroidViewViewOnClickListener.setValue(page)
            var mPageOnClickAccountSettingAndroidViewViewOnClickListener = this.mPageOnClickAccountSettingAndroidViewViewOnClickListener
            if (mPageOnClickAccountSettingAndroidViewViewOnClickListener == null) {
                mPageOnClickAccountSettingAndroidViewViewOnClickListener = OnClickListenerImpl2()
                this.mPageOnClickAccountSettingAndroidViewViewOnClickListener = mPageOnClickAccountSettingAndroidViewViewOnClickListener
            }
            accountSettingListener = mPageOnClickAccountSettingAndroidViewViewOnClickListener.setValue(page)
            var mPageOnClickFeedbackAndroidViewViewOnClickListener = this.mPageOnClickFeedbackAndroidViewViewOnClickListener
            if (mPageOnClickFeedbackAndroidViewViewOnClickListener == null) {
                mPageOnClickFeedbackAndroidViewViewOnClickListener = OnClickListenerImpl3()
                this.mPageOnClickFeedbackAndroidViewViewOnClickListener = mPageOnClickFeedbackAndroidViewViewOnClickListener
            }
            feedbackListener = mPageOnClickFeedbackAndroidViewViewOnClickListener.setValue(page)
            var mPageOnClickAgreementAndroidViewViewOnClickListener = this.mPageOnClickAgreementAndroidViewViewOnClickListener
            if (mPageOnClickAgreementAndroidViewViewOnClickListener == null) {
                mPageOnClickAgreementAndroidViewViewOnClickListener = OnClickListenerImpl4()
                this.mPageOnClickAgreementAndroidViewViewOnClickListener = mPageOnClickAgreementAndroidViewViewOnClickListener
            }
            agreementListener = mPageOnClickAgreementAndroidViewViewOnClickListener.setValue(page)
            var mPageOnClickPolicyAndroidViewViewOnClickListener = this.mPageOnClickPolicyAndroidViewViewOnClickListener
            if (mPageOnClickPolicyAndroidViewViewOnClickListener == null) {
                mPageOnClickPolicyAndroidViewViewOnClickListener = OnClickListenerImpl5()
                this.mPageOnClickPolicyAndroidViewViewOnClickListener = mPageOnClickPolicyAndroidViewViewOnClickListener
            }
            policyListener = mPageOnClickPolicyAndroidViewViewOnClickListener.setValue(page)
            var mPageOnClickUpdateAndroidViewViewOnClickListener = this.mPageOnClickUpdateAndroidViewViewOnClickListener
            if (mPageOnClickUpdateAndroidViewViewOnClickListener == null) {
                mPageOnClickUpdateAndroidViewViewOnClickListener = OnClickListenerImpl6()
                this.mPageOnClickUpdateAndroidViewViewOnClickListener = mPageOnClickUpdateAndroidViewViewOnClickListener
            }
            updateListener = mPageOnClickUpdateAndroidViewViewOnClickListener.setValue(page)
        }
        var isNickNameNull = false
        var nickName: String? = null
        // Reached only when a user exists. It reads nickName and records bit 256 when it is null,
        // so the username fallback can be chosen.
        if ((dirtyFlags and 32L) != 0L) {
            if (vm != null) {
                userLiveData = vm.oUser
            }
            isNickNameNull = true
            updateLiveDataRegistration(1, userLiveData)
            if (userLiveData != null) {
                user = userLiveData.value as User?
            }
            nickName = user?.nickName
            if (nickName != null) {
                isNickNameNull = false
            }
            if ((dirtyFlags and 32L) != 0L) {
                if (isNickNameNull) {
                    dirtyFlags = dirtyFlags or 256L
                } else {
                    dirtyFlags = dirtyFlags or 128L
                }
            }
        }
        // Example: a user with nickName null and username "abc" sets bit 256, so userName becomes
        // "abc" and is shown in mboundView3.
        val userName = if ((dirtyFlags and 256L) != 0L && user != null) user.username else null
        if ((dirtyFlags and 32L) != 0L) {
            // Fall back to the user name when no nickname is set
            if (isNickNameNull) {
                nickName = userName
            }
        } else {
            nickName = null
        }
        // Mask 22 means the user section ran. Both the avatar and the display name are written
        // only when this is non-zero.
        val userDirty = dirtyFlags and 22L
        if (userDirty != 0L) {
            if (isUserNull) {
                // A missing user overrides any name with a fixed login prompt, which also reads as
                // a call to sign in.
                nickName = "立即登录"
            }
        } else {
            nickName = null
        }
        // Listeners are reattached only when the page or the whole binding changed, not on
        // LiveData updates.
        if ((dirtyFlags and 24L) != 0L) {
            CommonBindingAdapter.setOnClick(back, backListener)
            CommonBindingAdapter.setOnClick(mboundView10, accountSettingListener)
            CommonBindingAdapter.setOnClick(mboundView4, contactListener)
            CommonBindingAdapter.setOnClick(mboundView5, feedbackListener)
            CommonBindingAdapter.setOnClick(mboundView6, agreementListener)
            CommonBindingAdapter.setOnClick(mboundView7, policyListener)
            CommonBindingAdapter.setOnClick(mboundView8, updateListener)
        }
        // The placeholder drawable is created from iamge's own context on every user change and is
        // passed with the URL to the image loader.
        if (userDirty != 0L) {
            CommonBindingAdapter.loadImage(
                iamge, avatarUrl, AppCompatResources.getDrawable(iamge.context, R.drawable.ic_avatar_placeholder), null
            )
            TextViewBindingAdapter.setText(mboundView3, nickName)
        }
        // Text and colour are written together, so the label never shows one state's text in the
        // other state's colour.
        if ((dirtyFlags and 21L) != 0L) {
            TextViewBindingAdapter.setText(mboundView9, updateText)
            mboundView9.setTextColor(colorFromResource)
        }
    }

    /**
     * Contact handler. It reads the e-mail configured for StoreType.ERMA, then either opens the
     * HTTP log or copies that e-mail to the clipboard.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: SetFragment? = null
        override  fun onClick(view: View) {
            val value: Fragment = this.value!!
            val type: StoreType? = StoreType.ERMA
            val email = type?.email ?: ""
            var isValidEmail = false
            if (email.length != 0) {
                try {
                    // Compiled on each click. A pattern exception is swallowed, which leaves
                    // isValidEmail false.
                    isValidEmail = Pattern.compile("^[A-Za-z0-9]+([._\\-]*[a-z0-9])*@([a-z0-9]+[-a-z0-9]*[a-z0-9]+.){1,63}[a-z0-9]+$")
                        .matcher(email).matches()
                } catch (e: Exception) {
                }
            }
            // An empty or non-matching address throws from inside onClick instead of showing
            // anything.
            if (!isValidEmail) {
                throw IllegalArgumentException("邮箱地址配置有误")
            }
            val application = value.requireActivity().application
            (application as IAhzyParamsProvider).isDebug()
            val channelApplication = value.requireActivity().application
            // The "test" channel opens the HTTP log instead of copying the contact e-mail
            if (AccountHelper.getChannel(channelApplication) == "test") {
                FragmentNavigator(value).startActivity(HttpLogActivity::class.java, null)
            } else {
                val context = value.requireContext()
                // The clip label "code" is metadata only. The copied text is the e-mail address.
                val systemService = context.getSystemService(Context.CLIPBOARD_SERVICE)
                (systemService as ClipboardManager).setPrimaryClip(ClipData.newPlainText("code", email))
                ToastUtil.show(value, "已复制邮箱地址")
            }
        }

        /**
         * Returning null for a null page lets the caller pass the result straight to setOnClick to
         * clear the handler.
         */
        fun setValue(value: SetFragment?): OnClickListenerImpl? {
            this.value = value
            if (value == null) {
                return null
            }
            return this
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: SetFragment? = null
        override  fun onClick(view: View) {
            // The double-bang is only reached after setValue with a non-null page, because
            // executeBindings attaches this listener only in that case.
            value!!.goBack()
        }

        fun setValue(value: SetFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: SetFragment? = null
        override  fun onClick(view: View) {
            val value: Fragment = this.value!!
            val context = value.requireContext()
            // Login state is read from AccountHelper at click time, not from the bound oUser
            // value, so it reflects the current account.
            if (AccountHelper.getUser(context) == null) {
                ToastUtil.showWarning(value, "未登录")
            } else {
                FragmentNavigator.startFragment(FragmentNavigator(value), AccountSettingFragment::class.java)
            }
        }

        fun setValue(value: SetFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: SetFragment? = null
        override  fun onClick(view: View) {
            val value = this.value!!
            FragmentNavigator.startFragment(FragmentNavigator(value), FeedbackFragment::class.java)
        }

        fun setValue(value: SetFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: SetFragment? = null
        override  fun onClick(view: View) {
            val value = this.value!!
            val userUrl = UrlConfig.userUrl
            // Opens the user agreement address from UrlConfig with a fixed title. The privacy
            // handler below does the same with UrlConfig.privacyUrl.
            WebPageFragment.Launcher.start(value, userUrl, "用户协议", 120)
        }

        fun setValue(value: SetFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl5 : View.OnClickListener {
        private var value: SetFragment? = null
        override  fun onClick(view: View) {
            val value = this.value!!
            val privacyUrl = UrlConfig.privacyUrl
            WebPageFragment.Launcher.start(value, privacyUrl, "隐私政策", 120)
        }

        fun setValue(value: SetFragment?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl6 : View.OnClickListener {
        private var value: SetFragment? = null
        override  fun onClick(view: View) {
            val value = this.value!!
            // Reads the page's view model directly instead of the bound vm. Only an explicit true
            // starts CheckUpdateCoroutine in the page's scope; false or null shows a toast.
            if ((value.getViewModel() as AhzyMineViewModel).oIsNeedUpdate.value == true) {
                value.launch(
                    block = CheckUpdateCoroutine(value, null) as suspend CoroutineScope.() -> Unit
                )
            } else {
                ToastUtil.show(value, "当前已是最新版本")
            }
        }

        fun setValue(value: SetFragment?): OnClickListenerImpl6? {
            this.value = value
            return if (value == null) null else this
        }
    }
}
