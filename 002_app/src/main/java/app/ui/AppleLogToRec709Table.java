/*
 * Log-LUT singleton with id 1 and its fixed name, built during class initialization.
 */
package app.ui;

public final class AppleLogToRec709Table extends LogLutBase {
    public static final AppleLogToRec709Table INSTANCE;
    static {
        INSTANCE = new AppleLogToRec709Table();
    }

    public AppleLogToRec709Table() {
        super(1, "APPLE_LOG_TO_REC709");
    }
}
