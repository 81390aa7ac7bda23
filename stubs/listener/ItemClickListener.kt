// Stand-in for the list library's untyped item click listener (not its real code).
package listener

import adapter.ItemClickListener as TypedItemClickListener

interface ItemClickListener : TypedItemClickListener<Any>
