/*
 * Holds a bounded cache and a lazily created value. transferViewerContext clears that cache and
 * then fails while the viewer context thread state is set to false.
 */
package app.ui;

import com.facebook.auth.viewercontext.ViewerContext;

import dalvik.annotation.optimization.NeverInline;

public final class ThreadContextTransfer {
    public static final SharedHelper sharedHelper = new SharedHelper();
    public final SessionCache cache = new BoundedCache(131100);
    public final LazyValue lazyDelegate = LazyFactory.createLazy(new DeferredProvider(this, 7));

    @NeverInline
    public ThreadContextTransfer() {
    }

    public final void transferViewerContext() {
        ((ViewerContextCache) ViewUtils.requireCache(this.cache)).clear(AppContext.getContext());
        // The previous thread state is saved and put back in finally, so the exception thrown
        // below leaves the thread's state as it was.
        ThreadLocal threadState = ViewerContext.threadState;
        Object previous = threadState.get();
        threadState.set(false);
        try {
            throw ResultFactory.newRuntimeException("getViewerContextForTransferBetweenThreads");
        } finally {
            threadState.set(previous);
        }
    }
}
