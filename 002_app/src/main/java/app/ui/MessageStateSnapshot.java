/*
 * Holds six pieces of message state and copies them into a MessageStateCopy on demand. The copy
 * shares the same field objects, so reassigning a field here later does not touch an existing
 * copy. Changes made inside a shared object, however, are seen through both.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class MessageStateSnapshot {
    public PinnedState pinnedState;
    public MemberList memberList;
    public OwnerInfo ownerInfo;
    public ContactState contactState;
    public ComponentRef typingState;
    public OptionalSlot threadSettings;

    public MessageStateSnapshot() {
    }

    public final MessageStateCopy snapshot() {
        MessageStateCopy copy = new MessageStateCopy();
        copy.pinnedState = pinnedState;
        copy.memberList = memberList;
        copy.ownerInfo = ownerInfo;
        copy.typingState = typingState;
        copy.contactState = contactState;
        copy.threadSettings = threadSettings;
        // publish the copied fields before the copy is handed out
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return copy;
    }

    /**
     * This overload ignores its int argument; the fields start null just as with the no-arg
     * constructor.
     */
    public MessageStateSnapshot(int i) {
    }
}
