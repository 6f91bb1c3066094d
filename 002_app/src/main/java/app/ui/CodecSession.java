/*
 * Shared state for a media decoding session: decoder, extractor, sample sink, handler thread, and
 * a lock-guarded result slot that publishResult fills once and signals.
 */
package app.ui;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class CodecSession {
    public MediaCodec decoder;
    public MediaExtractor extractor;
    public AudioSampleSink frameSink;
    public Handler handler;
    public Condition readyCondition;
    public boolean resultReady;
    public boolean running;
    public boolean released;
    public String sourcePath;
    public CodecResult result;
    public HandlerThread handlerThread;
    public ReentrantLock lock;

    /**
     * Only the first call stores its result and signals one waiter; later calls find resultReady
     * already set and return without replacing it, though each call still sets running first.
     */
    public static final void publishResult(CodecSession session, CodecResult codecResult) {
        session.running = true;
        ReentrantLock reentrantLock = session.lock;
        reentrantLock.lock();
        try {
            if (session.resultReady) {
                return;
            }
            session.resultReady = true;
            session.result = codecResult;
            session.readyCondition.signal();
        } finally {
            reentrantLock.unlock();
        }
    }
}
