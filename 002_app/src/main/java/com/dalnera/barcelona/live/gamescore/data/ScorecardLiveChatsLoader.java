/*
 * Loads the live chat threads attached to a community card and turns each one into a live chat
 * item. loadScorecardLiveChats is a resumable state machine. On first entry it reads a settings
 * flag, builds the query params, saves the session and flag in the continuation and runs the
 * threads query; on resume it restores them. The reply is walked from root to community to thread
 * edges to threads, reading nested nodes through a per-node cache. Each thread yields an
 * attachment model plus two member lists, which LiveChatItemFactory combines.
 */
package com.dalnera.barcelona.live.gamescore.data;

import X.StringTable;
import X.CoroutineUtils;
import X.IntConstants;
import X.GraphQLFieldReader;
import X.EntryHelpers;
import X.CachedFieldReader;
import X.ParamsHelpers;
import X.GraphQLHelpers;
import X.ErrorResult;
import X.NullSentinel;
import X.StringPool;
import X.CardFieldReader;
import X.ImageNodeReader;
import X.SuspendContinuation;
import X.CoroutineState;
import X.LiveChatSettings;
import X.InboxType;
import X.ImageUrlFactory;
import X.ResultUtils;
import X.RequestContext;
import X.GraphQLListReader;
import X.GraphListResolver;
import X.GraphQLNode;
import X.SuccessResult;
import X.GraphQLResult;
import X.ImmutableItemList;
import X.ParamsBuilder;
import X.RequestBuilder;
import X.EmptyListHolder;
import X.LiveChatItemFactory;
import X.AttachmentState;
import X.ImmutableListFactory;
import X.ListOps;
import X.ChatMemberNode;
import X.ChatMembersNode;
import X.ChatParticipantNode;
import X.ChatParticipantsNode;
import X.ThreadCommunityNode;
import X.ThreadImageNode;
import X.ThreadEdgeNode;
import X.CommunityNode;
import X.ThreadNamesNode;
import X.ThreadNode;
import X.MemberCollector;
import X.LoaderContinuation;
import X.SlideRequestOptions;
import X.SessionGraphQL;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatAttachmentModel;
import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatCommunityIcon;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public final class ScorecardLiveChatsLoader {
    /**
     * Both constructors do nothing, so this shared instance carries no state; all per-call state
     * lives in the continuation.
     */
    public static final ScorecardLiveChatsLoader INSTANCE;

    static {
        INSTANCE = new ScorecardLiveChatsLoader(0);
    }

    public ScorecardLiveChatsLoader() {
    }

    public final Object loadScorecardLiveChats(final UserSession userSession, final String cardId, final String communityTagId, final SuspendContinuation continuation) {
        UserSession session = userSession;
        LoaderContinuation state;
        int label;
        // Reuse the continuation when resuming this call, otherwise start a new one
        if (continuation instanceof LoaderContinuation && (state = (LoaderContinuation) continuation).tag == 5 && ((label = state.label) & 0x80000000) != 0) {
            // Clearing the high bit turns a resumed label such as 0x80000001 back into 1.
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new LoaderContinuation(this, continuation, 5, 42, 42);
        }
        Object result = state.result;
        final Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        final int currentLabel = state.label;
        // Nonzero means live chat pictures were enabled when the request was built. The flag gates
        // the include_card_pictures variable, the community icon and the member list built from
        // participants and names.
        int includePictures;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineUtils.illegalState();
            }
            // Locals from before the suspension are gone on resume, so the flag and session are
            // restored from the continuation.
            includePictures = state.includePictures ? 1 : 0;
            session = (UserSession) state.savedSession;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            // The setting is read only on first entry, so the request and the parsing after it
            // agree on the same flag value.
            includePictures = LiveChatSettings.isEnabled(userSession) ? 1 : 0;
            final ParamsBuilder params = CoroutineUtils.newParams();
            final ParamsBuilder extraParams = GraphQLHelpers.newCheckedParams(cardId);
            params.put(StringPool.get(82), cardId);
            // The card id and community tag id go under keys taken from string tables, and first
            // is set through putDefault.
            params.putDefault("first");
            ParamsHelpers.putBoolean(params, "include_card_pictures", includePictures != 0);
            params.put(StringTable.get(102), communityTagId);
            // Session and flag are saved before the request is sent because a suspended call
            // resumes through the label 1 branch, which reads them back.
            LoaderContinuation.saveState(userSession, state, includePictures, 1);
            final RequestContext requestContext = EntryHelpers.newRequestContext();
            final TreeMap paramsMap = CoroutineUtils.toTreeMap(params);
            final TreeMap extraParamsMap = CoroutineUtils.toTreeMap(extraParams);
            final SlideRequestOptions options = SlideRequestOptions.INSTANCE;
            // The result may be the suspended marker, in which case it is returned and this method
            // resumes later through the label 1 branch.
            result = SessionGraphQL.execute(RequestBuilder.newQuery(requestContext, "SlideMessagingGraphQLCommunityCardThreadsQuery",
                    "get_slide_threads_from_community_card", CoroutineUtils.newArrayList(), paramsMap, extraParamsMap, options), userSession, state);
            if (result == suspended) {
                return suspended;
            }
        }
        final GraphQLResult response = (GraphQLResult) result;
        // An ErrorResult gives an empty list, and any result that is neither success nor error
        // throws.
        if (!(response instanceof SuccessResult)) {
            if (!(response instanceof ErrorResult)) {
                throw CoroutineUtils.unexpectedState();
            }
            return EmptyListHolder.EMPTY;
        }
        // A null root or a null community leaves threadEdges empty, so the method then returns an
        // empty list.
        final GraphQLNode root = GraphQLHelpers.successNode(response);
        List threadEdges;
        if (root != null) {
            final GraphQLData innerData = root.innerData;
            final Class rootClass = root.getClass();
            // Cached field lookup; NullSentinel marks a cached null
            Object cachedCommunity = innerData.BTN(-539122418, rootClass);
            CommunityNode communityNode = null;
            if (cachedCommunity != null) {
                if (cachedCommunity == NullSentinel.INSTANCE) {
                    cachedCommunity = null;
                }
            } else {
                // On a miss the community node is wrapped and written back into the root's data,
                // so a later lookup on the same root hits the cache.
                final GraphQLData data = innerData.C4R(-539122418);
                if (data != null) {
                    communityNode = new CommunityNode(data);
                }
                cachedCommunity = communityNode;
                innerData.EP8(rootClass, communityNode, -539122418);
            }
            final GraphQLNode community = (GraphQLNode) cachedCommunity;
            if (community != null) {
                final GraphQLData communityData = community.innerData;
                final Class communityClass = community.getClass();
                // List fields are cached differently from single nodes. A hit is unwrapped with
                // unwrapCached, while a miss wraps every raw element as a ThreadEdgeNode and keeps
                // the list returned by cacheList.
                final Object cachedEdges = communityData.BTN(96356950, communityClass);
                Object edges;
                if (cachedEdges != null) {
                    edges = CoroutineUtils.unwrapCached(cachedEdges);
                } else {
                    final AbstractCollection rawEdges = communityData.COm(96356950);
                    final ArrayList edgeNodes = CoroutineUtils.newArrayListWithCapacity(rawEdges);
                    final Iterator iterator = rawEdges.iterator();
                    while (iterator.hasNext()) {
                        final GraphQLData data = CoroutineUtils.nextData(iterator);
                        edgeNodes.add(new ThreadEdgeNode(data));
                    }
                    edges = GraphListResolver.cacheList(communityData, communityClass, edgeNodes, 96356950);
                }
                threadEdges = EntryHelpers.toList(edges);
            } else {
                threadEdges = EmptyListHolder.EMPTY;
            }
        } else {
            threadEdges = EmptyListHolder.EMPTY;
        }
        // One item is added per edge that has a thread, and edges whose thread is null are
        // skipped, so output order follows edge order.
        final ArrayList liveChats = CoroutineUtils.newArrayList();
        final Iterator edgeIterator = threadEdges.iterator();
        while (edgeIterator.hasNext()) {
            final GraphQLNode edge = EntryHelpers.nextElement(edgeIterator);
            final GraphQLData edgeData = edge.innerData;
            final Class edgeClass = edge.getClass();
            // The thread, image, participants and members fields all use the same single-node
            // cache pattern. A hit gives the node, or null for the sentinel; a miss wraps the raw
            // data and writes it back.
            Object cachedThread = edgeData.BTN(3386882, edgeClass);
            ThreadNode threadNode = null;
            if (cachedThread != null) {
                if (cachedThread == NullSentinel.INSTANCE) {
                    cachedThread = null;
                }
            } else {
                final GraphQLData data = edgeData.C4R(3386882);
                if (data != null) {
                    threadNode = new ThreadNode(data);
                }
                cachedThread = threadNode;
                edgeData.EP8(edgeClass, threadNode, 3386882);
            }
            final ThreadNode thread = (ThreadNode) cachedThread;
            if (thread == null) {
                continue;
            }
            // When this string field matches the session's user, the thread snippet is blanked
            // below.
            final boolean isCurrentUser = LiveChatSettings.isCurrentUser(session, GraphQLFieldReader.readString(thread.innerData, -1034889546));
            final GraphQLData threadData = thread.innerData;
            final Class threadClass = thread.getClass();
            Object cachedImage = threadData.BTN(-277615898, threadClass);
            ThreadImageNode threadImageNode = null;
            if (cachedImage != null) {
                if (cachedImage == NullSentinel.INSTANCE) {
                    cachedImage = null;
                }
            } else {
                final GraphQLData data = threadData.C4R(-277615898);
                if (data != null) {
                    threadImageNode = new ThreadImageNode(data);
                }
                cachedImage = threadImageNode;
                threadData.EP8(threadClass, threadImageNode, -277615898);
            }
            final GraphQLNode imageNode = (GraphQLNode) cachedImage;
            String imageUri;
            SimpleImageUrl imageUrl;
            // An image URL is built only when the thread image node exists and yields a URL;
            // otherwise null goes to both factories.
            if (imageNode != null && (imageUri = ImageNodeReader.getUrl(imageNode)) != null) {
                imageUrl = new SimpleImageUrl(imageUri);
            } else {
                imageUrl = null;
            }
            // Participant image URLs come from a list field and are passed to both image factories
            // as the last argument.
            final List participantImageUrls = ListOps.toList(thread.innerData.COl(692801115));
            final List emptyList = EmptyListHolder.EMPTY;
            final InboxType inboxType = InboxType.TH_COMMUNITY_GROUP;
            // The attachment image and the avatar are built from the same inputs under the
            // community group inbox type, with null and an empty list in the remaining slots.
            final SimpleImageUrl attachmentImageUrl = ImageUrlFactory.createImageUrl(inboxType, imageUrl, null, emptyList, participantImageUrls);
            final SimpleImageUrl avatarUrl = ImageUrlFactory.createAvatarUrl(inboxType, imageUrl, null, emptyList, participantImageUrls);
            final String title = CachedFieldReader.readTitle(thread.innerData);
            final String firstNumberText = thread.innerData.C4O(-1101673595);
            // Both numeric fields arrive as text and are parsed with toLongOrNull, and an absent
            // field gives null without parsing.
            final Long firstNumber = firstNumberText != null ? CoroutineUtils.toLongOrNull(firstNumberText) : null;
            final String secondNumberText = thread.innerData.C4O(-1230343508);
            final Long secondNumber = secondNumberText != null ? CoroutineUtils.toLongOrNull(secondNumberText) : null;
            String description = thread.innerData.C4O(1930845088);
            if (description == null) {
                // A missing description becomes an empty string rather than null.
                description = "";
            }
            final ThreadCommunityNode threadCommunity = thread.getCommunity();
            // The community name is null when the thread has no community.
            final String communityName = threadCommunity != null ? CardFieldReader.getText(threadCommunity) : null;
            String snippet;
            // Because of short-circuiting, the snippet field is not read at all for the current
            // user; that case and an absent snippet both give an empty string.
            if (isCurrentUser || (snippet = thread.innerData.C4O(-969879939)) == null) {
                snippet = "";
            }
            final ThreadNamesNode namesNode = thread.getNameNode();
            Iterable participantNames;
            // Names for which getName returns null are dropped, so three name entries with one
            // unnamed give a two-entry list.
            if (namesNode != null) {
                final List names = namesNode.getNames();
                final ArrayList nameList = CoroutineUtils.newArrayList();
                participantNames = nameList;
                final Iterator nameIterator = names.iterator();
                while (nameIterator.hasNext()) {
                    final String name = CardFieldReader.getName(EntryHelpers.nextElement(nameIterator));
                    if (name != null) {
                        nameList.add(name);
                    }
                }
            } else {
                participantNames = emptyList;
            }
            final ImmutableItemList participantNameList = ImmutableListFactory.of(participantNames);
            // participantCount is the reply's own int field and does not depend on the length of
            // the names list.
            final int participantCount = thread.innerData.B0M(-385563149);
            // extraList is read from the thread as it is and passed straight into the model.
            final ImmutableItemList extraList = GraphQLListReader.readList(thread.innerData, -947795760);
            final GraphQLNode communityInfo = thread.getCommunity();
            LiveChatCommunityIcon icon;
            // The icon is built only when the thread has a community and pictures are enabled.
            if (communityInfo != null && includePictures != 0) {
                final String iconName = communityInfo.innerData.C4O(892044654);
                icon = LiveChatItemFactory.createCommunityIcon(GraphQLFieldReader.readString(communityInfo.innerData, -1979854003), iconName, communityInfo.innerData.C4O(307282032));
            } else {
                icon = null;
            }
            final Integer defaultValue = IntConstants.DEFAULT_VALUE;
            final AttachmentState attachmentState = AttachmentState.DEFAULT;
            // Fields not read from the reply are filled with constants:
            // IntConstants.DEFAULT_VALUE, null, AttachmentState.DEFAULT for both state slots, 0
            // and false.
            final LiveChatAttachmentModel attachmentModel = new LiveChatAttachmentModel(icon, attachmentImageUrl, avatarUrl, defaultValue, firstNumber, secondNumber, title, description,
                    communityName, snippet, null, participantNameList, extraList, attachmentState, attachmentState, participantCount, 0, false);
            List threadMembers;
            // The member list built from participants and names exists only when pictures are
            // enabled; otherwise it stays the empty list.
            if (includePictures != 0) {
                final GraphQLData participantsData = thread.innerData;
                Object cachedParticipants = participantsData.BTN(-357800242, threadClass);
                ChatParticipantsNode chatParticipantsNode = null;
                if (cachedParticipants != null) {
                    if (cachedParticipants == NullSentinel.INSTANCE) {
                        cachedParticipants = null;
                    }
                } else {
                    final GraphQLData data = participantsData.C4R(-357800242);
                    if (data != null) {
                        chatParticipantsNode = new ChatParticipantsNode(data);
                    }
                    cachedParticipants = chatParticipantsNode;
                    participantsData.EP8(threadClass, chatParticipantsNode, -357800242);
                }
                final GraphQLNode participantsHolder = (GraphQLNode) cachedParticipants;
                List participants;
                if (participantsHolder != null) {
                    final GraphQLData holderData = participantsHolder.innerData;
                    final Class holderClass = participantsHolder.getClass();
                    // The same list field id is read here from the participants holder and below
                    // from the members holder, each lookup going through its own holder's data.
                    final Object cachedList = holderData.BTN(104993457, holderClass);
                    Object participantList;
                    if (cachedList != null) {
                        participantList = CoroutineUtils.unwrapCached(cachedList);
                    } else {
                        final AbstractCollection rawParticipants = holderData.COm(104993457);
                        final ArrayList participantNodes = CoroutineUtils.newArrayListWithCapacity(rawParticipants);
                        final Iterator rawIterator = rawParticipants.iterator();
                        while (rawIterator.hasNext()) {
                            final GraphQLData data = CoroutineUtils.nextData(rawIterator);
                            participantNodes.add(new ChatParticipantNode(data));
                        }
                        participantList = GraphListResolver.cacheList(holderData, holderClass, participantNodes, 104993457);
                    }
                    // A null participants holder falls back to the shared empty list, which leaves
                    // collectedParticipants empty.
                    participants = EntryHelpers.toList(participantList);
                } else {
                    participants = emptyList;
                }
                final ArrayList collectedParticipants = CoroutineUtils.newArrayListWithCapacity(participants);
                final Iterator participantIterator = participants.iterator();
                while (participantIterator.hasNext()) {
                    // Each participant node is handed to MemberCollector.collect together with the
                    // target list, which is preallocated to the participant count.
                    MemberCollector.collect(EntryHelpers.nextElement(participantIterator), collectedParticipants);
                }
                // The name node is fetched again here for member collection, separately from the
                // plain name strings gathered earlier.
                final ThreadNamesNode memberNamesNode = thread.getNameNode();
                List nameEntries;
                if (memberNamesNode != null) {
                    nameEntries = memberNamesNode.getNames();
                } else {
                    nameEntries = emptyList;
                }
                final ArrayList collectedNames = CoroutineUtils.newArrayListWithCapacity(nameEntries);
                final Iterator nameEntryIterator = nameEntries.iterator();
                while (nameEntryIterator.hasNext()) {
                    MemberCollector.collect(EntryHelpers.nextElement(nameEntryIterator), collectedNames);
                }
                // ListOps.plus receives the collected names first and the participants second.
                threadMembers = ListOps.plus(collectedNames, collectedParticipants);
            } else {
                threadMembers = emptyList;
            }
            final GraphQLData membersData = thread.innerData;
            // The members holder is read for every thread, whatever the value of the picture flag.
            Object cachedMembers = membersData.BTN(-185769873, threadClass);
            ChatMembersNode chatMembersNode = null;
            if (cachedMembers != null) {
                if (cachedMembers == NullSentinel.INSTANCE) {
                    cachedMembers = null;
                }
            } else {
                final GraphQLData data = membersData.C4R(-185769873);
                if (data != null) {
                    chatMembersNode = new ChatMembersNode(data);
                }
                cachedMembers = chatMembersNode;
                membersData.EP8(threadClass, chatMembersNode, -185769873);
            }
            final GraphQLNode membersHolder = (GraphQLNode) cachedMembers;
            // members starts as the empty list and is replaced only when the holder exists.
            List members = emptyList;
            if (membersHolder != null) {
                final GraphQLData holderData = membersHolder.innerData;
                final Class holderClass = membersHolder.getClass();
                final Object cachedList = holderData.BTN(104993457, holderClass);
                Object memberList;
                if (cachedList != null) {
                    memberList = CoroutineUtils.unwrapCached(cachedList);
                } else {
                    final AbstractCollection rawMembers = holderData.COm(104993457);
                    final ArrayList memberNodes = CoroutineUtils.newArrayListWithCapacity(rawMembers);
                    final Iterator rawIterator = rawMembers.iterator();
                    while (rawIterator.hasNext()) {
                        final GraphQLData data = CoroutineUtils.nextData(rawIterator);
                        memberNodes.add(new ChatMemberNode(data));
                    }
                    memberList = GraphListResolver.cacheList(holderData, holderClass, memberNodes, 104993457);
                }
                members = EntryHelpers.toList(memberList);
            }
            final ArrayList collectedMembers = CoroutineUtils.newArrayListWithCapacity(members);
            final Iterator memberIterator = members.iterator();
            while (memberIterator.hasNext()) {
                MemberCollector.collect(EntryHelpers.nextElement(memberIterator), collectedMembers);
            }
            // Each item pairs the attachment model with the flag-gated member list and with the
            // members collected from the members holder.
            liveChats.add(LiveChatItemFactory.createItem(attachmentModel, threadMembers, collectedMembers));
        }
        // The list is built fresh on every call and is empty when no edge carries a thread.
        return liveChats;
    }

    /**
     * INSTANCE is built through this constructor, which ignores its argument.
     */
    public ScorecardLiveChatsLoader(int i) {
    }
}
