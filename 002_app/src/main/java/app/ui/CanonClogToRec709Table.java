/*
 * Log-LUT singleton with id 3 and its fixed name, created once when the class initializes.
 */
package app.ui;

public final class CanonClogToRec709Table extends LogLutBase {
    public static final CanonClogToRec709Table INSTANCE;
    static {
        INSTANCE = new CanonClogToRec709Table();
    }

    public CanonClogToRec709Table() {
        super(3, "CANON_CLOG_TO_REC709");
    }
}
