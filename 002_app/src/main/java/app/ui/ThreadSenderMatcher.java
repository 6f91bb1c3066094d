/*
 * Answers two matching questions. isSingleSenderThread starts from a fallback taken from
 * hasSingleSender. It returns true outright only when the first BASE-location thread has
 * participants whose linked account keys all equal the current user's. isSameOrUnderscorePrefixed
 * accepts two strings that are equal, or where one, free of underscores, is a prefix of the other
 * followed directly by "_".
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ThreadSenderMatcher {
    public static final ThreadSenderMatcher INSTANCE = new ThreadSenderMatcher(0);

    public ThreadSenderMatcher() {}

    /**
     * i is the fallback result: 1 when hasSingleSender holds, otherwise 0. The scan uses the first
     * thread whose location is BASE.
     */
    public final boolean isSingleSenderThread(ThreadSnapshot snapshot, UserSession userSession) {
        ThreadEntry entry;
        List list;
        LinkedAccount linkedAccount;
        int i = 0;
        if (CollectionUtils.hasSingleSender(userSession, snapshot)) {
            i = 1;
        }
        // Threads are scanned in store order, and only the first BASE-location thread is examined,
        // even if later ones would match.
        Iterator it = snapshot.threadStore.threads.iterator();
        while (true) {
            if (it.hasNext()) {
                entry = (ThreadEntry) it.next();
                if (entry.location == Constants.BASE) {
                    break;
                }
            } else {
                entry = null;
                break;
            }
        }
        // The fallback is returned when there is no such thread or no participants. It is also
        // returned when the first participant is not the current user or has no linked account.
        if (entry == null || (list = entry.thread.participants).isEmpty() || !ViewMathUtils.isCurrentUser(userSession, BooleanUtils.accountKey(((ItemEntry) list.get(0)).account.linkedAccount(userSession))) || list.isEmpty() || (linkedAccount = ((ItemEntry) list.get(0)).account.linkedAccount(userSession)) == null) {
            return i != 0;
        }
        String accountKey = linkedAccount.getAccountKey();
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                // The first participant whose linked account key differs from the first one's ends
                // the scan with the fallback. For example, keys A, A, B return the fallback, while
                // A, A return true.
                if (!accountKey.equals(BooleanUtils.accountKey(((ItemEntry) it2.next()).account.linkedAccount(userSession)))) {
                    return i != 0;
                }
            }
        }
        return true;
    }

    /**
     * Examples: "ab" and "ab_c" match, because "ab" has no underscore and "ab_c" starts with "ab"
     * followed by "_". "a_b" and "a_b_c" do not match, because both contain "_". Null on either
     * side gives false.
     */
    public final boolean isSameOrUnderscorePrefixed(String str, String str2) {
        if (str == null || str2 == null) {
            return false;
        }
        if (!str.equals(str2)) {
            int length = str.length();
            // The same test is then tried with the arguments swapped, so the result does not
            // depend on argument order; an empty string can never be the prefix side.
            if (length <= 0 || StringUtils.containsText(str, "_", false) || !str2.startsWith(str) || !str2.startsWith("_", length)) {
                int length2 = str2.length();
                if (length2 <= 0 || StringUtils.containsText(str2, "_", false) || !str.startsWith(str2) || !str.startsWith("_", length2)) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    public ThreadSenderMatcher(int marker) {}
}
