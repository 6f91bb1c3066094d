/*
 * Dismisses the fragment manager held by an ItemBinder2 through FragmentDismisser, but does
 * nothing when that manager is null or its state is already saved.
 */
package app.ui;

public final class ActivityDismissTask implements Runnable {
    public final ItemBinder2 binder;

    public ActivityDismissTask(ItemBinder2 itemBinder2) {
        this.binder = itemBinder2;
    }

    @Override
    public final void run() {
        FragmentManagerCompat fragmentManagerCompat = this.binder.fragmentManager;
        if (fragmentManagerCompat != null && !fragmentManagerCompat.isStateSaved()) {
            FragmentDismisser.dismiss(fragmentManagerCompat);
        }
    }
}
