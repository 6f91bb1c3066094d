/*
 * Byte-array string whose equality checks identity, then size, then cached hashes, then compares
 * raw bytes from each side's start offset. A SlicedByteString reads its start from its own offset
 * field; any other instance starts at zero.
 */
package app.ui;

public class ByteString2 extends ByteStringBase {
   public final byte[] bytes;

   public ByteString2(byte[] bytes) {
      // Dereferencing the array makes a null argument fail here with a NullPointerException rather
      // than on first use.
      bytes.getClass();
      this.bytes = bytes;
   }

   public final int getOffset() {
      if (this instanceof SlicedByteString) {
         return ((SlicedByteString)this).offset;
      }
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof ByteStringParent)) {
         return false;
      } else {
         int size = this.size();
         ByteStringParent that = (ByteStringParent)other;
         int thatSize = that.size();
         if (size != thatSize) {
            return false;
         } else if (size == 0) {
            return true;
         } else if (!(other instanceof ByteString2)) {
            // When the other side is a different ByteStringParent subtype, its own equals makes
            // the decision.
            return that.equals(this);
         } else {
            int thisHash = this.hash;
            int thatHash = that.hash;
            // A zero hash counts as unknown, so only two nonzero hashes that differ return false
            // early; otherwise the bytes decide.
            if (thisHash != 0 && thatHash != 0 && thisHash != thatHash) {
               return false;
            } else if (size > thatSize) {
               throw CollectionUtils4.createIndexException(RangeText.formatRange(size, size));
            } else if (that instanceof ByteString2) {
               ByteString2 other0 = (ByteString2)that;
               int offset1 = this.getOffset();
               int end = offset1 + size;
               int offset0 = other0.getOffset();
               // Walks both arrays in step for size bytes; for example, with size 3, this offset 2
               // and other offset 0, it compares indices 2 to 4 with 0 to 2.
               while (offset1 < end) {
                  if (this.bytes[offset1] != other0.bytes[offset0]) {
                     return false;
                  }
                  offset1++;
                  offset0++;
               }
               return true;
            } else {
               return that.prefix(size).equals(this.prefix(size));
            }
         }
      }
   }
}
