package app.ui;

/**
 * The capture stops at '&' or '%': "fbclid%3Dabc&x=1" gives "abc".
 */
public abstract class FbclidPatterns {
    // Captures the fbclid value; the '=' may also be URL-encoded as %3D.
    public static final RegexMatcher fbclidUpperRegex = new RegexMatcher("fbclid(?:=|%3[Dd])([^&%]+)");
}
