/*
 * Loads and shapes the reaction list for one media item and publishes it as a ReactionListState.
 * load fetches the first page of reactors through fetchReactions and picks the user matching
 * query, or else the first user. It then renders the media's rich text to collect highlighted
 * spans per like type and inline stickers, and hands everything to updateState through a
 * LoadedStateUpdater. updateState and refreshUsers share the uiState flow: each applies an updater
 * function, rebuilds follow states, followed ids and the list of row, liker and summary items, and
 * commits with compareAndSet. flattenReactions and countHiddenReactions apply the same visibility
 * test, so the hidden count equals the number of rows flattenReactions drops.
 */
package com.dalnera.barcelona.reactions.viewmodel;

import X.AnalyticsConfig;
import X.AnalyticsModule;
import X.AnnotatedText;
import X.ApiContext;
import X.BaseViewModel;
import X.BooleanHelper;
import X.CollectionOps;
import X.ColorSet;
import X.ColorValues;
import X.ConcatenatedSequence;
import X.ContextUtils;
import X.Continuation;
import X.CoroutineSingletons;
import X.CountChecks;
import X.DefaultSchema;
import X.DistinctSequence;
import X.DistinctUtils;
import X.EmptyIdSet;
import X.EntityType;
import X.FilteredSequence;
import X.FollowEntry;
import X.FollowStateFactory;
import X.FollowStatus;
import X.FollowSummary;
import X.FollowSummaryItem;
import X.FriendshipConverter;
import X.FriendshipStatus;
import X.GraphQLTree;
import X.ImmutableCollections;
import X.ImmutableIdCollection;
import X.ImmutableItemList;
import X.ImmutableItemMap;
import X.ImmutableLists;
import X.ImmutableMaps;
import X.Intrinsics;
import X.ItemSequence;
import X.KotlinRuntimeHelpers;
import X.LazyValue;
import X.LikeType;
import X.Liker;
import X.LikerRepository;
import X.LikerRowItem;
import X.ListAppender;
import X.ListItem;
import X.LoadJob;
import X.LoadedStateUpdater;
import X.LoggingParams;
import X.MapBuilders;
import X.MappedSequence;
import X.Media;
import X.MediaIds;
import X.MediaStore;
import X.MediaTreeModel;
import X.ModelPredicate;
import X.ModelSchemaRef;
import X.MutableStateFlow;
import X.NoWhenBranchException;
import X.NullSentinel;
import X.PairUtils;
import X.Reaction;
import X.ReactionEntry;
import X.ReactionGroup;
import X.ReactionLikeType;
import X.ReactionListState;
import X.ReactionResponse;
import X.ReactionRowItem;
import X.ReactionSelectors;
import X.ReactionUser;
import X.ReactionUserRow;
import X.RenderCallback;
import X.ResultChecks;
import X.RichText;
import X.RichTextRenderer;
import X.SequenceMapper;
import X.SequenceOps;
import X.SetOperations;
import X.StickerInfo;
import X.TextAnnotation;
import X.TextContainerModel;
import X.TextEntity;
import X.TextTreeModel;
import X.ThrowHelper;
import X.TreeModel;
import X.UiModeUtils;
import X.User;
import X.UserCache;
import X.UserExtras;
import X.UserFriendship;
import X.UserWrapper;
import X.UsersStateUpdater;
import X.ViewMode;
import X.ViewModelContinuation;

import android.content.Context;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.reactions.api.ReactionApi;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ReactionListViewModel extends BaseViewModel {
    /**
     * User picked by load: the one whose username equals query, else the first fetched user, else
     * null.
     */
    public ReactionUser selectedReaction;
    public LikerRepository repository;
    public ApiContext apiContext;
    public PostLikerPageLoader pageLoader;
    public AnalyticsModule analyticsModule;
    public UserSession userSession;
    /**
     * Must be non-null, since its length is read. An empty string makes fetchReactions ask for
     * every reactor of mediaId; otherwise the text goes to the query-based fetch, and load tries
     * to select the user with exactly this username.
     */
    public String query;
    public String mediaId;
    /**
     * Set by load to the selected user's username, or to query when the response has no users.
     */
    public String selectedUsername;
    /**
     * Read as a ViewMode inside updateState, once per reaction row, to decide which reaction rows
     * hide matching likers.
     */
    public LazyValue modeState;
    /**
     * Holds the ReactionListState; updateState replaces it with compareAndSet, so concurrent
     * updates retry instead of overwriting each other.
     */
    public MutableStateFlow uiState;
    public LoadJob loadJob;
    public boolean isEnabled;
    public boolean hasMore;
    public boolean isLoading;
    public boolean isRefreshing;
    public boolean isPaused;

    // Counts reactions that are present but not visible.
    public static final int countHiddenReactions(ReactionResponse response) {
        // Groups are flattened into one user list in group order before counting, with no
        // deduplication, so a user listed in two groups is counted twice.
        List groups = response.groups;
        List users = new ArrayList<>();
        for (ReactionGroup group : (List<ReactionGroup>) groups) {
            ListAppender.addAll(group.users, users);
        }
        int count = 0;
        for (ReactionUser user : (List<ReactionUser>) users) {
            ImmutableItemList reactions = user.reactions;
            int hidden;
            // An empty reaction list yields zero without creating an iterator.
            if (reactions instanceof Collection && reactions.isEmpty()) {
                hidden = 0;
            } else {
                Iterator iterator = reactions.iterator();
                hidden = 0;
                while (iterator.hasNext()) {
                    Reaction reaction = ((ReactionEntry) iterator.next()).reaction;
                    // Only entries whose reaction is present and not visible count; a null
                    // reaction is treated as shown. The ++hidden < 0 test fires only when the int
                    // count wraps past Integer.MAX_VALUE, so an overflow throws instead of
                    // returning a negative total.
                    if (reaction != null && !reaction.visible && ++hidden < 0) {
                        CountChecks.throwCountOverflow();
                        throw ThrowHelper.createAndThrow();
                    }
                }
            }
            // Example: users with 2 and 1 hidden entries give a total of 3.
            count += hidden;
        }
        return count;
    }

    public static final LoggingParams createLoggingParams(ReactionListViewModel model) {
        // The media may be absent from the session's MediaStore, in which case the logged id is
        // null.
        Media media = MediaStore.getInstance(model.userSession).getMedia(model.mediaId);
        String id = media != null ? media.mediaInfo.id : null;
        String moduleName = model.analyticsModule.getModuleName();
        String sessionId = AnalyticsConfig.INSTANCE.getSessionId();
        // A null or empty session id is passed as null, so the params never carry an empty session
        // id.
        return LoggingParams.create(id, null, null, moduleName, sessionId != null && sessionId.length() != 0 ? sessionId : null);
    }

    /**
     * load passes a null cursor, which asks for the first page; every call asks for 20 reactors.
     */
    public static final Object fetchReactions(ReactionListViewModel model, String cursor, Continuation continuation) {
        String query = model.query;
        int length = query.length();
        ApiContext apiContext = model.apiContext;
        if (length == 0) {
            // Without a query, reactions are fetched for the whole media.
            String mediaKey = MediaIds.toMediaKey(model.mediaId);
            return ReactionApi.INSTANCE.fetchAllHighlightReactors(apiContext.userSession, mediaKey, cursor, continuation, 20);
        }
        // A non-empty query is sent as is, in place of the media key, so mediaId plays no part in
        // this branch.
        return ReactionApi.INSTANCE.fetchHighlightReactors(apiContext.userSession, query, cursor, continuation, 20);
    }

    public static final Object load(ReactionListViewModel model, Continuation continuation) {
        ViewModelContinuation frame;
        int label;
        // The caller's continuation is reused only when it is a ViewModelContinuation of the kind
        // checked here and its top label bit is set; that bit is then cleared so the label holds
        // the plain resume state.
        if (continuation instanceof ViewModelContinuation && (frame = (ViewModelContinuation) continuation).kind == 37
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            // A fresh frame wraps the caller's continuation, so a suspended fetch can resume this
            // method at label 1.
            frame = new ViewModelContinuation(model, continuation, 37, 42);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        ReactionUser visibleSelection = null;
        // State 1 resumes after the fetch has completed.
        if (state != 0) {
            // Any label other than 0 or 1 means the frame was resumed in a state this method never
            // sets.
            if (state != 1) {
                throw KotlinRuntimeHelpers.resumeStateException();
            }
            // On resume the fetch result is already in frame.result; a failed fetch is rethrown
            // here instead of being read as a response.
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            // The label is set to 1 before the call so that, if fetchReactions suspends,
            // resumption lands in the branch above with the response as the result.
            frame.label = 1;
            result = fetchReactions(model, null, frame);
            if (result == suspended) {
                // When suspended, the caller gets the marker and this method runs again later
                // through frame.
                return suspended;
            }
        }
        ReactionResponse response = (ReactionResponse) result;
        // A null response leaves the state untouched, and the method just returns Unit.
        if (response != null) {
            List groups = response.groups;
            List users = new ArrayList<>();
            for (ReactionGroup group : (List<ReactionGroup>) groups) {
                ListAppender.addAll(group.users, users);
            }
            Iterator iterator = users.iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!((ReactionUser) candidate).username.equals(model.query));
            ReactionUser selected = (ReactionUser) candidate;
            String username;
            // Fallback order is exact match, then the first user overall, then no user; in the
            // last case the username kept is query itself. Example: query "b" with users a and b
            // selects b; query "z" selects a.
            if (selected == null && (selected = (ReactionUser) CollectionOps.firstOrNull(users)) == null) {
                username = model.query;
            } else {
                username = selected.username;
            }
            model.selectedUsername = username;
            model.selectedReaction = selected;
            UserSession session = model.userSession;
            // Highlight text comes from the media's rich text subtree; a missing media, container
            // or text node makes richText null, which later empties both highlightTexts and
            // stickers.
            Media media = MediaStore.getInstance(session).getMedia(model.mediaId);
            RichText richText;
            if (media != null) {
                GraphQLData data = media.getGraphQLData(2016560052, "ig4a-instagram-schema");
                DefaultSchema schema = DefaultSchema.INSTANCE;
                ModelSchemaRef schemaRef = new ModelSchemaRef(schema, 2016560052, "ig4a-instagram-schema");
                TreeModel mediaModel = new MediaTreeModel(schemaRef, data);
                GraphQLTree mediaTree = mediaModel.tree;
                Class mediaClass = mediaModel.getClass();
                // The cached model is tried first; a NullSentinel entry records that the subtree
                // was found absent, and it is turned back into null.
                Object containerObject = mediaTree.getCachedModel(-1198382791, mediaClass);
                TextContainerModel containerModel = null;
                if (containerObject != null) {
                    if (containerObject == NullSentinel.INSTANCE) {
                        containerObject = null;
                    }
                } else {
                    // On a cache miss the subtree is wrapped if present, and the result, null
                    // included, is handed to cacheModel.
                    GraphQLTree containerTree = mediaTree.getTree(-1198382791);
                    if (containerTree != null) {
                        containerModel = new TextContainerModel(null, containerTree);
                    }
                    containerObject = containerModel;
                    mediaTree.cacheModel(mediaClass, containerModel, -1198382791);
                }
                TreeModel container = (TreeModel) containerObject;
                if (container != null) {
                    GraphQLTree containerTree = container.tree;
                    Class containerClass = container.getClass();
                    // Same cache-then-build pattern one level down, for the text node inside the
                    // container.
                    Object textObject = containerTree.getCachedModel(1125241745, containerClass);
                    TextTreeModel textModel = null;
                    if (textObject != null) {
                        if (textObject == NullSentinel.INSTANCE) {
                            textObject = null;
                        }
                    } else {
                        GraphQLTree textTree = containerTree.getTree(1125241745);
                        if (textTree != null) {
                            textModel = new TextTreeModel(null, textTree);
                        }
                        textObject = textModel;
                        containerTree.cacheModel(containerClass, textModel, 1125241745);
                    }
                    TreeModel text = (TreeModel) textObject;
                    if (text != null) {
                        GraphQLTree textTree = text.tree.requireTree(-205944413);
                        richText = new RichText(textTree);
                    } else {
                        richText = null;
                    }
                } else {
                    richText = null;
                }
            } else {
                richText = null;
            }
            List allGroups = response.groups;
            List allUsers = new ArrayList<>();
            for (ReactionGroup group : (List<ReactionGroup>) allGroups) {
                ListAppender.addAll(group.users, allUsers);
            }
            // Users appearing in several groups are reduced by username through addIfNewKey with
            // seenUsernames before rendering, and the list order is kept.
            HashSet seenUsernames = new HashSet<>();
            ArrayList distinctUsers = new ArrayList<>();
            for (Object user : allUsers) {
                DistinctUtils.addIfNewKey(((ReactionUser) user).username, user, seenUsernames, distinctUsers);
            }
            ImmutableItemList distinctList = ImmutableCollections.copyOfList(distinctUsers);
            ReactionGroup distinctGroup = new ReactionGroup(distinctList);
            Context context = session.deviceSession.getAndroidContext();
            // uiMode & 0x30 keeps only the Android night-mode bits (UI_MODE_NIGHT_MASK), so the
            // render follows the current theme.
            boolean nightMode = UiModeUtils.isNightMode(ContextUtils.getConfiguration(context).uiMode & 0x30);
            ImmutableItemMap highlightTexts;
            ImmutableItemList stickers;
            if (richText != null) {
                RichTextRenderer renderer = RichTextRenderer.INSTANCE;
                long defaultColor = ColorValues.DEFAULT;
                // All three palette colors and the fallback color are the same default value; only
                // the highlighter annotations of the result are used below, not its colors.
                AnnotatedText rendered = renderer.render(context, new ColorSet(defaultColor, defaultColor, defaultColor), richText, distinctGroup, null, null, new RenderCallback(12), null, defaultColor, false,
                        false, false, false, false, false, nightMode, false, false).text;
                // Annotations are searched over the whole rendered text, from index 0 to its
                // length.
                List annotations = rendered.getAnnotations("highlighter_span", 0, rendered.length());
                List groupUsers = distinctGroup.users;
                ArrayList pairs = new ArrayList<>();
                for (ReactionUser user : (List<ReactionUser>) groupUsers) {
                    Iterator annotationIterator = annotations.iterator();
                    Object match;
                    do {
                        if (!annotationIterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = annotationIterator.next();
                    } while (!Intrinsics.areEqual(((TextAnnotation) match).item, String.valueOf(user.likeType.getTypeId())));
                    TextAnnotation annotation = (TextAnnotation) match;
                    if (annotation != null) {
                        int typeId = user.likeType.getTypeId();
                        PairUtils.addPair(new Integer(typeId), rendered.subSequence(annotation.start, annotation.end), pairs);
                    }
                }
                // The map is keyed by like type id; users who share a like type each contribute a
                // pair with the same key.
                highlightTexts = ImmutableCollections.copyOfMap(MapBuilders.fromPairs(pairs));
                AbstractCollection entities = richText.getEntities();
                if (entities != null) {
                    AbstractCollection stickerList = new ArrayList<>();
                    for (TextEntity entity : (AbstractCollection<TextEntity>) entities) {
                        // Only inline sticker entities with a model, a url and an id become
                        // StickerInfo entries; all other entities are dropped.
                        if (entity.getType() == EntityType.INLINE_STICKER) {
                            TreeModel stickerModel = entity.getTreeModel();
                            if (stickerModel != null) {
                                GraphQLTree stickerTree = stickerModel.tree;
                                String url = stickerTree.getString(-1195408547);
                                if (url != null) {
                                    String id = stickerTree.getString(1597052781);
                                    if (id != null) {
                                        Number width = stickerTree.getNumber(1465972804);
                                        Number height = stickerTree.getNumber(2062489193);
                                        double widthValue;
                                        double heightValue;
                                        float aspectRatio;
                                        // heightValue is read only after width and height exist
                                        // and width is positive. Example: 600 by 150 gives 4.0,
                                        // which is clamped to 3.0; 300 by 600 gives 0.5 and is
                                        // kept; a missing or non-positive size gives 1.0.
                                        if (width != null && height != null
                                                && (widthValue = width.doubleValue()) > 0.0
                                                && (heightValue = height.doubleValue()) > 0.0) {
                                            aspectRatio = (float) widthValue / (float) heightValue;
                                            if (aspectRatio > 3.0F) {
                                                aspectRatio = 3.0F;
                                            }
                                        } else {
                                            aspectRatio = 1.0F;
                                        }
                                        String altText = stickerTree.getString(2027300355);
                                        StickerInfo sticker = new StickerInfo();
                                        sticker.url = url;
                                        sticker.id = id;
                                        sticker.aspectRatio = aspectRatio;
                                        sticker.altText = altText;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        stickerList.add(sticker);
                                    }
                                }
                            }
                        }
                    }
                    stickers = ImmutableCollections.copyOfList(stickerList);
                    if (stickers == null) {
                        stickers = ImmutableLists.EMPTY;
                    }
                } else {
                    stickers = ImmutableLists.EMPTY;
                }
            } else {
                highlightTexts = ImmutableMaps.EMPTY;
                stickers = ImmutableLists.EMPTY;
            }
            // Rows come from the full response, not from distinctGroup, so a user in two groups
            // still gets rows from both.
            List rows = flattenReactions(response);
            if (selected != null) {
                Reaction reaction = selected.reaction;
                // The selection counts as visible when it has no reaction or a visible one. A
                // selected user with a hidden reaction is still passed as selected, but with
                // visibleSelection null.
                if (reaction == null || reaction.visible) {
                    visibleSelection = selected;
                }
            }
            // One id per row, so a user with several visible reactions appears several times;
            // updateState only checks these ids against follow states.
            AbstractCollection userIds = KotlinRuntimeHelpers.newSizedList(rows);
            for (ReactionUserRow row : (List<ReactionUserRow>) rows) {
                userIds.add(row.reactionEntry.user.id);
            }
            // The updater carries everything computed here; updateState applies it to the current
            // state and then derives the follow data from the result.
            updateState(model, userIds, new LoadedStateUpdater(10, selected, response, model, rows, stickers, highlightTexts, visibleSelection));
        }
        return Unit.INSTANCE;
    }

    // One row per reaction of every user, without the hidden ones.
    public static final ImmutableItemList flattenReactions(ReactionResponse response) {
        // Group order, then user order, then entry order is kept through to the result.
        List groups = response.groups;
        List users = new ArrayList<>();
        for (ReactionGroup group : (List<ReactionGroup>) groups) {
            ListAppender.addAll(group.users, users);
        }
        List rows = new ArrayList<>();
        for (ReactionUser user : (List<ReactionUser>) users) {
            List reactions = user.reactions;
            // Every row copies the user's username, label, userId and like type, so rows for one
            // user differ only in reactionEntry.
            AbstractCollection userRows = KotlinRuntimeHelpers.newSizedList(reactions);
            for (ReactionEntry entry : (List<ReactionEntry>) reactions) {
                String username = user.username;
                LikeType likeType = user.likeType;
                String label = likeType.getLabel();
                String userId = user.userId;
                int typeId = likeType.getTypeId();
                Intrinsics.A0X(entry);
                Intrinsics.A0Y(username);
                ReactionUserRow row = new ReactionUserRow();
                row.reactionEntry = entry;
                row.username = username;
                row.likeTypeDescription = label;
                row.userId = userId;
                row.likeTypeId = typeId;
                row.likeType = likeType;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                userRows.add(row);
            }
            ListAppender.addAll(userRows, rows);
        }
        AbstractCollection visibleRows = new ArrayList<>();
        for (Object row : rows) {
            Reaction reaction = ((ReactionUserRow) row).reactionEntry.reaction;
            // Same test as countHiddenReactions: a row is dropped only when its reaction is
            // present and not visible, and rows with a null reaction stay. Example: 5 entries with
            // 2 hidden yield 3 rows and a hidden count of 2.
            if (reaction != null && !reaction.visible) {
                continue;
            }
            visibleRows.add(row);
        }
        return ImmutableCollections.copyOfList(visibleRows);
    }

    public static final ImmutableItemMap buildFollowStates(ReactionListViewModel model, ImmutableItemList rows, ImmutableItemList likers) {
        // UserCache is read for each entry below, so newer cached user data can change a state
        // between calls with the same rows.
        UserCache userCache = UserCache.getInstance(model.userSession);
        ItemSequence rowSequence = CollectionOps.asSequence(rows);
        MappedSequence rowEntries = SequenceMapper.map(new ReactionSelectors(29), rowSequence);
        ItemSequence likerSequence = CollectionOps.asSequence(likers);
        // Entries from reaction rows come before entries from likers; this order decides which
        // entry is met first and, through the LinkedHashMap below, the iteration order of the
        // result.
        ConcatenatedSequence entries = SequenceOps.concat(rowEntries, SequenceOps.mapSequence(new ReactionSelectors(28), likerSequence));
        FilteredSequence filtered = SequenceOps.filterSequence(new ModelPredicate(model, 113), entries);
        ReactionSelectors keySelector = new ReactionSelectors(27);
        DistinctSequence distinct = new DistinctSequence(keySelector, filtered);
        // The LinkedHashMap keeps entries in arrival order; a later entry with the same userId
        // would overwrite the earlier state.
        AbstractMap states = new LinkedHashMap<>();
        for (Iterator iterator = distinct.iterator(); iterator.hasNext();) {
            FollowEntry entry = (FollowEntry) iterator.next();
            String userId = entry.userId;
            User user = userCache.getUser(userId);
            FriendshipStatus status;
            boolean primaryFlag;
            boolean secondaryFlag;
            // Cached user data wins over the data that came with the entry.
            if (user != null) {
                status = FriendshipConverter.toStatus(UserFriendship.getFriendshipStatus(user));
                primaryFlag = user.getPrimaryFlag();
                UserExtras extras = new UserWrapper(user).getExtras();
                // Missing extras count as false rather than failing.
                secondaryFlag = extras != null ? BooleanHelper.isTrue(extras.getFlagValue()) : false;
            } else {
                status = entry.friendshipStatus;
                primaryFlag = entry.primaryFlag;
                secondaryFlag = entry.secondaryFlag;
            }
            states.put(userId, FollowStateFactory.create(status, primaryFlag, secondaryFlag));
        }
        return ImmutableCollections.copyOfMap(states);
    }

    public static final void updateState(ReactionListViewModel model, Collection userIds, Function1 updater) {
        MutableStateFlow stateFlow = model.uiState;
        Object value;
        ReactionListState state;
        ImmutableItemMap followStates;
        ImmutableIdCollection followedIds;
        String userId;
        ArrayList items;
        FollowSummary summary;
        // Optimistic update loop: the updater may run several times if another writer changes
        // uiState between getValue and compareAndSet, so it should depend only on the state it is
        // given.
        do {
            value = stateFlow.getValue();
            state = (ReactionListState) updater.invoke(value);
            ImmutableItemList rows = state.reactionRows;
            ImmutableItemList likers = state.likers;
            // Follow states are rebuilt from the updated rows and likers on every attempt, not
            // carried over from the previous state.
            followStates = buildFollowStates(model, rows, likers);
            ImmutableIdCollection previousFollowedIds = state.followedUserIds;
            AbstractCollection followed = new ArrayList<>();
            for (Object id : userIds) {
                if (followStates.get(id) == FollowStatus.FOLLOWING) {
                    followed.add(id);
                }
            }
            // followedIds only grows here: the ids in userIds that are now FOLLOWING are unioned
            // with those already stored, so an id stays even if its state later changes.
            followedIds = ImmutableCollections.copyOfIds(SetOperations.union(followed, previousFollowedIds));
            Set rowUserIds;
            // With no likers there is nothing to hide, so the per-row mode check is skipped.
            if (likers.isEmpty()) {
                rowUserIds = EmptyIdSet.INSTANCE;
            } else {
                ArrayList matchingRows = new ArrayList<>();
                Iterator iterator = rows.iterator();
                while (iterator.hasNext()) {
                    ReactionUserRow row = (ReactionUserRow) iterator.next();
                    ViewMode mode = (ViewMode) model.modeState.getValue();
                    Reaction reaction = row.reactionEntry.reaction;
                    LikeType likeType = row.likeType;
                    int ordinal = mode.ordinal();
                    // Mode ordinal 0 adds no rows, so no liker is hidden. Ordinals 1 and 2 add
                    // rows whose like type is a ReactionLikeType and whose reaction is absent or
                    // eligible; any other ordinal throws.
                    if (ordinal != 0) {
                        if (ordinal != 1 && ordinal != 2) {
                            throw new NoWhenBranchException(0);
                        }
                        if (likeType instanceof ReactionLikeType && (reaction == null || reaction.eligible)) {
                            matchingRows.add(row);
                        }
                    }
                }
                // Ordered set of the user ids behind the matching rows.
                LinkedHashSet ids = new LinkedHashSet<>();
                rowUserIds = ids;
                Iterator rowIterator = matchingRows.iterator();
                while (rowIterator.hasNext()) {
                    ids.add(((ReactionUserRow) rowIterator.next()).reactionEntry.user.id);
                }
            }
            // Every reaction row becomes an item, whatever the mode.
            AbstractCollection rowItems = KotlinRuntimeHelpers.newSizedList(rows);
            for (ReactionUserRow row : (Iterable<ReactionUserRow>) rows) {
                Intrinsics.A0X(row);
                ReactionRowItem item = new ReactionRowItem();
                item.row = row;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                rowItems.add(item);
            }
            // Likers already shown as reaction rows are left out.
            AbstractCollection likerItems = new ArrayList<>();
            for (Liker liker : (Iterable<Liker>) likers) {
                String likerId = liker.userId;
                // Likers with a null userId are dropped as well.
                if (likerId != null && !rowUserIds.contains(likerId)) {
                    LikerRowItem item = new LikerRowItem();
                    item.userId = likerId;
                    item.liker = liker;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    likerItems.add(item);
                }
            }
            // The combined items then go through addIfNewKey with seenKeys, so items sharing a
            // getKey value are reduced before the state is written.
            AbstractCollection allItems = CollectionOps.plusAll(likerItems, rowItems);
            userId = model.userSession.userId;
            Intrinsics.A0Y(userId);
            Intrinsics.A0P(followedIds);
            HashSet seenKeys = new HashSet<>();
            items = new ArrayList<>();
            for (Object item : allItems) {
                DistinctUtils.addIfNewKey(((ListItem) item).getKey(), item, seenKeys, items);
            }
            // The summary item is appended after that reduction, so it never competes with row or
            // liker keys.
            summary = new FollowSummary(userId, followedIds);
        } while (!stateFlow.compareAndSet(value,
                ReactionListState.copy(null, state, null, null, null, null, null, null,
                ImmutableCollections.copyOfList(CollectionOps.plusElement(items, new FollowSummaryItem(userId, summary, followedIds))), null, null, followStates, followedIds, 0, 131023,
                false, false, false, false)));
    }

    public static final void refreshUsers(ReactionListViewModel model, ImmutableItemList likers) {
        // Likers with a null or empty userId are dropped before the updater sees them.
        ArrayList withIds = new ArrayList<>();
        Iterator iterator = likers.iterator();
        while (iterator.hasNext()) {
            Object liker = iterator.next();
            String userId = ((Liker) liker).userId;
            if (userId != null && userId.length() != 0) {
                withIds.add(liker);
            }
        }
        // These are the ids updateState checks for a FOLLOWING state before adding them to
        // followedIds.
        AbstractCollection userIds = new ArrayList<>();
        Iterator idIterator = withIds.iterator();
        while (idIterator.hasNext()) {
            String userId = ((Liker) idIterator.next()).userId;
            if (userId != null) {
                userIds.add(userId);
            }
        }
        // UsersStateUpdater receives only the filtered likers, not the original list.
        updateState(model, userIds, new UsersStateUpdater(11, model, withIds));
    }
}
