/*
 * Request body that streams from a factory-supplied InputStream. openStream reads the length
 * source, seeks the shared seekable to offset, and wraps a newly created stream in a
 * progress-reporting stream. onProgress fires the tracker's callback once, on the first positive
 * progress. getContentLength reports -1 rather than a size. Unlike FileBody, the class, openStream
 * and onProgress are not final, so a subclass may replace them.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.functions.Function0;

public class StreamBody implements ProgressListener5 {
    public long timestamp;
    public long offset;
    public LengthSource lengthSource;
    public SeekableSource seekable;
    public ProgressTracker progressTracker;
    public Function0 streamFactory;

    @Override
    public final HttpHeader getExtraHeader() {
        return null;
    }

    @Override
    public final HttpHeader getContentTypeHeader() {
        return new HttpHeader("Content-Type", "application/octet-stream");
    }

    @Override
    public void onProgress(long progress, long total) {
        ProgressTracker progressTracker = this.progressTracker;
        // notified is stored on the shared tracker, so later progress on any body that uses it is
        // ignored.
        if (progress <= 0 || progressTracker.notified) {
            return;
        }
        progressTracker.notified = true;
        Function0 function0 = progressTracker.callback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public InputStream openStream() throws IOException {
        this.lengthSource.length();
        long start = this.offset;
        // The seek finishes before the factory is called.
        this.seekable.seekTo(start);
        // The factory runs on every openStream call, so each call wraps a new stream.
        InputStream inputStream = (InputStream) this.streamFactory.invoke();
        StreamReadCallback callback = new StreamReadCallback(this);
        return new ProgressInputStream(callback, inputStream);
    }

    @Override
    public final long getContentLength() {
        return -1L;
    }
}
