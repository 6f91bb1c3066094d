/*
 * Stateless FactoryMarker with a shared INSTANCE; the int constructor ignores its argument.
 */
package app.ui;

public final class NoOpFactoryK implements FactoryMarker {
    public static final NoOpFactoryK INSTANCE = new NoOpFactoryK(0);

    public NoOpFactoryK() {}

    public NoOpFactoryK(int i) {}
}
