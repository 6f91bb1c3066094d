/*
 * Loads and updates the state of a graph-import screen through Kotlin suspend functions that
 * callers resume through a Continuation. followAllUsers asks GraphImportService to follow every
 * user and always runs a completion callback. loadSuggestions runs a LoadSuggestionsWorker on the
 * base class coroutine context. fetchRecommendedUsers sends a GraphQL request, walks the nested
 * response nodes and builds a GraphImportUiState, or an error state if the request fails. Each
 * method is a small state machine: label 0 starts the work and sets label 1 before it suspends,
 * and a resumed call with label 1 goes on from the result. The session and recommendedUserId
 * fields must be set before fetchRecommendedUsers runs, and that method writes suggestedUsers.
 */
package com.dalnera.barcelona.graphimport.data;

import X.AdLookup;
import X.AttachContinuation;
import X.AvatarCallback;
import X.AvatarFactory;
import X.AvatarLoader;
import X.CachedFieldReader;
import X.CardFieldReader;
import X.ClientProvider;
import X.CollectionHelper;
import X.CollectionUtils2;
import X.ComposerStateAccess;
import X.Continuation;
import X.CoroutineContext;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.EmptyList3;
import X.EmptyVariables;
import X.ErrorResult;
import X.FollowAllCallback;
import X.FollowAllScope;
import X.FollowAllUserItem;
import X.GraphEdgeNode;
import X.GraphImportRepositoryBase;
import X.GraphImportService;
import X.GraphImportState;
import X.GraphImportUiState;
import X.GraphItemNode;
import X.GraphListResolver;
import X.GraphProfileNode;
import X.GraphQLNode;
import X.GraphQLRequestBuilder;
import X.GraphSettingsNode;
import X.GraphUserItem;
import X.GraphUserNode;
import X.ImmutableList2;
import X.ImmutableListFactory;
import X.IntConstants;
import X.LoadState5;
import X.LoadSuggestionsContinuation;
import X.LoadSuggestionsWorker;
import X.Logger;
import X.MemberMapper;
import X.NullChecks;
import X.NullSentinel;
import X.ParamsBuilder;
import X.RequestContext;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.Result3;
import X.SessionAccess;
import X.StringKeyTableTwo;
import X.SuccessResult2;
import X.SuggestionAction;
import X.SuggestionItem;
import X.SuggestionLevel;
import X.SuggestionSettings;
import X.UserAvatar;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Adds the follow-all, suggestion-loading and recommendation-fetching steps to
 * GraphImportRepositoryBase, which supplies stateHolder, coroutineContext, isFollowing and
 * sessionOf.
 */
public final class InAppGraphImportRepository extends GraphImportRepositoryBase {
    /**
     * Passed to ClientProvider.execute and to SessionAccess.from in fetchRecommendedUsers, so it
     * must be set before that method runs.
     */
    public UserSession session;
    /**
     * Sent as the "recommended_user_id" query variable, and used after the response arrives to
     * move the matching user to the front. A null value skips that reordering.
     */
    public String recommendedUserId;
    /**
     * Set only on the fully populated success path of fetchRecommendedUsers, to the mapped and
     * possibly reordered user list. The empty and error paths leave it unchanged.
     */
    public List suggestedUsers;

    /**
     * Suspends while GraphImportService.followAll runs. A failure is only logged, and onComplete
     * runs after success and after failure alike. Returns COROUTINE_SUSPENDED while waiting,
     * otherwise Unit.
     */
    public final Object followAllUsers(FollowAllScope scope, FollowAllCallback callback, UserSession session, String userId, Continuation continuation, Function0 onComplete) {
        AttachContinuation cont;
        int label;
        // A continuation of this method's own type, with callId 29 and the high label bit set, is
        // a resumed call and is reused. Any other continuation is wrapped in a fresh
        // AttachContinuation so the caller's continuation is resumed at the end.
        if (continuation instanceof AttachContinuation) {
            cont = (AttachContinuation) continuation;
            if (cont.callId == 29) {
                label = cont.label;
                // The high bit marks a resumed call. For example, label 0x80000001 becomes 1,
                // which selects the resume branch below.
                if ((label & Integer.MIN_VALUE) != 0) {
                    cont.label = label - Integer.MIN_VALUE;
                } else {
                    cont = new AttachContinuation(this, continuation, 29);
                }
            } else {
                cont = new AttachContinuation(this, continuation, 29);
            }
        } else {
            cont = new AttachContinuation(this, continuation, 29);
        }
        Object suspendResult = cont.result;
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = cont.label;
        // Label 1 means followAll has already finished; any other non-zero label is a state this
        // method never sets, so it throws.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineUtils.createIllegalStateException();
            }
            // Local variables do not survive a suspension, so onComplete is restored from the
            // continuation, where it was saved before the call.
            onComplete = (Function0) cont.callback;
            ResultUtils.throwOnFailure(suspendResult);
        } else {
            ResultUtils.throwOnFailure(suspendResult);
            GraphImportService serviceInstance = GraphImportService.instance;
            // The callback and label 1 must be stored before followAll, because followAll may
            // suspend and later resume this method with only the continuation.
            cont.callback = onComplete;
            cont.label = 1;
            suspendResult = serviceInstance.followAll(scope, callback, session, userId, cont);
            // When followAll suspends, the sentinel is passed up so the caller suspends too.
            // Otherwise its Result3 is used at once below.
            if (suspendResult == state) {
                return state;
            }
        }
        Result3 result = (Result3) suspendResult;
        // An ErrorResult does not stop the flow; the code falls through and still invokes
        // onComplete.
        if (result instanceof ErrorResult) {
            Logger.logError("InAppGraphImportRepository", "Failed to follow all users", ((ErrorResult) result).error);
        }
        onComplete.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Sets up the starting UI state and runs a LoadSuggestionsWorker under the base class
     * coroutine context. The result comes back as Unit; the worker is what updates the state.
     */
    public final Object loadSuggestions(String navRootId, Continuation continuation, boolean showLoading, boolean isFirstLoad) {
        LoadSuggestionsContinuation cont;
        int label;
        if (continuation instanceof LoadSuggestionsContinuation) {
            cont = (LoadSuggestionsContinuation) continuation;
            if (cont.callId == 41) {
                label = cont.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    cont.label = label - Integer.MIN_VALUE;
                } else {
                    cont = LoadSuggestionsContinuation.create(this, continuation, 41);
                }
            } else {
                cont = LoadSuggestionsContinuation.create(this, continuation, 41);
            }
        } else {
            cont = LoadSuggestionsContinuation.create(this, continuation, 41);
        }
        Object suspendResult = cont.result;
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = cont.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineUtils.createIllegalStateException();
            }
            ResultUtils.throwOnFailure(suspendResult);
        } else {
            ResultUtils.throwOnFailure(suspendResult);
            GraphImportUiState uiState;
            // With showLoading the worker starts from a LOADING state with an empty list. Without
            // it the worker starts from the UI state stateHolder holds now, so the shown data
            // stays visible during the reload.
            if (showLoading) {
                EmptyList3 emptyList = EmptyList3.EMPTY;
                LoadState5 loadingState = LoadState5.LOADING;
                uiState = new GraphImportUiState(loadingState, null, "", null, null, null, emptyList, null, null, false);
            } else {
                GraphImportState currentState = (GraphImportState) stateHolder.getValue();
                uiState = currentState.uiState;
            }
            CoroutineContext context = super.coroutineContext;
            // The null and 0 arguments are fixed starting values. navRootId, isFirstLoad and
            // showLoading are passed on unchanged.
            LoadSuggestionsWorker worker = new LoadSuggestionsWorker(this, uiState, navRootId, null, 0, isFirstLoad, showLoading);
            cont.label = 1;
            // withContext returns the suspended sentinel while the worker runs. On resume the
            // label 1 branch checks the result and returns Unit.
            if (CollectionUtils2.withContext(context, cont, worker) == state) {
                return state;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Fetches recommendations with one GraphQL query and returns a result that wraps a
     * GraphImportUiState. A success with all nested nodes present gives a LOADED state with
     * settings, the card name, the count and the user lists. A success with any of the user,
     * profile or root nodes missing gives an empty LOADED state. An ErrorResult gives an ERROR
     * state that carries the error text.
     */
    public final Object fetchRecommendedUsers(Continuation continuation) {
        LoadSuggestionsContinuation cont;
        int label;
        if (continuation instanceof LoadSuggestionsContinuation) {
            cont = (LoadSuggestionsContinuation) continuation;
            if (cont.callId == 42) {
                label = cont.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    cont.label = label - Integer.MIN_VALUE;
                } else {
                    cont = new LoadSuggestionsContinuation(this, continuation, 42, 42);
                }
            } else {
                cont = new LoadSuggestionsContinuation(this, continuation, 42, 42);
            }
        } else {
            cont = new LoadSuggestionsContinuation(this, continuation, 42, 42);
        }
        Object suspendResult = cont.result;
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = cont.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineUtils.createIllegalStateException();
            }
            ResultUtils.throwOnFailure(suspendResult);
        } else {
            // On the first entry the current result slot is turned into the query variables
            // builder. The second builder stays empty and becomes the second map passed to the
            // request.
            ParamsBuilder paramsBuilder = CachedFieldReader.toParamsBuilder(suspendResult);
            ParamsBuilder emptyParams = CoroutineUtils.newParamsBuilder();
            // Puts the field value as it is, so a null recommendedUserId is also put under this
            // key.
            paramsBuilder.put("recommended_user_id", recommendedUserId);
            RequestContext requestContext = CollectionHelper.newRequestContext();
            TreeMap treeMap = CoroutineUtils.toTreeMap(paramsBuilder);
            TreeMap treeMap2 = CoroutineUtils.toTreeMap(emptyParams);
            EmptyVariables variables = EmptyVariables.INSTANCE;
            ArrayList arrayList = CoroutineUtils.newArrayList();
            // The query name is given here, and the query text comes from string table entry 430.
            // Both parameter builders are passed as TreeMaps.
            PandoGraphQLRequest request = GraphQLRequestBuilder.build(requestContext, "ReNuxRecommendationQuery", StringKeyTableTwo.getString(430), arrayList, treeMap, treeMap2, variables);
            UserSession capturedSession = session;
            cont.label = 1;
            // The field is read into a local before the call, and label 1 is set so a suspended
            // call resumes past the request.
            suspendResult = ClientProvider.execute(request, capturedSession, cont);
            if (suspendResult == state) {
                return state;
            }
        }

        Result3 result = (Result3) suspendResult;
        // Only a SuccessResult2 is parsed. An ErrorResult goes on to the error branch, and any
        // other Result3 throws.
        if (result instanceof SuccessResult2) {
            GraphQLNode rootNode = CoroutineUtils2.extractNode(result);
            GraphImportUiState uiState;
            // The root, user and profile levels are each needed. If any one is missing, the result
            // is the same empty LOADED state with an empty list and no settings.
            if (rootNode != null) {
                // Cached field lookups: a cached sentinel stands for a known null value
                GraphQLData rootData = rootNode.innerData;
                Class rootClass = rootNode.getClass();
                // A null from BTN means nothing is cached for this key yet. The node is then built
                // from C4R and stored with EP8, even when it is null, so later reads of the key
                // take the cached branch.
                Object cachedUser = rootData.BTN(-1259582373, rootClass);
                GraphUserNode userNodeValue = null;
                if (cachedUser != null) {
                    if (cachedUser == NullSentinel.INSTANCE) {
                        cachedUser = null;
                    }
                } else {
                    GraphQLData data = rootData.C4R(-1259582373);
                    if (data != null) {
                        userNodeValue = new GraphUserNode(data);
                    }
                    cachedUser = userNodeValue;
                    rootData.EP8(rootClass, userNodeValue, -1259582373);
                }
                GraphQLNode userNode = (GraphQLNode) cachedUser;
                if (userNode != null) {
                    GraphQLData userData = userNode.innerData;
                    Class userClass = userNode.getClass();
                    Object cachedProfile = userData.BTN(1929685701, userClass);
                    GraphProfileNode profileNodeValue = null;
                    if (cachedProfile != null) {
                        if (cachedProfile == NullSentinel.INSTANCE) {
                            cachedProfile = null;
                        }
                    } else {
                        GraphQLData data = userData.C4R(1929685701);
                        if (data != null) {
                            profileNodeValue = new GraphProfileNode(data);
                        }
                        cachedProfile = profileNodeValue;
                        userData.EP8(userClass, profileNodeValue, 1929685701);
                    }
                    GraphQLNode profileNode = (GraphQLNode) cachedProfile;
                    if (profileNode != null) {
                        GraphQLData profileData = profileNode.innerData;
                        Class profileClass = profileNode.getClass();
                        Object cachedEdges = profileData.BTN(1776830553, profileClass);
                        if (cachedEdges != null) {
                            if (cachedEdges == NullSentinel.INSTANCE) {
                                cachedEdges = null;
                            }
                        } else {
                            // Each raw edge is wrapped in a GraphEdgeNode, and the whole list is
                            // cached as an ImmutableList. A missing list is cached as null.
                            AbstractCollection edgeData = profileData.C4J(1776830553);
                            if (edgeData != null) {
                                AbstractCollection edgeNodes = CoroutineUtils.newArrayListFor(edgeData);
                                Iterator iterator = edgeData.iterator();
                                while (iterator.hasNext()) {
                                    GraphQLData data = CoroutineUtils.nextGraphQLData(iterator);
                                    edgeNodes.add(new GraphEdgeNode(data));
                                }
                                cachedEdges = ImmutableList.copyOf(edgeNodes);
                            } else {
                                cachedEdges = null;
                            }
                            profileData.EP8(profileClass, cachedEdges, 1776830553);
                        }
                        AbstractCollection edges = (AbstractCollection) cachedEdges;
                        List followAllUsersList;
                        ImmutableList2 followAllUserItems;
                        // Each edge gives one FollowAllUserItem holding only its user id and
                        // profile picture URL. The order is the edge order until the
                        // recommended-user move below.
                        if (edges != null) {
                            AbstractCollection iterable = CoroutineUtils.newArrayListFor(edges);
                            Iterator iterator = edges.iterator();
                            while (iterator.hasNext()) {
                                GraphQLNode node = CollectionHelper.nextNode(iterator);
                                String userId = node.innerData.C4O(1515687132);
                                String profilePicUrl = node.innerData.C4O(278336536);
                                FollowAllUserItem item = new FollowAllUserItem(0);
                                item.userId = userId;
                                item.profilePicUrl = profilePicUrl;
                                // The volatile write comes after the item's fields are stored and
                                // before the item is added, which orders those stores ahead of the
                                // item's publication.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                iterable.add(item);
                            }
                            followAllUserItems = ImmutableListFactory.createList(iterable);
                            followAllUsersList = followAllUserItems;
                        } else {
                            followAllUserItems = null;
                            followAllUsersList = null;
                        }

                        GraphQLData settingsData = profileNode.innerData;
                        // Settings are cached on the profile node's data under profileClass, the
                        // same owner class used for the edges.
                        Object cachedSettings = settingsData.BTN(54077682, profileClass);
                        GraphSettingsNode settingsNodeValue = null;
                        if (cachedSettings != null) {
                            if (cachedSettings == NullSentinel.INSTANCE) {
                                cachedSettings = null;
                            }
                        } else {
                            GraphQLData data = settingsData.C4R(54077682);
                            if (data != null) {
                                settingsNodeValue = new GraphSettingsNode(data);
                            }
                            cachedSettings = settingsNodeValue;
                            settingsData.EP8(profileClass, settingsNodeValue, 54077682);
                        }
                        GraphQLNode settingsNode = (GraphQLNode) cachedSettings;
                        // Stays null when the settings node is missing. The UI state then gets no
                        // settings, while the user lists are still filled.
                        SuggestionSettings suggestionSettings = null;
                        if (settingsNode != null) {
                            boolean isEnabled = settingsNode.innerData.COg(-1759629128);
                            boolean isVisible = settingsNode.innerData.COg(-290418463);
                            SuggestionLevel suggestionLevelEnum = (SuggestionLevel) settingsNode.innerData.COo(
                                    SuggestionLevel.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 43979933);
                            // The enum name is upper-cased and compared: FULL maps to
                            // IntConstants.FIRST and REDUCED maps to IntConstants.SECOND. Any
                            // other value, including UNSET_OR_UNRECOGNIZED_ENUM_VALUE, leaves
                            // level null.
                            String levelStr = suggestionLevelEnum.name().toUpperCase(Locale.ROOT);
                            Integer level = null;
                            if (levelStr.equals("FULL")) {
                                level = IntConstants.FIRST;
                            } else if (levelStr.equals("REDUCED")) {
                                level = IntConstants.SECOND;
                            }
                            SuggestionAction suggestionActionEnum = (SuggestionAction) settingsNode.innerData.COo(
                                    SuggestionAction.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 2107159808);
                            // The same scheme as level: DONE maps to FIRST, FOLLOW_ALL maps to
                            // SECOND, and any other value gives null.
                            String actionStr = suggestionActionEnum.name().toUpperCase(Locale.ROOT);
                            Integer action = null;
                            if (actionStr.equals("DONE")) {
                                action = IntConstants.FIRST;
                            } else if (actionStr.equals("FOLLOW_ALL")) {
                                action = IntConstants.SECOND;
                            }
                            boolean shouldFollowRecommendedUser = settingsNode.innerData.COg(882419582);

                            SuggestionSettings s = new SuggestionSettings(0);
                            s.isEnabled = isEnabled;
                            s.isVisible = isVisible;
                            s.action = action;
                            s.level = level;
                            s.autoFollow = shouldFollowRecommendedUser;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            suggestionSettings = s;
                        }

                        SessionAccess sessionAccessInstance = SessionAccess.from(session);
                        GraphQLData usersData = profileNode.innerData;
                        // A cached value is unwrapped. Otherwise each raw entry is wrapped in a
                        // GraphItemNode and the list is cached through
                        // GraphListResolver.cacheList.
                        Object cachedUsers = usersData.BTN(111578632, profileClass);
                        Object users;
                        if (cachedUsers != null) {
                            users = CoroutineUtils.unwrapCached(cachedUsers);
                        } else {
                            AbstractCollection userDataList = usersData.COm(111578632);
                            AbstractCollection userNodes = CoroutineUtils.newArrayListFor(userDataList);
                            Iterator iterator = userDataList.iterator();
                            while (iterator.hasNext()) {
                                GraphQLData data = CoroutineUtils.nextGraphQLData(iterator);
                                userNodes.add(new GraphItemNode(data));
                            }
                            users = GraphListResolver.cacheList(usersData, profileClass, userNodes, 111578632);
                        }
                        AbstractCollection usersCollection = ResultUnwrapper.asCollection(users);
                        ArrayList userList = CoroutineUtils.newArrayListFor(usersCollection);
                        Iterator iterator = usersCollection.iterator();
                        while (iterator.hasNext()) {
                            // Each entry's nested model is required to be non-null, as is the
                            // session access, before MemberMapper turns it into a user entry for
                            // this session.
                            GraphQLData instagramUser = AdLookup.nextModel(iterator).ERm_2(-989994528);
                            NullChecks.checkNotNull(instagramUser, 0);
                            NullChecks.checkNotNull(sessionAccessInstance, 0);
                            userList.add(MemberMapper.map(instagramUser, sessionAccessInstance, true));
                        }

                        // Move the recommended user to the front of both lists
                        String targetId = this.recommendedUserId;
                        // A linear search that stops at the first entry whose string equals
                        // targetId. If no entry matches, foundIndex is set to -1.
                        if (targetId != null) {
                            Iterator iterator2 = userList.iterator();
                            int foundIndex = 0;
                            while (true) {
                                if (!iterator2.hasNext()) {
                                    foundIndex = -1;
                                    break;
                                }
                                if (targetId.equals(ResultUnwrapper.nextString(iterator2))) {
                                    break;
                                }
                                foundIndex++;
                            }
                            int adjustedIndex = AdLookup.adjustIndex(foundIndex);
                            // Only a positive index moves anything, so a match already at index 0
                            // or a missing match leaves both lists as they are. For example, an
                            // index of 2 in [a, b, c] gives [c, a, b].
                            if (adjustedIndex > 0) {
                                if (adjustedIndex < userList.size()) {
                                    // The move is done on the list that copyArrayList returns, and
                                    // userList then points at that list.
                                    userList = CollectionHelper.copyArrayList(userList);
                                    userList.add(0, userList.remove(adjustedIndex));
                                }
                                // The follow-all items are moved with the same index as the users,
                                // so their positions stay in step only when both lists come from
                                // the same ordering.
                                if (followAllUsersList != null) {
                                    if (adjustedIndex < followAllUsersList.size()) {
                                        ArrayList copiedItems = CollectionHelper.copyArrayList(followAllUsersList);
                                        followAllUsersList = copiedItems;
                                        copiedItems.add(0, copiedItems.remove(adjustedIndex));
                                    }
                                    // Runs whenever the follow-all list exists, so it is rebuilt
                                    // as an ImmutableList2 even when the index was out of its
                                    // range.
                                    followAllUserItems = ImmutableListFactory.createList(followAllUsersList);
                                    followAllUsersList = followAllUserItems;
                                }
                            }
                        }

                        this.suggestedUsers = userList;

                        // Falls back to an empty string, so the UI state always gets a non-null
                        // card name.
                        String cardName = CardFieldReader.getFullName(profileNode);
                        if (cardName == null) {
                            cardName = "";
                        }

                        String countString = profileNode.innerData.C4O(-2060497896);
                        LoadState5 loadedState = LoadState5.LOADED;
                        AbstractCollection userItems = CoroutineUtils.newArrayListFor(userList);
                        Iterator iter = userList.iterator();
                        // For each user, an avatar load is started with a callback, and a
                        // SuggestionItem is built from the avatar and whether the session already
                        // follows that username.
                        while (iter.hasNext()) {
                            GraphUserItem user = ResultUnwrapper.nextUserItem(iter);
                            AvatarLoader.load(user, new AvatarCallback(user, 12));
                            UserAvatar avatar = AvatarFactory.create(user);
                            String username = user.getUsername();
                            boolean isFollowing = isFollowing(GraphImportRepositoryBase.sessionOf(this), username);
                            userItems.add(new SuggestionItem(avatar, isFollowing));
                        }

                        ImmutableList2 followAllUsersList2 = ImmutableListFactory.createList(userItems);

                        // The LOADED state carries the settings, card name, count, the suggestion
                        // items, and the follow-all items after any reordering. The error slot is
                        // null and the last flag is false.
                        uiState = new GraphImportUiState(
                                loadedState,
                                suggestionSettings,
                                cardName,
                                countString,
                                null,
                                null,
                                followAllUsersList2,
                                null,
                                followAllUserItems,
                                false);
                    } else {
                        LoadState5 loadedState = LoadState5.LOADED;
                        EmptyList3 emptyList = EmptyList3.EMPTY;
                        uiState = new GraphImportUiState(loadedState, null, "", null, null, null, emptyList, null, null, false);
                    }
                } else {
                    LoadState5 loadedState2 = LoadState5.LOADED;
                    EmptyList3 emptyList2 = EmptyList3.EMPTY;
                    uiState = new GraphImportUiState(loadedState2, null, "", null, null, null, emptyList2, null, null, false);
                }
            } else {
                LoadState5 loadedState3 = LoadState5.LOADED;
                EmptyList3 emptyList3 = EmptyList3.EMPTY;
                uiState = new GraphImportUiState(loadedState3, null, "", null, null, null, emptyList3, null, null, false);
            }
            // The built UI state replaces the network result, so the checks below now see this
            // wrapped state and no longer see the raw response.
            result = ResultUnwrapper.toResult(uiState);
        } else if (!(result instanceof ErrorResult)) {
            throw CoroutineUtils.unexpectedResult();
        }
        // Only non-success results reach this branch. An ErrorResult becomes an ERROR state that
        // carries the error's text with the last flag set to true, and anything else throws.
        if (!(result instanceof SuccessResult2)) {
            if (result instanceof ErrorResult) {
                String errorStr = ((ErrorResult) result).error.toString();
                LoadState5 errorState = LoadState5.ERROR;
                EmptyList3 emptyListErr = EmptyList3.EMPTY;
                GraphImportUiState errorUiState = new GraphImportUiState(errorState, null, "", null, null, errorStr, emptyListErr, null, null, true);
                return ComposerStateAccess.asResult(errorUiState);
            }
            throw CoroutineUtils.unexpectedResult();
        }
        // The wrapped UI state from the success path is returned as it is.
        return result;
    }
}
