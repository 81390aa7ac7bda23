/*
 * Base for clickable spans that draw nothing over their text and pass clicks to subclasses through
 * onActivate, but only while the clicked view is attached to a window.
 */
package app.span;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.ViewCompat;

import lifecycle.Resettable;
import selection.Selectable;

public abstract class ClickableLinkSpan extends ClickableSpan implements Resettable, Selectable {
    public boolean selected;

    @Override
    public final void reset() {}

    @Override
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public abstract void onActivate();

    @Override
    public final void onClick(View v) {
        // Clicks arriving after the view has left its window are dropped, so onActivate never runs
        // for a detached view.
        if (ViewCompat.isAttachedToWindow(v))
            onActivate();
    }

    // Leaves the spanned text without link color, background or underline.
    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setColor(Color.TRANSPARENT);
        textPaint.bgColor = Color.TRANSPARENT;
        textPaint.setUnderlineText(false);
    }
}
