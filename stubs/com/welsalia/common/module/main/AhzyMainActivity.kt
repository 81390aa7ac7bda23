// Stand-in for the in-house common library's AhzyMainActivity (not its real code).
package com.welsalia.common.module.main

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates [B] through its static inflate(LayoutInflater), shows its root and calls [initViews].
 */
abstract class AhzyMainActivity<B : ViewDataBinding, VM> : AppCompatActivity() {

    lateinit var mViewBinding: B

    abstract val viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = inflateBinding()
        setContentView(mViewBinding.root)
        initViews(savedInstanceState)
    }

    abstract fun initViews(savedInstanceState: Bundle?)

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(): B {
        var cls: Class<*>? = javaClass
        while (cls != null) {
            val type = cls.genericSuperclass
            if (type is ParameterizedType && type.rawType == AhzyMainActivity::class.java) {
                val bindingClass = type.actualTypeArguments[0] as Class<*>
                return bindingClass.getMethod("inflate", LayoutInflater::class.java)
                    .invoke(null, layoutInflater) as B
            }
            cls = cls.superclass
        }
        throw IllegalStateException("No binding type argument on ${javaClass.name}")
    }
}
