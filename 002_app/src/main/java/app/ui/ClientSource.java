/*
 * Single-constant enum whose getValue always returns the fixed string "native_client".
 */
package app.ui;

public enum ClientSource implements ValuedEnum {
    NATIVE_CLIENT;
    
    public final String value = "native_client";

    @Override
    public Object getValue() {
        return this.value;
    }
}
