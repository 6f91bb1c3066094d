/*
 * ClassPreloader that runs DirectThreadClassWalker.walk inside a trace section, which onStart
 * opens and onError or onFinish closes. It limits which failures of the walk leave preloadClasses.
 */
package com.facebook.mobileboost.boosters.instagram.classpreload;

import X.ClassPreloader;
import X.DirectThreadClassWalker;
import X.Logger;
import X.TraceHelper;

public class DirectThreadEarlyClassPreloader extends ClassPreloader {
    @Override
    public final void preloadClasses() {
        try {
            DirectThreadClassWalker.walk();
        } catch (Exception | NoClassDefFoundError | UnsatisfiedLinkError th) {
            // Any Exception, NoClassDefFoundError or UnsatisfiedLinkError is rethrown. For
            // example, a ClassCastException from walk escapes, while a StackOverflowError falls to
            // the next catch.
            throw th;
        } catch (Throwable th2) {
            // Any other throwable is logged rather than propagated.
            Logger.error("DirectThreadEarlyClassPreloader", "Early thread-view class walk failed", th2);
        }
    }

    @Override
    public final void onStart() {
        TraceHelper.beginSection("DirectThreadEarlyClassPreloader.preload", 519061962);
    }

    @Override
    public final void onError(Throwable th) {
        TraceHelper.endSection(-50118451);
    }

    @Override
    public final void onFinish() {
        TraceHelper.endSection(-1105511520);
    }
}
