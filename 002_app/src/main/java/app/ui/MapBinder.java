/*
 * Passes its params map to an AdEventLogger's addParams on each applyParams call.
 */
package app.ui;

public final class MapBinder {
    public java.util.Map params;

    public final void applyParams(AdEventLogger adEventLogger) {
        adEventLogger.addParams(this.params);
    }
}
