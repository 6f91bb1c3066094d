/*
 * Closes a StreamWriter as a task and then releases a waiting caller through a CountDownLatch. The
 * latch is counted down whether closing succeeds or fails, and also when recording the failure
 * itself throws, so a thread awaiting it is not left blocked.
 */
package app.ui;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.ReentrantLock;

public final class CloseTask implements Runnable {
    public final StreamWriter writer;
    public final long position;
    public final CountDownLatch latch;

    public CloseTask(StreamWriter streamWriter, CountDownLatch countDownLatch, long j) {
        this.writer = streamWriter;
        this.position = j;
        this.latch = countDownLatch;
    }

    @Override
    public final void run() {
        try {
            StreamWriter streamWriter = this.writer;
            // Passing null removes every pending callback and message on the writer's handler
            // before the final flush and seek.
            streamWriter.handler.removeCallbacksAndMessages(null);
            streamWriter.stream.flush();
            streamWriter.file.seek(this.position);
            streamWriter.open = false;
            streamWriter.flushing = false;
        } catch (Throwable th) {
            try {
                StreamWriter streamWriter2 = this.writer;
                ReentrantLock reentrantLock = streamWriter2.lock;
                reentrantLock.lock();
                try {
                    // Only the first error is kept; a later failure still sets failed but leaves
                    // the stored error unchanged.
                    if (streamWriter2.error == null) {
                        streamWriter2.error = th;
                    }
                } finally {
                    reentrantLock.unlock();
                }
                streamWriter2.failed = true;
            } catch (Throwable th3) {
                this.latch.countDown();
                throw th3;
            }
        }
        this.latch.countDown();
    }
}
