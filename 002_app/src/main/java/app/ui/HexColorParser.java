/*
 * Parses RRGGBB or RRGGBBAA hex text, with or without a leading #, into an ARGB int. It returns
 * null for any other length or for any two-digit pair that fails to parse.
 */
package app.ui;

public abstract class HexColorParser {
    public static final Integer parseHexColor(final String s) {
        final String hex = StringUtils2.removePrefix("#", s);
        final int length = hex.length();
        final int rgbLength = 6;
        final int rgbaLength = 8;
        Integer result = null;
        // Only lengths 6 and 8 are accepted after the # is removed; e.g. "#FFF" has length 3 and
        // gives null.
        if (length != rgbLength) {
            if (length != rgbaLength) {
                return result;
            }
            final Number red = UiHelpers.parseSubstringInt(hex, 0, 2, 16);
            if (red == null) {
                return result;
            }
            final int redValue = red.intValue();
            final Number green = UiHelpers.parseSubstringInt(hex, 2, 4, 16);
            if (green == null) {
                return result;
            }
            final int greenValue = green.intValue();
            final Number blue = UiHelpers.parseSubstringInt(hex, 4, 6, 16);
            if (blue == null) {
                return result;
            }
            final int blueValue = blue.intValue();
            final Number alpha = UiHelpers.parseSubstringInt(hex, 6, rgbaLength, 16);
            if (alpha == null) {
                return result;
            }
            // RRGGBBAA input, alpha moves to the top byte
            result = (alpha.intValue() << 24) | (redValue << 16) | (greenValue << 8) | blueValue;
        }
        else {
            final Number red = UiHelpers.parseSubstringInt(hex, 0, 2, 16);
            if (red == null) {
                return result;
            }
            final int redValue = red.intValue();
            final Number green = UiHelpers.parseSubstringInt(hex, 2, 4, 16);
            if (green == null) {
                return result;
            }
            final int greenValue = green.intValue();
            final Number blue = UiHelpers.parseSubstringInt(hex, 4, 6, 16);
            if (blue == null) {
                return result;
            }
            // Six-digit input is treated as fully opaque: -16777216 is 0xFF000000, so "#102030"
            // gives 0xFF102030.
            result = (-16777216 | (redValue << 16) | (greenValue << 8) | blue.intValue());
        }
        return result;
    }
}
