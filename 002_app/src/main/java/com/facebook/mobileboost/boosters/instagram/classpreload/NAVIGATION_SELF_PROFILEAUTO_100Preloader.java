/*
 * ClassPreloader with an empty preloadClasses body. Its lifecycle hooks bracket each run in a
 * trace section: it is opened in onStart and closed in onError or onFinish.
 */
package com.facebook.mobileboost.boosters.instagram.classpreload;

import X.ClassPreloader;
import X.TraceHelper;

public class NAVIGATION_SELF_PROFILEAUTO_100Preloader extends ClassPreloader {
    @Override
    public void preloadClasses() {
    }

    @Override
    public final void onStart() {
        TraceHelper.beginSection("NAVIGATION_SELF_PROFILEAUTO_100Preloader.preload", 1968358549);
    }

    @Override
    public final void onError(Throwable th) {
        // Closes the section when the run fails, so it is not left open.
        TraceHelper.endSection(1234949234);
    }

    @Override
    public final void onFinish() {
        TraceHelper.endSection(499718173);
    }
}
