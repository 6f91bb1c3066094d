/*
 * Log-LUT singleton with id 12 and its fixed name string, created once when the class first
 * initializes.
 */
package app.ui;

public final class SonySlog2SgamutToRec709Table extends LogLutBase {
    public static final SonySlog2SgamutToRec709Table INSTANCE;
    static {
        INSTANCE = new SonySlog2SgamutToRec709Table();
    }

    public SonySlog2SgamutToRec709Table() {
        super(12, "SONY_SLOG2_SGAMUT_TO_REC709");
    }
}
