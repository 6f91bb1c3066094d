/*
 * Shared factory that makes daemon threads all with the same fixed name, so these writer threads
 * never block JVM exit.
 */
package app.ui;

import java.util.concurrent.ThreadFactory;

public final class VideoMuxerWriterThreadFactory implements ThreadFactory {
    public static final VideoMuxerWriterThreadFactory INSTANCE = new VideoMuxerWriterThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread worker = new Thread(runnable, "VideoMuxerWriter");
        worker.setDaemon(true);
        return worker;
    }
}
