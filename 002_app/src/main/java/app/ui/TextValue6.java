/*
 * Holds one string, and equality between two holders compares it through Preconditions.areEqual.
 */
package app.ui;

public final class TextValue6 implements TextInterface {
  public String value;

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof TextValue6) {
        TextValue6 that;
        if (Preconditions.areEqual(this.value, (that = (TextValue6)other).value)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // This calls value.hashCode directly, so it throws NullPointerException when value is null.
    return this.value.hashCode();
  }
}
