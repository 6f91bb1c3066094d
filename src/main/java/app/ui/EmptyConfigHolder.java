/*
 * Has no fields, and both constructors have empty bodies.
 */
package app.ui;

public final class EmptyConfigHolder {
    public EmptyConfigHolder() {}

    public EmptyConfigHolder(int i) {}
}
