/*
 * ClassPreloader whose preloadClasses is empty. Its onStart, onError and onFinish hooks open and
 * close a trace section named after this class.
 */
package com.facebook.mobileboost.boosters.instagram.classpreload;

import X.ClassPreloader;
import X.TraceHelper;

public class ClipsViewerOpenNavClassPreloader extends ClassPreloader {
    @Override
    public void preloadClasses() {
    }

    @Override
    public final void onStart() {
        TraceHelper.beginSection("ClipsViewerOpenNavClassPreloader.preload", -1879447085);
    }

    @Override
    public final void onError(Throwable th) {
        // Closes the section on the failure path as well.
        TraceHelper.endSection(-1162259648);
    }

    @Override
    public final void onFinish() {
        TraceHelper.endSection(1110633869);
    }
}
