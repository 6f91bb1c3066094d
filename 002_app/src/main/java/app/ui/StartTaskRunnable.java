/*
 * Flushes a ModuleDownloadTask's fragment work when run. It throws if no fragment manager is
 * present, does nothing once the manager is destroyed, and otherwise executes pending transactions
 * before committing pending work through FragmentUtils.
 */
package app.ui;

public final class StartTaskRunnable implements Runnable {

    public final ModuleDownloadTask task;

    public StartTaskRunnable(ModuleDownloadTask downloadTask) {
        this.task = downloadTask;
    }

    @Override
    public final void run() {
        ModuleDownloadTask downloadTask = this.task;
        FragmentManagerCompat fragmentManagerCompat = downloadTask.fragmentProvider.fragmentManager;
        if (fragmentManagerCompat == null) {
            throw ViewUtils.newNullFragmentException();
        }
        if (!fragmentManagerCompat.isDestroyed) {
            fragmentManagerCompat.executePendingTransactions();
            FragmentUtils.commitPending(fragmentManagerCompat);
        }
    }
}
