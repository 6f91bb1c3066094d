/*
 * Mutable holder carrying a map together with a map config.
 */
package app.ui;

public final class MapConfigHolder {
    public java.util.Map map;
    public MapConfig config;
}
