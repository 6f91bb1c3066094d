/*
 * Stateless FactoryMarker with a shared INSTANCE; the int constructor ignores its argument.
 */
package app.ui;

public final class NoOpFactoryM implements FactoryMarker {
    public static final NoOpFactoryM INSTANCE = new NoOpFactoryM(0);

    public NoOpFactoryM() {}

    public NoOpFactoryM(int i) {}
}
