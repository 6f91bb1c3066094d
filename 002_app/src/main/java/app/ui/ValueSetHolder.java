/*
 * Holds an insertion-ordered map of values and an insertion-ordered set of keys, both created
 * empty.
 */
package app.ui;

import java.util.Map;
import java.util.Set;

public final class ValueSetHolder {
    public final Map values = CollectionUtils4.newLinkedHashMap();
    public final Set keys = ObjectHelpers.newLinkedHashSet();
}
