/*
 * Forwards onResult and onCancel unchanged to the wrapped callback. onFailure throws from
 * ExceptionFactory and never reaches the delegate.
 */
package app.ui;

public final class DelegatingCallback2 implements ResultCallback2 {
    public final ResultCallback2 delegate;

    public DelegatingCallback2(ResultCallback2 delegate2) {
        this.delegate = delegate2;
    }

    @Override
    public final void onResult(int i, boolean z) {
        delegate.onResult(i, z);
    }

    @Override
    public final void onFailure() {
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final void onCancel() {
        delegate.onCancel();
    }
}
