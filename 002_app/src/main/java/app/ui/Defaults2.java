/*
 * Holds one shared ConfigObjectListView, constructed with 0 when the class loads.
 */
package app.ui;

public abstract class Defaults2 {
    public static final ConfigObjectListView defaultInstance = new ConfigObjectListView(0);
}
