/*
 * Turns one network response into pooled encoded-image results. onResponse reduces stream or byte
 * responses to an InputStream and a length. onStream then copies that stream into a pooled output
 * buffer, reporting progress and throttled partial results before the complete one. The
 * cancellation and failure paths report to the request's listener and then the fetch state's
 * callback, and all of these share the fetch state and producer fixed at construction.
 */
package app.ui;

import android.os.SystemClock;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public final class NetworkFetchConsumer implements NetworkConsumer {
   public final FetchState fetchState;
   public final NetworkFetchProducer fetchCallbacks;

   public NetworkFetchConsumer(final FetchState fetchState, final NetworkFetchProducer producer) {
      this.fetchState = fetchState;
      this.fetchCallbacks = producer;
   }

   @Override
   public final void onCancellation() {
      // Reports to the request's listener under the producer name before telling the consumer
      // callback that the fetch was cancelled.
      FetchState state = this.fetchState;
      FetchRequest req = state.request;
      req.getListener().onRequestSuccess(req, "NetworkFetchProducer");
      state.callback.onCancelled();
   }

   @Override
   public final void onResponse(NetworkResponse response) {
      int length;
      InputStream stream;
      // A byte response is wrapped so only its first streamLength bytes are read. A 4096-byte
      // array with streamLength 1000 gives a 1000-byte stream. Any other response type ends in the
      // exception built from the message.
      if (response instanceof StreamResponse) {
         StreamResponse streamResponse = (StreamResponse) response;
         stream = streamResponse.stream;
         length = streamResponse.streamLength;
      } else {
         if (!(response instanceof ByteResponse)) {
            throw CollectionUtils4.newIllegalArgument(ImageUrlFactory.newStringBuilderWith("Unknown NetworkResponseData type: ").append(response.getClass()).toString());
         }

         ByteResponse byteResponse = (ByteResponse) response;
         byte[] bytes = byteResponse.bytes;
         length = byteResponse.streamLength;
         stream = new ByteArrayInputStream(bytes, 0, length);
      }

      this.onStream(stream, length);
   }

   @Override
   public final void onStream(InputStream stream, int length) {
      try {
         PrismExperimentsHolder.ensureInstance();
         NetworkFetchProducer producer = this.fetchCallbacks;
         FetchState state = this.fetchState;
         PooledByteBufferFactory factory = producer.pooledByteBufferFactory;
         PooledByteBufferOutputStream output;
         // A positive length sizes the output exactly. Zero or a negative length falls back to the
         // pool's first configured size.
         if (length > 0) {
            BufferPool pool = factory.pool;
            output = new PooledByteBufferOutputStream(pool, length);
         } else {
            BufferPool pool = factory.pool;
            int initialSize = pool.sizes[0];
            output = new PooledByteBufferOutputStream(pool, initialSize);
         }

         ByteArrayPool byteArrayPool = producer.byteArrayPool;
         // Chunks pass through a 16384-byte array borrowed from the pool, and a zero-byte read
         // just loops again.
         byte[] buffer = (byte[]) byteArrayPool.get(16384);
         try {
            while (true) {
               int read = stream.read(buffer);
               if (read < 0) {
                  break;
               }

               if (read > 0) {
                  output.write(buffer, 0, read);
                  FetchRequest request = state.request;
                  SizeProvider sizeProvider = request.getResizeOptions().sizeProvider;
                  // A partial result is sent only when the size provider exists and is enabled,
                  // intermediates are allowed, the fetcher agrees, and the provider's interval has
                  // passed since the last one. The interval defaults to 100 ms without a provider.
                  // Partial results carry status 0 and the final result carries 1.
                  if (sizeProvider != null && sizeProvider.isEnabledFor(request.getSizeInfo()) && request.isIntermediateAllowed() && producer.fetcher.shouldSendPartial(state)) {
                     long now = SystemClock.uptimeMillis();
                     long elapsed = now - state.lastIntermediateResultTimeMs;
                     SizeProvider intervalProvider = request.getResizeOptions().sizeProvider;
                     if (elapsed >= (intervalProvider != null ? intervalProvider.getIntervalMs() : 100L)) {
                        state.lastIntermediateResultTimeMs = now;
                        request.markStage("network");
                        request.getListener().onRequestStart(request);
                        NetworkFetchProducer.writeEncodedImageResult(output, state.callback, request, state.getTag(), 0);
                     }
                  }

                  int size = output.size;
                  // A known length gives the fraction read, so 5000 of 20000 bytes is 0.25.
                  // Otherwise the value is 1 - e^(-size/50000), so 50000 bytes gives about 0.63,
                  // and it nears 1 without reaching it.
                  float progress = length > 0 ? (float) size / length : 1.0F - (float) Math.exp(-size / 50000.0);
                  state.callback.onProgress(progress);
               }
            }

            producer.fetcher.onFetchCompleted(state);
            int size = output.size;
            FetchRequest request = state.request;
            ImageEventListener listener = request.getListener();
            // The extra map is built from the final byte count only when the listener asks for
            // one.
            listener.onRequestCancellation(request, "NetworkFetchProducer", !listener.requiresExtraMap(request, "NetworkFetchProducer") ? null : producer.fetcher.getExtraMap(state, size));
            listener.onIntermediateResult(request, "NetworkFetchProducer", true);
            request.markStage("network");
            NetworkFetchProducer.writeEncodedImageResult(output, state.callback, request, state.getTag(), 1);
         } finally {
            byteArrayPool.release(buffer);
            output.close();
         }
         PrismExperimentsHolder.ensureInstance();
      } catch (Throwable thrown) {
         // Any throwable, including a checked IOException from read, is rethrown unchanged rather
         // than wrapped.
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public final void onFailure(Throwable error) {
      FetchState fs = this.fetchState;
      FetchRequest req = fs.request;
      ImageEventListener l = req.getListener();
      // Reports the error with no extra map and a false intermediate flag, then passes it to the
      // consumer callback.
      l.onRequestFailure(req, "NetworkFetchProducer", error, null);
      l.onIntermediateResult(req, "NetworkFetchProducer", false);
      req.markStage("network");
      fs.callback.onFailure(error);
   }

   /**
    * Erasure makes the cast to T unchecked, so a checked throwable escapes undeclared. The return
    * type only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
