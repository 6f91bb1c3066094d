/*
 * Holds a single shared INSTANCE; the class has no fields or behavior.
 */
package app.ui;

public final class EmptyModifierHolder {

    public static final EmptyModifierHolder INSTANCE = new EmptyModifierHolder();
}
