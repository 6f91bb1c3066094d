/*
 * Base continuation that carries its own context and lazily wraps itself for dispatch. The context
 * is taken from the completion unless passed in explicitly. intercepted() looks up the Interceptor
 * element once and caches either an InterceptedContinuation over that dispatcher or this object
 * itself. releaseIntercepted() undoes the wrapping: it waits out any claim on the wrapper's shared
 * state, detaches a handle found there, and leaves the FinishedContinuation marker behind.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ContinuationImpl3 extends BaseContinuation {
    public final CoroutineScope5 _context;
    public transient Continuation intercepted;

    public ContinuationImpl3(Continuation completion) {
        // A null completion gives a null context, which getContext later rejects by throwing, so
        // it never returns null.
        this(completion, completion != null ? completion.getContext() : null);
    }

    public ContinuationImpl3(Continuation completion, CoroutineScope5 context) {
        super(completion);
        this._context = context;
    }

    @Override
    public CoroutineScope5 getContext() {
        CoroutineScope5 ctx = _context;
        if (ctx == null) {
            Preconditions.checkNotNull(ctx);
            throw ExceptionFactory.createAndThrow();
        }
        return ctx;
    }

    public final Continuation intercepted() {
        Continuation interceptedCont = intercepted;
        if (interceptedCont == null) {
            Interceptor interceptor = (Interceptor) getContext()
                .getElement(Interceptor.KEY);
            if (interceptor != null) {
                interceptedCont = new InterceptedContinuation(this,
                    (Dispatcher7) interceptor);
            } else {
                interceptedCont = this;
            }
            // Caching means the interceptor lookup and wrapper allocation happen once, until
            // releaseIntercepted replaces the cached value.
            intercepted = interceptedCont;
        }
        return interceptedCont;
    }

    @Override
    public void releaseIntercepted() {
        Continuation interceptedCont = intercepted;
        // Cleanup applies only to a real wrapper; a self reference means no interceptor was
        // present.
        if (interceptedCont != null && interceptedCont != this) {
            Preconditions.checkNotNull(
                getContext().getElement(Interceptor.KEY));
            AtomicReferenceFieldUpdater updater = InterceptedContinuation.STATE;

            // Wait until the reusable continuation is no longer claimed
            while (updater.get(interceptedCont) == ContinuationSymbols.CLAIMED) {
            }

            Object state = updater.get(interceptedCont);
            if (state instanceof ContinuationHandle) {
                ContinuationHandle handle = (ContinuationHandle) state;
                if (handle != null) {
                    handle.detach();
                }
            }
        }
        intercepted = FinishedContinuation.INSTANCE;
    }
}
