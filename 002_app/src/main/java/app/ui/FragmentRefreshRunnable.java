/*
 * While the fragment is added, prepares its exit and clears focus, with no launch, message or
 * result logging.
 */
package app.ui;

public final class FragmentRefreshRunnable implements Runnable {
    public final AutofillEntryFragment fragment;

    public FragmentRefreshRunnable(AutofillEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        AutofillEntryFragment fragment = this.fragment;
        if (fragment.isAdded()) {
            AutofillEntryFragment.prepareExit(fragment);
            ContextUtils.clearFocus(fragment);
        }
    }
}
