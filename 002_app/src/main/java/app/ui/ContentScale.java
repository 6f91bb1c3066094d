/*
 * Integer-valued scale modes numbered 0 to 3, plus UNRECOGNIZED, which carries -1 outside that
 * range.
 */
package app.ui;

public enum ContentScale implements NumberedEnum {
    UNSPECIFIED_CONTENT_SCALE(0),
    FIT(1),
    CROP(2),
    FILL_BOUNDS(3),
    UNRECOGNIZED(-1);

    public final int value;

    ContentScale(int i) {
        this.value = i;
    }
}
