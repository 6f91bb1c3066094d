package app.ui;

/**
 * A simple holder that carries a {@link SourceConfig} instance.
 */
public final class SourceConfigHolder {
    public final SourceConfig sourceConfig;

    /**
     * Set once here; a null argument is not rejected.
     */
    public SourceConfigHolder(SourceConfig sourceConfig) {
        this.sourceConfig = sourceConfig;
    }
}
