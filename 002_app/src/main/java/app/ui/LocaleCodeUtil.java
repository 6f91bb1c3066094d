/*
 * Turns a locale string into a two-letter language code. It returns null when the input is null or
 * when the result is not exactly two letters.
 */
package app.ui;

public abstract class LocaleCodeUtil {
    /**
     * The input is lowercased, split at '-' through StringUtils2.splitPrefix, then passed through
     * StringUtils2.cleanLocale; a null from either helper gives null.
     */
    public static final String parseLocaleCode(String locale) {
        if (locale != null) {
            String attribName = ObjectHelpers.toLowerCaseLocale(locale);
            String cleanLocale = StringUtils2.splitPrefix(attribName, attribName, '-');
            if (cleanLocale != null) {
                String languageCode = StringUtils2.cleanLocale(cleanLocale, cleanLocale);
                if (languageCode != null) {
                    int length = languageCode.length();
                    // For example, "en" passes, "eng" fails here on length 3, and "e1" fails in
                    // the loop at '1'.
                    if (length != 2) {
                        return null;
                    }
                    // Only two lowercase ASCII letters are accepted.
                    int i = 0;
                    do {
                        char charAt = languageCode.charAt(i);
                        // '{' is the character right after 'z', so this range test admits 'a'
                        // through 'z'.
                        if ('a' <= charAt && charAt < '{') {
                            i++;
                        } else {
                            return null;
                        }
                    } while (i < length);
                    return languageCode;
                }
            }
            return null;
        }
        return null;
    }
}
