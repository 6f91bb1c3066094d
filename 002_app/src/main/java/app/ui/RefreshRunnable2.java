/*
 * Runnable that calls the static SearchBarHolder.refresh with the holder it was created with.
 */
package app.ui;

public final class RefreshRunnable2 implements Runnable {
   public final SearchBarHolder host;

   public RefreshRunnable2(SearchBarHolder host) {
      this.host = host;
   }

   @Override
   public final void run() {
      SearchBarHolder.refresh(this.host);
   }
}
