/*
 * Exposes a caption string together with an enabled flag.
 */
package app.ui;

public interface CaptionFlag extends PluginMarker {
    String getCaption();

    boolean isEnabled();
}
