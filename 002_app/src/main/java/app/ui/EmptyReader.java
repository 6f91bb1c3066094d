/*
 * Null-object trace section with type 0, field index -1, no values and empty text, which callers
 * can use as EMPTY.
 */
package app.ui;

/** Reader that holds nothing. */
public final class EmptyReader implements TraceSection {
  public static final TraceSection EMPTY = new EmptyReader(0);

  public EmptyReader() {}

  @Override
  public int getType() {
    return 0;
  }

  @Override
  public Object getValue(int index) {
    return null;
  }

  @Override
  public String getText() {
    return "";
  }

  @Override
  public int getFieldIndex() {
    return -1;
  }

  @Override
  public boolean matches(TraceSection other) {
    // Returns false even for itself, so an empty section never counts as a match.
    return false;
  }

  @Override
  public void close() {
    // Nothing to release.
  }

  public EmptyReader(int flags) {}
}
