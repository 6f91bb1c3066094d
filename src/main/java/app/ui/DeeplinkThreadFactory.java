/*
 * Creates threads named DeeplinkUrlHelper marked as daemons, so these threads do not keep the JVM
 * from exiting.
 */
package app.ui;

import java.util.concurrent.ThreadFactory;

public final class DeeplinkThreadFactory implements ThreadFactory {
    public static final DeeplinkThreadFactory INSTANCE = new DeeplinkThreadFactory();

    @Override
    public final Thread newThread(Runnable target) {
        Thread thread = new Thread(target, "DeeplinkUrlHelper");
        thread.setDaemon(true);
        return thread;
    }
}
