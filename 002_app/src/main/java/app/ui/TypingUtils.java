/*
 * Counts or detects other chat participants who are currently typing. Both methods apply the same
 * gate: when z is set, they continue only for an ACTIVE session with the config flag enabled. They
 * then gather ids from the list and drop the signed-in user's own id. Each remaining id is looked
 * up in map, and a user counts as typing when isTyping is set and the last typing time is recent.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class TypingUtils {
    /**
     * Returns i, which is 1 or 0 from selfTypingCheck, when the gate fails or no other id remains.
     * Otherwise only the count of recently typing others is returned, and a null map counts
     * nobody. Example: with two other users, one last typing 60 s ago and one 200 s ago, the
     * result is 1.
     */
    public static final int countTypingUsers(SessionStatus sessionStatus, UserSession userSession, List list, Map map, boolean z) {
        String nextId;
        boolean selfTypingCheck = CollectionUtils4.selfTypingCheck(userSession, list);
        int i = selfTypingCheck ? 1 : 0;
        if (z && (sessionStatus != SessionStatus.ACTIVE || !CollectionUtils4.isConfigEnabled(MobileConfigProvider.getConfigValue(userSession, selfTypingCheck), 2342167918459440402L))) {
            return i;
        }
        ArrayList arrayListNewArrayList = CollectionUtils4.newArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            nextId = ComposeHelpers2.nextId(it);
            if (nextId != null) {
                arrayListNewArrayList.add(nextId);
            }
        }
        ArrayList arrayListNewArrayList2 = CollectionUtils4.newArrayList();
        for (Object obj : arrayListNewArrayList) {
            if (!Intrinsics2.areEqual(obj, userSession.userId)) {
                arrayListNewArrayList2.add(obj);
            }
        }
        if ((arrayListNewArrayList2 instanceof Collection) && arrayListNewArrayList2.isEmpty()) {
            return i;
        }
        Iterator it2 = arrayListNewArrayList2.iterator();
        int i2 = 0;
        while (it2.hasNext()) {
            Object str = it2.next();
            if (map != null) {
                ChatUser chatUser = (ChatUser) map.get(str);
                // Counts other users whose typing state is younger than three minutes.
                if (chatUser != null && chatUser.isTyping && System.currentTimeMillis() - chatUser.lastTypingAtMs < 180000) {
                    i2++;
                    // i2 can turn negative only by wrapping past Integer.MAX_VALUE; that case is
                    // reported and then thrown.
                    if (i2 < 0) {
                        ThrowHelper.reportOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                }
            }
        }
        return i2;
    }

    /**
     * Stops at the first recently typing other user and returns the value of selfTypingFlag, not
     * plain true. The result is false when the gate fails, no other id remains, map is null or
     * nobody qualifies.
     */
    public static final boolean hasTypingUsers(SessionStatus sessionStatus, UserSession userSession, List list, Map map, boolean z) {
        String nextId;
        boolean zSelfTypingFlag = CollectionUtils4.selfTypingFlag(userSession, list);
        if (!z || sessionStatus == SessionStatus.ACTIVE && CollectionUtils4.isConfigEnabled(MobileConfigProvider.getConfigValue(userSession, false), 2342167918459440402L)) {
            ArrayList arrayListNewArrayList = CollectionUtils4.newArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                nextId = ComposeHelpers2.nextId(it);
                if (nextId != null) {
                    arrayListNewArrayList.add(nextId);
                }
            }
            ArrayList arrayListNewArrayList2 = CollectionUtils4.newArrayList();
            for (Object obj : arrayListNewArrayList) {
                if (!Intrinsics2.areEqual(obj, userSession.userId)) {
                    arrayListNewArrayList2.add(obj);
                }
            }
            if ((arrayListNewArrayList2 instanceof Collection) && arrayListNewArrayList2.isEmpty()) {
                return false;
            }
            Iterator it2 = arrayListNewArrayList2.iterator();
            while (it2.hasNext()) {
                Object str = it2.next();
                if (map != null) {
                    ChatUser chatUser = (ChatUser) map.get(str);
                    if (chatUser != null && chatUser.isTyping && System.currentTimeMillis() - chatUser.lastTypingAtMs < 180000) {
                        return zSelfTypingFlag;
                    }
                }
            }
        }
        return false;
    }
}
