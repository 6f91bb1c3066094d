/*
 * Empty preloadClasses wrapped in a trace section: onStart begins one under this class's name, and
 * onError or onFinish ends it.
 */
package com.facebook.mobileboost.boosters.instagram.classpreload;

import X.ClassPreloader;
import X.TraceHelper;

public class IG_GRID_HEAD_LOAD20Preloader extends ClassPreloader {
    @Override
    public void preloadClasses() {
    }

    @Override
    public final void onStart() {
        TraceHelper.beginSection("IG_GRID_HEAD_LOAD20Preloader.preload", 555717096);
    }

    @Override
    public final void onError(Throwable th) {
        // Closing on error keeps the section from staying open after a failed run.
        TraceHelper.endSection(-1469170156);
    }

    @Override
    public final void onFinish() {
        TraceHelper.endSection(-1629894632);
    }
}
