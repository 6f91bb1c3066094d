/*
 * Loading this class forces PacingMode's values and one Constants2 integer constant to initialize.
 */
package app.ui;

public abstract class EnumAndConfigInit {

    public static final EnumAndConfigInit initHolder = null;

    static {
        PacingMode.values();
        Constants2.getIntConstant(3);
    }
}
