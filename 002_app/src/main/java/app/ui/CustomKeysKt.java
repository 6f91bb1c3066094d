/*
 * Normalizes custom keys: it strips one leading "custom.", lowercases, then turns hyphens into
 * underscores, so "custom.Foo-Bar" becomes "foo_bar".
 */
package app.ui;

public abstract class CustomKeysKt {
    public static final RegexMatcher customKeyPattern = ObjectHelpers.compileRegex("^custom\\.[A-Za-z0-9_.-]+$");

    public static final String normalizeCustomKey(String str) {
        return ObjectHelpers.toLowerCaseLocale(str.startsWith("custom.") ? StringUtils.removePrefix("custom.", str) : str)
                .replace('-', '_');
    }
}
