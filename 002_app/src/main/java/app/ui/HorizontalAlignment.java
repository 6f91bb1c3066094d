/*
 * Numbered horizontal alignments run from 0 for unspecified to 3 for END, and UNRECOGNIZED uses
 * -1.
 */
package app.ui;

public enum HorizontalAlignment implements NumberedEnum {
    UNSPECIFIED_HORIZONTAL_ALIGNMENT(0),
    START(1),
    CENTER_HORIZONTALLY(2),
    END(3),
    UNRECOGNIZED(-1);

    public final int value;

    HorizontalAlignment(int i) {
        this.value = i;
    }
}
