/*
 * Serves the bytes of a preloaded payload as an input stream and tracks how far reading has got.
 * The stream also exposes the payload's completion. Closing drops the payload and cancels the
 * source, after which every read throws an IOException.
 */
package app.ui;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PreloadReplayInputStream extends CompletableInputStream {
   public SessionTeardown source;
   public AtomicBoolean closed;
   /**
    * Index of the next payload byte to hand out. Each successful read advances it by the number of
    * bytes copied.
    */
   public int offset;
   /**
    * Declared volatile so that a payload set or cleared on another thread is seen. Each method
    * reads it once into a local before the null test, so the test and the later use see the same
    * object.
    */
   public volatile ByteBundle preloadPayload;

   /**
    * Teardown runs only when CommonUtils.compareAndSetTrue returns true for the closed flag.
    * Clearing the payload makes later getCompletion calls return null, and later reads throw.
    */
   @Override
   public void close() {
      if (CommonUtils.compareAndSetTrue(this.closed)) {
         this.preloadPayload = null;
         this.source.cancel();
      }

   }

   @Override
   public Completion getCompletion() {
      ByteBundle payload = this.preloadPayload;
      Completion completion;
      if (payload != null) {
         completion = payload.source;
      } else {
         completion = null;
      }

      return completion;
   }

   /**
    * The buffer and range are checked before any copy. A closed stream or a missing payload throws
    * an IOException rather than signalling end of stream.
    */
   @Override
   public int read(byte[] buffer, int start, int length) throws IOException {
      NullChecks.checkParameterNotNull(buffer, 0);
      ByteBundle payload = this.preloadPayload;
      byte[] bytes;
      if (payload != null) {
         bytes = payload.bytes;
      } else {
         bytes = null;
      }

      if (!this.closed.get() && bytes != null) {
         // Comparing length with buffer.length - start avoids adding start + length. For example,
         // an 8-byte buffer with start 5 rejects length 4, because 4 > 3, but accepts length 3.
         if (start >= 0 && length >= 0 && length <= buffer.length - start) {
            if (length == 0) {
               return 0;
            } else {
               int position = this.offset;
               // When the offset has reached the payload's end, the read reports end of stream. A
               // 10-byte payload read at offset 10 returns -1.
               if (position == bytes.length) {
                  return -1;
               } else {
                  // clampRemaining takes the payload length, the current offset and the requested
                  // length to decide how many bytes to copy. Advancing the offset by that count
                  // makes the next read resume right after the copied bytes.
                  int count = ValueHelpers.clampRemaining(bytes.length, position, length);
                  System.arraycopy(bytes, position, buffer, start, count);
                  this.offset += count;
                  return count;
               }
            }
         } else {
            throw new IndexOutOfBoundsException(StringConcat.concat("offset=", StringTable5.getString(113), " size=", start, length, buffer.length));
         }
      } else {
         throw ObjectHelpers.newIOException("MoQ preload replay payload closed");
      }
   }
}
