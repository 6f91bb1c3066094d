/*
 * Holds settings with an id, label, locale, version and enabled, autoplay and muted flags.
 */
package app.ui;

public interface SettingsInterface extends GraphQLModelInterface {

    int getVersion();

    boolean isEnabled();

    boolean isAutoplay();

    boolean isMuted();

    String getLocale();

    String getLabel();

    String getId();
}
