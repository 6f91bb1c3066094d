/*
 * Stateless marker; INSTANCE is the shared copy, made with the int constructor.
 */
package app.ui;

public final class ConstantStateC extends BaseMarker {

    public static final ConstantStateC INSTANCE = new ConstantStateC(0);

    public ConstantStateC() {}

    public ConstantStateC(int i) {}
}
