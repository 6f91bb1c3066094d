/*
 * Skips preloading once a shared done flag is set; otherwise it picks one of two preloaders by a
 * shared variant number and sets the flag after the preload returns.
 */
package app.ui;

import com.facebook.mobileboost.boosters.instagram.classpreload.DirectThreadDexHeadClassPreloader;
import com.facebook.mobileboost.boosters.instagram.classpreload.DirectThreadNavClassPreloader;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ClassPreloader {
    public static final AtomicBoolean preloadEnabled;
    public static final AtomicBoolean preloadDone;
    public static final AtomicInteger preloadVariant;

    static {
        preloadEnabled = ConcurrentUtils.newAtomicBoolean(false);
        preloadDone = ConcurrentUtils.newAtomicBoolean(false);
        preloadVariant = new AtomicInteger(0);
    }

    public static void preloadDirectThreadClasses() {
        AtomicBoolean atomicBoolean = preloadDone;
        if (atomicBoolean.get()) {
            return;
        }
        AtomicInteger atomicInteger = preloadVariant;
        // A variant of 0 becomes 1, so only a variant already at 2 selects the nav preloader; 0, 1
        // and any other value take the dex-head one.
        atomicInteger.compareAndSet(0, 1);
        if (atomicInteger.get() == 2) {
            new DirectThreadNavClassPreloader().preloadClasses();
        } else {
            new DirectThreadDexHeadClassPreloader().preloadClasses();
        }
        atomicBoolean.set(true);
    }
}
