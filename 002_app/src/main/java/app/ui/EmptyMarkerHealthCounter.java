/*
 * Ignores every count and allocate call, and getReport returns one report built once in the static
 * initializer from _232.A00 and a zero overflow count. That report is shared by every instance,
 * including EMPTY.
 */
package app.ui;

import com.facebook.quicklog.healthcounters.data.MarkerHealthCounterReport;

import X._232;

public final class EmptyMarkerHealthCounter implements MarkerHealthCounter2 {
    public static final EmptyMarkerHealthCounter EMPTY;
    public static final MarkerHealthCounterReport report;
    public static MarkerListener listener;

    static {
        EMPTY = new EmptyMarkerHealthCounter(0);
        _232 emptyList = _232.A00;
        report = new MarkerHealthCounterReport(emptyList, 0L);
    }

    public EmptyMarkerHealthCounter() {
    }

    public EmptyMarkerHealthCounter(int i) {
    }

    @Override
    public void onStartCount(int markerId) {
    }

    @Override
    public void onSampledCount(int markerId) {
    }

    @Override
    public void onEndCount(int markerId) {
    }

    @Override
    public void onDroppedCount(int markerId) {
    }

    @Override
    public void onLogToFalcoCount(int markerId) {
    }

    @Override
    public void onAllocate(int numberSlots) {
    }

    @Override
    public MarkerHealthCounterReport getReport() {
        return report;
    }

    @Override
    public void setListener(MarkerListener markerListener) {
        // The listener field is static, so this call replaces the listener for all instances, and
        // nothing in this class reads it back.
        listener = markerListener;
    }
}
