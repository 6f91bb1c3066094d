/*
 * Log-LUT singleton with id 16 and its fixed name string, built once during class initialization
 * in the static block.
 */
package app.ui;

public final class SonySlog3Sgamut3CineToRec709Table extends LogLutBase {
    public static final SonySlog3Sgamut3CineToRec709Table INSTANCE;
    static {
        INSTANCE = new SonySlog3Sgamut3CineToRec709Table();
    }

    public SonySlog3Sgamut3CineToRec709Table() {
        super(16, "SONY_SLOG3_SGAMUT3CINE_TO_REC709");
    }
}
