/*
 * Captures one track-selection fallback and delivers it to a RecoveryEventListener's
 * onTrackSelectionFallback. The fallback is the format being left and the one chosen, with its
 * MIME type, language and the exception that caused it.
 */
package app.ui;

import java.io.IOException;

public final class TrackSelectionFallbackConsumer implements DownstreamFormatListener {
   public final Session3 fromFormat;
   public final Session3 toFormat;
   public final String mimeType;
   public final String language;
   public final IOException exception;

   public TrackSelectionFallbackConsumer(Session3 fromFormat, Session3 toFormat, String mimeType, String language, IOException exception) {
      this.fromFormat = fromFormat;
      this.toFormat = toFormat;
      this.mimeType = mimeType;
      this.language = language;
      this.exception = exception;
   }

   /**
    * The five captured values are passed in the order the constructor received them. The cast
    * throws if the value is not a RecoveryEventListener.
    */
   @Override
   public void accept(Object value) {
      ((RecoveryEventListener)value).onTrackSelectionFallback(this.fromFormat, this.toFormat, this.mimeType, this.language, this.exception);
   }
}
