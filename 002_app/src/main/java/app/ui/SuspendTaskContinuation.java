/*
 * Runs one of several suspendable jobs chosen by taskId, each working on a receiver object and one
 * string argument. The jobs are a profile-tag typeahead search, a mutual-follower fetch, a shared
 * interest feed load, preference writes and reads for homecoming opt-in and short-drama ads,
 * profile name and username updates, an event tag fetch and a comment word-filter update. create
 * copies the three inputs onto a new instance bound to a continuation, invoke starts that instance
 * with Unit, and invokeSuspend does the work. Every branch that suspends sets label to 1 before
 * its one suspending call, returns the suspended marker if the call suspends, and on re-entry
 * passes the delivered value through ResultUtils.throwOnFailure before continuing. The receiver is
 * cast to a different type in each branch, so taskId and receiver must be paired to match.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.creation.typeahead.viewmodel.ProfileTagTypeaheadSearchUseCase;
import com.dalnera.barcelona.profile.followinggraph.data.MutualFollowersDataSource;
import com.dalnera.barcelona.yourfeeds.data.SharedFeedRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.sharesheet.eventtag.EventTagRepository;
import com.dalnera.homecoming.optin.data.HomecomingOptInRepository;
import com.dalnera.profile.edit.name.data.EditProfileNameRepository;
import com.dalnera.profile.edit.username.data.EditUsernameRepository;
import com.dalnera.profile.edit.username.data.sources.EditUsernameNetworkDataSource;
import com.dalnera.shortdrama.preferences.ShortDramaAdsFreePreferences;
import com.dalnera.shortdrama.preferences.ShortDramaEpisodeSeenForAdsInsertionPreferences;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Passes arity 1 to SuspendLambda2 and implements Function1, so a caller starts a run by invoking
 * it with one argument.
 */
public final class SuspendTaskContinuation extends SuspendLambda2 implements Function1 {
    /**
     * Resume point: 0 on a fresh instance, and set to 1 just before each suspending call so that
     * the next invokeSuspend skips the call and handles the delivered result instead.
     */
    public int label;
    /**
     * Selects the branch in both create and invokeSuspend. create turns any value outside 0 to 11
     * into 12, which invokeSuspend handles in its default branch.
     */
    public final int taskId;
    /**
     * Meaning depends on the branch: the search query in case 0, the feed id in case 2, the new
     * name or username in cases 4 and 5, the id appended to preference keys in cases 6 to 10, and
     * the text split into filter words in the default branch.
     */
    public final String stringArg;
    /**
     * Cast per branch, for example to ProfileTagTypeaheadSearchUseCase for 0, SharedFeedRepository
     * for 2 and CommentFilterViewModel for the default. A receiver that does not match its taskId
     * fails with ClassCastException on the first run.
     */
    public final Object receiver;

    /**
     * Arity 1 and the parent continuation go to the superclass. The three inputs are final, and
     * label starts at 0, so a new instance always begins at the request step.
     */
    public SuspendTaskContinuation(Object receiver, String stringArg, Continuation continuation, int taskId) {
        super(1, continuation);
        this.taskId = taskId;
        this.stringArg = stringArg;
        this.receiver = receiver;
    }

    /**
     * Builds a new instance with the same receiver, string and taskId, bound to the given
     * continuation, so each run keeps its own label. The switch only normalizes taskId: 0 to 11
     * are copied, and any other value becomes 12.
     */
    @Override
    public final Continuation create(Continuation continuation) {
        switch (this.taskId) {
            case 0: return new SuspendTaskContinuation(this.receiver, this.stringArg, continuation, 0);
            case 1: return new SuspendTaskContinuation(this.receiver, this.stringArg, continuation, 1);
            case 2: return new SuspendTaskContinuation(this.receiver, this.stringArg, continuation, 2);
            case 3: return new SuspendTaskContinuation(this.receiver, this.stringArg, continuation, 3);
            case 4: return new SuspendTaskContinuation(this.receiver, this.stringArg, continuation, 4);
            case 5: return new SuspendTaskContinuation(this.receiver, this.stringArg, continuation, 5);
            case 6: return new SuspendTaskContinuation(this.receiver, this.stringArg, continuation, 6);
            case 7: return new SuspendTaskContinuation(this.receiver, this.stringArg, continuation, 7);
            case 8: return new SuspendTaskContinuation(this.receiver, this.stringArg, continuation, 8);
            case 9: return new SuspendTaskContinuation(this.receiver, this.stringArg, continuation, 9);
            case 10: return new SuspendTaskContinuation(this.receiver, this.stringArg, continuation, 10);
            case 11: return new SuspendTaskContinuation(this.receiver, this.stringArg, continuation, 11);
            default: return new SuspendTaskContinuation(this.receiver, this.stringArg, continuation, 12);
        }
    }

    /**
     * Gets a continuation for the argument from LayoutInflaterUtils.createContinuation, casts it
     * back to this class and runs its invokeSuspend with Unit as the incoming value. The return is
     * either the branch's result or COROUTINE_SUSPENDED.
     */
    @Override
    public final Object invoke(Object obj) {
        return ((SuspendTaskContinuation) LayoutInflaterUtils.createContinuation(obj, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The incoming obj is Unit on first entry and the pending call's result on resume. Most
     * branches end at the final return of Unit. Case 3 returns true, cases 4, 5, 10 and 11 return
     * the call's result, case 2 returns null when a successful response carries no data, and any
     * suspending call returns COROUTINE_SUSPENDED.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Declared before the switch so that the preference branches can share the editor and key
        // variables.
        PreferenceEditor editor;
        String str;
        Object coroutine_suspended2;
        switch (this.taskId) {
            // Runs ProfileTagSearchQuery for stringArg, maps the hits into TypeaheadSpan items for
            // onResults and logs the numeric user ids. It publishes only while stringArg still
            // equals the use case's currentQuery.
            case 0: {
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // On resume the request has already run and obj holds its ApiResult, so control
                // falls through to the result handling below.
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    QueryParamMap queryParams = CollectionUtils4.newQueryParams(obj);
                    QueryParamMap extraParams = BundleUtils2.newEmptyHolder();
                    String str2 = this.stringArg;
                    Intrinsics.checkIndex(str2, 0);
                    queryParams.putString("query", str2);
                    UserSession userSession = ((ProfileTagTypeaheadSearchUseCase) this.receiver).userSession;
                    // The shouldFetchSubtitle value is whatever getParamValue returns for the
                    // session config and the numeric argument. Apart from the query itself, it is
                    // the only request variable set here.
                    ViewUtils.putQueryParam(queryParams, "shouldFetchSubtitle",
                            CollectionUtils4.getParamValue(CollectionUtils4.getSessionConfig(userSession, false),
                                    36318943534919122L));
                    // label is set before the request so that a resumed run goes straight to
                    // result handling and does not send a second request.
                    this.label = 1;
                    PandoService pandoService = BundleUtils2.getThreadsService();
                    TreeMap params = CollectionUtils4.toSortedMap(queryParams);
                    TreeMap extras = CollectionUtils4.toSortedMap(extraParams);
                    EmptyQueryVariables variables = EmptyQueryVariables.INSTANCE;
                    // executeRequest receives this continuation. It either returns the ApiResult
                    // at once or returns COROUTINE_SUSPENDED and later resumes invokeSuspend with
                    // the result.
                    obj = LayoutInflaterUtils.executeRequest(PandoRequestFactory.createRequest(pandoService,
                            "ProfileTagSearchQuery", "xdt_text_app_profile_tags_search",
                            CollectionUtils4.newArrayList(), params, extras, variables), userSession, this);
                    // The suspended marker is handed back to the caller, and execution continues
                    // later through the label != 0 path above.
                    if (obj == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                // Only ApiSuccess and ApiError2 are handled. Any other ApiResult type reaches the
                // IllegalStateException further down.
                ApiResult apiResult = (ApiResult) obj;
                if (apiResult instanceof ApiSuccess) {
                    PluginDataWrapper root = CommonUtils.unwrapStateHolder(apiResult);
                    List tags;
                    // When the root, the search node or the entry data is missing, tags becomes
                    // the shared empty list Alignment7.EMPTY, never null.
                    if (root != null) {
                        GraphQLData rootData = root.innerData;
                        Class rootClass = root.getClass();
                        // Lazy child lookup used throughout this class. getObjectOfType returns a
                        // value stored earlier for this key and class, NullSentinel marks an
                        // earlier lookup that found nothing, and null means the child was never
                        // looked up. In that last case the node is read, wrapped and passed to
                        // storeValue, so the next read comes from the store.
                        Object cachedNode = rootData.getObjectOfType(1388510367, rootClass);
                        ProfileGraphNodeM profileGraphNodeM = null;
                        if (cachedNode != null) {
                            if (cachedNode == NullSentinel.INSTANCE) {
                                cachedNode = null;
                            }
                        } else {
                            GraphQLData nodeData = rootData.getNodeObject(1388510367);
                            if (nodeData != null) {
                                profileGraphNodeM = new ProfileGraphNodeM(nodeData);
                            }
                            cachedNode = profileGraphNodeM;
                            rootData.storeValue(rootClass, profileGraphNodeM, 1388510367);
                        }
                        // searchNode is the root's child found by that lookup. If it is null, tags
                        // falls back to the empty list.
                        PluginDataWrapper searchNode = (PluginDataWrapper) cachedNode;
                        if (searchNode != null) {
                            GraphQLData searchData = searchNode.innerData;
                            Class searchClass = searchNode.getClass();
                            // The entry list is read with getRequiredNodeList, unlike the optional
                            // getNodeList in case 2. Each raw item is wrapped in TagEntryWrapper
                            // before it is stored.
                            Object cachedList = searchData.getObjectOfType(96356950, searchClass);
                            Object entries;
                            if (cachedList != null) {
                                entries = CollectionUtils4.castCachedValue(cachedList);
                            } else {
                                AbstractCollection nodeList = searchData.getRequiredNodeList(96356950);
                                AbstractCollection wrapped = ListFactory2.newSizedList(nodeList);
                                Iterator it = nodeList.iterator();
                                while (it.hasNext()) {
                                    GraphQLData entryData = CollectionUtils4.nextGraphQLData(it);
                                    wrapped.add(new TagEntryWrapper(entryData));
                                }
                                // storeListCopy receives the wrapped list along with the key and
                                // class, and its return value is what the loop below iterates.
                                entries = TreeNode4.storeListCopy(searchData, searchClass, wrapped, 96356950);
                            }
                            AbstractCollection entryCollection = LayoutInflaterUtils.castToCollection(entries);
                            AbstractCollection users = CollectionUtils4.newArrayList();
                            Iterator it = entryCollection.iterator();
                            // Entries whose user child is absent, whether cached as NullSentinel
                            // or found missing just now, are skipped with continue, so users holds
                            // only present user wrappers. For example, entries [A with user, B
                            // without, C with user] yield [A's user, C's user].
                            while (it.hasNext()) {
                                PluginDataWrapper entry = BundleUtils2.nextTreeNode(it);
                                GraphQLData entryData = entry.innerData;
                                Class entryClass = entry.getClass();
                                Object cachedUser = entryData.getObjectOfType(3386882, entryClass);
                                ProfileTagUserWrapper user = null;
                                if (cachedUser != null) {
                                    if (cachedUser == NullSentinel.INSTANCE) {
                                        continue;
                                    }
                                } else {
                                    GraphQLData userData = entryData.getNodeObject(3386882);
                                    if (userData != null) {
                                        user = new ProfileTagUserWrapper(userData);
                                    }
                                    cachedUser = user;
                                    entryData.storeValue(entryClass, user, 3386882);
                                    if (user == null) {
                                        continue;
                                    }
                                }
                                users.add(cachedUser);
                            }
                            // toListOrNull may return null, which is replaced by the empty list so
                            // the loops below never see null.
                            tags = ImmutableListFactory.toListOrNull(users);
                            if (tags == null) {
                                tags = Alignment7.EMPTY;
                            }
                        } else {
                            tags = Alignment7.EMPTY;
                        }
                    } else {
                        tags = Alignment7.EMPTY;
                    }
                    ProfileTagTypeaheadSearchUseCase profileTagTypeaheadSearchUseCase = (ProfileTagTypeaheadSearchUseCase) this.receiver;
                    String str3 = this.stringArg;
                    // Only publish results that still match the latest query.
                    if (Intrinsics.areEqual(str3, profileTagTypeaheadSearchUseCase.currentQuery)) {
                        // Each tag goes to addToBothCollections together with its key name, the
                        // shared hashSet and distinctTags. Only distinctTags is mapped into spans
                        // below.
                        HashSet hashSet = BundleUtils2.newHashSet();
                        AbstractCollection distinctTags = CollectionUtils4.newArrayList();
                        for (Object next : tags) {
                            ComposeHelpers.addToBothCollections(
                                    ViewUtils.getKeyName(((PluginDataWrapper) next).innerData), next, hashSet,
                                    distinctTags);
                        }
                        AbstractCollection spans = CollectionUtils4.newArrayList();
                        Iterator it = distinctTags.iterator();
                        // Tags whose string field is null produce no span. The same string field
                        // supplies both the span id and badgeId.
                        while (it.hasNext()) {
                            PluginDataWrapper tag = BundleUtils2.nextTreeNode(it);
                            String stringObject = tag.innerData.getStringObject(1615086568);
                            if (stringObject != null) {
                                String id = tag.innerData.getStringField(3355);
                                String subtitle = tag.innerData.getStringObject(-103586878);
                                String badgeId = tag.innerData.getStringField(3355);
                                int intValue = tag.innerData.getIntValue(1423954696);
                                int intValue2 = tag.innerData.getIntValue(-111462947);
                                String badgeText = tag.innerData.getStringObject(892044654);
                                EmptyList2 empty = EmptyList2.EMPTY;
                                // The badge is always built and is then dropped when the tag's
                                // boolean flag is absent, so TypeaheadSpan receives a null badge
                                // for such tags.
                                CommunityBadge2 badge = new CommunityBadge2(null, null, null, null, badgeId,
                                        stringObject, null, null, badgeText, null, null, null, empty, empty, empty,
                                        empty, empty, intValue, intValue2, 0, false, false, false, false, false,
                                        false, false);
                                if (!tag.innerData.hasBoolean(1503611668)) {
                                    badge = null;
                                }
                                spans.add(new TypeaheadSpan(badge, id, stringObject, subtitle));
                            }
                        }
                        // onResults receives an immutable list of the spans, which may be empty.
                        profileTagTypeaheadSearchUseCase.onResults.invoke(ImmutableListFactory.toImmutableList(spans));
                        HashtagTracker hashtagTracker = HashtagTracker.INSTANCE;
                        UserSession session = profileTagTypeaheadSearchUseCase.userSession;
                        AnalyticsModule analyticsModule = profileTagTypeaheadSearchUseCase.analyticsModule;
                        ArrayList userIds = CollectionUtils4.newArrayList();
                        // User ids are taken from tags, not distinctTags, so a tag left out of
                        // distinctTags above is still counted here. Empty ids and ids that do not
                        // parse as a long are skipped: "123" adds 123L, while "abc" is dropped.
                        Iterator idIterator = tags.iterator();
                        while (idIterator.hasNext()) {
                            PluginDataWrapper tag = BundleUtils2.nextTreeNode(idIterator);
                            if (tag.innerData.getStringField(3355).length() > 0) {
                                Long userId = StringConversions.toLongOrNull(tag.innerData.getStringField(3355));
                                if (userId != null) {
                                    userIds.add(userId);
                                }
                            }
                        }
                        // Tracking receives the query string, the parsed ids and an empty extra
                        // map.
                        hashtagTracker.trackHashtags(analyticsModule, session, str3, userIds, EmptyMap.INSTANCE);
                    }
                    // break leaves the switch, so the success path ends by returning Unit.
                    break;
                }
                // Error path: a stale query is ignored, and for the current query onResults
                // receives the empty list.
                if (!(apiResult instanceof ApiError2)) {
                    throw CollectionUtils4.newIllegalState();
                }
                ProfileTagTypeaheadSearchUseCase profileTagTypeaheadSearchUseCase2 = (ProfileTagTypeaheadSearchUseCase) this.receiver;
                if (Intrinsics.areEqual(this.stringArg, profileTagTypeaheadSearchUseCase2.currentQuery)) {
                    profileTagTypeaheadSearchUseCase2.onResults.invoke(Alignment7.EMPTY);
                }
                break;
            }
            // Calls MutualFollowersDataSource.fetchMutualFollowers with stringArg and false. Its
            // result is not returned: both the direct path and the resumed path end by returning
            // Unit.
            case 1: {
                coroutine_suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    break;
                }
                // A fresh start also checks the incoming value with throwOnFailure before doing
                // any work.
                ResultUtils.throwOnFailure(obj);
                MutualFollowersDataSource mutualFollowersDataSource = (MutualFollowersDataSource) this.receiver;
                String str4 = this.stringArg;
                this.label = 1;
                if (MutualFollowersDataSource.fetchMutualFollowers(mutualFollowersDataSource, str4, this, false)
                        == coroutine_suspended2) {
                    return coroutine_suspended2;
                }
                break;
            }
            // Requests GetInterestFeedInfoQuery for feed id stringArg and the viewer's user id,
            // asking for 150 users. On success it replaces SharedFeedRepository.stateFlow's value
            // with a state built from the response, and on error it sets the status to
            // LOADED_STATE.
            case 2: {
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    QueryParamMap queryParams = CollectionUtils4.newQueryParams(obj);
                    QueryParamMap extraParams = BundleUtils2.newEmptyHolder();
                    String str4 = this.stringArg;
                    // Both the feed id and the session's userId go through requireNonNull, so
                    // either one being null fails before a request is built.
                    Intrinsics.requireNonNull(str4);
                    queryParams.putString("interest_feed_id", str4);
                    UserSession userSession2 = ((SharedFeedRepository) this.receiver).userSession;
                    String str5 = userSession2.userId;
                    Intrinsics.requireNonNull(str5);
                    queryParams.putString("viewer_user_id", str5);
                    queryParams.putInt("number_of_users_to_fetch", 150);
                    this.label = 1;
                    // Unlike case 0, this request is built from LayoutInflaterUtils.getPandoConfig
                    // and EmptyQueryVariablesB.
                    PandoService pandoService = LayoutInflaterUtils.getPandoConfig();
                    TreeMap params = CollectionUtils4.toSortedMap(queryParams);
                    TreeMap extras = CollectionUtils4.toSortedMap(extraParams);
                    EmptyQueryVariablesB variables = EmptyQueryVariablesB.INSTANCE;
                    obj = LayoutInflaterUtils.executeRequest(PandoRequestFactory.createRequest(pandoService,
                            "GetInterestFeedInfoQuery", "xdt_text_app_get_interest_feed",
                            CollectionUtils4.newArrayList(), params, extras, variables), userSession2, this);
                    if (obj == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                ApiResult apiResult2 = (ApiResult) obj;
                if (apiResult2 instanceof ApiSuccess) {
                    // A success whose response or data is null skips every state update, and
                    // invokeSuspend then returns null.
                    InterestFeedResponse interestFeedResponse = (InterestFeedResponse) LayoutInflaterUtils.getResultValue(apiResult2);
                    if (interestFeedResponse != null) {
                        InterestFeedData data = interestFeedResponse.getData();
                        if (data != null) {
                            SharedFeedRepository sharedFeedRepository = (SharedFeedRepository) this.receiver;
                            String str6 = this.stringArg;
                            // infoData comes from getInfoNode and is wrapped directly as
                            // InterestFeedInfo, without the stored-value lookup used for the other
                            // children.
                            GraphQLData infoData = data.innerData.getInfoNode(-1632131009);
                            InterestFeedInfo interestFeedInfo = new InterestFeedInfo(infoData);
                            PluginDataWrapper primaryNode = data.getPrimaryNode();
                            // count is declared here but is filled only by the follow-status loop
                            // further down.
                            int count = 0;
                            ImmutableItemList primaryUsers;
                            // primaryUsers holds one AddToListEvent(name, false) for each user of
                            // the primary node whose string field is non-null and not blank. For
                            // names ["ann", "", null, "bo"], this gives two events.
                            if (primaryNode != null) {
                                GraphQLData primaryData = primaryNode.innerData;
                                Class primaryClass = primaryNode.getClass();
                                Object cachedUsers = primaryData.getObjectOfType(96356950, primaryClass);
                                if (cachedUsers != null) {
                                    if (cachedUsers == NullSentinel.INSTANCE) {
                                        cachedUsers = null;
                                    }
                                } else {
                                    // getNodeList may return null. A missing list is stored as
                                    // null and yields the empty list. A present list is wrapped as
                                    // FeedUserWrapper items and copied with Guava's
                                    // ImmutableList.copyOf before it is stored.
                                    AbstractCollection nodeList = primaryData.getNodeList(96356950);
                                    if (nodeList != null) {
                                        AbstractCollection wrapped = ListFactory2.newSizedList(nodeList);
                                        Iterator it = nodeList.iterator();
                                        while (it.hasNext()) {
                                            GraphQLData userData = CollectionUtils4.nextGraphQLData(it);
                                            wrapped.add(new FeedUserWrapper(userData));
                                        }
                                        cachedUsers = ImmutableList.copyOf(wrapped);
                                    } else {
                                        cachedUsers = null;
                                    }
                                    primaryData.storeValue(primaryClass, cachedUsers, 96356950);
                                }
                                AbstractCollection feedUsers = (AbstractCollection) cachedUsers;
                                if (feedUsers != null) {
                                    AbstractCollection events = CollectionUtils4.newArrayList();
                                    Iterator it = feedUsers.iterator();
                                    while (it.hasNext()) {
                                        String stringObject2 = BundleUtils2.nextTreeNode(it).innerData.getStringObject(1615086568);
                                        if (stringObject2 != null && !StringUtils3.isNullOrBlank(stringObject2)) {
                                            events.add(new AddToListEvent(stringObject2, false));
                                        }
                                    }
                                    primaryUsers = ImmutableListFactory.toImmutableList(events);
                                    if (primaryUsers == null) {
                                        primaryUsers = Alignment7.EMPTY;
                                    }
                                } else {
                                    primaryUsers = Alignment7.EMPTY;
                                }
                            } else {
                                primaryUsers = Alignment7.EMPTY;
                            }
                            // userNodes holds the non-null nodes of the users connection's edges,
                            // in order. It is the empty list when the connection or its edges are
                            // null.
                            InterestFeedUsers users = data.getUsers();
                            ImmutableItemList userNodes;
                            if (users != null) {
                                AbstractCollection userEdges = users.getUserEdges();
                                if (userEdges != null) {
                                    ArrayList nodes = CollectionUtils4.newArrayList();
                                    for (InterestFeedUserEdge edge : (AbstractCollection<InterestFeedUserEdge>) userEdges) {
                                        ListAddUtils.addIfNotNull(edge.getNode(), nodes);
                                    }
                                    userNodes = ImmutableListFactory.toImmutableList(nodes);
                                    if (userNodes == null) {
                                        userNodes = Alignment7.EMPTY;
                                    }
                                } else {
                                    userNodes = Alignment7.EMPTY;
                                }
                            } else {
                                userNodes = Alignment7.EMPTY;
                            }
                            GraphQLData feedInfoData = interestFeedInfo.innerData;
                            Class infoClass = interestFeedInfo.getClass();
                            // feedInfoNode is another cached child lookup, this time on
                            // interestFeedInfo under its own key.
                            Object cachedInfo = feedInfoData.getObjectOfType(-384552231, infoClass);
                            FeedInfoWrapper feedInfoWrapper = null;
                            if (cachedInfo != null) {
                                if (cachedInfo == NullSentinel.INSTANCE) {
                                    cachedInfo = null;
                                }
                            } else {
                                GraphQLData nodeData = feedInfoData.getNodeObject(-384552231);
                                if (nodeData != null) {
                                    feedInfoWrapper = new FeedInfoWrapper(nodeData);
                                }
                                cachedInfo = feedInfoWrapper;
                                feedInfoData.storeValue(infoClass, feedInfoWrapper, -384552231);
                            }
                            PluginDataWrapper feedInfoNode = (PluginDataWrapper) cachedInfo;
                            ImmutableItemList memberKeys;
                            // memberKeys holds, for each member in the feed info's list, the user
                            // key of its cached user child. Members with no user child or a null
                            // key are skipped.
                            if (feedInfoNode != null) {
                                GraphQLData memberListData = feedInfoNode.innerData;
                                Class nodeClass = feedInfoNode.getClass();
                                Object cachedMembers = memberListData.getObjectOfType(96356950, nodeClass);
                                if (cachedMembers != null) {
                                    if (cachedMembers == NullSentinel.INSTANCE) {
                                        cachedMembers = null;
                                    }
                                } else {
                                    AbstractCollection nodeList = memberListData.getNodeList(96356950);
                                    if (nodeList != null) {
                                        AbstractCollection wrapped = ListFactory2.newSizedList(nodeList);
                                        Iterator it = nodeList.iterator();
                                        while (it.hasNext()) {
                                            GraphQLData memberData = CollectionUtils4.nextGraphQLData(it);
                                            wrapped.add(new FeedMemberWrapper(memberData));
                                        }
                                        cachedMembers = ImmutableList.copyOf(wrapped);
                                    } else {
                                        cachedMembers = null;
                                    }
                                    memberListData.storeValue(nodeClass, cachedMembers, 96356950);
                                }
                                AbstractCollection feedMembers = (AbstractCollection) cachedMembers;
                                if (feedMembers != null) {
                                    AbstractCollection keys = CollectionUtils4.newArrayList();
                                    Iterator it = feedMembers.iterator();
                                    while (it.hasNext()) {
                                        PluginDataWrapper member = BundleUtils2.nextTreeNode(it);
                                        GraphQLData memberData = member.innerData;
                                        Class memberClass = member.getClass();
                                        // Each member's user child uses the same stored lookup, so
                                        // a later pass over the same data reads the stored wrapper
                                        // instead of building a new one.
                                        Object cachedUser = memberData.getObjectOfType(3386882, memberClass);
                                        FeedUserRefWrapper feedUserRefWrapper = null;
                                        if (cachedUser != null) {
                                            if (cachedUser == NullSentinel.INSTANCE) {
                                                cachedUser = null;
                                            }
                                        } else {
                                            GraphQLData userData = memberData.getNodeObject(3386882);
                                            if (userData != null) {
                                                feedUserRefWrapper = new FeedUserRefWrapper(userData);
                                            }
                                            cachedUser = feedUserRefWrapper;
                                            memberData.storeValue(memberClass, feedUserRefWrapper, 3386882);
                                        }
                                        PluginDataWrapper userNode = (PluginDataWrapper) cachedUser;
                                        if (userNode != null) {
                                            String userKey = ViewUtils.getUserKey(userNode.innerData);
                                            if (userKey != null) {
                                                keys.add(userKey);
                                            }
                                        }
                                    }
                                    memberKeys = ImmutableListFactory.toImmutableList(keys);
                                    if (memberKeys == null) {
                                        memberKeys = Alignment7.EMPTY;
                                    }
                                } else {
                                    memberKeys = Alignment7.EMPTY;
                                }
                            } else {
                                memberKeys = Alignment7.EMPTY;
                            }
                            // Counts users that are neither followed nor requested.
                            if (!(userNodes instanceof Collection) || !((Collection) userNodes).isEmpty()) {
                                // The guard skips the loop only for an empty Collection; any other
                                // iterable is looped. Because && short-circuits, count rises only
                                // when the status is neither following nor requested, and the
                                // ++count < 0 test catches int overflow by throwing through
                                // ThrowHelper. For example, statuses [following, none, requested,
                                // none] give count 2.
                                for (WrappedData wrappedData : (Iterable<WrappedData>) userNodes) {
                                    if (FollowStatusMapper.getFollowStatus(wrappedData) != FollowStatus.FOLLOWSTATUSFOLLOWING
                                            && FollowStatusMapper.getFollowStatus(wrappedData) != FollowStatus.FOLLOWSTATUSREQUESTED
                                            && ++count < 0) {
                                        ThrowHelper.throwCountOverflow();
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                }
                            }
                            // Compare-and-set loop: read the current state, build the replacement,
                            // and retry if compareAndSet finds that another writer changed the
                            // value in between. The previous hasMore is carried into the new
                            // state.
                            MutableStateFlow mutableStateFlow = sharedFeedRepository.stateFlow;
                            Object expected;
                            SharedFeedState sharedFeedState;
                            Integer num;
                            String title;
                            String stringObject3;
                            int intValue;
                            int intValue2;
                            int intValue3;
                            String keyName;
                            String username;
                            boolean infoFlag;
                            boolean infoFlag2;
                            boolean hasCount;
                            boolean infoFlag3;
                            boolean dataFlag;
                            String tableString;
                            Alignment7 emptyList;
                            do {
                                Object value2 = mutableStateFlow.getValue();
                                expected = value2;
                                sharedFeedState = (SharedFeedState) value2;
                                // Every field is recomputed on each retry, including the meta
                                // lookup below. Only sharedFeedState depends on the value just
                                // read.
                                num = Constants2.DEFAULT_STATE;
                                title = TreeNode4.readStringOrEmpty(interestFeedInfo.innerData, -1643962228);
                                stringObject3 = interestFeedInfo.innerData.getStringObject(-1724546052);
                                PluginDataWrapper primaryNode2 = data.getPrimaryNode();
                                // A missing primary node, users connection or meta node sets the
                                // matching int to 0.
                                intValue = primaryNode2 != null ? primaryNode2.innerData.getIntValue(460461444) : 0;
                                PluginDataWrapper users2 = data.getUsers();
                                intValue2 = users2 != null ? users2.innerData.getIntValue(-694164618) : 0;
                                GraphQLData metaData = interestFeedInfo.innerData;
                                // The meta lookup uses infoClass, the class of interestFeedInfo,
                                // as the store's class key.
                                Object cachedMeta = metaData.getObjectOfType(526636724, infoClass);
                                FeedMetaWrapper feedMetaWrapper = null;
                                if (cachedMeta != null) {
                                    if (cachedMeta == NullSentinel.INSTANCE) {
                                        cachedMeta = null;
                                    }
                                } else {
                                    GraphQLData nodeData = metaData.getNodeObject(526636724);
                                    if (nodeData != null) {
                                        feedMetaWrapper = new FeedMetaWrapper(nodeData);
                                    }
                                    cachedMeta = feedMetaWrapper;
                                    metaData.storeValue(infoClass, feedMetaWrapper, 526636724);
                                }
                                PluginDataWrapper metaNode = (PluginDataWrapper) cachedMeta;
                                intValue3 = metaNode != null ? metaNode.innerData.getIntValue(1918082410) : 0;
                                PluginDataWrapper primaryNode3 = interestFeedInfo.getPrimaryNode();
                                keyName = primaryNode3 != null ? ViewUtils.getKeyName(primaryNode3.innerData) : null;
                                PluginDataWrapper primaryNode4 = interestFeedInfo.getPrimaryNode();
                                username = primaryNode4 != null ? ViewUtils.getUsername(primaryNode4.innerData) : null;
                                infoFlag = interestFeedInfo.innerData.hasBoolean(-513384674);
                                infoFlag2 = interestFeedInfo.innerData.hasBoolean(-545190468);
                                // hasCount is derived from count through CollectionUtils4.hasFlag.
                                hasCount = CollectionUtils4.hasFlag(count);
                                infoFlag3 = interestFeedInfo.innerData.hasBoolean(-242891973);
                                dataFlag = data.innerData.hasBoolean(557482280);
                                tableString = StringTable.get(571);
                                // The new state combines the EditItem, DEFAULT_STATE, userNodes in
                                // the third position and the old hasMore. The item's second field
                                // is StringTable entry 571, and its last five flags are false.
                                emptyList = Alignment7.EMPTY;
                            } while (!mutableStateFlow.compareAndSet(expected,
                                    SharedFeedState.create(new EditItem(null, tableString, title, str6, stringObject3,
                                            keyName, username, null, primaryUsers, memberKeys, emptyList, intValue,
                                            intValue2, count, intValue3, infoFlag3, dataFlag, infoFlag2, hasCount,
                                            infoFlag, false, false, false, false, false),
                                            num, userNodes, sharedFeedState.hasMore)));
                            // break leaves the switch after a successful update, so this path
                            // returns Unit rather than null.
                            break;
                        }
                    }
                    return null;
                }
                // An ApiResult that is neither ApiSuccess nor ApiError2 throws
                // IllegalStateException.
                if (!(apiResult2 instanceof ApiError2)) {
                    throw CollectionUtils4.newIllegalState();
                }
                // Error path: a second compare-and-set loop keeps items, pendingState and hasMore
                // from the current state and changes only the status, to LOADED_STATE.
                MutableStateFlow mutableStateFlow2 = ((SharedFeedRepository) this.receiver).stateFlow;
                Object expected2;
                SharedFeedState sharedFeedState2;
                Integer num2;
                EditItem items;
                boolean hasMore;
                do {
                    Object value3 = mutableStateFlow2.getValue();
                    expected2 = value3;
                    sharedFeedState2 = (SharedFeedState) value3;
                    num2 = Constants2.LOADED_STATE;
                    items = sharedFeedState2.items;
                    hasMore = sharedFeedState2.hasMore;
                } while (!mutableStateFlow2.compareAndSet(expected2,
                        SharedFeedState.create(items, num2, sharedFeedState2.pendingState, hasMore)));
                break;
            }
            // Stores stringArg under homecoming_opt_in_fake_user_id_for_spinning_card in the
            // session's HOMECOMING_OPT_IN preference store. It returns true once the commit
            // finishes, whether the commit completes at once or after a resume.
            case 3: {
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    UserSession userSession3 = ((HomecomingOptInRepository) this.receiver).userSession;
                    String str7 = this.stringArg;
                    this.label = 1;
                    editor = UserPreferences.forSession(userSession3)
                            .getStore(PreferenceStoreKey.HOMECOMING_OPT_IN, null).edit();
                    editor.putString("homecoming_opt_in_fake_user_id_for_spinning_card", str7);
                    // commit receives this continuation and may suspend. label is already 1, so a
                    // resumed run returns true without writing again.
                    if (editor.commit(this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                return true;
            }
            // Shared shape for four single-call tasks: one suspending call on the first pass, with
            // that call's result returned unchanged either at once or on resume.
            case 4:
            case 5:
            case 10:
            case 11: {
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                ResultUtils.throwOnFailure(obj);
                // Id 11 fetches event tags for the fragment's session, 4 sends a name update
                // through ProfileUpdateApi, and 5 updates the username through the repository's
                // network source. The remaining id, 10, observes the value stored for stringArg.
                if (this.taskId == 11) {
                    EventTagRepository eventTagRepository = EventTagRepository.INSTANCE;
                    UserSession userSession4 = ((UserSessionFragment) this.receiver).getUserSession2();
                    String str8 = this.stringArg;
                    this.label = 1;
                    obj = eventTagRepository.fetchEventTags(userSession4, str8, this);
                } else if (this.taskId == 4) {
                    EditProfileNameRepository editProfileNameRepository = (EditProfileNameRepository) this.receiver;
                    String str8 = this.stringArg;
                    this.label = 1;
                    obj = ProfileUpdateApi.create(editProfileNameRepository.api, str8)
                            .execute(this, 1920408894, 2, false);
                } else if (this.taskId == 5) {
                    EditUsernameRepository editUsernameRepository = (EditUsernameRepository) this.receiver;
                    EditUsernameNetworkDataSource networkSource = editUsernameRepository.networkSource;
                    UserSession userSession5 = editUsernameRepository.session;
                    String str8 = this.stringArg;
                    this.label = 1;
                    obj = networkSource.updateUsername(userSession5, str8, this);
                } else {
                    // Case 10 reads rather than writes: awaitFirst yields the first value the
                    // observed flow emits.
                    Flow flow = ((AdsFreeStateHolder) ((ShortDramaEpisodeSeenForAdsInsertionPreferences) this.receiver)
                            .stateHolder.getValue()).observe(this.stringArg, null);
                    this.label = 1;
                    obj = CoroutineUtils.awaitFirst(this, flow);
                }
                // Any of the four calls may suspend. Its result then arrives later through the
                // label != 0 path above and is returned there.
                if (obj == coroutine_suspended) {
                    return coroutine_suspended;
                }
                return obj;
            }
            // Rewrites the ads-free entries for one id based on its current flags. ads_free_<id>
            // is set to "1" when the id is ads-free, and dismissed_<id> and visited_<id> are each
            // removed when their flag is false. For example, id "e1" with ads-free true, dismissed
            // true and visited false writes ads_free_e1=1 and removes visited_e1.
            case 6: {
                coroutine_suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    break;
                }
                ResultUtils.throwOnFailure(obj);
                ShortDramaAdsFreePreferences shortDramaAdsFreePreferences = (ShortDramaAdsFreePreferences) this.receiver;
                String str9 = this.stringArg;
                // All three flags are read before edit() is called, so each decision reflects the
                // state before this edit.
                boolean isAdsFree = shortDramaAdsFreePreferences.isAdsFree(str9);
                boolean isDismissed = shortDramaAdsFreePreferences.isDismissed(str9);
                boolean isVisited = shortDramaAdsFreePreferences.isVisited(str9);
                editor = ((AdsFreeStateHolder) shortDramaAdsFreePreferences.stateHolder.getValue()).edit();
                if (isAdsFree) {
                    editor.putString(StringUtils.concat("ads_free_", str9), "1");
                }
                if (!isDismissed) {
                    editor.remove(StringUtils.concat("dismissed_", str9));
                }
                if (!isVisited) {
                    str = StringUtils.concat("visited_", str9);
                    editor.remove(str);
                }
                // The changes take effect through commit, which may suspend. A resumed run just
                // finishes with Unit.
                this.label = 1;
                if (editor.commit(this) == coroutine_suspended2) {
                    return coroutine_suspended2;
                }
                break;
            }
            // Id 8 handles the visited_ prefix and 7 the dismissed_ prefix. Each writes "1" under
            // the prefix plus stringArg only when isVisited or isDismissed already returns true.
            // Otherwise it breaks out without opening an editor or committing.
            case 7:
            case 8: {
                coroutine_suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    break;
                }
                ResultUtils.throwOnFailure(obj);
                ShortDramaAdsFreePreferences shortDramaAdsFreePreferences2 = (ShortDramaAdsFreePreferences) this.receiver;
                String str10 = this.stringArg;
                if (this.taskId == 8) {
                    if (!shortDramaAdsFreePreferences2.isVisited(str10)) {
                        break;
                    }
                    editor = ((AdsFreeStateHolder) shortDramaAdsFreePreferences2.stateHolder.getValue()).edit();
                    str = "visited_";
                } else {
                    if (!shortDramaAdsFreePreferences2.isDismissed(str10)) {
                        break;
                    }
                    editor = ((AdsFreeStateHolder) shortDramaAdsFreePreferences2.stateHolder.getValue()).edit();
                    str = "dismissed_";
                }
                // The key is built by concatenation, so prefix "visited_" and id "e1" give
                // visited_e1.
                editor.putString(StringUtils.concat(str, str10), "1");
                this.label = 1;
                if (editor.commit(this) == coroutine_suspended2) {
                    return coroutine_suspended2;
                }
                break;
            }
            // Removes the entry whose key keyFactory.buildKey derives from stringArg, then commits
            // the removal.
            case 9: {
                coroutine_suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    break;
                }
                ResultUtils.throwOnFailure(obj);
                ShortDramaEpisodeSeenForAdsInsertionPreferences shortDramaEpisodeSeenForAdsInsertionPreferences = (ShortDramaEpisodeSeenForAdsInsertionPreferences) this.receiver;
                editor = ((AdsFreeStateHolder) shortDramaEpisodeSeenForAdsInsertionPreferences.stateHolder.getValue()).edit();
                str = shortDramaEpisodeSeenForAdsInsertionPreferences.keyFactory.buildKey(this.stringArg);
                editor.remove(str);
                this.label = 1;
                if (editor.commit(this) == coroutine_suspended2) {
                    return coroutine_suspended2;
                }
                break;
            }
            // Splits stringArg into words and reports word and item counts. When there is at least
            // one word, it puts the filtered words in front of the list returned by
            // copyCurrentList and publishes that list.
            default: {
                coroutine_suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    break;
                }
                ResultUtils.throwOnFailure(obj);
                List splitWords = StringSplitHelper.splitWords(this.stringArg);
                CommentFilterViewModel commentFilterViewModel = (CommentFilterViewModel) this.receiver;
                ArrayList currentItems = CommentFilterViewModel.copyCurrentList(commentFilterViewModel);
                // Counts are reported before any filtering, using the raw word count and the
                // current list size.
                commentFilterViewModel.wordsFilter.reportCounts(splitWords.size(), currentItems.size());
                // With no words, nothing is filtered or published and the task ends at once with
                // Unit.
                if (!splitWords.isEmpty()) {
                    AbstractCollection filtered = commentFilterViewModel.wordsFilterStore.filterWords(splitWords);
                    // mapped is sized from filtered, and each loop step passes mapped and the
                    // iterator to FilterWordMapper.addNext.
                    ArrayList mapped = ListFactory2.newSizedList(filtered);
                    Iterator it = filtered.iterator();
                    while (it.hasNext()) {
                        FilterWordMapper.addNext(mapped, it);
                    }
                    // addAll at index 0 places the new items before the existing ones, in the
                    // order they were mapped. For example, current [x, y] and mapped [a, b] become
                    // [a, b, x, y].
                    currentItems.addAll(0, mapped);
                    this.label = 1;
                    if (CommentFilterViewModel.publishItems(commentFilterViewModel, currentItems, this)
                            == coroutine_suspended2) {
                        return coroutine_suspended2;
                    }
                }
                break;
            }
        }
        // Common exit for branches that break out of the switch, on both the direct path and the
        // resumed path.
        return Unit.INSTANCE;
    }
}
