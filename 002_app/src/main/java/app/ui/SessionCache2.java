/*
 * Holds one hash map from MapFactory, open for callers to read and fill.
 */
package app.ui;

import java.util.Map;

public final class SessionCache2 {
    public final Map cache = MapFactory.newHashMap();
}
