package app.ui;

import java.util.Map;

/**
 * Holds one map, created empty for each instance; the field is final, so the map is never
 * replaced.
 */
public final class MapHolder10 {
    public final Map entries = CollectionUtils4.newLinkedHashMap();
}
