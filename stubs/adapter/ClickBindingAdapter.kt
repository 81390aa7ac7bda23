// Stand-in for the base library's click binding adapter (not its real code).
package adapter

import android.view.View

object ClickBindingAdapter {

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    @JvmStatic
    fun bindClick(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)
}
