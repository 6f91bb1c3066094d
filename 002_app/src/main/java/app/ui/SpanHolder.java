/*
 * Reads and sets a single FontSpec2 span that covers a whole Spannable.
 */
package app.ui;

import android.text.Spannable;

public abstract class SpanHolder {
    public static final FontSpec2 getSpanned(Spannable spannable) {
        return spannable != null ? (FontSpec2) SpannableFormatter.getSpan(spannable, FontSpec2.class) : null;
    }

    public static final void setSpanned(Spannable spannable, FontSpec2 fontSpec) {
        Preconditions.checkIndex(fontSpec, 0);
        // The same instance is left in place; otherwise every FontSpec2 is removed first, so at
        // most one remains.
        if (fontSpec != getSpanned(spannable)) {
            SpannableFormatter.removeSpans(spannable, FontSpec2.class);
            // Flag 18 is SPAN_INCLUSIVE_INCLUSIVE, so text inserted at either end grows the span.
            spannable.setSpan(fontSpec, 0, spannable.length(), 18);
        }
    }
}
