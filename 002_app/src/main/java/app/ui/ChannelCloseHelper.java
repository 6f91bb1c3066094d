/*
 * Cancels a channel with the given cause, reusing the cause when it already is a
 * CancellationException and otherwise wrapping it in one.
 */
package app.ui;

import java.util.concurrent.CancellationException;

public abstract class ChannelCloseHelper {
   public static final void closeWithCause(Throwable cause, ByteSource3 channel) {
      CancellationException cancelError;
      if (cause instanceof CancellationException) {
         cancelError = (CancellationException) cause;
      } else {
         cancelError = new CancellationException("Channel was consumed, consumer had failed");
         cancelError.initCause(cause);
      }
      channel.cancel(cancelError);
   }
}
