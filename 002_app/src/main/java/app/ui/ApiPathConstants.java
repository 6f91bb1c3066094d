/*
 * Registers two API paths when the class loads and keeps a pattern that matches runs of
 * whitespace.
 */
package app.ui;

public abstract class ApiPathConstants {
    public static final RegexMatcher whitespacePattern;

    static {
        ApiPaths.addPath("api/idea-cards");
        ApiPaths.addPath("api/feedback");
        whitespacePattern = ObjectHelpers.newNamedHolder("\\s+");
    }
}
