/*
 * Routes each ServiceResponse to one handling path, chosen by the kind passed to the constructor,
 * and casts the stored target to the type that path needs. Several kinds only forward the response
 * or its payload to a sink, subscriber or consumer. Kind 3 turns a share-sheet payload into a
 * LegacyBanyanResponse, logs a digest of it, and hands it to the fetcher's onResult; kind 4 merges
 * one content-link entry into a view model's atomic state and queues a sync request; kind 10 turns
 * eligibility results into per-entry writes with success or error logging. The other kinds fill
 * Compose state, write preferences or resume a waiting session. Most nested response fields are
 * read through a repeated cache-or-build step on the GraphQLData tree.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.messaging.modularsync.ignition.BcnMDSyncManager;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.direct.model.thread.CreatorBroadcastThreadInfo;
import com.dalnera.direct.model.thread.CreatorSubscriberThreadInfo;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import redex.$StoreFenceHelper;

/**
 * Routes a service response to one of several handlers, selected by {@code kind}.
 */
public final class DispatchingCallback implements ResultCallback {
    /**
     * Selects the branch in onResult. Values 0 to 20 each have a case, and case 20 behaves the
     * same as default, so every other value also ends in ResultConsumer.accept.
     */
    public final int kind;
    /**
     * Has no fixed type. Each case casts it to the type that case expects, so a kind paired with a
     * target of another type only fails, with a ClassCastException, once onResult reaches that
     * cast.
     */
    public final Object target;

    /**
     * The target comes first and the kind second, the reverse of the field order. Nothing is
     * checked here, so a wrong pairing only shows up when a response arrives.
     */
    public DispatchingCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Each case returns from inside the switch except case 20 and default, which break out to the
     * single accept call after the switch when the payload is non-null.
     */
    @Override
    public final void onResult(ServiceResponse serviceResponse) {
        // Assigned only in case 20 and default. Every other case returns before the code after the
        // switch, so this value is never read uninitialized.
        Object consumedPayload;
        switch (this.kind) {
            // Cases 0, 1, 2 and 7 are identical. Each hands the whole response to the target as a
            // ResultSink and does nothing else, so any kind among them may be paired with any
            // sink.
            case 0: {
                Checks.requireNonNull(serviceResponse);
                ((ResultSink) this.target).set(serviceResponse);
                return;
            }
            // Same forwarding as case 0.
            case 1: {
                Checks.requireNonNull(serviceResponse);
                ((ResultSink) this.target).set(serviceResponse);
                return;
            }
            // Same forwarding as case 0.
            case 2: {
                Checks.requireNonNull(serviceResponse);
                ((ResultSink) this.target).set(serviceResponse);
                return;
            }
            // Share-sheet path. The converted response reaches the fetcher only when the wrapper
            // is present and its status string equals "ok". Any other outcome goes to the warning
            // and logError at the end of this case, and onResult is then not invoked.
            case 3: {
                Checks.checkIndex(serviceResponse, 0);
                // A null payload skips the whole conversion and falls through to the "null or
                // non-ok" warning below.
                ResponseWrapper responseWrapper = (ResponseWrapper) serviceResponse.getPayload();
                if (responseWrapper != null) {
                    PluginDataWrapper status = responseWrapper.getPayload();
                    // The literal is the receiver of equals, so a null status string is just false
                    // rather than an exception. Only the exact lowercase "ok" passes.
                    if (status != null && "ok".equals(status.innerData.C51(-892481550))) {
                        // The fetcher carries the state that this case reads and updates across
                        // calls: the session, resultCount, lastHash, startTimeMillis, sessionKey
                        // and the onResult function that gets the converted response.
                        ShareSheetGroupFetcher shareSheetGroupFetcher = (ShareSheetGroupFetcher) this.target;
                        UserSession session = shareSheetGroupFetcher.userSession;
                        Checks.requireNonNullValue(session);
                        Injector.get(436);
                        // Begun before the try, so the finally below ends it with the same session
                        // whether the conversion returns normally or throws.
                        TraceScope traceScope = TraceScope.begin(session, false);
                        LegacyBanyanResponse response;
                        // Any exception while converting is reported and the response is replaced
                        // by a fresh LegacyBanyanResponse. The digest, analytics and onResult
                        // steps after the try still run in that case.
                        try {
                            ShareSheetPayload payloadData = responseWrapper.getPayload();
                            response = new LegacyBanyanResponse();
                            ArrayList rankings;
                            // With no payload, rankings become a new empty list here and sections
                            // become null further down, so downstream code sees an empty but
                            // non-null rankings list.
                            if (payloadData != null) {
                                GraphQLData innerData = payloadData.innerData;
                                Class payloadClass = payloadData.getClass();
                                // Fields are cached on the tree; CachedNull.VALUE marks a cached absent value.
                                Object cachedRankings = innerData.BTy(978111542, payloadClass);
                                // A non-null value from BTy is used as it is, except the
                                // CachedNull.VALUE marker, which becomes null. Only a null from
                                // BTy leads to building the list below.
                                if (cachedRankings != null) {
                                    if (cachedRankings == CachedNull.VALUE) {
                                        cachedRankings = null;
                                    }
                                } else {
                                    // Build path: each raw GraphQLData item from CPS is wrapped as
                                    // a RankingNode, and the wrapped list goes to
                                    // TreeNode.cacheList with the same class and id used for the
                                    // lookup. Its return value replaces the local value.
                                    AbstractCollection rawRankings = innerData.CPS(978111542);
                                    AbstractCollection wrappedRankings = ListFactory.newArrayList(rawRankings);
                                    for (GraphQLData data : (AbstractCollection<GraphQLData>) rawRankings) {
                                        wrappedRankings.add(new RankingNode(data));
                                    }
                                    cachedRankings = TreeNode.cacheList(innerData, payloadClass, wrappedRankings, 978111542);
                                }
                                // One RankingEntry is produced per ranking node, in the order the
                                // node collection iterates.
                                AbstractCollection rankingNodes = CollectionHelpers.asCollection(cachedRankings);
                                AbstractCollection entries = ListFactory.newArrayList(rankingNodes);
                                Iterator rankingIterator = rankingNodes.iterator();
                                while (rankingIterator.hasNext()) {
                                    PluginDataWrapper rankingNode = (RankingNode) rankingIterator.next();
                                    // Each entry gets its count, surface and rankingId from this
                                    // node, and a recipients map built from the node's own nested
                                    // recipient list.
                                    RankingEntry entry = new RankingEntry();
                                    entry.count = rankingNode.innerData.B0t(532641078);
                                    String surface = StringTable.getString(646);
                                    if (!surface.equals(null)) {
                                        surface = "reshare_share_sheet";
                                    }
                                    entry.surface = surface;
                                    entry.rankingId = rankingNode.innerData.C51(277425268);
                                    GraphQLData nodeData = rankingNode.innerData;
                                    Class nodeClass = rankingNode.getClass();
                                    // Same cache-or-build step as for rankings. Here the wrapped
                                    // RecipientNode list is frozen with ImmutableList.copyOf and
                                    // stored through ER4 directly instead of through
                                    // TreeNode.cacheList, and the result is then cast to
                                    // ImmutableList.
                                    Object cachedRecipients = nodeData.BTy(2129295919, nodeClass);
                                    if (cachedRecipients != null) {
                                        if (cachedRecipients == CachedNull.VALUE) {
                                            cachedRecipients = null;
                                        }
                                    } else {
                                        AbstractCollection rawRecipients = nodeData.CPS(2129295919);
                                        // The count only presizes the ArrayList that receives one
                                        // RecipientNode per raw item.
                                        int count = CountUtils.countOf(rawRecipients);
                                        AbstractCollection wrappedRecipients = new ArrayList<>(count);
                                        for (GraphQLData data : (AbstractCollection<GraphQLData>) rawRecipients) {
                                            wrappedRecipients.add(new RecipientNode(data));
                                        }
                                        cachedRecipients = ImmutableList.copyOf(wrappedRecipients);
                                        nodeData.ER4(nodeClass, cachedRecipients, 2129295919);
                                    }
                                    Checks.requireNonNullResult(cachedRecipients);
                                    AbstractCollection recipientNodes = (ImmutableList) cachedRecipients;
                                    // Whatever capacityFor returns for the recipient count, values
                                    // below 16 are raised to 16. Even an empty recipient list
                                    // therefore gets a 16-slot map.
                                    int capacity = MapUtils.capacityFor(CountUtils.countOf(recipientNodes));
                                    if (capacity < 16) {
                                        capacity = 16;
                                    }
                                    // The LinkedHashMap keeps recipients in response order while
                                    // it is filled. The copy into a HashMap further down does not
                                    // keep that order.
                                    AbstractMap recipients = new LinkedHashMap<>(capacity);
                                    Iterator recipientIterator = recipientNodes.iterator();
                                    while (recipientIterator.hasNext()) {
                                        PluginDataWrapper recipientNode = (RecipientNode) recipientIterator.next();
                                        // A missing id becomes the empty string. Several
                                        // recipients without ids therefore share the key "", and
                                        // because put replaces an existing key, only the last of
                                        // them remains.
                                        String recipientId = recipientNode.innerData.C51(3355);
                                        if (recipientId == null) {
                                            recipientId = "";
                                        }
                                        RecipientScore recipientScore = new RecipientScore(0);
                                        // The enum is read with UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                                        // passed as the default. Ordinal 1 maps to "thread" and
                                        // ordinal 2 to "user"; a null value or any other ordinal,
                                        // including 0, leaves the type null.
                                        RecipientType type = (RecipientType) recipientNode.innerData.C4y(
                                                RecipientType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1281710614);
                                        String typeName;
                                        if (type != null) {
                                            int ordinal = type.ordinal();
                                            if (ordinal == 1) {
                                                typeName = "thread";
                                            } else if (ordinal == 2) {
                                                typeName = "user";
                                            } else {
                                                typeName = null;
                                            }
                                        } else {
                                            typeName = null;
                                        }
                                        recipientScore.type = typeName;
                                        // The score is assigned only when the field is present.
                                        // Otherwise the value set by the RecipientScore(0)
                                        // constructor stays in place.
                                        if (recipientNode.innerData.hasFieldValue(109264530)) {
                                            recipientScore.score = recipientNode.innerData.B0s(109264530);
                                        }
                                        // Duplicate recipient ids within one ranking overwrite
                                        // each other, so the last score for an id wins.
                                        recipients.put(recipientId, recipientScore);
                                    }
                                    // The entry gets a HashMap copy, so later changes to the
                                    // working LinkedHashMap would not affect it. Iteration order
                                    // is whatever HashMap gives.
                                    entry.recipients = new HashMap<>(recipients);
                                    entries.add(entry);
                                }
                                rankings = CollectionHelpers.toArrayList(entries);
                            } else {
                                rankings = CommonUtils.newArrayList();
                            }
                            // Set before sections are parsed, so a failure while parsing sections
                            // still leaves a filled rankings list on this response object. The
                            // catch, however, replaces the whole response.
                            response.rankings = rankings;
                            // Stays null when there is no payload. Otherwise it is read from the
                            // payload further down, before the validity check.
                            ImmutableList rankingList = null;
                            InboxSections sections;
                            if (payloadData != null) {
                                payloadData.innerData.B0p(-1575811850);
                                payloadData.innerData.C51(-1203729018);
                                GraphQLData innerData = payloadData.innerData;
                                Class payloadClass = payloadData.getClass();
                                // Single-object form of the cache step. C54 gives the nested node
                                // data or null, and the result, null included, is passed to ER4,
                                // so the absent case is stored too.
                                Object cachedSections = innerData.BTy(-2102114367, payloadClass);
                                SectionsNode sectionsNode = null;
                                if (cachedSections != null) {
                                    if (cachedSections == CachedNull.VALUE) {
                                        cachedSections = null;
                                    }
                                } else {
                                    GraphQLData data = innerData.C54(-2102114367);
                                    if (data != null) {
                                        sectionsNode = new SectionsNode(data);
                                    }
                                    cachedSections = sectionsNode;
                                    innerData.ER4(payloadClass, sectionsNode, -2102114367);
                                }
                                PluginDataWrapper sectionsWrapper = (SectionsNode) cachedSections;
                                // Sections are built only when the nested node exists. Otherwise
                                // sections stays null and the response carries no user or thread
                                // lists at all.
                                if (sectionsWrapper != null) {
                                    sections = new InboxSections();
                                    GraphQLData sectionsData = sectionsWrapper.innerData;
                                    Class sectionsClass = sectionsWrapper.getClass();
                                    // Users are listed under the sections node, with the same
                                    // cache-or-build step and UserEdgeNode wrappers.
                                    Object cachedUsers = sectionsData.BTy(3599307, sectionsClass);
                                    if (cachedUsers != null) {
                                        if (cachedUsers == CachedNull.VALUE) {
                                            cachedUsers = null;
                                        }
                                    } else {
                                        AbstractCollection rawUsers = sectionsData.CPS(3599307);
                                        AbstractCollection wrappedUsers = ListFactory.newArrayList(rawUsers);
                                        for (GraphQLData data : (AbstractCollection<GraphQLData>) rawUsers) {
                                            wrappedUsers.add(new UserEdgeNode(data));
                                        }
                                        cachedUsers = TreeNode.cacheList(sectionsData, sectionsClass, wrappedUsers, 3599307);
                                    }
                                    AbstractCollection userNodes = CollectionHelpers.asCollection(cachedUsers);
                                    ArrayList users = CommonUtils.newArrayList();
                                    Iterator userIterator = userNodes.iterator();
                                    while (userIterator.hasNext()) {
                                        PluginDataWrapper userEdge = (UserEdgeNode) userIterator.next();
                                        // An edge whose nested user data is null is skipped, so
                                        // the users list can be shorter than the edge list.
                                        GraphQLData userData = userEdge.innerData.ETe(-508874278);
                                        if (userData != null) {
                                            // Each user is built with the fetcher's session and
                                            // then passed through UserUpdater with attach action 3
                                            // and its edge before being kept. Thread participants
                                            // further down use action 4 instead.
                                            User user = BanyanHelper.toUser(new UserNodeModel(userData), session);
                                            UserUpdater.update(user, new UserAttachAction(3, user, userEdge));
                                            users.add(user);
                                        }
                                    }
                                    sections.users = users;
                                    // The same sections tree and class are used for the thread
                                    // list, so users and threads both come from one sections node.
                                    GraphQLData threadsData = sectionsWrapper.innerData;
                                    Object cachedThreads = threadsData.BTy(-874443254, sectionsClass);
                                    if (cachedThreads != null) {
                                        if (cachedThreads == CachedNull.VALUE) {
                                            cachedThreads = null;
                                        }
                                    } else {
                                        AbstractCollection rawThreads = threadsData.CPS(-874443254);
                                        AbstractCollection wrappedThreads = ListFactory.newArrayList(rawThreads);
                                        for (GraphQLData data : (AbstractCollection<GraphQLData>) rawThreads) {
                                            wrappedThreads.add(new ThreadNode(data));
                                        }
                                        cachedThreads = TreeNode.cacheList(threadsData, sectionsClass, wrappedThreads, -874443254);
                                    }
                                    AbstractCollection threadNodes = CollectionHelpers.asCollection(cachedThreads);
                                    // One ThreadEntry is added per thread node, in node order.
                                    ArrayList threads = ListFactory.newArrayList(threadNodes);
                                    Iterator threadIterator = threadNodes.iterator();
                                    while (threadIterator.hasNext()) {
                                        PluginDataWrapper threadNode = (ThreadNode) threadIterator.next();
                                        ThreadEntry thread = new ThreadEntry();
                                        // A missing thread key becomes "" rather than null.
                                        String threadKey = threadNode.innerData.C51(-1562235024);
                                        if (threadKey == null) {
                                            threadKey = "";
                                        }
                                        thread.threadKey = threadKey;
                                        GraphQLData threadData = threadNode.innerData;
                                        Class threadClass = threadNode.getClass();
                                        // Participants follow the recipient pattern: a frozen
                                        // ImmutableList of ParticipantNode stored through ER4.
                                        Object cachedParticipants = threadData.BTy(111578632, threadClass);
                                        if (cachedParticipants != null) {
                                            if (cachedParticipants == CachedNull.VALUE) {
                                                cachedParticipants = null;
                                            }
                                        } else {
                                            AbstractCollection rawParticipants = threadData.CPS(111578632);
                                            int count = CountUtils.countOf(rawParticipants);
                                            AbstractCollection wrappedParticipants = new ArrayList<>(count);
                                            for (GraphQLData data : (AbstractCollection<GraphQLData>) rawParticipants) {
                                                wrappedParticipants.add(new ParticipantNode(data));
                                            }
                                            cachedParticipants = ImmutableList.copyOf(wrappedParticipants);
                                            threadData.ER4(threadClass, cachedParticipants, 111578632);
                                        }
                                        Checks.requireNonNullResult(cachedParticipants);
                                        AbstractCollection participantNodes = (ImmutableList) cachedParticipants;
                                        // Participants whose nested user data is null are dropped,
                                        // as in the users list.
                                        ArrayList participants = new ArrayList<>();
                                        Iterator participantIterator = participantNodes.iterator();
                                        while (participantIterator.hasNext()) {
                                            PluginDataWrapper participantNode = (ParticipantNode) participantIterator.next();
                                            GraphQLData participantData = participantNode.innerData.ETe(-508874278);
                                            if (participantData != null) {
                                                User user = BanyanHelper.toUser(new UserNodeModel(participantData), session);
                                                UserUpdater.update(user, new UserAttachAction(4, user, participantNode));
                                                participants.add(user);
                                            }
                                        }
                                        thread.participants = participants;
                                        // The flags, strings and counts up to the subscriber block
                                        // are copied from the thread node as they are, with no
                                        // defaults applied.
                                        thread.isGroup = threadNode.innerData.B0p(828351732);
                                        thread.isMuted = threadNode.innerData.B0p(104585017);
                                        thread.subtitle = threadNode.innerData.C51(-267557917);
                                        thread.isPinned = threadNode.innerData.B0p(-682587753);
                                        thread.title = threadNode.innerData.C51(1931046991);
                                        thread.imageUrl = threadNode.innerData.C51(-1567543704);
                                        thread.isVerified = threadNode.innerData.B0p(886593402);
                                        GraphQLData subscriberData = threadNode.innerData;
                                        // Optional nested subscriber info, cached the same way as
                                        // the sections node. A null result leaves
                                        // thread.subscriberInfo null.
                                        Object cachedSubscriber = subscriberData.BTy(104893659, threadClass);
                                        SubscriberInfoNode subscriberNode = null;
                                        if (cachedSubscriber != null) {
                                            if (cachedSubscriber == CachedNull.VALUE) {
                                                cachedSubscriber = null;
                                            }
                                        } else {
                                            GraphQLData data = subscriberData.C54(104893659);
                                            if (data != null) {
                                                subscriberNode = new SubscriberInfoNode(data);
                                            }
                                            cachedSubscriber = subscriberNode;
                                            subscriberData.ER4(threadClass, subscriberNode, 104893659);
                                        }
                                        PluginDataWrapper subscriberWrapper = (SubscriberInfoNode) cachedSubscriber;
                                        SimpleImageUrl broadcastImageUrl = null;
                                        CreatorBroadcastThreadInfo broadcastInfo = null;
                                        CreatorSubscriberThreadInfo subscriberInfo;
                                        if (subscriberWrapper != null) {
                                            // The info object is created with nulls and filled
                                            // field by field. The image URL is wrapped in
                                            // SimpleImageUrl only when present.
                                            subscriberInfo = new CreatorSubscriberThreadInfo(null, null, null);
                                            subscriberInfo.displayName = subscriberWrapper.innerData.C51(-568533907);
                                            String imageUrl = subscriberWrapper.innerData.C51(-1836079900);
                                            subscriberInfo.imageUrl = imageUrl != null ? new SimpleImageUrl(imageUrl) : null;
                                            String countText = subscriberWrapper.innerData.C51(43356296);
                                            // A null count string gives a null count. Otherwise
                                            // NumberParsing.parseOrNull with radix 10 decides the
                                            // value.
                                            subscriberInfo.count = countText != null ? NumberParsing.parseOrNull(countText, 10) : null;
                                        } else {
                                            subscriberInfo = null;
                                        }
                                        thread.subscriberInfo = subscriberInfo;
                                        GraphQLData broadcastData = threadNode.innerData;
                                        // Optional broadcast info, cached like the subscriber
                                        // info. Only when it exists is a
                                        // CreatorBroadcastThreadInfo built with count, image URL
                                        // and enabled flag.
                                        Object cachedBroadcast = broadcastData.BTy(-364833170, threadClass);
                                        BroadcastInfoNode broadcastNode = null;
                                        if (cachedBroadcast != null) {
                                            if (cachedBroadcast == CachedNull.VALUE) {
                                                cachedBroadcast = null;
                                            }
                                        } else {
                                            GraphQLData data = broadcastData.C54(-364833170);
                                            if (data != null) {
                                                broadcastNode = new BroadcastInfoNode(data);
                                            }
                                            cachedBroadcast = broadcastNode;
                                            broadcastData.ER4(threadClass, broadcastNode, -364833170);
                                        }
                                        PluginDataWrapper broadcastWrapper = (BroadcastInfoNode) cachedBroadcast;
                                        if (broadcastWrapper != null) {
                                            broadcastInfo = new CreatorBroadcastThreadInfo(null, null, null, null, null, 0,
                                                    0, false, false);
                                            broadcastInfo.count = broadcastWrapper.innerData.B0t(-2015362923);
                                            String imageUrl = broadcastWrapper.innerData.C51(-1836079900);
                                            if (imageUrl != null) {
                                                broadcastImageUrl = new SimpleImageUrl(imageUrl);
                                            }
                                            broadcastInfo.imageUrl = broadcastImageUrl;
                                            broadcastInfo.enabled = broadcastWrapper.innerData.B0p(1585390550);
                                        }
                                        thread.broadcastInfo = broadcastInfo;
                                        thread.secondaryId = threadNode.innerData.C51(1116694660);
                                        thread.isSubscribed = threadNode.innerData.B0p(-1104449560);
                                        thread.unreadCount = threadNode.innerData.B0t(14563397);
                                        thread.memberCount = threadNode.innerData.B0t(473637797);
                                        // Member ids are read straight as an ImmutableList and
                                        // stored on the thread without copying.
                                        ImmutableList memberIds = threadNode.innerData.CPN(-1232298760);
                                        Checks.checkIndex(memberIds, 0);
                                        thread.memberIds = memberIds;
                                        thread.score = threadNode.innerData.B0s(1321542912);
                                        thread.isArchived = threadNode.innerData.B0p(-790764793);
                                        thread.position = threadNode.innerData.B0t(-871608878);
                                        GraphQLData scoresData = threadNode.innerData;
                                        // Per-thread score list, built and frozen like
                                        // participants.
                                        Object cachedScores = scoresData.BTy(-1978491331, threadClass);
                                        if (cachedScores != null) {
                                            if (cachedScores == CachedNull.VALUE) {
                                                cachedScores = null;
                                            }
                                        } else {
                                            AbstractCollection rawScores = scoresData.CPS(-1978491331);
                                            int count = CountUtils.countOf(rawScores);
                                            AbstractCollection wrappedScores = new ArrayList<>(count);
                                            for (GraphQLData data : (AbstractCollection<GraphQLData>) rawScores) {
                                                wrappedScores.add(new ScoreNode(data));
                                            }
                                            cachedScores = ImmutableList.copyOf(wrappedScores);
                                            scoresData.ER4(threadClass, cachedScores, -1978491331);
                                        }
                                        Checks.requireNonNullResult(cachedScores);
                                        AbstractCollection scoreNodes = (ImmutableList) cachedScores;
                                        // Only entries that carry both a name and a score are kept.
                                        ArrayList namedScores = new ArrayList<>();
                                        // Filters on both conditions before sizing the map, so
                                        // entries that lack either field never reach the map.
                                        for (Object scoreObject : scoreNodes) {
                                            PluginDataWrapper scoreNode = (ScoreNode) scoreObject;
                                            if (scoreNode.innerData.C51(3373707) != null
                                                    && scoreNode.innerData.hasFieldValue(109264530)) {
                                                namedScores.add(scoreObject);
                                            }
                                        }
                                        // Capacity comes from the filtered count and has the same
                                        // floor of 16 as the recipient map.
                                        int capacity = MapUtils.capacityFor(CountUtils.countOf(namedScores));
                                        if (capacity < 16) {
                                            capacity = 16;
                                        }
                                        AbstractMap nameScores = new LinkedHashMap<>(capacity);
                                        Iterator namedIterator = namedScores.iterator();
                                        while (namedIterator.hasNext()) {
                                            PluginDataWrapper scoreNode = (ScoreNode) namedIterator.next();
                                            // The name was already seen as non-null by the filter
                                            // above, so this second read is expected to return it
                                            // again.
                                            String name = scoreNode.innerData.C51(3373707);
                                            Checks.requireNonNullString(name);
                                            // If two score nodes share a name, the later score
                                            // replaces the earlier one in the map.
                                            nameScores.put(name, scoreNode.innerData.B0s(109264530));
                                        }
                                        thread.nameScores = nameScores;
                                        threads.add(thread);
                                    }
                                    sections.threads = threads;
                                } else {
                                    sections = null;
                                }
                            } else {
                                sections = null;
                            }
                            response.sections = sections;
                            String rankingRequestId;
                            // The request id and ranking list are read only when a payload exists.
                            // Otherwise both stay null for the validity check.
                            if (payloadData != null) {
                                rankingRequestId = payloadData.innerData.C51(1303313259);
                                rankingList = payloadData.getRankingList();
                            } else {
                                rankingRequestId = null;
                            }
                            // When BanyanHelper.isValid rejects the session, request id and
                            // ranking list, ConversionLogger logs a push conversion with a
                            // converter and a fallback for this response. This runs inside the
                            // try, so an exception here is reported like any other conversion
                            // failure.
                            if (!BanyanHelper.isValid(session, rankingRequestId, rankingList)) {
                                ConversionLogger.INSTANCE.log("convert", "push", "BanyanNetworkHelper.convertPushTSTFFields",
                                        new PushFieldsConverter(1, response, payloadData), new PushFieldsFallback(response, 8));
                            }
                        } catch (Exception e) {
                            // Reports with the session's user id. The response is then replaced by
                            // a fresh, unconverted LegacyBanyanResponse.
                            ErrorReporter.report("BanyanNetworkHelper.toLegacyBanyanResponse.push", null, session.userId, e);
                            response = new LegacyBanyanResponse();
                        } finally {
                            traceScope.end(session);
                        }
                        // The enum constant name of the response's freshness, read before the
                        // logging try so it is available for the event.
                        String freshness = serviceResponse.getFreshness().name();
                        // Logging block. An exception anywhere in it is reported under a separate
                        // name, and onResult below still runs with the converted response.
                        try {
                            // The first ranking entry drives all the logged numbers. With no
                            // rankings, size and recipientCount are both 0 and rankingId is null.
                            RankingEntry firstEntry = (RankingEntry) IterableUtils.firstOrNull(response.rankings);
                            int size;
                            if (firstEntry != null) {
                                size = firstEntry.recipients.size();
                            } else {
                                size = 0;
                            }
                            RankingEntry rankingEntry = (RankingEntry) IterableUtils.firstOrNull(response.rankings);
                            String rankingId = rankingEntry != null ? rankingEntry.rankingId : null;
                            RankingEntry countEntry = (RankingEntry) IterableUtils.firstOrNull(response.rankings);
                            int recipientCount = countEntry != null ? countEntry.recipients.size() : 0;
                            // The response digest begins with the ranking id, an underscore and
                            // the recipient count. For example, ranking id "r1" with 3 recipients
                            // gives "r1_3", which BuilderUtils.finishWith then completes with "_"
                            // and the current time.
                            long currentTimeMillis = System.currentTimeMillis();
                            String responseDigest = BuilderUtils.finishWith("_",
                                    ResponseHelpers.builderOf(rankingId).append("_").append(recipientCount), currentTimeMillis);
                            RankingEntry scoreEntry = (RankingEntry) IterableUtils.firstOrNull(response.rankings);
                            Map scores;
                            // Maps each recipient id of the first ranking to its score, using
                            // HashMap iteration order. Without a first ranking, the shared empty
                            // map is used.
                            if (scoreEntry != null) {
                                HashMap recipients = scoreEntry.recipients;
                                LinkedHashMap scoreMap = MapSizing.newLinkedHashMapFor(recipients);
                                scores = scoreMap;
                                Iterator recipientIterator = CommonUtils.entryIterator(recipients);
                                while (recipientIterator.hasNext()) {
                                    Map.Entry entry = (Map.Entry) recipientIterator.next();
                                    scoreMap.put(entry.getKey(), ((RecipientScore) entry.getValue()).score);
                                }
                            } else {
                                scores = EmptyMapHolder.INSTANCE;
                            }
                            // Incremented before it is read below. The first result that reaches
                            // this point sees 1 and is tagged INITIAL, and each later one is
                            // tagged PUSH.
                            shareSheetGroupFetcher.resultCount++;
                            // The score entries are sorted, formatted and joined with commas, and
                            // the String hash code of that text is written as hex. For example, a
                            // hash code of 255 gives "ff", which padTo and truncate, both with 8,
                            // then bring to the stored width.
                            String hexHash = Integer.toHexString(IterableUtils.joinToString(",", "", "",
                                    SortedEntries.of(scores.entrySet(), 19), new EntryFormatter(30)).hashCode());
                            Checks.requireNonNullable(hexHash);
                            String hash = StringTrimming.truncate(StringPadding.padTo(hexHash, 8), 8);
                            String lastHash = shareSheetGroupFetcher.lastHash;
                            // FIRST when no earlier hash is stored, SAME when it matches, DIFF
                            // otherwise. The stored hash is replaced only after this comparison,
                            // so each call compares against the previous one.
                            String change = lastHash == null ? "FIRST" : lastHash.equals(hash) ? "SAME" : "DIFF";
                            int resultCount = shareSheetGroupFetcher.resultCount;
                            String phase = resultCount == 1 ? "INITIAL" : "PUSH";
                            // Measured from the fetcher's start time, so it grows across every
                            // result of the same fetcher.
                            long elapsedMillis = System.currentTimeMillis() - shareSheetGroupFetcher.startTimeMillis;
                            shareSheetGroupFetcher.lastHash = hash;
                            // Builds text shaped like
                            // DATA[count=2,hash=…,change=SAME,recipients=3,elapsed_ms=…, followed
                            // by ExtraStrings.get(101), the phase and a closing bracket.
                            String digest = CommonUtils.appendAndBuild("]",
                                    CommonUtils.builderWith(resultCount, "DATA[count=").append(",hash=").append(hash)
                                    .append(",change=").append(change).append(",recipients=").append(size)
                                    .append(",elapsed_ms=").append(elapsedMillis).append(ExtraStrings.get(101)).append(phase));
                            UserSession loggerSession = shareSheetGroupFetcher.userSession;
                            String sessionKey = shareSheetGroupFetcher.sessionKey;
                            String module = StringTable.getString(669);
                            Checks.checkIndex(loggerSession, 0);
                            // The event always gets created, but the recipient list is built,
                            // fields are filled and the event is sent only when it is sampled. The
                            // metrics record after this block runs either way.
                            AnalyticsEvent event = AnalyticsLoggers.getLogger(null, loggerSession)
                                    .createEvent(StringTable.getString(569));
                            if (event.isSampled()) {
                                // One structured entry per score, with a zero-based position that
                                // follows the map's iteration order.
                                Set entrySet = scores.entrySet();
                                ArrayList recipientInfo = ListFactory.newArrayList(entrySet);
                                Iterator entryIterator = entrySet.iterator();
                                int position = 0;
                                while (entryIterator.hasNext()) {
                                    Object next = entryIterator.next();
                                    int nextPosition = position + 1;
                                    // The position starts at 0 and only goes up by one, so it
                                    // turns negative only if the int count wraps. That case throws
                                    // instead of logging a negative position.
                                    if (position < 0) {
                                        IndexChecks.throwIndexOverflow();
                                        throw ThrowHelpers.createAndThrow();
                                    }
                                    Map.Entry entry = (Map.Entry) next;
                                    String key = (String) entry.getKey();
                                    Double value = (Double) entry.getValue();
                                    // Each entry carries the map key as thread_id, its score, its
                                    // position and an empty recipient_ids list.
                                    StructuredEntry info = new RecipientInfoEntry(0);
                                    info.putLong("position", (long) position);
                                    info.putList("recipient_ids", EmptyListHolder.INSTANCE);
                                    info.putString("thread_id", key);
                                    info.putDouble(value, "score");
                                    recipientInfo.add(info);
                                    position = nextPosition;
                                }
                                ArrayList parts = CommonUtils.newArrayList();
                                // Parts are joined with "|", for example
                                // "digest=DATA[…]|freshness=NAME". An empty join is stored as null
                                // rather than as an empty string.
                                if (digest.length() != 0) {
                                    ListAppend.addPrefixed("digest=", digest, parts);
                                }
                                if (freshness.length() != 0) {
                                    ListAppend.addPrefixed("freshness=", freshness, parts);
                                }
                                String joined = IterableUtils.join("|", "", "", parts);
                                String extra = joined.length() == 0 ? null : joined;
                                EventHelpers.addModule(event, module);
                                event.putString(StringTable.getString(538), "response");
                                event.putString(KeyStrings.get(32), sessionKey);
                                event.putString("response_digest", responseDigest);
                                event.putString(StringTable.getString(2310), extra);
                                event.putList("recipient_info", recipientInfo);
                                event.putString(ExtraStrings.get(149), "ranking_data");
                                EventDispatch.send(event);
                            }
                            ((ShareSheetMetrics) Injector.get(417)).record(shareSheetGroupFetcher.userSession,
                                    StringTable.getString(1200), null, size, 0L, true);
                        } catch (Exception e) {
                            ErrorReporter.report("ShareSheetSubscriptionManager.handleResult", null,
                                    shareSheetGroupFetcher.userSession.userId, e);
                        }
                        // Reached after both tries whatever their outcome, so the fetcher always
                        // gets a response once the status was ok, even an empty one after a
                        // conversion failure.
                        shareSheetGroupFetcher.onResult.invoke(response);
                        return;
                    }
                }
                // Covers a null payload, a null status wrapper and any status other than "ok". The
                // fetcher only logs the error and its onResult is not called.
                AppLog.logWarning(StringTable.getString(850), "Received null or non-ok response");
                ((ShareSheetGroupFetcher) this.target).logError("Received null or non-ok response");
                return;
            }
            // Content-link path. The state changes only when the parsed graph has a link with both
            // a non-null id and a non-null key. Every other case returns quietly.
            case 4: {
                PluginDataWrapper responseGraph = ResponseHelpers.parseResponse(serviceResponse);
                if (responseGraph != null) {
                    GraphQLData innerData = responseGraph.innerData;
                    Class graphClass = responseGraph.getClass();
                    // Same cache-or-build step as elsewhere, with ContentLinkNode wrappers.
                    Object cachedLink = innerData.BTy(867022749, graphClass);
                    ContentLinkNode linkNode = null;
                    if (cachedLink != null) {
                        if (cachedLink == CachedNull.VALUE) {
                            cachedLink = null;
                        }
                    } else {
                        GraphQLData data = innerData.C54(867022749);
                        if (data != null) {
                            linkNode = new ContentLinkNode(data);
                        }
                        cachedLink = linkNode;
                        innerData.ER4(graphClass, linkNode, 867022749);
                    }
                    ContentLinkNode contentLink = (ContentLinkNode) cachedLink;
                    String detailValue = null;
                    if (contentLink != null) {
                        // The id and key gate everything below. Title, description, subtitle,
                        // image URL, segment and detail values may each be null and are stored as
                        // they are.
                        String linkId = contentLink.innerData.CPc(1930607596);
                        if (linkId != null) {
                            String linkKey = contentLink.innerData.C51(3421632);
                            if (linkKey != null) {
                                String title = contentLink.innerData.C51(709686706);
                                String description = contentLink.innerData.C51(-963447239);
                                String subtitle = contentLink.innerData.C51(1590012519);
                                String imageUrl = contentLink.innerData.C51(-864325085);
                                // Segment name and token come from two separate getSegment calls.
                                // Either is null when the segment is absent.
                                PluginDataWrapper segment = contentLink.getSegment();
                                String segmentName;
                                if (segment != null) {
                                    segmentName = segment.innerData.C51(-1315712159);
                                } else {
                                    segmentName = null;
                                }
                                PluginDataWrapper segment2 = contentLink.getSegment();
                                String segmentToken = segment2 != null ? segment2.innerData.C51(-242117681) : null;
                                PluginDataWrapper details = contentLink.getDetails();
                                TreeNode ownerNode;
                                String ownerValue;
                                // The owner value needs both the details node and a non-null
                                // result from ETd. The detail value below follows the same pattern
                                // with a second getDetails call.
                                if (details != null
                                        && (ownerNode = details.innerData.ETd(1160968859, StringTable.getString(851))) != null) {
                                    ownerValue = ownerNode.getString(1366680964);
                                } else {
                                    ownerValue = null;
                                }
                                PluginDataWrapper details2 = contentLink.getDetails();
                                if (details2 != null) {
                                    TreeNode detailNode = details2.innerData.ETd(1742934767, StringTable.getString(852));
                                    if (detailNode != null) {
                                        detailValue = detailNode.getString(-1109425507);
                                    }
                                }
                                // This entry holds the fresh values from the response. The update
                                // loop below may swap in a copy that keeps an older segment token.
                                ResultEntry entry = new ResultEntry();
                                entry.linkId = linkId;
                                entry.linkKey = linkKey;
                                entry.title = title;
                                entry.description = description;
                                entry.subtitle = subtitle;
                                entry.imageUrl = imageUrl;
                                entry.segmentName = segmentName;
                                entry.segmentToken = segmentToken;
                                entry.ownerValue = ownerValue;
                                entry.detailValue = detailValue;
                                // A write to a volatile field after the entry's plain fields are
                                // set. Under the Java memory model, those stores are then ordered
                                // before anything that follows, such as publishing the entry into
                                // shared state.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                ContentLinkViewModel contentLinkViewModel = (ContentLinkViewModel) this.target;
                                // Shared state of the view model: a map from link key to
                                // ResultEntry, replaced as a whole on every update.
                                AtomicState state = contentLinkViewModel._state;
                                Object oldValue;
                                Map newState;
                                // Atomically store the entry, keeping an earlier segment token when the new one has none.
                                do {
                                    // Reads the current map, computes a new map with this key set,
                                    // and publishes it only if the state still holds the same map.
                                    // When another writer got in between, compareAndSet fails and
                                    // the loop runs again on the newer map.
                                    Object value;
                                    oldValue = value = state.getValue();
                                    Map oldMap = (Map) value;
                                    ResultEntry oldResult = (ResultEntry) oldMap.get(linkKey);
                                    String oldToken;
                                    ResultEntry newEntry;
                                    // The old token is kept only when the old entry has the same
                                    // id and key, its token is non-empty, and the new token is
                                    // null. For example, old "abc" with new null stores "abc",
                                    // while old "abc" with new "" stores "".
                                    if (oldResult != null && Checks.areEqual(oldResult.linkId, entry.linkId)
                                            && Checks.areEqual(oldResult.linkKey, entry.linkKey)
                                            && (oldToken = oldResult.segmentToken) != null
                                            && oldToken.length() > 0 && entry.segmentToken == null) {
                                        String copyId = entry.linkId;
                                        String copyKey = entry.linkKey;
                                        String copyTitle = entry.title;
                                        String copyDescription = entry.description;
                                        String copySubtitle = entry.subtitle;
                                        String copyImageUrl = entry.imageUrl;
                                        String copySegmentName = entry.segmentName;
                                        String copyOwnerValue = entry.ownerValue;
                                        String copyDetailValue = entry.detailValue;
                                        // The copy repeats every field of the fresh entry except
                                        // the segment token, which comes from the old entry.
                                        Checks.requireNonNull(copyId);
                                        Checks.requireNonNullValue(copyKey);
                                        newEntry = new ResultEntry();
                                        newEntry.linkId = copyId;
                                        newEntry.linkKey = copyKey;
                                        newEntry.title = copyTitle;
                                        newEntry.description = copyDescription;
                                        newEntry.subtitle = copySubtitle;
                                        newEntry.imageUrl = copyImageUrl;
                                        newEntry.segmentName = copySegmentName;
                                        newEntry.segmentToken = oldToken;
                                        newEntry.ownerValue = copyOwnerValue;
                                        newEntry.detailValue = copyDetailValue;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    } else {
                                        newEntry = entry;
                                    }
                                    // MapOps.plus builds the candidate map from the old map and
                                    // this key and entry, so the map read at the start of this
                                    // pass is the one compareAndSet compares against.
                                    newState = MapOps.plus(oldMap, new ValuePair(linkKey, newEntry));
                                } while (!state.compareAndSet(oldValue, newState));
                                // Read back from the map that was actually published, so the sync
                                // request carries the token that was stored, which may be the kept
                                // older one.
                                ResultEntry stored = (ResultEntry) Lookups.getValue(linkKey, newState);
                                BcnMDSyncManager manager = BcnMDSyncManager.getInstance(contentLinkViewModel.context);
                                String storedToken = stored.segmentToken;
                                // Every other field of the sync request comes from the fresh
                                // response values, not from the stored entry.
                                BcnMDSyncManager.enqueue(manager, new SyncRequest(linkId, linkKey, title, description,
                                        subtitle, imageUrl, segmentName, storedToken, ownerValue, detailValue));
                                return;
                            }
                        }
                        return;
                    }
                }
                return;
            }
            // Hands the response to the target through CollectionHelpers.invoke, with no other
            // step.
            case 5: {
                Checks.requireNonNull(serviceResponse);
                CollectionHelpers.invoke(this.target, serviceResponse);
                return;
            }
            // If IqsHolder has an instance, a field on it is set through IqsBridge first. The
            // response is then handed on exactly as in case 5.
            case 6: {
                Checks.requireNonNull(serviceResponse);
                IqsHandle iqs = IqsHolder.getInstance().getIqs(null);
                if (iqs != null) {
                    IqsBridge.setField((IqsBridge) iqs, null, StringTable.getString(2243));
                }
                CollectionHelpers.invoke(this.target, serviceResponse);
                return;
            }
            case 7: {
                Checks.requireNonNull(serviceResponse);
                ((ResultSink) this.target).set(serviceResponse);
                return;
            }
            // Builds a map of delta metadata keyed by each message's key and delivers it once to
            // the ContentFetcher. With no response graph, the shared empty map is delivered
            // instead.
            case 8: {
                Checks.requireNonNull(serviceResponse);
                LinkedHashMap messagesByKey = CommonUtils.newLinkedHashMap();
                Object delivered = messagesByKey;
                PluginDataWrapper responseGraph = LayoutInflaterUtils.getResponseGraph(serviceResponse);
                ImmutableCollection messages;
                if (responseGraph != null) {
                    GraphQLData innerData = responseGraph.innerData;
                    Class graphClass = responseGraph.getClass();
                    // Here a cached value is passed through CommonUtils.unwrapCached rather than
                    // compared against CachedNull.VALUE. The build path is the same list-wrapping
                    // step.
                    Object cachedMessages = innerData.BTy(-1991910993, graphClass);
                    Object messageList;
                    if (cachedMessages != null) {
                        messageList = CommonUtils.unwrapCached(cachedMessages);
                    } else {
                        AbstractCollection rawMessages = innerData.CPS(-1991910993);
                        AbstractCollection wrappedMessages = ListFactory.newArrayList(rawMessages);
                        for (GraphQLData data : (AbstractCollection<GraphQLData>) rawMessages) {
                            wrappedMessages.add(new MessageEdgeNode(data));
                        }
                        messageList = TreeNode.cacheList(innerData, graphClass, wrappedMessages, -1991910993);
                    }
                    Checks.requireNonNullResult(messageList);
                    messages = (ImmutableCollection) messageList;
                } else {
                    messages = null;
                }
                ContentFetcher contentFetcher;
                // When messages are null, a warning is logged and the empty map replaces the one
                // being built, so the fetcher still gets a delivery.
                if (messages == null) {
                    AppLog.logWarning("IGDGraphQLNetworkFetcher", "loadMessages: null response");
                    contentFetcher = (ContentFetcher) this.target;
                    delivered = EmptyMapHolder.INSTANCE;
                } else {
                    Iterator it = messages.iterator();
                    Checks.requireNonNullable(it);
                    while (it.hasNext()) {
                        PluginDataWrapper edge = (PluginDataWrapper) it.next();
                        GraphQLData edgeData = edge.innerData;
                        Class edgeClass = edge.getClass();
                        // Each edge's message node is cached the same way as other single nodes,
                        // and an edge without a node is skipped.
                        Object cachedNode = edgeData.BTy(3386882, edgeClass);
                        MessageNode messageNode = null;
                        if (cachedNode != null) {
                            if (cachedNode == CachedNull.VALUE) {
                                cachedNode = null;
                            }
                        } else {
                            GraphQLData data = edgeData.C54(3386882);
                            if (data != null) {
                                messageNode = new MessageNode(data);
                            }
                            cachedNode = messageNode;
                            edgeData.ER4(edgeClass, messageNode, 3386882);
                        }
                        PluginDataWrapper node = (PluginDataWrapper) cachedNode;
                        if (node != null) {
                            GraphQLData contentData = node.innerData.ETj_2(-380697679);
                            ContentNodeModel contentNode = new ContentNodeModel(contentData);
                            try {
                                // A message that fails to parse is logged and left out, and the
                                // remaining messages are still processed. A key that repeats
                                // replaces the earlier metadata in the map.
                                DeltaMetadata create = DeltaMetadataFactory.create(contentNode);
                                messagesByKey.put(create.key, create);
                            } catch (Exception e) {
                                AppLog.logWarningWithThrowable("IGDGraphQLNetworkFetcher",
                                        TextJoin.concat("loadMessages: failed to parse message ", Lookups.describe(contentNode),
                                        StringTable.getString(1579)), e);
                            }
                        }
                    }
                    contentFetcher = (ContentFetcher) this.target;
                }
                // Called exactly once on every path through this case, with either the filled map
                // or the empty one.
                contentFetcher.deliver(delivered);
                return;
            }
            // Reads an optional capabilities node and resumes the waiting session block with
            // either the default state or flags built from that node.
            case 9: {
                PluginDataWrapper responseGraph = ResponseHelpers.parseResponse(serviceResponse);
                PluginDataWrapper capabilities;
                if (responseGraph != null) {
                    GraphQLData innerData = responseGraph.innerData;
                    Class graphClass = responseGraph.getClass();
                    Object cachedCapabilities = innerData.BTy(957908439, graphClass);
                    CapabilitiesNode capabilitiesNode = null;
                    if (cachedCapabilities != null) {
                        if (cachedCapabilities == CachedNull.VALUE) {
                            cachedCapabilities = null;
                        }
                    } else {
                        GraphQLData data = innerData.C54(957908439);
                        if (data != null) {
                            capabilitiesNode = new CapabilitiesNode(data);
                        }
                        cachedCapabilities = capabilitiesNode;
                        innerData.ER4(graphClass, capabilitiesNode, 957908439);
                    }
                    capabilities = (PluginDataWrapper) cachedCapabilities;
                } else {
                    capabilities = null;
                }
                SessionRunnable sessionRunnable = (SessionRunnable) this.target;
                SessionBlock sessionBlock;
                ActionHost host;
                SessionState sessionState;
                // Without capabilities, the session still resumes, with
                // DefaultSessionState.INSTANCE as its state.
                if (capabilities == null) {
                    sessionBlock = sessionRunnable.sessionBlock;
                    host = sessionRunnable.host;
                    sessionState = DefaultSessionState.INSTANCE;
                } else {
                    // intEquals of the 1-or-0 value against 1 equals the boolean itself. A true
                    // field gives true and a false field gives false.
                    boolean ssoEligible = CommonUtils.intEquals(capabilities.innerData.B0p(1692946918) ? 1 : 0, 1);
                    boolean ntaEligible = CommonUtils.intEquals(capabilities.innerData.B0p(1692938685) ? 1 : 0, 1);
                    boolean ntaSuperEligible = capabilities.innerData.B0p(866100473);
                    sessionBlock = sessionRunnable.sessionBlock;
                    host = sessionRunnable.host;
                    SessionFlags sessionFlags = new SessionFlags();
                    sessionState = sessionFlags;
                    sessionFlags.ssoEligible = ssoEligible;
                    sessionFlags.ntaEligible = ntaEligible;
                    sessionFlags.ntaSuperEligible = ntaSuperEligible;
                    // Volatile write after the flags are set, so those stores are ordered before
                    // the resume call that follows.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                // Runs on both branches, so every response that gets past parsing resumes the
                // block exactly once.
                SessionBlock.resumeWithSession(host, sessionState, sessionBlock);
                return;
            }
            // Eligibility path. The accounts are parsed into results keyed by client request id,
            // the primary entry's result is logged and snapshotted, and a write is tried for each
            // entry, ending in onSuccess or onFailure. A missing graph makes the job fail at the
            // end of this case.
            case 10: {
                Checks.checkIndex(serviceResponse, 0);
                PluginDataWrapper responseGraph = LayoutInflaterUtils.getResponseGraph(serviceResponse);
                SsoFetchJob ssoFetchJob;
                if (responseGraph != null) {
                    GraphQLData innerData = responseGraph.innerData;
                    Class graphClass = responseGraph.getClass();
                    // Account list, read with the unwrapCached form of the cache step and
                    // AccountNode wrappers.
                    Object cachedAccounts = innerData.BTy(-970775064, graphClass);
                    Object accounts;
                    if (cachedAccounts != null) {
                        accounts = CommonUtils.unwrapCached(cachedAccounts);
                    } else {
                        AbstractCollection rawAccounts = innerData.CPS(-970775064);
                        AbstractCollection wrappedAccounts = ListFactory.newArrayList(rawAccounts);
                        for (GraphQLData data : (AbstractCollection<GraphQLData>) rawAccounts) {
                            wrappedAccounts.add(new AccountNode(data));
                        }
                        accounts = TreeNode.cacheList(innerData, graphClass, wrappedAccounts, -970775064);
                    }
                    AbstractCollection accountNodes = LayoutInflaterUtils.asCollection(accounts);
                    ssoFetchJob = (SsoFetchJob) this.target;
                    AbstractCollection results = ListFactory.newArrayList(accountNodes);
                    for (PluginDataWrapper account : (AbstractCollection<PluginDataWrapper>) accountNodes) {
                        // An account without a client request id makes the whole job fail at once
                        // and return. Results built for earlier accounts are discarded.
                        String clientRequestId = account.innerData.C51(-1902516801);
                        if (clientRequestId != null) {
                            GraphQLData accountData = account.innerData;
                            Class accountClass = account.getClass();
                            Object cachedEligibility = accountData.BTy(-930847859, accountClass);
                            EligibilityNode eligibilityNode = null;
                            if (cachedEligibility != null) {
                                if (cachedEligibility == CachedNull.VALUE) {
                                    cachedEligibility = null;
                                }
                            } else {
                                GraphQLData data = accountData.C54(-930847859);
                                if (data != null) {
                                    eligibilityNode = new EligibilityNode(data);
                                }
                                cachedEligibility = eligibilityNode;
                                accountData.ER4(accountClass, eligibilityNode, -930847859);
                            }
                            PluginDataWrapper eligibility = (PluginDataWrapper) cachedEligibility;
                            EligibilityResult eligibilityResult;
                            if (eligibility != null) {
                                // Each of the three flags becomes FXAccountItemEligibilityEligible
                                // when true and FXAccountItemEligibilityIneligible when false, so
                                // no flag is ever left null here.
                                EligibilityState ssoState = eligibility.innerData.B0p(1692946918)
                                        ? EligibilityState.FXAccountItemEligibilityEligible
                                        : EligibilityState.FXAccountItemEligibilityIneligible;
                                EligibilityState ntaState = eligibility.innerData.B0p(1692938685)
                                        ? EligibilityState.FXAccountItemEligibilityEligible
                                        : EligibilityState.FXAccountItemEligibilityIneligible;
                                EligibilityState superNtaState = eligibility.innerData.B0p(866100473)
                                        ? EligibilityState.FXAccountItemEligibilityEligible
                                        : EligibilityState.FXAccountItemEligibilityIneligible;
                                boolean isFetaFlag = eligibility.innerData.B0p(2081832289);
                                String personalizationData = eligibility.innerData.C51(119589093);
                                eligibilityResult = new EligibilityResult();
                                eligibilityResult.sso = ssoState;
                                eligibilityResult.nta = ntaState;
                                eligibilityResult.superNta = superNtaState;
                                eligibilityResult.isFeta = isFetaFlag;
                                eligibilityResult.personalization = personalizationData;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            } else {
                                // An account with no eligibility node is still added to the
                                // results, with null eligibility. Entries keyed to it are then
                                // treated as missing below.
                                eligibilityResult = null;
                            }
                            AccessLibraryResult accessLibraryResult = new AccessLibraryResult();
                            accessLibraryResult.clientRequestId = clientRequestId;
                            accessLibraryResult.eligibility = eligibilityResult;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            results.add(accessLibraryResult);
                            continue;
                        }
                        ssoFetchJob.fail();
                        return;
                    }
                    // Results keyed by client request id. When two accounts share an id, the later
                    // one replaces the earlier.
                    AbstractMap resultsById = CollectionHelpers.newMap(CapacityUtils.capacityFor(results));
                    for (Object resultObject : results) {
                        resultsById.put(((AccessLibraryResult) resultObject).clientRequestId, resultObject);
                    }
                    EligibilityEntry primaryEntry = ssoFetchJob.primaryEntry;
                    EligibilityState eligibilityState = null;
                    EligibilityResult primaryResult;
                    EligibilityState ntaState;
                    EligibilityState superNtaState;
                    Boolean isFeta;
                    String personalization;
                    // The labelled block fills the primary values only when the primary entry, its
                    // key, its id and a matching result with non-null eligibility all exist. Any
                    // gap leaves all five values null. A found access result with null eligibility
                    // still leaves primaryResult null.
                    primary: {
                        EligibilityKey eligibilityKey;
                        String primaryId;
                        AccessLibraryResult primaryAccess;
                        if (primaryEntry != null && (eligibilityKey = primaryEntry.key) != null
                                && (primaryId = eligibilityKey.id) != null
                                && (primaryAccess = (AccessLibraryResult) resultsById.get(primaryId)) != null) {
                            primaryResult = primaryAccess.eligibility;
                            if (primaryResult != null) {
                                eligibilityState = primaryResult.sso;
                                ntaState = primaryResult.nta;
                                superNtaState = primaryResult.superNta;
                                isFeta = primaryResult.isFeta;
                                personalization = primaryResult.personalization;
                                break primary;
                            }
                        } else {
                            primaryResult = null;
                        }
                        ntaState = null;
                        superNtaState = null;
                        isFeta = null;
                        personalization = null;
                    }
                    CacheAccuracyEmitter cacheAccuracyEmitter = ssoFetchJob.cacheAccuracyEmitter;
                    // With a primary result, a snapshot of its three flags and the clock time is
                    // passed to emitOnce. Without one, ABSENT is emitted. Both steps are skipped
                    // when there is no emitter.
                    if (primaryResult != null) {
                        if (cacheAccuracyEmitter != null) {
                            EligibilityState eligible = EligibilityState.FXAccountItemEligibilityEligible;
                            boolean ssoEligible = CommonUtils.areEqual(primaryResult.sso, eligible);
                            boolean ntaEligible = CommonUtils.areEqual(primaryResult.nta, eligible);
                            boolean ntaSuperEligible = CommonUtils.areEqual(primaryResult.superNta, eligible);
                            Object clock = ssoFetchJob.clockHolder.provider.get();
                            Checks.requireNonNullable(clock);
                            // A failure while reading the clock or emitting is logged and does not
                            // stop the fetch from going on to logging and writes.
                            try {
                                long now = ((Clock) clock).now();
                                SnapshotRecord snapshotRecord = new SnapshotRecord();
                                snapshotRecord.ssoEligible = ssoEligible;
                                snapshotRecord.ntaEligible = ntaEligible;
                                snapshotRecord.ntaSuperEligible = ntaSuperEligible;
                                snapshotRecord.timestamp = now;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                CacheSnapshotWrapper clientCacheSnapshot = new CacheSnapshotWrapper();
                                clientCacheSnapshot.record = snapshotRecord;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                CacheAccuracyEmitter.emitOnce(cacheAccuracyEmitter, clientCacheSnapshot);
                            } catch (Exception e) {
                                AppLog.logErrorWithThrowable(StringLookup.lookupString(150),
                                        "cache-accuracy client snapshot failed", e);
                            }
                        }
                    } else if (cacheAccuracyEmitter != null) {
                        cacheAccuracyEmitter.emitResult(CacheStatus.ABSENT);
                    }
                    // String.valueOf turns each missing primary value into the text "null", so the
                    // map always holds all five keys.
                    AbstractMap hashMapOf = MapOps.mutableMapOf(
                            CommonUtils.entryOf("sso_eligibility", String.valueOf(eligibilityState)),
                            CommonUtils.entryOf("nta_eligibility", String.valueOf(ntaState)),
                            CommonUtils.entryOf("nta_super_eligibility", String.valueOf(superNtaState)),
                            CommonUtils.entryOf("is_feta", String.valueOf(isFeta)),
                            CommonUtils.entryOf("personalization_data", String.valueOf(personalization)));
                    AnalyticsProvider analytics = ssoFetchJob.analytics;
                    SsoEligibilityFetcher.logSettingsEvent(analytics, SettingsEvent.WAFFLE_SSO_NTA_ELIGIBILITY_FETCH_SUCCESS,
                            hashMapOf);
                    EligibilityOperation fetchSuccess = EligibilityOperation.WAFFLE_SSO_NTA_ELIGIBILITY_FETCH_SUCCESS;
                    long startTimeMillis = ssoFetchJob.startTimeMillis;
                    EligibilityState eligible = EligibilityState.FXAccountItemEligibilityEligible;
                    SsoEligibilityFetcher.logEligibilityOperation(analytics, fetchSuccess,
                            CommonUtils.areEqual(eligibilityState, eligible), CommonUtils.areEqual(ntaState, eligible),
                            CommonUtils.areEqual(superNtaState, eligible), hashMapOf, startTimeMillis);
                    List entries = ssoFetchJob.entries;
                    ArrayList validResults = CommonUtils.newArrayList();
                    // Only entries whose id has a result with non-null eligibility are kept,
                    // paired with that eligibility.
                    for (EligibilityEntry entry : (List<EligibilityEntry>) entries) {
                        AccessLibraryResult accessLibraryResult = (AccessLibraryResult) resultsById.get(entry.key.id);
                        if (accessLibraryResult != null) {
                            EligibilityResult entryResult = accessLibraryResult.eligibility;
                            if (entryResult != null) {
                                validResults.add(new ValuePair(entry, entryResult));
                            }
                        }
                    }
                    // Example: 3 entries with 2 usable results records 1 under
                    // MISSING_RESULT_COUNT. When nothing is missing, the key is not added.
                    int missing = entries.size() - validResults.size();
                    if (missing > 0) {
                        ObjectHelpers.putIntString("MISSING_RESULT_COUNT", hashMapOf, missing);
                    }
                    SsoEligibilityFetcher.logSettingsEvent(analytics, SettingsEvent.WAFFLE_SSO_NTA_ELIGIBILITY_WRITE_ATTEMPT,
                            EmptyMapHolder.INSTANCE);
                    SsoEligibilityFetcher.logEligibilityOperation(analytics,
                            EligibilityOperation.WAFFLE_SSO_NTA_ELIGIBILITY_WRITE_ATTEMPT,
                            CommonUtils.areEqual(eligibilityState, eligible), CommonUtils.areEqual(ntaState, eligible),
                            CommonUtils.areEqual(superNtaState, eligible), hashMapOf, startTimeMillis);
                    Iterator pairIterator = validResults.iterator();
                    boolean allWritten = true;
                    while (pairIterator.hasNext()) {
                        ValuePair pair = (ValuePair) pairIterator.next();
                        EligibilityEntry entry = (EligibilityEntry) pair.first;
                        EligibilityResult entryResult = (EligibilityResult) pair.second;
                        // Flags can come from the stored request instead of the fetched result:
                        // SSO when useLiveSso is set, NTA and super-NTA when useStoredFlags is
                        // set. FETA and personalization always come from the fetched result.
                        EligibilityState ssoState = ssoFetchJob.useLiveSso ? entry.request.ssoEligibility : entryResult.sso;
                        EligibilityState entryNta;
                        EligibilityState entrySuperNta;
                        if (ssoFetchJob.useStoredFlags) {
                            EligibilityRequest storedRequest = entry.request;
                            entryNta = storedRequest.ntaEligibility;
                            entrySuperNta = storedRequest.ntaSuperEligibility;
                        } else {
                            entryNta = entryResult.nta;
                            entrySuperNta = entryResult.superNta;
                        }
                        boolean entryFeta = entryResult.isFeta;
                        String entryPersonalization = entryResult.personalization;
                        long timestampMillis = ssoFetchJob.timestampMillis;
                        EligibilityRequest request = new EligibilityRequest(entryPersonalization, ssoState, entryNta,
                                entrySuperNta, 1, timestampMillis, entryFeta);
                        try {
                            // A null WriteError counts as success and removes the key from
                            // failedKeys. Otherwise the key is added and the reason is stored. A
                            // later failure overwrites the reason, so only the last one is logged.
                            WriteError writeError = SsoEligibilityFetcher.writeGenericData(request, entry.writeMode);
                            Set failedKeys = ssoFetchJob.failedKeys;
                            if (writeError == null) {
                                failedKeys.remove(entry.key.id);
                                continue;
                            }
                            failedKeys.add(entry.key.id);
                            hashMapOf.put("FAILURE_REASON",
                                    TextJoin.concat(ErrorCodes.getName(writeError.code), " ", writeError.message));
                        } catch (Exception e) {
                            ssoFetchJob.failedKeys.add(entry.key.id);
                            hashMapOf.put("FAILURE_EXCEPTION", e.toString());
                        }
                        allWritten = false;
                    }
                    // Success needs every write in this call to succeed, no key left in the job's
                    // failedKeys (keys not written in this call are not removed), and at least one
                    // usable result. With zero usable results, the job therefore reports failure.
                    if (allWritten && ssoFetchJob.failedKeys.isEmpty() && !validResults.isEmpty()) {
                        validResults.size();
                        SsoEligibilityFetcher.logSettingsEvent(analytics, SettingsEvent.WAFFLE_SSO_NTA_ELIGIBILITY_WRITE_SUCCESS,
                                hashMapOf);
                        SsoEligibilityFetcher.logEligibilityOperation(analytics,
                                EligibilityOperation.WAFFLE_SSO_NTA_ELIGIBILITY_WRITE_SUCCESS,
                                CommonUtils.areEqual(eligibilityState, eligible), CommonUtils.areEqual(ntaState, eligible),
                                CommonUtils.areEqual(superNtaState, eligible), hashMapOf, startTimeMillis);
                        ssoFetchJob.callback.onSuccess();
                        return;
                    }
                    // Reached on any failed write, on leftover failed keys, or on an empty result
                    // list, and logs the collected map with all its reasons and counts.
                    AppLog.logDebug("FXAccessLibrarySSOAndRegFlagFetcher",
                            HashUtils.concatMap("Failed to write all SSO eligibility results: ", hashMapOf));
                    SsoEligibilityFetcher.logSettingsEvent(analytics, SettingsEvent.WAFFLE_SSO_NTA_ELIGIBILITY_WRITE_ERROR,
                            hashMapOf);
                    SsoEligibilityFetcher.logEligibilityOperation(analytics,
                            EligibilityOperation.WAFFLE_SSO_NTA_ELIGIBILITY_WRITE_ERROR,
                            CommonUtils.areEqual(eligibilityState, eligible), CommonUtils.areEqual(ntaState, eligible),
                            CommonUtils.areEqual(superNtaState, eligible), hashMapOf, startTimeMillis);
                    ssoFetchJob.callback.onFailure();
                    return;
                }
                // A response with no parsable graph fails the job through the same fail call used
                // for an account without an id.
                ssoFetchJob = (SsoFetchJob) this.target;
                ssoFetchJob.fail();
                return;
            }
            // Cases 11 and 12 both hand the response to a ResultSubscriber unchanged.
            case 11: {
                Checks.requireNonNull(serviceResponse);
                ((ResultSubscriber) this.target).onResponse(serviceResponse);
                return;
            }
            case 12: {
                Checks.requireNonNull(serviceResponse);
                ((ResultSubscriber) this.target).onResponse(serviceResponse);
                return;
            }
            // A non-null payload goes to onResult, and a null payload calls onReady instead.
            // Exactly one of the two runs.
            case 13: {
                Checks.requireNonNull(serviceResponse);
                Object payload = serviceResponse.getPayload();
                ResultHandler resultHandler = (ResultHandler) this.target;
                if (payload != null) {
                    resultHandler.onResult((ResultPayload) payload);
                    return;
                }
                resultHandler.onReady();
                return;
            }
            // Same split as case 13, for a progress handler: onProgress with a payload, onReady
            // without one.
            case 14: {
                Checks.requireNonNull(serviceResponse);
                Object payload = serviceResponse.getPayload();
                ProgressHandler progressHandler = (ProgressHandler) this.target;
                if (payload != null) {
                    progressHandler.onProgress((ProgressPayload) payload);
                    return;
                }
                progressHandler.onReady();
                return;
            }
            // Fills the pronoun screen's Compose state from the response: label map, locale,
            // pronoun map and count, in that order. Without a data response or payload, nothing
            // changes.
            case 15: {
                Checks.requireNonNull(serviceResponse);
                DataResponse dataResponse = (DataResponse) serviceResponse.getPayload();
                if (dataResponse != null) {
                    PluginDataWrapper pronounsData = dataResponse.getPayload();
                    if (pronounsData != null) {
                        PronounsFragment pronounsFragment = (PronounsFragment) this.target;
                        GraphQLData innerData = pronounsData.innerData;
                        Class dataClass = pronounsData.getClass();
                        Object cachedLabels = innerData.BTy(-994687732, dataClass);
                        Object labels;
                        if (cachedLabels != null) {
                            labels = CommonUtils.unwrapCached(cachedLabels);
                        } else {
                            AbstractCollection rawLabels = innerData.CPS(-994687732);
                            AbstractCollection wrappedLabels = ListFactory.newArrayList(rawLabels);
                            for (GraphQLData data : (AbstractCollection<GraphQLData>) rawLabels) {
                                wrappedLabels.add(new LabelNode(data));
                            }
                            labels = TreeNode.cacheList(innerData, dataClass, wrappedLabels, -994687732);
                        }
                        AbstractCollection labelNodes = LayoutInflaterUtils.asCollection(labels);
                        // Capacity comes from ViewUtils.capacityOf with the same floor of 16 used
                        // by the other maps here.
                        int mapCapacity = ViewUtils.capacityOf(labelNodes);
                        AbstractMap labelMap = CollectionHelpers.newMap(mapCapacity < 16 ? 16 : mapCapacity);
                        Iterator labelIterator = labelNodes.iterator();
                        while (labelIterator.hasNext()) {
                            // A label with no value is stored under "". Each key maps to the set
                            // read through CPR and joined by IterableUtils.joinSet, and a repeated
                            // key keeps the last set.
                            String label = "";
                            PluginDataWrapper labelNode = (PluginDataWrapper) labelIterator.next();
                            String labelValue = labelNode.innerData.C51(-1613589672);
                            if (labelValue != null) {
                                label = labelValue;
                            }
                            labelMap.put(label, IterableUtils.joinSet(labelNode.innerData.CPR(-994687732)));
                        }
                        // Each setValue is a separate state write, so observers may see the new
                        // labels before the locale, pronouns and count change.
                        pronounsFragment.labelsState.setValue(labelMap);
                        MutableState localeState = pronounsFragment.localeState;
                        // A non-empty locale already in the state is kept. Only an empty one is
                        // replaced, by the response locale or by "en" when the response has none.
                        if (ComposeStateUtils.valueLength(localeState) == 0) {
                            String locale = pronounsData.innerData.C51(-1715837034);
                            localeState.setValue(locale == null ? "en" : locale);
                        }
                        GraphQLData pronounData = pronounsData.innerData;
                        Object cachedPronouns = pronounData.BTy(-1319512378, dataClass);
                        Object pronouns;
                        if (cachedPronouns != null) {
                            pronouns = CommonUtils.unwrapCached(cachedPronouns);
                        } else {
                            AbstractCollection rawPronouns = pronounData.CPS(-1319512378);
                            AbstractCollection wrappedPronouns = ListFactory.newArrayList(rawPronouns);
                            for (GraphQLData data : (AbstractCollection<GraphQLData>) rawPronouns) {
                                wrappedPronouns.add(new PronounNode(data));
                            }
                            pronouns = TreeNode.cacheList(pronounData, dataClass, wrappedPronouns, -1319512378);
                        }
                        AbstractCollection pronounNodes = LayoutInflaterUtils.asCollection(pronouns);
                        int mapCapacity2 = ViewUtils.capacityOf(pronounNodes);
                        AbstractMap pronounMap = CollectionHelpers.newMap(mapCapacity2 < 16 ? 16 : mapCapacity2);
                        for (PluginDataWrapper pronounNode : (AbstractCollection<PluginDataWrapper>) pronounNodes) {
                            // Missing keys and values both become "", so pronouns without keys
                            // collapse onto one "" entry, with the last one kept.
                            String pronounKey = pronounNode.innerData.C51(-412800396);
                            if (pronounKey == null) {
                                pronounKey = "";
                            }
                            String pronounValue = pronounNode.innerData.C51(102727412);
                            if (pronounValue == null) {
                                pronounValue = "";
                            }
                            pronounMap.put(pronounKey, pronounValue);
                        }
                        pronounsFragment.pronounsState.setValue(pronounMap);
                        // The count is written last, after both maps.
                        int intValue = pronounsData.innerData.B0t(-36462201);
                        pronounsFragment.countState.setValue(intValue);
                        return;
                    }
                }
                return;
            }
            // Changes visibility only when the payload has the field. Any other response leaves
            // the view state as it is.
            case 16: {
                Checks.requireNonNull(serviceResponse);
                DataResponse dataResponse = (DataResponse) serviceResponse.getPayload();
                if (dataResponse != null) {
                    PluginDataWrapper visibilityData = dataResponse.getPayload();
                    if (visibilityData != null && visibilityData.innerData.hasFieldValue(22011156)) {
                        // Works on the current value of the holder's flow state, read at the time
                        // of this call.
                        ViewUtils.setVisible(
                                ((VisibilityState) ((ViewModelHolder) this.target).flowState.getValue()).visible,
                                EventHelpers.readField(visibilityData, 22011156));
                        return;
                    }
                }
                return;
            }
            // Resumes the target with the whole response.
            case 17: {
                Checks.requireNonNull(serviceResponse);
                ((Resumable) this.target).resumeWith(serviceResponse);
                return;
            }
            // A non-null payload applies each cross-posting setting by its enum ordinal and then
            // reports success. A null payload reports an error and changes no preference.
            case 18: {
                Checks.requireNonNull(serviceResponse);
                Object payload = serviceResponse.getPayload();
                CrossPostingMutation crossPostingMutation = (CrossPostingMutation) this.target;
                if (payload != null) {
                    CrossPostingState crossPostingState = crossPostingMutation.state;
                    Iterator entryIterator = CommonUtils.entryIteratorOf(crossPostingMutation.settings.values);
                    while (entryIterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) entryIterator.next();
                        int ordinal = ((CrossPostSetting) entry.getKey()).ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                // An ordinal outside 0 to 2 throws from inside the loop. Settings
                                // already handled stay applied and neither callback is called.
                                if (ordinal != 2) {
                                    throw CommonUtils.unsupportedOperation();
                                }
                                ((UnifiedNewCreatorFTEPrefsHolder) crossPostingState.prefsFlow.getValue())
                                        .applyUnifiedSetting((Boolean) entry.getValue());
                                continue;
                            }
                            CrossPostPreferences.setFacebookStorySharingEnabled(
                                    (AiConsentPrefsFactory) crossPostingState.aiFlow.getValue(), (Boolean) entry.getValue());
                            continue;
                        }
                        // Ordinal 0 writes its boolean straight into the preferences from the AI
                        // flow, using a key read from the string table, and applies the edit.
                        AiConsentPrefsFactory prefs = (AiConsentPrefsFactory) crossPostingState.aiFlow.getValue();
                        boolean booleanValue = (Boolean) entry.getValue();
                        PrefsEditor edit = ResponseHelpers.edit(prefs);
                        edit.putBoolean(StringTable.getString(246), booleanValue);
                        edit.apply();
                    }
                    crossPostingMutation.callback.onSuccess();
                    return;
                }
                crossPostingMutation.callback.onError("UnifiedConfigCrossPostingSettingMutator - Mutation failed");
                return;
            }
            // Same structure as case 18, with a different state object. Ordinal 2 goes to
            // applyBplSetting.
            case 19: {
                Checks.requireNonNull(serviceResponse);
                Object payload = serviceResponse.getPayload();
                FbCrossPostingMutation fbCrossPostingMutation = (FbCrossPostingMutation) this.target;
                if (payload != null) {
                    FbCrossPostingState fbCrossPostingState = fbCrossPostingMutation.state;
                    Iterator entryIterator = CommonUtils.entryIteratorOf(fbCrossPostingMutation.settings.values);
                    while (entryIterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) entryIterator.next();
                        int ordinal = ((CrossPostSetting) entry.getKey()).ordinal();
                        boolean booleanValue;
                        PrefsEditor edit;
                        int keyIndex;
                        // Ordinals 0 and 1 share one edit path on the prefs holder and differ only
                        // in the string-table index used as the key, 394 or 395.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw CommonUtils.unsupportedOperation();
                                }
                                ((UnifiedNewCreatorFTEPrefsHolder) fbCrossPostingState.prefsFlow.getValue())
                                        .applyBplSetting((Boolean) entry.getValue());
                                continue;
                            }
                            UnifiedNewCreatorFTEPrefsHolder prefsHolder =
                                    (UnifiedNewCreatorFTEPrefsHolder) fbCrossPostingState.prefsFlow.getValue();
                            booleanValue = (Boolean) entry.getValue();
                            edit = prefsHolder.prefs.edit();
                            keyIndex = 395;
                        } else {
                            UnifiedNewCreatorFTEPrefsHolder prefsHolder =
                                    (UnifiedNewCreatorFTEPrefsHolder) fbCrossPostingState.prefsFlow.getValue();
                            booleanValue = (Boolean) entry.getValue();
                            edit = prefsHolder.prefs.edit();
                            keyIndex = 394;
                        }
                        edit.putBoolean(StringTable.getString(keyIndex), booleanValue);
                        edit.apply();
                    }
                    // Called only after every setting has been applied without throwing.
                    fbCrossPostingMutation.callback.onSuccess();
                    return;
                }
                fbCrossPostingMutation.callback.onError("FbCreatorBPLCrossPostingSettingMutator - Mutation failed");
                return;
            }
            // A null payload ends here with no call. A non-null payload breaks out of the switch
            // to ResultConsumer.accept.
            case 20:
                Checks.requireNonNull(serviceResponse);
                consumedPayload = serviceResponse.getPayload();
                if (consumedPayload != null) {
                    break;
                }
                return;
            // Handles every kind above 20 or below 0 the same way as case 20: accept with a
            // non-null payload, otherwise nothing.
            default:
                Checks.requireNonNull(serviceResponse);
                consumedPayload = serviceResponse.getPayload();
                if (consumedPayload != null) {
                    break;
                }
                return;
        }
        ((ResultConsumer) this.target).accept((ConsumedPayload) consumedPayload);
    }
}
