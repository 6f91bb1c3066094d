/*
 * Exposes a GroupSet through MediaInfoSource. Position, index, id and gap rules are read from the
 * wrapped group set on each call, and the id also serves as caption and hash source.
 * findGroupByName rebuilds named FeedGroupRef wrappers from the set's feed pages and returns the
 * first one whose name matches. The groupSet field must be assigned before any getter or
 * findGroupByName runs, because each of them dereferences it.
 */
package app.ui;

import com.dalnera.api.schemas.PushupClientGapRulesClientDict;

import java.util.ArrayList;
import java.util.List;

public final class GroupSetInfo implements MediaInfoSource {
    public GroupSet groupSet;
    public SurfaceType4 mediaType;
    public String groupId;

    /**
     * Returns null for an empty name, and str itself must not be null because length() is called
     * on it. The lookup list is rebuilt on every call, one FeedGroupRef per page. Example: pages
     * with ids "a" and "b" and str "b" yield the second ref, while str "c" yields null.
     */
    public final FeedGroupRef findGroupByName(String str) {
        FeedGroupRef feedGroupRef = null;
        Object next = null;
        if (str.length() != 0) {
            List list = this.groupSet.feedPages;
            List groups;
            if (list != null && !list.isEmpty()) {
                ArrayList arrayListNewMutableList = ListFactory2.newMutableList(list);
                groups = arrayListNewMutableList;
                for (FeedPageModel feedPageModel : (List<FeedPageModel>) list) {
                    FeedGroupRef feedGroupRef2 = new FeedGroupRef();
                    feedGroupRef2.feedPage = feedPageModel;
                    List list2 = feedPageModel.feedItems;
                    // A page without feedItems gets the shared empty list, so copyOf is not handed
                    // null.
                    if (list2 == null) {
                        list2 = EmptyList2.EMPTY;
                    }
                    feedGroupRef2.items = ListUtils4.copyOf(list2);
                    feedGroupRef2.name = feedPageModel.id;
                    arrayListNewMutableList.add(feedGroupRef2);
                }
            } else {
                groups = EmptyList2.EMPTY;
            }
            // The search is linear and stops at the first match, so with duplicate page ids the
            // earlier page wins.
            for (Object candidate : groups) {
                if (str.equals(((FeedGroupRef) candidate).name)) {
                    next = candidate;
                    break;
                }
            }
            feedGroupRef = (FeedGroupRef) next;
        }
        return feedGroupRef;
    }

    @Override
    public SurfaceType4 getMediaType() {
        return this.mediaType;
    }

    @Override
    public Integer getPosition() {
        return this.groupSet.position;
    }

    @Override
    public String getId() {
        return this.groupSet.id;
    }

    @Override
    public EngagementResult getGapRules() {
        // Gap rules are converted again on every call, and the result is null when the group set
        // carries none.
        PushupClientGapRulesClientDict pushupClientGapRulesClientDict = this.groupSet.gapRules;
        if (pushupClientGapRulesClientDict != null) {
            return EngagementBuilder.build(pushupClientGapRulesClientDict);
        }
        return null;
    }

    @Override
    public String getCaption() {
        return this.groupSet.id;
    }

    @Override
    public Integer getIndex() {
        return this.groupSet.index;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            java.util.Map map = TypeRegistry.ENTRIES;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String str = this.groupSet.id;
        return str != null ? str.hashCode() : super.hashCode();
    }
}
