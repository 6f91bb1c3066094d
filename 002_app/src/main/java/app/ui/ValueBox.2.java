/*
 * Deprecated holder of a final value plus an isSet flag, initially false.
 */
package app.ui;

@Deprecated
public final class ValueBox {
    public final Object value;
    public boolean isSet;

    public ValueBox(Object obj) {
        this.value = obj;
    }
}
