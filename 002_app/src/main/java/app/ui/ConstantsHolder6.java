/*
 * Exposes one ApplicationTypeConfig built from a fixed integer at class initialisation.
 */
package app.ui;

public abstract class ConstantsHolder6 {
  public static final ApplicationTypeConfig value = new ApplicationTypeConfig(194178138);
}
