/*
 * Shared timeline layout constant that assigns value 1 and name MAGNETIC directly to inherited
 * fields.
 */
package app.ui;

public final class MagneticLayout extends TimelineLayout {
    public static final MagneticLayout INSTANCE = new MagneticLayout();

    public MagneticLayout() {
        super.value = 1;
        name = "MAGNETIC";
    }
}
