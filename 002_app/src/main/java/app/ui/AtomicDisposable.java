/*
 * Holds one DisposeHolder and runs its action the first time dispose is called. Later calls find
 * the reference already null and do nothing.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable extends AtomicReference<Object> implements Disposable2 {
    public AtomicDisposable(Object dispose) {
        super(dispose);
    }

    

    @Override
    public final void dispose() {
        DisposeHolder disposeHolder;
        // The plain get() skips the swap once cleared, and getAndSet(null) lets only one of
        // several racing callers take the holder.
        if (get() != null && (disposeHolder = (DisposeHolder)getAndSet(null)) != null) {
            try {
                OnDisposeOptions action = disposeHolder.action;
                action.accept(null);
            } catch (Exception e) {
                // Fatal errors are rethrown; any other failure goes to SpecFactory.onError and
                // does not reach the caller.
                FatalErrors.rethrowIfFatal(e);
                SpecFactory.onError(e);
            }
        }
    }
}
