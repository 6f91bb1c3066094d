/*
 * Log-LUT singleton with id 10 and its fixed name string, built once when the class initializes.
 */
package app.ui;

public final class PanasonicVlogToRec709Table extends LogLutBase {
    public static final PanasonicVlogToRec709Table INSTANCE;
    static {
        INSTANCE = new PanasonicVlogToRec709Table();
    }

    public PanasonicVlogToRec709Table() {
        super(10, "PANASONIC_VLOG_TO_REC709");
    }
}
