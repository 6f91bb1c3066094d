/*
 * Perf event that turns on (start, always true) or off (stop) the alternate activity toggle when
 * enabled is set, else the default one.
 */
package app.ui;

public final class BooleanToggleHolder extends PerfEventBase {
    public boolean enabled;

    public BooleanToggleHolder(int i) {
        super(i);
    }

    @Override
    public final void stop() {
        // The flag is read again here, so keep it unchanged between start and stop or the other
        // toggle is switched off.
        if (this.enabled) {
            ActivityToggles.setAlternateActive(false);
        } else {
            ActivityToggles.setDefaultActive(false);
        }
    }

    @Override
    public final boolean start() {
        if (this.enabled) {
            ActivityToggles.setAlternateActive(true);
            return true;
        }
        ActivityToggles.setDefaultActive(true);
        return true;
    }
}
