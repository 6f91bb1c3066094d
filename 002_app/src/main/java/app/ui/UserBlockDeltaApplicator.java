/*
 * Applies a block or unblock of one user. The delta key is the singleton set of that user id.
 * Applying copies the user's current state with the input's blocked flag, and the result is a
 * FencedHolder holding a single KeyedEntry for the user, or an empty list.
 */
package app.ui;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class UserBlockDeltaApplicator extends DeltaApplicator {

    public UserBlockInput input;

    @Override
    public DeltaKey createDelta() {
        Set userIds = Collections.singleton(this.input.userId);
        UserBlockDeltaKey key = new UserBlockDeltaKey();
        key.userIds = userIds;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return key;
    }

    @Override
    public DeltaSource getSource() {
        return this.input;
    }

    @Override
    public ProcessingOutcome applyDelta(DeltaPayload deltaPayload, String str) {
        List list;
        if (deltaPayload != null) {
            Map map = deltaPayload.users;
            String str2 = this.input.userId;
            DraftState5 draftState5 = (DraftState5) map.getOrDefault(str2, null);
            // Without a payload, or when the user is missing from users, the holder wraps an empty
            // list.
            if (draftState5 == null || (list = Collections.singletonList(new KeyedEntry(str2, ContactEditFactory.copyWith(null, draftState5, (Boolean) this.input.blocked, null, null, 8388543)))) == null) {
                list = EmptyList2.INSTANCE;
            }
        } else {
            list = EmptyList2.INSTANCE;
        }
        return new FencedHolder(list);
    }

    @Override
    public String getApplicatorName() {
        return "BcnUserBlockDeltaApplicator";
    }
}
