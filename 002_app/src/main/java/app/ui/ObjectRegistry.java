/*
 * A process-wide static map from objects to Boolean flags, shared by every caller, with no locking
 * here.
 */
package app.ui;

import java.util.Map;

public final class ObjectRegistry {
    public static final Map<Object, Boolean> registry = MapFactory.newHashMap();
}
