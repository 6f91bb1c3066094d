/*
 * Lists two poll element kinds, each returning its fixed lowercase string from getValue.
 */
package app.ui;

public enum PollElementKind implements ValuedEnum {
    PROGRESS_BAR("progress_bar"),
    VOTERS_LINE("voters_line");

    public final String value;

    PollElementKind(String value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
