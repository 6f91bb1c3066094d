/*
 * When run, calls A0n(null) on the fragment only while isAdded reports true, so a fragment that
 * has been removed is left untouched.
 */
package app.ui;

import com.facebook.browser.lite.BrowserLiteFragment;

public final class FragmentRefreshTask implements Runnable {

    public final BrowserLiteFragment fragment;

    public FragmentRefreshTask(BrowserLiteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        BrowserLiteFragment fragment = this.fragment;
        if (fragment.isAdded()) {
            fragment.A0n(null);
        }
    }
}
