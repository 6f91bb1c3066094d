/*
 * Wraps the stream held by a SourceHolder, passing reads straight through and recording in a
 * shared StreamState when the inner stream reports end of data with completion info. Closing
 * closes the source first. If the stream never completed, close then removes its key from the
 * pool's active set under the pool lock and cancels any pending timeout callbacks.
 */
package app.ui;

import java.io.IOException;

final public class CompletionTrackingInputStream extends ReadableStream {
    public final StreamKey key;
    public final SourceHolder source;
    public final StreamState state;
    public final ConnectionPool pool;

    public CompletionTrackingInputStream(SourceHolder sk, StreamKey streamKey, StreamState streamState, ConnectionPool connectionPool) {
        this.source = sk;
        this.state = streamState;
        this.pool = connectionPool;
        this.key = streamKey;
    }

    @Override
    public final void close() {
        // The pool cleanup sits in finally so that it still runs when closing the source throws.
        try {
            SourceHolder.closeStream(this.source);
        } finally {
            StreamState streamState = this.state;
            // A completed stream keeps its key and timers; only an unfinished one is unregistered
            // here.
            if (!streamState.completed) {
                ConnectionPool connectionPool = this.pool;
                Object lock = connectionPool.lock;
                StreamKey streamKey = this.key;
                synchronized (lock) {
                    connectionPool.activeKeys.remove(streamKey);
                }
                TimedCallback timedCallback = streamState.timeoutA;
                if (timedCallback != null) {
                    connectionPool.scheduler.cancel(timedCallback);
                }
                TimedCallback timedCallback2 = streamState.timeoutB;
                if (timedCallback2 != null) {
                    connectionPool.scheduler.cancel(timedCallback2);
                }
            }
        }
    }

    @Override
    public final CompletionInfo getCompletion() {
        return this.source.stream.getCompletion();
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        Preconditions.requireNonNull(bArr);
        ReadableStream readableStream = this.source.stream;
        int read = readableStream.read(bArr, i, i2);
        // End of stream alone is not enough: completed is set only when -1 comes together with
        // non-null completion info from the inner stream.
        if (read == -1 && readableStream.getCompletion() != null) {
            this.state.completed = true;
        }
        return read;
    }
}
