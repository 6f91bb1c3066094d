/*
 * Detects NFL-related keywords and picks a title when any of three candidates matches.
 */
package app.ui;

public abstract class NflTitleUtils {
    public static final boolean isNflKeyword(String text) {
        return (text != null && text.equalsIgnoreCase("nflthreads")) || (text != null && text.equalsIgnoreCase("nfl threads")) || (text != null && text.equalsIgnoreCase("nfl"));
    }

    /**
     * Returns the first non-null argument, keyword or not, e.g. ("Sunday", null, "NFL") gives
     * "Sunday".
     */
    public static final String chooseTitle(String first, String second, String third) {
        return (isNflKeyword(first) || isNflKeyword(second) || isNflKeyword(third)) ? first != null ? first : second != null ? second : third : null;
    }
}
