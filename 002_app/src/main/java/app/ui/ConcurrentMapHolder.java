/*
 * Wraps one concurrent map created at construction; the final field never points to another map.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapHolder {
    public final ConcurrentHashMap cache;


    public ConcurrentMapHolder() {
        this.cache = ComposeUtils2.newConcurrentMap();
    }
}
