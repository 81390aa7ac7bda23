// Stand-in for the TopOn (AnyThink) ad SDK's ATNativeAdView (not its real code): an empty container.
package com.anythink.nativead.api

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class ATNativeAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
