/*
 * Log-LUT singleton with id 7 and its fixed name string, built in the static block.
 */
package app.ui;

public final class DjiDlogmToRec709Table extends LogLutBase {
    public static final DjiDlogmToRec709Table INSTANCE;
    static {
        INSTANCE = new DjiDlogmToRec709Table();
    }

    public DjiDlogmToRec709Table() {
        super(7, "DJI_DLOGM_TO_REC709");
    }
}
