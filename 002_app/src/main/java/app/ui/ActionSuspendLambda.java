/*
 * Runs one of fifteen suspendable actions, chosen by lambdaId, covering an effect tray, live chat
 * creation, an avatar section, search results, typeahead extras and an algorithm tuning screen.
 * create makes a new copy of the instance for each run, and invoke obtains that copy through
 * CommonHelpers.createLambda and calls its invokeSuspend with Unit. invokeSuspend switches on
 * lambdaId and reads its inputs from the target, arg and input fields, whose types differ from
 * kind to kind. Several kinds build stream collectors that are new instances of this same class:
 * kind 12 hands a kind 11 instance to StreamOps.onEach, kind 11 does the same with kind 10, kind 9
 * with kind 8, and the default kind with kind 13, which handles tuning screen events. Each branch
 * calls ResultChecks.throwOnFailure on the resumed result before doing its own work.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.messaging.livechat.model.CreateLiveChatResult;
import com.dalnera.barcelona.messaging.navigation.key.LiveChatCreatedSheetKey;
import com.dalnera.garvoria.hosting.IgGarvoriaScreenConfig;
import com.dalnera.camera.effect.models.CameraAREffect;
import com.dalnera.clips.intf.ClipsViewerConfig;
import com.dalnera.clips.intf.ClipsViewerSource;
import com.dalnera.clips.model.metadata.PlaylistContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.fragment.stickertray.avatarsection.DirectAvatarSectionLoader;
import com.dalnera.modal.ModalActivity;
import com.dalnera.search.common.analytics.SerpOriginationContext;
import com.dalnera.search.surface.repository.SerpRepository;

import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * One class serves all action kinds; the value of lambdaId decides how target, arg and input are
 * cast and used. The constructors pass 2 to the superclass, matching the two parameters that
 * invoke and create receive.
 */
public final class ActionSuspendLambda extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Selects the branch in invokeSuspend. Ids 0 to 13 have their own branches, and any other id
     * runs the default branch, which starts the tuning event collector.
     */
    public final int lambdaId;
    /**
     * The object the action works on, such as a fragment, a fetcher, a repository or a state
     * holder. Its type depends on lambdaId.
     */
    public final Object target;
    /**
     * A second captured value whose type depends on lambdaId, for example a cache policy for kind
     * 0, a View for kind 10, a scope for kinds 8 and 11, or a MutableState for kinds 13 and
     * default.
     */
    public final Object arg;
    /**
     * Not final because create fills it with the incoming value for most kinds. It holds the
     * event, outcome, response or scope that the run acts on.
     */
    public Object input;

    /**
     * Used when the input is known at construction. Kinds 8 and 11 are built this way by cases 9
     * and 12, and create uses it for kinds 2, 4, 5, 8 and 11 so the captured input carries over to
     * each copy.
     */
    public ActionSuspendLambda(Object arg, Object target, Object input, SuspendContinuation completion, int lambdaId) {
        super(2, completion);
        this.lambdaId = lambdaId;
        this.target = target;
        this.input = input;
        this.arg = arg;
    }

    /**
     * Leaves input null. create assigns it afterwards from the incoming value, and kinds 10 and 13
     * are built this way as collectors whose input becomes each event.
     */
    public ActionSuspendLambda(Object arg, Object target, SuspendContinuation completion, int lambdaId) {
        super(2, completion);
        this.lambdaId = lambdaId;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Returns the fragment's own context, or a dark-themed wrapper around it when useDarkTheme is
     * true. The dialog builders in kind 13 use it so their dialogs follow the fragment's theme
     * choice.
     */
    public static Context themedContext(AlgorithmTuningFragment fragment) {
        boolean dark = AlgorithmTuningFragment.useDarkTheme(fragment);
        Context context = fragment.requireContext();
        return dark ? ThemeContexts.darkContext(context) : context;
    }

    /** Builds a snackbar whose text is the formatted template with the item's label in bold. */
    public static SnackbarBuilder itemSnackbar(TuningItem item, String template) {
        // Formats the template with the label as its only argument, then bolds the first place the
        // label occurs (StyleSpan style 1 is bold; span flag 33 is exclusive at both ends). For
        // example, the template "%s added" and the label "Cats" give "Cats added" with characters
        // 0 to 4 in bold. The ItemAddedEvent and ItemRemovedEvent branches use it and then add
        // their own icon.
        Object[] formatArgs = new Object[1];
        String label = item.label;
        formatArgs[0] = label;
        String text = String.format(template, Arrays.copyOf(formatArgs, 1));
        int start = StringSearch.indexOf(text, label, 0, false);
        int end = label.length() + start;
        SpannableString styled = new SpannableString(text);
        styled.setSpan(new StyleSpan(1), start, end, 33);
        SnackbarBuilder builder = new SnackbarBuilder();
        builder.message = styled;
        builder.setDuration(IntValues.FOUR);
        return builder;
    }

    /**
     * Returns a new instance rather than reusing this one, so each run has its own input and
     * state.
     */
    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation completion) {
        // Folds every id outside 0..13 into 14. For example, lambdaId 20 becomes 14, and
        // invokeSuspend sends 14, like any id not listed, to its default branch.
        int kind = (lambdaId >= 0 && lambdaId <= 13) ? lambdaId : 14;
        switch (kind) {
            // These kinds keep the input they were built with and ignore value. Kind 8, for
            // instance, keeps the value captured by case 9, and kind 11 keeps the one captured by
            // case 12.
            case 2:
            case 4:
            case 5:
            case 8:
            case 11:
                return new ActionSuspendLambda(arg, target, input, completion, kind);
            default:
                // Every other kind receives value as its input: an Outcome for kind 0, a
                // QueryResponse for kind 1, a scope for kinds 3, 7, 9, 12 and default,
                // ServerExtras for kind 6, a ViewLayoutState for kind 10 and a TuningEvent for
                // kind 13.
                ActionSuspendLambda lambda = new ActionSuspendLambda(arg, target, completion, kind);
                lambda.input = value;
                return lambda;
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The object returned by createLambda is cast to this class and run at once with Unit as
        // the resumed result, so the branch's return value becomes the result of invoke.
        return ((ActionSuspendLambda) CommonHelpers.createLambda(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Branches that produce a value return it (Boolean for kind 0, EffectTrayResult for kind
        // 1); all others return Unit.INSTANCE.
        switch (lambdaId) {
            case 0: {
                // Decides whether an effect tray outcome is still fresh. Only a SuccessOutcome
                // whose state has loadState IntValues.TWO or IntValues.FOUR can be fresh; failures
                // and other load states give false.
                Outcome outcome = (Outcome) input;
                ResultChecks.throwOnFailure(result);
                boolean fresh;
                if (outcome instanceof SuccessOutcome) {
                    EffectTrayState state = (EffectTrayState) ((EffectTrayResult) ((SuccessOutcome) outcome).value).state;
                    Integer loadState = state.loadState;
                    // Case 1 gives a state built from a cached response IntValues.ZERO, so such a
                    // state is never fresh here, while a network result gets IntValues.FOUR
                    // together with the fetch time.
                    if (loadState == IntValues.TWO || loadState == IntValues.FOUR) {
                        // Fresh while the fetch time is within the cache's max age
                        long cutoff = System.currentTimeMillis() - ((EffectCachePolicy) arg).maxAgeMs;
                        // Example: with maxAgeMs 60000 and a current time of 1000000, cutoff is
                        // 940000. A fetch at 950000 is fresh and one at 930000 is not.
                        Number fetchedAt = state.fetchedAt;
                        // A state with no fetch time counts as fresh as long as its load state
                        // qualified.
                        if (fetchedAt == null || fetchedAt.longValue() >= cutoff) {
                            fresh = true;
                        } else {
                            fresh = false;
                        }
                    } else {
                        fresh = false;
                    }
                } else {
                    fresh = false;
                }
                return fresh;
            }
            case 1: {
                // Turns a query response into an EffectTrayResult that holds the tray state, the
                // next-page token and a has-next flag. Any missing level of the response tree
                // leaves connection null, which yields an empty effect list, hasMore false,
                // hasNext false and a null token.
                QueryResponse response = (QueryResponse) input;
                ResultChecks.throwOnFailure(result);
                EffectFetcher fetcher = (EffectFetcher) target;
                EffectQuery query = (EffectQuery) arg;
                // Walks response data, then root field 817142012, then field 1097546742, then the
                // connection at -1778038597. Each of the first two levels is read through the same
                // lookup-or-build pattern.
                TreeModel data = (TreeModel) response.data;
                EffectsConnectionModel connection;
                if (data != null) {
                    GraphQLData innerData = data.innerData;
                    Class modelClass = data.getClass();
                    // A non-null result from BTy is used as it is, except that NullMarker.INSTANCE
                    // stands for a stored null and is turned into null.
                    Object root = innerData.BTy(817142012, modelClass);
                    QueryRootModel rootModel = null;
                    if (root != null) {
                        if (root == NullMarker.INSTANCE) {
                            root = null;
                        }
                    } else {
                        // When BTy yields nothing, the root model is built from the C54 data, or
                        // left null if there is none. It is then passed to ER4 with the model
                        // class and the same key, so even a null result is handed over.
                        GraphQLData rootData = innerData.C54(817142012);
                        if (rootData != null) {
                            rootModel = new QueryRootModel(rootData);
                        }
                        root = rootModel;
                        innerData.ER4(modelClass, rootModel, 817142012);
                    }
                    TreeModel rootTree = (TreeModel) root;
                    if (rootTree != null) {
                        GraphQLData rootInnerData = rootTree.innerData;
                        Class rootClass = rootTree.getClass();
                        // Same lookup-or-build steps as the root level, here for key 1097546742 on
                        // the root model.
                        Object field = rootInnerData.BTy(1097546742, rootClass);
                        QueryFieldModel fieldModel = null;
                        if (field != null) {
                            if (field == NullMarker.INSTANCE) {
                                field = null;
                            }
                        } else {
                            GraphQLData fieldData = rootInnerData.C54(1097546742);
                            if (fieldData != null) {
                                fieldModel = new QueryFieldModel(fieldData);
                            }
                            field = fieldModel;
                            rootInnerData.ER4(rootClass, fieldModel, 1097546742);
                        }
                        TreeModel fieldTree = (TreeModel) field;
                        if (fieldTree != null) {
                            // The connection data is wrapped directly, without the BTy or ER4
                            // steps used for the levels above.
                            GraphQLData connectionData = fieldTree.innerData.ETj_2(-1778038597);
                            connection = new EffectsConnectionModel(connectionData);
                        } else {
                            connection = null;
                        }
                    } else {
                        connection = null;
                    }
                } else {
                    connection = null;
                }
                // Whether the response came from cache decides the load state and fetch time
                // written further down.
                boolean fromCache = response.fromCache;
                String nextToken = null;
                AbstractCollection nodes;
                TreeModel payload;
                // connection.payload() is read again in each section below, each time with its own
                // null check.
                if (connection != null && (payload = connection.payload()) != null) {
                    GraphQLData innerData = payload.innerData;
                    Class modelClass = payload.getClass();
                    // Edges follow the same stored-or-built pattern as a list. A stored value is
                    // unwrapped, and otherwise every raw edge from CPS is wrapped as an
                    // EffectEdgeModel and the list is handed to GraphQLTree.cacheList.
                    Object cachedEdges = innerData.BTy(-1833928446, modelClass);
                    Object edges;
                    if (cachedEdges != null) {
                        edges = CommonHelpers.unwrapCached(cachedEdges);
                    } else {
                        AbstractCollection rawEdges = innerData.CPS(-1833928446);
                        AbstractCollection edgeModels = CollectionHelpers.newListSized(rawEdges);
                        Iterator iterator = rawEdges.iterator();
                        while (iterator.hasNext()) {
                            GraphQLData edgeData = CommonHelpers.nextData(iterator);
                            edgeModels.add(new EffectEdgeModel(edgeData));
                        }
                        edges = GraphQLTree.cacheList(innerData, modelClass, edgeModels, -1833928446);
                    }
                    // Each edge's inner data gives its node at key -1313376840. nodes therefore
                    // has one entry per edge, in edge order.
                    AbstractCollection edgeList = Conversions.asCollection(edges);
                    nodes = CollectionHelpers.newListSized(edgeList);
                    Iterator iterator = edgeList.iterator();
                    while (iterator.hasNext()) {
                        GraphQLData nodeData = IteratorHelpers.nextInnerData(iterator).ETj_2(-1313376840);
                        nodes.add(new EffectNodeModel(nodeData));
                    }
                } else {
                    nodes = null;
                }
                // hasNext stays false unless a payload exists and its flag at 140657016 is set.
                // hasMore is read from a different key, -547726652, and goes into the state rather
                // than the result.
                boolean hasNext = false;
                boolean hasMore;
                TreeModel morePayload;
                if (connection != null && (morePayload = connection.payload()) != null) {
                    hasMore = morePayload.innerData.B0p(-547726652);
                } else {
                    hasMore = false;
                }
                Long fetchedAt = null;
                List effects;
                // A missing node list gives the shared EmptyItems list, while a present one gives
                // a new list. An empty edge list also gives a new, empty list rather than
                // EmptyItems.
                if (nodes != null) {
                    ArrayList effectList = CommonHelpers.newArrayList();
                    effects = effectList;
                    for (EffectNodeModel node : (AbstractCollection<EffectNodeModel>) nodes) {
                        // Nodes whose details have a linked item are created with IntValues.FIVE
                        // and all others with IntValues.THREE. The query's requestSource is passed
                        // either way.
                        CameraAREffect effect = fetcher.effectFactory.createEffect(node,
                                node.details().linkedItem() != null ? IntValues.FIVE : IntValues.THREE, query.requestSource);
                        // Nodes that the factory turns into null are dropped, so effects can be
                        // shorter than nodes.
                        if (effect != null) {
                            effectList.add(effect);
                        }
                    }
                } else {
                    effects = EmptyItems.INSTANCE;
                }
                Integer loadState;
                // A cached response gets IntValues.ZERO and no fetch time. A network response gets
                // IntValues.FOUR and the current time, which is what case 0 later compares against
                // the cache's max age.
                if (fromCache) {
                    loadState = IntValues.ZERO;
                } else {
                    loadState = IntValues.FOUR;
                    fetchedAt = System.currentTimeMillis();
                }
                // The state is built before hasNext and the token are read, so those two go only
                // into the EffectTrayResult and not into the state.
                EffectTrayState state = new EffectTrayState(query, loadState, fetchedAt, effects, hasMore);
                if (connection != null) {
                    TreeModel nextPayload = connection.payload();
                    if (nextPayload != null) {
                        hasNext = nextPayload.innerData.B0p(140657016);
                    }
                    TreeModel tokenPayload = connection.payload();
                    if (tokenPayload != null) {
                        nextToken = tokenPayload.innerData.C51(-1349119146);
                    }
                }
                return new EffectTrayResult(state, nextToken, hasNext);
            }
            case 2: {
                // Opens the chat-created sheet once. target holds the live chat state, input is a
                // callback run first, and arg is the navigator.
                ResultChecks.throwOnFailure(result);
                ValueHolder stateHolder = (ValueHolder) target;
                SheetStyle sheetStyle = LiveChatSheetStyles.DEFAULT;
                // Runs only when the chat has been created, no creation is pending and the sheet
                // has not been shown yet. Any other combination returns Unit and changes nothing.
                if (((LiveChatState) stateHolder.getValue()).chatCreated && !((LiveChatState) stateHolder.getValue()).creationPending
                        && !((LiveChatState) stateHolder.getValue()).createdSheetShown) {
                    CreateLiveChatResult chatResult = ((LiveChatState) stateHolder.getValue()).result;
                    ((Function0) input).invoke();
                    // The input callback has already run by this point, before any data is read or
                    // any navigation happens.
                    LiveChatCreatedNavigator navigator = (LiveChatCreatedNavigator) arg;
                    String groupId = null;
                    String chatId;
                    String chatName;
                    int count;
                    // With no creation result, chatId and chatName stay null and the participant
                    // count is 0.
                    if (chatResult != null) {
                        chatId = chatResult.chatId;
                        chatName = chatResult.chatName;
                        count = chatResult.participantCount;
                    } else {
                        chatId = null;
                        chatName = null;
                        count = 0;
                    }
                    // The count is boxed and then unboxed again, so the key receives the same int,
                    // for example 0 when there is no result.
                    Number boxedCount = Boxing.boxInt(count);
                    String inviteLink;
                    List adminIds;
                    List memberIds;
                    String coverImageUrl;
                    String coverEmoji;
                    String topic;
                    String description;
                    List tagIds;
                    // The same null check as above decides the remaining fields. Without a result,
                    // all three id lists are the shared EmptyItems list and the strings are null.
                    if (chatResult != null) {
                        inviteLink = chatResult.inviteLink;
                        memberIds = chatResult.memberIds;
                        coverImageUrl = chatResult.coverImageUrl;
                        coverEmoji = chatResult.coverEmoji;
                        topic = chatResult.topic;
                        description = chatResult.description;
                        tagIds = chatResult.tagIds;
                        adminIds = chatResult.adminIds;
                        groupId = chatResult.groupId;
                    } else {
                        inviteLink = null;
                        adminIds = EmptyItems.INSTANCE;
                        memberIds = adminIds;
                        coverImageUrl = null;
                        coverEmoji = null;
                        topic = null;
                        description = null;
                        tagIds = adminIds;
                    }
                    int participantCount = boxedCount.intValue();
                    BackStack backStack = navigator.navHost.backStack;
                    // The back stack is popped up to the navigator's current key whether or not
                    // the sheet is pushed afterwards.
                    backStack.popUpTo(navigator.currentKey);
                    // The sheet key is pushed only when isEnabled returns false for the session's
                    // config and this flag id. When it returns true, the back stack stays popped
                    // and nothing is pushed.
                    if (!CommonHelpers.isEnabled(CommonHelpers.configFor(navigator.userSession), 36330655912193108L)) {
                        String entryPoint = navigator.entryPoint;
                        String sessionId = navigator.sessionId;
                        BackStackEntries entries = backStack.entries;
                        // Nullable strings become "" before they go into the key. chatId,
                        // coverImageUrl and coverEmoji are passed through unchanged and can stay
                        // null.
                        String chatNameText = chatName == null ? "" : chatName;
                        String inviteLinkText = inviteLink == null ? "" : inviteLink;
                        // Lists are joined with commas and no prefix or suffix. For example,
                        // members ["7", "9"] give "7,9" and an empty list gives "".
                        String memberIdsText = Joins.joinToString(",", "", "", memberIds);
                        String topicText = topic == null ? "" : topic;
                        String descriptionText = description == null ? "" : description;
                        String entryPointText = entryPoint == null ? "" : entryPoint;
                        String sessionIdText = sessionId == null ? "" : sessionId;
                        String tagIdsText = Joins.joinToString(",", "", "", tagIds);
                        String adminIdsText = Joins.joinToString(",", "", "", adminIds);
                        String groupIdText = groupId == null ? "" : groupId;
                        LiveChatCreatedSheetKey key = new LiveChatCreatedSheetKey();
                        key.chatId = chatId;
                        key.chatName = chatNameText;
                        key.participantCount = participantCount;
                        key.inviteLink = inviteLinkText;
                        key.memberIds = memberIdsText;
                        key.coverImageUrl = coverImageUrl;
                        key.coverEmoji = coverEmoji;
                        key.topic = topicText;
                        key.description = descriptionText;
                        key.entryPoint = entryPointText;
                        key.sessionId = sessionIdText;
                        key.tagIds = tagIdsText;
                        key.adminIds = adminIdsText;
                        key.groupId = groupIdText;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        NavigationActions.push(entries, key);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Starts the avatar section. The consumer built from target receives the loader's
                // current state at once and is then passed to AvatarSectionCollector.collect with
                // this scope.
                CoroutineScopeHandle scope = (CoroutineScopeHandle) input;
                ResultChecks.throwOnFailure(result);
                AvatarSectionController controller = (AvatarSectionController) arg;
                ValueConsumerLambda consumer = new ValueConsumerLambda(target, 34);
                Checks.checkParam(scope, 0);
                DirectAvatarSectionLoader loader = controller.loader;
                // The current value is delivered before collection starts, so the consumer has a
                // state even before any new one arrives.
                consumer.invoke(loader.sectionState.getValue());
                AvatarSectionCollector.collect(consumer, controller, scope, 14);
                RefreshFlag refreshFlag = controller.refreshFlag;
                // The refresh flag is read and cleared in one step, so one pending refresh causes
                // one forced load.
                boolean pending = refreshFlag.pending;
                refreshFlag.pending = false;
                // A pending refresh loads with true even when the section has loaded before.
                // Otherwise a load with false happens only on the first run, before loaded is set.
                // Example: first run with no flag loads with false, second run with no flag does
                // not load, and a later run with the flag set loads with true.
                if (pending) {
                    DirectAvatarSectionLoader.load(loader, true);
                } else if (!controller.loaded) {
                    DirectAvatarSectionLoader.load(loader, false);
                }
                controller.loaded = true;
                return Unit.INSTANCE;
            }
            case 4: {
                ResultChecks.throwOnFailure(result);
                ItemsPresenter presenter = (ItemsPresenter) target;
                List items = (List) input;
                Context context = (Context) arg;
                // The context in arg must be non-null before the items from input are handed to
                // the presenter.
                Checks.checkNonNull(context);
                ItemsPresenter.present(context, presenter, items);
                return Unit.INSTANCE;
            }
            case 5: {
                ResultChecks.throwOnFailure(result);
                // Moves pending feed items into the item cache at the positions given in input, a
                // map from item key to position.
                UserSession session = ((SerpRepository) target).userSession;
                SerpRequest request = (SerpRequest) arg;
                java.util.Map positions = (java.util.Map) input;
                CommonHelpers.requireNonNull(session, request, positions);
                // Nothing happens when there is no store for the request's feed key, when the
                // store is released, or when it has no item cache.
                SerpFeedStore store = SerpFeedStore.get(session, request.feedKey);
                if (store != null) {
                    ThreadAsserts.check();
                    if (!store.released.get()) {
                        ItemCache cache = store.itemCache;
                        if (cache != null) {
                            // Take the pending items out first, then re-insert them at their new positions
                            ArrayList removed = CommonHelpers.newArrayList();
                            Iterator iterator = CommonHelpers.entryIterator(positions);
                            while (iterator.hasNext()) {
                                java.util.Map.Entry entry = CommonHelpers.nextEntry(iterator);
                                Object key = entry.getKey();
                                int position = CommonHelpers.toInt(entry.getValue());
                                // Keys with no pending item are skipped. Each item found is
                                // removed from pendingItems whether or not it is later inserted,
                                // so it cannot be inserted twice.
                                Object item = cache.pendingItems.remove(key);
                                if (item != null) {
                                    // Each stored pair is (item, position), and the item is itself
                                    // a pair of FeedItem and an extra value, which the loop below
                                    // splits apart.
                                    PairLists.addPair(item, position, removed);
                                }
                            }
                            for (ValuePair pair : (ArrayList<ValuePair>) removed) {
                                ValuePair entry = (ValuePair) pair.first;
                                int position = CommonHelpers.toInt(pair.second);
                                FeedItem feedItem = (FeedItem) entry.first;
                                Object extra = entry.second;
                                // Insertion follows the order in which the map iterator returned
                                // the entries. Every removal finishes before the first insert.
                                cache.insert(feedItem, position, extra);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Applies the server extras in input to the typeahead caches. arg is a reference
                // to the last applied extras and target is the view model.
                ServerExtras incoming = (ServerExtras) input;
                ResultChecks.throwOnFailure(result);
                ValueRef lastRef = (ValueRef) arg;
                SearchTypeaheadViewModel viewModel = (SearchTypeaheadViewModel) target;
                // lastRef.value must already hold a ServerExtras, because its fields are read
                // without a null check.
                ServerExtras last = (ServerExtras) lastRef.value;
                SearchQuery query = incoming.query;
                // Extras for a query other than the view model's current one are ignored, and
                // lastRef keeps its previous value.
                if (query.equals(viewModel.currentQuery.getValue())) {
                    try {
                        ResultsPayload payload = incoming.payload;
                        // Each field is written only when it is non-null and differs from the last
                        // applied one. After a write, last is rebuilt with just that field
                        // replaced, so the checks that follow compare against the updated value.
                        if (payload != null && !payload.equals(last.payload)) {
                            ResultsCache cache = ((ResultsCacheHolder) viewModel.dependencies.resultsCache.getValue()).cache;
                            String key = query.text;
                            // Writes to the results cache hold the cache's lock, keyed by the
                            // query text.
                            synchronized (cache) {
                                cache.entries.put(key, payload);
                            }
                            SearchQuery lastQuery = last.query;
                            String lastToken = last.token;
                            RankingContext lastContext = last.rankingContext;
                            // The constructor order is rankingContext, payload, query, token. The
                            // query kept is last's own, not the incoming one.
                            last = new ServerExtras(lastContext, payload, lastQuery, lastToken);
                        }
                        RankingContext rankingContext = incoming.rankingContext;
                        if (rankingContext != null && !rankingContext.equals(last.rankingContext)) {
                            ContextStore contextStore = (ContextStore) viewModel.dependencies.contextStore.getValue();
                            GraphQLTree tree = rankingContext.data.ETk(-1572426054);
                            RankingData rankingData = new RankingData(tree);
                            // The ranking data is built from the context's tree at -1572426054 and
                            // stored against the query text.
                            contextStore.store.put(rankingData, query.text);
                            SearchQuery lastQuery = last.query;
                            String lastToken = last.token;
                            ResultsPayload lastPayload = last.payload;
                            last = new ServerExtras(rankingContext, lastPayload, lastQuery, lastToken);
                        }
                        String token = incoming.token;
                        if (token != null && !token.equals(last.token)) {
                            SearchPreferences preferences = SearchPreferences.of(viewModel.dependencies.appContext);
                            Checks.checkParam(preferences, 0);
                            // The new token is stored in the search preferences, so it persists
                            // beyond the view model, and it also becomes last's token.
                            SearchPrefs.lastToken.assign(preferences, token, SearchPrefs.properties[0]);
                            SearchQuery lastQuery = last.query;
                            ResultsPayload lastPayload = last.payload;
                            RankingContext lastContext = last.rankingContext;
                            last = new ServerExtras(lastContext, lastPayload, lastQuery, token);
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        RuntimeHelpers.reportSoftError(ErrorCategory.DEFAULT, "SearchTypeaheadViewModel_server_extras", e, 32314460);
                    }
                }
                // Runs after a failure too. Fields updated before the exception stay in last and
                // are stored, so they will not be written again.
                lastRef.value = last;
                return Unit.INSTANCE;
            }
            case 7: {
                CoroutineScopeHandle scope = (CoroutineScopeHandle) input;
                ResultChecks.throwOnFailure(result);
                FeedHostFragment fragment = (FeedHostFragment) target;
                StateStream events = ((FeedHostViewModel) fragment.viewModel.getValue()).events;
                // Collects the fragment view model's events through a separate collector type,
                // built with arg and the fragment, in the given scope.
                SuspendFunction2 collector = new ActionCollectLambda(arg, fragment, null, 26);
                StreamLauncher.launchIn(scope, StreamOps.onEach(collector, events));
                return Unit.INSTANCE;
            }
            case 8: {
                ResultChecks.throwOnFailure(result);
                DetailHostFragment fragment = (DetailHostFragment) target;
                // input is the value that case 9 captured. Each event copy keeps it, because
                // create preserves input for kind 8.
                Object value = input;
                CoroutineScopeHandle scope = (CoroutineScopeHandle) arg;
                StateStream events = ((DetailHostViewModel) fragment.viewModel.getValue()).events;
                SuspendFunction2 collector = new ActionCollectLambda(value, fragment, null, 27);
                StreamLauncher.launchIn(scope, StreamOps.onEach(collector, events));
                return Unit.INSTANCE;
            }
            case 9: {
                CoroutineScopeHandle scope = (CoroutineScopeHandle) input;
                ResultChecks.throwOnFailure(result);
                DetailHostFragment fragment = (DetailHostFragment) target;
                StateStream events = ((DetailHostViewModel) fragment.viewModel.getValue()).events;
                // The scope goes in as arg and this instance's arg as input. That lets kind 8 read
                // the scope back from arg and carry the same captured value on every event.
                SuspendFunction2 collector = new ActionSuspendLambda(scope, fragment, arg, null, 8);
                StreamLauncher.launchIn(scope, StreamOps.onEach(collector, events));
                return Unit.INSTANCE;
            }
            case 10: {
                ViewLayoutState layout = (ViewLayoutState) input;
                ResultChecks.throwOnFailure(result);
                OverlayHostFragment fragment = (OverlayHostFragment) target;
                // The latest layout numbers are stored on the fragment before applyLayout runs, so
                // applyLayout works with the values from this event.
                fragment.layoutTop = layout.top;
                fragment.layoutBottom = layout.bottom;
                fragment.layoutHeight = layout.height;
                // arg is the View that case 12 originally received, passed along through kind 11
                // as its input value.
                OverlayHostFragment.applyLayout((View) arg, fragment);
                return Unit.INSTANCE;
            }
            case 11: {
                ResultChecks.throwOnFailure(result);
                OverlayHostFragment fragment = (OverlayHostFragment) target;
                Object value = input;
                CoroutineScopeHandle scope = (CoroutineScopeHandle) arg;
                StateStream events = ((OverlayHostViewModel) fragment.viewModel.getValue()).events;
                // Builds kind 10 with this input as arg. Kind 10's own input becomes each layout
                // event when it is copied.
                SuspendFunction2 collector = new ActionSuspendLambda(value, fragment, null, 10);
                StreamLauncher.launchIn(scope, StreamOps.onEach(collector, events));
                return Unit.INSTANCE;
            }
            case 12: {
                CoroutineScopeHandle scope = (CoroutineScopeHandle) input;
                ResultChecks.throwOnFailure(result);
                OverlayHostFragment fragment = (OverlayHostFragment) target;
                StateStream events = ((OverlayHostViewModel) fragment.viewModel.getValue()).events;
                // Example chain: case 12 with arg v builds kind 11 with input v and the scope as
                // arg, and kind 11 then builds kind 10 with arg v, which applies each
                // ViewLayoutState to v.
                SuspendFunction2 collector = new ActionSuspendLambda(scope, fragment, arg, null, 11);
                StreamLauncher.launchIn(scope, StreamOps.onEach(collector, events));
                return Unit.INSTANCE;
            }
            case 13: {
                // Handles one tuning screen event. Each event type has its own branch that returns
                // Unit, and an event matching none of them throws a no-match error at the end.
                TuningEvent event = (TuningEvent) input;
                ResultChecks.throwOnFailure(result);
                FragmentUiAction retryAction = null;
                UiAction uiAction = null;
                if (event instanceof ErrorToastEvent) {
                    // A retry action is added only when the event is retryable and the flag for
                    // the session is enabled. Otherwise the toast shows no action text and no
                    // action.
                    ErrorToastEvent errorEvent = (ErrorToastEvent) event;
                    boolean withRetry = errorEvent.retryable
                            && CommonHelpers.isEnabled(CommonHelpers.configFor(((SessionFragment) target).userSession()), 36324084614777196L);
                    Fragment fragment = (Fragment) target;
                    String message = errorEvent.message;
                    Integer icon = Boxing.boxInt(R.drawable.instagram_error_outline_24);
                    Integer actionText;
                    if (withRetry) {
                        actionText = Boxing.boxInt(2131957841);
                        retryAction = new FragmentUiAction(fragment, 16);
                        uiAction = retryAction;
                    } else {
                        actionText = null;
                    }
                    // The error icon and the message from the event are shown in both cases, and
                    // retryAction is null when there is no retry.
                    TuningUi.showToast(fragment, icon, actionText, message, retryAction);
                    return Unit.INSTANCE;
                }
                if (event instanceof ItemUpdatedEvent) {
                    SessionFragment fragment = (SessionFragment) target;
                    ItemUpdatedEvent updatedEvent = (ItemUpdatedEvent) event;
                    int messageRes = updatedEvent.messageRes;
                    TuningItem item = updatedEvent.item;
                    Number actionRes;
                    // The same flag is checked twice, once for the action text and once for the
                    // action. The snackbar gets an action only if both checks pass.
                    if (CommonHelpers.isEnabled(CommonHelpers.configForExposure(fragment.userSession(), false), 36324084610845003L)) {
                        actionRes = Boxing.boxInt(2131952320);
                    } else {
                        actionRes = null;
                    }
                    if (CommonHelpers.isEnabled(CommonHelpers.configForExposure(fragment.userSession(), false), 36324084610845003L)) {
                        uiAction = new SessionUiAction(fragment, 226);
                    }
                    Checks.assertNotNull(item);
                    Context context = fragment.requireContext();
                    String template = context.getString(messageRes);
                    Object[] formatArgs = new Object[1];
                    String label = item.label;
                    formatArgs[0] = label;
                    String text = String.format(template, Arrays.copyOf(formatArgs, 1));
                    SpannableString styled = new SpannableString(text);
                    int start = StringSearch.indexOf(text, label, 0, false);
                    // Bold is applied only when the label appears in the formatted text, and only
                    // to its first occurrence.
                    if (start >= 0) {
                        styled.setSpan(new StyleSpan(1), start, label.length() + start, 33);
                    }
                    SnackbarBuilder builder = new SnackbarBuilder();
                    builder.message = styled;
                    // IntValues.ZERO is used here, while itemSnackbar uses IntValues.FOUR for the
                    // added and removed messages.
                    builder.setDuration(IntValues.ZERO);
                    // The listener gets the item and the session action, so the tapped action
                    // refers to the item this message was about.
                    if (actionRes != null && uiAction != null) {
                        ItemActionListener listener = new ItemActionListener(3, item, uiAction);
                        builder.actionText = context.getString(actionRes.intValue());
                        builder.actionListener = listener;
                        builder.hasAction = true;
                    }
                    SnackbarQueue.INSTANCE.post(new ShowSnackbarEvent(builder.build()));
                    return Unit.INSTANCE;
                }
                if (event instanceof ItemAddedEvent) {
                    Fragment fragment = (Fragment) target;
                    // The message template is the fragment's string for an added item, with the
                    // label in bold as itemSnackbar produces it.
                    SnackbarBuilder builder = itemSnackbar(((ItemAddedEvent) event).item, UiHelpers.getString(fragment, 2131957845));
                    builder.setIcon(R.drawable.instagram_user_circle_pano_prism_outline_24);
                    SnackbarSpec spec = builder.build();
                    SnackbarQueue.INSTANCE.post(new ShowSnackbarEvent(spec));
                    return Unit.INSTANCE;
                }
                if (event instanceof ItemRemovedEvent) {
                    Fragment fragment = (Fragment) target;
                    // Same as the added case, but with the removed-item string and the circle-x
                    // icon.
                    SnackbarBuilder builder = itemSnackbar(((ItemRemovedEvent) event).item, UiHelpers.getString(fragment, 2131957846));
                    builder.setIcon(R.drawable.instagram_circle_x_outline_24);
                    SnackbarSpec spec = builder.build();
                    SnackbarQueue.INSTANCE.post(new ShowSnackbarEvent(spec));
                    return Unit.INSTANCE;
                }
                if (event instanceof FormattedMessageEvent) {
                    FormattedMessage message = ((FormattedMessageEvent) event).message;
                    FragmentCallbackLambda onAction = new FragmentCallbackLambda(target, 43);
                    // A message with null text returns at once and shows nothing, even if it has
                    // an action.
                    Checks.requireNotNull(message);
                    String text = message.text;
                    if (text == null) {
                        return Unit.INSTANCE;
                    }
                    // Example: text "Muted cats today" with a style 1 range at offset 6 and length
                    // 4 bolds characters 6 to 10, "cats". Ranges with any other style are skipped.
                    SpannableString styled = new SpannableString(text);
                    for (TextRange range : (Iterable<TextRange>) message.ranges) {
                        // Style 1 marks a bold range
                        if (range.style == 1) {
                            StyleSpan span = new StyleSpan(1);
                            int start = range.offset;
                            styled.setSpan(span, start, start + range.length, 33);
                        }
                    }
                    SnackbarBuilder builder = new SnackbarBuilder();
                    builder.message = styled;
                    builder.setDuration(IntValues.ZERO);
                    String actionText = message.actionText;
                    // A blank or missing action text gives a snackbar with no action. Otherwise
                    // the action calls back into the fragment through onAction.
                    if (actionText != null && !StringSearch.isBlank(actionText)) {
                        SnackbarActionListener listener = new SnackbarActionListener(onAction, 2);
                        builder.actionText = actionText;
                        builder.actionListener = listener;
                        builder.hasAction = true;
                    }
                    SnackbarQueue.INSTANCE.post(new ShowSnackbarEvent(builder.build()));
                    return Unit.INSTANCE;
                }
                // Puts the event's value into the MutableState captured as arg, which the default
                // branch passed in when it built this collector.
                if (event instanceof StateUpdateEvent) {
                    ((MutableState) arg).setValue(((StateUpdateEvent) event).value);
                    return Unit.INSTANCE;
                }
                if (event instanceof ReloadEvent) {
                    AlgorithmTuningFragment fragment = (AlgorithmTuningFragment) target;
                    // Reload is dispatched only when the flag check returns false. When it returns
                    // true, the event is consumed with no effect.
                    if (!CommonHelpers.isEnabled(CommonHelpers.configFor(fragment.userSession()), 36329410370168229L)) {
                        ((EventDispatcher) fragment.eventDispatcher.getValue()).dispatch(new ReloadRequest(0));
                    }
                    return Unit.INSTANCE;
                }
                if (event instanceof ItemInfoEvent) {
                    AlgorithmTuningFragment fragment = (AlgorithmTuningFragment) target;
                    Context context = themedContext(fragment);
                    TuningItem item = ((ItemInfoEvent) event).item;
                    String label = item.label;
                    boolean suggested = item instanceof SuggestedItem;
                    boolean muted = item instanceof MutedItem;
                    FragmentActivity activity = fragment.getActivity();
                    UserSession session = fragment.userSession();
                    long timestamp;
                    // Only timed items have a timestamp. A value of 0 or below means no date is
                    // shown.
                    if (item instanceof TimedItem) {
                        timestamp = ((TimedItem) item).timestampMs;
                    } else {
                        timestamp = 0L;
                    }
                    String priorModule = fragment.priorModule;
                    Checks.verifyNotNull(session);
                    Checks.ensureNotNull(priorModule);
                    String date;
                    // The date is formatted in the device's default locale with the pattern from
                    // StringPool.
                    if (timestamp <= 0L) {
                        date = null;
                    } else {
                        String pattern = StringPool.get(625);
                        Locale locale = Locale.getDefault();
                        date = new SimpleDateFormat(pattern, locale).format(new Date(timestamp));
                    }
                    int messageRes;
                    // Suggested items take one message and muted items another. Any other item
                    // takes one of two messages depending on whether a date is present, and only
                    // that one is formatted with the date.
                    if (suggested) {
                        messageRes = 2131957822;
                    } else if (muted) {
                        messageRes = 2131957824;
                    } else {
                        messageRes = 2131957820;
                        if (date != null) {
                            messageRes = 2131957819;
                        }
                    }
                    // The title is formatted with the item's label. The message uses the date as
                    // its format argument only when a date exists.
                    String title = ContextStrings.format(context, label, 2131957821);
                    String message = date != null ? ContextStrings.format(context, date, messageRes)
                            : context.getString(messageRes);
                    LearnMoreListener learnMore = null;
                    String learnMoreText = null;
                    EmptyItems empty = EmptyItems.INSTANCE;
                    String ok = context.getString(android.R.string.ok);
                    // The learn-more button appears only for suggested items, and only while the
                    // fragment is attached to an activity, since the listener needs that activity.
                    if (suggested && activity != null) {
                        learnMoreText = context.getString(2131957823);
                        learnMore = new LearnMoreListener(activity, session, priorModule, 5);
                    }
                    // The dialog uses the possibly dark-themed context, has an OK button, and
                    // shows learn more as its second button when there is one.
                    AlertDialogSpec dialog = new AlertDialogSpec(context, null, null, learnMore, null, null, null, null,
                            null, message, null, null, null, title, ok, learnMoreText, null, empty, null,
                            true, false, false);
                    dialog.show();
                    return Unit.INSTANCE;
                }
                if (event instanceof OpenClipEvent) {
                    AlgorithmTuningFragment fragment = (AlgorithmTuningFragment) target;
                    String mediaId = ((OpenClipEvent) event).mediaId;
                    // Nothing happens unless the fragment has an activity.
                    if (fragment.getActivity() != null) {
                        fragment.userSession();
                        UserSession session = fragment.userSession();
                        ClipsViewerSource source = ClipsViewerSource.SETTINGS;
                        Checks.checkParam(session, 0);
                        Boolean flagOn = true;
                        Integer defaultMode = IntValues.ZERO;
                        PlaylistContext playlistContext = new PlaylistContext(null);
                        boolean fullScreenEnabled = ClipsViewerGates.isFullScreenEnabled(session);
                        boolean notFullScreen = true;
                        if (fullScreenEnabled) {
                            notFullScreen = false;
                        }
                        // fullScreen and notFullScreen both come from the same gate and are always
                        // opposite to each other.
                        boolean fullScreen = RuntimeHelpers.isTrue(ClipsViewerGates.isFullScreenEnabled(session) ? 1 : 0);
                        boolean prefetch = ClipsViewerGates.isPrefetchEnabled(session);
                        EmptyItems empty = EmptyItems.INSTANCE;
                        String priorModule = fragment.priorModule;
                        Checks.checkParam(mediaId, 0);
                        // Any Exception thrown by the prewarm step is dropped, so the viewer setup
                        // continues either way.
                        try {
                            ClipsPrewarmer.INSTANCE.prewarm(session);
                        } catch (Exception e) {}
                        String viewerSessionId = CommonHelpers.newUuid();
                        Boolean flagOff = false;
                        new ClipsViewerConfig(null, null, null, null, null,
                                null, null, null, null, null, null, null, null,
                                null, null, null, null, null, source, null,
                                null, null, null, null, playlistContext, null, null,
                                null, flagOn, null, flagOff, null, null, null, defaultMode,
                                defaultMode, null, null, defaultMode, defaultMode, null,
                                null, defaultMode, null, null, null, null, defaultMode,
                                null, null, null, null, null, null, null, null,
                                null, defaultMode, null, null, null, null, null,
                                null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null,
                                null, null, null, priorModule, null, null, null, null,
                                null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, mediaId, null,
                                null, null, null, null, null, null, null, null,
                                null, null, null, null, null, viewerSessionId, null, null,
                                null, null, null, null, empty, empty, null, null, null,
                                1.0F, -1, 0, 5, 0, false, false, false, notFullScreen,
                                false, false, false, false, false, false, false,
                                false, false, false, false, false, false, false,
                                false, false, false, false, false, false, false,
                                false, false, false, false, false, fullScreen, false,
                                false, false, false, false, false, false, prefetch,
                                false, false, false, false, false, false, false,
                                false, false, true, false, false, false, false,
                                false, false, false, false, false, false, false,
                                false, false, false, false, false, false, false,
                                false, true, false, false, false, false, false,
                                false, false, false, false, false, false, false,
                                false, false, false, false, false, false, false,
                                false, false, false, false, false, false, false,
                                false);
                    }
                    return Unit.INSTANCE;
                }
                if (event instanceof ReportEvent) {
                    AlgorithmTuningFragment fragment = (AlgorithmTuningFragment) target;
                    ReportTarget reportTarget = ((ReportEvent) event).target;
                    UserSession session = fragment.userSession();
                    String moduleName = fragment.analyticsModule().getModuleName();
                    boolean dark = AlgorithmTuningFragment.useDarkTheme(fragment);
                    // The report flow receives the fragment's analytics module name and its dark
                    // theme choice, so it matches the screen it was opened from.
                    TuningUi.openReport(fragment, session, reportTarget, moduleName, new FragmentLambda(fragment, 24), dark);
                    return Unit.INSTANCE;
                }
                if (event instanceof OpenProfileEvent) {
                    SessionFragment fragment = (SessionFragment) target;
                    String userId = ((OpenProfileEvent) event).userId;
                    UserSession session = fragment.userSession();
                    Checks.checkNotNull(userId);
                    Checks.assertNotNull(session);
                    FragmentActivity activity = fragment.getActivity();
                    // The profile opens only while the fragment is attached. userId and session
                    // are checked first in either case.
                    if (activity != null) {
                        ProfileLauncher.open(activity, session, userId);
                    }
                    return Unit.INSTANCE;
                }
                if (event instanceof ShowMessageEvent) {
                    TuningUi.showMessage((Fragment) target, ((ShowMessageEvent) event).message);
                    return Unit.INSTANCE;
                }
                if (event instanceof OpenLinkEvent) {
                    SessionFragment fragment = (SessionFragment) target;
                    String url = ((OpenLinkEvent) event).url;
                    TuningUi.openLink(fragment, fragment, fragment.userSession(), url);
                    return Unit.INSTANCE;
                }
                if (event instanceof OpenSettingsEvent) {
                    SessionFragment fragment = (SessionFragment) target;
                    UserSession session = fragment.userSession();
                    Checks.requireNotNull(fragment);
                    Checks.checkNotNull(session);
                    // Records action 213022 for the session when this event is handled.
                    UiHelpers.logAction(session, 213022);
                    fragment.requireActivity();
                    return Unit.INSTANCE;
                }
                if (event instanceof OpenTuningEvent) {
                    AlgorithmTuningFragment fragment = (AlgorithmTuningFragment) target;
                    AnalyticsModule module = fragment.analyticsModule();
                    String moduleName = fragment.analyticsModule().getModuleName();
                    UserSession session = fragment.userSession();
                    boolean dark = AlgorithmTuningFragment.useDarkTheme(fragment);
                    // The sheet content is a composable built around the fragment. It opens with
                    // the fragment's module name, the "back" label and the dark theme choice.
                    ComposableContent content = ComposableLambdas.create(new FragmentContentLambda(fragment, 10), -1628854655, true);
                    long color = SheetDefaults.DEFAULT_COLOR;
                    ScreenTag tag = new ScreenTag(245);
                    BottomSheetLauncher launcher = new BottomSheetLauncher(fragment, module, session, null, null, moduleName,
                            moduleName, "back", null, tag, null, content, color, dark,
                            true, false, true);
                    BottomSheetLauncher.show(launcher, Conversions.idOf(1386));
                    return Unit.INSTANCE;
                }
                if (event instanceof EditBioEvent) {
                    AlgorithmTuningFragment fragment = (AlgorithmTuningFragment) target;
                    EditBioEvent bioEvent = (EditBioEvent) event;
                    String bio = bioEvent.text;
                    EditCallback callback = bioEvent.callback;
                    // draft starts empty and is shared between the sheet content and the dismiss
                    // callback, so what the user typed is still available when the sheet closes.
                    ValueRef draft = new ValueRef(0);
                    AnalyticsModule module = fragment.analyticsModule();
                    UserSession session = fragment.userSession();
                    boolean dark = AlgorithmTuningFragment.useDarkTheme(fragment);
                    ScreenTag tag = new ScreenTag(372);
                    ComposableContent content = ComposableLambdas.create(new SheetContentLambda(draft, callback, bio, 21),
                            845068139, true);
                    long color = SheetDefaults.DEFAULT_COLOR;
                    BottomSheetLauncher launcher = new BottomSheetLauncher(fragment, module, session, null, null,
                            "carrera_tune_bio_detail",
                            "carrera_tune_bio_detail", "back", null, tag,
                            null, content, color, dark, true, false, true);
                    // The dismiss callback receives the draft and the fragment, so closing the
                    // sheet can act on the edited bio.
                    Function0 onDismiss = new BioDismissLambda(31, draft, fragment);
                    launcher.showWithDismiss(onDismiss);
                    return Unit.INSTANCE;
                }
                if (event instanceof EditAboutYouEvent) {
                    AlgorithmTuningFragment fragment = (AlgorithmTuningFragment) target;
                    EditAboutYouEvent aboutYouEvent = (EditAboutYouEvent) event;
                    TextResource textResource = aboutYouEvent.text;
                    String value = aboutYouEvent.value;
                    // Same draft handoff as the bio editor, with the text resource and current
                    // value passed to the sheet content.
                    ValueRef draft = new ValueRef(0);
                    AnalyticsModule module = fragment.analyticsModule();
                    UserSession session = fragment.userSession();
                    boolean dark = AlgorithmTuningFragment.useDarkTheme(fragment);
                    ScreenTag tag = new ScreenTag(371);
                    ComposableContent content = ComposableLambdas.create(new SheetContentLambda(draft, textResource, value, 20),
                            1844321327, true);
                    long color = SheetDefaults.DEFAULT_COLOR;
                    BottomSheetLauncher launcher = new BottomSheetLauncher(fragment, module, session, null, null,
                            "carrera_tune_about_you_edit",
                            "carrera_tune_about_you_edit", "back", null,
                            tag, null, content, color, dark, true, false, true);
                    // On dismiss, the callback receives the text resource and the draft, which
                    // holds the value edited in the sheet.
                    Function0 onDismiss = new AboutYouDismissLambda(76, textResource, fragment, draft);
                    launcher.showWithDismiss(onDismiss);
                    return Unit.INSTANCE;
                }
                if (event instanceof AboutYouFollowUpEvent) {
                    AlgorithmTuningFragment fragment = (AlgorithmTuningFragment) target;
                    AboutYouFollowUpEvent followUpEvent = (AboutYouFollowUpEvent) event;
                    String text = followUpEvent.text;
                    boolean alternate = followUpEvent.alternate;
                    // When the event has no text, one of two fragment strings is shown instead,
                    // chosen by the alternate flag.
                    EditCallback callback = followUpEvent.callback;
                    String shownText = text == null
                            ? UiHelpers.getString(fragment,
                            alternate ? 2131957800 : 2131957810) : text;
                    AnalyticsModule module = fragment.analyticsModule();
                    UserSession session = fragment.userSession();
                    boolean dark = AlgorithmTuningFragment.useDarkTheme(fragment);
                    ScreenTag tag = new ScreenTag(370);
                    ComposableContent content = ComposableLambdas.create(new SheetContentLambda(fragment, callback, shownText,
                            19), 1785270500, true);
                    long color = SheetDefaults.DEFAULT_COLOR;
                    BottomSheetLauncher launcher = new BottomSheetLauncher(fragment, module, session, null, null,
                            "carrera_tune_about_you_edit_follow_up",
                            "carrera_tune_about_you_edit_follow_up",
                            "back", null, tag, null, content, color, dark,
                            true, false, true);
                    BottomSheetLauncher.show(launcher, Conversions.idOf(1386));
                    return Unit.INSTANCE;
                }
                if (event instanceof HtmlSnackbarEvent) {
                    Fragment fragment = (Fragment) target;
                    TextResource textResource = ((HtmlSnackbarEvent) event).text;
                    // The whole snackbar is clickable and its listener is tied to the fragment.
                    // The message is rendered as HTML from the string resource.
                    SnackbarActionListener listener = new SnackbarActionListener(fragment, 1);
                    SnackbarBuilder builder = new SnackbarBuilder();
                    builder.message = Html.fromHtml(UiHelpers.contextOf(fragment)
                            .getString(textResource.resId));
                    builder.setDuration(IntValues.ZERO);
                    builder.clickable = true;
                    builder.actionListener = listener;
                    SnackbarSpec spec = builder.build();
                    SnackbarQueue.INSTANCE.post(new ShowSnackbarEvent(spec));
                    return Unit.INSTANCE;
                }
                if (event instanceof ErrorResEvent) {
                    Fragment fragment = (Fragment) target;
                    int messageRes = ((ErrorResEvent) event).messageRes;
                    String message = fragment.getString(messageRes);
                    // Shows the error icon with the string for the given resource and no action.
                    TuningUi.showToast(fragment,
                            Boxing.boxInt(R.drawable.instagram_error_outline_24),
                            null, message, null);
                    return Unit.INSTANCE;
                }
                if (event instanceof OpenPreferencesEvent) {
                    AlgorithmTuningFragment fragment = (AlgorithmTuningFragment) target;
                    java.util.Set sources = TuningLogger.SOURCES;
                    UserSession session = fragment.userSession();
                    String priorModule = fragment.priorModule;
                    boolean eligible = CommonHelpers.isEligible(session, priorModule);
                    AnalyticsEvent logEvent = Loggers.forModule(session, priorModule)
                            .newEvent(StringPool.get(968));
                    // Logging happens only when the event is sampled. The sheet opens whether or
                    // not it was logged.
                    if (logEvent.isSampled()) {
                        logEvent.putString("container_module", priorModule);
                        logEvent.putValue(EntryPoints.TUNING, StringPool.get(48));
                        logEvent.putString("canonical_nav_chain", NavChain.current);
                        logEvent.log();
                    }
                    AnalyticsModule module = fragment.analyticsModule();
                    String moduleName = fragment.analyticsModule().getModuleName();
                    UserSession sheetSession = fragment.userSession();
                    // eligible controls the content build and three launcher flags. Unlike the
                    // other sheets, the dark flag is fixed at false here.
                    ComposableContent content = ComposableLambdas.create(new FragmentContentLambda(fragment, 11),
                            -269847145, eligible);
                    long color = SheetDefaults.DEFAULT_COLOR;
                    ScreenTag tag = new ScreenTag(245);
                    BottomSheetLauncher launcher = new BottomSheetLauncher(fragment, module, sheetSession, null, null,
                            moduleName, moduleName, "back", null, tag,
                            null, content, color, false, eligible, false, eligible);
                    BottomSheetLauncher.show(launcher, Conversions.idOf(1386));
                    return Unit.INSTANCE;
                }
                if (event instanceof ContentControlsEvent) {
                    SessionFragment fragment = (SessionFragment) target;
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        // The feature is loaded before the screen is created, and the modal is
                        // launched only while the fragment has an activity.
                        FeatureLoader.ensureLoaded(587);
                        UserSession session = fragment.userSession();
                        Checks.checkParam(session, 1);
                        GarvoriaScreen screen = GarvoriaScreen.create("com.dalnera.transparency.products.content_controls.screen",
                                MapHelpers.mapOf(CommonHelpers.pairOf("entry_point",
                                StringTable.get(48))));
                        IgGarvoriaScreenConfig config = new IgGarvoriaScreenConfig(session);
                        config.screenTitle = activity.getString(2131970653);
                        // The config carries the session and a title taken from the activity's
                        // strings, and the bundle combines it with the screen id and its entry
                        // point.
                        Bundle bundle = GarvoriaBundles.create(config, screen);
                        new ModalLauncher(activity, bundle, session,
                                ModalActivity.class, "garvoria")
                                .launch(activity);
                    }
                    return Unit.INSTANCE;
                }
                if (event instanceof OpenTopicEvent) {
                    SessionFragment fragment = (SessionFragment) target;
                    OpenTopicEvent topicEvent = (OpenTopicEvent) event;
                    String topicId = topicEvent.topicId;
                    String topicName = topicEvent.topicName;
                    TuningUi.openTopic(fragment, fragment.userSession(), topicId, topicName);
                    return Unit.INSTANCE;
                }
                if (event instanceof OpenManageEvent) {
                    SessionFragment fragment = (SessionFragment) target;
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        // Loads the feature, then replaces the current fragment with the manage
                        // screen through a navigator that is prepared before and committed after.
                        FeatureLoader.ensureLoaded(257);
                        ManageFragment manageFragment = ManageFragment.newInstance(ManageEntryPoints.TUNING);
                        UserSession session = fragment.userSession();
                        FragmentNavigator navigator = new FragmentNavigator(activity, session);
                        navigator.prepare();
                        navigator.replace(null, manageFragment);
                        navigator.commit();
                    }
                    return Unit.INSTANCE;
                }
                if (event instanceof NextStepEvent) {
                    // Left entirely to the fragment's own showNextStep.
                    AlgorithmTuningFragment.showNextStep((AlgorithmTuningFragment) target);
                    return Unit.INSTANCE;
                }
                if (event instanceof ConfirmResetEvent) {
                    AlgorithmTuningFragment fragment = (AlgorithmTuningFragment) target;
                    Context context = themedContext(fragment);
                    EmptyItems empty = EmptyItems.INSTANCE;
                    String title = UiHelpers.getString(fragment, 2131957858);
                    String message = UiHelpers.getString(fragment, 2131957857);
                    // The confirm listener is the only button handler. This dialog is built with
                    // false where the other dialogs pass true, and it sets a style value.
                    ConfirmListener confirm = new ConfirmListener(fragment, 4);
                    Integer style = IntValues.ONE;
                    String positive = fragment.getString(2131960170);
                    AlertDialogSpec dialog = new AlertDialogSpec(context, null, confirm, null, null,
                            null, null, null, null, message, null,
                            null, style, title, positive, null, null, empty,
                            null, false, false, false);
                    dialog.show();
                    return Unit.INSTANCE;
                }
                if (event instanceof GenericErrorEvent) {
                    Fragment fragment = (Fragment) target;
                    String message = fragment.getString(2131957859);
                    TuningUi.showToast(fragment,
                            Boxing.boxInt(R.drawable.instagram_error_outline_24),
                            null, message, null);
                    return Unit.INSTANCE;
                }
                // Remove and reset share the dialog code. Only the strings, the listener and the
                // negative label differ, and the title is formatted with the item's label in both.
                if (event instanceof RemoveItemPromptEvent || event instanceof ResetItemPromptEvent) {
                    AlgorithmTuningFragment fragment;
                    Context context;
                    EmptyItems empty;
                    String title;
                    String message;
                    String positive;
                    DialogInterface.OnClickListener listener;
                    int negativeRes;
                    if (event instanceof RemoveItemPromptEvent) {
                        fragment = (AlgorithmTuningFragment) target;
                        Object[] formatArgs = new Object[1];
                        TuningItem item = ((RemoveItemPromptEvent) event).item;
                        context = themedContext(fragment);
                        empty = EmptyItems.INSTANCE;
                        formatArgs[0] = item.label;
                        title = fragment.getString(2131957856, formatArgs);
                        Checks.checkResult(title);
                        message = fragment.getString(2131957855);
                        positive = UiHelpers.getString(fragment, 2131957854);
                        listener = new RemoveItemListener(2, fragment, item);
                        negativeRes = 2131957853;
                    } else {
                        fragment = (AlgorithmTuningFragment) target;
                        Object[] formatArgs = new Object[1];
                        TuningItem item = ((ResetItemPromptEvent) event).item;
                        context = themedContext(fragment);
                        empty = EmptyItems.INSTANCE;
                        formatArgs[0] = item.label;
                        title = fragment.getString(2131957844, formatArgs);
                        Checks.checkResult(title);
                        message = fragment.getString(2131957843);
                        positive = UiHelpers.getString(fragment, 2131960213);
                        listener = new ResetItemListener(3, item, fragment);
                        negativeRes = 2131960181;
                    }
                    // Both prompts show a negative button, and its label comes from the resource
                    // chosen above.
                    String negative = fragment.getString(negativeRes);
                    AlertDialogSpec dialog = new AlertDialogSpec(context, null, listener, null,
                            null, null, null, null, null, message,
                            null, null, null, title, positive, negative,
                            null, empty, null, true, false, false);
                    dialog.show();
                    return Unit.INSTANCE;
                }
                if (event instanceof InfoDialogEvent) {
                    AlgorithmTuningFragment fragment = (AlgorithmTuningFragment) target;
                    String message = ((InfoDialogEvent) event).message;
                    Context context = themedContext(fragment);
                    EmptyItems empty = EmptyItems.INSTANCE;
                    // The dialog uses the themed context with the message from the event and a
                    // single positive button.
                    String title = UiHelpers.getString(fragment, 2131957832);
                    String positive = UiHelpers.getString(fragment, 2131967175);
                    AlertDialogSpec dialog = new AlertDialogSpec(context, null, null, null, null,
                            null, null, null, null, message, null, null,
                            null, title, positive, null, null, empty, null,
                            true, false, false);
                    dialog.show();
                    return Unit.INSTANCE;
                }
                // Every event type handled above returns early, so an event reaching this point
                // must be an OpenSearchEvent or the error is thrown.
                if (!(event instanceof OpenSearchEvent)) {
                    throw CommonHelpers.noWhenBranchMatched();
                }
                AlgorithmTuningFragment fragment = (AlgorithmTuningFragment) target;
                String searchText = ((OpenSearchEvent) event).query;
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // The search screen opens only while the fragment has an activity. Its
                    // arguments carry the query and the prior module.
                    Bundle bundle = new Bundle();
                    // The search session id and the early-fetch session id are two separate random
                    // UUIDs.
                    bundle.putString("argument_search_session_id",
                            CommonHelpers.newUuid());
                    bundle.putString("argument_search_string", searchText);
                    bundle.putString("argument_prior_module",
                            fragment.priorModule);
                    bundle.putBoolean("argument_new_search_session",
                            true);
                    bundle.putString("argument_touch_down_fetch_early_journey_session_id",
                            CommonHelpers.newUuid());
                    bundle.putString("hcm_serp_source",
                            "your_algo_preference");
                    bundle.putString("serp_source",
                            "your_algo_tentpole");
                    SerpSource serpSource = SerpSource.YOUR_ALGO_PREFERENCE;
                    // The origination context carries only the source, and it is stored under the
                    // key returned by ArgKeys.get(1422).
                    SerpOriginationContext originationContext = new SerpOriginationContext(null,
                            null, null, serpSource, null, null, null, null,
                            null, null, null, null, null, null);
                    bundle.putParcelable(ArgKeys.get(1422), originationContext);
                    UserSession session = fragment.userSession();
                    FragmentNavigator navigator = new FragmentNavigator(activity, session);
                    navigator.prepare();
                    // The feature is loaded after the navigator is prepared and before the search
                    // fragment is created and swapped in.
                    FeatureLoader.ensureLoaded(594);
                    Fragment serpFragment = new SerpFragment();
                    serpFragment.setArguments(bundle);
                    navigator.replace(null, serpFragment);
                    navigator.commit();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Runs for lambdaId 14 and any other id outside 0 to 13. It collects the tuning
                // view model's events in the given scope.
                CoroutineScopeHandle scope = (CoroutineScopeHandle) input;
                ResultChecks.throwOnFailure(result);
                AlgorithmTuningFragment fragment = (AlgorithmTuningFragment) target;
                StateStream events = AlgorithmTuningFragment.viewModelOf(fragment).events;
                // arg, the MutableState, becomes the collector's arg for the StateUpdateEvent
                // branch, and the collector's input is filled with each event when it is copied.
                SuspendFunction2 collector = new ActionSuspendLambda(arg, fragment, null, 13);
                StreamLauncher.launchIn(scope, StreamOps.onEach(collector, events));
                return Unit.INSTANCE;
            }
        }
    }
}
