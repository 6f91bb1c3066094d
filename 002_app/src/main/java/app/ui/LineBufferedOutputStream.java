/*
 * Splits written bytes into lines at each newline byte. Partial lines build up in a buffer across
 * write calls, and each completed non-blank line goes to onLine as a string without its newline.
 * Single-byte writes go through the array path. After close, writes throw and any unfinished line
 * is lost.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.jvm.functions.Function1;

public final class LineBufferedOutputStream extends OutputStream {
   public ByteArrayOutputStream buffer;
   public Function1 onLine;
   public boolean closed;

   @Override
   public void write(byte[] bytes, int offset, int length) throws IOException {
      Checks.requireNonNull(bytes);
      if(this.closed) {
         throw ViewUtils.newClosedException();
      } else {
         int end = length + offset;

         int lineStart;
         // lineStart marks where the unflushed segment begins. For example, writing "ab\ncd" sends
         // "ab" to onLine and leaves "cd" buffered for the next write.
         for(lineStart = offset; offset < end; ++offset) {
            // A newline completes the buffered line.
            if(bytes[offset] == 10) {
               this.appendBytes(bytes, lineStart, offset - lineStart);
               ByteArrayOutputStream lineBuffer = this.buffer;
               String line = lineBuffer.toString(TextCharsets.DEFAULT.name());
               lineBuffer.reset();
               Checks.checkNotNull(line);
               if(!StringUtils2.isBlank(line)) {
                  this.onLine.invoke(line);
               }

               lineStart = offset + 1;
            }
         }

         this.appendBytes(bytes, lineStart, end - lineStart);
      }
   }

   private final void appendBytes(byte[] bytes, int offset, int length) throws IOException {
      ByteArrayOutputStream lineBuffer = this.buffer;
      // Comparing length with the space left, 16,777,216 minus the current size, avoids int
      // overflow from adding the two. A line growing past 16 MiB throws.
      if(length > 16777216 - lineBuffer.size()) {
         throw new ComputerEventException(null, null, "computer_event_too_large", null, null, null);
      } else {
         lineBuffer.write(bytes, offset, length);
      }
   }

   @Override
   public void close() {
      this.closed = true;
      this.buffer.reset();
   }

   @Override
   public void write(int value) throws IOException {
      this.write(new byte[]{(byte)value}, 0, 1);
   }
}
