/*
 * Stateless field value offered as a shared EMPTY instance that holds no data.
 */
package app.ui;

public final class EmptyFieldValue implements FieldValue {
    public static final EmptyFieldValue EMPTY = new EmptyFieldValue(0);

    public EmptyFieldValue() {
    }

    public EmptyFieldValue(int i) {
    }
}
