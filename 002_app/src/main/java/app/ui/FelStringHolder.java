/*
 * Mutable holder pairing a FelPayload with the string rc, read through plain getters.
 */
package app.ui;

public final class FelStringHolder {
    public FelPayload payload;
    public String rc;

    public final FelPayload getPayload() {
        return payload;
    }

    public final String getRc() {
        return rc;
    }
}
