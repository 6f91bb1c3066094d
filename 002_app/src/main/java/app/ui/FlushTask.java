/*
 * Flushes an OutputWriter's stream, seeks its file to a given offset and reports either the
 * resulting file position or the exception through a CompletionState. The pending write list is
 * cleared under the writer's lock, and a ClearPendingTask is then posted to the writer's handler.
 * A result is stored only if none was stored before, and the latch is counted down only by the
 * call that stored it.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

public final class FlushTask implements Runnable {
    public final OutputWriter stream;
    public final long offset;
    public final CompletionState future;

    public FlushTask(CompletionState completionState, OutputWriter outputWriter, long j) {
        this.stream = outputWriter;
        this.offset = j;
        this.future = completionState;
    }

    @Override
    public final void run() {
        OutputWriter outputWriter = this.stream;
        long j = this.offset;
        CompletionState completionState = this.future;
        try {
            // Marks the writer as flushing before any I/O; this task never resets the flag.
            outputWriter.flushing = true;
            outputWriter.stream.flush();
            SeekableFile seekableFile = outputWriter.file;
            seekableFile.seek(j);
            // The position is read back after the seek, so the reported value is the one the file
            // holds rather than the requested offset.
            long position = seekableFile.position();
            ReentrantLock reentrantLock = outputWriter.lock;
            reentrantLock.lock();
            try {
                outputWriter.pendingWrites.clear();
            } finally {
                reentrantLock.unlock();
            }
            outputWriter.handler.post(new ClearPendingTask(outputWriter));
            Long valueOf = position;
            AtomicReference atomicReference = completionState.result;
            if (AtomicSwap.compareAndSet(null, new ApiSuccess(valueOf), atomicReference)) {
                completionState.latch.countDown();
                return;
            }
        } catch (Exception e) {
            AtomicReference atomicReference = completionState.result;
            if (AtomicSwap.compareAndSet(null, new ApiError2(e), atomicReference)) {
                completionState.latch.countDown();
            }
        }
    }
}
