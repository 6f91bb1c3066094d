/*
 * Replaces the first standalone occurrence of "@" + str2 in str with str3. Standalone means the
 * character before the match and the character after it are each absent or not a letter, digit or
 * underscore. Returns null when str is null or no standalone match exists.
 */
package app.ui;

public abstract class MentionParser2 {
    public static final String extractMention(String str, String str2, String str3) {
        if (str != null) {
            String appendStrings = StringUtils.concat("@", str2);
            int i = 0;
            while (true) {
                int indexOf = StringUtils2.indexOf(str, appendStrings, i, false);
                if (indexOf < 0) {
                    return null;
                }
                // Example: with str "a @bob_x @bob" and str2 "bob", the hit at index 2 is followed
                // by '_' and is skipped. The search resumes at index 3, and the hit at index 9 has
                // a space before it and nothing after it, so that hit is replaced.
                Character charOrNull = CharAccess.charOrNull(str, indexOf + (-1));
                int length = appendStrings.length();
                Character charOrNull2 = CharAccess.charOrNull(str, length + indexOf);
                l1: {
                    // A word character just before the match breaks out of the block, and the
                    // search moves past this hit without replacing it.
                    if (charOrNull != null) {
                        char charValue = charOrNull.charValue();
                        if (Character.isLetterOrDigit(charValue) || charValue == '_') {
                            break l1;
                        }
                    }
                    // A word character just after the match also falls through to the next search.
                    // A match that ends the string counts as standalone.
                    if (charOrNull2 != null) {
                        char charValue2 = charOrNull2.charValue();
                        if (!Character.isLetterOrDigit(charValue2) && charValue2 != '_') {
                            return StringUtils2.replaceRange(str, str3, indexOf, length + indexOf).toString();
                        }
                    } else {
                        return StringUtils2.replaceRange(str, str3, indexOf, length + indexOf).toString();
                    }
                }
                // The next search starts one character after this hit's start, so the loop ends
                // only when indexOf finds no further occurrence.
                i = indexOf + 1;
            }
        }
        return null;
    }
}
