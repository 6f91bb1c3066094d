/*
 * Log-LUT singleton with id 9 and its fixed name, created once when the class initializes.
 */
package app.ui;

public final class FujiFlog2ToRec709Table extends LogLutBase {
    public static final FujiFlog2ToRec709Table INSTANCE;
    static {
        INSTANCE = new FujiFlog2ToRec709Table();
    }

    public FujiFlog2ToRec709Table() {
        super(9, "FUJI_FLOG2_TO_REC709");
    }
}
