/*
 * ByteString2 view with a public offset and length; ByteString2.getOffset reads this offset.
 */
package app.ui;

public final class SlicedByteString extends ByteString2 {
   public int length;
   public int offset;

   public SlicedByteString(byte[] bytes) {
      super(bytes);
   }
}
