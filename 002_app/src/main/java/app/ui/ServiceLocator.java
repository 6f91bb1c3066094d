/*
 * Holds one shared Tracker5 service, a DefaultCodecImpl created when the class initializes.
 */
package app.ui;

public abstract class ServiceLocator {
    public static final Tracker5 SERVICE = new DefaultCodecImpl();
}
