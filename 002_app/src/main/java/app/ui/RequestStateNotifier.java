/*
 * Runnable that sets the tracker's state to REQUEST_SETTLED when built with settled true, and to
 * REQUEST_FAILED otherwise.
 */
package app.ui;

public final class RequestStateNotifier implements Runnable {
   public final RequestTracker3 target;
   /**
    * Chooses which of the two states run applies.
    */
   public final boolean settled;

   public RequestStateNotifier(RequestTracker3 target, boolean settled) {
      this.target = target;
      this.settled = settled;
   }

   @Override
   public final void run() {
      RequestTracker3 tracker = this.target;
      RequestTracker3.setState(this.settled ? RequestState2.REQUEST_SETTLED : RequestState2.REQUEST_FAILED, tracker);
   }
}
