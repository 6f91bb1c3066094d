/*
 * Calls DirectThreadClassWalker.walk as its preload step. The call is timed by a trace section
 * that onStart opens and that onError or onFinish closes.
 */
package com.facebook.mobileboost.boosters.instagram.classpreload;

import X.ClassPreloader;
import X.DirectThreadClassWalker;
import X.TraceHelper;

public class DirectThreadClassPreloader extends ClassPreloader {
    @Override
    public void preloadClasses() {
        // There is no catch here, so anything walk throws goes to the caller unchanged.
        DirectThreadClassWalker.walk();
    }

    @Override
    public final void onStart() {
        TraceHelper.beginSection("DirectThreadClassPreloader.preload", -33382970);
    }

    @Override
    public final void onError(Throwable th) {
        // Ends the section opened in onStart when the run fails.
        TraceHelper.endSection(961525936);
    }

    @Override
    public final void onFinish() {
        TraceHelper.endSection(86344345);
    }
}
