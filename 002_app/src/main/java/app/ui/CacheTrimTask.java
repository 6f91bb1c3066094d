/*
 * A Runnable that trims the SizedCache given at construction each time it runs.
 */
package app.ui;

public final class CacheTrimTask implements Runnable {
   public final SizedCache source;

   public CacheTrimTask(SizedCache source) {
      this.source = source;
   }

   @Override
   public final void run() {
      this.source.trim();
   }
}
