/*
 * A Runnable that calls getSizeBytes on its SizedCache and ignores any result.
 */
package app.ui;

public final class SizeReporter implements Runnable {
   public final SizedCache source;

   public SizeReporter(SizedCache source) {
      this.source = source;
   }

   @Override
   public final void run() {
      this.source.getSizeBytes();
   }
}
