/*
 * Stateless ValueEquality with a shared INSTANCE; the int constructor ignores its argument.
 */
package app.ui;

public final class NoOpValue implements ValueEquality {
    public static final NoOpValue INSTANCE = new NoOpValue(0);

    public NoOpValue() {
    }

    public NoOpValue(int i) {
    }
}
