/*
 * Holds a single static HashMap, created through MapFactory, shared process-wide.
 */
package app.ui;

import java.util.HashMap;

public abstract class CacheKeys {
    public static final HashMap cache = MapFactory.newHashMap();
}
