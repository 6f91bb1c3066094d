/*
 * A single Function1 class whose invoke runs one of many unrelated callbacks chosen by kind, using
 * the two captured objects first and second plus the single argument. The cases include frame-time
 * tracking, ordering tests, analytics annotations, producer wrapping, header insertion, view
 * construction and impression logging. Side-effect cases return Unit.INSTANCE; the others return a
 * built object, a Boolean, a pair or a traversal signal. Kinds without their own case, including
 * 22, 24 and any unknown value, fall through to default tile-view logging.
 */
package app.ui;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.dalnera.barcelona.permalink.data.repository.PermalinkScreenCoordinator;
import com.dalnera.barcelona.permalink.viewmodel.PermalinkContentStateHolder;
import com.dalnera.barcelona.sponsored.ui.AdSingleTapLoggingKt;
import com.dalnera.common.session.UserSession;
import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import libraries.foa.products.accountswitcher.model.UserAccountInfo;

import redex.$StoreFenceHelper;

// 多路單參數 lambda，實際行為由 `kind` 決定
public final class MultiplexFunction1 extends LambdaBase implements Function1 {
    /**
     * Both captures are set once in a constructor and cast per kind in invoke, so pairing a kind
     * with captures of other types fails with ClassCastException only when invoked.
     */
    public final Object first;
    public final Object second;
    public final int kind;

    // 語義角色（kind 決定用法）：
    //  - kind=0  : first=PlaybackTracker，second=CounterHolder10（captured mutable state）
    //  - kind=7  : first=List（收集目標），second=Map
    //  - kind=9  : first=IgDelegationConfig，second=ProducerConfig
    //  - kind=11 : first=ErrorInfo，second=LoginState
    //  - kind=12 : first=UserSession，second=LoginState
    //  - kind=13 : first=FailureInfo，second=Object（media 或 null）
    //  - kind=14 : first=Object，second=DeliveryQueue
    //  - kind=15 : first=Object，second=DeliveryQueue
    //  - kind=16 : first=VideoPlayerController，second=建立 view 的來源
    //  - kind=17 : second=ValueListener
    //  - kind=19 : first=RowBinder，second=ViewLookup 的來源
    //  - kind=20 : first=Function1 send，second=Map（Range header 注入）
    //  - kind=26 : first=InformWrapper，second=LiveSerpFragment
    //  - kind=27 : first=SheetPresenter，second=LiveSerpFragment
    public MultiplexFunction1(int kind, Object first, Object second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // kind 為 22 或 24 時 first/second 對調
    public MultiplexFunction1(TextPayload itemKeys, ImpressionKeySource wrapperKeys, int kind) {
        super(1);
        this.kind = kind;
        if (kind != 22 && kind != 24) {
            this.first = wrapperKeys;
            this.second = itemKeys;
        } else {
            this.second = wrapperKeys;
            this.first = itemKeys;
        }
    }

    @Override
    public final Object invoke(Object param) {
        long ns;
        switch (kind) {
            // param is a long timestamp. The first call, with lastTimestamp still 0, assumes a
            // 1/60 s step; later calls divide the difference by 1e9, so stamps 16,666,667 apart
            // give about 0.0167 s.
            case 0: {
                long newTime = CollectionUtils4.asLong(param);
                CounterHolder10 holder = (CounterHolder10) second;
                double deltaTime = (holder.lastTimestamp == 0L) ? (1 / 60.0) : ((newTime - holder.lastTimestamp) / 1_000_000_000.0);
                // The stored timestamp is updated before the tracker runs, so the next call
                // measures from this one even if update throws.
                holder.lastTimestamp = newTime;
                ((PlaybackTracker) first).update(deltaTime, System.currentTimeMillis());
                return Unit.INSTANCE;
            }
            // Registers first as a navigation callback on second's host navigator; param is
            // ignored.
            case 1: {
                ((ScreenHost) second).host.navigator.callbacks.add((NavigationCallback) first);
                return Unit.INSTANCE;
            }
            // param must be non-null. When the coordinator's option is on, the thread state is
            // first updated with param. The result is passed to the coordinator's updateState, and
            // the reply target is looked up in the media store, giving null when missing. The
            // reply is then replaced, and a final thread-state update is built from the reply
            // name.
            case 2: {
                RuntimeChecks.requireNonNull(param);
                MeasureResult8 cal = (MeasureResult8) first;
                PermalinkScreenCoordinator screenState = (PermalinkScreenCoordinator) second;
                boolean sp = CollectionUtils4.isTrue(screenState.options.isEnabled);
                MeasureResult8 publish = cal;
                if (sp) {
                    RuntimeChecks.requireNonNull(publish);
                    publish = ThreadStateHelpers.updateThreadState(publish, new MediaLookupFunction(param, 4));
                }
                PermalinkScreenCoordinator.updateState(screenState, new MediaLookupFunction(publish, 8));
                MediaModel4 em = screenState.mediaStore.find(screenState.args.mediaKey.id);
                TextAppInfoImpl targetMedia = (em != null) ? new TextAppInfoImpl(em) : null;
                MediaSettingsState2 replyInfo = screenState.args.replyInfo;
                String primaryKey = replyInfo.primaryKey;
                String name = replyInfo.name;
                MeasureResult8 replaced = ReplyReplacer.replaceReplyInThread(publish, targetMedia, primaryKey, name);
                RuntimeChecks.requireNonNull(replaced);
                return ThreadStateHelpers.updateThreadState(replaced, new DispatchingFunction4(name, 22));
            }
            // Builds a comment list from the list param starting at offset 0. Both seen maps are
            // new on every call, so nothing seen carries over between invocations. The current
            // time in seconds is passed along.
            case 3: {
                List param2 = (List) param;
                RuntimeChecks.checkIndex(param2, 0);
                PermalinkContentStateHolder source = (PermalinkContentStateHolder) second;
                CommentSource appInfo = (CommentSource) first;
                CommentListBuilder mediaType = source.commentListBuilder;
                TextAppInfo threadID = source.textAppInfo;
                LinkedHashMap recipientUserID = CollectionUtils4.newLinkedHashMap();
                LinkedHashMap mediaList = CollectionUtils4.newLinkedHashMap();
                CommentListArgs cArgs = new CommentListArgs();
                cArgs.appInfo = threadID;
                cArgs.offset = 0;
                cArgs.seenIds = recipientUserID;
                cArgs.seenKeys = mediaList;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return mediaType.buildCommentList(cArgs, appInfo, null, param2, ComposeHelpers.currentTimeSeconds());
            }
            // Returns true when the pair's seam index is greater than the captured one, with ties
            // broken by a greater SortKey value; case 5 is the strict mirror. For pair (value 3,
            // index 2) against captured (value 5, index 2), kind 4 gives false and kind 5 gives
            // true, and fully equal keys give false in both.
            case 4: {
                Pair2 pair = (Pair2) param;
                RuntimeChecks.requireNonNull(pair);
                SortKey idx1 = (SortKey) pair.first;
                SortKey idx2 = (SortKey) first;
                ReplySeam idx1Key = (ReplySeam) pair.second;
                ReplySeam idx2Key = (ReplySeam) second;
                return (idx1Key.index > idx2Key.index) || (idx1Key.index == idx2Key.index && idx1.value > idx2.value);
            }
            case 5: {
                Pair2 pair = (Pair2) param;
                RuntimeChecks.requireNonNull(pair);
                SortKey idx1 = (SortKey) pair.first;
                SortKey idx2 = (SortKey) first;
                ReplySeam idx1Key = (ReplySeam) pair.second;
                ReplySeam idx2Key = (ReplySeam) second;
                return (idx1Key.index < idx2Key.index) || (idx1Key.index == idx2Key.index && idx1.value < idx2.value);
            }
            // Adds first as a listener only when it is non-null, but returns the SwitchDisposable2
            // either way; param is ignored.
            case 6: {
                if (first != null) {
                    VideoPlayerController hotList = (VideoPlayerController) second;
                    hotList.listeners.add(first);
                }
                return new SwitchDisposable2(52, first, second);
            }
            // Visits one node, and only an ActiveValueHolder that is visible, active and attached
            // records anything. toIndex 0 stores its bounds in the map under fromIndex, 1 appends
            // a (fromIndex, bounds) pair to the list only when fromIndex is non-null, and any
            // other value throws. The traversal is always told to continue.
            case 7: {
                ValueHolderBase m = (ValueHolderBase) param;
                RuntimeChecks.requireNonNull(m);
                if (m instanceof ActiveValueHolder) {
                    ActiveValueHolder active = (ActiveValueHolder) m;
                    if (active.visible && active.active) {
                        CoordinatorNode coord = ViewUtils2.getCoordinator(active);
                        if (coord.isAttached()) {
                            Attachment2 bounds = AdSingleTapLoggingKt.getBounds(coord);
                            switch (active.toIndex.intValue()) {
                                case 0: {
                                    ((java.util.Map) second).put(active.fromIndex, bounds);
                                    break;
                                }
                                case 1: {
                                    Integer fromIndex = active.fromIndex;
                                    if (fromIndex != null) {
                                        Object tuple = CollectionUtils4.pairOf(fromIndex, bounds);
                                        ((List) first).add(tuple);
                                    }
                                    break;
                                }
                                default:
                                    throw CollectionUtils4.newUnsupportedError();
                            }
                        }
                    }
                }
                return TraversalResult.ContinueTraversal;
            }
            // Copies the captured track, with start and end times read from the captured pair by
            // two helpers; param is ignored.
            case 8: {
                AudioOverlayTrack em = (AudioOverlayTrack) second;
                AudioOverlayTrackBuilder builder = new AudioOverlayTrackBuilder(em);
                Pair2 range = (Pair2) first;
                builder.startTimeInVideoMs = InteropUtils.pairIntValue(range);
                builder.endTimeInVideoMs = InteropHelpers.unboxInt(range);
                return builder.build();
            }
            // The wrapping order matters: the ContextualProducer, added when delegation is
            // enabled, goes inside the HandoffProducer, which is added only when a factory exists.
            // With neither, the input producer is returned unchanged.
            case 9: {
                ImageProducer inputs = (ImageProducer) param;
                RuntimeChecks.requireNonNull(inputs);
                if (CollectionUtils4.isTrue(((IgDelegationConfig) first).settings.enabled)) {
                    inputs = new ContextualProducer(DefaultContext.DEFAULT, null, inputs);
                }
                ProducerFactory factory = ((ProducerConfig) second).factory;
                Object producer = inputs;
                if (factory != null) {
                    HandoffProducer com = new HandoffProducer();
                    com.delegateFetcher = inputs;
                    com.handoffExecutor = factory;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    producer = com;
                }
                return producer;
            }
            // param is an int status code. It is logged, together with the size of first as the
            // count, through the logger currently held in second's loggerFlow.
            case 10: {
                int statusCode = CollectionUtils4.asInt(param);
                AnalyticsLogger3 logger = (AnalyticsLogger3) ((DiscardFragment) second).loggerFlow.getValue();
                int count = ViewMathUtils.listSize(first);
                AnalyticsLogger3.logCount(logger, StringTable4.lookupString(313), statusCode, count);
                return Unit.INSTANCE;
            }
            // A null error type is logged as "unknown", and the login type name comes from
            // LoginTypes.
            case 11: {
                MetadataProvider provider = ViewMathUtils.asProvider(param);
                String errorType = ((ErrorInfo) first).errorType;
                if (errorType == null) {
                    errorType = "unknown";
                }
                provider.annotateString("error_type", errorType);
                LoginState loginState = (LoginState) second;
                provider.annotateString("login_type", LoginTypes.nameOf(loginState.loginType));
                return Unit.INSTANCE;
            }
            // A null CAA login type becomes "unknown", but loginState.activity must be non-null,
            // because both state checks below are called on it.
            case 12: {
                MetadataProvider provider = ViewMathUtils.asProvider(param);
                provider.annotateString("user_id", ((UserSession) first).userId);
                LoginState loginState = (LoginState) second;
                provider.annotateString("login_type", LoginTypes.nameOf(loginState.loginType));
                CaaLoginType type = loginState.caaLoginType;
                provider.annotateString("caa_login_type", (type != null) ? type.name() : "unknown");
                Activity activity = loginState.activity;
                provider.annotateString("is_finishing", String.valueOf(activity.isFinishing()));
                provider.annotateString("is_destroyed", String.valueOf(activity.isDestroyed()));
                return Unit.INSTANCE;
            }
            // failure_detail is added only when non-null. The media type check tests video before
            // photo; a null second gives "unknown" and any other non-null value throws, so this
            // kind accepts only video, photo or null media.
            case 13: {
                MetadataProvider metadataProvider = (MetadataProvider) param;
                RuntimeChecks.checkIndex(metadataProvider, 0);
                FailureInfo msg = (FailureInfo) first;
                metadataProvider.annotateString(StringTable5.getString(222), msg.messageKey);
                metadataProvider.annotateString("failure_reason", msg.failureReason);
                String replyId = msg.failureDetail;
                if (replyId != null) {
                    metadataProvider.annotateString("failure_detail", replyId);
                }
                Object ex = second;
                String mediaType;
                if (MediaChecks.isVideo(ex)) {
                    mediaType = "video";
                } else {
                    if (CollectionUtils4.isPhoto(ex, false)) {
                        mediaType = "photo";
                    } else if (ex == null) {
                        mediaType = "unknown";
                    } else {
                        throw CollectionUtils4.newUnsupportedError();
                    }
                }
                metadataProvider.annotateString("media_type", mediaType);
                metadataProvider.annotateString("soc", ObjectHelpers.getStringValue(SocUtils.DEFAULT));
                metadataProvider.annotateInt("os_api", Build.VERSION.SDK_INT);
                metadataProvider.annotateString("surface", StringTable.lookup(2227));
                return Unit.INSTANCE;
            }
            // Both kinds offer the pair (first, param) to second's pending queue and do nothing
            // else.
            case 14:
            case 15: {
                DeliveryQueue queue = (DeliveryQueue) second;
                ThreadLocal local = DeliveryQueue.currentLocal;
                queue.pending.offer(CollectionUtils4.pairOf(first, param));
                return Unit.INSTANCE;
            }
            // second is invoked with param to create the view, which must be a ViewGroup. Only a
            // VideoUri is handed to the controller as its surface, and the view is returned in
            // both cases.
            case 16: {
                RuntimeChecks.requireNonNull(param);
                Object created = FunctionHelpers.invokeWith(second, param);
                VideoPlayerController ndVideoController = (VideoPlayerController) first;
                ViewGroup videoView = (ViewGroup) created;
                if (videoView instanceof VideoUri) {
                    VideoUri videoSurfaceView = (VideoUri) videoView;
                    RuntimeChecks.requireNonNull(videoSurfaceView);
                    ndVideoController.videoSurface = videoSurfaceView;
                }
                return videoView;
            }
            // Passes first to the listener's callback; param is ignored.
            case 17: {
                ValueListener store = (ValueListener) second;
                store.callback.invoke(first);
                return Unit.INSTANCE;
            }
            // Stores second under first's header key in the param map, which must be non-null, and
            // returns what putMapEntry returns.
            case 18: {
                java.util.Map headers = (java.util.Map) param;
                RuntimeChecks.requireNonNull(headers);
                return ComposeHelpers2.putMapEntry(((UserAccountInfo) first).headerKey, second, headers);
            }
            // Wraps the row's new content view in a ContainerView whose header comes from the
            // lookup on second and whose body is created lazily. Returns the container paired with
            // a lambda bound to the row, the container and the content view.
            case 19: {
                android.content.Context ctx = (android.content.Context) param;
                RuntimeChecks.checkIndex(ctx, 0);
                RowBinder rawRow = (RowBinder) first;
                android.widget.FrameLayout contentView = rawRow.factory.createView(ctx, null, false);
                Object factory = second;
                ViewLookup lazy = new ViewLookup(factory, 32);
                ContainerView binder = new ContainerView(ctx);
                binder.header = (ViewGroup) lazy.invoke();
                binder.lazyBody = LazyFactory.create(new IndexedInitializer(170));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                binder.addView(contentView);
                DispatchLambda28 lambdaKey = new DispatchLambda28(15, rawRow, binder, contentView);
                return CollectionUtils4.pairOf(binder, lambdaKey);
            }
            // param is a long offset. A Range header built from a table string, that offset and
            // "-" is added to the captured map, and first is called with the result.
            case 20: {
                ns = CollectionUtils4.asLong(param);
                Function1 r2 = (Function1) first;
                java.util.Map headers = (java.util.Map) second;
                Object immutableList = ComposeHelpers2.putMapEntry("Range", StringConcat.joinWithSeparator(StringTable5.getString(78), ns, "-"), headers);
                return r2.invoke(immutableList);
            }
            // Logs an item impression at the position only when second is non-null; first is read
            // as TextPayload.
            case 21: {
                long positionMs = CollectionUtils4.asLong(param);
                ItemImpressionKeySource wrapperKeys = (ItemImpressionKeySource) second;
                if (wrapperKeys != null) {
                    TextPayload itemKeys = (TextPayload) first;
                    ItemImpressionLogger.INSTANCE.logImpression(itemKeys, wrapperKeys, positionMs);
                }
                return Unit.INSTANCE;
            }
            // The reverse layout of case 21: first is the key source and second the payload, and
            // nothing is logged when first is null.
            case 23: {
                long positionMs = CollectionUtils4.asLong(param);
                ImpressionKeySource wrapper = (ImpressionKeySource) first;
                if (wrapper != null) {
                    TextPayload itemKeys = (TextPayload) second;
                    TileEventLogger.INSTANCE.logTileView(itemKeys, wrapper, positionMs);
                }
                return Unit.INSTANCE;
            }
            // Prefers the pair's keySource for a tile view and falls back to itemSource for an
            // item impression only when keySource is null. A null pair, or two null sources, logs
            // nothing.
            case 25: {
                long positionMs = CollectionUtils4.asLong(param);
                ImpressionPair pair = (ImpressionPair) second;
                if (pair != null) {
                    TextPayload itemKeys = (TextPayload) first;
                    ImpressionKeySource wrapperKeys = pair.keySource;
                    if (wrapperKeys != null) {
                        TileEventLogger.INSTANCE.logTileView(itemKeys, wrapperKeys, positionMs);
                    } else {
                        ItemImpressionKeySource itemKeys2 = pair.itemSource;
                        if (itemKeys2 != null) {
                            ItemImpressionLogger.INSTANCE.logImpression(itemKeys, itemKeys2, positionMs);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Builds a standalone view, inside a fresh FrameLayout, for the first item from the
            // page source's buildItems. Each of the three item model types gets its own binder and
            // holder, and any other type throws IllegalStateException.
            case 26: {
                android.content.Context ctx = ViewMathUtils.asContext(param);
                SectionSource model = (SectionSource) ((LiveSerpFragment) second).pageSourceLazy.getValue();
                InformWrapper tool = (InformWrapper) first;
                Author platform = tool.author;
                InformStrings config = tool.strings;
                String title = config.ownerId;
                String subtitle = config.title;
                String text = config.subtitle;
                ArgChecks.checkAll(platform, title, subtitle);
                RuntimeChecks.requireNonEmpty(text);
                android.widget.FrameLayout container = new android.widget.FrameLayout(ctx);
                android.view.LayoutInflater inf = android.view.LayoutInflater.from(container.getContext());
                SearchItemModel item = (SearchItemModel) ListUtils4.firstOf(model.buildItems(platform, title, subtitle, text).items);
                ViewHolderBase holder;
                if (item instanceof ItemModel4) {
                    InformMessageBinder binder = new InformMessageBinder(model.clickHandler, model.listener);
                    RuntimeChecks.requireNotNull(inf);
                    View view = InformViewFactory.inflate(inf, container);
                    holder = new ViewHolderWrapper(view);
                    binder.bind((ItemModel4) item, (ViewHolderWrapper) holder);
                } else if (item instanceof ItemModel5) {
                    Listener8 l = model.viewTracker;
                    StringResolver2 vt = model.listener;
                    RuntimeChecks.requireNonNull(l);
                    EmptyStateRowFactory emptyStateRowFactory = new EmptyStateRowFactory();
                    emptyStateRowFactory.viewTracker = l;
                    emptyStateRowFactory.listener = vt;
                    emptyStateRowFactory.binder = new EmptyStateBinder(emptyStateRowFactory);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    RuntimeChecks.requireNotNull(inf);
                    View view = EmptyStateViewFactory.inflate(inf, container);
                    EmptyStateViewHolder emptyStateViewHolder = new EmptyStateViewHolder(view);
                    holder = emptyStateViewHolder;
                    // The empty-state view must carry a ListCellViewHolder2 tag, because that
                    // holder's frame is resized below.
                    if (!(view.getTag() instanceof ListCellViewHolder2)) {
                        throw ViewErrors.newError();
                    }
                    emptyStateRowFactory.bind((ItemModel5) item, emptyStateViewHolder);
                    Object vh = holder.itemView.getTag();
                    // The frame height is then set to -2, the value of
                    // ViewGroup.LayoutParams.WRAP_CONTENT, so the row sizes to its content.
                    RuntimeChecks.requireNotNullMessage(vh, StringTable.lookup(2384));
                    ((ListCellViewHolder2) vh).frame.getLayoutParams().height = -2;
                } else if (item instanceof ItemModel6) {
                    AsyncLoadListener asyncLoadListener = model.asyncLoadListener;
                    StringResolver2 l = model.listener;
                    RuntimeChecks.requireNonNull(asyncLoadListener);
                    StickerRowFactory newInstance = new StickerRowFactory();
                    newInstance.asyncLoadListener = asyncLoadListener;
                    newInstance.listener = l;
                    newInstance.binder = new DelegatingListener2(newInstance);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    RuntimeChecks.requireNotNull(inf);
                    View view = ItemViewFactory.inflate(inf, container);
                    StickerViewHolder stickerViewHolder = new StickerViewHolder(view);
                    holder = stickerViewHolder;
                    newInstance.bind((ItemModel6) item, stickerViewHolder);
                } else {
                    throw CollectionUtils4.newIllegalStateError("Unsupported inform module row");
                }
                View result = holder.itemView;
                RuntimeChecks.requireNonNullView(result);
                return result;
            }
            // Assigns first as second's bottom sheet presenter when invoked and returns a
            // ModalFlowDisposable over both; param is ignored.
            case 27: {
                LiveSerpFragment coordinator = (LiveSerpFragment) second;
                SheetPresenter presenter = coordinator.bottomSheetPresenter = (SheetPresenter) first;
                return new ModalFlowDisposable(6, presenter, coordinator);
            }
            // Handles 22, 24 and every other kind without its own case: it logs a tile view at the
            // long position when second is non-null, reading first as TextPayload.
            default: {
                long positionMs = CollectionUtils4.asLong(param);
                ImpressionKeySource wrapper = (ImpressionKeySource) second;
                if (wrapper != null) {
                    TextPayload itemKeys = (TextPayload) first;
                    TileEventLogger.INSTANCE.logTileView(itemKeys, wrapper, positionMs);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
