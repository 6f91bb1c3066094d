/*
 * Stateless marker with a shared INSTANCE built by the int constructor.
 */
package app.ui;

public final class ConstantStateB extends BaseMarker {

    public static final ConstantStateB INSTANCE = new ConstantStateB(0);

    public ConstantStateB() {}

    public ConstantStateB(int i) {}
}
