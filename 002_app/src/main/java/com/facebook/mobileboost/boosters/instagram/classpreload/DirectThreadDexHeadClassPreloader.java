/*
 * ClassPreloader subclass with an empty preloadClasses and no trace hooks of its own.
 */
package com.facebook.mobileboost.boosters.instagram.classpreload;

import X.ClassPreloader;

public class DirectThreadDexHeadClassPreloader extends ClassPreloader {
    @Override
    public void preloadClasses() {
    }
}
