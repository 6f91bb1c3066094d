/*
 * Shows a download spinner for a ModuleDownloadTask, but only if a spinner request is still
 * pending. Under the task's lock, pendingSpinner is checked and cleared, the fragment manager is
 * read, and spinnerShown is set, so only one run acts on a given request. The spinner is then
 * shown outside the lock. When no fragment manager is present, a critical event is reported
 * instead.
 */
package app.ui;

public final class DisplaySpinnerRunnable implements Runnable {

    public final ModuleDownloadTask task;

    public DisplaySpinnerRunnable(ModuleDownloadTask downloadTask) {
        this.task = downloadTask;
    }

    @Override
    public final void run() {
        FragmentManagerCompat fragmentManagerCompat;
        boolean z;
        ModuleDownloadTask downloadTask = this.task;
        synchronized (downloadTask.lock) {
            if (downloadTask.pendingSpinner != null) {
                downloadTask.pendingSpinner = null;
                fragmentManagerCompat = downloadTask.fragmentProvider.fragmentManager;
                z = false;
                if (fragmentManagerCompat != null) {
                    z = true;
                    downloadTask.spinnerShown = true;
                }
            } else {
                return;
            }
        }
        if (z) {
            if (fragmentManagerCompat == null) {
                throw ViewUtils.newNullFragmentException();
            }
            FragmentUtils.showSpinner(fragmentManagerCompat);
            return;
        }
        ErrorReporter3.INSTANCE.reportCriticalEvent(Constants2.IMPACT_CRITICAL, "InstagramDownloadableModuleTask:displaySpinner", new ModelMapper(21));
    }
}
