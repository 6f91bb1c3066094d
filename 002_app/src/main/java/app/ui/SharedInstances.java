/*
 * Holds one ColorCache instance, created once when the class loads.
 */
package app.ui;

public abstract class SharedInstances {
    public static final ColorCache instance = new ColorCache();
}
