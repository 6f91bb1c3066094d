/*
 * Maps three key suffixes, _bytes, _ms and _px, to unit text with a leading space, built once at
 * class load.
 */
package app.ui;

import java.util.Map;

public abstract class UnitSuffixes {
    public static final Map suffixes;

    static {
        suffixes = MapFactory.mapOf(StringResolver2.pairsOf("_bytes", " bytes", CollectionUtils4.pairOf("_ms", " ms"), CollectionUtils4.pairOf("_px", " px")));
    }
}
