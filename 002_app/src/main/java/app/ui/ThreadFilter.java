/*
 * Returns a new list, in input order, of the threads that pass every check: active, flag check
 * false, restoreState null, RESTORED or unrecognized, sortKey above cutoffTime, and viewerId among
 * the names listed under THREAD_CREATOR or CHAT_HOST.
 */
package app.ui;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class ThreadFilter {
    public static final List<ParticipantRole> threadRoles = Arrays.asList(
            ParticipantRole.THREAD_CREATOR,
            ParticipantRole.CHAT_HOST
    );

    public static final List<InboxThread> filterThreads(String viewerId, List<InboxThread> threads, long cutoffTime) {
        List<InboxThread> result = CommonHelpers.newArrayList();
        Iterator iterator = threads.iterator();
        while (iterator.hasNext()) {
            Object thread = iterator.next();
            InboxThread t = (InboxThread) thread;
            if (t.isActive() && !CommonHelpers.isFlagSet(t.flags, true)) {
                LinkInfo2 link = t.restoreState;
                if (link == null || link == LinkInfo2.RESTORED || link == LinkInfo2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
                    Number sortKey = t.sortKey;
                    // A null sortKey counts as Long.MAX_VALUE, so it passes any cutoff below that;
                    // the test is strict, so sortKey 100 with cutoff 100 fails.
                    boolean isRecent = (sortKey != null ? sortKey.longValue() : Long.MAX_VALUE) > cutoffTime;
                    if (isRecent && viewerId != null) {
                        Iterator roles = threadRoles.iterator();
                        while (roles.hasNext()) {
                            Object role = roles.next();
                            ParticipantEntry entry = (ParticipantEntry) t.participantsByRole.get((ParticipantRole) role);
                            if (entry != null && entry.names.contains(viewerId)) {
                                result.add(t);
                                // break stops at the first matching role, so a thread listed under
                                // both roles is added only once.
                                break;
                            }
                        }
                    }
                }
            }
        }
        return result;
    }
}
