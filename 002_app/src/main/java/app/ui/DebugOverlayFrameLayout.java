/*
 * Shows a debug title in a child TextView of this frame layout, looked up by id on each call, and
 * makes that view visible once a non-empty title arrives.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dalnera.barcelona.R;
import com.dalnera.common.ui.base.IgFrameLayout;

public final class DebugOverlayFrameLayout extends IgFrameLayout {
    public final void setTitle(String str) {
        // A null or empty title leaves the text view's current text and visibility unchanged.
        if (str == null || str.length() == 0) {
            return;
        }
        TextView textViewById = ViewUtils.findTextViewById(this, R.id.igds_debug_overlay_textview);
        textViewById.setText(str);
        textViewById.setVisibility(0);
    }

    public DebugOverlayFrameLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }
}
