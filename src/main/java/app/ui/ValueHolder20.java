/*
 * Holds one reassignable object reference, null until set.
 */
package app.ui;

public final class ValueHolder20 {
    public Object value;

    public ValueHolder20() {
        this.value = null;
    }
}
