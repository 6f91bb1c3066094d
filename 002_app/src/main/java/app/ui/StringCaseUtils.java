/*
 * Normalizes a key by dropping one leading underscore, lowercasing it in Locale.US so the result
 * does not depend on the device locale, and then replacing target with replacement; an empty key
 * is returned unchanged.
 */
package app.ui;

import java.util.Locale;

public abstract class StringCaseUtils {
    public static final String normalizeKey(String key, String target, String replacement) {
        if (key.length() == 0) {
            return key;
        }
        // Example: "_User_Id" becomes "User_Id" here; only the first underscore is removed.
        String trimmed = key.charAt(0) == '_' ? key.substring(1) : key;
        Locale locale = Locale.US;
        Preconditions.requireNotNullLocale(locale);
        return SearchStringUtils.replaceAll(trimmed.toLowerCase(locale), target, replacement, false);
    }
}
