/*
 * Stores a Bundle and a CustomTabsClient$3 callback in final fields of a Runnable; its run method
 * is empty, so running it has no effect.
 */
package app.ui;

import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsClient$3;

public final class CustomTabsWarmupTask implements Runnable {
    public final CustomTabsClient$3 callback;
    public final Bundle extras;

    public CustomTabsWarmupTask(final Bundle bundle, final CustomTabsClient$3 o) {
        this.callback = o;
        this.extras = bundle;
    }

    @Override
    public final void run() {
    }
}
