/*
 * Wraps one ConcurrentHashMap from IteratorUtils in a final field.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCache {
    public final ConcurrentHashMap cache = IteratorUtils.newConcurrentMap();
}
