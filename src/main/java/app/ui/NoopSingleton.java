/*
 * Stateless singleton implementing MarkerInterfaceFive, shared through its static INSTANCE.
 */
package app.ui;

public final class NoopSingleton implements MarkerInterfaceFive {

    public static final NoopSingleton INSTANCE = new NoopSingleton();
}
