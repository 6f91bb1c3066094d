/*
 * Wraps a single ConcurrentHashMap, created empty with each instance.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

public final class RootCache {
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
}
