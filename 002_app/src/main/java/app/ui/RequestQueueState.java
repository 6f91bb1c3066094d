/*
 * Bundles a LinkedHashMap, a separate lock object and an ArrayList, each created once per
 * instance, as one shared state holder.
 */
package app.ui;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class RequestQueueState {
    public final LinkedHashMap entries = CollectionUtils4.newLinkedHashMap();
    public final Object lock = ObjectHelpers.newObject();
    public final ArrayList queue = ListHelpers.newArrayListWithCapacity(101);
}
