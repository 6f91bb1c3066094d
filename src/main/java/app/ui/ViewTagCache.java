/*
 * Global weak-keyed map; a collected key's entry is discarded automatically.
 */
package app.ui;

import java.util.WeakHashMap;

public abstract class ViewTagCache {
    public static final WeakHashMap viewTags = new WeakHashMap();
}
