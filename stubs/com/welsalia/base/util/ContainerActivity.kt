// Stand-in for the in-house base library's fragment container page (not its real code).
package com.welsalia.base.util

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * Hosts the Fragment class named by the extra [EXTRA_FRAGMENT_CLASS], in a FrameLayout made in code;
 * the other extras become the fragment's arguments. Live pages are listed in [PageStack.pages].
 */
class ContainerActivity : AppCompatActivity() {

    /** Name of the hosted Fragment class. */
    var fragmentClassName: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PageStack.pages.add(this)
        setContentView(FrameLayout(this).apply { id = CONTAINER_ID })
        val name = intent.getStringExtra(EXTRA_FRAGMENT_CLASS)
        fragmentClassName = name
        if (name == null) {
            finish()
            return
        }
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = Bundle(intent.extras ?: Bundle()).apply { remove(EXTRA_FRAGMENT_CLASS) }
            supportFragmentManager.beginTransaction().replace(CONTAINER_ID, fragment).commit()
        }
    }

    override fun onDestroy() {
        PageStack.pages.remove(this)
        super.onDestroy()
    }

    companion object {
        const val EXTRA_FRAGMENT_CLASS = "fragment_class"

        /** Id of the FrameLayout; outside the aapt (0x7f...) and framework (0x01...) ranges. */
        const val CONTAINER_ID = 0x0c0f0001
    }
}
