/*
 * Wraps an upstream DataSource, adding each positive read result to a shared AtomicLong and
 * letting an abort flag stop later open and read calls. Cache-related calls go to the upstream
 * only when it implements CacheAwareSource, otherwise they do nothing or return false; close,
 * getUri, getResponseHeaders and addTransferListener always forward. The abort flag is never
 * cleared here.
 */
package app.ui;

import android.net.Uri;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class CountingDataSource implements CacheAwareSource {
    public DataSource upstream;
    /**
     * Only positive read results are added, so zero or negative results leave the count unchanged.
     */
    public AtomicLong bytesRead;
    /**
     * volatile so an abort set on another thread is seen by a thread inside open or read.
     */
    public volatile boolean aborted;

    @Override
    public final void releaseBlockingWork() {
        DataSource upstream = this.upstream;
        if (upstream instanceof CacheAwareSource) {
            ((CacheAwareSource) upstream).releaseBlockingWork();
        }
    }

    @Override
    public final void abortOngoingRequest() {
        // The flag is set before forwarding so an open already under way sees it when
        // upstream.open returns.
        this.aborted = true;
        DataSource upstream = this.upstream;
        if (upstream instanceof CacheAwareSource) {
            ((CacheAwareSource) upstream).abortOngoingRequest();
        }
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final void close() {
        this.upstream.close();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final boolean isBlockingCacheReader() {
        DataSource upstream = this.upstream;
        if (upstream instanceof CacheAwareSource) {
            return ((CacheAwareSource) upstream).isBlockingCacheReader();
        }
        return false;
    }

    @Override
    public final long open(DataSpec dataSpec) {
        try {
            if (this.aborted) {
                throw ObjectHelpers.newIOException("Request aborted for an abandoned chunk");
            }
            long open = this.upstream.open(dataSpec);
            // An abort can land while upstream.open runs; the request is aborted on the upstream
            // and open fails instead of returning a length.
            if (this.aborted) {
                DataSource upstream = this.upstream;
                if (upstream instanceof CacheAwareSource) {
                    ((CacheAwareSource) upstream).abortOngoingRequest();
                }
                throw ObjectHelpers.newIOException("Request aborted for an abandoned chunk");
            }
            return open;
        } catch (Throwable th) {
            // Rethrows IOExceptions and any other Throwable as they are, without wrapping or a
            // throws clause.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        try {
            if (this.aborted) {
                throw ObjectHelpers.newIOException("Request aborted for an abandoned chunk");
            }
            int read = this.upstream.read(bArr, i, i2);
            if (read > 0) {
                this.bytesRead.addAndGet(read);
            }
            return read;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final void setPausedForCacheYield(boolean z) {
        DataSource upstream = this.upstream;
        if (upstream instanceof CacheAwareSource) {
            ((CacheAwareSource) upstream).setPausedForCacheYield(z);
        }
    }

    @Override
    public final void setVideoAsPaused() {
        DataSource upstream = this.upstream;
        if (upstream instanceof CacheAwareSource) {
            ((CacheAwareSource) upstream).setVideoAsPaused();
        }
    }

    @Override
    public final void setVideoAsPlaying() {
        DataSource upstream = this.upstream;
        if (upstream instanceof CacheAwareSource) {
            ((CacheAwareSource) upstream).setVideoAsPlaying();
        }
    }

    /**
     * The cast to T is erased, so the original Throwable propagates unchanged; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
