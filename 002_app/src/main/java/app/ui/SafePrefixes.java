/*
 * Builds a prefix of the text, logging an error and returning an empty string when prefixLength is
 * zero or negative.
 */
package app.ui;

public abstract class SafePrefixes {
    public static String truncatePrefix(String text, int prefixLength) {
        if (prefixLength <= 0) {
            ErrorLogger.logError("index out of range for prefix", text);
            return "";
        }
        return CommonHelpers.appendPrefix(text, StringHelpers.newBuilder(StringHelpers.length(text) + 11), prefixLength);
    }
}
