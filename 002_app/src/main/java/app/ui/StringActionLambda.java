/*
 * Runs one of four suspendable jobs that each take one string, picked by classId: an avatar
 * sticker search for a query, a user profile load by user id, a search request for a query, and a
 * repeating viewer-count poll for a live broadcast. create copies target, argument and classId
 * onto a fresh instance for a new continuation; invoke starts the instance returned by
 * ObjectHelpers2.createFor with Unit. invokeSuspend is a resumable state machine: label holds the
 * resume point and is set before any call that may return COROUTINE_SUSPENDED. Case 0 and the last
 * step of case 1 finish through a shared tail; case 2 and the default return directly.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ProfilePicImageUrl;
import com.dalnera.live.access.IgLiveAccessHelper;
import com.dalnera.metaai.searcheverywhere.IgSearchEverywhereApi;
import com.dalnera.search.common.nullstatesuggestions.NullStateSuggestionsService;
import com.dalnera.stickersearch.api.AvatarStickerSearchRepository;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;

import redex.$StoreFenceHelper;

// classId selects which coroutine body this lambda runs; argument is the string it works on.
public final class StringActionLambda extends _2cc implements kpk {
    public int label;
    public final int classId;
    /**
     * Cast per case to AvatarStickerSearchViewModel, UserProfileViewModel,
     * NullStateSuggestionsService or LivePreviewViewerCountPoller, in classId order.
     */
    public final Object target;
    /**
     * The query, user id or broadcast id, depending on the case.
     */
    public final String argument;

    public StringActionLambda(Object obj, String s, _2cf continuation, int i) {
        this.classId = i;
        this.target = obj;
        this.argument = s;
        super(2, continuation);
    }

    public final _2cf create(Object obj, _2cf continuation) {
        switch (this.classId) {
            case 0:
                return new StringActionLambda(this.target, this.argument, continuation, 0);
            case 1:
                return new StringActionLambda(this.target, this.argument, continuation, 1);
            case 2:
                return new StringActionLambda(this.target, this.argument, continuation, 2);
            default:
                // Any classId other than 0 to 2 becomes 3, the branch invokeSuspend runs as its
                // default.
                return new StringActionLambda(this.target, this.argument, continuation, 3);
        }
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((StringActionLambda) ObjectHelpers2.createFor(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        _2et coroutineSingletons = _2et.COROUTINE_SUSPENDED;
        Object result;
        switch (this.classId) {
            case 0: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);
                AvatarStickerSearchConfig config = ((AvatarStickerSearchViewModel) this.target).searchConfig;
                String query = this.argument;
                this.label = 1;
                AvatarStickerSearchRepository repository = config.repository;
                // Sticker type by entry point ordinal. Ordinal 1 checks a config flag: mixed when
                // on, static when off. Ordinal 2 requires a user session and uses mixed. Ordinal
                // 11 uses the configured type, falling back to static when it is null. Every other
                // ordinal uses static. Example: ordinal 11 with no configured type searches static
                // avatar stickers.
                int ordinal = config.entryPoint.ordinal();
                AvatarStickerType stickerType;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 11) {
                            stickerType = config.stickerType;
                            if (stickerType == null) {
                                stickerType = AvatarStickerType.STATIC_AVATAR_STICKERS;
                            }
                        } else {
                            stickerType = AvatarStickerType.STATIC_AVATAR_STICKERS;
                        }
                    } else {
                        Preconditions.checkNotNull(config.userSession);
                        stickerType = AvatarStickerType.MIXED_AVATAR_STICKERS;
                    }
                } else if (!ObjectHelpers2.isEnabled(ObjectHelpers2.getMobileConfig(config.userSession), 36313037954615569L)) {
                    stickerType = AvatarStickerType.STATIC_AVATAR_STICKERS;
                } else {
                    stickerType = AvatarStickerType.MIXED_AVATAR_STICKERS;
                }
                // The result goes to the shared tail, which passes COROUTINE_SUSPENDED up or ends
                // with Unit.
                result = repository.searchStickers(stickerType, query, this);
                break;
            }
            case 1: {
                // Labels in this case: 0 start, 1 resumed with the user lookup result, 2 resumed
                // after the dismiss event, 3 resumed after the error event. The labeled block lets
                // both a label 2 resume and the inline path after emitting dismiss fall through to
                // emitting the error.
                int state = this.label;
                showError:
                {
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 2) {
                                ResultUtils.throwOnFailure(obj);
                                break showError;
                            }
                            ResultUtils.throwOnFailure(obj);
                            return Unit.INSTANCE;
                        }
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        UserLoader userLoader = ((UserProfileViewModel) this.target).userLoader;
                        String userId = this.argument;
                        this.label = 1;
                        AtomicReferenceFieldUpdater updater = SafeResumption.RESULT_UPDATER;
                        _2cf intercepted = ContinuationHelpers.intercepted(this);
                        SafeResumption resumption = new SafeResumption(intercepted);
                        // On a cache hit the user is handed to the resumption at once; on a miss
                        // the fetcher gets a ResumeCallback wrapping it. awaitResult returns
                        // either a value or COROUTINE_SUSPENDED, and only the latter stops this
                        // run.
                        CachedUser cachedUser = userLoader.userCache.getUser(userId);
                        if (cachedUser != null) {
                            resumption.resumeWith(cachedUser);
                        } else {
                            userLoader.userFetcher.fetch(userLoader.userSession, new ResumeCallback(resumption, 1), userId);
                        }
                        obj = resumption.awaitResult();
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    CachedUser user = (CachedUser) obj;
                    // For a found user, the loaded state is built from the user's tree model and
                    // written with a compare-and-set loop.
                    if (user != null) {
                        UserTree userTree = user.getTreeModel(1236391337, "ig4a-instagram-schema");
                        StateStore stateStore = ((UserProfileViewModel) this.target).state;
                        Object current;
                        UserLoadedState loadedState;
                        // The whole state object is rebuilt on every retry, so each compareAndSet
                        // attempt offers a fresh instance. A failed attempt means another writer
                        // changed the store, and the loop reads it again.
                        do {
                            current = stateStore.getValue();
                            String userIdValue = ViewUtils.getUserId(userTree);
                            String username = ViewUtils.getUsername(userTree);
                            ProfilePicImageUrl url = UserTreeHelpers.getProfilePicUrl(userTree);
                            UserTree convertedChild = userTree.getChild(-331277820);
                            ConvertedTree convertedTree = TreeConverters.convert(new ChildTreeView(convertedChild));
                            UserEnumValue enumValue = (UserEnumValue) TreeEnums.readEnum(userTree, 155);
                            UserTree flagChild = userTree.getChild(-2093280062);
                            boolean flagSet = TreeFlags.isSet(new FlagTreeView(flagChild));
                            boolean fieldFlag = TreeReaders.readBoolean(userTree, new FieldKey(452), -1408358581);
                            // A required field: the value passes through checkNotNullValue and is
                            // then cast to String, so a value of another type fails the cast
                            // before any state is written.
                            Object requiredValue = TreeAccessors.readRequired(userTree, new FieldReader(22));
                            Preconditions.checkNotNullValue(requiredValue);
                            String requiredText = (String) requiredValue;
                            GraphQLData data = user.getTreeModel(481937583, "itas-android");
                            TypeInfo typeInfo = ObjectHelpers2.newTypeInfo("itas-android", 481937583);
                            UserDataWrapper userData = new UserDataWrapper(typeInfo, data);
                            UserRef userRef = new UserRef(user);
                            // The user id is checked non-null before the state object is filled;
                            // the other fields are stored as read.
                            Preconditions.checkNotNull(userIdValue);
                            loadedState = new UserLoadedState();
                            loadedState.userId = userIdValue;
                            loadedState.username = username;
                            loadedState.profilePicUrl = url;
                            loadedState.converted = convertedTree;
                            loadedState.enumValue = enumValue;
                            loadedState.flagSet = flagSet;
                            loadedState.fieldFlag = fieldFlag;
                            loadedState.requiredText = requiredText;
                            loadedState.userData = userData;
                            loadedState.userRef = userRef;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } while (!stateStore.compareAndSet(current, loadedState));
                        return Unit.INSTANCE;
                    }
                    // Reached only when the lookup yielded null. Label 2 is set before emitting
                    // the dismiss event. If emit does not suspend, control leaves the labeled
                    // block and the error event is emitted right away.
                    EventChannel events = ((UserProfileViewModel) this.target).events;
                    DismissEvent dismissEvent = DismissEvent.INSTANCE;
                    this.label = 2;
                    if (events.emit(dismissEvent, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                EventChannel events = ((UserProfileViewModel) this.target).events;
                Object[] formatArgs = new Object[0];
                FormattedStringResource message = new FormattedStringResource(2131970286, formatArgs);
                ErrorEvent errorEvent = new ErrorEvent();
                errorEvent.message = message;
                // Example: a user id that resolves to null ends with a dismiss event followed by
                // this error, whose reason is user_cache_miss. Label 3 makes the next entry return
                // Unit.
                errorEvent.reason = "user_cache_miss";
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                this.label = 3;
                result = events.emit(errorEvent, this);
                break;
            }
            case 2: {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    // On resume, the search result itself is returned instead of Unit, matching
                    // the direct return on the non-suspending path, so callers of this case
                    // receive the search result.
                    return obj;
                }
                ResultUtils.throwOnFailure(obj);
                UserSession session = ((NullStateSuggestionsService) this.target).userSession;
                // A new API object is created on each run, bound to the service's user session.
                IgSearchEverywhereApi api = new IgSearchEverywhereApi();
                api.userSession = session;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                String query = this.argument;
                this.label = 1;
                Object searchResult = api.search(query, this);
                if (searchResult == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return searchResult;
            }
            default: {
                // Entered when label is 0 (first run) or 2 (resumed after the delay); both need a
                // fresh heartbeat request. Label 1 means obj already holds the response, so only
                // the failure check runs.
                if (this.label != 1) {
                    ResultUtils.throwOnFailure(obj);
                    LiveApi liveApi = ((LivePreviewViewerCountPoller) this.target).api;
                    Object[] args = new Object[1];
                    String broadcastId = this.argument;
                    args[0] = broadcastId;
                    this.label = 1;
                    UserSession session = liveApi.userSession;
                    Preconditions.checkNotNullArgument(session, 0);
                    Preconditions.checkNotNullArgument(broadcastId, 1);
                    RequestBuilder builder = ApiRequests.newBuilder(RequestMethod.DEFAULT, HeartbeatResponseParser.INSTANCE, session);
                    // The broadcast id fills the %s slot, e.g. argument 123 gives
                    // live/123/heartbeat_and_get_viewer_count/. The same request is built again at
                    // the bottom of the loop, so both copies must be changed together.
                    builder.setPathFormat("live/%s/heartbeat_and_get_viewer_count/", args);
                    builder.addParam("surface", "live_preview_feed");
                    builder.addParam(ApiStrings.lookupString(889), null);
                    obj = builder.build().execute(1846411207, this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    ResultUtils.throwOnFailure(obj);
                }
                // Poll the viewer count every three seconds until suspended.
                do {
                    // Each pass handles one response; a result that is not ApiSuccess skips the
                    // update but still waits and polls again.
                    ApiResult apiResult = (ApiResult) obj;
                    if (apiResult instanceof ApiSuccess) {
                        HeartbeatResponse response = (HeartbeatResponse) ((ApiSuccess) apiResult).value;
                        LivePreviewViewerCountPoller poller = (LivePreviewViewerCountPoller) this.target;
                        UserSession pollerSession = poller.userSession;
                        String broadcastId = this.argument;
                        Preconditions.checkNotNull(response);
                        Preconditions.checkNotNullArgument(pollerSession, 1);
                        Preconditions.checkNotNullArgument(broadcastId, 2);
                        Set viewerIds = response.viewerIds;
                        AbstractCollection users = ObjectHelpers2.newArrayList();
                        Iterator iterator = viewerIds.iterator();
                        // Viewers already in the session's user store are collected; a missing
                        // viewer triggers a fetch with no callback and is left out of this pass.
                        while (iterator.hasNext()) {
                            String viewerId = ObjectHelpers2.nextString(iterator);
                            CachedUser viewer = UserStores.forSession(pollerSession).getUser(viewerId);
                            if (viewer == null) {
                                UserFetchers.DEFAULT.fetch(pollerSession, null, viewerId);
                                continue;
                            }
                            users.add(viewer);
                        }
                        Set userSet = SetHelpers.toSet(users);
                        ConfigReaders.readBoolean(ObjectHelpers2.getMobileConfig(IgLiveAccessHelper.getInstance(pollerSession).userSession), 36313570532658086L);
                        List items = response.items;
                        if (items != null) {
                            AbstractCollection wrappers = CollectionHelpers.newListForSize(items);
                            for (TreeNode item : (List<TreeNode>) items) {
                                Preconditions.checkNotNull(item);
                                GraphQLData data = item.getGraphQLData(1136821659, "itas-android");
                                TypeInfo typeInfo = ObjectHelpers2.newTypeInfoFor(data, "itas-android", 1136821659);
                                wrappers.add(new ItemDataWrapper(typeInfo, data));
                            }
                        }
                        int viewerCount = response.viewerCount;
                        LiveStatus status = response.status;
                        // A null status counts as not active.
                        boolean active = status != null ? status.isActive() : false;
                        TreeNode pinnedItem = response.pinnedItem;
                        if (pinnedItem != null) {
                            Preconditions.checkNotNull(pinnedItem.getGraphQLData(1134785183, "itas-android"));
                        }
                        Preconditions.checkNotNullResult(userSet);
                        ViewerCountListener listener = poller.listener;
                        // With no listener attached, the response is read but nothing is reported.
                        if (listener != null) {
                            listener.onViewerCountUpdated(active, broadcastId, ObjectHelpers.boxInt(viewerCount));
                        }
                    }
                    // Label 2 before the delay, so a resume re-enters the top branch and sends the
                    // next request; label 1 before execute, so a resume lands in this loop with
                    // the response.
                    this.label = 2;
                    if (DelayHelpers.delay(this, 3000L) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    LiveApi liveApi = ((LivePreviewViewerCountPoller) this.target).api;
                    Object[] args = new Object[1];
                    String requestId = this.argument;
                    args[0] = requestId;
                    this.label = 1;
                    UserSession session = liveApi.userSession;
                    Preconditions.checkNotNullArgument(session, 0);
                    Preconditions.checkNotNullArgument(requestId, 1);
                    RequestBuilder builder = ApiRequests.newBuilder(RequestMethod.DEFAULT, HeartbeatResponseParser.INSTANCE, session);
                    builder.setPathFormat("live/%s/heartbeat_and_get_viewer_count/", args);
                    builder.addParam("surface", "live_preview_feed");
                    builder.addParam(ApiStrings.lookupString(889), null);
                    obj = builder.build().execute(1846411207, this);
                } while (obj != coroutineSingletons);
                return coroutineSingletons;
            }
        }
        // Shared tail for case 0 and for the error emit in case 1.
        if (result == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
