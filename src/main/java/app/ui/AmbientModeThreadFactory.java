/*
 * Shared factory whose threads all carry one fixed name and run as daemons, so they never keep the
 * JVM from exiting.
 */
package app.ui;

import java.util.concurrent.ThreadFactory;

public final class AmbientModeThreadFactory implements ThreadFactory {
    public static final AmbientModeThreadFactory INSTANCE = new AmbientModeThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "AmbientModeColorExtractor");
        thread.setDaemon(true);
        return thread;
    }
}
