/*
 * Refreshes a Litho component tree when the host starts or resumes, but only while pendingRefresh
 * is set. Nothing here clears the flag, so each start or resume repeats the refresh until someone
 * else resets it. componentTree must be set whenever the flag is true.
 */
package app.ui;

import com.facebook.litho.ComponentTree;

public final class ComponentTreeRefresher implements QpLifecycleListener {
    public ComponentTree componentTree;
    public boolean pendingRefresh;

    @Override
    public final void onHostStart() {
        if (pendingRefresh) {
            componentTree.A0Q();
        }
    }

    @Override
    public final void onHostResume() {
        if (pendingRefresh) {
            componentTree.A0Q();
        }
    }

    @Override
    public final void onHostStop() {}
}
