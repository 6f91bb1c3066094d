/*
 * Holds two key constants and a shared set whose membership is backed by a TypedLruMap and whose
 * methods synchronize on the wrapper.
 */
package app.ui;

import java.util.Collections;

public abstract class SharedSetHolder {
    public static final Integer primaryKey = Constants2.KEY_PRIMARY;
    public static final Integer secondaryKey = Constants2.KEY_SECONDARY;
    public static final java.util.Set cache;

    static {
        java.util.Set set = Collections.synchronizedSet(Collections.newSetFromMap(new TypedLruMap(13)));
        Preconditions.checkResultNotNull(set);
        cache = set;
    }
}
