/*
 * Task lifecycle states, each mapped to a lowercase string that getValue returns as an Object.
 */
package app.ui;

public enum TaskStatus implements ValuedEnum {
    CANCELLED("cancelled"),
    FAILED("failed"),
    STARTED("started"),
    SUCCEEDED("succeeded");
    
    public final String value;

    TaskStatus(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
