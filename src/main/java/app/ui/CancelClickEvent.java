/*
 * Stateless event value: any two instances are equal, the hash is a fixed constant, which keeps it
 * consistent with that equality, and toString gives "CancelClick".
 */
package app.ui;

public final class CancelClickEvent implements AuthMarkerB {
  public static final CancelClickEvent INSTANCE = new CancelClickEvent(0);

  public CancelClickEvent() {}

  @Override
  public final boolean equals(Object obj) {
    return this == obj || (obj instanceof CancelClickEvent);
  }

  @Override
  public final int hashCode() {
    return -519817315;
  }

  @Override
  public final String toString() {
    return "CancelClick";
  }

  public CancelClickEvent(int i) {}
}
