/*
 * Passes reads, available and mark to a delegate stream, and runs an onClose callback just before
 * closing the delegate.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.functions.Function0;

public final class CallbackInputStream extends InputStream {
   public InputStream delegate;
   public Function0 onClose;

   @Override
   public int read(byte[] buffer, int offset, int length) throws IOException {
      Checks.requireNonNull(buffer);
      return this.delegate.read(buffer, offset, length);
   }

   @Override
   public int read() throws IOException {
      return this.delegate.read();
   }

   @Override
   public int available() throws IOException {
      return this.delegate.available();
   }

   @Override
   public void close() {
      // Each step swallows any Throwable. A failing callback therefore still lets the delegate
      // close, and close itself never throws.
      try {
         this.onClose.invoke();
      } catch (Throwable ignored) {
      }

      try {
         this.delegate.close();
      } catch (Throwable ignored) {
      }

   }

   /**
    * Only mark is forwarded; reset and markSupported keep InputStream's defaults, which report
    * mark as unsupported.
    */
   @Override
   public void mark(int readLimit) {
      this.delegate.mark(readLimit);
   }

   @Override
   public int read(byte[] buffer) throws IOException {
      Checks.requireNonNull(buffer);
      return this.delegate.read(buffer);
   }
}
