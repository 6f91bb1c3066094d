/*
 * Two separate ConcurrentHashMaps, userCache and mediaCache, created with each holder and never
 * replaced.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

public final class SessionCache6 {
    public final ConcurrentHashMap userCache = new ConcurrentHashMap();
    public final ConcurrentHashMap mediaCache = new ConcurrentHashMap();
}
