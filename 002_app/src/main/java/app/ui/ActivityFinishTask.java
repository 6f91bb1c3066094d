/*
 * Calls FragmentDismisser.finish on the binder's fragment manager. Unlike the dismiss task, it
 * skips only a null manager and does not check for a saved state.
 */
package app.ui;

public final class ActivityFinishTask implements Runnable {
    public final ItemBinder2 binder;

    public ActivityFinishTask(ItemBinder2 itemBinder2) {
        this.binder = itemBinder2;
    }

    @Override
    public final void run() {
        FragmentManagerCompat fragmentManagerCompat = this.binder.fragmentManager;
        if (fragmentManagerCompat != null) {
            FragmentDismisser.finish(fragmentManagerCompat);
        }
    }
}
