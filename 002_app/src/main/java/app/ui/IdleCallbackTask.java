/*
 * A Runnable that does nothing if the shared handler state has been released or cancelled.
 * Otherwise it looks up the request's listener reference and notifies the MediaRequest, if that
 * listener is still reachable, with code 0.
 */
package app.ui;

import java.lang.ref.Reference;

public final class IdleCallbackTask implements Runnable {
   public final MainThreadHandlerState state;

   public IdleCallbackTask(MainThreadHandlerState state) {
      this.state = state;
   }

   @Override
   public final void run() {
      MainThreadHandlerState handlerState = this.state;
      if (!handlerState.released.get() && !handlerState.cancelled) {
         ImageRequest4 request = handlerState.request;
         Checks.checkIndex(request, 0);
         Reference reference = (Reference)request.getExtra(ImageCacheType.LISTENER);
         // The listener is held through a Reference, so the reference or its referent may be null;
         // in either case notification is skipped.
         if (reference != null) {
            MediaRequest listener = (MediaRequest)reference.get();
            if (listener != null) {
               listener.notifyRequest(request, 0);
            }
         }
      }
   }
}
