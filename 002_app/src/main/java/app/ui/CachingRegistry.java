/*
 * Holds entries in two concurrent maps, one by key and one by id, along with a factory, an
 * eviction policy and a logger.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

public final class CachingRegistry {
    public ConcurrentHashMap entriesByKey;

    public ConcurrentHashMap entriesById;

    public Function0 factory;

    public EvictionPolicy evictionPolicy;

    public EventLogger logger;
}
