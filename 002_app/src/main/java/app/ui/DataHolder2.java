/*
 * Wrapper whose identity is its ItemModel5 payload: equals compares payloads, and hashCode uses
 * the payload's hash.
 */
package app.ui;

public final class DataHolder2 extends DataWrapperBase {

  public ItemModel5 payload;

  public final boolean equals(Object other) {
    if (this != other) {
      return (other instanceof DataHolder2)
          && Preconditions.areEqual(payload, ((DataHolder2) other).payload);
    }
    return true;
  }

  public final int hashCode() {
    // A null payload makes this throw NullPointerException.
    return payload.hashCode();
  }
}
