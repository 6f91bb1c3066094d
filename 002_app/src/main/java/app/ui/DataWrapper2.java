/*
 * Wrapper whose identity is its ItemModel4 payload: equals compares payloads, and hashCode uses
 * the payload's hash.
 */
package app.ui;

public final class DataWrapper2 extends DataWrapperBase {

  public ItemModel4 payload;

  public final boolean equals(Object other) {
    if (this != other) {
      return (other instanceof DataWrapper2)
          && Preconditions.areEqual(payload, ((DataWrapper2) other).payload);
    }
    return true;
  }

  public final int hashCode() {
    // A null payload makes this throw NullPointerException.
    return payload.hashCode();
  }
}
