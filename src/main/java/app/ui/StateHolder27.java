/*
 * Immutable pair of an arbitrary value and a map, both stored as given.
 */
package app.ui;

import java.util.Map;

import dalvik.annotation.optimization.NeverInline;

public final class StateHolder27 {
    public final Object value;
    public final Map entries;

    @NeverInline
    public StateHolder27(Object value, Map map) {
        this.value = value;
        this.entries = map;
    }
}
