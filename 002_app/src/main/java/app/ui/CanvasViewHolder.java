/*
 * Holds a row's root view, frame and rich text view; the constructor only passes the root view up.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.dalnera.canvas.view.widget.RichTextView;

public final class CanvasViewHolder extends BaseViewHolder {
    public View rootView;
    public FrameLayout frame;
    public RichTextView richText;

    public CanvasViewHolder(View view) {
        super(view);
    }
}
