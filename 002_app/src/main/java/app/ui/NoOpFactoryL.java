/*
 * Stateless FactoryMarker with a shared INSTANCE; the int constructor ignores its argument.
 */
package app.ui;

public final class NoOpFactoryL implements FactoryMarker {
    public static final NoOpFactoryL INSTANCE = new NoOpFactoryL(0);

    public NoOpFactoryL() {}

    public NoOpFactoryL(int i) {}
}
