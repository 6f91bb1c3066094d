/*
 * Holds a pattern matching runs of one or more \x escapes with two hex digits, plus two shared
 * ConcurrentHashMap instances.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

public abstract class HexEscapeRegistry {
    public static final RegexMatcher HEX_ESCAPE_PATTERN = new RegexMatcher("(?:\\\\x[0-9A-Fa-f]{2})+");
    public static final ConcurrentHashMap stringCache = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap decodeCache = new ConcurrentHashMap<>();
}
