/*
 * Holds one shared RegexMatcher whose character class matches anything except letters, digits,
 * underscore and hyphen.
 */
package app.ui;

public abstract class FileNamePatterns {
    public static final RegexMatcher INVALID_CHARS_PATTERN = ObjectHelpers.newNamedHolder("[^A-Za-z0-9_-]");
}
