/*
 * Archive formats, each carrying the lowercase string that getValue returns for it.
 */
package app.ui;

public enum ArchiveFormat implements ValuedEnum {
    ZIP("zip"),
    HTML("html");

    public final String value;

    ArchiveFormat(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
