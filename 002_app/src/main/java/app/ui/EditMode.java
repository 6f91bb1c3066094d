/*
 * Separates editing an existing item from creating one; getValue returns the string.
 */
package app.ui;

public enum EditMode implements ValuedEnum {
    EDIT("edit"),
    NEW("new");

    public final String value;

    EditMode(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
