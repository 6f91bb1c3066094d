/*
 * A single thread factory whose naming, priority and daemon setting depend on kind. Depending on
 * the kind, config supplies a counter, a holder or a wrapped factory. Only kinds 0 and 1 reach the
 * shared setName step at the end; every other branch builds, names and returns its thread itself.
 */
package app.ui;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConfiguredThreadFactory implements ThreadFactory {
    public final Object config;
    public final int kind;

    public ConfiguredThreadFactory(Object obj, int i) {
        this.kind = i;
        this.config = obj;
    }

    /**
     * Kind 0 starts its counter at 0; any other kind starts at 1.
     */
    public ConfiguredThreadFactory(int i) {
        this.kind = i;
        this.config = ObjectHelpers2.newAtomicInteger(i != 0 ? 1 : 0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread;
        String name;
        switch (this.kind) {
            case 0:
                thread = new Thread(runnable);
                // getAndIncrement numbers threads from the counter's start, so with the
                // one-argument constructor the first kind 0 thread gets suffix 0 and the next gets
                // 1.
                name = String.format(
                        Locale.US,
                        "CameraX-core_camera_%d",
                        ComposeUtils.boxInt(((AtomicInteger) this.config).getAndIncrement()));
                break;
            case 1:
                thread = new Thread(runnable);
                ThreadTuner.setPriority(thread, 10);
                name = "CameraX-camerax_high_priority";
                break;
            case 2:
                Thread worker = new Thread(runnable, "IABJSUnifiedJSBridge-executor");
                ((ResourceCache) this.config).worker = worker;
                return worker;
            case 3:
                RtiThread rtiThread = new RtiThread(
                        runnable,
                        StringUtils.format("RtiExecutor #", ((AtomicInteger) this.config).getAndIncrement()));
                rtiThread.threadPriority = 9;
                return rtiThread;
            // Kind 4 and any unlisted kind share this branch; config must be an
            // ActionDispatcher37, whose counter advances once per thread.
            case 5:
            default:
                return new Thread(
                        runnable,
                        StringUtils.format("StickerIsolation-overlay-", ((ActionDispatcher37) this.config).counter++));
            case 6:
                Thread worker2 = new Thread(
                        runnable,
                        StringUtils.format("LayeredAudio-enc-", ((AtomicInteger) this.config).incrementAndGet()));
                worker2.setDaemon(true);
                return worker2;
            case 7:
                Thread t = new Thread(runnable);
                t.setUncaughtExceptionHandler(
                        new UncaughtHandler(this.config, 4));
                return t;
            case 8:
                // Kind 8 takes threads from a wrapped factory and only forces them to be daemons.
                thread = ((ThreadFactory) this.config).newThread(runnable);
                Objects.requireNonNull(thread);
                thread.setDaemon(true);
                return thread;
        }
        thread.setName(name);
        return thread;
    }
}
