/*
 * Permission result listener that maps denial to cancelHandler and error to retryHandler, passing
 * ArrayCursor.DEFAULT to each. Cancel, complete and grant do nothing.
 */
package app.ui;

public final class DualActionCallback implements PermissionResultListener {
    public final ResultCallback retryHandler;
    public final ResultCallback cancelHandler;

    /**
     * Neither handler is null-checked, so a null one fails when its callback fires.
     */
    public DualActionCallback(ResultCallback resultCallback, ResultCallback resultCallback2) {
        this.retryHandler = resultCallback;
        this.cancelHandler = resultCallback2;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onDenied() {
        this.cancelHandler.onResult(ArrayCursor.DEFAULT);
    }

    @Override
    public final void onError(PermissionError permissionError) {
        this.retryHandler.onResult(ArrayCursor.DEFAULT);
    }

    @Override
    public final void onGranted() {
    }
}
