/*
 * Packs many small three-argument callbacks into one Function3 whose invoke switches on
 * switchIndex, reading two Object slots (primary, secondary) and a String label captured at
 * construction. Most cases are composable bodies: they take a composer as the second argument and
 * change bits as the third, and they either draw their content or call skipToGroupEnd. The other
 * cases handle events: building and subscribing a store, logging image URL replacements, reporting
 * add-to-cart refresh outcomes, uploading an avatar, submitting a reply and opening a file. The
 * slot each object goes into depends on the constructor, and for the list constructor also on
 * switchIndex, so each case only works with objects placed the way it casts them back. Case 0
 * returns the store, case 9 returns whether a suggestion was shown, and every other case returns
 * Unit.INSTANCE.
 */
package app.ui;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.local.data.CityBadgeCard;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.text.Normalizer;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

// Shared three-argument lambda; switchIndex selects which body invoke runs.
public final class ComposeDispatchLambda extends LambdaBase implements Function3 {
    /**
     * Chooses the invoke branch. Values 0 to 36 have their own case, and any other value runs the
     * default camera-button case. It is final, so one instance always runs the same body.
     */
    public final int switchIndex;
    /**
     * Per-case payload, such as a navigator, model, callback, list, state or context. Each case
     * casts it to the type it expects, so a wrong object only fails with ClassCastException when
     * invoke runs, not at construction.
     */
    public final Object primary;
    /**
     * Per-case string: displayed text, a hint, a key compared with option ids or schedule names, a
     * perf marker key, a media id or a flow label, depending on the case.
     */
    public final String label;
    /**
     * Second per-case payload. As with primary, its type is only checked by the cast inside the
     * case that reads it.
     */
    public final Object secondary;

    /**
     * Navigator goes to primary and flow state to secondary, the slots that cases 25 and 26 cast
     * back to HatchNavigator and HatchFlowState.
     */
    public ComposeDispatchLambda(HatchNavigator navigator, HatchFlowState flowState, String label, int switchIndex) {
        // Passes 3, the number of arguments invoke takes, to the base lambda; every constructor
        // does the same.
        super(3);
        this.switchIndex = switchIndex;
        this.primary = navigator;
        this.secondary = flowState;
        this.label = label;
    }

    /**
     * General form that stores each argument as given. The caller must put each object in the slot
     * its case reads; case 30, for example, reads a MutableState from primary and a navigator from
     * secondary.
     */
    public ComposeDispatchLambda(final Object secondary,
                                 final Object primary,
                                 final String label,
                                 final int switchIndex) {
        super(3);
        this.switchIndex = switchIndex;
        this.label = label;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Stores onClick in primary and onChange in secondary, the slots from which cases 3, 11 and 18
     * cast back a Function0 and a Function1.
     */
    public ComposeDispatchLambda(final String label,
                                 final Function0 onClick,
                                 final Function1 onChange,
                                 final int switchIndex) {
        super(3);
        this.switchIndex = switchIndex;
        this.label = label;
        this.secondary = onChange;
        this.primary = onClick;
    }

    /**
     * List-and-callback form. The slot each argument lands in depends on switchIndex, because the
     * cases that use this pair read them from different slots.
     */
    public ComposeDispatchLambda(final String label,
                                 final Function1 callback,
                                 final ItemList items,
                                 final int switchIndex) {
        super(3);
        this.switchIndex = switchIndex;
        // Case 24 iterates primary as its option list. Cases 31, 34 and 36 read items from
        // secondary and the select target from primary. Every other index, including 32, 33 and
        // 35, gets the list in primary and the callback in secondary. This table has to stay in
        // step with those cases, or their casts fail.
        switch (switchIndex) {
            case 24:
                this.primary = items;
                this.label = label;
                this.secondary = callback;
                break;
            case 31:
            case 34:
            case 36:
                this.label = label;
                this.secondary = items;
                this.primary = callback;
                break;
            default:
                this.label = label;
                this.primary = items;
                this.secondary = callback;
                break;
        }
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Shared by all cases: traceKey holds the key handed to traceEnd, and composer holds the
        // second argument in the composable cases.
        int traceKey;
        UiComposer composer;
        switch (switchIndex) {
            case 0: {
                // Builds and subscribes an RpStore. first is a BinaryFunction enhancer and second
                // is passed to the factory unchanged. synchronous becomes 1 or 0 from
                // ComposeUtils.checkAndUnboxFlag applied to these two arguments.
                int synchronous = ComposeUtils.checkAndUnboxFlag(first, second) ? 1 : 0;
                BinaryFunction[] enhancers = new BinaryFunction[2];
                // capture and reader wrap the same AtomicReference, which starts empty. This
                // shared cell is the only link between the composed enhancer chain, where capture
                // runs after the caller's enhancer, and the reader handed to the store.
                AtomicReference reference = new AtomicReference<>();
                AtomicRefCallback capture = new AtomicRefCallback(reference, 4);
                enhancers[0] = (BinaryFunction) first;
                enhancers[1] = capture;
                CompositeFunction composed = new CompositeFunction(enhancers, 94);
                DispatchFunctionReference reader = new DispatchFunctionReference(reference, 3);
                String name = label;
                Function3 factory = (Function3) primary;
                List middlewares = (List) secondary;
                // The middleware list is turned into an array and copied, and the copy goes to the
                // factory inside an ArrayHolder. The list itself is still used below to invoke
                // each middleware against the built store.
                Function1[] middlewareArray = (Function1[]) middlewares.toArray(new Function1[0]);
                Object[] copies = Arrays.copyOf(middlewareArray, middlewareArray.length);
                ParameterChecks.checkParameter(copies, 0);
                // The factory receives the composed enhancers, second as given, and the middleware
                // copy. It must return a StoreReducer, or the cast fails before any store exists.
                StoreReducer reducer = (StoreReducer) factory.invoke(composed, second, new ArrayHolder(copies, 54));
                RpStore store = new RpStore(name, reader, reducer);
                // Keeps the listener the store was built with, then installs a NoOpCallback. Any
                // update raised while the middlewares are attached below therefore goes nowhere.
                Function1 originalListener = store.onUpdate;
                store.onUpdate = new NoOpCallback(5);
                // Each middleware is invoked once with the store, in list order, and its result is
                // collected. An empty middleware list gives an empty results list and no calls.
                AbstractCollection results = CollectionFactory.sizedList(middlewares);
                for (Function1 middleware : (List<Function1>) middlewares) {
                    results.add(middleware.invoke(store));
                }
                // The original listener is wrapped and combined into a StoreDispatcher together
                // with the synchronous flag, a counter starting at 0, the middleware results and a
                // StoreCallback over the store. The dispatcher replaces the NoOpCallback only
                // after every middleware has run.
                FunctionWrapper wrappedListener = new FunctionWrapper(originalListener, 5);
                StoreCallback storeCallback = new StoreCallback(store, 0);
                AtomicInteger counter = new AtomicInteger(0);
                store.onUpdate = new StoreDispatcher(synchronous, counter, wrappedListener, results, storeCallback, store);
                StoreInitializer initializer = new StoreInitializer(store, 4);
                // Opens the "RpStore.subscribe" trace section. Every exit closes it with one of
                // three end keys: one for the finalized path, one for the subscribed path and one
                // for a thrown exception.
                TraceSection.begin("RpStore.subscribe", -1484224524);
                int endKey;
                try {
                    // A store equal to RpStores.FINALIZED gets no subscription. The report is
                    // logged instead, and the store is still returned below.
                    if (store.equals(RpStores.FINALIZED)) {
                        Logs.report("subscribe called on finalized RpStore. No updates will be provided.", "%",
                                "%%", false);
                        endKey = -439180902;
                    } else {
                        // The subscription takes its synchronous setting from the flag. It starts
                        // with empty added, removed and changed key maps and a fresh pending map.
                        StoreSubscription subscription = new StoreSubscription();
                        subscription.synchronous = synchronous != 0;
                        subscription.addedKeys = new CompactMap<>();
                        subscription.removedKeys = new CompactMap<>();
                        subscription.pending = ComposeHelpers.newMutableMap();
                        subscription.changedKeys = new CompactMap<>();
                        // This write comes after the subscription's fields are set and before the
                        // subscription reaches the initializer. A second write comes before the
                        // update reaches the listener. Keep both writes in those positions
                        // relative to the steps around them.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        initializer.invoke(subscription);
                        // store.onUpdate is read here, after the initializer has run, so the first
                        // update, which carries the new subscription, goes to whatever listener
                        // the store holds at that moment.
                        Function1 listener = store.onUpdate;
                        StoreUpdate update = new StoreUpdate();
                        update.subscription = subscription;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        listener.invoke(update);
                        endKey = 1286764586;
                    }
                } catch (Throwable e) {
                    // Closes the trace section with the failure key before rethrowing, so the
                    // section is never left open when the initializer or listener throws.
                    TraceSection.end(-864865470);
                    throw e;
                }
                TraceSection.end(endKey);
                // Unlike the other cases, returns the store rather than Unit.INSTANCE.
                return store;
            }
            case 1: {
                // Composable body. second is the composer and third holds the change bits. When
                // ComposeUtils.shouldRecompose returns false, the composer skips to the group end
                // instead of drawing; most later cases follow the same pattern.
                composer = (UiComposer) second;
                int changed = ComposeUtils.readChangedBits(third);
                if (ComposeUtils.shouldRecompose(composer, changed, LambdaBase.flagCheck(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(69192707);
                    }
                    // An identity check against ChampionStatus.ExistingChampion picks the info
                    // rows, which also receive label, over the action rows. Each branch opens a
                    // replaceable group with its own key, so switching status replaces the earlier
                    // rows rather than reusing them.
                    if (secondary == ChampionStatus.ExistingChampion) {
                        composer.startReplaceableGroup(-349152602);
                        ChampionCardComposables.ChampionInfoRows(composer, null, ((ChampionCardModel) primary).champion,
                                label, 0, 4);
                    } else {
                        composer.startReplaceableGroup(-349009103);
                        ChampionCardComposables.ChampionActionRows(composer, null,
                                ((ChampionCardModel) primary).champion, 0, 2);
                    }
                    // The matching traceEnd runs only when UiHelpers.isTraceChanged returns true
                    // for this composer.
                    if (UiHelpers.isTraceChanged(composer, false)) {
                        traceKey = 1201040247;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 2: {
                // first is unboxed as the text colour. primary holds the modifier and secondary
                // the text style.
                long color = ((ColorValue) first).value;
                composer = (UiComposer) second;
                int changed = ComposeUtils.readChangedBits(third);
                // When neither bit of mask 6 is set, the caller passed no change state for the
                // colour. The state is then worked out from the composer by ChangeFlags.forLong
                // and OR-ed in before the skip check.
                if ((changed & 6) == 0) {
                    changed |= ChangeFlags.forLong(composer, color);
                }
                if (ComposeUtils.shouldRecompose(composer, changed, ChangeTracker.changedMaskFlag(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1501083700);
                    }
                    String text = label;
                    // The shift binds before the mask, so the colour's bits under 0xe move six
                    // places up into 0x380. For example, changed 0x4 gives 0x100.
                    TextComposables.styledTextWithColor(composer, (UiModifier) primary, (TextStyleSpec) secondary,
                            text, changed << 6 & 0x380, color);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 68594840;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 3: {
                SheetScope scope = (SheetScope) first;
                composer = (UiComposer) second;
                int changed = ComposeUtils.readChangedBits(third);
                // The scope must be non-null, so checkParameter with index 0 checks it before any
                // composer work.
                ParameterChecks.checkParameter(scope, 0);
                // Same completion of the change bits as in case 2, but for the scope, using
                // ChangeStates.readChangedFlagged.
                if ((changed & 6) == 0) {
                    changed |= UiHelpers.changedFlag(ChangeStates.readChangedFlagged(composer, scope, changed) ? 1 : 0);
                }
                if (ComposeUtils.shouldRecompose(composer, changed, ChangeTracker.changedMaskFlag(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1988966898);
                    }
                    Function1 onChange = (Function1) secondary;
                    Function0 onClick = (Function0) primary;
                    String text = label;
                    // The content is a composable lambda under a fixed key, wrapping
                    // ScopedContentLambda variant 0; case 11 uses variant 1. The flags are
                    // 0xd80000 plus the scope's bits, because & binds before |. For example,
                    // changed 0x6 gives 0xd80006.
                    ScopedContent.render(composer, scope,
                            ComposableLambdas.composableLambda(composer,
                                    new ScopedContentLambda(scope, text, onClick, onChange, 0), -1139091151),
                            0xd80000 | changed & 0xe);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 396408588;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 4: {
                composer = (UiComposer) second;
                int changed = ComposeUtils.readChangedBits(third);
                if (ComposeUtils.shouldRecompose(composer, changed, ActionStateHelper.skipFlag(changed, first))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-320188414);
                    }
                    EmptyModifier empty = UiModifier.EMPTY;
                    FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                    float space4 = TdsSpacing.space4;
                    // Full-width row, padded horizontally by space4 and at the bottom by space3.
                    UiModifier padded = PaddingModifiers.padding(PaddingModifiers.paddingSymmetric(fillWidth, space4, 0.0F),
                            0.0F, 0.0F, 0.0F, TdsSpacing.space3);
                    // onClick is taken from the composer's remembered slot. It is rebuilt only
                    // when target, source or label changed, or when nothing was remembered yet.
                    // The new AddActionCallback is stored back so later passes reuse it.
                    Object target = secondary;
                    boolean targetChanged = composer.changedInstance(target);
                    Object source = primary;
                    boolean sourceChanged = ComposeUtils.changedOr(composer, source, targetChanged);
                    String text = label;
                    boolean anyChanged = ComposeUtils.changedOr(composer, text, sourceChanged);
                    Object onClick = composer.rememberedValue();
                    if (anyChanged || onClick == ComposerEmpty.VALUE) {
                        onClick = new AddActionCallback(source, target, text, 2);
                        composer.updateRememberedValue(onClick);
                    }
                    // The padded row becomes clickable with the remembered callback. The two nulls
                    // and true are passed through as given.
                    UiModifier clickable = ClickableModifiers.clickable(padded, null, null, (Function0) onClick, true);
                    LayoutPolicy rowPolicy = LayoutFactories.rowPolicy(composer);
                    int keyHash = ComposeUtils2.compositeKey(CompositeKeys.rawKeyHash(composer));
                    ComposerState state = (ComposerState) composer;
                    LocalMap locals = ComposerState.currentLocalMap(state);
                    UiModifier materialized = ModifierMaterializer.materialize(composer, clickable);
                    Function0 constructor = NodeSetters.CONSTRUCTOR;
                    // Nodes can only be emitted when there is an applier. Without one,
                    // invalidApplier runs and the error built by ErrorHelper is thrown, so nothing
                    // after this point is drawn.
                    if (state.applier == null) {
                        CompositeKeys.invalidApplier();
                        throw ErrorHelper.createAndThrow();
                    }
                    // Emits or reuses the row node. applyPolicy, applyLocals and applyModifier
                    // each return a setter, and the nested column below reuses these setters for
                    // its own node.
                    NodeCreation.createOrReuseNode(composer, state, constructor);
                    BinaryFunction setPolicy = NodeSetters.SET_MEASURE_POLICY;
                    BinaryFunction setLocals = ComposeUtils2.applyPolicy(composer, rowPolicy, setPolicy);
                    BinaryFunction applyKey = ChangeStates.applyLocals(composer, locals, setLocals, keyHash);
                    Function1 keyUpdater = NodeSetters.KEY_UPDATER;
                    BinaryFunction setModifier = UiHelpers.applyModifier(composer, materialized, keyUpdater);
                    RowScopeHandle row = RowScopeHandle.INSTANCE;
                    // Leading plus icon on a themed background, sized space8 and padded by 7.0F on
                    // every side.
                    IconPainter plusIcon = PainterLoader.painterResource(composer,
                            R.drawable.threads_icons_cotton_plus_heavy_outline_24);
                    IconViews.icon(composer, PaddingModifiers.paddingAll(SizeModifiers.size(
                            ComposeUtils2.background(empty, ComposeHelpers.iconBackground(composer)), TdsSpacing.space8),
                            7.0F), plusIcon);
                    // The text column takes the rest of the row width through weightFill and
                    // starts space4 after the icon.
                    UiModifier textModifier = row.weightFill(PaddingModifiers.padding(empty, space4, 0.0F, 0.0F, 0.0F));
                    LayoutPolicy columnPolicy = LayoutFactories.columnPolicy(composer, 0);
                    int columnKey = UiHelpers.currentKeyHash(composer);
                    LocalMap columnLocals = ComposerState.currentLocalMap(state);
                    UiModifier columnModifier = ModifierMaterializer.materialize(composer, textModifier);
                    NodeCreation.createOrReuseNode(composer, state, constructor);
                    NodeUpdaters.set(composer, columnPolicy, setPolicy);
                    NodeUpdaters.set(composer, columnLocals, setLocals);
                    UiHelpers.applyCompositeKey(composer, keyUpdater, applyKey, columnKey);
                    NodeUpdaters.set(composer, columnModifier, setModifier);
                    // Title and subtitle come from fixed string resources. Only the title gets
                    // bottom padding, of space1.
                    String title = StringResources.stringResource(composer, 2131959788);
                    TextStyleSpec titleStyle = ComposeUtils2.bodyTextStyle(composer);
                    TextComposables.headlineText(composer, PaddingModifiers.padding(empty, 0.0F, 0.0F, 0.0F,
                            TdsSpacing.space1), titleStyle, title);
                    String subtitle = StringResources.stringResource(composer, 2131959789);
                    TextComposables.bodyText(composer, ActionStateHelper.secondaryTextStyle(composer), subtitle);
                    // Closes the emitted nodes, and ends tracing only when the helper returns
                    // true.
                    if (UiHelpers.endNodesAndCheckTracing(state, true)) {
                        traceKey = -1150622723;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 5: {
                composer = (UiComposer) second;
                int changed = ComposeUtils.readChangedBits(third);
                if (ComposeUtils.shouldRecompose(composer, changed, LambdaBase.flagCheck(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1512618569);
                    }
                    String text = label;
                    DialogState dialog = (DialogState) primary;
                    // The dismiss callback is rebuilt by LayoutFactories.createDismissCallback
                    // when the dialog or onDismiss changed, or when nothing was remembered.
                    // Otherwise the remembered callback is passed to DismissRow unchanged.
                    boolean dialogChanged = composer.changed(dialog);
                    Function0 onDismiss = (Function0) secondary;
                    boolean anyChanged = ComposeUtils.changedOr(composer, onDismiss, dialogChanged);
                    Object remembered = composer.rememberedValue();
                    DismissRow.render(composer, null, text,
                            (Function0) (anyChanged || remembered == ComposerEmpty.VALUE
                                    ? LayoutFactories.createDismissCallback(composer, dialog, onDismiss, 49)
                                    : remembered),
                            48, 8, false);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -2044906144;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 6: {
                // Event callback, not a composable. first and second are the old and new image
                // URLs, and third is unboxed as fromCache together with a check against the old
                // URL. The new URL must be non-null.
                ImageUrl oldUrl = (ImageUrl) first;
                ImageUrl newUrl = (ImageUrl) second;
                boolean fromCache = CallbackHelpers.unboxFlagChecked(third, oldUrl);
                ParameterChecks.checkSecondArg(newUrl);
                ImageReplacementTracker tracker = (ImageReplacementTracker) secondary;
                String mediaId = label;
                Integer kind = (Integer) primary;
                // diff compares the two URLs, with the current wall-clock time passed in.
                Integer diff = ImageUrlComparator.diff(oldUrl, newUrl, System.currentTimeMillis());
                TrackerState trackerState = tracker.state;
                // The lookup key combines mediaId with itself. Nothing is logged unless the
                // tracker's trackedIds contains that key.
                String key = StringHelpers.combine(mediaId, mediaId);
                if (trackerState.trackedIds.contains(key)) {
                    java.util.Set reported = trackerState.reported;
                    int kindValue = kind.intValue();
                    // reported.add returns false for a key-and-kind pair that was already
                    // recorded, so each pair is logged at most once. Kind 1 adds the suffix
                    // VIDEO_COVER, kind 2 AVATAR and any other kind MEDIA; kind 2 on key K records
                    // "K_AVATAR".
                    if (reported.add(StringConcat.concat(key, "_",
                            kindValue != 1 ? kindValue != 2 ? "MEDIA" : "AVATAR" : "VIDEO_COVER"))) {
                        // Every first report goes to LOGGER. Only when the key equals
                        // trackerState.currentId is it also sent to eventLogger, under the event
                        // name for its kind, with the formatted diff as details.
                        boolean isCurrent = ParameterChecks.areEqual(key, trackerState.currentId);
                        ImageReplacementTracker.LOGGER.log(new ImageReplacementEvent(oldUrl, newUrl, kind, diff, key,
                                isCurrent, fromCache));
                        if (isCurrent) {
                            BinaryFunction logger = tracker.eventLogger;
                            String eventName = kindValue != 1
                                    ? kindValue != 2 ? "dt_replace_media_image_url" : "dt_replace_avatar_url"
                                    : "dt_replace_video_cover_url";
                            String details = DiffFormatter.format(diff);
                            ((EventLogger) logger).invoke(eventName, details);
                        }
                    }
                }
                break;
            }
            case 7: {
                composer = (UiComposer) second;
                int changed = ComposeUtils.readChangedBits(third);
                if (ComposeUtils.shouldRecompose(composer, changed, ActionStateHelper.skipFlag(changed, first))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-886051890);
                    }
                    EmptyModifier empty = UiModifier.EMPTY;
                    FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                    float space4 = TdsSpacing.space4;
                    // Column across the full width, padded by space4 on every side.
                    UiModifier padded = PaddingModifiers.paddingAll(fillWidth, space4);
                    String text = label;
                    Object source = primary;
                    Object target = secondary;
                    LayoutPolicy columnPolicy = LayoutFactories.columnPolicy(composer, 0);
                    int keyHash = ComposeUtils2.compositeKey(CompositeKeys.rawKeyHash(composer));
                    ComposerState state = (ComposerState) composer;
                    LocalMap locals = ComposerState.currentLocalMap(state);
                    UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                    Function0 constructor = NodeSetters.CONSTRUCTOR;
                    if (state.applier == null) {
                        CompositeKeys.invalidApplier();
                        throw ErrorHelper.createAndThrow();
                    }
                    NodeCreation.createOrReuseNode(composer, state, constructor);
                    BinaryFunction setPolicy = NodeSetters.SET_MEASURE_POLICY;
                    BinaryFunction setLocals = ComposeUtils2.applyPolicy(composer, columnPolicy, setPolicy);
                    BinaryFunction applyKey = ChangeStates.applyLocals(composer, locals, setLocals, keyHash);
                    Function1 keyUpdater = NodeSetters.KEY_UPDATER;
                    BinaryFunction setModifier = UiHelpers.applyModifier(composer, materialized, keyUpdater);
                    // A non-empty label shows a header row with a copy control, followed by the
                    // label as caption text. An empty label shows only the fixed empty-state
                    // message. Each branch uses its own group key, so switching between them
                    // replaces the content.
                    if (text.length() > 0) {
                        composer.startReplaceableGroup(233148349);
                        // Header row arranged with space between its children.
                        LayoutPolicy rowPolicy = ComposeUtils3.rowPolicy(ArrangementFactory.SPACE_BETWEEN, composer, 6);
                        int rowKey = UiHelpers.currentKeyHash(composer);
                        LocalMap rowLocals = ComposerState.currentLocalMap(state);
                        UiModifier rowModifier = ModifierMaterializer.materialize(composer, fillWidth);
                        NodeCreation.createOrReuseNode(composer, state, constructor);
                        NodeUpdaters.set(composer, rowPolicy, setPolicy);
                        NodeUpdaters.set(composer, rowLocals, setLocals);
                        UiHelpers.applyCompositeKey(composer, keyUpdater, applyKey, rowKey);
                        NodeUpdaters.set(composer, rowModifier, setModifier);
                        InteractionTracker interactions = ComposeUtils2.interactionTracker(0);
                        // The copy callback is rebuilt when source, label or target changed, or
                        // when nothing was remembered. Clicks on the copy control show no
                        // indication.
                        boolean anyChanged = ActionStateHelper.changedTriple(composer, source, text, target);
                        Object onCopy = composer.rememberedValue();
                        UiModifier copyModifier = ComposeUtils3.clickableNoIndication(empty, interactions,
                                anyChanged || onCopy == ComposerEmpty.VALUE
                                        ? CallbackFactory.createCopyCallback(composer, source, target, text, 4)
                                        : onCopy);
                        LayoutPolicy copyPolicy = LayoutFactories.rowPolicyAligned(composer,
                                AlignmentValues.CENTER_VERTICALLY);
                        int copyKey = UiHelpers.currentKeyHash(composer);
                        LocalMap copyLocals = ComposerState.currentLocalMap(state);
                        UiModifier copyMaterialized = ModifierMaterializer.materialize(composer, copyModifier);
                        NodeCreation.createOrReuseNode(composer, state, constructor);
                        NodeUpdaters.set(composer, copyPolicy, setPolicy);
                        NodeUpdaters.set(composer, copyLocals, setLocals);
                        UiHelpers.applyCompositeKey(composer, keyUpdater, applyKey, copyKey);
                        NodeUpdaters.set(composer, copyMaterialized, setModifier);
                        // The copy icon and the "Copy" label, both in the secondary text colour,
                        // make up the clickable control.
                        IconPainter copyIcon = PainterLoader.painterResourceTinted(composer,
                                R.drawable.instagram_copy_outline_24_swappable, 0, false);
                        IconViews.iconWithDescription(composer, SizeModifiers.size(empty, space4), copyIcon, "Copy",
                                ComposeUtils2.secondaryTextColor(composer));
                        TextComposables.labelText(composer, PaddingModifiers.paddingStart(empty, TdsSpacing.space1),
                                ComposeUtils2.labelTextStyle(composer), "Copy", ComposeUtils2.secondaryTextColor(composer));
                        // The two endGroup calls close the copy control's node and then the header
                        // row's node, in that order. The caption that follows therefore lands in
                        // the outer column, not inside the row.
                        ComposerState.endGroup(state, true);
                        ComposerState.endGroup(state, true);
                        TextComposables.captionText(composer, PaddingModifiers.paddingTop(empty, TdsSpacing.space2),
                                ComposeUtils2.labelTextStyle(composer), text, ComposeUtils2.primaryTextColor(composer));
                    } else {
                        TextComposables.emptyStateText(composer, UiHelpers.groupModifier(composer, 234448892),
                                "No data available for this section", ComposeUtils2.secondaryTextColor(composer));
                    }
                    if (ChangeStates.endAndCheckTracing(state, false)) {
                        traceKey = 2123343880;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 8: {
                composer = (UiComposer) second;
                int changed = ComposeUtils.readChangedBits(third);
                if (ComposeUtils.shouldRecompose(composer, changed, LambdaBase.flagCheck(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-315364002);
                    }
                    String text = label;
                    // primary is cast through CardSource to CardHolder to read its layout. Title,
                    // description and the column and row counts come from that layout, and
                    // secondary is handed to the card as its BinaryFunction.
                    CardLayout layout = ((CardHolder) (CardSource) primary).layout;
                    String title = layout.title;
                    String description = layout.description;
                    int columns = layout.columns;
                    int rows = layout.rows;
                    CardComposable.card(composer, text, title, description, (BinaryFunction) secondary, columns, rows, 0);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 547736851;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 9: {
                // Returns whether the suggestion chip was shown. first is the SearchState and must
                // be non-null.
                SearchState search = (SearchState) first;
                UiComposer searchComposer = (UiComposer) second;
                int changed = ComposeUtils.readChangedBits(third);
                ParameterChecks.checkParameter(search, 0);
                if (ComposeUtils2.startGroupAndTrace(searchComposer, 148981747)) {
                    ComposerTracing.traceStart(-1917077681);
                }
                String query = label;
                UiModifier modifier = (UiModifier) primary;
                Object onSelect = secondary;
                // Moves the search parameter's change bits into the 0x70 field. For example,
                // changed 0x4 becomes dirty 0x20.
                int dirty = changed << 3 & 0x70;
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(1541794422);
                }
                // The suggestion stream is collected as composer state, and its current value is
                // tested below.
                StateValue suggestionState = StateCollectors.collectAsState(searchComposer, null, search.suggestion, 48);
                boolean shown;
                // Drawing the chip leaves matched with shown set to true. Every failed test breaks
                // out of noMatch instead, which sets shown to false and opens an empty replaceable
                // group, so both outcomes reach the same group closing below.
                matched: {
                    noMatch: {
                        if (suggestionState.getValue() != null) {
                            String suggestion = (String) suggestionState.getValue();
                            // A query longer than 256 characters never matches.
                            if (query.length() <= 256) {
                                // The query is trimmed, lowercased under Locale.ROOT so the device
                                // language cannot change the result, and normalized to NFD so
                                // accented letters split into a base letter and combining marks.
                                // The result is then stripped with NON_ALNUM to form the needle.
                                String trimmed = LayoutFactories.trimText(query);
                                Locale locale = Locale.ROOT;
                                ParameterChecks.checkField(locale);
                                String lowered = trimmed.toLowerCase(locale);
                                Normalizer.Form form = Normalizer.Form.NFD;
                                String normalized = Normalizer.normalize(lowered, form);
                                ParameterChecks.checkExpression(normalized);
                                RegexReplacer stripper = SearchNormalizer.NON_ALNUM;
                                String needle = stripper.replace(normalized, "");
                                // A needle that is empty after stripping shows nothing.
                                if (needle.length() != 0) {
                                    // A needle that is a prefix of "muse" shows the chip without
                                    // looking at the suggestion. "mu" and "muse" pass this way;
                                    // "mused" does not.
                                    if (!"muse".startsWith(needle)) {
                                        if (suggestion == null) {
                                            break noMatch;
                                        }
                                        // The suggestion is cut to 256 characters and normalized
                                        // the same way as the query, except that it is not trimmed
                                        // first. A null suggestion or null truncation result means
                                        // no match.
                                        String truncated = TextUtils.truncate(suggestion, 256);
                                        if (truncated == null) {
                                            break noMatch;
                                        }
                                        String normalizedSuggestion = Normalizer.normalize(truncated.toLowerCase(locale),
                                                form);
                                        ParameterChecks.checkExpression(normalizedSuggestion);
                                        String haystack = stripper.replace(normalizedSuggestion, "");
                                        // A needle that matches the start of the whole haystack is
                                        // shown at once, without splitting into words.
                                        if (!haystack.startsWith(needle)) {
                                            // Otherwise match the query against the start of any word.
                                            List words = SearchNormalizer.WORD_SPLITTER.split(haystack, 0);
                                            // An empty word list means no match.
                                            if (words instanceof Collection && words.isEmpty()) {
                                                break noMatch;
                                            }
                                            Iterator iterator = words.iterator();
                                            // The loop goes to noMatch when the words run out, and
                                            // stops as soon as one word starts with the needle.
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break noMatch;
                                                }
                                            } while (!StringMatch.startsWith(ComposeUtils.nextString(iterator), 0,
                                                    needle));
                                        }
                                    }
                                    shown = true;
                                    // The chip text is read from the state inside its own group. A
                                    // null value becomes the empty string.
                                    String text = (String) ComposeUtils3.readStateInGroup(searchComposer,
                                            suggestionState, -210470227);
                                    if (text == null) {
                                        text = "";
                                    }
                                    // Decides whether the search object counts as changed. & binds
                                    // before ^, so this is (dirty & 0x70) ^ 0x30. For changed 4,
                                    // dirty is 0x20 and dirtyBits is 0x10, and dirty & 0x30 equals
                                    // 32, so it counts as changed. For changed 0, dirtyBits is 48,
                                    // so composer.changed(search) decides.
                                    int dirtyBits = dirty & 0x70 ^ 0x30;
                                    int searchChanged;
                                    if (dirtyBits <= 32 || !searchComposer.changed(search)) {
                                        searchChanged = 0;
                                        if ((dirty & 0x30) == 32) {
                                            searchChanged = 1;
                                        }
                                    } else {
                                        searchChanged = 1;
                                    }
                                    // The position callback is rebuilt through createCallback when
                                    // the search changed or nothing was remembered. It is attached
                                    // with onGloballyPositioned to the modifier from primary.
                                    Object onPositioned = searchComposer.rememberedValue();
                                    UiModifier chipModifier = ModifierExtensions.onGloballyPositioned(modifier,
                                            (Function1) (searchChanged != 0 || onPositioned == ComposerEmpty.VALUE
                                                    ? UiHelpers.createCallback(searchComposer, search, 87)
                                                    : onPositioned));
                                    // The same test is repeated for the click callback and OR-ed
                                    // with whether onSelect changed.
                                    boolean searchChangedAgain;
                                    if (dirtyBits <= 32 || !searchComposer.changed(search)) {
                                        searchChangedAgain = false;
                                        if ((dirty & 0x30) == 32) {
                                            searchChangedAgain = true;
                                        }
                                    } else {
                                        searchChangedAgain = true;
                                    }
                                    boolean anyChanged = searchChangedAgain | UiHelpers.changedSafe(searchComposer, onSelect);
                                    Object onClick = searchComposer.rememberedValue();
                                    // The chip's click callback comes from createClickCallback
                                    // with onSelect and the search state.
                                    SuggestionChip.render(searchComposer, chipModifier, text,
                                            (Function0) (anyChanged || onClick == ComposerEmpty.VALUE
                                                    ? CallbackFactory.createClickCallback(searchComposer, onSelect,
                                                            search, 36)
                                                    : onClick),
                                            0, 0);
                                    break matched;
                                }
                            }
                        }
                    }
                    shown = false;
                    searchComposer.startReplaceableGroup(-210129072);
                }
                // Closes the groups opened for this case. Each traceEnd runs only when its check
                // passes, and the final endGroup runs on both outcomes.
                ComposerState searchState = (ComposerState) searchComposer;
                if (ComposerTracing.endGroupAndCheck(searchState, false)) {
                    ComposerTracing.traceEnd(817804108);
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(1359637790);
                }
                ComposerState.endGroup(searchState, false);
                // shown is boxed as the case's result instead of Unit.
                return shown;
            }
            case 10: {
                composer = (UiComposer) second;
                int changed = ComposeUtils.readChangedBits(third);
                if (ComposeUtils.shouldRecompose(composer, changed, ActionStateHelper.skipFlag(changed, first))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1687858298);
                    }
                    // Row with space1 between children, centred vertically. It holds the title
                    // text in the style from secondary and, when card.showBadge is set, a verified
                    // badge. The two branches use separate group keys, so toggling the flag adds
                    // or removes the badge cleanly.
                    SpacedArrangement spacing = ArrangementFactory.spacedBy(TdsSpacing.space1);
                    VerticalAlignment centered = AlignmentValues.CENTER_VERTICALLY;
                    String text = label;
                    TextStyleSpec style = (TextStyleSpec) secondary;
                    CityBadgeCard card = (CityBadgeCard) primary;
                    EmptyModifier empty = UiModifier.EMPTY;
                    LayoutPolicy rowPolicy = RowLayouts.rowPolicy(spacing, composer, centered);
                    int keyHash = CompositeKeys.keyHash(composer);
                    ComposerState state = (ComposerState) composer;
                    LocalMap locals = ComposerState.currentLocalMap(state);
                    UiModifier materialized = ModifierMaterializer.materialize(composer, empty);
                    Function0 constructor = NodeSetters.CONSTRUCTOR;
                    if (state.applier == null) {
                        CompositeKeys.invalidApplier();
                        throw ErrorHelper.createAndThrow();
                    }
                    NodeCreation.createOrReuseNode(composer, state, constructor);
                    // setAll applies the policy, locals, modifier and key in one call, where case
                    // 4 chains separate setters.
                    NodeUpdaters.setAll(composer, rowPolicy, locals, materialized, keyHash);
                    TextComposables.titleText(composer, style, text);
                    if (card.showBadge) {
                        composer.startReplaceableGroup(-380286774);
                        VerifiedBadge.badge(composer, null, 0, 1);
                    } else {
                        composer.startReplaceableGroup(-380248334);
                    }
                    if (UiHelpers.endNodeGroupAndCheck(state, false, true)) {
                        traceKey = 715526983;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 11: {
                SheetScope scope = (SheetScope) first;
                composer = (UiComposer) second;
                // Like case 3, but the bits are read with readWithCheck, which also receives the
                // scope, instead of a separate checkParameter. The content uses
                // ScopedContentLambda variant 1.
                int changed = ChangeFlags.readWithCheck(third, scope);
                if ((changed & 6) == 0) {
                    changed |= UiHelpers.changedFlag(ChangeStates.readChangedFlagged(composer, scope, changed) ? 1 : 0);
                }
                if (ComposeUtils.shouldRecompose(composer, changed, ChangeTracker.changedMaskFlag(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(837863737);
                    }
                    Function1 onChange = (Function1) secondary;
                    Function0 onClick = (Function0) primary;
                    String text = label;
                    ScopedContent.render(composer, scope,
                            ComposableLambdas.composableLambda(composer,
                                    new ScopedContentLambda(scope, text, onClick, onChange, 1), 1538085874),
                            0xd80000 | changed & 0xe);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 1361588872;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 12: {
                composer = (UiComposer) second;
                int changed = ComposeUtils.readChangedBits(third);
                // Uses skipFlagAlt rather than skipFlag for the skip decision.
                if (ComposeUtils.shouldRecompose(composer, changed, ActionStateHelper.skipFlagAlt(changed, first))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1431477820);
                    }
                    // Link text in the secondary colour and link style. The click callback pairs
                    // target and source, and it is rebuilt when either changed or nothing was
                    // remembered.
                    long textColor = ComposeUtils2.secondaryTextColor(composer);
                    TextStyleSpec style = ComposeUtils2.linkTextStyle(composer);
                    EmptyModifier empty = UiModifier.EMPTY;
                    Object source = primary;
                    boolean sourceChanged = composer.changedInstance(source);
                    Object target = secondary;
                    boolean anyChanged = ComposeUtils.changedOr(composer, target, sourceChanged);
                    Object onClick = composer.rememberedValue();
                    TextComposables.linkText(composer, ComposeUtils2.withClick(empty,
                            anyChanged || onClick == ComposerEmpty.VALUE
                                    ? UiHelpers.createPairCallback(composer, target, source, 42)
                                    : onClick),
                            style, label, textColor);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -692761734;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 13: {
                composer = (UiComposer) second;
                int changed = ComposeUtils.readChangedBits(third);
                if (ComposeUtils.shouldRecompose(composer, changed, ActionStateHelper.skipFlag(changed, first))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1106395050);
                    }
                    Function0 onClick = (Function0) primary;
                    String text = label;
                    ButtonColorsSpec colors = ButtonDefaultsProvider.secondaryColors(composer);
                    TextStyleSpec style = ComposeUtils2.bodyTextStyle(composer);
                    // startGroupEmpty opens a group that endGroup closes once the optional
                    // visibility modifier is settled. The button itself is drawn after that group.
                    EmptyModifier empty = ComposeUtils2.startGroupEmpty(composer, 1612171402);
                    UiModifier modifier = PaddingModifiers.padding(empty, 0.0F, TdsSpacing.space6, 0.0F, 0.0F);
                    Object impressionTarget = secondary;
                    // With no impression target, only the top padding of space6 applies. Otherwise
                    // onLifecycleVisible is chained with STARTED, 0.0F and 500L, and its callback
                    // is rebuilt when the target changes.
                    if (impressionTarget != null) {
                        boolean targetChanged = composer.changedInstance(impressionTarget);
                        Object remembered = composer.rememberedValue();
                        Function1 onVisible = (Function1) (targetChanged || remembered == ComposerEmpty.VALUE
                                ? UiHelpers.createCallback(composer, impressionTarget, 124)
                                : remembered);
                        modifier = modifier.then(ModifierExtensions.onLifecycleVisible(empty, LifecycleState.STARTED,
                                onVisible, 0.0F, 500L));
                    }
                    ComposeUtils2.endGroup(composer, false);
                    TextButtonViews.textButton(composer, modifier, style, colors, text, onClick);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 1568456102;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 14: {
                // first is the inner field content and must be non-null. Its change bits are
                // completed through changedFlagFor when the caller left them unset.
                BinaryFunction innerField = (BinaryFunction) first;
                composer = (UiComposer) second;
                int changed = ComposeUtils.readChangedBits(third);
                ParameterChecks.checkParameter(innerField, 0);
                if ((changed & 6) == 0) {
                    changed |= ChangeTracker.changedFlagFor(composer, innerField);
                }
                if (ComposeUtils.shouldRecompose(composer, changed, ChangeTracker.changedMaskFlag(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(282264591);
                    }
                    // The decoration box is padded by 13.0F on every side, and the text field
                    // state is read from secondary.
                    UiModifier padded = PaddingModifiers.paddingAllDp(UiModifier.EMPTY, 13.0F);
                    TextFieldState field = (TextFieldState) secondary;
                    String placeholder = label;
                    TextStyleSpec style = (TextStyleSpec) primary;
                    LayoutPolicy boxPolicy = ComposeUtils2.boxPolicy(false);
                    int keyHash = CompositeKeys.keyHash(composer);
                    ComposerState state = (ComposerState) composer;
                    LocalMap locals = ComposerState.currentLocalMap(state);
                    UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                    Function0 constructor = NodeSetters.CONSTRUCTOR;
                    if (state.applier == null) {
                        CompositeKeys.invalidApplier();
                        throw ErrorHelper.createAndThrow();
                    }
                    NodeCreation.createOrReuseNode(composer, state, constructor);
                    NodeUpdaters.setAll(composer, boxPolicy, locals, materialized, keyHash);
                    // The placeholder is only drawn while the field is empty.
                    if (LayoutFactories.textLength(field) == 0) {
                        composer.startReplaceableGroup(-883016282);
                        TextComposables.placeholderText(composer, style, placeholder,
                                ThemeTokens.current(composer).placeholderColor);
                    } else {
                        composer.startReplaceableGroup(-882857345);
                    }
                    // The placeholder group is closed before the inner field is composed, so the
                    // inner field always follows the placeholder inside the box.
                    ComposerState.endGroup(state, false);
                    ActionStateHelper.invokeContent(state, composer, innerField, changed);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -943446703;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 15: {
                // Refresh outcome handler. first is the success flag, second the refresh strategy
                // or null, and third the request id or null. secondary is the controller, primary
                // a per-request marker or null, and label that marker's key.
                boolean success = ComposeUtils.unboxBoolean(first);
                RefreshStrategy strategy = (RefreshStrategy) second;
                String requestId = (String) third;
                AddToCartController controller = (AddToCartController) secondary;
                CartFlowMarker flowMarker = controller.flowMarker;
                AddToCartMarker marker;
                if (success) {
                    // The flow marker is annotated only while PerfTracer.isActive holds for the
                    // hash of its key. The request id annotation is added only when an id is
                    // present.
                    if (flowMarker != null) {
                        PerfTracer tracer = flowMarker.tracer;
                        String key = flowMarker.key;
                        ParameterChecks.checkFirstArg(key);
                        int hashCode = key.hashCode();
                        if (PerfTracer.isActive(tracer, hashCode)) {
                            if (requestId != null) {
                                tracer.logger.markerAnnotate(859126026, hashCode, "atc_request_id", requestId);
                            }
                            tracer.logger.markerPoint(859126026, hashCode, "add_to_cart_refresh_cart_success");
                        }
                    }
                    // The per-request marker is checked with its logger's isMarkerOn under a
                    // separate marker id and gets the same success point.
                    marker = (AddToCartMarker) primary;
                    if (marker != null) {
                        String markerKey = label;
                        ParameterChecks.checkFirstArg(markerKey);
                        PerfTracer tracer = marker.tracer;
                        int hashCode = markerKey.hashCode();
                        PerfLogger logger = tracer.logger;
                        if (logger.isMarkerOn(859113215, hashCode)) {
                            if (requestId != null) {
                                logger.markerAnnotate(859113215, hashCode, "atc_request_id", requestId);
                            }
                            logger.markerPoint(859113215, hashCode, "add_to_cart_refresh_cart_success");
                        }
                    }
                    CartAnalytics analytics = controller.analytics;
                    if (analytics != null) {
                        // atc_outcome is always set, and request_id only when present. A success
                        // with request id "r1" logs {atc_outcome=refresh_cart_success,
                        // request_id=r1}.
                        AbstractMap map = ComposeUtils.newHashMap();
                        map.put("atc_outcome", "refresh_cart_success");
                        if (requestId != null) {
                            map.put("request_id", requestId);
                        }
                        CartAnalytics.logEvent(analytics, map);
                    }
                } else {
                    // The failure path also annotates the strategy name when a strategy was given.
                    // Each block works out the name on its own, and a null strategy skips that
                    // annotation.
                    if (flowMarker != null) {
                        String strategyName;
                        if (strategy != null) {
                            strategyName = strategy.name();
                        } else {
                            strategyName = null;
                        }
                        PerfTracer tracer = flowMarker.tracer;
                        String key = flowMarker.key;
                        ParameterChecks.checkFirstArg(key);
                        int hashCode = key.hashCode();
                        if (PerfTracer.isActive(tracer, hashCode)) {
                            if (strategyName != null) {
                                tracer.logger.markerAnnotate(859126026, hashCode, "atc_refresh_strategy", strategyName);
                            }
                            if (requestId != null) {
                                tracer.logger.markerAnnotate(859126026, hashCode, "atc_request_id", requestId);
                            }
                            tracer.logger.markerPoint(859126026, hashCode, "add_to_cart_refresh_cart_failure");
                        }
                    }
                    marker = (AddToCartMarker) primary;
                    if (marker != null) {
                        String markerKey = label;
                        String strategyName;
                        if (strategy != null) {
                            strategyName = strategy.name();
                        } else {
                            strategyName = null;
                        }
                        ParameterChecks.checkFirstArg(markerKey);
                        PerfTracer tracer = marker.tracer;
                        int hashCode = markerKey.hashCode();
                        PerfLogger logger = tracer.logger;
                        if (logger.isMarkerOn(859113215, hashCode)) {
                            if (strategyName != null) {
                                logger.markerAnnotate(859113215, hashCode, "atc_refresh_strategy", strategyName);
                            }
                            if (requestId != null) {
                                logger.markerAnnotate(859113215, hashCode, "atc_request_id", requestId);
                            }
                            logger.markerPoint(859113215, hashCode, "add_to_cart_refresh_cart_failure");
                        }
                    }
                    CartAnalytics analytics = controller.analytics;
                    if (analytics != null) {
                        String strategyName;
                        if (strategy != null) {
                            strategyName = strategy.name();
                        } else {
                            strategyName = null;
                        }
                        // A failure with no strategy and no request id logs only
                        // atc_outcome=refresh_cart_failure.
                        AbstractMap map = ComposeUtils.newHashMap();
                        map.put("atc_outcome", "refresh_cart_failure");
                        if (strategyName != null) {
                            map.put("refresh_cart_strategy", strategyName);
                        }
                        if (requestId != null) {
                            map.put("request_id", requestId);
                        }
                        CartAnalytics.logEvent(analytics, map);
                    }
                }
                // marker was assigned on both paths, so a non-null marker is finished with label
                // after logging, whichever the outcome. The pending job on the current
                // RefreshRequest is cleared last in both cases.
                if (marker != null) {
                    marker.finish(label);
                }
                ((RefreshRequest) controller.refreshState.getValue()).pendingJob = null;
                break;
            }
            case 16: {
                // second is unboxed as an int index, and third as the fromCamera flag, checked
                // together with first. first becomes the only entry of the upload's item list.
                int index = ComposeUtils.readChangedBits(second);
                boolean fromCamera = CallbackHelpers.unboxFlagChecked(third, first);
                AvatarUploader uploader = AvatarUploader.INSTANCE;
                UserSession session = (UserSession) secondary;
                UploadSource source = (UploadSource) primary;
                List items = Collections.singletonList(first);
                ImageKind kind = ImageKind.AVATAR;
                String text = label;
                // The upload uses kind AVATAR, the source from primary, the session from
                // secondary, the index widened to long, an empty string and label.
                uploader.upload(kind, source, session, (long) index, "", text, items, fromCamera);
                break;
            }
            case 17: {
                // first is unboxed as the position. The text and the request must both be non-null
                // before submit receives the target's id and label.
                int position = ComposeUtils.readChangedBits(first);
                String text = (String) second;
                ReplyRequest request = (ReplyRequest) third;
                ParameterChecks.checkSecondArg(text);
                ParameterChecks.checkThirdArg(request);
                ((ReplyController) secondary).delegate.submit(request, ((ReplyTarget) primary).id, text, label, position);
                break;
            }
            case 18: {
                composer = (UiComposer) second;
                int changed = ComposeUtils.readChangedBits(third);
                ParameterChecks.checkParameter(first, 0);
                // The skip test receives changed & 0x11 and 16. For example, changed 0x10 masks to
                // 16, while 0x11 keeps both bits.
                if (ComposeUtils.shouldRecompose(composer, changed, ComposeUtils.differs(changed & 0x11, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1384068695);
                    }
                    String text = label;
                    Function1 onValueChange = (Function1) secondary;
                    Function0 onSubmit = (Function0) primary;
                    EmptyModifier empty = UiModifier.EMPTY;
                    LayoutPolicy columnPolicy = LayoutFactories.columnPolicy(composer, 0);
                    int keyHash = CompositeKeys.keyHash(composer);
                    ComposerState state = (ComposerState) composer;
                    LocalMap locals = ComposerState.currentLocalMap(state);
                    UiModifier materialized = ModifierMaterializer.materialize(composer, empty);
                    Function0 constructor = NodeSetters.CONSTRUCTOR;
                    if (state.applier == null) {
                        CompositeKeys.invalidApplier();
                        throw ErrorHelper.createAndThrow();
                    }
                    NodeCreation.createOrReuseNode(composer, state, constructor);
                    NodeUpdaters.setAll(composer, columnPolicy, locals, materialized, keyHash);
                    // Column that holds, in order, a themed divider, a full-width text field and a
                    // button.
                    DividerViews.divider(composer, ThemePalette.current(composer).divider);
                    FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                    UiModifier fieldModifier = SizeModifiers.fillWidth(fillWidth);
                    long fontSize = TextSizes.sp(16);
                    long textColor = ComposeUtils2.primaryTextColor(composer);
                    TextStyleSpec defaultStyle = TextStyleSpec.DEFAULT;
                    long unspecifiedSize = TextSizeDefaults.UNSPECIFIED;
                    long unspecifiedColor = ColorValue.UNSPECIFIED;
                    // The style sets only the text colour and a 16 sp font size; the rest is null,
                    // zero or unspecified. label is both the field's value and the text of its
                    // placeholder lambda.
                    TextInputs.textField(composer, fieldModifier,
                            new TextStyleSpec(null, null, null, null, null, null, 0, 0, textColor, fontSize,
                                    unspecifiedSize, unspecifiedColor, unspecifiedSize),
                            text, onValueChange,
                            ComposableLambdas.composableLambda(composer, new PlaceholderText(text, 31), -2106080631), 384);
                    // The button text comes from a fixed string resource, with the primary button
                    // style and size ONE. The button is padded 16, 0, 16 and 12 around a
                    // full-width modifier, and onSubmit from primary handles clicks.
                    String buttonText = StringResources.stringResource(composer, 2131968025);
                    ButtonStyle buttonStyle = ButtonStyles.INSTANCE.primary(composer);
                    Integer buttonSize = IntConstants.ONE;
                    ActionButtons.button(composer, PaddingModifiers.padding(fillWidth, 16.0F, 0.0F, 16.0F, 12.0F),
                            buttonStyle, buttonSize, buttonText, onSubmit);
                    if (ComposerTracing.endNodeAndCheck(state)) {
                        traceKey = -1306135250;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 19: {
                composer = (UiComposer) second;
                int changed = ComposeUtils.readChangedBits(third);
                ParameterChecks.checkParameter(first, 0);
                // first must be non-null. Its change bits are completed through readChangedFlagged
                // when the caller left mask 6 unset.
                if ((changed & 6) == 0) {
                    changed |= UiHelpers.changedFlag(ChangeStates.readChangedFlagged(composer, first, changed) ? 1 : 0);
                }
                boolean unchanged = false;
                if (ComposeUtils.shouldRecompose(composer, changed, ComposeUtils.differs(changed & 0x13, 18))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(20192862);
                    }
                    Object remembered = composer.rememberedValue();
                    Object empty = ComposerEmpty.VALUE;
                    // A scope is remembered in the composer, and a change to it also rebuilds the
                    // selection callback.
                    Object scope = RememberHelpers.rememberScope(composer, remembered, empty);
                    String text = label;
                    ItemList items = (ItemList) primary;
                    // && binds before ||. Bits 0x4 under mask 0xe mark first as changed without
                    // asking. Bit 8 makes composer.changed(first) decide. For example, changed 0x4
                    // gives true, 0x8 asks the composer, and 0x2 gives false unless the scope
                    // changed.
                    boolean anyChanged = composer.changed(scope)
                            | ((changed & 0xe) == 4 || (changed & 8) != 0 && composer.changed(first) ? true : unchanged);
                    Object onSelect = secondary;
                    boolean allChanged = ComposeUtils.changedInstanceOr(composer, onSelect, anyChanged);
                    Object callback = composer.rememberedValue();
                    // The picker's callback comes from SelectionCallbacks when the scope, first or
                    // onSelect changed, or when nothing was remembered. The list comes from
                    // primary.
                    OptionPicker.render(composer, null, text,
                            (Function1) (allChanged || callback == empty
                                    ? SelectionCallbacks.create(composer, scope, first, onSelect, 8)
                                    : callback),
                            items, 0, 8);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -638669828;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 20: {
                ModalBottomSheetState sheetState = (ModalBottomSheetState) first;
                composer = (UiComposer) second;
                int changed = ComposeUtils.readChangedBits(third);
                ParameterChecks.checkParameter(sheetState, 0);
                if ((changed & 6) == 0) {
                    changed |= UiHelpers.changedFlag(ChangeStates.readChangedFlagged(composer, sheetState, changed) ? 1 : 0);
                }
                if (ComposeUtils.shouldRecompose(composer, changed, ChangeTracker.changedMaskFlag(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1927538208);
                    }
                    // A coroutine scope holder is remembered. The SheetDismissCallback is built
                    // anew on every drawing pass from the sheet state, navigator and scope, with
                    // variant 33; case 21 uses 34.
                    CoroutineScopeHolder scope = (CoroutineScopeHolder) RememberHelpers.rememberScope(composer,
                            composer.rememberedValue(), ComposerEmpty.VALUE);
                    SheetContent content = (SheetContent) primary;
                    String text = label;
                    SheetNavigator navigator = (SheetNavigator) secondary;
                    SheetHeader.render(composer, null, content, text,
                            new SheetDismissCallback(sheetState, navigator, scope, 33), 0, 8);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -1882175325;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 21: {
                ModalBottomSheetState sheetState = (ModalBottomSheetState) first;
                composer = (UiComposer) second;
                int changed = ComposeUtils.readChangedBits(third);
                ParameterChecks.checkParameter(sheetState, 0);
                if ((changed & 6) == 0) {
                    changed |= UiHelpers.changedFlag(ChangeStates.readChangedFlagged(composer, sheetState, changed) ? 1 : 0);
                }
                if (ComposeUtils.shouldRecompose(composer, changed, ChangeTracker.changedMaskFlag(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(126644498);
                    }
                    // Same as case 20, but the body receives the label, the callback and the
                    // options from primary.
                    CoroutineScopeHolder scope = (CoroutineScopeHolder) RememberHelpers.rememberScope(composer,
                            composer.rememberedValue(), ComposerEmpty.VALUE);
                    String text = label;
                    SheetOptions options = (SheetOptions) primary;
                    SheetNavigator navigator = (SheetNavigator) secondary;
                    SheetBody.render(composer, null, text, new SheetDismissCallback(sheetState, navigator, scope, 34),
                            options, 0, 8);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 1820446702;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 22: {
                composer = (UiComposer) second;
                int changed = ComposeUtils.readChangedBits(third);
                if (ComposeUtils.shouldRecompose(composer, changed, ActionStateHelper.skipFlag(changed, first))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(680739304);
                    }
                    String text = label;
                    Function1 onValueChange = (Function1) secondary;
                    // Full-width search field with 8.0F rounded corners, 12.0F padding on each
                    // side, 48.0F passed in the style, a transparent colour, the bar background
                    // used three times and the content colour. The trailing numbers and flags are
                    // passed through as given.
                    UiModifier fieldModifier = PaddingModifiers.fillPadding(SizeModifiers.FILL_MAX_WIDTH);
                    CornerShape shape = ShapeFactory.rounded(8.0F);
                    SearchBarColors colors = (SearchBarColors) primary;
                    long background = colors.background;
                    PaddingValuesSpec padding = new PaddingValuesSpec(12.0F, 12.0F, 12.0F, 12.0F);
                    long contentColor = colors.content;
                    long transparent = ColorValue.TRANSPARENT;
                    VerticalAlignment center = AlignmentValues.CENTER;
                    long unspecified = ColorValue.UNSPECIFIED;
                    SearchFields.searchField(null, composer, fieldModifier,
                            new SearchFieldStyle(padding, center, shape, null, 48.0F, transparent, background, background,
                                    background, unspecified, contentColor),
                            text, "", onValueChange, 100666752, 0, 261856, false, true);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 1298460395;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 23: {
                // path and mime type must both be non-null. primary is the Context, secondary the
                // fallback, and label is what the fallback opens.
                String path = (String) first;
                String mimeType = (String) second;
                ParameterChecks.checkFirstArg(path);
                ParameterChecks.checkSecondArg(mimeType);
                Context context = (Context) primary;
                FileOpenFallback fallback = (FileOpenFallback) secondary;
                String text = label;
                android.net.Uri uri = null;
                try {
                    uri = UriResolver.resolve(path);
                } catch (SecurityException | UnsupportedOperationException e) {
                    // Unresolvable paths use the fallback below.
                }
                if (uri != null) {
                    try {
                        // A null or blank mime type becomes "application/octet-stream", so the
                        // view intent always carries a type.
                        Intent intent = new Intent("android.intent.action.VIEW")
                                .setDataAndType(uri, StringHelpers.isNullOrBlank(mimeType) ? "application/octet-stream"
                                        : mimeType)
                                .addFlags(268435457);
                        ParameterChecks.checkExpression(intent);
                        // The same URI is also attached as raw clip data, with an empty label.
                        intent.setClipData(ClipData.newRawUri("", uri));
                        // A successful launch ends the case. A false result, an exception while
                        // building or launching, or a null uri all lead to fallback.open.
                        if (IntentLaunchers.getInstance().launch(context, intent)) {
                            break;
                        }
                    } catch (Exception e) {
                        // A failed launch also uses the fallback below.
                    }
                }
                fallback.open(context, text);
                break;
            }
            case 24: {
                composer = (UiComposer) second;
                int changed = ComposeUtils.readChangedBits(third);
                if (ComposeUtils.shouldRecompose(composer, changed, LambdaBase.flagCheck(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(135666369);
                    }
                    // One row per option. A row is selected when its id equals label, so label "b"
                    // with options a, b and c selects only b. Each row's callback is rebuilt when
                    // onSelect or that option changed, or when nothing was remembered.
                    for (ListOption option : (List<ListOption>) primary) {
                        boolean selected = option.id.equals(label);
                        Object onSelect = secondary;
                        boolean anyChanged = ComposeUtils.changedBoth(composer, onSelect, option);
                        Object callback = composer.rememberedValue();
                        if (anyChanged || callback == ComposerEmpty.VALUE) {
                            callback = CallbackHelpers.createOptionCallback(composer, onSelect, option, 120);
                        }
                        OptionRow.render(composer, null, option, (Function1) callback, 0, 8, selected);
                    }
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -609656470;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 25: {
                composer = (UiComposer) second;
                int changed = ComposeUtils.readChangedBits(third);
                if (ComposeUtils.shouldRecompose(composer, changed, ActionStateHelper.skipFlag(changed, first))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-2130615281);
                    }
                    // Link carrying a test tag and the accent colour. Its callback,
                    // AccountActionCallback variant 33, is rebuilt when the navigator, flow state
                    // or label changed. Case 26 is the same without the tag, uses variant 34 and
                    // checks the label before the flow state.
                    String text = StringResources.stringResource(composer, 2131962302);
                    UiModifier tagged = TestTags.testTag(UiModifier.EMPTY, "hatch-connector-add-account");
                    ColorValue color = ComposeUtils2.toColor(ThemeValues.colors(composer).accent);
                    HatchNavigator navigator = (HatchNavigator) primary;
                    boolean navigatorChanged = composer.changed(navigator);
                    HatchFlowState flowState = (HatchFlowState) secondary;
                    boolean flowChanged = ComposeUtils.changedInstanceOr(composer, flowState, navigatorChanged);
                    String flowLabel = label;
                    boolean anyChanged = ComposeUtils.changedOr(composer, flowLabel, flowChanged);
                    Object remembered = composer.rememberedValue();
                    TextButtonLinks.link(composer, tagged, color, text, null,
                            (Function0) (anyChanged || remembered == ComposerEmpty.VALUE
                                    ? AccountActionCallback.create(composer, navigator, flowState, flowLabel, 33)
                                    : remembered),
                            null, null, 48, 0, 6012, false, false);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 981899862;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 26: {
                composer = (UiComposer) second;
                int changed = ComposeUtils.readChangedBits(third);
                if (ComposeUtils.shouldRecompose(composer, changed, ActionStateHelper.skipFlag(changed, first))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-2077340575);
                    }
                    String text = StringResources.stringResource(composer, 2131962313);
                    ColorValue color = ComposeUtils2.toColor(ThemeValues.colors(composer).accent);
                    HatchNavigator navigator = (HatchNavigator) primary;
                    boolean navigatorChanged = composer.changed(navigator);
                    String flowLabel = label;
                    boolean labelChanged = ComposeUtils.changedOr(composer, flowLabel, navigatorChanged);
                    HatchFlowState flowState = (HatchFlowState) secondary;
                    boolean anyChanged = ComposeUtils.changedInstanceOr(composer, flowState, labelChanged);
                    Object remembered = composer.rememberedValue();
                    TextButtonLinks.link(composer, null, color, text, null,
                            (Function0) (anyChanged || remembered == ComposerEmpty.VALUE
                                    ? AccountActionCallback.create(composer, navigator, flowState, flowLabel, 34)
                                    : remembered),
                            null, null, 0, 0, 6014, false, false);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -1323356879;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 27: {
                composer = (UiComposer) second;
                int changed = ComposeUtils.readChangedBits(third);
                if (ComposeUtils.shouldRecompose(composer, changed, ActionStateHelper.skipFlag(changed, first))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1793227973);
                    }
                    StateValue usernameState = (StateValue) secondary;
                    // The displayed username is read from the state in secondary. onChange is
                    // rebuilt per target in primary.
                    String username = ((UsernameState) usernameState.getValue()).username;
                    Object target = primary;
                    boolean targetChanged = composer.changed(target);
                    Object remembered = composer.rememberedValue();
                    Function1 onChange = (Function1) (CallableFunction) (targetChanged || remembered == ComposerEmpty.VALUE
                            ? CallbackHelpers.createFieldCallback(composer, target, 61)
                            : remembered);
                    String hint = label;
                    // A null label falls back to a fixed hint resource inside its own group. A
                    // non-null label opens an empty group under another key. stateValueEndGroup
                    // closes either group while reading the state.
                    if (hint == null) {
                        composer.startReplaceableGroup(387134106);
                        hint = StringResources.stringResource(composer, 2131959629);
                    } else {
                        composer.startReplaceableGroup(387133579);
                    }
                    ComposerState state = (ComposerState) composer;
                    // The field is enabled only while the username state is not loading.
                    boolean enabled = !((UsernameState) ComposeUtils3.stateValueEndGroup(state, usernameState, false))
                            .isLoading;
                    KeyboardOptionsSpec keyboard = KeyboardPresets.USERNAME;
                    // hasError is true when the validator returns any error for the current
                    // username. Only USERNAME_TOO_LONG also shows a message below the field; other
                    // errors only mark the field.
                    boolean hasError = ComposeUtils.isNotNull(UsernameValidator.validate(
                            ((UsernameState) usernameState.getValue()).username, ""));
                    CredentialFields.textField(composer, keyboard, null, FieldColors.defaults(composer, 0, 2), username,
                            hint, "hatch-credential-username", null, onChange, null, 0, 6, 3072, 6, 19296, enabled,
                            false, false, hasError);
                    UsernameError error = UsernameValidator.validate(((UsernameState) usernameState.getValue()).username,
                            "");
                    UsernameError tooLong = UsernameError.USERNAME_TOO_LONG;
                    if (error == tooLong) {
                        composer.startReplaceableGroup(387149831);
                        CredentialFields.errorMessage(composer, tooLong, 6);
                    } else {
                        composer.startReplaceableGroup(-883197543);
                    }
                    if (ComposerTracing.endGroupAndCheck(state, false)) {
                        traceKey = 1939479316;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 28: {
                composer = (UiComposer) second;
                int changed = ComposeUtils.readChangedBits(third);
                if (ComposeUtils.shouldRecompose(composer, changed, ActionStateHelper.skipFlag(changed, first))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1117657140);
                    }
                    String text = label;
                    Function3 trailingIcon = ActionIcons.TRAILING;
                    Object target = primary;
                    boolean targetChanged = composer.changed(target);
                    Object extra = secondary;
                    // The action callback is rebuilt when target, extra or label changed, or when
                    // nothing was remembered. ActionIcons.TRAILING is shown after the text.
                    boolean anyChanged = ChangeTracker.changedWithLabel(composer, extra, text, targetChanged);
                    Object remembered = composer.rememberedValue();
                    TextButtonLinks.action(composer, null, text,
                            (Function0) (anyChanged || remembered == ComposerEmpty.VALUE
                                    ? CallbackFactory.createActionCallback(composer, target, extra, text, 30)
                                    : remembered),
                            trailingIcon, 24576, 0, 6126);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 827135151;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 29: {
                composer = (UiComposer) second;
                int changed = ComposeUtils.readChangedBits(third);
                if (ComposeUtils.shouldRecompose(composer, changed, LambdaBase.flagCheck(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1778249531);
                    }
                    // The preview is read from the state in primary. The click callback follows
                    // secondary, and label is passed to the card.
                    LinkPreview preview = (LinkPreview) ComposeUtils.stateValue(primary);
                    Object target = secondary;
                    boolean targetChanged = composer.changed(target);
                    Object remembered = composer.rememberedValue();
                    Function0 onClick = (Function0) (CallableFunction) (targetChanged || remembered == ComposerEmpty.VALUE
                            ? CallbackHelpers.createClickCallback(composer, target, 33)
                            : remembered);
                    LinkCard.render(composer, null, preview, label, onClick, 0, 8);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 857519049;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 30: {
                composer = (UiComposer) second;
                int changed = ComposeUtils.readChangedBits(third);
                if (ComposeUtils.shouldRecompose(composer, changed, ActionStateHelper.skipFlag(changed, first))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1353670859);
                    }
                    // A divider and then clickable link text, both coloured from
                    // ThemeColorTokens.CONTENT. The link text comes from a fixed string resource.
                    ColorToken token = ThemeColorTokens.CONTENT;
                    long dividerColor = ComposeHelpers.resolveColors(composer, token).divider;
                    DividerLine.draw(composer, PaddingModifiers.defaultPadding(UiModifier.EMPTY), 6, dividerColor);
                    String text = StringResources.stringResource(composer, 2131970357);
                    TextStyleSpec style = ThemeValues.typography(composer).body;
                    long linkColor = ComposeHelpers.resolveColors(composer, token).primaryText;
                    FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                    InteractionTracker interactions = ComposeUtils2.interactionTracker(0);
                    HatchNavigator navigator = (HatchNavigator) secondary;
                    boolean navigatorChanged = composer.changed(navigator);
                    String flowLabel = label;
                    boolean labelChanged = ComposeUtils.changedOr(composer, flowLabel, navigatorChanged);
                    MutableState dialogState = (MutableState) primary;
                    boolean anyChanged = ComposeUtils.changedOr(composer, dialogState, labelChanged);
                    Object onClick = composer.rememberedValue();
                    // AccountActionCallback variant 47 is built and stored back when the dialog
                    // state, navigator or label changed, or when nothing was remembered.
                    if (anyChanged || onClick == ComposerEmpty.VALUE) {
                        onClick = new AccountActionCallback(dialogState, navigator, flowLabel, 47);
                        composer.updateRememberedValue(onClick);
                    }
                    // The click area spans the full width with no indication, and is then wrapped
                    // to content width and padded by 14.0F.
                    LinkText.render(composer, PaddingModifiers.paddingAllDp(SizeModifiers.wrapContentWidth(
                            ComposeUtils3.clickableNoIndication(fillWidth, interactions, onClick)), 14.0F), style, text,
                            linkColor);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -171130060;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 31: {
                composer = (UiComposer) second;
                int changed = ComposeUtils.readChangedBits(third);
                if (ComposeUtils.shouldRecompose(composer, changed, ComposeUtils.differs(changed & 0x11, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(864419052);
                    }
                    // Schedule option rows. Each case fixes an option number and the name that
                    // marks it selected: reminder 0, interval 1, daily 2, weekly 3, monthly 4 and
                    // yearly 5, with select callback variants 332 to 337. label "weekly" selects
                    // only the case 34 row.
                    Integer option = IntConstants.ZERO;
                    boolean selected = ComposeUtils3.stringsEqual("reminder", label);
                    // This case reads items from secondary and the target from primary, matching
                    // the list constructor's table.
                    ItemList items = (ItemList) secondary;
                    Object target = primary;
                    boolean targetChanged = composer.changedInstance(target);
                    Object remembered = composer.rememberedValue();
                    ScheduleOptionRow.render(composer, null, option,
                            (Function1) (targetChanged || remembered == ComposerEmpty.VALUE
                                    ? LayoutFactories.createSelectCallback(composer, target, 332)
                                    : remembered),
                            items, 6, 16, selected);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -201181836;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 32: {
                composer = (UiComposer) second;
                int changed = ComposeUtils.readChangedBits(third);
                if (ComposeUtils.shouldRecompose(composer, changed, ComposeUtils.differs(changed & 0x11, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1170366085);
                    }
                    Integer option = IntConstants.TWO;
                    boolean selected = ComposeUtils3.stringsEqual("daily", label);
                    // Here items come from primary and the target from secondary, following the
                    // constructor's default layout.
                    ItemList items = (ItemList) primary;
                    Object target = secondary;
                    boolean targetChanged = composer.changedInstance(target);
                    Object remembered = composer.rememberedValue();
                    ScheduleOptionRow.render(composer, null, option,
                            (Function1) (targetChanged || remembered == ComposerEmpty.VALUE
                                    ? LayoutFactories.createSelectCallback(composer, target, 333)
                                    : remembered),
                            items, 6, 16, selected);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -101962364;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 33: {
                composer = (UiComposer) second;
                int changed = ComposeUtils.readChangedBits(third);
                if (ComposeUtils.shouldRecompose(composer, changed, ComposeUtils.differs(changed & 0x11, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1283002001);
                    }
                    Integer option = IntConstants.ONE;
                    boolean selected = ComposeUtils3.stringsEqual("interval", label);
                    // Items come from primary and the target from secondary, as in case 32.
                    ItemList items = (ItemList) primary;
                    Object target = secondary;
                    boolean targetChanged = composer.changedInstance(target);
                    Object remembered = composer.rememberedValue();
                    ScheduleOptionRow.render(composer, null, option,
                            (Function1) (targetChanged || remembered == ComposerEmpty.VALUE
                                    ? LayoutFactories.createSelectCallback(composer, target, 334)
                                    : remembered),
                            items, 6, 16, selected);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 644597395;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 34: {
                composer = (UiComposer) second;
                int changed = ComposeUtils.readChangedBits(third);
                if (ComposeUtils.shouldRecompose(composer, changed, ComposeUtils.differs(changed & 0x11, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1005112484);
                    }
                    Integer option = IntConstants.THREE;
                    boolean selected = ComposeUtils3.stringsEqual("weekly", label);
                    // Items come from secondary and the target from primary, as in case 31.
                    ItemList items = (ItemList) secondary;
                    Object target = primary;
                    boolean targetChanged = composer.changedInstance(target);
                    Object remembered = composer.rememberedValue();
                    ScheduleOptionRow.render(composer, null, option,
                            (Function1) (targetChanged || remembered == ComposerEmpty.VALUE
                                    ? LayoutFactories.createSelectCallback(composer, target, 335)
                                    : remembered),
                            items, 6, 16, selected);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -1724340390;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 35: {
                composer = (UiComposer) second;
                int changed = ComposeUtils.readChangedBits(third);
                if (ComposeUtils.shouldRecompose(composer, changed, ComposeUtils.differs(changed & 0x11, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1061239520);
                    }
                    Integer option = IntConstants.FOUR;
                    boolean selected = ComposeUtils3.stringsEqual("monthly", label);
                    // Items come from primary and the target from secondary.
                    ItemList items = (ItemList) primary;
                    Object target = secondary;
                    boolean targetChanged = composer.changedInstance(target);
                    Object remembered = composer.rememberedValue();
                    ScheduleOptionRow.render(composer, null, option,
                            (Function1) (targetChanged || remembered == ComposerEmpty.VALUE
                                    ? LayoutFactories.createSelectCallback(composer, target, 336)
                                    : remembered),
                            items, 6, 16, selected);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 1557378730;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 36: {
                composer = (UiComposer) second;
                int changed = ComposeUtils.readChangedBits(third);
                if (ComposeUtils.shouldRecompose(composer, changed, ComposeUtils.differs(changed & 0x11, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-815026179);
                    }
                    Integer option = IntConstants.FIVE;
                    boolean selected = ComposeUtils3.stringsEqual("yearly", label);
                    // Items come from secondary and the target from primary, as the constructor
                    // places them for index 36.
                    ItemList items = (ItemList) secondary;
                    Object target = primary;
                    boolean targetChanged = composer.changedInstance(target);
                    Object remembered = composer.rememberedValue();
                    ScheduleOptionRow.render(composer, null, option,
                            (Function1) (targetChanged || remembered == ComposerEmpty.VALUE
                                    ? LayoutFactories.createSelectCallback(composer, target, 337)
                                    : remembered),
                            items, 6, 16, selected);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -82080159;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            default: {
                // Runs for every switchIndex with no case of its own. first is the modifier and
                // must be non-null, and its change bits are completed through modifierFlag.
                UiModifier modifier = (UiModifier) first;
                composer = (UiComposer) second;
                int changed = ComposeUtils.readChangedBits(third);
                ParameterChecks.checkParameter(modifier, 0);
                if ((changed & 6) == 0) {
                    changed |= ChangeTracker.modifierFlag(composer, modifier);
                }
                boolean hasMedia = true;
                // The skip test receives changed & 0x13 and 18.
                if (ComposeUtils.shouldRecompose(composer, changed, ComposeUtils.differs(changed & 0x13, 18))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1628183342);
                    }
                    UiModifier filled = ComposeUtils2.fillWidth(modifier);
                    String text = label;
                    Object target = secondary;
                    boolean targetChanged = composer.changed(target);
                    Object remembered = composer.rememberedValue();
                    // CameraClickCallback is built and stored back when the target changed or
                    // nothing was remembered.
                    if (targetChanged || remembered == ComposerEmpty.VALUE) {
                        remembered = new CameraClickCallback(target, 89);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    // The button is enabled only when the media count is above zero: 0 disables it
                    // and 3 enables it.
                    boolean enabled = ((MediaCounter) ComposeUtils.stateValue(primary)).count <= 0 ? false : hasMedia;
                    ButtonSize size = ButtonSize.LARGE;
                    IconPainter cameraIcon = PainterLoader.painterResource(composer,
                            R.drawable.instagram_camera_prism_outline_24);
                    IconSize iconSize = IconSize.MEDIUM;
                    // Large button with a medium camera icon and label as text, filling the width
                    // of the given modifier.
                    IconButtons.button(composer, filled, null, null, null, new IconSpec(cameraIcon, iconSize), size, null,
                            text, onClick, 12582912, 512, 4190004, enabled, false, false);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -871040483;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
        }
        // Every case that ends with break reaches this line, so all but cases 0 and 9 return Unit.
        return Unit.INSTANCE;
    }
}
