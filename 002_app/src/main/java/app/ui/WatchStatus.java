/*
 * Watch progress states, completed, in progress or unwatched, each carrying the snake_case string
 * returned by getValue.
 */
package app.ui;

public enum WatchStatus implements ValuedEnum {
    COMPLETED("completed"),
    IN_PROGRESS("in_progress"),
    UNWATCHED("unwatched");

    public final String value;

    WatchStatus(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
