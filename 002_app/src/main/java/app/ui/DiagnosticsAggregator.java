/*
 * Runs every registered diagnostics source into one shared map and returns true only if each
 * returns true. The &= operator lets all sources run even after one fails, and an empty set gives
 * true.
 */
package app.ui;

public final class DiagnosticsAggregator implements DiagnosticsSource {
    public final java.util.Set sources = SetFactory.newSet();

    @Override
    public final boolean collect(java.util.Map map) {
        boolean z = true;
        for (DiagnosticsSource source : (java.util.Set<DiagnosticsSource>) sources) {
            z &= source.collect(map);
        }
        return z;
    }
}
