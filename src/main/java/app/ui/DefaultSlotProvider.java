/*
 * Stateless holder exposing a shared INSTANCE; the int constructor ignores its argument.
 */
package app.ui;

public final class DefaultSlotProvider {

    public static final DefaultSlotProvider INSTANCE = new DefaultSlotProvider(0);

    public DefaultSlotProvider() {}

    public DefaultSlotProvider(int i) {}
}
