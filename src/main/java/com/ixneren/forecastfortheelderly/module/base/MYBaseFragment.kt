/*
 * Builds each page's layout from its binding type and keeps the binding. onCreateView calls
 * inflateView, which finds the binding class among the subclass's type arguments, calls its static
 * inflate and stores the result in mViewBinding before returning its root. onViewCreated then
 * calls initView, so subclasses can use mViewBinding from initView onward. showRewardAd hands the
 * host activity straight to AdLoader.load.
 */
package com.ixneren.forecastfortheelderly.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.ixneren.forecastfortheelderly.module.utils.AdLoader
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.arch.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * The app's page base: inflates the layout of its binding type B through B's static inflate and keeps
 * the binding for the page.
 */
abstract class MYBaseFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseFragment() {

    abstract val viewModel: VM

    lateinit var mViewBinding: B

    @Suppress("UNCHECKED_CAST")
    fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        var type = javaClass.genericSuperclass
        // Walks up the superclass chain until it reaches the parameterized MYBaseFragment<B, VM>,
        // so a page that extends another page still finds B, which is always the first type
        // argument.
        while (type !is ParameterizedType || type.rawType != MYBaseFragment::class.java) {
            type = ((type as? ParameterizedType)?.rawType as? Class<*> ?: type as Class<*>).genericSuperclass
        }
        val bindingClass = type.actualTypeArguments[0] as Class<B>
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mViewBinding = bindingClass.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as B
        return mViewBinding.root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflateView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    open fun initView(view: View, savedInstanceState: Bundle?) {
    }

    /** Shows the reward ad of [adId]; [onDone] runs once the reward is granted. */
    fun showRewardAd(adId: String, onDone: () -> Unit) {
        AdLoader.load(requireActivity(), adId, onDone)
    }
}
