/*
 * Removes accents and uppercases a string. NFD splits accented letters into a base letter plus
 * combining marks, every \p{M} run is deleted, and the rest is uppercased under Locale.ROOT so the
 * result does not depend on the device locale. For example, "café" becomes "CAFE".
 */
package app.ui;

import java.text.Normalizer;
import java.util.Locale;

public abstract class DiacriticsKt {
    public static final RegexMatcher combiningMarksPattern = ObjectHelpers.newNamedHolder("\\p{M}+");

    public static final String stripDiacritics(String input) {
        RegexMatcher matcher = combiningMarksPattern;
        String decomposed = Normalizer.normalize(input, Normalizer.Form.NFD);
        Preconditions.requireNonNullString(decomposed);
        String stripped = matcher.replace(decomposed, "");
        Locale locale = Locale.ROOT;
        Preconditions.requireNotNullLocale(locale);
        return stripped.toUpperCase(locale);
    }
}
