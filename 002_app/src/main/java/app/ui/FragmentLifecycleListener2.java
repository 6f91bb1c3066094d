/*
 * A callback pair that is told when a LifecycleCallbacks3 fragment is attached or detached.
 */
package app.ui;

public interface FragmentLifecycleListener2 {
    void onFragmentAttached(LifecycleCallbacks3 fragment);

    void onFragmentDetached(LifecycleCallbacks3 fragment);
}
