/*
 * Records that the named user's content is ready. The name joins closedUsers, and joins readyUsers
 * only if startedSet lacks it. It is then passed to markFirstContent, and a deferred action stored
 * under it is removed and invoked. Because the action is removed first, a repeat run invokes
 * nothing.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ContentReadyTask implements Runnable {
    public final String name;

    @Override
    public final void run() {
        SignalSessionRegistry.closedUsers.add(this.name);
        if (!SignalSessionRegistry.startedSet.contains(this.name)) {
            SignalSessionRegistry.readyUsers.add(this.name);
        }

        SignalSessionRegistry.markFirstContent(this.name);
        Function0 action = (Function0) SignalSessionRegistry.deferredActions.remove(this.name);
        if (action != null) {
            action.invoke();
        }
    }

    public ContentReadyTask(String name) {
        this.name = name;
    }
}
