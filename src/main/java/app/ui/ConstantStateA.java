/*
 * Stateless marker whose shared INSTANCE is built through the int constructor.
 */
package app.ui;

public final class ConstantStateA extends BaseMarker {

    public static final ConstantStateA INSTANCE = new ConstantStateA(0);

    public ConstantStateA() {}

    public ConstantStateA(int i) {}
}
