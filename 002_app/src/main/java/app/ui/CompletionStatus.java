/*
 * Lists four completion outcomes, each returning its lowercase label as the value from getValue.
 */
package app.ui;

public enum CompletionStatus implements ValuedEnum {
    FAILED("failed"),
    SUCCEEDED("succeeded"),
    TRIGGERED("triggered"),
    UNKNOWN("unknown");

    public final String label;

    CompletionStatus(String str) {
        this.label = str;
    }

    @Override
    public final Object getValue() {
        return this.label;
    }
}
