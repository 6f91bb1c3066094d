/*
 * Turns a source of ByteBuffers into a blocking InputStream. Both read methods call fillBuffer,
 * which keeps the current buffer until it is drained and then pulls the next one. When the source
 * has no value ready, fillBuffer blocks on a suspending receive. currentBuffer is the only state
 * kept between reads, and close cancels the source.
 */
package app.ui;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {
   public ByteSource3 source;
   public ByteBuffer currentBuffer;

   @Override
   public int read() {
      ByteBuffer buffer = this.fillBuffer();
      int value;
      if(buffer != null) {
         // Masking to 0..255 makes a byte 0xFF read as 255 rather than -1, which would signal end
         // of stream.
         value = buffer.get() & 0xff;
      } else {
         value = -1;
      }

      return value;
   }

   private final ByteBuffer fillBuffer() {
      ByteBuffer buffer = this.currentBuffer;
      // A null or drained buffer triggers a fetch. Once the source is at its end, null is stored
      // and returned, and both reads report end.
      if(buffer == null || !buffer.hasRemaining()) {
         ByteSource3 source = this.source;
         if(!source.isAtEnd()) {
            Object value = source.nextValue();
            if(value instanceof PendingResult) {
               // No value available directly: fetch it through the suspending call.
               BugReportSuspendLambda receive = new BugReportSuspendLambda(source, null, 35);
               value = CoroutineRunner3.runSuspend(CoroutineContexts.DEFAULT, receive);
            }

            buffer = (ByteBuffer)value;
         } else {
            buffer = null;
         }
      }

      this.currentBuffer = buffer;
      return buffer;
   }

   @Override
   public void close() {
      this.source.cancelWith(null);
   }

   @Override
   public int read(byte[] target, int offset, int length) {
      Checks.checkIndex(target, 0);
      ByteBuffer buffer = this.fillBuffer();
      if(buffer == null || !buffer.hasRemaining()) {
         byte result;
         if(this.source.isAtEnd()) {
            result = -1;
         } else {
            result = 0;
         }

         return result;
      } else {
         // The copy is capped by the room left in target after offset, the requested length and
         // the bytes remaining. For example, 10 bytes remaining, length 64 and offset 0 in a
         // 32-byte array copy 10.
         int count = Math.min(Math.min(target.length - offset, length), buffer.remaining());
         buffer.get(target, offset, count);
         this.currentBuffer = buffer;
         return count;
      }
   }
}
