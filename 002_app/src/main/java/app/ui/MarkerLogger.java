/*
 * Sends marker points to an Environment2 logger for settings interactions, and only while enabled
 * is true. The no-argument constructor takes the logger from Environment2.getInstance and requires
 * it to be non-null.
 */
package app.ui;

public final class MarkerLogger {
    public boolean enabled;
    public Environment2 logger;

    public MarkerLogger() {
        Environment2 candidate = Environment2.getInstance();
        Preconditions.requireNonNull(candidate);
        this.logger = candidate;
    }

    public final void logSettingsOpened(String settingsEntryInteractionLabel) {
        if (this.enabled) {
            this.logger.markerPoint(364914477, "settings_opened", settingsEntryInteractionLabel);
        }
    }

    public final void logMarker(String interactionKey) {
        if (this.enabled) {
            // The key gets a string-table suffix before logging, and it must be non-null because
            // concat is called on it.
            this.logger.markerPoint(364914477, interactionKey.concat(StringTable.get(998)));
        }
    }

    /**
     * Leaves logger null and enabled false, so a logger must be assigned before enabled is set to
     * true.
     */
    public MarkerLogger(int i) {}
}
