// Stand-in for the base library's common binding adapters (not its real code).
package adapter

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView

object CommonBindingAdapter {

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    @JvmStatic
    fun click(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    @JvmStatic
    fun show(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Shows [placeholder], then the image at [url] when it is a local one (file, content or
     * android.resource); there is no network image loader.
     */
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?, placeholder: Drawable?, error: Any?) {
        imageView.setImageDrawable(placeholder)
        if (url.isNullOrBlank()) return
        val uri = Uri.parse(url)
        if (uri.scheme in setOf<String?>("file", "content", "android.resource")) {
            imageView.setImageURI(uri)
            if (imageView.drawable == null) imageView.setImageDrawable(placeholder)
        }
    }
}
