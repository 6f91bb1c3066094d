/*
 * Holds a name, a value and an expiry time; name and value go through Preconditions.checkIndex
 * with positions 0 and 1 before being stored.
 */
package app.ui;

public final class KeyedValue5 {
   public final String name;
   public final String value;
   public final long expiresAt;

   public KeyedValue5(String name, String value, long expiresAt) {
      Preconditions.checkIndex(name, 0);
      Preconditions.checkIndex(value, 1);
      this.name = name;
      this.value = value;
      this.expiresAt = expiresAt;
   }
}
