/*
 * Holds two process-wide concurrent maps, built by ComposeUtils2, that any class can reach through
 * public static fields.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

public abstract class AssetCacheRegistry {
    public static final ConcurrentHashMap assetCache = ComposeUtils2.newConcurrentHashMap();
    public static final ConcurrentHashMap sessionCache = ComposeUtils2.newConcurrentHashMap();
}
