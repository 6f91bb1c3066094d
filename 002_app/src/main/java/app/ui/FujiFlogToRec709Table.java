/*
 * Log-LUT singleton with id 8 and its fixed name string, built in the static initializer.
 */
package app.ui;

public final class FujiFlogToRec709Table extends LogLutBase {
    public static final FujiFlogToRec709Table INSTANCE;
    static {
        INSTANCE = new FujiFlogToRec709Table();
    }

    public FujiFlogToRec709Table() {
        super(8, "FUJI_FLOG_TO_REC709");
    }
}
