/*
 * Caps a character sequence at 5000 chars and returns shorter input unchanged.
 */
package app.ui;

public abstract class TextTruncationKt {
    public static final CharSequence truncateSafely(CharSequence charSequence) {
        int textLength = charSequence.length();
        if (textLength <= 5000) {
            return charSequence;
        }
        int end = 5000;
        // Do not cut a surrogate pair in half.
        if (Character.isHighSurrogate(charSequence.charAt(5000 - 1)) && Character.isLowSurrogate(charSequence.charAt(5000))) {
            end = 5000 - 1;
        }
        int length = charSequence.length();
        if (end <= length) {
            length = end;
        }
        return charSequence.subSequence(0, length);
    }
}
