/*
 * Holds a RegexMatcher for runs of one or more Unicode separator or whitespace characters.
 */
package app.ui;

public abstract class WhitespacePattern {
    public static final RegexMatcher PATTERN = ObjectHelpers.newNamedHolder("[\\p{Z}\\s]+");
}
