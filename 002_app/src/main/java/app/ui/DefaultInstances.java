/*
 * Holds one DefaultValues instance, created once when the class loads.
 */
package app.ui;

public abstract class DefaultInstances {
    public static final DefaultValues defaults = new DefaultValues();

}
