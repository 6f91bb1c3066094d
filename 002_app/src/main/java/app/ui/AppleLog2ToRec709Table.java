/*
 * Log-LUT singleton with id 2 and its fixed name, created once during class initialization.
 */
package app.ui;

public final class AppleLog2ToRec709Table extends LogLutBase {
    public static final AppleLog2ToRec709Table INSTANCE;
    static {
        INSTANCE = new AppleLog2ToRec709Table();
    }

    public AppleLog2ToRec709Table() {
        super(2, "APPLE_LOG_2_TO_REC709");
    }
}
