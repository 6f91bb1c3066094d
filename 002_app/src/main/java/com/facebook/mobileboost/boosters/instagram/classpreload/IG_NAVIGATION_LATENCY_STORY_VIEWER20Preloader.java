/*
 * ClassPreloader whose preloadClasses does nothing. Its start, error and finish hooks open and
 * close a trace section labeled with this class's name.
 */
package com.facebook.mobileboost.boosters.instagram.classpreload;

import X.ClassPreloader;
import X.TraceHelper;

public class IG_NAVIGATION_LATENCY_STORY_VIEWER20Preloader extends ClassPreloader {
    @Override
    public void preloadClasses() {
    }

    @Override
    public final void onStart() {
        TraceHelper.beginSection("IG_NAVIGATION_LATENCY_STORY_VIEWER20Preloader.preload", -867040460);
    }

    @Override
    public final void onError(Throwable th) {
        // Ends the section on failure, matching onFinish on success.
        TraceHelper.endSection(-2110815902);
    }

    @Override
    public final void onFinish() {
        TraceHelper.endSection(1029852971);
    }
}
