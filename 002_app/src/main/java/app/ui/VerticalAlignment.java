/*
 * Numbered vertical alignments run from 0 for unspecified through TOP and center to BOTTOM at 3,
 * and UNRECOGNIZED uses -1.
 */
package app.ui;

public enum VerticalAlignment implements NumberedEnum {
    UNSPECIFIED_VERTICAL_ALIGNMENT(0),
    TOP(1),
    CENTER_VERTICALLY(2),
    BOTTOM(3),
    UNRECOGNIZED(-1);

    public final int value;

    VerticalAlignment(int i) {
        this.value = i;
    }
}
