/*
 * Holds a Bundle and a CustomTabsClient$3 callback as final fields in a Runnable; run has an empty
 * body, so executing it does nothing.
 */
package app.ui;

import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsClient$3;

public final class CustomTabsSessionTask implements Runnable {
    public final CustomTabsClient$3 callback;
    public final Bundle extras;

    public CustomTabsSessionTask(final Bundle bundle, final CustomTabsClient$3 o) {
        this.callback = o;
        this.extras = bundle;
    }

    @Override
    public final void run() {
    }
}
