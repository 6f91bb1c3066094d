/*
 * Runs later to open the app named by packageName and finish the host activity. It acts only while
 * the fragment is added, has both an activity and a context, and its controller is not in
 * ReadyState2. Unlike the install variant, it does not check for an install in progress.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

public final class OpenInstagramRunnable implements Runnable {
    public final BarcelonaCustomInstallFragment fragment;
    public final String packageName;

    public OpenInstagramRunnable(BarcelonaCustomInstallFragment barcelonaCustomInstallFragment, String str) {
        this.fragment = barcelonaCustomInstallFragment;
        this.packageName = str;
    }

    @Override
    public final void run() {
        BarcelonaCustomInstallFragment barcelonaCustomInstallFragment = this.fragment;
        Activity activity = barcelonaCustomInstallFragment.getActivity();
        Context context = barcelonaCustomInstallFragment.getContext();
        if (barcelonaCustomInstallFragment.isAdded() && activity != null && context != null && !(barcelonaCustomInstallFragment.controller instanceof ReadyState2)) {
            String str = this.packageName;
            // With a null packageName the second fixed package string is used instead.
            AppInstallChecker.openApp(context, null, "com.dalnera.barcelona", str == null ? "com.dalnera.android" : str);
            activity.finish();
        }
    }
}
