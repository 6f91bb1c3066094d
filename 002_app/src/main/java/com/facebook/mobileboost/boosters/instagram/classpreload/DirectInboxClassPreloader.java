/*
 * Brackets an empty preloadClasses with a trace section: onStart begins it under this class's
 * name, and onFinish ends it.
 */
package com.facebook.mobileboost.boosters.instagram.classpreload;

import X.ClassPreloader;
import X.TraceHelper;

public class DirectInboxClassPreloader extends ClassPreloader {
    @Override
    public void preloadClasses() {
    }

    @Override
    public final void onStart() {
        TraceHelper.beginSection("DirectInboxClassPreloader.preload", -740240152);
    }

    @Override
    public final void onError(Throwable th) {
        // Ending the section here too keeps a failed run from leaving it open.
        TraceHelper.endSection(-304901322);
    }

    @Override
    public final void onFinish() {
        TraceHelper.endSection(1133420204);
    }
}
