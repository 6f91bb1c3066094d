/*
 * Exposes a shared INSTANCE built with the int constructor, whose argument is ignored.
 */
package app.ui;

public final class ConstantHolder2 {
    public static final ConstantHolder2 INSTANCE = new ConstantHolder2(0);

    public ConstantHolder2() {}

    public ConstantHolder2(int i) {}
}
