/*
 * Log-LUT singleton with id 6 and its fixed name, created once during class initialization.
 */
package app.ui;

public final class DjiDlogToRec709Table extends LogLutBase {
    public static final DjiDlogToRec709Table INSTANCE;
    static {
        INSTANCE = new DjiDlogToRec709Table();
    }

    public DjiDlogToRec709Table() {
        super(6, "DJI_DLOG_TO_REC709");
    }
}
