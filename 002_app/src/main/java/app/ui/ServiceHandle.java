/*
 * Mutable holder for a callback and a task. Only the no-argument constructor stores 0 into
 * DUMMY_VOLATILE.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ServiceHandle {
    public ConversationSourceHolder callback;

    public RoomInsertBase task;

    public ServiceHandle() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ServiceHandle(int i) {
    }
}
