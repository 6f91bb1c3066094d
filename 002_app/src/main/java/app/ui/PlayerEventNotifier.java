/*
 * Dispatches one of four PlayerEventListener callbacks. An integer kind chooses the callback, and
 * the payload is cast to the type that callback takes.
 */
package app.ui;

import androidx.media3.common.PlaybackException;

public final class PlayerEventNotifier implements ListenerInvocation {
   public final int kind;
   public final Object extra;
   public final Object payload;

   public PlayerEventNotifier(int kind, Object payload, Object extra) {
      this.kind = kind;
      this.extra = extra;
      this.payload = payload;
   }

   /**
    * Kind 7 delivers a PlaybackException, kind 9 an Exception, kind 10 a PlayerUpdate and kind 12
    * a PlayerInfo. Any other kind does nothing. A payload whose type does not match its kind
    * throws ClassCastException at the cast.
    */
   @Override
   public void invoke(Object listener) {
      switch(this.kind) {
         case 7:
            ((PlayerEventListener)listener).onPlayerError((PlaybackException)this.payload);
            break;
         case 9:
            ((PlayerEventListener)listener).onInternalError((Exception)this.payload);
            break;
         case 10:
            ((PlayerEventListener)listener).onPlayerUpdate((PlayerUpdate)this.payload);
            break;
         case 12:
            ((PlayerEventListener)listener).onPlayerInfo((PlayerInfo)this.payload);
      }

   }
}
