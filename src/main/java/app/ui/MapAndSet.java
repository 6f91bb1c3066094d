/*
 * Mutable holder of a Map and a Set of keys, both starting null.
 */
package app.ui;

import java.util.Map;
import java.util.Set;

public final class MapAndSet {

    public Map map;
    public Set keys;
}
