/*
 * Runnable that, when run, flushes the journey header helper of the fragment that its owner holds.
 */
package app.ui;

public final class FlushTask2 implements Runnable {
   public final JourneyHeaderHost owner;

   public FlushTask2(JourneyHeaderHost owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      this.owner.fragment.getJourneyHeaderHelper().flush();
   }
}
