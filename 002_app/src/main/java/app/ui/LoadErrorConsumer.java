/*
 * Bundles one load failure for delivery to a DownstreamFormatReceiver's onLoadError. The failure
 * is its task info, handler, exception and cancelled flag, together with the dispatcher that
 * supplies the window index and media period id.
 */
package app.ui;

import java.io.IOException;

public final class LoadErrorConsumer implements DownstreamFormatListener {
   public final LoadEventDispatcher loadData;
   public final LoadTaskInfo loader;
   public final DownstreamFormatHandler loadEvent;
   public final IOException exception;
   public final boolean cancelled;

   public LoadErrorConsumer(LoadTaskInfo loader, DownstreamFormatHandler loadEvent, LoadEventDispatcher loadData, IOException exception, boolean cancelled) {
      this.loadData = loadData;
      this.loader = loader;
      this.loadEvent = loadEvent;
      this.exception = exception;
      this.cancelled = cancelled;
   }

   /**
    * windowIndex and mediaPeriodId are read from the dispatcher when accept runs, not when the
    * consumer is built, so they reflect the dispatcher at delivery time. The other four values are
    * the ones captured by the constructor.
    */
   @Override
   public void accept(Object value) {
      ((DownstreamFormatReceiver)value).onLoadError(this.loadData.windowIndex, this.loadData.mediaPeriodId, this.loader, this.loadEvent, this.exception, this.cancelled);
   }
}
