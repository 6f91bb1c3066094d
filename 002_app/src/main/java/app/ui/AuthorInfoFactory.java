/*
 * Builds a RequestKey that describes how an author entry relates to a user. findAuthorInfo scans a
 * list for the first AuthorEntry that IdentityUtils matches to the session's user id. When
 * UserFeatureCheck accepts the session, it passes that entry to buildAuthorInfo. buildAuthorInfo
 * copies the entry's name, flag, summary and description into a new RequestKey and fills gaps from
 * the user's AuthorDetails. Either method returns null when no entry matches.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class AuthorInfoFactory {
    public static final RequestKey buildAuthorInfo(AuthorEntry entry, String userId) {
        ParamChecks.checkNotNullString(userId);
        AuthorRecord record = IdentityUtils.findMatchingEntry(entry, userId);
        String description = null;
        if (record == null) {
            return null;
        }
        AuthorDetails details = IdentityUtils.findDetails(entry, userId);
        String entryName = entry.name;
        // The entry name is kept only when it does not start with StringTable string 410;
        // otherwise name stays null in the result.
        boolean startsWith = entryName.startsWith(StringTable.getString(410));
        String name = null;
        if (!startsWith) {
            name = entryName;
        }
        boolean enabled = entry.enabled;
        String summary = entry.summary;
        // Without an entry summary, details.summary is used only if details exist and have no
        // description; every other case gives the empty string.
        if (summary == null) {
            if (details != null && details.description == null) {
                summary = details.summary;
            } else {
                summary = "";
            }
        }
        String entryDescription = entry.description;
        if (entryDescription == null) {
            if (details != null) {
                description = details.description;
            }
        } else {
            description = entryDescription;
        }
        RequestKey requestKey = new RequestKey();
        requestKey.record = record;
        requestKey.name = name;
        requestKey.enabled = enabled;
        requestKey.summary = summary;
        requestKey.description = description;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return requestKey;
    }

    public static final RequestKey findAuthorInfo(UserSession session, List list) {
        ParamChecks.checkNotNullSession(session);
        String userId = session.userId;
        RequestKey requestKey = null;
        // A null list, an exhausted iterator (which sets match to null) or a failed feature check
        // all yield null.
        if (list != null) {
            Iterator iterator = list.iterator();
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (IdentityUtils.findMatchingEntry((AuthorEntry) match, userId) == null);
            AuthorEntry entry = (AuthorEntry) match;
            if (entry != null && UserFeatureCheck.instance.isEnabled(session)) {
                requestKey = buildAuthorInfo(entry, userId);
            }
            return requestKey;
        }
        return requestKey;
    }
}
