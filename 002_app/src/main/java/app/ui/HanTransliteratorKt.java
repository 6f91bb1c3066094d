/*
 * Looks up the ICU "Hans-Hant" transliterator once, at class load. If the lookup throws, a warning
 * is logged and the field stays null, so callers of the getter must handle null.
 */
package app.ui;

import android.icu.text.Transliterator;

public abstract class HanTransliteratorKt {
    public static final Transliterator hansHantTransliterator;

    static {
        Transliterator transliterator;
        try {
            transliterator = Transliterator.getInstance("Hans-Hant");
        } catch (RuntimeException e) {
            Logger.warn("HatchDictationLanguages", "No Hans-Hant transliterator", e);
            transliterator = null;
        }
        hansHantTransliterator = transliterator;
    }

    public static final Transliterator getHansHantTransliterator() {
        return hansHantTransliterator;
    }
}
