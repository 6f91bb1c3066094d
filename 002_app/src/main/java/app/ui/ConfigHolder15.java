package app.ui;

/**
 * Mutable holder for a single {@link StageTagEntry} reference.
 */
public final class ConfigHolder15 {

    /**
     * Starts null and stays null until a caller assigns it.
     */
    public StageTagEntry config;
}
