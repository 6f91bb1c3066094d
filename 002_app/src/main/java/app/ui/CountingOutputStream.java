/*
 * Passes writes, flushes and closes on to a delegate stream and keeps a running total of bytes
 * written in bytesWritten.
 */
package app.ui;

import java.io.IOException;
import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
   public long bytesWritten;
   public OutputStream delegate;

   @Override
   public void write(byte[] buffer, int offset, int length) throws IOException {
      Checks.requireNonNull(buffer);
      this.delegate.write(buffer, offset, length);
      // The count grows only after the delegate write returns, so a write that throws adds
      // nothing. The length argument is counted, not the array size.
      this.bytesWritten += (long)length;
   }

   @Override
   public void write(int value) throws IOException {
      this.delegate.write(value);
      ++this.bytesWritten;
   }

   @Override
   public void close() throws IOException {
      this.delegate.close();
   }

   @Override
   public void flush() throws IOException {
      this.delegate.flush();
   }

   @Override
   public void write(byte[] buffer) throws IOException {
      Checks.requireNonNull(buffer);
      this.delegate.write(buffer);
      this.bytesWritten += (long)buffer.length;
   }
}
