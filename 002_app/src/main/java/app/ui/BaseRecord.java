/*
 * Abstract base holding an action type and a boxed integer value that may be null, both fixed at
 * construction.
 */
package app.ui;

public abstract class BaseRecord {
    public final ActionType3 type;
    public final Integer value;

    public BaseRecord(ActionType3 actionType3, Integer num) {
        this.type = actionType3;
        this.value = num;
    }
}
