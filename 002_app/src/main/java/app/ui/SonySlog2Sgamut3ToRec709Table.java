/*
 * Log-LUT singleton with id 13 and its fixed name string, built once in the static initializer
 * block.
 */
package app.ui;

public final class SonySlog2Sgamut3ToRec709Table extends LogLutBase {
    public static final SonySlog2Sgamut3ToRec709Table INSTANCE;
    static {
        INSTANCE = new SonySlog2Sgamut3ToRec709Table();
    }

    public SonySlog2Sgamut3ToRec709Table() {
        super(13, "SONY_SLOG2_SGAMUT3_TO_REC709");
    }
}
