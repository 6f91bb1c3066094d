/*
 * ClassPreloader with no classes listed in preloadClasses. onStart opens a trace section under
 * this class's name, and onError or onFinish closes it.
 */
package com.facebook.mobileboost.boosters.instagram.classpreload;

import X.ClassPreloader;
import X.TraceHelper;

public class NAVIGATION_PROFILEAUTO_100Preloader extends ClassPreloader {
    @Override
    public void preloadClasses() {
    }

    @Override
    public final void onStart() {
        TraceHelper.beginSection("NAVIGATION_PROFILEAUTO_100Preloader.preload", 1853304793);
    }

    @Override
    public final void onError(Throwable th) {
        // A failed run closes the section here instead of in onFinish.
        TraceHelper.endSection(1701449272);
    }

    @Override
    public final void onFinish() {
        TraceHelper.endSection(-660768087);
    }
}
