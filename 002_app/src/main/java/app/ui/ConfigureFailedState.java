/*
 * Stateless upload error whose getDetail always returns "configure_failed"; the shared INSTANCE
 * can stand for every occurrence.
 */
package app.ui;

public final class ConfigureFailedState implements LongformUploadError {
    public static final ConfigureFailedState INSTANCE = new ConfigureFailedState(0);

    public ConfigureFailedState() {}

    @Override
    public final String getDetail() {
        return "configure_failed";
    }

    public ConfigureFailedState(int i) {}
}
