/*
 * Holds one shared Set backed by a ConcurrentHashMap, so threads may add and remove entries
 * concurrently; null entries are rejected.
 */
package app.ui;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ConcurrentSetHolder {
    public static final Set entries;

    static{

        entries=Collections.newSetFromMap(
            new ConcurrentHashMap<>()
        );
    }
}
