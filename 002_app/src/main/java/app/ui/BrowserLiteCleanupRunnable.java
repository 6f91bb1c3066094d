/*
 * When the fragment's A0Y field is non-null, calls getClass on its A0D field, which throws
 * NullPointerException if A0D is null.
 */
package app.ui;

import com.facebook.browser.lite.BrowserLiteFragment;

public final class BrowserLiteCleanupRunnable implements Runnable {
    public final BrowserLiteFragment fragment;

    public BrowserLiteCleanupRunnable(BrowserLiteFragment browserLiteFragment) {
        this.fragment = browserLiteFragment;
    }

    @Override
    public final void run() {
        BrowserLiteFragment fragment = this.fragment;
        if (fragment.A0Y != null) {
            fragment.A0D.getClass();
        }
    }
}
