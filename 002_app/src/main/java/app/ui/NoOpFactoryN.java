/*
 * Stateless FactoryMarker with a shared INSTANCE; the int constructor ignores its argument.
 */
package app.ui;

public final class NoOpFactoryN implements FactoryMarker {
    public static final NoOpFactoryN INSTANCE = new NoOpFactoryN(0);

    public NoOpFactoryN() {}

    public NoOpFactoryN(int i) {}
}
