/*
 * Editable draft fields; getValue returns each field's lower-case key, such as cover for COVER.
 */
package app.ui;

public enum DraftField implements ValuedEnum {
    AUDIENCE("audience"),
    COVER("cover"),
    DESCRIPTION("description"),
    TITLE("title");

    public final String value;

    DraftField(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
