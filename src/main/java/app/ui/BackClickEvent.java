/*
 * Stateless event value: any two instances are equal, the hash is a fixed constant, which keeps it
 * consistent with that equality, and toString gives "BackClick".
 */
package app.ui;

public final class BackClickEvent implements AuthMarkerB {
  public static final BackClickEvent INSTANCE = new BackClickEvent(0);

  public BackClickEvent() {}

  @Override
  public final boolean equals(Object obj) {
    return this == obj || (obj instanceof BackClickEvent);
  }

  @Override
  public final int hashCode() {
    return -1733382896;
  }

  @Override
  public final String toString() {
    return "BackClick";
  }

  public BackClickEvent(int i) {}
}
