/*
 * Holds one load failure and replays it as an onLoadFailed call on a PlayerEventListener when
 * invoked.
 */
package app.ui;

import java.io.IOException;

public final class LoadErrorEventNotifier implements ListenerInvocation {
   public final EventSource source;
   public final LoadTaskInfo loadData;
   public final DownstreamFormatHandler loader;
   public final IOException exception;

   public LoadErrorEventNotifier(EventSource source, LoadTaskInfo loadData, DownstreamFormatHandler loader, IOException exception) {
      this.source = source;
      this.loadData = loadData;
      this.loader = loader;
      this.exception = exception;
   }

   /**
    * Only the handler and the exception reach the listener. The cast throws for any listener that
    * is not a PlayerEventListener.
    */
   @Override
   public void invoke(Object listener) {
      ((PlayerEventListener)listener).onLoadFailed(this.loader, this.exception);
   }
}
