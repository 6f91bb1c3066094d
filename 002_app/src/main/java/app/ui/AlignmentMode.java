/*
 * Three alignment modes, plus two static lookup maps filled at class load: byName maps each
 * serialized name to its constant, and codeByName maps the same names to numeric codes.
 */
package app.ui;

import java.util.AbstractMap;

public enum AlignmentMode {
    NONE,
    CHAIN,
    ALIGNED,
    ;

    // Serialized name to mode
    public static java.util.Map byName;

    // Serialized name to numeric code
    public static java.util.Map codeByName;

    static {
        AbstractMap map = ModelHelpers.newMap();
        // map and byName are one object.
        byName = map;
        codeByName = ModelHelpers.newMap();
        map.put("none", NONE);
        byName.put("chain", CHAIN);
        byName.put("aligned", ALIGNED);
        ComposeModifierHelpers.putInt("none", codeByName, 0);
        ComposeModifierHelpers.putInt("chain", codeByName, 3);
        ComposeModifierHelpers.putInt("aligned", codeByName, 2);
    }
}
