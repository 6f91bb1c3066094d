/*
 * Holds one shared registry, INSTANCE, built once in the static initializer with a factory
 * function (a DefaultNameRes made with 137) and an empty concurrent map from IteratorUtils.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class CacheRegistry2 {
    public static final CacheRegistry2 INSTANCE;
    public ConcurrentHashMap cache;
    public Function1 factory;

    static {
        DefaultNameRes defaultNameRes = new DefaultNameRes(137);
        CacheRegistry2 cacheRegistry2 = new CacheRegistry2();
        cacheRegistry2.factory = defaultNameRes;
        cacheRegistry2.cache = IteratorUtils.newConcurrentMap();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        INSTANCE = cacheRegistry2;
    }
}
