/*
 * Holds a mutable byte array field that starts as an empty array rather than null.
 */
package app.ui;

public final class ByteBufferHolder {
   public byte[] bytes;

   public ByteBufferHolder() {
      this.bytes = new byte[0];
   }
}
