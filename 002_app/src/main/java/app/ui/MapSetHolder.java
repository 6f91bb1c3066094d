/*
 * Holds one insertion-ordered map and one insertion-ordered set, created fresh for each instance.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class MapSetHolder {
    public final LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
    public final LinkedHashSet set = ObjectHelpers.newLinkedHashSet();
}
