/*
 * ClassPreloader with an empty preloadClasses. It wraps each run in a trace section named after
 * the class, opened in onStart and closed in onError or onFinish.
 */
package com.facebook.mobileboost.boosters.instagram.classpreload;

import X.ClassPreloader;
import X.TraceHelper;

public class DirectThreadNavClassPreloader extends ClassPreloader {
    @Override
    public void preloadClasses() {
    }

    @Override
    public final void onStart() {
        TraceHelper.beginSection("DirectThreadNavClassPreloader.preload", 470780890);
    }

    @Override
    public final void onError(Throwable th) {
        // The failure path closes the same section that onFinish closes on success.
        TraceHelper.endSection(163878065);
    }

    @Override
    public final void onFinish() {
        TraceHelper.endSection(-757008828);
    }
}
