/*
 * Initializer step that opens the critical-work-complete gate when it runs, and reports a fixed
 * step name.
 */
package app.ui;

public final class AppInitCompleteMarker extends AppInitializer {
    @Override
    public final String getName() {
        return "MarkAppInitCriticalWorkComplete";
    }

    @Override
    public final void run() {
        AppInitGate.CRITICAL_WORK_COMPLETE.open();
    }
}
