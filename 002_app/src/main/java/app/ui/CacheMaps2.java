/*
 * Holds four final map references built at construction: three from CollectionUtils4.newMap and
 * one from ModelHelpers.newHashMap.
 */
package app.ui;

public final class CacheMaps2 {
    public final java.util.Map byId = CollectionUtils4.newMap();
    public final java.util.Map byName = CollectionUtils4.newMap();
    public final java.util.Map byType = CollectionUtils4.newMap();
    public final java.util.Map byKey = ModelHelpers.newHashMap();
}
