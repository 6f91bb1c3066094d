/*
 * Lifecycle listener whose final onDestroy() does nothing.
 */
package app.ui;

@Deprecated
public abstract class NoOpDestroyableBase implements LifecycleListener {
    @Override
    public final void onDestroy() {
    }
}
