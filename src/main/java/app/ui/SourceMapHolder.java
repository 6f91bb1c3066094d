/*
 * Pairs a source state holder with a map of extras, both kept in final fields.
 */
package app.ui;

public final class SourceMapHolder {
  public final java.util.Map extras;
  public final StateHolder5 source;
  public  SourceMapHolder(final StateHolder5 source, final java.util.Map extras) {
    this.extras = extras;
    this.source = source;
  }
}
