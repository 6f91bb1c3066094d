/*
 * Exposes the first length bytes of a caller's array. Bounds are checked at construction and on
 * each byteAt, and hashing and streams stop at length. toByteArray yields a trimmed copy, while
 * getBytes shares the array. The close, release and reset hooks do nothing.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

// Read-only view over a byte array it does not own; every mutating call is rejected.
public final class ReadOnlyByteArray implements ResultCallback20 {
   public final byte[] bytes;
   public final int length;

   public ReadOnlyByteArray(byte[] bytes, int length) {
      this.bytes = bytes;
      this.length = length;
      // Reading bytes.length throws at once for a null array. For a 4-byte array, lengths 0 to 4
      // pass, while 5 or -1 throw.
      int capacity = bytes.length;
      if (length < 0 || length > capacity) {
         throw CollectionUtils4.newIllegalArgumentException(StringUtils.formatBounds(length, capacity, "length ", " out of bounds for array of size "));
      }
   }

   @Override
   public void appendBytesFromBuffer(ByteBuffer buffer) {
      throw ViewHelpers3.createUnsupportedException("appendBytesFromBuffer", " is not supported: IgHeapByteArray is a read-only view over bytes it does not own. Obtain an IgByteArray from IgByteArrayPool if you need to modify content.");
   }

   @Override
   public void appendBytesFromInputStream(InputStream stream) {
      throw ViewHelpers3.createUnsupportedException("appendBytesFromInputStream", " is not supported: IgHeapByteArray is a read-only view over bytes it does not own. Obtain an IgByteArray from IgByteArrayPool if you need to modify content.");
   }

   @Override
   public byte byteAt(int offset) {
      // Valid offsets run from 0 to length − 1. Bytes past length in the backing array can't be
      // reached here.
      if (offset < 0 || offset >= this.length) {
         String message = StringUtils.formatBounds(offset, this.length, "Offset ", StringTable.getStringById(1528));
         throw new IndexOutOfBoundsException(message);
      } else {
         return this.bytes[offset];
      }
   }

   @Override
   public int contentHash() {
      int count = this.length;
      int hash = 1;

      // Same formula as Arrays.hashCode over the first length bytes, with signed bytes. For {1, 2}
      // it gives (1 × 31 + 1) × 31 + 2 = 994; a zero length gives 1.
      for(int index = 0; index < count; ++index) {
         hash = hash * 31 + this.bytes[index];
      }

      return hash;
   }

   @Override
   public byte[] getBytes() {
      // Returns the backing array itself, which may be longer than length, so callers must bound
      // reads by length(). A write to it changes what this view reads.
      return this.bytes;
   }

   @Override
   public int length() {
      return this.length;
   }

   @Override
   public void onClose() {
   }

   @Override
   public void onRelease() {
   }

   @Override
   public void onReset() {
   }

   @Override
   public InputStream openInputStream() {
      return new ByteArrayInputStream(this.bytes, 0, this.length);
   }

   @Override
   public InputStream openPrefixInputStream(int maxLength) {
      maxLength = CoerceKt.coerceInInt(maxLength, 0, this.length);
      return new ByteArrayInputStream(this.bytes, 0, maxLength);
   }

   @Override
   public void removeBytesFromEnd(int count) {
      throw ViewHelpers3.createUnsupportedException("removeBytesFromEnd", " is not supported: IgHeapByteArray is a read-only view over bytes it does not own. Obtain an IgByteArray from IgByteArrayPool if you need to modify content.");
   }

   @Override
   public byte[] toByteArray() {
      // Copies exactly length bytes, so the result is sized to the view and independent of the
      // backing array.
      byte[] copy = Arrays.copyOf(this.bytes, this.length);
      Preconditions.checkNotNull(copy);
      return copy;
   }

   @Override
   public void writeByteAt(int offset, byte value) {
      throw ViewHelpers3.createUnsupportedException("writeByteAt", " is not supported: IgHeapByteArray is a read-only view over bytes it does not own. Obtain an IgByteArray from IgByteArrayPool if you need to modify content.");
   }
}
