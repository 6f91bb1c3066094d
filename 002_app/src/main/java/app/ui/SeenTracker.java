/*
 * Holds a set of seen ids and a map of counts, both created empty for each instance.
 */
package app.ui;

import java.util.Map;
import java.util.Set;

public final class SeenTracker {
    public final Set seenIds = ObjectHelpers.newHashSet();
    public final Map counts = MapFactory.newHashMap();
}
