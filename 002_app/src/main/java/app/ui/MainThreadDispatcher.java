package app.ui;

import dalvik.annotation.optimization.NeverInline;

/**
 * Sets a value directly when called on the main thread, otherwise posts it.
 */
public final class MainThreadDispatcher {
    public final LazyInstance dependency;

    @NeverInline
    public MainThreadDispatcher() {
        InjectionKey key = new InjectionKey(147488);
        dependency = new LazyInstance(key);
    }

    public void dispatch(IntegerBox target, Object value) {
        Preconditions.requireNonNull(target);
        // Resolves the injected dependency before dispatching.
        dependency.provider.get();
        // On the main thread the value is set at once and readable on return; elsewhere it is
        // posted and applied later.
        if (MainThreadHolder.mainThread == Thread.currentThread()) {
            target.setValue(value);
            return;
        }
        target.postValue(value);
    }
}
