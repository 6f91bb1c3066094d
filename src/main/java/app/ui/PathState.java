/*
 * Holds a path string and an entry set in final fields; the no-argument constructor uses an empty
 * path and a new LinkedHashSet.
 */
package app.ui;

import java.util.LinkedHashSet;
import java.util.Set;

public final class PathState {
    public final Set entries;
    public final String path;

    public PathState(String path, Set set) {
        this.entries = set;
        this.path = path;
    }

    public PathState() {
        this("", new LinkedHashSet());
    }
}
