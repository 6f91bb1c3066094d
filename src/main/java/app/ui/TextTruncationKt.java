package app.ui;

public abstract class TextTruncationKt {
    /**
     * Text of at most 5000 chars is returned unchanged. Longer text is cut to 5000 chars.
     */
    public static final CharSequence truncateSafely(CharSequence charSequence) {
        int iMin = charSequence.length();
        if (iMin <= 5000) {
            return charSequence;
        }
        int i2 = 5000;
        // Do not cut a surrogate pair in half.
        if (Character.isHighSurrogate(charSequence.charAt(5000 - 1)) && Character.isLowSurrogate(charSequence.charAt(5000))) {
            // Example: if chars 4999 and 5000 form a surrogate pair, the result has 4999 chars and
            // loses the whole pair.
            i2 = 5000 - 1;
        }
        int length = charSequence.length();
        if (i2 <= length) {
            length = i2;
        }
        return charSequence.subSequence(0, length);
    }
}
