/*
 * Immutable pair of a name and a byte array, where the array is stored as given.
 */
package app.ui;

public final class EncodedPayload {
   public final byte[] bytes;
   public final String name;

   public EncodedPayload(String name, byte[] bytes) {
      this.name = name;
      this.bytes = bytes;
   }
}
