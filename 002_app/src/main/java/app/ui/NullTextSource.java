/*
 * Implements Formatter2 by returning null raw text for every requested string.
 */
package app.ui;

public final class NullTextSource implements Formatter2 {
    @Override
    public final CharSequence getRawText(String str) {
        return null;
    }
}
