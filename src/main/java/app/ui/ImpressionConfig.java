package app.ui;

public final class ImpressionConfig {
    public final boolean alwaysTrack;
    public final boolean isDebug;
    public final boolean noLogging;
    public final boolean skipNonVisible;
    public boolean active;

    /**
     * The argument order differs from the field order: z3 sets skipNonVisible and z4 sets
     * noLogging.
     */
    public ImpressionConfig(boolean z, boolean z2, boolean z3, boolean z4) {
        this.alwaysTrack = z;
        this.isDebug = z2;
        this.skipNonVisible = z3;
        this.noLogging = z4;
    }
}
