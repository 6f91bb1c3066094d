/*
 * Holds one shared FetcherFactory built with its int constructor.
 */
package app.ui;

public abstract class FactoryHolder2 {
    public static final FetcherFactory factory = new FetcherFactory(0);
}
