/*
 * Holds the impression tracking flags: four fixed at construction, plus a mutable active flag that
 * stays false until it is set.
 */
package app.ui;

public final class ImpressionConfig {
    public final boolean alwaysTrack;
    public final boolean isDebug;
    public final boolean noLogging;
    public final boolean skipNonVisible;
    public boolean active;

    /**
     * The parameters take skipNonVisible before noLogging, the reverse of the field order.
     */
    public ImpressionConfig(boolean alwaysTrack, boolean isDebug, boolean skipNonVisible,
            boolean noLogging) {
        this.alwaysTrack = alwaysTrack;
        this.isDebug = isDebug;
        this.skipNonVisible = skipNonVisible;
        this.noLogging = noLogging;
    }
}
