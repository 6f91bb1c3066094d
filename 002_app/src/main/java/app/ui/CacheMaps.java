/*
 * Holds two static maps; cache can be reassigned but registry cannot.
 */
package app.ui;

public abstract class CacheMaps {
    public static java.util.Map cache = CollectionUtils4.newMap();
    public static final java.util.Map registry = CollectionUtils4.newMap();
}
