/*
 * Builds title and subtitle strings for share targets. resolveTitle and resolveSubtitle branch on
 * the item type (UserSearchModel, MarkerType, DraftShareItem, ThreadShareItem), and any other type
 * throws. For groups both fall back to joinNames, which formats member names using a string
 * resource chosen by member count.
 */
package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class LinkTextFormatter {
    /**
     * Each member contributes its fullName, or its username when fullName is null or blank. The
     * list keeps member order.
     */
    public static final String joinNames(Context context, MarkerType group) {
        List list = group.members;
        ArrayList names = ListFactory5.newListWithCapacity(list);
        for (UserSearchModel userSearchModel : (List<UserSearchModel>) list) {
            String str = userSearchModel.fullName;
            if (str == null || StringUtils2.isBlank(str)) {
                str = userSearchModel.username;
            }
            names.add(str);
        }
        int i;
        Object[] formatArgs;
        // Two names fill a two-argument resource and three names fill a three-argument one. More
        // than three use the first two names plus listSizeMinus(names, 2) as the third argument,
        // so five members give the first two names and that value.
        if (names.size() == 2) {
            i = 2131955561;
            formatArgs = new Object[]{names.get(0), names.get(1)};
        } else {
            Object first;
            Object second;
            Object third;
            if (names.size() == 3) {
                i = 2131955560;
                first = names.get(0);
                second = names.get(1);
                third = names.get(2);
            } else {
                // Zero or one member gives null, which both callers turn into "".
                if (names.size() <= 3) {
                    return null;
                }
                i = 2131955559;
                first = names.get(0);
                second = names.get(1);
                third = ModifierChain2.listSizeMinus(names, 2);
            }
            formatArgs = new Object[]{first, second, third};
        }
        return context.getString(i, formatArgs);
    }

    public static final String resolveTitle(Context context, ShareItem2 item) {
        Preconditions.requireNonNull(item);
        Preconditions.requireNotNull(context);
        if (item instanceof UserSearchModel) {
            return ((UserSearchModel) item).username;
        }
        if (item instanceof MarkerType) {
            MarkerType group = (MarkerType) item;
            // An explicit group title takes priority over the joined member names.
            String str = group.title;
            if (str != null) {
                return str;
            }
            String joinedNames = joinNames(context, group);
            return joinedNames == null ? "" : joinedNames;
        } else if (item instanceof DraftShareItem) {
            DraftState5 draftState5 = ((DraftShareItem) item).draftState;
            // A draft prefers its custom title, then its displayName, and falls back to "" so the
            // result is not null.
            String customTitle = draftState5.customTitle();
            if (customTitle != null) {
                return customTitle;
            }
            String displayName = draftState5.displayName();
            return displayName == null ? "" : displayName;
        } else if (item instanceof ThreadShareItem) {
            return ((ThreadShareItem) item).title();
        } else {
            throw CollectionUtils4.unexpectedType();
        }
    }

    public static final String resolveSubtitle(Context context, ShareItem2 item) {
        if (item instanceof UserSearchModel) {
            return ((UserSearchModel) item).fullName;
        }
        if (item instanceof MarkerType) {
            String joinedNames = joinNames(context, (MarkerType) item);
            return joinedNames == null ? "" : joinedNames;
        } else if (item instanceof DraftShareItem) {
            return ((DraftShareItem) item).draftState.displayName();
        } else {
            if (item instanceof ThreadShareItem) {
                ThreadShareItem thread = (ThreadShareItem) item;
                List participants = thread.participants;
                int participantCount = thread.participantCount();
                ThreadTitleInfo titleInfo = thread.titleInfo;
                // True only when the participant list is empty and an owner is set.
                boolean hasOwnerOnly = participants.isEmpty() && thread.owner != null;
                return ThreadTitleFormatter.format(context, ThreadTitleBuilder.build(titleInfo, participants, participantCount, 0, hasOwnerOnly, false)).toString();
            }
            throw CollectionUtils4.unexpectedType();
        }
    }
}
