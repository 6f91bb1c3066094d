/*
 * Stateless class with one shared INSTANCE; both constructors do nothing.
 */
package app.ui;

public final class EmptyConstantHolder {
    public static final EmptyConstantHolder INSTANCE = new EmptyConstantHolder(0);

    public EmptyConstantHolder() {
    }

    public EmptyConstantHolder(int i) {
    }
}
