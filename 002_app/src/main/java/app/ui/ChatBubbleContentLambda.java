/*
 * Renders one of two chat bubble variants during composition, chosen by branch: 0 for a
 * MediaBubbleItem with LuxDataAlt data, 1 for a StyledBubbleItem with LuxData data. Both paths
 * read composition locals (Android context, theme flag, service locator, density) and rebuild
 * cached objects through the composer's slot table only when their inputs change. Each path then
 * derives an impression key from the luxData fields, the item's viewId and a response ID held in
 * remembered state, and hands a remembered callback holder plus an impression tracker to the
 * layout call. Cached values are matched to slots by call position, so every composition must
 * reach nextSlot in the same order.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Each instance is bound to one branch for life; item, luxData and holder are typed only when
 * invoke casts them, so a mismatch between branch and argument types fails with ClassCastException
 * during composition.
 */
public final class ChatBubbleContentLambda extends LambdaBase implements TwoArgLambda {
    public final int branch;
    public final Object item;
    public final Object luxData;
    public final Object holder;

    /**
     * Arguments arrive as branch, holder, item, luxData, which differs from the field order, so
     * callers must pass holder second.
     */
    public ChatBubbleContentLambda(int branch, Object holder, Object item, Object luxData) {
        super(2);
        this.branch = branch;
        this.item = item;
        this.luxData = luxData;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedBits;
        UiComposer composer;
        int traceKey;
        switch (branch) {
            case 0: {
                composer = (UiComposer) obj;
                changedBits = ComposerUtils.changedBits(obj2);
                // The body runs only when shouldRecompose allows it, given the changed bits and
                // whether their low two bits equal 2; otherwise skipToGroupEnd keeps the previous
                // output.
                if (ComposerUtils.shouldRecompose(composer, changedBits, ComposerUtils.bitsEqual(changedBits & 3, 2))) {
                    // Tracing is bracketed only while it is active, so switching it off leaves the
                    // composition steps unchanged.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(1824378874);
                    }
                    Object capturedContext = ModifierChain2.getLocalAndroidContext(composer);
                    boolean isDark = ChatDefaultThemeFlag.isDefaultTheme(composer);
                    // A new context discards the cached slot, and so does an empty slot on first
                    // composition; otherwise the stored ContentSlot2 is reused.
                    boolean contextChanged = composer.changed(capturedContext);
                    Object slotTableRecord = composer.nextSlot();
                    ContentSlot2 slot2 = (ContentSlot2) (contextChanged || slotTableRecord == ComposerEmpty.EMPTY
                            ? ComposeHelpers.createSlot(composer) : slotTableRecord);
                    Preconditions.requireNonNullSlot(slot2);
                    // The slot factory depends on both the slot and the theme flag; because slot2
                    // is replaced whenever the context changes, a context change also rebuilds the
                    // factory.
                    boolean slotChanged = ActionStateHelper.changedWeakObjectBool(composer, slot2, isDark);
                    Object slotFactoryRecord = composer.nextSlot();
                    if (slotChanged || slotFactoryRecord == ComposerEmpty.EMPTY) {
                        slotFactoryRecord = SlotFactory.create(slot2, isDark);
                        composer.updateRememberedValue(slotFactoryRecord);
                    }
                    SlotFactory slotFactory = (SlotFactory) slotFactoryRecord;
                    MediaBubbleItem media = (MediaBubbleItem) this.item;
                    // The file-card state is rebuilt from the item only when the item itself
                    // changes; it is later read for its thumbnail URL and primary flag.
                    boolean mediaChanged = composer.changed(media);
                    Object cachedFileCardState = composer.nextSlot();
                    if (mediaChanged || cachedFileCardState == ComposerEmpty.EMPTY) {
                        cachedFileCardState = FileCardStateFactory.create(media);
                        composer.updateRememberedValue(cachedFileCardState);
                    }
                    ReplyState2 replyState = (ReplyState2) cachedFileCardState;
                    Class<GetOperation> dataProviderClass = GetOperation.class;
                    LocalKey serviceLocatorLocalKey = HatchLocalKey.localKey;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    ServiceLocator serviceLocator = (ServiceLocator) CompositionLocalConsumer.read(serviceLocatorLocalKey, composerImpl);
                    Iterator entryIterator = ServiceLocator.entryIterator(dataProviderClass, serviceLocator);
                    boolean hasNext;
                    String rememberKey;
                    // Advance until an entry keyed by GetOperation is found
                    do {
                        hasNext = entryIterator.hasNext();
                        // The loop stops at the first entry keyed by GetOperation or when entries
                        // run out; resetting rememberKey here gives it a defined null value, which
                        // stays unless an impression key survives below.
                        rememberKey = null;
                    } while (hasNext && !MapUtils.nextKeyIs(GetOperation.class, entryIterator));
                    // The response payload sits in remembered mutable state that is also handed to
                    // the click handler; it is read twice, here for the ID and again below as
                    // savedResponse.
                    MutableState responseIdState = ComposeHelpers.rememberMutableState(composer);
                    TextPayload responsePayload = (TextPayload) responseIdState.getValue();
                    java.util.Map attributes;
                    String responseId;
                    // A null payload or a null attribute map yields a null responseId, which in
                    // turn turns off impression tracking below.
                    if (responsePayload != null && (attributes = responsePayload.attributes) != null) {
                        responseId = BundleUtils2.getStringFromMap(ResponseKeys.ResponseId, attributes);
                    } else {
                        responseId = null;
                    }
                    LuxDataAlt luxDataRef = (LuxDataAlt) this.luxData;
                    // The trailing false is specific to this branch; branch 1 makes the same call
                    // with true.
                    ImpressionKeySource impressionKey = ImpressionKeySource.create(luxDataRef.sessionId, luxDataRef.requestId, luxDataRef.userId, luxDataRef.configName, media.viewId, false);
                    // Tracking needs both parts: if the key source is null, or responseId is null
                    // or blank, impressionKey becomes null.
                    if (impressionKey == null || responseId == null || StringUtils3.isBlank(responseId)) {
                        impressionKey = null;
                    }
                    // The possibly null key is also kept in remembered state, which the click
                    // handler receives.
                    MutableState impressionKeyState = StateHolder3.remember(composer, impressionKey);
                    TextPayload savedResponse = (TextPayload) responseIdState.getValue();
                    if (impressionKey != null) {
                        // responseId cannot be null here because a null ID already cleared
                        // impressionKey; the throw only satisfies the null check.
                        if (responseId == null) {
                            throw ContextUtils.createNullPointer();
                        }
                        // rememberTrackedView receives this combined key, or null when tracking is
                        // off.
                        rememberKey = ViewImpressionTracker.buildImpressionKey(impressionKey, responseId);
                    }
                    // The SignalCallback is rebuilt when either the impression key or the saved
                    // payload changes, so the function given to the tracker closes over the
                    // current pair.
                    boolean impressionResponseChanged = ComposerFlags.changedTwoObjects(composer, impressionKey, savedResponse);
                    Object impressionHolder = composer.nextSlot();
                    if (impressionResponseChanged || impressionHolder == ComposerEmpty.EMPTY) {
                        impressionHolder = new SignalCallback(savedResponse, impressionKey, 22);
                        composer.updateRememberedValue(impressionHolder);
                    }
                    // The same tracker instance is shared by the click handler, the content lambda
                    // and the effect below.
                    ViewImpressionTracker impressionTracker = AnimatedViewModifier.rememberTrackedView(composer, rememberKey, (Function1) impressionHolder);
                    // A fresh DelayedUpdateScheduler is created whenever the thumbnail URL
                    // changes, so each thumbnail gets its own scheduler instance.
                    boolean thumbUrlChanged = composer.changed(replyState.thumbnailUrl);
                    Object sizeTracker = composer.nextSlot();
                    if (thumbUrlChanged || sizeTracker == ComposerEmpty.EMPTY) {
                        sizeTracker = new DelayedUpdateScheduler();
                        composerImpl.recordValue(sizeTracker);
                    }
                    DelayedUpdateScheduler scheduler = (DelayedUpdateScheduler) sizeTracker;
                    // The item and context checks are folded into one flag, which then joins the
                    // holder, locator and tracker checks; any of them rebuilds both handlers.
                    boolean mediaOrContextChanged = ComposerHelpers.anyChangedObjects(composer, null, media, capturedContext);
                    Object holderValue = this.holder;
                    boolean listenerChanged = ChangeTracker.changedThreeAndFlag(composer, holderValue, serviceLocator, impressionTracker, mediaOrContextChanged);
                    Object callbackHolder = composer.nextSlot();
                    if (listenerChanged || callbackHolder == ComposerEmpty.EMPTY) {
                        // The click handler captures the locator, holder, tracker, context,
                        // response state, item and impression-key state, which are the inputs
                        // whose change triggers this rebuild, apart from the two remembered
                        // states.
                        BarcelonaScreenLambda clickHandler = new BarcelonaScreenLambda(27, serviceLocator, holderValue, impressionTracker, capturedContext, responseIdState, media, impressionKeyState);
                        ViewCallback2 longClickHandler = new ViewCallback2(media, 73);
                        // Handlers are assigned to the holder's fields after construction, and
                        // only then is the holder stored in the slot table.
                        TextListenerHolder listenerHolder = new TextListenerHolder(0);
                        callbackHolder = listenerHolder;
                        listenerHolder.onAnimate = clickHandler;
                        listenerHolder.onTermination = longClickHandler;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        composerImpl.recordValue(callbackHolder);
                    }
                    // Pixel sizes depend on density, the factory's dp sizes and the scheduler, so
                    // a change in any of them recomputes the DimensionHolder.
                    DensityScope scope = SessionProvider2.currentDensity(composer);
                    float widthDp = slotFactory.widthDp;
                    float heightDp = slotFactory.heightDp;
                    boolean sizeChanged = ComposerHelpers.anyChangedObjectsWithFlagsB(composer, scope, scheduler, composer.changed(widthDp), composer.changed(heightDp));
                    Object dimensionHolder = composer.nextSlot();
                    if (sizeChanged || dimensionHolder == ComposerEmpty.EMPTY) {
                        // The (int) cast truncates toward zero: a toPx result of 102.5 is stored
                        // as 102.
                        int widthPx = (int) scope.toPx(widthDp);
                        int heightPx = (int) scope.toPx(heightDp);
                        DimensionHolder newDimHolder = new DimensionHolder();
                        dimensionHolder = newDimHolder;
                        newDimHolder.widthPx = widthPx;
                        newDimHolder.heightPx = heightPx;
                        newDimHolder.scheduler = scheduler;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        composerImpl.recordValue(dimensionHolder);
                    }
                    DimensionHolder defaultDimensions = (DimensionHolder) dimensionHolder;
                    // Composition locals can override what this branch computed: the slot factory
                    // and dimensions fall back to the local copies when the provider supplies
                    // null, while contentSize goes to the content lambda as read.
                    Object contentSize = CompositionLocalConsumer.read(ContentSizeKey.sizeKey, composerImpl);
                    SlotFactory overrideSlotFactory = (SlotFactory) CompositionLocalConsumer.read(BubbleLayout.defaultKey, composerImpl);
                    SlotFactory resolvedSlotFactory = overrideSlotFactory != null ? overrideSlotFactory : slotFactory;
                    DimensionHolder overrideDimensions = (DimensionHolder) CompositionLocalConsumer.read(BubbleLayout.overrideKey, composerImpl);
                    // The content lambda receives the callback holder, the file-card state, the
                    // tracker and the content size; 384 and 0 are passed through unchanged.
                    BubbleLayout.renderBubble(composer, resolvedSlotFactory, overrideDimensions == null ? defaultDimensions : overrideDimensions,
                            ComposableLambdaFactory.create(composer, new ChatLambda(26, callbackHolder, replyState, impressionTracker, contentSize), -2035729149), 384, 0);
                    // The primary flag is read after rendering and passed with the scheduler and
                    // tracker to runWithThreeArgs; the effect object is rebuilt only when the
                    // scheduler, tracker or file-card state changes.
                    Boolean primaryFlag = replyState.getPrimaryFlag();
                    boolean effectChanged = MapUtils.changedKKI(composer, scheduler, impressionTracker, replyState);
                    Object disposableEffect = composer.nextSlot();
                    if (effectChanged || disposableEffect == ComposerEmpty.EMPTY) {
                        disposableEffect = new TrackerEffectLambda(impressionTracker, scheduler, replyState, 22);
                        composer.updateRememberedValue(disposableEffect);
                    }
                    IteratorUtils.runWithThreeArgs(composer, disposableEffect, scheduler, impressionTracker, primaryFlag);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 492975460;
                        ComposerTracing.traceEnd(traceKey);
                    }
                } else {
                    // Skipping leaves every slot of this group untouched, so cached values survive
                    // until the next real recomposition.
                    composer.skipToGroupEnd();
                }
                break;
            }

            case 1: {
                composer = (UiComposer) obj;
                changedBits = ComposerUtils.changedBits(obj2);
                // Same skip rule as branch 0.
                if (ComposerUtils.shouldRecompose(composer, changedBits, ComposerUtils.bitsEqual(changedBits & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(-1079737262);
                    }
                    Object capturedContext = ModifierChain2.getLocalAndroidContext(composer);
                    boolean isDark = ChatDefaultThemeFlag.isDefaultTheme(composer);
                    // Unlike branch 0, the style depends directly on the context and theme flag,
                    // so either change rebuilds it from the token provider.
                    boolean contextChanged = ActionStateHelper.changedWeakObjectBool(composer, capturedContext, isDark);
                    Object defaultStyleSlot = composer.nextSlot();
                    if (contextChanged || defaultStyleSlot == ComposerEmpty.EMPTY) {
                        ThemeTokenProvider tokens = new ThemeTokenProvider();
                        // Each color int is widened to long and shifted into the high 32 bits,
                        // leaving the low 32 bits zero; sign-extension bits of a negative int are
                        // shifted out, so its bit pattern survives. Example: 5 becomes 5L << 32 =
                        // 21474836480.
                        long backgroundColor = (long) tokens.resolveColor(ColorToken.BACKGROUND, isDark) << 32;
                        Palette palette = Palettes.DEFAULT;
                        long primaryTextColor = (long) tokens.resolveColor(ColorToken.PRIMARY_TEXT, isDark) << 32;
                        long secondaryTextColor = (long) tokens.resolveColor(ColorToken.SECONDARY_TEXT, isDark) << 32;
                        float mediaWidth = tokens.resolveSize(SizeToken.MEDIA_WIDTH);
                        float mediaHeight = tokens.resolveSize(SizeToken.MEDIA_HEIGHT);
                        float bodyTextSize = tokens.resolveTextSize(TypeToken.BODY);
                        float iconSize = tokens.resolveSize(SizeToken.ICON_SIZE);
                        float padding = tokens.resolveSize(SizeToken.PADDING);
                        float spacing = tokens.resolveSize(SizeToken.SPACING);
                        float topStartRadius = tokens.resolveCornerRadius(ShapeToken.TOP_START);
                        float topEndRadius = tokens.resolveCornerRadius(ShapeToken.TOP_END);
                        float bottomEndRadius = tokens.resolveCornerRadius(ShapeToken.BOTTOM_END);
                        float bottomStartRadius = tokens.resolveCornerRadius(ShapeToken.BOTTOM_START);
                        long borderColor = (long) tokens.resolveColor(ColorToken.BORDER, isDark) << 32;
                        // The background color fills two color parameters and the secondary text
                        // color two more; 12.0F and 91200 are fixed, while every other size and
                        // radius comes from the tokens.
                        defaultStyleSlot = new BubbleStyle(mediaWidth, mediaHeight, bodyTextSize, iconSize, padding, spacing, 12.0F,
                                topStartRadius, topEndRadius, bottomEndRadius, bottomStartRadius, 91200, backgroundColor, backgroundColor,
                                borderColor, primaryTextColor, secondaryTextColor, secondaryTextColor);
                        ((UiComposerImpl) composer).recordValue(defaultStyleSlot);
                    }
                    BubbleStyle defaultStyle = (BubbleStyle) defaultStyleSlot;
                    StyledBubbleItem bubbleItem = (StyledBubbleItem) this.item;
                    // The model is rebuilt only when the item changes; later code reads the copied
                    // model fields, except viewId and the item itself, which the handlers receive.
                    boolean itemChanged = composer.changed(bubbleItem);
                    Object bubbleModelSlot = composer.nextSlot();
                    if (itemChanged || bubbleModelSlot == ComposerEmpty.EMPTY) {
                        String thumbnailUrl = bubbleItem.thumbnailUrl;
                        String label = bubbleItem.label;
                        String reelsTitle = bubbleItem.reelsTitle;
                        String description = bubbleItem.description;
                        boolean highlighted = bubbleItem.highlighted;
                        SourcePlatform platform = bubbleItem.platform;
                        Integer platformId;
                        String platformName;
                        // Ordinals 0, 1 and 2 map to FIRST, SECOND and THIRD, and any other
                        // ordinal throws; a null platform leaves both the id and the name null.
                        if (platform != null) {
                            int ordinal = platform.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        throw ComposerUtils.noWhenBranchMatched();
                                    }
                                    platformId = BoxedInts.THIRD;
                                } else {
                                    platformId = BoxedInts.SECOND;
                                }
                            } else {
                                platformId = BoxedInts.FIRST;
                            }
                            // Ordinal 0 takes its name from StringPool, 1 a literal and 2 from
                            // StringPool2; higher ordinals never reach this line because of the
                            // throw above.
                            platformName = ordinal != 0 ? ordinal != 1 ? StringPool2.get(19) : "Instagram" : StringPool.get(377);
                        } else {
                            platformId = null;
                            platformName = null;
                        }
                        String extraText = bubbleItem.extraText;
                        // The four string fields must be non-null before the model is built;
                        // extraText is not checked and may be null.
                        Preconditions.requireNonNullArg(thumbnailUrl, 0);
                        Preconditions.requireNonNullArg1(label);
                        Preconditions.requireNonNullArg(reelsTitle, 2);
                        Preconditions.requireNonNullArg3(description);
                        BubbleModel newModel = new BubbleModel();
                        bubbleModelSlot = newModel;
                        newModel.thumbnailUrl = thumbnailUrl;
                        newModel.label = label;
                        newModel.reelsTitle = reelsTitle;
                        newModel.description = description;
                        newModel.highlighted = highlighted;
                        newModel.platformId = platformId;
                        newModel.platformName = platformName;
                        newModel.extraText = extraText;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        ((UiComposerImpl) composer).recordValue(bubbleModelSlot);
                    }
                    BubbleModel holderRef = (BubbleModel) bubbleModelSlot;
                    LocalKey serviceLocatorLocalKey = HatchLocalKey.localKey;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    ServiceLocator serviceLocator = (ServiceLocator) CompositionLocalConsumer.read(serviceLocatorLocalKey, composerImpl);
                    // Access to the GetOperation lookup is registered before the entries are
                    // walked; stateMap is the locator's entries map and is scanned again later for
                    // ViewOperation.
                    serviceLocator.registerAccess("get", BundleUtils2.newClassHolder(GetOperation.class));
                    java.util.Map stateMap = serviceLocator.entries;
                    Iterator entryIterator = ComposerUtils.entriesOf(stateMap);
                    // Advance until an entry keyed by GetOperation is found
                    while (entryIterator.hasNext() && !MapUtils.nextKeyIs(GetOperation.class, entryIterator)) {
                    }
                    MutableState responseIdState = ComposeHelpers.rememberMutableState(composer);
                    TextPayload responsePayload = (TextPayload) responseIdState.getValue();
                    java.util.Map attributes;
                    String responseId;
                    if (responsePayload != null && (attributes = responsePayload.attributes) != null) {
                        responseId = BundleUtils2.getStringFromMap(ResponseKeys.ResponseId, attributes);
                    } else {
                        responseId = null;
                    }
                    LuxData luxDataRef = (LuxData) this.luxData;
                    // Same impression-key rules as branch 0, but with the LuxData type, the item's
                    // viewId and true as the final argument.
                    ImpressionKeySource impressionKey = ImpressionKeySource.create(luxDataRef.sessionId, luxDataRef.requestId, luxDataRef.userId, luxDataRef.configName, bubbleItem.viewId, true);
                    if (impressionKey == null || responseId == null || StringUtils3.isBlank(responseId)) {
                        impressionKey = null;
                    }
                    MutableState impressionKeyState = StateHolder3.remember(composer, impressionKey);
                    TextPayload savedResponse = (TextPayload) responseIdState.getValue();
                    String rememberKey;
                    // As in branch 0, this null check cannot fail once impressionKey is non-null.
                    if (impressionKey != null) {
                        if (responseId == null) {
                            throw ContextUtils.createNullPointer();
                        }
                        rememberKey = ViewImpressionTracker.buildImpressionKey(impressionKey, responseId);
                    } else {
                        rememberKey = null;
                    }
                    boolean impressionResponseChanged = ComposerFlags.changedTwoObjects(composer, impressionKey, savedResponse);
                    Object impressionHolder = composer.nextSlot();
                    if (impressionResponseChanged || impressionHolder == ComposerEmpty.EMPTY) {
                        impressionHolder = new SignalCallback(savedResponse, impressionKey, 24);
                        composer.updateRememberedValue(impressionHolder);
                    }
                    ViewImpressionTracker impressionTracker = AnimatedViewModifier.rememberTrackedView(composer, rememberKey, (Function1) impressionHolder);
                    // The scheduler is keyed on the model's thumbnail URL, which matches the
                    // item's while the model is current.
                    String thumbnailUrl = holderRef.thumbnailUrl;
                    boolean thumbUrlChanged = composer.changed(thumbnailUrl);
                    Object sizeTracker = composer.nextSlot();
                    if (thumbUrlChanged || sizeTracker == ComposerEmpty.EMPTY) {
                        sizeTracker = new DelayedUpdateScheduler();
                        composerImpl.recordValue(sizeTracker);
                    }
                    DelayedUpdateScheduler scheduler = (DelayedUpdateScheduler) sizeTracker;
                    // The entries are scanned again from the start for the first key assignable to
                    // ViewOperation; its value is kept only if it is a ViewOperation, so a
                    // mismatched value yields null and the scan still stops there.
                    serviceLocator.registerAccess("get", BundleUtils2.newClassHolder(ViewOperation.class));
                    Iterator stateIter = ComposerUtils.entriesOf(stateMap);
                    Object state = null;
                    while (stateIter.hasNext()) {
                        java.util.Map.Entry entry = ComposerUtils.nextEntry(stateIter);
                        ConfigSource2 key = (ConfigSource2) entry.getKey();
                        Object value = entry.getValue();
                        if (CollectionUtils.isAssignableFrom(ViewOperation.class, key)) {
                            state = value instanceof ViewOperation ? value : null;
                            break;
                        }
                    }
                    // stateChanged merges the checks on the found operation, the item and the
                    // context; together with the holder and tracker it decides whether the
                    // callbacks are rebuilt.
                    boolean stateChanged = MapUtils.changedIIII(composer, null, state, bubbleItem, capturedContext);
                    Object holderValue = this.holder;
                    boolean listenerChanged = ChangeTracker.changedTwoAndFlag(composer, holderValue, impressionTracker, stateChanged);
                    Object onAnimateCallback = composer.nextSlot();
                    if (listenerChanged || onAnimateCallback == ComposerEmpty.EMPTY) {
                        // Without a ViewOperation the stored callback is the shared NoOpSentinel,
                        // so the bubble gets no handlers; otherwise a CallbackPair2 wires the
                        // click and long-click handlers.
                        if (state == null) {
                            onAnimateCallback = NoOpSentinel.INSTANCE;
                        } else {
                            BarcelonaScreenLambda clickHandler = new BarcelonaScreenLambda(28, bubbleItem, responseIdState, state, holderValue, impressionKeyState, capturedContext, impressionTracker);
                            ViewCallback2 longClickHandler = new ViewCallback2(bubbleItem, 74);
                            CallbackPair2 callbackPair = new CallbackPair2(0);
                            onAnimateCallback = callbackPair;
                            callbackPair.onAnimate = clickHandler;
                            callbackPair.onTermination = longClickHandler;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                        composer.updateRememberedValue(onAnimateCallback);
                    }
                    // A provided title style overrides the token-built default, and the chosen
                    // style drives the pixel sizes below.
                    BubbleStyle composableRenderResultRef = (BubbleStyle) CompositionLocalConsumer.read(StyledRow.titleStyle, composerImpl);
                    if (composableRenderResultRef == null) {
                        composableRenderResultRef = defaultStyle;
                    }
                    Object extrasObj = CompositionLocalConsumer.read(HatchLocalKey.viewExtrasKey, composerImpl);
                    java.util.Map dimensionKey = null;
                    // Image extras come from the container config of a RichResponseViewExtras
                    // local; any other type or a null link along the way yields the empty map.
                    if (extrasObj instanceof RichResponseViewExtras) {
                        RichResponseViewExtras extras = (RichResponseViewExtras) extrasObj;
                        if (extras != null) {
                            RichResponseContainerConfig cfg2 = extras.containerConfig;
                            if (cfg2 != null) {
                                java.util.Map settings = cfg2.imageSourceExtras;
                                if (settings != null) dimensionKey = settings;
                            }
                        }
                    }
                    java.util.Map resolvedDimensions = dimensionKey;
                    if (resolvedDimensions == null) {
                        resolvedDimensions = EmptyMap.EMPTY;
                    }
                    DensityScope scope = SessionProvider2.currentDensity(composer);
                    // The layout params depend on the model, chosen style, density and extras;
                    // changedSelection also folds in the scheduler, so a new scheduler forces a
                    // rebuild.
                    boolean cacheInvalid = MapUtils.changedIIII(composer, holderRef, composableRenderResultRef, scope, resolvedDimensions);
                    boolean scheduledLoad = ComposerUtils.changedSelection(composer, scheduler, cacheInvalid);
                    Object imageLoader = composer.nextSlot();
                    // On rebuild, sizes are rounded to whole pixels and packed two per long.
                    // Example: height 100 px and width 200 px give (100L << 32) | 200 =
                    // 429496729800; the mask keeps a negative width from overwriting the high
                    // half.
                    if (scheduledLoad || imageLoader == ComposerEmpty.EMPTY) {
                        // Height in the high 32 bits, width in the low 32 bits
                        long packedDims = ((long) scope.roundToPx(composableRenderResultRef.height) << 32) | (scope.roundToPx(composableRenderResultRef.width) & 0xFFFFFFFFL);
                        int textSizePx = scope.roundToPx(composableRenderResultRef.textSize);
                        Pair2 sentinelEntry = ComposerUtils.pairOf(thumbnailUrl, new LongState(packedDims));
                        String reelsTitle = holderRef.reelsTitle;
                        // The text size fills both halves, giving a square: 40 px packs to (40L <<
                        // 32) | 40 = 171798691880.
                        long squareSize = textSizePx;
                        // createMapOfOne receives the reels title with the square size and the
                        // thumbnail URL pair built above.
                        java.util.Map layoutMap = MapFactory.createMapOfOne(reelsTitle, new LongState(squareSize << 32 | squareSize & 0xFFFFFFFFL), sentinelEntry);
                        Preconditions.requireNonNullArg(resolvedDimensions, 0);
                        SizeLayoutParams layoutParams = new SizeLayoutParams();
                        imageLoader = layoutParams;
                        layoutParams.imageExtras = resolvedDimensions;
                        layoutParams.sizes = layoutMap;
                        layoutParams.scheduler = scheduler;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        composerImpl.recordValue(imageLoader);
                    }
                    SizeLayoutParams layoutParamsRef = (SizeLayoutParams) imageLoader;
                    SizeLayoutParams layoutParamsSubtitle = (SizeLayoutParams) CompositionLocalConsumer.read(StyledRow.subtitleStyle, composerImpl);
                    // A subtitle-style local, when present, replaces the computed params; the
                    // cached params stay in their slot either way.
                    SizeLayoutParams layoutParams = layoutParamsSubtitle == null ? layoutParamsRef : layoutParamsSubtitle;
                    CompositionLocalConsumer.read(StyledRow.captionStyle, composerImpl);
                    // The content lambda receives the callbacks, model and tracker; 3072 and 0 are
                    // passed through unchanged.
                    StyledRow.renderStyledRow(composer, composableRenderResultRef, layoutParams, ComposableLambdaFactory.create(composer, new BubbleLambda(46, onAnimateCallback, holderRef, impressionTracker), 1261298837), 3072, 0);
                    // The effect is rebuilt when the scheduler or tracker changes and is then run
                    // with both.
                    boolean effectChanged = ComposerFlags.changedTwoObjects(composer, scheduler, impressionTracker);
                    Object disposableEffect = composer.nextSlot();
                    if (effectChanged || disposableEffect == ComposerEmpty.EMPTY) {
                        disposableEffect = new DispatchLambda28(impressionTracker, scheduler, 44);
                        composer.updateRememberedValue(disposableEffect);
                    }
                    // In this branch traceEnd is called whenever runCallbackAndTrue returns true.
                    if (ActionStateHelper.runCallbackAndTrue(composer, disposableEffect, scheduler, impressionTracker)) {
                        traceKey = 1201890762;
                        ComposerTracing.traceEnd(traceKey);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }

            default:
                // Any branch other than 0 or 1 returns null instead of Unit and renders nothing.
                return null;
        }
        return Unit.INSTANCE;
    }
}
