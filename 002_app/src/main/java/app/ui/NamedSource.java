/*
 * Pairs a SourceHandle with a name; both are final and set at construction.
 */
package app.ui;

public final class NamedSource {
  public final String name;
  public final SourceHandle source;

  public NamedSource(final SourceHandle source, final String name) {
    this.source = source;
    this.name = name;
  }
}
