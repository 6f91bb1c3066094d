/*
 * Wraps a map from feed filter to page state and looks states up by filter, with equality and
 * hashing taken straight from the map.
 */
package app.ui;

import java.util.Map;

public final class ActivityFeedStateMap {
    public final Map states;

    public ActivityFeedStateMap(Map states) {
        this.states = states;
    }

    public final ActivityFeedPageState getState(ActivityFeedFilter filter) {
        Preconditions.checkIndex(filter, 0);
        Object state = (this.states).get(filter);
        // A filter that is absent, or mapped to null, is treated as a caller error rather than
        // returning null.
        if (state == null) {
            throw new IllegalStateException("Could not get Activity Feed states for filter " + filter);
        }
        return (ActivityFeedPageState)state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityFeedStateMap)) {
            return false;
        }
        return this.states.equals(((ActivityFeedStateMap)other).states);
    }

    @Override
    public final int hashCode() {
        return this.states.hashCode();
    }
}
