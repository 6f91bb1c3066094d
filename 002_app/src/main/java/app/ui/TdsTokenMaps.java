/*
 * Two shared, mutable EnumMaps keyed by TdsToken, both created empty.
 */
package app.ui;

import java.util.EnumMap;
import java.util.Map;

public abstract class TdsTokenMaps {
    public static final Map shapesByKey = new EnumMap(TdsToken.class);
    public static final Map spacingsByKey = new EnumMap(TdsToken.class);
}
