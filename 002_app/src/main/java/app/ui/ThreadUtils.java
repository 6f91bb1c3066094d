/*
 * Classifies a conversation as group or one-to-one. An explicit communityType wins; otherwise the
 * count of participants other than the given ID decides.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ThreadUtils {
    public static final CommunityGroupType getThreadType(SessionState5 sessionState5, String str) {
        Preconditions.requireNonNull(sessionState5);
        CommunityEnum communityEnum = sessionState5.communityType;
        // Example: participants a, b, c with str a leaves b and c, size 2, so the result is GROUP;
        // participants a, b leaves one, so the result is ONE_TO_ONE.
        return communityEnum != null ? CommunityGroupType.from(communityEnum) : getOtherParticipants(sessionState5, str).size() > 1 ? CommunityGroupType.GROUP : CommunityGroupType.ONE_TO_ONE;
    }

    public static final List getOtherParticipants(SessionState5 sessionState5, String str) {
        // A single participant is returned as the same list even when it equals str, so it always
        // counts as one.
        if (sessionState5.participants.size() == 1) {
            return sessionState5.participants;
        }
        ArrayList others = ComposerUtils.newArrayList();
        Iterator it = sessionState5.participants.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!str.equals(next)) {
                others.add(next);
            }
        }
        return others;
    }
}
