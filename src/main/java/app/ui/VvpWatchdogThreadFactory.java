/*
 * Shared factory producing daemon threads with one fixed name; being daemons, they never block JVM
 * exit.
 */
package app.ui;

import java.util.concurrent.ThreadFactory;

public final class VvpWatchdogThreadFactory implements ThreadFactory {
    public static final VvpWatchdogThreadFactory INSTANCE = new VvpWatchdogThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread worker = new Thread(runnable, "vvp-handler-watchdog");
        worker.setDaemon(true);
        return worker;
    }
}
