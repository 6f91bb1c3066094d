package app.ui;

public abstract class NflTitleUtils {
    /**
     * Exact, case-insensitive match; null never matches and surrounding spaces are not trimmed.
     */
    public static final boolean isNflKeyword(String str) {
        return (str != null && str.equalsIgnoreCase("nflthreads")) || (str != null && str.equalsIgnoreCase("nfl threads")) || (str != null && str.equalsIgnoreCase("nfl"));
    }

    /**
     * If any argument matches, returns the first non-null argument, which need not be the matching
     * one; otherwise returns null.
     */
    public static final String chooseTitle(String str, String str2, String str3) {
        return (isNflKeyword(str) || isNflKeyword(str2) || isNflKeyword(str3)) ? str != null ? str : str2 != null ? str2 : str3 : null;
    }
}
