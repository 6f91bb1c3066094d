/*
 * Text style that defers to TextStyleBase only while the animation mode is disabled; when
 * styleConfig.enabled is true, both apply methods leave the text view as it is.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

public final class ToggleableTextStyle
extends TextStyleBase {
    public ColorStateList tintList;
    public final AnimationMode styleConfig;

    /**
     * buttonSize is only null-checked, never stored.
     */
    public ToggleableTextStyle(ButtonSize buttonSize, AnimationMode animationMode) {
        super();
        Preconditions.requireNonNull(animationMode);
        Preconditions.requireNonNullValue(buttonSize);
        this.styleConfig = animationMode;
    }

    @Override
    public final void applyTextStyle(View view, TextView textView, boolean bl) {
        Preconditions.requireNonNullValue(textView);
        Preconditions.requireNonNullArgument(view);
        // Enabled is read on each call, so toggling the shared mode changes behaviour without
        // rebuilding the style.
        if (!this.styleConfig.enabled) {
            super.applyTextStyle(view, textView, bl);
        }
    }

    @Override
    public final void applyTextStyleForState(View view, TextView textView, boolean bl) {
        Preconditions.requireNonNullValue(textView);
        Preconditions.requireNonNullArgument(view);
        if (!this.styleConfig.enabled) {
            super.applyTextStyleForState(view, textView, bl);
        }
    }
}
