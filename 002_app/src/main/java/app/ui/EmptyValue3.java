/*
 * Stateless value lookup that has no entries.
 */
package app.ui;

/** A ValueLookup that always returns null. */
public final class EmptyValue3 implements ValueLookup {
  public static final EmptyValue3 EMPTY = new EmptyValue3(0);

  public EmptyValue3() {}

  @Override
  public Object get(int index) {
    return null;
  }

  /**
   * Any two instances are equal and hash to 0, so sets and maps treat them as one value.
   */
  @Override
  public boolean equals(Object other) {
    return other instanceof EmptyValue3;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public EmptyValue3(int flags) {}
}
