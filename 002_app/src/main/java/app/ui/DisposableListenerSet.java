package app.ui;

/**
 * Lifecycle listener that ignores refresh events and, on clear, forwards the clear to every
 * listener in its list.
 */
public final class DisposableListenerSet implements QpLifecycleListener {
    public ChildArray listenerList;
    public java.util.Set activeSet;

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onRefreshFailed() {
    }

    @Override
    public final void onClear() {
        ChildArray set = this.listenerList;
        Object[] objArr = set.items;
        int i = set.size;
        // Each listener is removed from activeSet before its own onClear runs, so the set no
        // longer holds it during that call.
        for (int i2 = 0; i2 < i; i2++) {
            ListenerEntry entry = (ListenerEntry) (ImageMarker) objArr[i2];
            QpLifecycleListener qpLifecycleListener = entry.listener;
            this.activeSet.remove(qpLifecycleListener);
            qpLifecycleListener.onClear();
        }
    }
}
