/*
 * Draft actions create, edit and reorder, each exposing its string form through getValue.
 */
package app.ui;

public enum DraftAction implements ValuedEnum {
    CREATE("create"),
    EDIT("edit"),
    REORDER("reorder");

    public final String value;

    DraftAction(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
