/*
 * ClassPreloader whose preloadClasses is empty. It times each run with a trace section named after
 * the class, opened in onStart and closed in onError or onFinish.
 */
package com.facebook.mobileboost.boosters.instagram.classpreload;

import X.ClassPreloader;
import X.TraceHelper;

public class StoryViewerNavClassPreloader extends ClassPreloader {
    @Override
    public void preloadClasses() {
    }

    @Override
    public final void onStart() {
        TraceHelper.beginSection("StoryViewerNavClassPreloader.preload", 1052076168);
    }

    @Override
    public final void onError(Throwable th) {
        // The error path ends the section just as onFinish does on success.
        TraceHelper.endSection(2034586351);
    }

    @Override
    public final void onFinish() {
        TraceHelper.endSection(-1557476874);
    }
}
