/*
 * Removes every '\n' and '\r' and returns ComposeUtils.normalize of the rest. For example,
 * "a\r\nb" becomes "ab" before normalizing.
 */
package app.ui;

public abstract class StringSanitizer2 {
    public static final String stripNewlines(String text) {
        StringBuilder sb = TextHelpers.newStringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char cCharAt = text.charAt(i);
            if (cCharAt != '\n' && cCharAt != '\r') {
                sb.append(cCharAt);
            }
        }
        return ComposeUtils.normalize(sb.toString());
    }
}
