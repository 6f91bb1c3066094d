/*
 * Defines toString for ValueWrapper subclasses as the text of their value.
 */
package app.ui;

public abstract class WrapperBase {
    @Override
    public final String toString() {
        // Throws ClassCastException unless this is a ValueWrapper, and NullPointerException when
        // value is null.
        return ((ValueWrapper) this).value.toString();
    }
}
