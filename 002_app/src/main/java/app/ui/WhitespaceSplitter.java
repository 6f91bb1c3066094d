/*
 * Holds a shared regex for runs of whitespace, a shared parser, and a per-instance map field that
 * starts out null.
 */
package app.ui;

import java.util.Map;

public final class WhitespaceSplitter {
    public static final RegexMatcher WHITESPACE_PATTERN = new RegexMatcher("\\s+");
    public static final WhitespaceParser WHITESPACE_PARSER = new WhitespaceParser(0);
    public Map cache;
}
