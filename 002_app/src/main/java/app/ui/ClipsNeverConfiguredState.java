/*
 * Stateless upload error whose getDetail always returns "clips_never_configured"; callers can
 * share the single INSTANCE because no field varies.
 */
package app.ui;

public final class ClipsNeverConfiguredState implements LongformUploadError {
    public static final ClipsNeverConfiguredState INSTANCE = new ClipsNeverConfiguredState(0);

    public ClipsNeverConfiguredState() {}

    @Override
    public final String getDetail() {
        return "clips_never_configured";
    }

    public ClipsNeverConfiguredState(int i) {}
}
