/*
 * Base class keeping one string value fixed at construction.
 */
package app.ui;

public abstract class StringHolder11 {
  public final String value;

  public StringHolder11(String value) {
    this.value = value;
  }
}
