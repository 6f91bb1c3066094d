package app.ui;

public abstract class CharSetChecks {
    // True when the set holds the whole string, or each of its code points when there are several.
    public static final boolean containsOnlyChars(String string, java.util.Set set) {
        int valid = CollectionUtils4.isPairValid(set, string) ? 1 : 0;
        if (!set.contains(string)) {
            // Split by code point so a supplementary character is tested as one two-char string,
            // not as two lone surrogates.
            int[] codePoints = string.codePoints().toArray();
            int length = codePoints.length;
            if (length > valid) {
                int index = 0;
                do {
                    char[] chars = Character.toChars(codePoints[index]);
                    NullChecks.requireNonNullChars(chars);
                    if (!set.contains(new String(chars))) {
                        return false;
                    }
                } while (++index < length);
                return valid != 0;
            }
            return false;
        }
        return valid != 0;
    }
}
