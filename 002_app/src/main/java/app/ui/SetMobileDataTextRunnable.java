/*
 * Runs later to set the mobile-data check box text inside the given view from a string resource.
 * It does nothing if the fragment is no longer added or the view has no such child.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.dalnera.barcelona.R;

public final class SetMobileDataTextRunnable implements Runnable {
    public final SilverstoneInstallFragment fragment;
    public final View view;

    public SetMobileDataTextRunnable(View view, SilverstoneInstallFragment silverstoneInstallFragment) {
        this.fragment = silverstoneInstallFragment;
        this.view = view;
    }

    @Override
    public final void run() {
        SilverstoneInstallFragment silverstoneInstallFragment = this.fragment;
        if (silverstoneInstallFragment.isAdded()) {
            TextView findTextView = BundleUtils2.findTextView(this.view, R.id.mobile_data_check_box);
            if (findTextView != null) {
                ContextUtils.bindText(findTextView, silverstoneInstallFragment, 2131969582);
            }
        }
    }
}
