/*
 * Holds one shared Object from CommonFactories.newObject, created once when the class loads.
 */
package app.ui;

public abstract class PlaceholderLockHolder {
    public static final Object PLACEHOLDER_LOCK = CommonFactories.newObject();
}
