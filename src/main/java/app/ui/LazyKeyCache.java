/*
 * Holds a Function0 factory beside a ConcurrentHashMap key-set view; no logic.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

public final class LazyKeyCache {
    public Function0 factory;
    public ConcurrentHashMap.KeySetView keys;
}
