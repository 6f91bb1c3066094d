/*
 * Maps one hex character to its value: '0'-'9' give 0-9, and either letter case gives 10-15 ('a'
 * minus 'W' is 10). Any other character throws.
 */
package app.ui;

public abstract class HexDigits {
    public static final int hexDigitValue(char c) {
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('a' <= c && c < 'g') {
            return c - 'W';
        }
        if ('A' <= c && c < 'G') {
            return c - '7';
        }
        throw ComposerUtils.newException(StringUtils.concat("Unexpected hex digit: ", c));
    }
}
