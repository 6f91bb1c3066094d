package app.ui;

public final class FlagHolder implements FlagMarker {
    /**
     * Starts false. The field is public, so callers set it directly.
     */
    public boolean enabled;
}
