/*
 * Holds a shared pattern that matches any single character from U+0000 to U+001F, the ASCII
 * control range.
 */
package app.ui;

public abstract class ControlCharPattern {
    public static final RegexMatcher pattern = ObjectHelpers.newNamedHolder("[\\x00-\\x1f]");
}
