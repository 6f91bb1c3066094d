/*
 * Implements a single Function1 whose behaviour depends on an integer case code. The constructor
 * looks up the owner class, method name and JVM signature for that code and hands them to
 * FunctionReferenceBase. invoke() switches on the same code and runs the matching action, either
 * on the stored receiver or on one obtained through ComposeUtils2 or ViewMathUtils. The actions
 * range from reading boolean config values and clamping video trim positions to logging search
 * result impressions and entries. putItemFields is shared by the two logging paths. Codes 0 to 21
 * have their own cases, and every other value takes the default branch in both switches.
 */
package app.ui;

import android.view.View;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.fragment.app.Fragment;

import com.dalnera.common.session.UserSession;
import com.dalnera.search.common.analytics.SearchContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SearchActionDispatcher extends FunctionReferenceBase implements Function1 {
    /**
     * This case code is fixed at construction. It selects both the describe() entry and the
     * invoke() branch, so a code added to one switch needs a matching case in the other; otherwise
     * it falls to the default pair.
     */
    public final int $returnType;

    /**
     * describe(i) is evaluated as an argument to the private constructor because a Java
     * constructor cannot run statements before its super call.
     */
    public SearchActionDispatcher(Object obj, int i) {
        this(obj, i, describe(i));
    }

    private SearchActionDispatcher(Object obj, int i, Object[] target) {
        // Reads the array from describe by index: 0 is the owner class, 1 the method name and 2
        // the signature. $returnType is assigned only after super returns.
        super(1, obj, (Class) target[0], (String) target[1], (String) target[2], 0);
        this.$returnType = i;
    }

    // Owner class, method name and JVM signature of the referenced function for each case.
    private static Object[] describe(int i) {
        String name;
        String signature;
        Class owner;
        switch(i) {
            case 0:
                owner = MobileConfigGate3.class;
                name = "isMaskEnabled";
                signature = "isMaskEnabled(Lcom/facebook/mobileconfig/factory/MobileConfigSafeContext;)Z";
                break;
            case 1:
                owner = MobileConfigGate3.class;
                name = "isNewCutoutEnabled";
                signature = "isNewCutoutEnabled(Lcom/facebook/mobileconfig/factory/MobileConfigSafeContext;)Z";
                break;
            case 2:
                owner = MobileConfigGate3.class;
                name = "isQuotePostEnabled";
                signature = "isQuotePostEnabled(Lcom/facebook/mobileconfig/factory/MobileConfigSafeContext;)Z";
                break;
            case 3:
                owner = ChatCoordinator.class;
                name = "validate";
                signature = "validate(Lcom/dalnera/creation/seaglass/model/SeaglassDocument;)Z";
                break;
            case 4:
                owner = ProductDetailsContext.class;
                name = "onToolClicked";
                signature = "onToolClicked-fKRVI0Q(Ljava/lang/String;)V";
                break;
            case 5:
                owner = ShoppingCartState.class;
                name = "settle";
                signature = "settle(Ljava/lang/Object;)V";
                break;
            case 6:
                owner = CallbackHolder.class;
                name = "onLeftTrimmerPositionUpdated";
                signature = "onLeftTrimmerPositionUpdated(F)V";
                break;
            case 7:
                owner = CallbackHolder.class;
                name = "onRightTrimmerPositionUpdated";
                signature = "onRightTrimmerPositionUpdated(F)V";
                break;
            case 8:
                owner = CallbackHolder.class;
                name = "onTouchUpdateStarted";
                signature = "onTouchUpdateStarted(Z)V";
                break;
            case 9:
                owner = VideoTrimController.class;
                name = "onTrimStartDragged";
                signature = "onTrimStartDragged$fbandroid_java_instagram_features_creation_photo_edit_bottomsheet_tools_videoedit_videoedit(I)V";
                break;
            case 10:
                owner = VideoTrimController.class;
                name = "onTrimEndDragged";
                signature = "onTrimEndDragged$fbandroid_java_instagram_features_creation_photo_edit_bottomsheet_tools_videoedit_videoedit(I)V";
                break;
            case 11:
                owner = MediaReorderController.class;
                name = "setMediaReorderFocus";
                signature = "setMediaReorderFocus(Z)V";
                break;
            case 12:
                owner = BoardScope.class;
                name = "onSlideMenuToolClicked";
                signature = "onSlideMenuToolClicked-fKRVI0Q(Ljava/lang/String;)Z";
                break;
            case 13:
                owner = ActionRecorder.class;
                name = "onOpenProductPicker";
                signature = "onOpenProductPicker(Ljava/lang/String;)V";
                break;
            case 14:
                owner = LiveSerpFragment.class;
                name = "openChain";
                signature = "openChain$fbandroid_java_instagram_features_search_surface_fragment_fragment(I)V";
                break;
            case 15:
                owner = AnimatorCoordinator.class;
                name = "unregister";
                signature = "unregister(Landroid/view/View;)V";
                break;
            case 16:
                owner = LiveSerpFragment.class;
                name = "logNewImpressions";
                signature = "logNewImpressions$fbandroid_java_instagram_features_search_surface_fragment_fragment(Ljava/util/Set;)V";
                break;
            case 17:
                owner = LiveSerpViewModel.class;
                name = "onGridPositionChanged";
                signature = "onGridPositionChanged(Linstagram/features/search/surface/fragment/LiveSerpGridPosition;)V";
                break;
            case 18:
                owner = LiveSerpController.class;
                name = "onTileHidden";
                signature = "onTileHidden(Ljava/lang/String;)V";
                break;
            case 19:
                owner = LiveSerpController.class;
                name = "logPostClickExit";
                signature = "logPostClickExit(J)V";
                break;
            case 20:
                owner = LiveBroadcastHandler.class;
                name = "onBroadcastEnded";
                signature = "onBroadcastEnded(Ljava/lang/String;)V";
                break;
            case 21:
                owner = Holder22.class;
                name = "logHcmModuleImpression";
                signature = "logHcmModuleImpression(Ljava/lang/String;)V";
                break;
            // Any code outside 0 to 21, including negative codes, describes
            // Holder22.logPostClickExit, which is also the action that invoke's default branch
            // runs.
            default:
                owner = Holder22.class;
                name = "logPostClickExit";
                signature = "logPostClickExit(J)V";
                break;
        }
        // The element order must match the indexes that the private constructor casts and reads.
        return new Object[]{owner, name, signature};
    }

    /**
     * Fills the fields common to both search logging paths. It is called from cases 14 and 16
     * after the caller has already written id, m_pk and the author key.
     */
    public static void putItemFields(AnalyticsEvent3 event, TileItem tileItem, SerpTile tile, LiveMediaHelper helper, LiveSerpItem item) {
        int position = item.position;
        // The formatter receives the quotient and remainder of position divided by 2: position 5
        // gives (2, 1) and position 0 gives (0, 0).
        event.putStringUnsafe("position", (String) helper.positionFormatter.invoke(position / 2, position % 2));
        event.putObject(LiveMediaHelper.MEDIA_TYPE, "media_type");
        event.putLong("type", 35L);
        event.putStringUnsafe("tracking_token", tileItem.trackingToken);
        event.putStringUnsafe("ranking_info_token", tile.tileItem.rankingInfoToken);
        String title = LiveMediaHelper.resolveTitle(item);
        // The resolved title is passed as both arguments of StringOps.extractId, and entity_id is
        // whatever NumberParsing.toLongOrNull makes of the result.
        event.putLong("entity_id", NumberParsing.toLongOrNull(StringOps.extractId(title, title)));
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj to the type its function expects, so an argument of the wrong type
        // fails with ClassCastException. Cases 0 to 3 and 12 return a boxed Boolean; every other
        // branch returns Unit.INSTANCE.
        switch (this.$returnType) {
            case 0: {
                // Cases 0 to 2 differ only in the config key they read. The argument must be a
                // non-null ConfigReader, and the boolean stored under that key is returned boxed.
                ConfigReader configReader = (ConfigReader) obj;
                Preconditions.requireNonNull(configReader);
                return Boolean.valueOf(CollectionUtils4.getMobileConfigBoolean(configReader, 36330505588009866L));
            }
            case 1: {
                ConfigReader configReader = (ConfigReader) obj;
                Preconditions.requireNonNull(configReader);
                return Boolean.valueOf(CollectionUtils4.getMobileConfigBoolean(configReader, 2342173514801113986L));
            }
            case 2: {
                ConfigReader configReader = (ConfigReader) obj;
                Preconditions.requireNonNull(configReader);
                return Boolean.valueOf(CollectionUtils4.getMobileConfigBoolean(configReader, 36330505586961276L));
            }
            case 3: {
                BoardData boardData = (BoardData) obj;
                // Only a validate result equal to 0 yields TRUE; every other result yields FALSE.
                if (((ChatCoordinator) ComposeUtils2.getReceiverOf(boardData, this)).validate(boardData) == 0) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 4: {
                // The Identifier is unwrapped to its string, and that string is used both to find
                // the receiver and as the argument to onToolClicked.
                String str = ((Identifier) obj).value;
                ((BoardScope) ComposeUtils2.getReceiverOf(str, this)).onToolClicked(str);
                return Unit.INSTANCE;
            }
            case 5:
                ((ShoppingCartState) this.receiver).settle(obj);
                return Unit.INSTANCE;
            case 6: {
                // The float is scaled by trimModel.scale and truncated toward zero. For example, f
                // 0.25 with scale 400 gives 100, and f -0.02 gives -8.
                float f = CollectionUtils4.toFloat(obj);
                CallbackHolder callbackHolder = (CallbackHolder) this.receiver;
                TrimModel trimModel = callbackHolder.model;
                int i = (int) (f * trimModel.scale);
                // beginUpdate and endUpdate bracket the write, and the token from the first call
                // is passed to the second. The callback runs only after the update is closed.
                int updateToken = TrimModel.beginUpdate(trimModel);
                // Negative results are stored as 0, but onLeftChanged below still receives the
                // unclamped i, so -8 stays -8 for the callback.
                CollectionUtils.setInt(trimModel.leftTrim, i < 0 ? 0 : i);
                TrimModel.endUpdate(trimModel, updateToken);
                CollectionUtils.invokeInt(callbackHolder.onLeftChanged, i);
                return Unit.INSTANCE;
            }
            case 7: {
                float f = CollectionUtils4.toFloat(obj);
                CallbackHolder callbackHolder = (CallbackHolder) this.receiver;
                TrimModel trimModel = callbackHolder.model;
                int i = (int) (f * trimModel.scale);
                int updateToken = TrimModel.beginUpdate(trimModel);
                IntStateBox rightTrim = trimModel.rightTrim;
                int max = (int) trimModel.scale;
                // Here the bound is an upper one, (int) scale. f 1.1 with scale 400 gives 440,
                // which is stored as 400, and onRightChanged still receives 440. No lower bound is
                // applied.
                CollectionUtils.setInt(rightTrim, i > max ? max : i);
                TrimModel.endUpdate(trimModel, updateToken);
                CollectionUtils.invokeInt(callbackHolder.onRightChanged, i);
                return Unit.INSTANCE;
            }
            case 8:
                ((CallbackHolder) this.receiver).onTouchStarted.invoke(obj);
                return Unit.INSTANCE;
            case 9: {
                int position = CollectionUtils4.toInt(obj);
                VideoTrimController videoTrimController = (VideoTrimController) this.receiver;
                // The trim bounds are refreshed before trimPosition is read, and onTrimStart fires
                // on every call. onTrimPositionChanged fires only when the current position is
                // below the dragged one: with current 3, position 5 reports 5 and position 2
                // reports nothing.
                VideoTrimController.refreshTrimBounds(videoTrimController);
                TrimCallbacks trimCallbacks = videoTrimController.trimCallbacks;
                trimCallbacks.onTrimStart.invoke();
                if (CollectionUtils4.toInt(videoTrimController.trimPosition.getValue()) < position) {
                    CollectionUtils.invokeInt(trimCallbacks.onTrimPositionChanged, position);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 10: {
                int position = CollectionUtils4.toInt(obj);
                VideoTrimController videoTrimController = (VideoTrimController) this.receiver;
                // Mirror of case 9 for the end handle, but without onTrimStart. The callback fires
                // only when the current position is above the dragged one, so current 8 with
                // position 6 reports 6.
                VideoTrimController.refreshTrimBounds(videoTrimController);
                if (CollectionUtils4.toInt(videoTrimController.trimPosition.getValue()) > position) {
                    CollectionUtils.invokeInt(videoTrimController.trimCallbacks.onTrimPositionChanged, position);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 11:
                ((MediaReorderController) this.receiver).reorderFocus.publish(obj);
                return Unit.INSTANCE;
            case 12: {
                String toolKey = ((Identifier) obj).value;
                BoardScope boardScope = (BoardScope) ComposeUtils2.getReceiverOf(toolKey, this);
                boolean handled = false;
                // The key is wrapped in a fresh Identifier to look up its handler in
                // boardScope.tools. If there is no handler, false is returned and the session is
                // left untouched.
                ToolHandler toolHandler = (ToolHandler) boardScope.tools.get(new Identifier(toolKey));
                if (toolHandler != null) {
                    ToolSession toolSession = boardScope.toolSession;
                    // A LockedLayer in the session's current args blocks the switch, and the
                    // result stays false.
                    if (!(toolSession.getArgs().layer instanceof LockedLayer)) {
                        boardScope.toolSession.dispatch(new ToolEvent(450));
                        // The args are read again after the ToolEvent dispatch, so bind gets the
                        // toolId and layer the session holds once that event is handled. The
                        // returned value is whatever notifyToolChanged reports.
                        Args args = toolSession.getArgs();
                        toolHandler.bind(args.toolId, args.layer);
                        handled = BoardScope.notifyToolChanged(boardScope, toolHandler);
                    }
                }
                return Boolean.valueOf(handled);
            }
            case 13: {
                String productId = (String) obj;
                ActionRecorder actionRecorder = (ActionRecorder) this.receiver;
                // Nothing happens unless enabledState is set. The picker call is built up front
                // but runs only when productId is null, blank, or rejected by tryHandle. Because
                // of the short-circuit order, tryHandle never sees a null or blank id. For
                // example, an empty string opens the picker, while an id that tryHandle accepts
                // does not.
                if (HashUtils3.isSet(actionRecorder.enabledState)) {
                    Function1 productHandler = actionRecorder.productHandler;
                    PickerHost pickerHost = actionRecorder.pickerHost;
                    PickerArgs pickerArgs = actionRecorder.pickerArgs;
                    DeferredCall openPicker = new DeferredCall(19, pickerHost, pickerArgs);
                    if (productId == null || StringOps.isBlank(productId) || !HashUtils3.tryHandle(productId, productHandler)) {
                        openPicker.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                int index = CollectionUtils4.toInt(obj);
                LiveSerpFragment liveSerpFragment = (LiveSerpFragment) this.receiver;
                Fragment fragment = liveSerpFragment.mParentFragment;
                // Every guard must pass before anything is built or logged: the parent is a
                // CompositeSerpTabbedFragment, an activity is attached, isVisible is not already
                // true, an item exists at index, the load state is not LoadingState, an adSlot is
                // present, and the layout has an entry at the same index. If any guard fails, the
                // call returns Unit with no effect.
                if ((fragment instanceof CompositeSerpTabbedFragment) && fragment != null && liveSerpFragment.getActivity() != null && !HashUtils3.isTrue(liveSerpFragment.isVisible)) {
                    LazyValue3 viewModelLazy = liveSerpFragment.liveViewModelLazy;
                    LiveSerpItem itemAt = ((LiveSerpViewModel) viewModelLazy.getValue()).getItemAt(index);
                    if (itemAt != null) {
                        LiveSerpViewModel liveSerpViewModel = (LiveSerpViewModel) viewModelLazy.getValue();
                        if (!(liveSerpViewModel.loadState.getValue() instanceof LoadingState)) {
                            AdSlot adSlot = liveSerpViewModel.adSlot;
                            if (adSlot != null) {
                                LayoutState layoutState = liveSerpViewModel.layout;
                                if (ListUtils4.getOrNull(layoutState.items, index) != null) {
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    // The layout params are turned into a map and checked for null
                                    // before adBuilder is called with the ad slot and that map.
                                    java.util.Map params = MapFactory.toMap(layoutState.params);
                                    Preconditions.checkNotNull(params);
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    Preconditions.checkIndex(liveSerpViewModel.adBuilder.invoke(adSlot, params), 1);
                                    // isVisible is set only after the ad is built. While it stays
                                    // true, the guard at the top rejects further calls on this
                                    // fragment.
                                    CollectionUtils4.setStateBoolean(liveSerpFragment.isVisible, true);
                                    try {
                                        LiveMediaHelper liveMediaHelper = (LiveMediaHelper) liveSerpFragment.searchViewModelLazy.getValue();
                                        UserSession userSession = liveMediaHelper.userSession;
                                        AnalyticsEvent3 createEvent = EventLoggerFactory.create(liveMediaHelper.renderer, userSession).createEvent(StringTable.getStringById(1249));
                                        // Fields are filled and the event is submitted only when
                                        // the event reports itself as sampled.
                                        if (createEvent.isSampled()) {
                                            SerpTile tile = itemAt.tile;
                                            TileItem tileItem = tile.tileItem;
                                            SearchContext searchContext = itemAt.searchContext;
                                            // id and m_pk both receive the item's resolved title.
                                            createEvent.putStringUnsafe("id", LiveMediaHelper.resolveTitle(itemAt));
                                            createEvent.putStringUnsafe("m_pk", LiveMediaHelper.resolveTitle(itemAt));
                                            TileItem authorItem = itemAt.tile.tileItem;
                                            // The author-derived values (key, id and
                                            // follow_status) are null when the tile item has no
                                            // authorRef, because getAuthor is called only when
                                            // authorRef is set.
                                            ViewMathUtils.putAuthorPk(createEvent, authorItem.authorRef != null ? AuthorKeys.pkOf(authorItem.getAuthor()) : null);
                                            putItemFields(createEvent, tileItem, tile, liveMediaHelper, itemAt);
                                            TileItem idItem = itemAt.tile.tileItem;
                                            String authorId = idItem.authorRef != null ? idItem.getAuthor().userInfo.id : null;
                                            createEvent.putStringUnsafe(StringTable3.lookupString(58), authorId);
                                            createEvent.putStringUnsafe(StringTable.getStringById(165), "user");
                                            TileItem statusItem = itemAt.tile.tileItem;
                                            createEvent.putStringUnsafe("follow_status",
                                                    statusItem.authorRef != null ? FollowStatusNames.toName(FollowStatusMapper.map(FollowStateReader.read(statusItem.getAuthor())))
                                                    : null);
                                            createEvent.putStringUnsafe("inventory_source", StringTable3.lookupString(336));
                                            String serpSessionId = searchContext.serpSessionId;
                                            // The serp session id is written both under
                                            // ClickMediaIdKey's key and as serp_session_id.
                                            // query_text is also repeated under a second table key
                                            // below.
                                            createEvent.putStringUnsafe(ClickMediaIdKey.getKey(), serpSessionId);
                                            createEvent.putStringUnsafe("serp_session_id", serpSessionId);
                                            String searchSessionId = searchContext.searchSessionId;
                                            createEvent.putStringUnsafe("search_session_id", searchSessionId);
                                            String rankToken = searchContext.rankToken;
                                            createEvent.putStringUnsafe("rank_token", rankToken);
                                            String queryText = searchContext.queryText;
                                            createEvent.putStringUnsafe("query_text", queryText);
                                            createEvent.putStringUnsafe(StringTable3.lookupString(59), queryText);
                                            EmptyBase2 contextParams = new SearchContextWriter(0);
                                            contextParams.put("search_session_id", searchSessionId);
                                            // Inside the nested search_context map a null serp
                                            // session id becomes an empty string, while the
                                            // top-level event fields keep null.
                                            contextParams.put("serp_session_id", serpSessionId == null ? "" : serpSessionId);
                                            contextParams.put("rank_token", rankToken);
                                            contextParams.put("query_text", queryText);
                                            createEvent.putMap(contextParams, "search_context");
                                            EventSubmitter.submit(createEvent);
                                        }
                                        Preconditions.checkState(StringLookup4.lookupString(10));
                                        throw ExceptionFactory.createAndThrow();
                                    } catch (Exception e) {
                                        // If anything in the logging block throws, isVisible is
                                        // reset to false before the exception is rethrown, so a
                                        // failure does not leave the guard above closed.
                                        InteropUtils.setStateFalse(liveSerpFragment.isVisible);
                                        throw e;
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 15:
                ((AnimatorCoordinator) this.receiver).unregister((View) obj);
                return Unit.INSTANCE;
            case 16: {
                Iterable iterable = (Iterable) obj;
                // The fragment is resolved from the argument through getReceiverWithIndex. Nothing
                // is logged unless the fragment counts as resumed and visible for its current
                // lifecycle state.
                LiveSerpFragment liveSerpFragment = (LiveSerpFragment) ViewMathUtils.getReceiverWithIndex(iterable, this, 0);
                if (liveSerpFragment.isResumedAndVisible(liveSerpFragment.mLifecycleRegistry.getCurrentState())) {
                    LiveSerpViewModel liveSerpViewModel = (LiveSerpViewModel) liveSerpFragment.liveViewModelLazy.getValue();
                    // The positions are copied into a list first. Each position is resolved with
                    // getItemAt, null items are skipped, and an item is kept only when
                    // seenItemIds.add returns true for its item id.
                    List positions = ListUtils4.copyToList(iterable);
                    ArrayList newItems = CollectionUtils4.newArrayList();
                    Iterator it = positions.iterator();
                    while (it.hasNext()) {
                        LiveSerpItem item = liveSerpViewModel.getItemAt(ComposerHelpers.nextIndex(it));
                        if (item != null && liveSerpViewModel.seenItemIds.add(item.tile.itemId)) {
                            newItems.add(item);
                        }
                    }
                    LiveMediaHelper liveMediaHelper = (LiveMediaHelper) liveSerpFragment.searchViewModelLazy.getValue();
                    for (LiveSerpItem liveSerpItem : (ArrayList<LiveSerpItem>) newItems) {
                        Preconditions.checkIndex(liveSerpItem, 0);
                        UserSession userSession = liveMediaHelper.userSession;
                        // Two events go out for each kept item: an impression event when that
                        // event is sampled, then a navigation entry when its own sampling check
                        // passes. The second event does not depend on the first.
                        AnalyticsEvent3 createEvent = EventLoggerFactory.create(liveMediaHelper.renderer, userSession).createEvent(StringTable.getStringById(2938));
                        if (createEvent.isSampled()) {
                            SerpTile tile = liveSerpItem.tile;
                            TileItem tileItem = tile.tileItem;
                            SearchContext searchContext = liveSerpItem.searchContext;
                            createEvent.putStringUnsafe("id", LiveMediaHelper.resolveTitle(liveSerpItem));
                            createEvent.putStringUnsafe("m_pk", LiveMediaHelper.resolveTitle(liveSerpItem));
                            TileItem authorItem = liveSerpItem.tile.tileItem;
                            createEvent.putLong("a_pk", authorItem.authorRef != null ? AuthorKeys.pkOf(authorItem.getAuthor()) : null);
                            putItemFields(createEvent, tileItem, tile, liveMediaHelper, liveSerpItem);
                            TileItem idItem = liveSerpItem.tile.tileItem;
                            String authorId = idItem.authorRef != null ? idItem.getAuthor().userInfo.id : null;
                            createEvent.putStringUnsafe(StringTable3.lookupString(58), authorId);
                            createEvent.putStringUnsafe(StringTable.getStringById(165), "user");
                            TileItem statusItem = liveSerpItem.tile.tileItem;
                            createEvent.putStringUnsafe("follow_status",
                                    statusItem.authorRef != null ? FollowStatusNames.toName(FollowStatusMapper.map(FollowStateReader.read(statusItem.getAuthor()))) : null);
                            createEvent.putStringUnsafe("inventory_source", StringTable3.lookupString(336));
                            // As in case 14, the top-level field under ClickMediaIdKey keeps a
                            // null session id and only the search_context map gets the
                            // empty-string substitute. This path writes no separate
                            // serp_session_id field.
                            String serpSessionId = searchContext.serpSessionId;
                            createEvent.putStringUnsafe(ClickMediaIdKey.getKey(), serpSessionId);
                            String searchSessionId = searchContext.searchSessionId;
                            createEvent.putStringUnsafe("search_session_id", searchSessionId);
                            String rankToken = searchContext.rankToken;
                            createEvent.putStringUnsafe("rank_token", rankToken);
                            String queryText = searchContext.queryText;
                            createEvent.putStringUnsafe("query_text", queryText);
                            EmptyBase2 contextParams = new LiveContextWriter(0);
                            contextParams.put("search_session_id", searchSessionId);
                            if (serpSessionId == null) {
                                serpSessionId = "";
                            }
                            contextParams.put("serp_session_id", serpSessionId);
                            contextParams.put("rank_token", rankToken);
                            contextParams.put("query_text", queryText);
                            createEvent.putMap(contextParams, "search_context");
                            // The navigation chain, fold and multi-window fields get the DEFAULT
                            // constants of their types rather than values taken from the item or
                            // the fragment.
                            createEvent.putStringUnsafe("canonical_nav_chain", NavChain.DEFAULT);
                            createEvent.putStringUnsafe(StringTable2.getString(47), ChainState.DEFAULT);
                            createEvent.putStringUnsafe("device_fold_orientation", FoldOrientation.DEFAULT);
                            createEvent.putStringUnsafe("device_fold_state", FoldState.DEFAULT);
                            createEvent.putValue(StringTable2.getString(161), MultiWindowState.DEFAULT);
                            createEvent.logEvent();
                        }
                        SearchContext clickContext = liveSerpItem.searchContext;
                        UserSession clickSession = liveMediaHelper.userSession;
                        NavigationEventBuilder createEntry = ObjectHelpers.createEntry(EventLoggerFactory.create(liveMediaHelper.renderer, clickSession).createEvent(StringTable.getStringById(1247)), 571);
                        if (ObjectHelpers.isSampled(createEntry)) {
                            String entrySerpSessionId = clickContext.serpSessionId;
                            if (entrySerpSessionId == null) {
                                entrySerpSessionId = "";
                            }
                            createEntry.setString("serp_session_id", entrySerpSessionId);
                            createEntry.setString("search_type", "LIVE_SERP");
                            createEntry.setString("selected_id", LiveMediaHelper.resolveTitle(liveSerpItem));
                            // selected_position holds the item's raw position, not the halved pair
                            // that putItemFields passes to the formatter.
                            createEntry.setLong("selected_position", ObjectHelpers.boxLong(liveSerpItem.position));
                            createEntry.setString(StringTable3.lookupString(33), "BROADCAST");
                            // The timestamp is taken separately for each item as its entry is
                            // built.
                            Long timestamp = LayoutInflaterUtils.nowMillis();
                            createEntry.setLong(StringTable.getStringById(1416), timestamp);
                            TileItem entryItem = liveSerpItem.tile.tileItem;
                            String selectedAuthorId = entryItem.authorRef != null ? entryItem.getAuthor().userInfo.id : null;
                            createEntry.setString(StringTable.getStringById(1415), selectedAuthorId);
                            createEntry.setSearchSessionId(clickContext.searchSessionId);
                            String entryQueryText = clickContext.queryText;
                            createEntry.setString("query_text", entryQueryText);
                            createEntry.setString("search_query_text", entryQueryText);
                            createEntry.setString("rank_token", clickContext.rankToken);
                            Boolean bool = Boolean.FALSE;
                            createEntry.setBoolean(StringTable.getStringById(2279), bool);
                            createEntry.setBoolean("is_tag", bool);
                            createEntry.setBoolean(StringTable.getStringById(1269), bool);
                            LayoutInflaterUtils.logDefaults(createEntry);
                            createEntry.logEvent();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                IntPair2 gridPosition = (IntPair2) obj;
                ((LiveSerpViewModel) ComposeUtils2.getReceiverOf(gridPosition, this)).gridPosition = gridPosition;
                return Unit.INSTANCE;
            }
            case 18: {
                // The controller is also cast to SearchFragment to reach userSessionLazy, so the
                // receiver must be both types. obj is logged as a single impression and then added
                // to pendingSelections only if it is not already there, so repeated calls leave
                // one entry.
                LiveSerpController liveSerpController = (LiveSerpController) ComposeUtils2.getReceiverOf(obj, this);
                String originalName = SearchFragment.__redex_internal_original_name;
                ImpressionLogger.forSession(ObjectHelpers.getUserSession(((SearchFragment) liveSerpController).userSessionLazy)).logImpressions(Collections.singletonList(obj), true);
                SnapshotStateList pendingSelections = liveSerpController.pendingSelections;
                if (!pendingSelections.contains(obj)) {
                    pendingSelections.add(obj);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                long value = CollectionUtils4.toLong(obj);
                LiveSerpController liveSerpController = (LiveSerpController) this.receiver;
                String originalName = SearchFragment.__redex_internal_original_name;
                // hasPendingLoad is cleared on every call, before the null checks. Logging happens
                // only when fallbackKey and the resolved FeedLogger are both non-null.
                liveSerpController.hasPendingLoad = false;
                PivotState pivotState = liveSerpController.fallbackKey;
                if (pivotState != null) {
                    FeedLogger feedLogger = LiveSerpController.resolveDataController(liveSerpController);
                    if (feedLogger != null) {
                        // The grid state's dataId is passed only when hasSearchInput is true and
                        // is null otherwise. The long taken from obj is the last argument.
                        feedLogger.logEntry(liveSerpController.layoutMode, pivotState.pivot, pivotState.source, pivotState.tag, liveSerpController.pendingQuery, HashUtils3.isTrue(liveSerpController.hasSearchInput) ? LiveSerpController.buildGridState(liveSerpController).dataId : null, value);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 20: {
                // obj is converted to a string and handed, together with the stored receiver, to
                // the static onBroadcastEnded.
                String value = CollectionUtils4.toStringValue(obj);
                LiveBroadcastHandler.onBroadcastEnded((LiveBroadcastHandler) this.receiver, value);
                return Unit.INSTANCE;
            }
            case 21:
                ViewMathUtils.getReceiverWithIndex((String) obj, this, 0);
                return Unit.INSTANCE;
            default: {
                // Reached for any code outside 0 to 21. obj is converted to a long and passed with
                // the receiver to Holder22.logPostClickExit.
                long value = CollectionUtils4.toLong(obj);
                Holder22.logPostClickExit((Holder22) this.receiver, value);
                return Unit.INSTANCE;
            }
        }
    }
}
