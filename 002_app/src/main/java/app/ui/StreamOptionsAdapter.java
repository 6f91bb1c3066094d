/*
 * Exposes retry and logging settings from a stream config through the StreamOptions interface.
 */
package app.ui;

import com.facebook.realtime.requeststream.api.StreamOptions;

public final class StreamOptionsAdapter implements StreamOptions {
   public final StreamConfig streamConfig;
   /**
    * Copied once at construction, while the other getters read the config on every call and so
    * reflect later changes to it.
    */
   public final long retryBackoffInterval;

   public StreamOptionsAdapter(StreamConfig streamConfig) {
      this.streamConfig = streamConfig;
      this.retryBackoffInterval = streamConfig.retryBackoffInterval;
   }

   @Override
   public final String getRequestLogContext() {
      // Always supplies an empty request log context.
      return "";
   }

   @Override
   public final long getRetryBackoffInterval() {
      return this.retryBackoffInterval;
   }

   @Override
   public final int getRetryBackoffStrategy() {
      return this.streamConfig.retryBackoffStrategy;
   }

   @Override
   public final int getRetryMaxAttempts() {
      return this.streamConfig.retryMaxAttempts;
   }

   @Override
   public final long getRetryMaxBackoffIntervalMs() {
      return this.streamConfig.retryMaxBackoffIntervalMs;
   }

   @Override
   public final boolean shouldDelegateRetryToProduct() {
      return this.streamConfig.shouldDelegateRetryToProduct;
   }

   @Override
   public final boolean shouldGenNewStreamIdPerRetry() {
      return this.streamConfig.shouldGenNewStreamIdPerRetry;
   }
}
