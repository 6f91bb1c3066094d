/*
 * Turns an inbox thread into a participants result: an optional entry for the thread's creator
 * followed by participants picked per role. collectParticipants indexes the thread's participants
 * by non-blank identifier and asks fetchParticipantsByRole for up to one thread creator and up to
 * three chat hosts, sharing one LinkedHashSet across both calls. resolveParticipants returns
 * EmptyParticipantsResult.EMPTY for an inactive thread or when the final list is empty.
 */
package app.ui;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class ParticipantResolver {
    public static final ErrorReporter3 resolveParticipants(InboxThread inboxThread, String str, String str2, java.util.Map map, boolean joined) {
        Preconditions.requireNonNull(inboxThread);
        Preconditions.requireNonNullAny(map);
        if (!inboxThread.isActive()) {
            return EmptyParticipantsResult.EMPTY;
        }
        CappedList newCappedList = ComposeUtils.newCappedList();
        String str3 = inboxThread.creatorId;
        if (str3 != null && !StringUtils2.isBlankString(str3)) {
            String str4 = inboxThread.creatorName;
            if (str4 != null && !StringUtils2.isBlankString(str4)) {
                String str5 = inboxThread.creatorLabel;
                // A null or blank label is stored as null, while a null or blank id or name drops
                // the creator entry altogether.
                if (str5 == null || StringUtils2.isBlankString(str5)) {
                    str5 = null;
                }
                // The entry's kind is JOINED when the caller passes joined, otherwise JOIN.
                newCappedList.add(new ParticipantEntry(joined ? RequestKind.JOINED : RequestKind.JOIN, inboxThread.sortOrder, str3, str4, str5));
            }
        }
        newCappedList.addAll(collectParticipants(inboxThread, str, str2, map));
        // The list is copied into an immutable list before it is stored in the result.
        SubListableList copyOf = ImmutableListFactory.copyOf(ListFactory2.copyList(newCappedList));
        if (!copyOf.isEmpty()) {
            ParticipantsResult result = new ParticipantsResult();
            result.items = copyOf;
            // Store fence so the result's fields are published before it is returned.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return result;
        }
        return EmptyParticipantsResult.EMPTY;
    }

    public static final ArrayList collectParticipants(InboxThread inboxThread, String str, String str2, java.util.Map map) {
        List list = inboxThread.participants;
        ArrayList newArrayList = CollectionUtils4.newArrayList();
        for (Object obj : list) {
            String identifier = ((DraftState5) obj).getIdentifier();
            // Participants with a null or blank identifier are left out of the lookup map.
            if (identifier != null && !StringUtils2.isBlankString(identifier)) {
                ComposeUtils.addEntry(identifier, obj, newArrayList);
            }
        }
        java.util.Map createMap = MapFactory.createMap(newArrayList);
        LinkedHashSet newLinkedHashSet = ObjectHelpers.newLinkedHashSet();
        // Creators are resolved first so the shared set skips them for hosts.
        List creatorParticipants = fetchParticipantsByRole(ParticipantRole.THREAD_CREATOR, inboxThread, str, str2, createMap, map, newLinkedHashSet, 1);
        // The returned list puts hosts (at most 3) before the creator (at most 1), even though the
        // creator call runs first.
        return ListUtils4.concat(fetchParticipantsByRole(ParticipantRole.CHAT_HOST, inboxThread, str, str2, createMap, map, newLinkedHashSet, 3), creatorParticipants);
    }

    public static final List fetchParticipantsByRole(ParticipantRole participantRole, InboxThread inboxThread, String str, String str2, java.util.Map map, java.util.Map map2, java.util.Set set, int i) {
        RoleParticipants roleParticipants = (RoleParticipants) inboxThread.roles.get(participantRole);
        if (roleParticipants == null) {
            return EmptyList2.EMPTY;
        }
        IterableWrapper2 asIterable = ListUtils4.asIterable(roleParticipants.members);
        // Members pass RoleFilter, then a filter given the shared set, are mapped through the
        // identifier map, then mapped again with str, str2 and the caller's map, and the first i
        // are kept.
        FilteredResults filter = SequenceUtils.filter(RoleFilter.INSTANCE, asIterable);
        FilteredResults filter2 = SequenceUtils.filter(new ReferenceDispatcher6(set, 47), filter);
        CollectionIterable transform = SequenceUtils.transform(new Callback9(map, 18), filter2);
        return SequenceUtils.toList(SequenceUtils.take(SequenceUtils.transform(new ErrorCallback2(str, 22, str2, map2), transform), i));
    }
}
