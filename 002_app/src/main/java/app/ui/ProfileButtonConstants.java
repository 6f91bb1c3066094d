/*
 * Holds the 12 sp text size used for the label buttons.
 */
package app.ui;

public abstract class ProfileButtonConstants {
    public static final long defaultSize = TextUnitKt.toSp(12);

    static {
        TextUnitKt.toSp(112);
    }
}
