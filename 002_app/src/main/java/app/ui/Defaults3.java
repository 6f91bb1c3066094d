/*
 * Exposes a single shared DefaultValues instance, created when the class is initialised.
 */
package app.ui;

public abstract class Defaults3 {
    public static final DefaultValues defaults = new DefaultValues();
}
