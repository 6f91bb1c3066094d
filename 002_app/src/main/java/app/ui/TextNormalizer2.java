/*
 * Text helpers: a regex character class made of Unicode block ranges, matchers for whitespace and
 * non-whitespace runs, and foldText, which removes accents and lower-cases text.
 */
package app.ui;

import java.text.Normalizer;

public abstract class TextNormalizer2 {
    public static final RegexMatcher scriptPattern = TextHelpers.regex("[\u0900-\u097f\u0980-\u09ff\u0a00-\u0a7f\u0a80-\u0aff\u0b00-\u0b7f\u0b80-\u0bff\u0c00-\u0c7f\u0c80-\u0cff\u0d00-\u0d7f\u0d80-\u0dff\u0e00-\u0e7f\u0e80-\u0eff\u0f00-\u0fff\u1000-\u109f\u1700-\u171f\u1720-\u173f\u1740-\u175f\u1760-\u177f\u1780-\u17ff\u1900-\u194f\u1950-\u197f\u1980-\u19df\u19e0-\u19ff\u1a00-\u1a1f\u1a20-\u1aaf\u1b00-\u1b7f\u1b80-\u1bbf\u1bc0-\u1bff\u1c00-\u1c4f\u1cc0-\u1ccf\ua800-\ua82f\ua840-\ua87f\ua880-\ua8df\ua8e0-\ua8ff\ua930-\ua95f\ua980-\ua9df\ua9e0-\ua9ff\uaa00-\uaa5f\uaa60-\uaa7f\uaa80-\uaadf\uaae0-\uaaff\uabc0-\uabff\u0590-\u05ff\u0600-\u06ff\u0750-\u077f\u08a0-\u08ff\ufb50-\ufdff\ufe70-\ufeff]");
    public static final RegexMatcher whitespace = TextHelpers.regex("\\s+");
    public static final RegexMatcher nonWhitespace = TextHelpers.regex("\\S+");

    // Decomposes the text, drops combining marks (type 6 is Character.NON_SPACING_MARK) and lower-cases the rest
    public static final String foldText(String s) {
        // NFKD splits compatibility and accented characters. For example, "é" becomes "e" plus a
        // combining acute that the loop drops, and the ligature "ﬁ" becomes "fi".
        String normalized = Normalizer.normalize(s, Normalizer.Form.NFKD);
        StringBuilder builder = TextHelpers.newBuilder();
        int codePoint;
        // Stepping by charCount reads supplementary code points, stored as two chars, as whole
        // code points rather than as lone surrogates.
        for (int i = 0; i < normalized.length(); i += Character.charCount(codePoint)) {
            codePoint = normalized.codePointAt(i);
            if (Character.getType(codePoint) != 6) {
                builder.appendCodePoint(Character.toLowerCase(codePoint));
            }
        }
        return builder.toString();
    }
}
