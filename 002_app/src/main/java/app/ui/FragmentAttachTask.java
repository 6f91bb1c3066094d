/*
 * Calls AnalyticsSessionHelper.handleAdded for the fragment only if the fragment is added at the
 * moment the task runs; otherwise it does nothing.
 */
package app.ui;

public final class FragmentAttachTask implements Runnable {
    public final AttachableFragment fragment;

    public FragmentAttachTask(AttachableFragment attachableFragment) {
        this.fragment = attachableFragment;
    }

    @Override
    public final void run() {
        AttachableFragment attachableFragment = this.fragment;
        if (attachableFragment.isAdded()) {
            AnalyticsSessionHelper.handleAdded(attachableFragment);
        }
    }
}
