/*
 * Holds one shared static default ConfigMode, set to DEFAULT for every caller.
 */
package app.ui;

public abstract class DefaultConfig4 {

  public static final ConfigMode defaultMode = ConfigMode.DEFAULT;
}
