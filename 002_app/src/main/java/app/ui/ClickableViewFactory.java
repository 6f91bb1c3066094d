/*
 * Builds a focusable, clickable text view for clickable spans, with accessibility applied, through
 * one shared instance.
 */
package app.ui;

import android.content.Context;

public final class ClickableViewFactory implements ViewFactory2 {
    public static final ClickableViewFactory INSTANCE = new ClickableViewFactory();

    @Override
    public final Object createView(Context context) {
        ArgChecks.checkIndex(context, 0);
        ClickableSpanTextView newView = new ClickableSpanTextView(context);
        // A highlight color of 0 is fully transparent, so tapped text shows no highlight.
        newView.setHighlightColor(0);
        newView.setFocusable(true);
        newView.setClickable(true);
        ViewAccessibilityHelper.applyAccessibility(newView);
        return newView;
    }
}
