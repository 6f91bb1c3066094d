/*
 * Runs one of several two-argument function bodies, chosen by the kind fixed at construction. Kind
 * 14 logs a media item impression. Every other kind, including any value outside 0–14, treats the
 * first argument as a Composer and the second as changed flags, then either skips its group or
 * emits UI. Some composable kinds wrap a new instance of this class with a lower kind and forward
 * the same three captures, giving the chains 1→0, 11→10→9 and 13→12. Values kept across
 * recompositions are read from the composer's slot table in a fixed order and rebuilt only when a
 * tracked input changed or the slot is still empty.
 */
package app.ui;

import android.view.SurfaceView;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.basel.videotrim.trimmingscreen.TrimmingPlaybackPositionSyncEffectKt;
import com.dalnera.basel.videotrim.trimmingscreen.TrimmingScreenFragment;
import com.dalnera.common.session.UserSession;
import com.dalnera.gaming.gamehub.ui.GameHubScreenKt;
import com.dalnera.gaming.gamehub.ui.GameHubViewModel;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// One class holds several lambda bodies; "kind" selects which one runs.
public final class ScreenContentLambda5 extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects the branch in invoke: 0 through 14 each have their own case, and any other value
     * runs the attachment-sheet default branch.
     */
    public final int kind;
    /**
     * Untyped first capture; each branch casts it to what it needs, for example SessionHolder for
     * kind 1, ChipInput for 6, ProfileViewModel for 7, TrimmingScreenFragment for 9,
     * GameHubFragment for 12 and DiscardFragment for 14. A kind paired with the wrong capture
     * fails with ClassCastException when invoked.
     */
    public final Object capturedA;
    /**
     * Second capture, also cast per branch: the dismiss callback for kind 7, the TrimState whose
     * durationMs kind 9 renders with, the list whose size kind 14 counts, and the ChatActionRouter
     * for the default branch.
     */
    public final Object capturedB;
    /**
     * Third capture: the UserSession for kind 3, the base Modifier bordered by kind 4, the click
     * callback for kind 7, the SurfaceView for kind 9 and the Integer that kind 14 turns into a
     * direction name.
     */
    public final Object capturedC;

    /**
     * The parameter order (kind, C, A, B) differs from the field order. Nested constructions such
     * as new ScreenContentLambda5(0, capturedC, capturedA, capturedB) follow this order, so each
     * capture lands in the same field of the child; swapping arguments silently reroutes the casts
     * in the child branch.
     */
    public ScreenContentLambda5(int kind, Object capturedC, Object capturedA, Object capturedB) {
        // Passes 2 to the base, which matches the two parameters that invoke takes.
        super(2);
        this.kind = kind;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
    }

    /**
     * Dispatches on kind. Each composable branch casts input1 to Composer, derives flags from
     * input2 and returns Unit.INSTANCE whether it rendered or skipped. Kind 14 instead reads
     * input1 as a media item and input2 as its position.
     */
    @Override
    public final Object invoke(Object input1, Object input2) {
        Composer $composer;
        int changed2;
        // Every branch ends in its own return, so there is no fall-through between cases.
        switch (this.kind) {
            // Renders a container with default modifier, shape and colours, whose content is a
            // ContentLambda of kind 1 built from the three captures.
            case 0:
                $composer = (Composer) input1;
                changed2 = CollectionUtils4.changedFlags(input2);
                // When this check returns false the whole group is skipped, so none of the body
                // runs and no slots are read. Otherwise the body emits UI. The same shape repeats
                // in each composable branch, with case 11 using a different mask.
                if (!CollectionUtils4.shouldSkip($composer, changed2, HashUtils3.maskFor(changed2))) {
                    $composer.skipToGroupEnd();
                } else {
                    // Trace begin and end are only issued while tracing is active, so the body
                    // behaves the same with tracing off.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(1814488552);
                    }
                    Object obj = this.capturedA;
                    Object obj2 = this.capturedB;
                    Object obj3 = this.capturedC;
                    // The nulls and zero values leave the modifier, shape and colours at whatever
                    // DrawHelpers.render uses by default. Case 2 passes real values for the same
                    // parameters.
                    DrawHelpers.render(null, $composer, null, null,
                            ComposableLambdaFactory.composableLambda($composer, new ContentLambda(1, obj2, obj3, obj), -1704473178),
                            0.0F, 12582912, 127, 0L, 0L, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1675888968);
                    }
                }
                return Unit.INSTANCE;
            // Wraps the kind 0 body in a session-scoped capture, so kind 1 is the outer layer of
            // the 1→0 chain.
            case 1:
                $composer = (Composer) input1;
                changed2 = CollectionUtils4.changedFlags(input2);
                if (!CollectionUtils4.shouldSkip($composer, changed2, HashUtils3.maskFor(changed2))) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(1322369418);
                    }
                    SessionHolder sessionHolder = (SessionHolder) this.capturedA;
                    // Resolves the session through the holder's lazy each time this body runs, so
                    // the capture below always receives the current session object.
                    UserSession session = EffectsConstants.getUserSession(sessionHolder.sessionLazy);
                    Object obj = this.capturedB;
                    Object obj2 = this.capturedC;
                    // The child of kind 0 receives the same three captures in the same fields,
                    // since the constructor takes C, then A, then B.
                    ComposableLambda content = ComposableLambdaFactory.composableLambda($composer,
                            new ScreenContentLambda5(0, obj2, sessionHolder, obj), 5951510);
                    PostStickerCapture.capture($composer, null, session, StringTable4.lookupString(245), content, 24582, 12, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(537706671);
                    }
                }
                return Unit.INSTANCE;
            // Renders a banner container pushed down 320 from the top, with the xxLarge shape and
            // theme-derived container and tint colours, holding a UserNamesSection built from all
            // three captures.
            case 2:
                $composer = (Composer) input1;
                changed2 = CollectionUtils4.changedFlags(input2);
                if (!CollectionUtils4.shouldSkip($composer, changed2, HashUtils3.maskFor(changed2))) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(-1950400824);
                    }
                    // The top padding is applied before modifierOf wraps it, so the banner's
                    // content starts below that 320 offset.
                    Modifier bannerModifier = ImageUrlFactory.modifierOf(SheetModifiers.padTop(Modifier.Companion, 320.0F));
                    Shape2 bannerShape = TdsShape.xxLarge;
                    long containerColor = ThemeColorTokens.current($composer).containerColor;
                    long tintColor = ImageUrlFactory.resolveColor($composer);
                    Object obj = this.capturedB;
                    Object obj2 = this.capturedC;
                    Object obj3 = this.capturedA;
                    DrawHelpers.render(null, $composer, bannerModifier, bannerShape,
                            ComposableLambdaFactory.composableLambda($composer, new UserNamesSection(0, obj2, obj, obj3), -773765578),
                            0.0F, 12582918, 112, containerColor, tintColor, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(511332350);
                    }
                }
                return Unit.INSTANCE;
            // Same capture flow as kind 1, but the session arrives directly in capturedC instead
            // of through a SessionHolder, and the content is a SessionContentLambda over captures
            // B and A.
            case 3:
                $composer = (Composer) input1;
                changed2 = CollectionUtils4.changedFlags(input2);
                if (!CollectionUtils4.shouldSkip($composer, changed2, HashUtils3.maskFor(changed2))) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(2144075085);
                    }
                    Object obj = this.capturedA;
                    // The key string comes from a resource table lookup. Changing the index
                    // changes which string the capture is keyed by.
                    String key = ResourceStrings.lookupString(1975);
                    UserSession session = (UserSession) this.capturedC;
                    Object obj2 = this.capturedB;
                    PostStickerCapture.capture($composer, null, session, key,
                            ComposableLambdaFactory.composableLambda($composer, new SessionContentLambda(0, obj2, obj), -1906779658),
                            24576, 12, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(2019664606);
                    }
                }
                return Unit.INSTANCE;
            // Draws a large-shaped container around the Modifier held in capturedC, with a 4.0
            // border in the primary colour and a secondary-colour background, holding a
            // ScreenContentLambda6 of kind 4.
            case 4:
                $composer = (Composer) input1;
                changed2 = CollectionUtils4.changedFlags(input2);
                if (!CollectionUtils4.shouldSkip($composer, changed2, HashUtils3.maskFor(changed2))) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(-1444748918);
                    }
                    Shape2 circleShape = TdsShape.large;
                    // The theme is read twice for the same primaryColor, so both colour arguments
                    // to applyBorder hold the same value.
                    long borderColor = ThemeProvider2.getThemeColors($composer).primaryColor;
                    long borderColor2 = ThemeProvider2.getThemeColors($composer).primaryColor;
                    // The same circleShape is used for the border and for the draw below, so the
                    // outline and the filled area share one outline shape.
                    Modifier postCaptureBorderModifier = BorderHelper.applyBorder((Modifier) this.capturedC, circleShape, 4.0F, 4,
                            borderColor2, borderColor);
                    long backgroundColor = ThemeProvider2.getThemeColors($composer).secondaryColor;
                    Object obj = this.capturedB;
                    Object obj2 = this.capturedA;
                    DrawHelpers.renderWithColor($composer, postCaptureBorderModifier, circleShape,
                            ComposableLambdaFactory.composableLambda($composer, new ScreenContentLambda6(4, obj, obj2), 1307152841),
                            backgroundColor);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(588730029);
                    }
                }
                return Unit.INSTANCE;
            // Like kind 4, but the base modifier is built here from Modifier.Companion with a 215
            // rounded start padding instead of coming from a capture. The content is a
            // ContentLambda of kind 5.
            case 5:
                $composer = (Composer) input1;
                changed2 = CollectionUtils4.changedFlags(input2);
                if (!CollectionUtils4.shouldSkip($composer, changed2, HashUtils3.maskFor(changed2))) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(1306002856);
                    }
                    Modifier paddedModifier = SheetModifiers.padStartRounded(Modifier.Companion, 215.0F);
                    Shape2 c4Shape = TdsShape.large;
                    long borderColor = ThemeProvider2.getThemeColors($composer).primaryColor;
                    Modifier postCaptureBorderModifier2 = BorderHelper.applyBorder(paddedModifier, c4Shape, 4.0F, 4,
                            ThemeProvider2.getThemeColors($composer).primaryColor, borderColor);
                    long backgroundColor = ThemeProvider2.getThemeColors($composer).secondaryColor;
                    Object obj = this.capturedB;
                    Object obj2 = this.capturedA;
                    Object obj3 = this.capturedC;
                    DrawHelpers.renderWithColor($composer, postCaptureBorderModifier2, c4Shape,
                            ComposableLambdaFactory.composableLambda($composer, new ContentLambda(5, obj, obj3, obj2), 2135263316),
                            backgroundColor);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1984408268);
                    }
                }
                return Unit.INSTANCE;
            // Hosts the stats section: it reads two composition locals, collects the chip input's
            // state and events flows, then remembers six callbacks and one suspend block before
            // rendering.
            case 6:
                $composer = (Composer) input1;
                changed2 = CollectionUtils4.changedFlags(input2);
                if (!CollectionUtils4.shouldSkip($composer, changed2, HashUtils3.maskFor(changed2))) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(133944661);
                    }
                    LocalKey chatKey = HatchLocalKey.chatKey;
                    ComposerImpl composerImpl = (ComposerImpl) $composer;
                    // Both hosts come from composition locals, so they follow whatever providers
                    // sit above this call and feed the change checks of the remembered callbacks
                    // below.
                    Object chatHost = CompositionLocalConsumer.currentValue(chatKey, composerImpl);
                    Object sheetHost = CompositionLocalConsumer.currentValue(HatchLocalKey.sheetKey, composerImpl);
                    ChipInput chipInput = (ChipInput) this.capturedA;
                    // Collecting both flows here means each new emission recomposes this body with
                    // the latest state and events values.
                    StateHolder31 collectState = StateCollector2.collectState($composer, null, null, chipInput.stateFlow, 0, 7);
                    StateHolder31 collectState2 = StateCollector2.collectState($composer, null, null, chipInput.eventsFlow, 0, 7);
                    BcnSlideMessagePollSectionContent state = (BcnSlideMessagePollSectionContent) collectState.getValue();
                    EventLogger13 events = (EventLogger13) collectState2.getValue();
                    // The coroutine block depends only on chipInput. A new ChipInput instance, or
                    // the first composition where the slot is EMPTY, builds and stores a fresh
                    // ViewModelCoroutineBlock. Otherwise the stored one is reused.
                    boolean changed = $composer.changed(chipInput);
                    Object coroutineBlock = $composer.nextSlot();
                    if (changed || coroutineBlock == ComposerSlots.EMPTY) {
                        coroutineBlock = new ViewModelCoroutineBlock(chipInput, 6);
                        $composer.updateRememberedValue(coroutineBlock);
                    }
                    SuspendFunction2 suspendFunction2 = (SuspendFunction2) coroutineBlock;
                    Object obj = this.capturedC;
                    // The select action is rebuilt when capturedC, the collected state holder or
                    // the chat host changes, because ThreadActionLambda captures all three.
                    boolean changedAny = ChangeTracker.changedAny($composer, obj, collectState, chatHost);
                    Object selectAction = $composer.nextSlot();
                    if (changedAny || selectAction == ComposerSlots.EMPTY) {
                        selectAction = new ThreadActionLambda(4, chatHost, collectState, obj);
                        $composer.updateRememberedValue(selectAction);
                    }
                    Function1 function1 = (Function1) selectAction;
                    // The runner captures the chat host, state holder, chip input and capturedC.
                    // Those are exactly the values checked here, which keeps the stored runner
                    // from holding stale references.
                    boolean changedRunner = CollectionUtils4.changedPair($composer, chatHost,
                            ChangeTracker.changedAnyInstance($composer, obj, collectState, chipInput));
                    Object runner = $composer.nextSlot();
                    if (changedRunner || runner == ComposerSlots.EMPTY) {
                        runner = new LambdaRunner(13, chatHost, collectState, chipInput, obj);
                        $composer.updateRememberedValue(runner);
                    }
                    Function0 function0 = (Function0) runner;
                    // Both hosts feed one flag, and that flag is then combined with capturedB, so
                    // the multi action is rebuilt when either host or capturedB changes.
                    boolean hostsChanged = CollectionUtils4.changedSame($composer, sheetHost, chatHost);
                    Object obj2 = this.capturedB;
                    boolean changedMulti = CollectionUtils4.changedPair($composer, obj2, hostsChanged);
                    Object multiAction = $composer.nextSlot();
                    // When nothing changed, the value already in the slot is reused. Otherwise
                    // MultiActionLambda7.create builds a new one from capturedB and both hosts.
                    Function0 function02 = (Function0) (changedMulti || multiAction == ComposerSlots.EMPTY
                            ? MultiActionLambda7.create($composer, obj2, sheetHost, chatHost, 25) : multiAction);
                    // The two deferred actions have identical change checks but separate slots and
                    // different kind numbers (5 and 6). Each nextSlot call consumes the next slot
                    // in order, so their relative order must stay fixed.
                    boolean changedDeferred = ChangeChecks.changedBoth($composer, obj, collectState);
                    Object deferred = $composer.nextSlot();
                    if (changedDeferred || deferred == ComposerSlots.EMPTY) {
                        deferred = new DeferredAction15(5, collectState, obj);
                        $composer.updateRememberedValue(deferred);
                    }
                    Function0 function03 = (Function0) deferred;
                    boolean changedDeferred2 = ChangeChecks.changedBoth($composer, obj, collectState);
                    Object deferred2 = $composer.nextSlot();
                    if (changedDeferred2 || deferred2 == ComposerSlots.EMPTY) {
                        deferred2 = new DeferredAction15(6, collectState, obj);
                        $composer.updateRememberedValue(deferred2);
                    }
                    Function0 function04 = (Function0) deferred2;
                    // The result task depends only on the chat host, so it survives recompositions
                    // in which the state or captures change.
                    boolean changedHost = $composer.changedInstance(chatHost);
                    Object resultTask = $composer.nextSlot();
                    if (changedHost || resultTask == ComposerSlots.EMPTY) {
                        resultTask = new ResultTask(chatHost, 0);
                        $composer.updateRememberedValue(resultTask);
                    }
                    // Every remembered callback, plus the collected events and state values, goes
                    // into one call. The trailing zeros are passed as flag arguments.
                    ProfileStatsSection.renderStatsSection($composer, function0, function02, function03, function04,
                            (Function0) resultTask, function1, suspendFunction2, events, state, 0, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(128786359);
                    }
                }
                return Unit.INSTANCE;
            // Shows a profile sheet whose three callbacks are remembered against the view model
            // and the two captured callbacks.
            case 7:
                $composer = (Composer) input1;
                changed2 = CollectionUtils4.changedFlags(input2);
                if (!CollectionUtils4.shouldSkip($composer, changed2, HashUtils3.maskFor(changed2))) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(784241265);
                    }
                    ProfileViewModel viewModel = (ProfileViewModel) this.capturedA;
                    // Each check takes the previous result as an argument, so every changed call
                    // always runs and the final flag reflects the view model, onClick and
                    // onDismiss together. A rebuilt ProfileActionLambda then captures the current
                    // three.
                    boolean changedModel = $composer.changed(viewModel);
                    Function0 onClick = (Function0) this.capturedC;
                    boolean changedClick = CollectionUtils4.changedOr($composer, onClick, changedModel);
                    Function0 onDismiss = (Function0) this.capturedB;
                    boolean changedDismiss = CollectionUtils4.changedOr($composer, onDismiss, changedClick);
                    Object profileAction = $composer.nextSlot();
                    if (changedDismiss || profileAction == ComposerSlots.EMPTY) {
                        profileAction = new ProfileActionLambda(viewModel, onClick, onDismiss, 16);
                        $composer.updateRememberedValue(profileAction);
                    }
                    Function0 function05 = (Function0) profileAction;
                    boolean changedModel2 = $composer.changed(viewModel);
                    Object entry = $composer.nextSlot();
                    // The two entries are keyed only on the view model and differ by the id passed
                    // to rememberEntry (65 and 66). Their slot reads must stay in this order.
                    Function0 function06 = (Function0) (LambdaImpl) (changedModel2 || entry == ComposerSlots.EMPTY
                            ? ListFactory3.rememberEntry($composer, viewModel, 65) : entry);
                    boolean changedModel3 = $composer.changed(viewModel);
                    Object entry2 = $composer.nextSlot();
                    Function0 function07 = (Function0) (LambdaImpl) (changedModel3 || entry2 == ComposerSlots.EMPTY
                            ? ListFactory3.rememberEntry($composer, viewModel, 66) : entry2);
                    // Passes the scaleLarge modifier and the three callbacks in action,
                    // first-entry, second-entry order.
                    SheetHelper.render($composer, SheetModifiers.scaleLarge, function05, function06, function07, 3072, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1733166294);
                    }
                }
                return Unit.INSTANCE;
            // Emits nothing but a recorded key between the trace calls, so this kind produces a
            // group with no visible content.
            case 8:
                $composer = (Composer) input1;
                changed2 = CollectionUtils4.changedFlags(input2);
                if (!CollectionUtils4.shouldSkip($composer, changed2, HashUtils3.maskFor(changed2))) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(441354958);
                    }
                    ComposerHelpers.recordKey($composer, 1350214020);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-700709487);
                    }
                }
                return Unit.INSTANCE;
            // Drives the trimming screen. It turns the view model's trim data into a remembered
            // state object, keeps an effect running against that flow and the lifecycle, remembers
            // the playback and drag callbacks, then renders the trim UI onto the captured
            // SurfaceView.
            case 9:
                $composer = (Composer) input1;
                changed2 = CollectionUtils4.changedFlags(input2);
                if (!CollectionUtils4.shouldSkip($composer, changed2, HashUtils3.maskFor(changed2))) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(451983398);
                    }
                    TrimmingScreenFragment fragment = (TrimmingScreenFragment) this.capturedA;
                    LazyHolder viewModelLazy = fragment.viewModelLazy;
                    // The data flow is read once through the fragment's lazy view model and used
                    // both as a change key and as the source of the initial trim values.
                    StateFlow2 dataFlow = ((ViewModelState) viewModelLazy.getValue()).dataFlow;
                    if (ModifierChain2.checkChangedSlot(0, dataFlow)) {
                        ComposerTracing.traceBegin(-1340006960);
                    }
                    Object lifecycle = ModifierChain2.getLocalDefault($composer);
                    // The popup state is built only on first composition or when the data flow
                    // itself changes. Later emissions on the same flow reach it through the effect
                    // below, not through this block.
                    boolean changedData = ComposeBridge.changedState($composer, dataFlow);
                    Object producingState = $composer.nextSlot();
                    if (changedData || producingState == ComposerSlots.EMPTY) {
                        // A null value fails checkNotNull here, so the flow must already hold a
                        // TrimState when this body first runs.
                        TrimState trimState = (TrimState) dataFlow.getValue();
                        NullChecks.checkNotNull(trimState, 0);
                        String mediaId = trimState.mediaId;
                        boolean muted = trimState.muted;
                        DisplayInfo displayInfo = trimState.displayInfo;
                        boolean looping = trimState.looping;
                        int startMs = trimState.startMs;
                        // Start, end and duration each get their own int snapshot state, so the UI
                        // can observe and update them separately from the range.
                        ParcelableSnapshotMutableIntState startState = new ParcelableSnapshotMutableIntState(startMs);
                        int endMs = trimState.endMs;
                        ParcelableSnapshotMutableIntState endState = new ParcelableSnapshotMutableIntState(endMs);
                        int durationMs = trimState.durationMs;
                        ParcelableSnapshotMutableIntState durationState = new ParcelableSnapshotMutableIntState(durationMs);
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        // The range is stored in nanoseconds. For example, startMs 1500 and endMs
                        // 4200 give startNanos 1,500,000,000 and endNanos 4,200,000,000.
                        long startNanos = unit.toNanos(startMs);
                        long endNanos = unit.toNanos(endMs);
                        // The label "clip_trim" is fixed, so every range built here carries the
                        // same name, whatever the media.
                        TrimRange range = new TrimRange("clip_trim", startNanos, endNanos);
                        SnapshotPolicy policy = SnapshotPolicy.DEFAULT;
                        ParcelableSnapshotMutableState rangeState = StateFactory.mutableStateOf(policy, range);
                        // Every field is copied in before the object is wrapped in a mutable
                        // state, so the wrapped PopupState is fully filled when the state is
                        // stored.
                        PopupState popupState = new PopupState();
                        popupState.mediaId = mediaId;
                        popupState.muted = muted;
                        popupState.displayInfo = displayInfo;
                        popupState.looping = looping;
                        popupState.startMsState = startState;
                        popupState.endMsState = endState;
                        popupState.durationMsState = durationState;
                        popupState.rangeState = rangeState;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        producingState = StateFactory.mutableStateOf(policy, popupState);
                        $composer.updateRememberedValue(producingState);
                    }
                    MutableState mutableState = (MutableState) producingState;
                    // The effect block is rebuilt when the popup state holder, the lifecycle or
                    // the flow instance changes, because EffectBlock captures all three.
                    boolean changedEffect = ComposeUtils.changedEither($composer, mutableState, $composer.changedInstance(lifecycle),
                            ComposerHelpers.boxed($composer.changedInstance(dataFlow) ? 1 : 0));
                    Object effectBlock = $composer.nextSlot();
                    if (changedEffect || effectBlock == ComposerSlots.EMPTY) {
                        effectBlock = new EffectBlock(lifecycle, dataFlow, mutableState, null, 67);
                        $composer.updateRememberedValue(effectBlock);
                    }
                    // Launched with the flow and the lifecycle as keys, so the effect restarts
                    // when either of them changes.
                    ImageUrlFactory.launchEffect($composer, effectBlock, dataFlow, lifecycle);
                    // The holder wraps the same mutable state, and the rendered popup state is
                    // later read through it.
                    boolean changedFlow = ComposerHelpers.changedFlow($composer, dataFlow);
                    Object holderValue = $composer.nextSlot();
                    if (changedFlow || holderValue == ComposerSlots.EMPTY) {
                        holderValue = new TrimRecomposeHolder(mutableState);
                        ((ComposerImpl) $composer).recordSideEffect(holderValue);
                    }
                    TrimRecomposeHolder recomposeHolder = (TrimRecomposeHolder) holderValue;
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1536601740);
                    }
                    // This reads the same dataFlow field again from the view model. The position
                    // sync therefore observes the same flow as the popup state above.
                    StateFlow2 positionFlow = ((ViewModelState) viewModelLazy.getValue()).dataFlow;
                    // The play/pause, time-changed and seek callbacks are each keyed only on the
                    // fragment instance, and they differ by the id passed to their factory.
                    boolean changedPlay = $composer.changedInstance(fragment);
                    Object playPause = $composer.nextSlot();
                    Function0 onPlayPause = (Function0) (LambdaImpl) (changedPlay || playPause == ComposerSlots.EMPTY
                            ? InteropUtils.rememberFragmentCallback($composer, fragment, 27) : playPause);
                    boolean changedTime = $composer.changedInstance(fragment);
                    Object timeChanged = $composer.nextSlot();
                    if (changedTime || timeChanged == ComposerSlots.EMPTY) {
                        timeChanged = new MappedFunction(fragment, 28);
                        $composer.updateRememberedValue(timeChanged);
                    }
                    Function1 onTimeChanged = (Function1) (LambdaImpl) timeChanged;
                    boolean changedSeek = $composer.changedInstance(fragment);
                    Object seek = $composer.nextSlot();
                    if (changedSeek || seek == ComposerSlots.EMPTY) {
                        seek = new MappedFunction(fragment, 29);
                        $composer.updateRememberedValue(seek);
                    }
                    TrimmingPlaybackPositionSyncEffectKt.syncPosition($composer, onPlayPause, onTimeChanged,
                            (Function1) (LambdaImpl) seek, positionFlow, 0);
                    // This slot has no change check: the fragment action is built only when the
                    // slot is still empty, and after that the stored value is returned as is.
                    Object fragmentAction = $composer.nextSlot();
                    Object empty = ComposerSlots.EMPTY;
                    Function0 function03 = (Function0) (fragmentAction == empty
                            ? ComposeUtils.rememberFragmentAction($composer, fragment, 387) : fragmentAction);
                    // The popup state comes from the holder at render time, so changes written
                    // into the mutable state appear on the next recomposition.
                    PopupState sizeState = (PopupState) recomposeHolder.stateHolder.getValue();
                    // The duration comes from the captured TrimState in capturedB, not from the
                    // remembered popup state's durationMsState.
                    int durationMs = ((TrimState) this.capturedB).durationMs;
                    SurfaceView surfaceView = (SurfaceView) this.capturedC;
                    // The drag action captures both the fragment and the holder, so it is rebuilt
                    // when either one changes.
                    boolean changedDrag = CollectionUtils4.changedSame($composer, recomposeHolder, fragment);
                    Object dragAction = $composer.nextSlot();
                    if (changedDrag || dragAction == empty) {
                        dragAction = new DispatchAction5(72, fragment, recomposeHolder);
                        $composer.updateRememberedValue(dragAction);
                    }
                    Function0 onDragHandleDrag = (Function0) dragAction;
                    boolean changedMove = $composer.changedInstance(fragment);
                    Object moveAction = $composer.nextSlot();
                    if (changedMove || moveAction == empty) {
                        moveAction = new TrimDispatchFunction(fragment, 3);
                        $composer.updateRememberedValue(moveAction);
                    }
                    Function1 onDragHandleMove = (Function1) moveAction;
                    boolean changedEnd = $composer.changedInstance(fragment);
                    Object dragEnd = $composer.nextSlot();
                    Function0 onDragEnd = (Function0) (LambdaImpl) (changedEnd || dragEnd == empty
                            ? InteropUtils.rememberFragmentCallback($composer, fragment, 28) : dragEnd);
                    boolean changedStart = $composer.changedInstance(fragment);
                    Object dragStart = $composer.nextSlot();
                    Function0 onDragStart = (Function0) (LambdaImpl) (changedStart || dragStart == empty
                            ? InteropUtils.rememberFragmentCallback($composer, fragment, 29) : dragStart);
                    boolean changedDone = $composer.changedInstance(fragment);
                    Object done = $composer.nextSlot();
                    // The done callback is remembered inline as the last argument. Its slot read
                    // still follows the drag-start read, and that order is what keeps the slots
                    // aligned.
                    TrimScreenRenderer.render(surfaceView, $composer, null, sizeState, function03, onDragHandleDrag, onDragEnd,
                            onDragStart,
                            (Function0) (LambdaImpl) (changedDone || done == empty
                                    ? InteropUtils.rememberFragmentCallback($composer, fragment, 30) : done),
                            onDragHandleMove, durationMs, 3072, 512);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(538232883);
                    }
                }
                return Unit.INSTANCE;
            // Creates a kind 9 instance from the same three captures and composes it under a fixed
            // key. The returned flag decides whether traceEnd is called.
            case 10:
                $composer = (Composer) input1;
                changed2 = CollectionUtils4.changedFlags(input2);
                if (!CollectionUtils4.shouldSkip($composer, changed2, HashUtils3.maskFor(changed2))) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(1525112306);
                    }
                    Object obj = this.capturedA;
                    Object obj2 = this.capturedB;
                    Object obj3 = this.capturedC;
                    if (ComposeBridge.composeKeyed($composer, new ScreenContentLambda5(9, obj3, obj, obj2), 1711202786)) {
                        ComposerTracing.traceEnd(-2080649316);
                    }
                }
                return Unit.INSTANCE;
            // Hosts the kind 10 body, and through it kind 9, inside ComposableHolder2.render.
            case 11:
                $composer = (Composer) input1;
                changed2 = CollectionUtils4.changedFlags(input2);
                // The skip mask here uses only the lowest two bits of the flags. For example,
                // flags 6 give 6 & 3 = 2 before changedMask is applied. The other branches use
                // maskFor on the whole value.
                if (!CollectionUtils4.shouldSkip($composer, changed2, CollectionUtils4.changedMask(changed2 & 3, 2))) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(-746428246);
                    }
                    Object obj = this.capturedA;
                    Object obj2 = this.capturedB;
                    Object obj3 = this.capturedC;
                    ComposableHolder2.render($composer,
                            ComposableLambdaFactory.composableLambda($composer, new ScreenContentLambda5(10, obj3, obj, obj2), 130595296),
                            390, 2, true, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1552933355);
                    }
                }
                return Unit.INSTANCE;
            // Builds the game hub screen from the fragment's lazy view model, configuration,
            // strings and logger, and supplies remembered handlers for its events.
            case 12:
                $composer = (Composer) input1;
                changed2 = CollectionUtils4.changedFlags(input2);
                if (!CollectionUtils4.shouldSkip($composer, changed2, HashUtils3.maskFor(changed2))) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(-403451045);
                    }
                    GameHubFragment gameHubFragment = (GameHubFragment) this.capturedA;
                    // The view model is taken from the fragment's lazy on each run, so every
                    // composition uses whatever instance that lazy currently holds.
                    GameHubViewModel viewModel = (GameHubViewModel) gameHubFragment.viewModelLazy.getValue();
                    Object obj = this.capturedC;
                    // Handler 10 is keyed on capturedC, handlers 11 and 12 on capturedB, and
                    // handlers 13 to 15 on the fragment. Each is built only when its key changed
                    // or its slot is empty.
                    boolean changedFirst = $composer.changedInstance(obj);
                    Object handler = $composer.nextSlot();
                    LambdaImpl handler10 = (LambdaImpl) (changedFirst || handler == ComposerSlots.EMPTY
                            ? ListFactory3.rememberHandler($composer, obj, 10) : handler);
                    Object obj2 = this.capturedB;
                    boolean changedSecond = $composer.changedInstance(obj2);
                    Object handler2 = $composer.nextSlot();
                    LambdaImpl handler11 = (LambdaImpl) (changedSecond || handler2 == ComposerSlots.EMPTY
                            ? ListFactory3.rememberHandler($composer, obj2, 11) : handler2);
                    boolean changedThird = $composer.changedInstance(obj2);
                    Object handler3 = $composer.nextSlot();
                    LambdaImpl handler12 = (LambdaImpl) (changedThird || handler3 == ComposerSlots.EMPTY
                            ? ListFactory3.rememberHandler($composer, obj2, 12) : handler3);
                    boolean changedFragment = $composer.changedInstance(gameHubFragment);
                    Object handler4 = $composer.nextSlot();
                    LambdaImpl handler13 = (LambdaImpl) (changedFragment || handler4 == ComposerSlots.EMPTY
                            ? ListFactory3.rememberHandler($composer, gameHubFragment, 13) : handler4);
                    boolean changedFragment2 = $composer.changedInstance(gameHubFragment);
                    Object handler5 = $composer.nextSlot();
                    LambdaImpl handler14 = (LambdaImpl) (changedFragment2 || handler5 == ComposerSlots.EMPTY
                            ? ListFactory3.rememberHandler($composer, gameHubFragment, 14) : handler5);
                    boolean changedFragment3 = $composer.changedInstance(gameHubFragment);
                    Object handler6 = $composer.nextSlot();
                    LambdaImpl handler15 = (LambdaImpl) (changedFragment3 || handler6 == ComposerSlots.EMPTY
                            ? ListFactory3.rememberHandler($composer, gameHubFragment, 15) : handler6);
                    // Content and navigator strings are resolved from their lazies on every run,
                    // not remembered.
                    String content = EffectsConstants.getStringValue(gameHubFragment.contentLazy);
                    String navigator = EffectsConstants.getStringValue(gameHubFragment.navigatorLazy);
                    GameHubConfig config = (GameHubConfig) gameHubFragment.configLazy.getValue();
                    GameHubLogger logger = gameHubFragment.logger;
                    // An unset logger throws before any of the logger slots below are read. Both
                    // logger reads repeat this check.
                    if (logger == null) {
                        NullChecks.throwUninitialized("logger");
                        throw ExceptionFactory.createAndThrow();
                    }
                    boolean changedLogger = $composer.changedInstance(logger);
                    Object loggerAction = $composer.nextSlot();
                    LambdaImpl loggerAction28 = (LambdaImpl) (changedLogger || loggerAction == ComposerSlots.EMPTY
                            ? ListFactory3.rememberLoggerAction($composer, logger, 28) : loggerAction);
                    GameHubLogger logger2 = gameHubFragment.logger;
                    if (logger2 == null) {
                        NullChecks.throwUninitialized("logger");
                        throw ExceptionFactory.createAndThrow();
                    }
                    boolean changedLogger2 = $composer.changedInstance(logger2);
                    Object loggerCallback = $composer.nextSlot();
                    LambdaImpl loggerCallback29 = (LambdaImpl) (changedLogger2 || loggerCallback == ComposerSlots.EMPTY
                            ? InteropUtils.rememberLoggerCallback($composer, logger2, 29) : loggerCallback);
                    // The handlers are cast to function types only here, after all slot reads are
                    // done, to match the parameter types of GameHubScreen.
                    Function1 function = (Function1) handler10;
                    Function1 function1 = (Function1) handler11;
                    Function1 function2 = (Function1) handler12;
                    Function1 function3 = (Function1) handler13;
                    Function1 function4 = (Function1) handler14;
                    Function1 function5 = (Function1) handler15;
                    Function0 function6 = (Function0) loggerAction28;
                    boolean changedFragment4 = $composer.changedInstance(gameHubFragment);
                    Object gameHubAction = $composer.nextSlot();
                    if (changedFragment4 || gameHubAction == ComposerSlots.EMPTY) {
                        gameHubAction = new GameHubAction(gameHubFragment, 48);
                        $composer.updateRememberedValue(gameHubAction);
                    }
                    Function0 function7 = (Function0) gameHubAction;
                    boolean changedFragment5 = $composer.changedInstance(gameHubFragment);
                    Object callback = $composer.nextSlot();
                    Function0 function8 = (Function0) (changedFragment5 || callback == ComposerSlots.EMPTY
                            ? GameHubCallbacks.remember($composer, gameHubFragment, 18) : callback);
                    Function0 function9 = (Function0) loggerCallback29;
                    int viewModelStability = GameHubViewModel.STABLE;
                    // The arguments run in order: config, content and navigator, then four
                    // zero-argument callbacks (logger action, game hub action, fragment callback,
                    // logger callback), then six one-argument handlers 10 to 15.
                    GameHubScreenKt.GameHubScreen($composer, null, viewModel, config, content, navigator, function6, function7,
                            function8, function9, function, function1, function2, function3, function4, function5, 8, 0, 2048);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1413501378);
                    }
                }
                return Unit.INSTANCE;
            // Resolves an item size and renders the kind 12 game hub body inside a layout sized by
            // that value.
            case 13:
                $composer = (Composer) input1;
                changed2 = CollectionUtils4.changedFlags(input2);
                if (!CollectionUtils4.shouldSkip($composer, changed2, HashUtils3.maskFor(changed2))) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(105930577);
                    }
                    // The dimension is resolved from the composer on each run, so it follows any
                    // theme or configuration change that recomposes this body.
                    long itemSize = ImageUrlFactory.resolveDimension($composer);
                    Object obj = this.capturedA;
                    Object obj2 = this.capturedC;
                    Object obj3 = this.capturedB;
                    AdditionalDialogProperties.RenderInLayout($composer,
                            ComposableLambdaFactory.composableLambda($composer, new ScreenContentLambda5(12, obj2, obj, obj3), -1375853116),
                            itemSize);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1389664593);
                    }
                }
                return Unit.INSTANCE;
            // This branch does not compose. It handles a visible media item and its position, and
            // logs each item's impression only the first time its key is seen.
            case 14:
                MediaItem13 mediaItem = (MediaItem13) input1;
                // The position is derived from input2 together with the item, and it feeds both
                // the is-last flag and the logged index.
                int position = ComposeBridge.positionOf(input2, mediaItem);
                DiscardFragment discardFragment = (DiscardFragment) this.capturedA;
                // Logging runs only when seenKeys.add reports the key as newly added. A repeat key
                // for the same item does nothing and still returns Unit.
                if (discardFragment.seenKeys.add(mediaItem.getKey())) {
                    AnalyticsLogger3 analyticsLogger = (AnalyticsLogger3) discardFragment.analyticsLazy.getValue();
                    String caption = mediaItem.caption;
                    // Falls back to the ad's display name when the caption is null. A non-null
                    // caption, even an empty one, is used as is.
                    String analyticsName = caption == null ? mediaItem.adInfo.metadata.displayName : caption;
                    // The total comes from the list in capturedB, measured at the moment the item
                    // is handled.
                    int totalCount = ViewMathUtils.listSize(this.capturedB);
                    String directionName = LayoutDirectionNames.directionName((Integer) this.capturedC);
                    KeyValuePair modulePair = CollectionUtils4.newPair(LoggingStrings.lookupString(201), directionName);
                    // For example, with 5 items, position 4 gives "true" and position 3 gives
                    // "false". With an empty list the comparison is against -1.
                    String isLast = String.valueOf(position == totalCount - 1);
                    java.util.Map extras = CommonUtils.mapOf(LoggingStrings.lookupString(590), isLast, modulePair);
                    // Passes the item name, the extras map with the is-last flag and the direction
                    // pair, and the position and total count.
                    AnalyticsLogger3.logImpression(analyticsLogger, LoggingStrings.lookupString(585), "impression", analyticsName,
                            extras, position, totalCount);
                    // A second impression is sent with the current session and the fragment's
                    // logger. It runs under the same first-seen check, so it is sent once per key
                    // as well.
                    DiscardRepository.logItasImpression(EffectsConstants.getUserSession(discardFragment.sessionLazy),
                            discardFragment.itasLogger, mediaItem);
                }
                return Unit.INSTANCE;
            // Handles every kind other than 0 through 14 by rendering the attachment sheet content
            // from the unwrapped UI state and the router in capturedB.
            default:
                $composer = (Composer) input1;
                changed2 = CollectionUtils4.changedFlags(input2);
                if (!CollectionUtils4.shouldSkip($composer, changed2, HashUtils3.maskFor(changed2))) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(1794377979);
                    }
                    // capturedA holds state that must be unwrapped first, so the sheet renders
                    // from its current value on each recomposition.
                    AttachmentUiState uiState = (AttachmentUiState) CollectionUtils4.unwrapState(this.capturedA);
                    Object obj = this.capturedC;
                    // Both callbacks depend only on capturedC and differ by the id passed to
                    // rememberValueRef (20 and 21). Their slot reads must stay in this order.
                    boolean changedMedia = $composer.changedInstance(obj);
                    Object mediaAction = $composer.nextSlot();
                    Function1 onMediaAction = (Function1) (LambdaImpl) (changedMedia || mediaAction == ComposerSlots.EMPTY
                            ? ActionStateHelper.rememberValueRef($composer, obj, 20) : mediaAction);
                    boolean changedItem = $composer.changedInstance(obj);
                    Object itemSelected = $composer.nextSlot();
                    Function1 onItemSelected = (Function1) (LambdaImpl) (changedItem || itemSelected == ComposerSlots.EMPTY
                            ? ActionStateHelper.rememberValueRef($composer, obj, 21) : itemSelected);
                    // The router is cast from capturedB at the call site, so a wrong capture type
                    // fails here after both callbacks have been remembered.
                    AttachmentSheetContent.attachmentContent($composer, (ChatActionRouter) this.capturedB, uiState, onMediaAction,
                            onItemSelected, 4104);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-223529829);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
