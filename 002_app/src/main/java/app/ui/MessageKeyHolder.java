/*
 * A mutable pair of a MessageDatabase and a RoomInsertBase, both null until assigned.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class MessageKeyHolder {
    public MessageDatabase sender;
    public RoomInsertBase key;

    public MessageKeyHolder() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public MessageKeyHolder(int i) {
    }
}
