/*
 * Holds one HeldConfig reference, fixed at construction in a final field.
 */
package app.ui;

public final class ConfigHolder27 {
  public final HeldConfig config;

  public ConfigHolder27(HeldConfig config) {
    this.config = config;
  }
}
