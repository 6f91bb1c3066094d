/*
 * Two maps, created empty for each instance, named for lookup by id and by name.
 */
package app.ui;

import java.util.Map;

public final class DualIndex2 {
    public final Map indexById = CollectionUtils4.newLinkedHashMap();
    public final Map indexByName = CollectionUtils4.newLinkedHashMap();
}
