package callback

import android.view.View

/**
 * Data binding's click callback: forwards a click to the binding with the id of the bound view.
 */
class ClickCallback(val listener: Listener, val sourceId: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // sourceId tells the listener which bound view was clicked. v may be null.
        listener._internalCallbackOnClick(sourceId, v)
    }

    interface Listener {
        fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?)
    }
}
