/*
 * Decides whether to return a copy of the thread with replyContributor. That happens only when
 * replyTermsUrl and replyContributor are both given, the first non-blank guest name equals
 * replyTermsUrl, and the host is missing or has that same username. In every other case
 * currentThread itself is returned.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public abstract class ReplyTargetResolver {
    public static final ThreadItem2 resolveReplyTarget(ThreadItem2 currentThread, ContributorItem replyContributor, String replyTermsUrl) {
        if (replyTermsUrl == null) {
            return currentThread;
        }
        if (replyContributor == null) {
            return currentThread;
        }
        GuestInfo guestInfo = currentThread.guestInfo;
        String guestName = null;
        if (guestInfo != null) {
            List names = guestInfo.names;

            // For example, names [" ", "ann", "bob"] gives guestName "ann". A thread with no names
            // leaves guestName null, which never equals replyTermsUrl.
            if (names != null) {
                Iterator it = names.iterator();
                while (true) {
                    if (!it.hasNext()) break;
                    Object obj = it.next();
                    String str = (String) obj;
                    boolean blank = StringUtils2.isBlank(str);
                    if (!blank) {
                        guestName = (String) obj;
                        break;
                    }
                }
            }
        }

        ContributorItem host = currentThread.host;
        String hostName = null;
        if (host != null) {
            hostName = host.username;
        }

        if (replyTermsUrl.equals(guestName)) {
            boolean noHostOrMatchesHost = false;
            // A host whose username is null is treated the same as no host.
            if (hostName == null) {
                noHostOrMatchesHost = true;
            } else if (hostName.equals(replyTermsUrl)) {
                noHostOrMatchesHost = true;
            }
            if (noHostOrMatchesHost) {
                return ThreadItem2.copy(null, currentThread, replyContributor, null, null, null, null, null, -1, -65, 511);
            }
        }

        return currentThread;
    }
}
