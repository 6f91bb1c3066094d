/*
 * Stateless field value with a shared EMPTY instance; the int constructor ignores its argument.
 */
package app.ui;

public final class EmptyFieldHolder implements FieldValue {
    public static final EmptyFieldHolder EMPTY = new EmptyFieldHolder(0);

    public EmptyFieldHolder() {
    }

    public EmptyFieldHolder(int i) {
    }
}
