/*
 * Wraps one string; equality holds only against another TextWrapper whose value matches through
 * Preconditions.areEqual.
 */
package app.ui;

public final class TextWrapper implements TextInterface {
  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof TextWrapper) {
        TextWrapper that;
        if (Preconditions.areEqual(this.value, (that = (TextWrapper)other).value)) {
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
    // This calls value.hashCode directly, so a null value throws NullPointerException here.
    return this.value.hashCode();
  }

  public String value;
}
