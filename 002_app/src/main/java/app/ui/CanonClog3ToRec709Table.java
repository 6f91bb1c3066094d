/*
 * Log-LUT singleton with id 5 and its fixed name string, built in the static initializer block.
 */
package app.ui;

public final class CanonClog3ToRec709Table extends LogLutBase {
    public static final CanonClog3ToRec709Table INSTANCE;
    static {
        INSTANCE = new CanonClog3ToRec709Table();
    }

    public CanonClog3ToRec709Table() {
        super(5, "CANON_CLOG3_TO_REC709");
    }
}
