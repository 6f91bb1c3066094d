/*
 * Contract for an action handler with a string id: a boolean check over four inputs decides
 * whether it applies, and the action can then be handled for a result, performed or cancelled.
 */
package app.ui;

import android.content.Context;

public interface ActionHandler11 {
    String getActionId();
    boolean canHandle(Object state, Object props, Object dataSource, Object requestKey);
    Object handleAction(Context action, SnapshotListener paint, Object context, Object intent, Object handler);
    void performAction(Context action, SnapshotListener paint, Object screen, Object cb, Object context, Object callback);
    void cancelAction(Object state, Object props, Object dataSource, Object requestKey);
    KeyedHash getActionState();
}
