/*
 * WarmPreloader subclass whose preloadClasses override has an empty body.
 */
package com.facebook.mobileboost.apps.instagram;

import X.WarmPreloader;

public final class ProfileNavClassWarmPreloader extends WarmPreloader {

    @Override
    public void preloadClasses() {
    }
}
