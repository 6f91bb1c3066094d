/*
 * Stateless upload error whose getDetail always returns "configure_never_ready"; one shared
 * INSTANCE suffices because it holds no state.
 */
package app.ui;

public final class ConfigureNeverReadyState implements LongformUploadError {
    public static final ConfigureNeverReadyState INSTANCE = new ConfigureNeverReadyState(0);

    public ConfigureNeverReadyState() {}

    @Override
    public final String getDetail() {
        return "configure_never_ready";
    }

    public ConfigureNeverReadyState(int i) {}
}
