/*
 * Runs later to leave the custom install screen for the installed app. It acts only when four
 * things hold. The fragment must still be added, with a live activity and context. Its controller
 * must not be in ReadyState2. No install has started, and the host activity has no pending
 * install.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import com.facebook.oxygen.preloads.integration.install.ig4a.barcelonafullscreen.BarcelonaCustomInstallActivity;

public final class OpenInstagramInstallRunnable implements Runnable {
    public final CustomInstallMontageFragment fragment;
    public final String packageName;

    public OpenInstagramInstallRunnable(CustomInstallMontageFragment customInstallMontageFragment, String str) {
        this.fragment = customInstallMontageFragment;
        this.packageName = str;
    }

    @Override
    public final void run() {
        CustomInstallMontageFragment customInstallMontageFragment = this.fragment;
        Activity activity = customInstallMontageFragment.getActivity();
        Context context = customInstallMontageFragment.getContext();
        if (customInstallMontageFragment.isAdded() && activity != null && context != null && !(customInstallMontageFragment.controller instanceof ReadyState2) && !customInstallMontageFragment.installStarted) {
            // A host that is not a BarcelonaCustomInstallActivity becomes null, and is treated as
            // having no pending install, so the app is still opened.
            BarcelonaCustomInstallActivity barcelonaCustomInstallActivity = (BarcelonaCustomInstallActivity) (!(activity instanceof BarcelonaCustomInstallActivity) ? null : activity);
            if (barcelonaCustomInstallActivity == null || barcelonaCustomInstallActivity.pendingInstall == null) {
                String str = this.packageName;
                // A null packageName falls back to the second fixed package string. After opening
                // the app, the host activity is finished.
                AppInstallChecker.openApp(context, null, "com.dalnera.barcelona", str == null ? "com.dalnera.android" : str);
                activity.finish();
            }
        }
    }
}
