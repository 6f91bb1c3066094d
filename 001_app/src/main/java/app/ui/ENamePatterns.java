/*
 * At class load, builds the 100 names E0 through E99 and a pattern for a lowercase e followed by
 * digits.
 */
package app.ui;

public abstract class ENamePatterns {
    public static final String[] eNames;
    public static final RegexMatcher eNamePattern;

    static {
        String[] names = new String[100];
        for (int index = 0; index < 100; index++) {
            names[index] = StringUtils.concat("E", index);
        }
        eNames = names;
        eNamePattern = new RegexMatcher("e\\d+");
    }
}
