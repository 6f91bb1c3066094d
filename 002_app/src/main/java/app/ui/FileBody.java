/*
 * Request body for a byte range of a file. openStream seeks the shared source and a newly opened
 * random-access handle to offset, and wraps the handle in a progress-reporting stream bound to
 * this body. onProgress fires the tracker's callback once, on the first positive progress. offset,
 * contentLength, source, file and progressTracker must be set before either method runs.
 */
package app.ui;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class FileBody implements ProgressListener5 {
    public long contentLength;
    public long offset;
    public SeekableSource source;
    public ProgressTracker progressTracker;
    public File file;

    @Override
    public final HttpHeader getExtraHeader() {
        return null;
    }

    @Override
    public final HttpHeader getContentTypeHeader() {
        return new HttpHeader("Content-Type", "application/octet-stream");
    }

    @Override
    public final void onProgress(long progress, long total) {
        ProgressTracker progressTracker = this.progressTracker;
        // The notified flag lives on the tracker, so the callback fires once for every body that
        // shares that tracker; zero or negative progress never sets it.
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
    public final InputStream openStream() throws IOException {
        FileReadCallback fileReadCallback = new FileReadCallback(this);
        SeekableSource seekableSource = this.source;
        long start = this.offset;
        long length = this.contentLength;
        // The shared source is moved before the file is opened, so both begin at the same offset.
        seekableSource.seekTo(start);
        File file = this.file;
        Preconditions.ensureNonNull(file);
        FileHandle fileHandle = new FileHandle();
        fileHandle.length = length;
        fileHandle.file = ObjectHelpers2.openRandomAccessFile(file);
        try {
            fileHandle.file.seek(start);
        } catch (IOException e) {
            try {
                fileHandle.file.close();
            } catch (IOException ignored) {
            }
            throw e;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return new ProgressInputStream(fileReadCallback, fileHandle);
    }

    @Override
    public final long getContentLength() {
        // This is the length of the range starting at offset, not the size of the whole file.
        return this.contentLength;
    }
}
