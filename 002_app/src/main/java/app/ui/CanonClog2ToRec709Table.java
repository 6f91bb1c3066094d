/*
 * Log-LUT singleton with id 4 and its fixed name, created once during class initialization.
 */
package app.ui;

public final class CanonClog2ToRec709Table extends LogLutBase {
    public static final CanonClog2ToRec709Table INSTANCE;
    static {
        INSTANCE = new CanonClog2ToRec709Table();
    }

    public CanonClog2ToRec709Table() {
        super(4, "CANON_CLOG2_TO_REC709");
    }
}
