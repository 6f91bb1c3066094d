/*
 * Sets a typeface on a TextDrawable. When the experiment gate is enabled, the given typeface is
 * ignored and ExperimentStore resolves one from Typeface.DEFAULT and num. Otherwise the given
 * typeface is set, and a null typeface leaves the drawable unchanged.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;

public abstract class TypefaceApplier {
    public static void applyTypefaceFor(Context context, DiagrammFontStyle diagrammFontStyle, FontKit fontKit, TextDrawable textDrawable, Integer num) {
        // The typeface is looked up from the FontKit before the gate is checked, even when the
        // gate then ignores it.
        applyTypeface(context, fontKit.getTypeface(diagrammFontStyle), textDrawable, num);
    }

    public static final void applyTypeface(Context context, Typeface typeface, TextDrawable textDrawable, Integer num) {
        ExperimentStore store = ExperimentStore.INSTANCE;
        if (PrismExperimentGate.experiments.isEnabled()) {
            Typeface typeface2 = Typeface.DEFAULT;
            Preconditions.requireNotNullLocale(typeface2);
            textDrawable.setTypeface(store.resolveTypeface(context, typeface2, num));
        } else if (typeface != null) {
            textDrawable.setTypeface(typeface);
        }
    }
}
