/*
 * Reports to a PackageNameHolder's result handler. onFailure, while holding the holder's monitor,
 * sends a failure outcome with the message "Package name could not be found.", and onSuccess only
 * enters and leaves that same monitor.
 */
package app.ui;

public final class PackageNameTask extends IntegerBox {
    public final PackageNameHolder packageHolder;

    public PackageNameTask(PackageNameHolder packageHolder) {
        super(0);
        this.packageHolder = packageHolder;
    }

    @Override
    public final void onFailure() {
        PackageNameHolder packageNameHolder = this.packageHolder;
        synchronized (packageNameHolder) {
            packageNameHolder.context.getPackageName();
            packageNameHolder.resultHandler.onResult(ResultOutcome.failure(new Throwable("Package name could not be found.")));
        }
    }

    @Override
    public final void onSuccess() {
        synchronized (this.packageHolder) {
        }
    }
}
