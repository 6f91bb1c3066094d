/*
 * Forwards the app-backgrounded event to the transport of a weakly held holder; foreground events
 * only record a trace.
 */
package app.ui;

import java.lang.ref.WeakReference;

public final class BackgroundStateListener implements SessionListener5 {
   public WeakReference appRef;

   @Override
   public void onAppBackgrounded() {
      int token = TraceTokens.beginTrace(1478755395);
      TransportHolder holder = (TransportHolder)this.appRef.get();
      // Once the holder has been collected, the listener unregisters itself, so it is removed from
      // session events.
      if (holder == null) {
         SessionEvents.unregister(this);
      } else {
         Transport transport = holder.transport;
         transport.notifyEvent(PoolEvent.OnAppBackgrounded);
      }

      TraceTokens.endTrace(-1908856681, token);
   }

   @Override
   public void onAppForegrounded() {
      TraceTokens.endTrace(-1003092442, TraceTokens.beginTrace(1284751217));
   }
}
