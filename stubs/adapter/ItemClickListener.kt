// Stand-in for the list library's item click listener (not its real code).
package adapter

import android.view.View

fun interface ItemClickListener<in T> {
    fun onItemClick(itemView: View, view: View, item: T)
}
