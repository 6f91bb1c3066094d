/*
 * Log-LUT singleton with id 15 and its fixed name string, created once in the static initializer
 * block.
 */
package app.ui;

public final class SonySlog3Sgamut3ToRec709Table extends LogLutBase {
    public static final SonySlog3Sgamut3ToRec709Table INSTANCE;
    static {
        INSTANCE = new SonySlog3Sgamut3ToRec709Table();
    }

    public SonySlog3Sgamut3ToRec709Table() {
        super(15, "SONY_SLOG3_SGAMUT3_TO_REC709");
    }
}
