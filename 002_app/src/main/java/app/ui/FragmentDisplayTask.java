/*
 * Runnable that finds the activity's current fragment and passes that fragment's content view, the
 * fragment and the activity to FragmentViewHelper.adjustView. When there is no current fragment it
 * does nothing.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class FragmentDisplayTask implements Runnable {
    public final FragmentActivity activity;

    public FragmentDisplayTask(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override
    public final void run() {
        FragmentActivity fragmentActivity = this.activity;
        Fragment fragment = CodepointJoiner.findCurrentFragment(fragmentActivity);
        if (fragment != null) {
            View view = FragmentViewHelper.getContentView(fragment, fragmentActivity);
            fragmentActivity.getResources().getDisplayMetrics();
            FragmentViewHelper.adjustView(view, fragment, fragmentActivity);
        }
    }
}
