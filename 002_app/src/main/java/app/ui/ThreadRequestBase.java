/*
 * Forwards a request contract to a ThreadRequestDelegate, with extra handling when the instance is
 * also a ViewModelHolder3. In that case label changes are also reported to its label listener, and
 * the timestamp comes from its own lastUpdated field. The delegate must be set before any method
 * is called.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public abstract class ThreadRequestBase implements ThreadRequestContract {
    public ThreadRequestDelegate delegate;

    /**
     * The holder is cast to ThreadRequestBase, so it must extend this class. After it is removed
     * from its delegate's pool, its counters' position and limit are reset to 0.
     */
    public static void removeFromPool(ViewModelHolder3 viewModelHolder3) {
        ((ThreadRequestBase) viewModelHolder3).delegate.pool.remove(viewModelHolder3);
        RequestCounter requestCounter = viewModelHolder3.counters;
        requestCounter.position = 0;
        requestCounter.limit = 0;
    }

    @Override
    public final void attach(RequestObserver requestObserver) {
        this.delegate.attach(requestObserver);
    }

    @Override
    public final void setLabel(String str) {
        if (this instanceof ViewModelHolder3) {
            ViewModelHolder3 viewModelHolder3 = (ViewModelHolder3) this;
            ((ThreadRequestBase) viewModelHolder3).delegate.setLabel(str);
            // The listener is notified only after the delegate already holds the new label.
            viewModelHolder3.labelListener.onLabelChanged(viewModelHolder3, str);
            return;
        }
        this.delegate.setLabel(str);
    }

    @Override
    public final int getSize() {
        return this.delegate.items.size();
    }

    @Override
    public final Long getTimestamp() {
        if (this instanceof ViewModelHolder3) {
            return ((ViewModelHolder3) this).lastUpdated;
        }
        return this.delegate.timestamp;
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    @NeverInline
    public final void complete(ApiResponse entry, boolean z, boolean z2) {
        this.delegate.complete(entry, z, z2);
    }

    @Override
    public void cancel() {
        this.delegate.cancel();
    }

    @Override
    public final void detach(RequestObserver requestObserver) {
        this.delegate.detach(requestObserver);
    }

    @Override
    public final void setCallback(Cancellable5 canceler) {
        this.delegate.callback = canceler;
    }
}
