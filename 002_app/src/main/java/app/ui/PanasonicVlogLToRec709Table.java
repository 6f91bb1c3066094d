/*
 * Log-LUT singleton with id 11 and its fixed name, created once in the static block during class
 * initialization.
 */
package app.ui;

public final class PanasonicVlogLToRec709Table extends LogLutBase {
    public static final PanasonicVlogLToRec709Table INSTANCE;
    static {
        INSTANCE = new PanasonicVlogLToRec709Table();
    }

    public PanasonicVlogLToRec709Table() {
        super(11, "PANASONIC_VLOGL_TO_REC709");
    }
}
