/*
 * Runnable that preloads a fixed set of classes through ClassPreloadController when run off the
 * main thread. It returns at once on the main looper's thread. Otherwise it bumps the controller's
 * generation counter and preloads five classes with the flag true. It then preloads two more
 * classes and a longer list with the flag false.
 */
package app.ui;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class ClassPreloadTask implements Runnable {
    public static final ClassPreloadTask instance = new ClassPreloadTask();

    @Override
    public void run() {
        // Comparing the current looper to the main looper detects the main thread, so a thread
        // with no looper, where myLooper returns null, still goes on to preload.
        if (Preconditions.areEqual(Looper.myLooper(), Looper.getMainLooper())) return;

        // Incremented once per run that passes the main-thread check, before any preload call.
        ClassPreloadController.generation.incrementAndGet();
        for (Class<?> clazz : Arrays.asList(
                StateFactory7.class,
                SignalCatalog.class,
                CarouselSwipeType.class,
                SessionHolderT.class,
                QuantumSignalsAdapter.class)) {
            // These five are passed true and all classes below are passed false; what the flag
            // selects is decided in ClassPreloadController.
            ClassPreloadController.preload(clazz, true);
        }

        List<Class<?>> lowPriority = Arrays.asList(
                SignalInfoRegistry.class,
                SignalTrackerOd.class,
                SignalTrackerOh.class,
                SignalTrackerNa.class,
                SignalTrackerNi.class,
                SignalTrackerOb.class,
                CtaClickSerializer.class,
                GeneralSignalSerializer.class,
                SignalTrackerNg.class,
                SignalTrackerNc.class,
                SignalTrackerNf.class,
                SignalTrackerNb.class,
                IabOrganicLinkClickRealtimeLogger.class,
                IabOrganicNoBounceRealtimeLogger.class,
                SignalTrackerMi.class,
                SignalTrackerOc.class,
                SignalTrackerNh.class,
                SignalTrackerMl.class,
                ReelMediaPauseRealtimeLogger.class,
                SignalTrackerNy.class,
                SignalTrackerMx.class,
                SignalTrackerOa.class,
                SignalTrackerOf.class,
                SignalTrackerOg.class,
                SignalTrackerMy.class);

        AtomicLong counter = SignalCatalog.counter;
        // The two classes are the first argument to CollectionUtils.concat and lowPriority the
        // second, and the result is walked with a raw iterator, so each element is cast back to
        // Class.
        Iterator iterator = CollectionUtils.concat(Arrays.asList(
                        PreloadTargetAlpha.class,
                        PreloadTargetBeta.class), lowPriority).iterator();
        while (iterator.hasNext()) {
            Class<?> next = (Class<?>) iterator.next();
            ClassPreloadController.preload(next, false);
        }
    }
}
