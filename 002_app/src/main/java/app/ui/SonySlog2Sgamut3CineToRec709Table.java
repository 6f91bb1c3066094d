/*
 * Log-LUT singleton with id 14 and its fixed name string, created once during class initialization
 * in the static block.
 */
package app.ui;

public final class SonySlog2Sgamut3CineToRec709Table extends LogLutBase {
    public static final SonySlog2Sgamut3CineToRec709Table INSTANCE;
    static {
        INSTANCE = new SonySlog2Sgamut3CineToRec709Table();
    }

    public SonySlog2Sgamut3CineToRec709Table() {
        super(14, "SONY_SLOG2_SGAMUT3CINE_TO_REC709");
    }
}
