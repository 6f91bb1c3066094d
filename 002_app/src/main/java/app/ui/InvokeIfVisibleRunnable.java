/*
 * Deferred check that runs the watcher's onVisible callback only if the watcher is still on the
 * index captured at construction, is visible and is not cancelled. A runnable left over from an
 * earlier index does nothing.
 */
package app.ui;

public final class InvokeIfVisibleRunnable implements Runnable {
    public final int index;
    public final VisibilityWatcher target;

    public InvokeIfVisibleRunnable(VisibilityWatcher visibilityWatcher, int i) {
        this.index = i;
        this.target = visibilityWatcher;
    }

    @Override
    public final void run() {
        int i = this.index;
        VisibilityWatcher visibilityWatcher = this.target;
        if (i == visibilityWatcher.currentIndex && visibilityWatcher.visible && !visibilityWatcher.cancelled) {
            visibilityWatcher.onVisible.invoke();
        }
    }
}
