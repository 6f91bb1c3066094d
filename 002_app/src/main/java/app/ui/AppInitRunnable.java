/*
 * Wraps an initializer in a Runnable, and each run passes that stored instance to the static
 * AndroidXAppInitializer.initialize method.
 */
package app.ui;

import com.dalnera.contentprovider.AndroidXAppInitializer;

public final class AppInitRunnable implements Runnable {
    public final AndroidXAppInitializer initializer;

    public AppInitRunnable(AndroidXAppInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public final void run() {
        AndroidXAppInitializer.initialize(this.initializer);
    }
}
