/*
 * Holds one HeldSource passed to the constructor in a final field.
 */
package app.ui;

public final class SourceHolder9 {
  public final HeldSource source;

  public SourceHolder9(HeldSource source) {
    this.source = source;
  }
}
