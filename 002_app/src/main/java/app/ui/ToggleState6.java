/*
 * Mutable holder for a media item's visibility configuration and source, plus visible, enabled,
 * focused, pressed and selected flags.
 */
package app.ui;

public final class ToggleState6 {
  public MediaVisibilityState config;
  public boolean visible;
  public boolean enabled;
  public boolean focused;
  public boolean pressed;
  public MediaSource source;
  public boolean selected;
}
