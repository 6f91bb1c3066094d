/*
 * Holds six pieces of thread state and copies them into a ThreadStateCopy on demand. The copy
 * shares the same field objects, so reassigning a field here later does not touch an existing
 * copy. Changes made inside a shared object, however, are seen through both.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ThreadStateSnapshot {
    public ThreadInfo threadInfo;
    public MediaState mediaState;
    public Participants participants;
    public ReactionState reactionState;
    public DraftState draftState;
    public OptionalResult threadModel;

    public ThreadStateSnapshot() {
    }

    public final ThreadStateCopy snapshot() {
        ThreadStateCopy copy = new ThreadStateCopy();
        copy.threadInfo = threadInfo;
        copy.mediaState = mediaState;
        copy.participants = participants;
        copy.reactionState = reactionState;
        copy.draftState = draftState;
        copy.threadModel = threadModel;
        // publish the copied fields before the copy is handed out
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return copy;
    }

    /**
     * This overload ignores its int argument; the fields start null just as with the no-arg
     * constructor.
     */
    public ThreadStateSnapshot(int i) {
    }
}
