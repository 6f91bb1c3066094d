/*
 * Holds one two-argument callback whose invoke method runs one of twenty bodies, chosen by
 * switchIndex, over up to eight captured values whose meaning depends on that index. Every body
 * except body 4 reads the first argument as a composer and the second as a boxed change mask.
 * Those bodies skip when nothing relevant changed; otherwise they emit a screen section: a search
 * panel, a GIF picker, lifecycle hooks, a media viewer, a date range sheet, pickers, a profile
 * form, a compose screen, a consent screen, a context menu, tabs, an offer card, a reply composer
 * or a browser list. Callbacks handed to child composables are cached in the composer's slots and
 * rebuilt only when their inputs change or the slot is still empty. Body 12 builds a fresh
 * instance with index 11 through the typed constructor, and body 11 reads that field layout back.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext;
import com.dalnera.barcelona.feed.post.toast.PostToastHelper;
import com.dalnera.barcelona.login.viewmodel.ToaAddProfileCreationViewModel;
import com.dalnera.barcelona.messaging.emojiphoto.model.EmojiGridItem$EmojiItem;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.status.browser.data.HatchComputerRepository;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Shared two-argument lambda whose body is selected by {@link #switchIndex}.
 */
public final class ScreenContentLambda3 extends LambdaBase implements Callback2 {
    /**
     * Chooses the body that invoke runs. Values 0 through 18 each have their own case. Any other
     * value, negative ones included, runs the default body, which renders the computer browser
     * list.
     */
    public final int switchIndex;
    /**
     * The eight captured values mean something different in each body, and each body casts them to
     * the types it needs. A value of the wrong type in a slot shows up as a ClassCastException
     * inside invoke, not at construction.
     */
    public final Object capturedValue0;
    public final Object capturedValue1;
    public final Object capturedValue2;
    public final Object capturedValue3;
    public final Object capturedValue4;
    public final Object capturedValue5;
    public final Object capturedValue6;
    public final Object capturedValue7;

    /**
     * Generic constructor. The arguments are not stored in order: first goes to capturedValue6,
     * second to 7, third to 5, fourth to 1, fifth to 0, sixth to 2, seventh to 3 and eighth to 4.
     * A caller must place each value where the chosen body expects it after this shuffle.
     */
    public ScreenContentLambda3(int switchIndex, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth) {
        // The 2 passed to the base class matches the two parameters of invoke.
        super(2);
        this.switchIndex = switchIndex;
        this.capturedValue0 = fifth;
        this.capturedValue1 = fourth;
        this.capturedValue2 = sixth;
        this.capturedValue3 = seventh;
        this.capturedValue4 = eighth;
        this.capturedValue5 = third;
        this.capturedValue6 = first;
        this.capturedValue7 = second;
    }

    /**
     * Typed constructor used by body 12 to build body 11. It puts postState in capturedValue1,
     * function0 in 2, function1 in 3, clickHandler5 in 4, num in 5, moduleInfo in 6, stateHolder5
     * in 7 and function3 in 0. Bodies 11 and 12 read back exactly this layout.
     */
    public ScreenContentLambda3(StateHolder5 stateHolder5, ClickHandler5 clickHandler5, PostState postState, ModuleInfo moduleInfo, Integer num, Function0 function0, Function1 function1, Function3 function3, int i) {
        super(2);
        this.switchIndex = i;
        // Both branches store the same arguments into the same six fields, so the mapping is the
        // same for every i; i itself ends up only in switchIndex.
        if (i != 11) {
            this.capturedValue1 = postState;
            this.capturedValue6 = moduleInfo;
            this.capturedValue5 = num;
            this.capturedValue2 = function0;
            this.capturedValue3 = function1;
            this.capturedValue7 = stateHolder5;
        } else {
            this.capturedValue2 = function0;
            this.capturedValue3 = function1;
            this.capturedValue7 = stateHolder5;
            this.capturedValue1 = postState;
            this.capturedValue6 = moduleInfo;
            this.capturedValue5 = num;
        }
        // Assigned after the branch, so every index gets function3 in capturedValue0 and
        // clickHandler5 in capturedValue4.
        this.capturedValue0 = function3;
        this.capturedValue4 = clickHandler5;
    }

    /**
     * Runs the body selected by switchIndex and returns Unit.INSTANCE unless that body throws. For
     * every body except 4, first must be a composer and second a boxed int change mask. Body 4
     * reads first as a float scale and ignores second.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int traceKey;
        Composer composer;
        switch (this.switchIndex) {
            // Body 0 draws a search panel below the status bar: a query field, an optional banner
            // and a results list. Everything visible is read from the SearchState held by
            // capturedValue7.
            case 0:
                {
                    composer = (Composer) first;
                    // The boxed change mask is unboxed once. The bodies then either test its low
                    // two bits (changed & 3) or pass the whole value to a mask helper to decide
                    // whether they may skip.
                    int changed = CollectionUtils4.toIntValue(second);
                    // When shouldRecompose returns false, control falls to skipToGroupEnd further
                    // down. None of the remembers, callbacks or child renders in this branch run
                    // on that pass.
                    if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.computeSkipMask(changed & 3, 2))) {
                        // Tracing starts only when it is already active, and the end call below
                        // sits under a matching check, so the trace sections stay paired.
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTracing(645972189);
                        }
                        float density = ComposeDensity.densityValue(composer);
                        // capturedValue4 is the caller's modifier. Status bar padding, full width
                        // and a space4 padding value are layered onto it before it becomes the
                        // box's modifier.
                        Modifier3 containerModifier = PaddingModifiers.padding(ComposeModifierHelpers.fillMaxWidthModifier(ComposeRenderer2.statusBarsPadding(composer, (Modifier3) this.capturedValue4)), 0.0F, TdsSpacing.space4);
                        // Only capturedValue4, 7, 5 and 3 are cast here. The others stay Object
                        // because this body only forwards them into callbacks or compares them.
                        Object entryPoint = this.capturedValue6;
                        StateHolder5 stateHolder = (StateHolder5) this.capturedValue7;
                        Object viewModel = this.capturedValue1;
                        Object searchController = this.capturedValue0;
                        ClickHandler5 clickHandler = (ClickHandler5) this.capturedValue5;
                        Object bannerHandler = this.capturedValue2;
                        Function0 onResultsClick = (Function0) this.capturedValue3;
                        // A layout node is emitted in a fixed order: capture the measure policy,
                        // composite key hash and local map, materialize the modifier, create the
                        // node through the constructor lambda, then let NodeUpdater3.update write
                        // policy, locals, modifier and key hash into it.
                        MeasurePolicy measurePolicy = ComposeUtils.measurePolicyFor(composer, 0);
                        int keyHash = ComposeNodeHelper.compositeKeyHash(composer);
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        CompositionLocalMap localMap = ComposerImpl.localMap(composerImpl);
                        Modifier3 materialized = ModifierChain.materialize(composer, containerModifier);
                        Function0 constructor = ComposeLambdas.CONSTRUCTOR;
                        // A node can only be created when the composer has an applier. Without
                        // one, invalidApplier runs and the created exception is thrown before
                        // ComposerSetter.apply, so no node is inserted.
                        if (composerImpl.applier == null) {
                            ComposeNodeHelper.invalidApplier();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.apply(composer, composerImpl, constructor);
                        NodeUpdater3.update(composer, measurePolicy, localMap, materialized, keyHash);
                        BoxScope boxScope = BoxScope.INSTANCE;
                        boolean clearEnabled;
                        // entryPoint is compared by reference with Constants2.THIRD. Only that
                        // exact object leads to the feature gate check; any other entry point
                        // takes the else branch with clearEnabled false.
                        if (entryPoint == Constants2.THIRD) {
                            composer.startReplaceGroup(-1452839198);
                            // The gate check runs against the current session value, with false
                            // passed to selectBool. Its result alone decides whether the custom
                            // field config and the done callback are used.
                            clearEnabled = CollectionUtils4.isFeatureGateOn(CollectionUtils4.selectBool(ComposeRenderer2.currentSession(composer), false), 36320760306808755L);
                            ComposerImpl.endGroup(composerImpl, false);
                        } else {
                            // Both branches open and close a replace group, each with its own key.
                            // Either way the composer sees one balanced group, so the slots that
                            // follow keep their positions.
                            composer.startReplaceGroup(-2088340941);
                            ComposerImpl.endGroup(composerImpl, false);
                            clearEnabled = false;
                        }
                        // context and scope are read before the callbacks are built. A new context
                        // or scope object then counts as a changed input in the checks below, and
                        // the callbacks that capture them are rebuilt.
                        Object context = ComposeUtils2.currentContext(composer);
                        Object scope = ComposeUtils2.currentScope(composer);
                        // The query text and every other SearchState field are read through
                        // getValue at the point of use, so each recomposition shows the current
                        // state.
                        String query = ((SearchState) stateHolder.getValue()).text;
                        String hint = StringResources3.getString(composer, 2131956473);
                        long textColor = ComposeModifierHelpers.getPrimaryTextColor(composer);
                        TextFieldConfig fieldConfig;
                        TextFieldCallbacks fieldCallbacks;
                        // With clearEnabled, the field gets its own TextFieldConfig and an onDone
                        // callback. Without it, both come from the DEFAULT constants and nothing
                        // is remembered inside the group.
                        if (clearEnabled) {
                            fieldConfig = new TextFieldConfig(null, null, null, -1, 0, 7);
                            composer.startReplaceGroup(-1452813357);
                            boolean changedInputs = ChangeHelpers.changedAny(composer, searchController, context, scope, CollectionUtils4.changedBoolsOr(composer, stateHolder, viewModel));
                            // The remembered-slot pattern used throughout: read the next slot, and
                            // build a new SearchTextChangeLambda only if a listed input changed or
                            // the slot is still ComposerEmpty.EMPTY. Otherwise the cached instance
                            // is reused, so the field keeps the same callback object between
                            // recompositions.
                            Object doneSlot = composer.nextSlot();
                            if (changedInputs || doneSlot == ComposerEmpty.EMPTY) {
                                doneSlot = new SearchTextChangeLambda(3, scope, searchController, viewModel, context, stateHolder);
                                composer.updateRememberedValue(doneSlot);
                            }
                            Function1 onDone = (Function1) doneSlot;
                            fieldCallbacks = new TextFieldCallbacks(onDone, null, null, null, null, null);
                            ComposerImpl.endGroup(composerImpl, false);
                        } else {
                            fieldConfig = TextFieldConfig.DEFAULT;
                            composer.startReplaceGroup(-1452733551);
                            ComposerImpl.endGroup(composerImpl, false);
                            fieldCallbacks = TextFieldCallbacks.DEFAULT;
                        }
                        FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                        // The field fills the width and uses clickHandler as its focus requester.
                        // space4 is then given as the first and third paddingEach values.
                        Modifier3 fieldModifier = PaddingModifiers.padding(FocusModifiers.focusRequester(fillWidth, clickHandler), density, 0.0F);
                        float space4 = TdsSpacing.space4;
                        Modifier3 paddedField = PaddingModifiers.paddingEach(fieldModifier, space4, 0.0F, space4, 0.0F);
                        // The query callback is keyed only on the viewModel instance.
                        // PostStateCallback is rebuilt when a different viewModel object arrives,
                        // not when the same one changes internally.
                        boolean changedViewModel = composer.changedInstance(viewModel);
                        Object queryChangeSlot = composer.nextSlot();
                        if (changedViewModel || queryChangeSlot == ComposerEmpty.EMPTY) {
                            queryChangeSlot = new PostStateCallback(viewModel, 2);
                            composer.updateRememberedValue(queryChangeSlot);
                        }
                        // SearchField gets the cached query callback plus either the custom or the
                        // default config and callbacks chosen above.
                        SearchField.render(null, fieldCallbacks, fieldConfig, composer, paddedField, null, query, hint, null, (Function1) queryChangeSlot, 0, 608, textColor);
                        BannerModel banner = ((SearchState) stateHolder.getValue()).banner;
                        // The banner is drawn only when SearchState.banner is non-null. Its click
                        // callback captures bannerHandler and viewModel and is rebuilt when either
                        // changes.
                        if (banner != null) {
                            composer.startReplaceGroup(-2084700017);
                            boolean changedBanner = ChangeChecks.changedPair(composer, viewModel, bannerHandler);
                            Object bannerSlot = composer.nextSlot();
                            if (changedBanner || bannerSlot == ComposerEmpty.EMPTY) {
                                bannerSlot = new BannerClickLambda(0, bannerHandler, viewModel);
                                composer.updateRememberedValue(bannerSlot);
                            }
                            Function0 onBannerClick = (Function0) bannerSlot;
                            BannerView.render(composer, PaddingModifiers.paddingEach(PaddingModifiers.padding(fillWidth, density, 0.0F), space4, TdsSpacing.space3, space4, 0.0F), banner,
                                    onBannerClick, 0, 0);
                            ComposerImpl.endGroup(composerImpl, false);
                        } else {
                            // A null banner still opens and closes a keyed group, so the slots
                            // used by the results list keep their positions whether or not a
                            // banner is shown.
                            composer.startReplaceGroup(-2084168584);
                            ComposerImpl.endGroup(composerImpl, false);
                        }
                        // content, isLoading and isEnabled each come from a separate getValue call
                        // and are passed straight to SearchResultsList.
                        ResultsContent results = ((SearchState) stateHolder.getValue()).content;
                        boolean loading = ((SearchState) stateHolder.getValue()).isLoading;
                        Modifier3 resultsModifier = PaddingModifiers.padding(boxScope.fillParent(fillWidth), density, 0.0F);
                        boolean enabled = ((SearchState) stateHolder.getValue()).isEnabled;
                        boolean changedViewModelAgain = composer.changedInstance(viewModel);
                        Object loadMoreSlot = composer.nextSlot();
                        // onLoadMore is created by rememberAction only when the viewModel instance
                        // changes or the slot is empty. Otherwise the stored holder is cast and
                        // reused.
                        LambdaHolder onLoadMore = (LambdaHolder) (changedViewModelAgain || loadMoreSlot == ComposerEmpty.EMPTY ? RememberHelpers.rememberAction(composer, viewModel, 26) : loadMoreSlot);
                        Object headerSlot = composer.nextSlot();
                        Object empty = ComposerEmpty.EMPTY;
                        // header and footer have no change keys. They are created on the first
                        // composition, when the slot is EMPTY, and the same objects are reused
                        // afterwards.
                        Function3 header = (Function3) (headerSlot == empty ? SlotHelpers.rememberSlot(composer, 20) : headerSlot);
                        // The selection callback captures searchController and viewModel and is
                        // rebuilt when either changes.
                        boolean changedSelection = ChangeChecks.changedPair(composer, viewModel, searchController);
                        Object selectSlot = composer.nextSlot();
                        if (changedSelection || selectSlot == empty) {
                            selectSlot = new ResultSelectLambda(3, searchController, viewModel);
                            composer.updateRememberedValue(selectSlot);
                        }
                        ItemCallback onSelect = (ItemCallback) selectSlot;
                        Object footerSlot = composer.nextSlot();
                        Function3 footer = (Function3) (footerSlot == empty ? SlotHelpers.rememberSlot(composer, 21) : footerSlot);
                        // Results click, load more, header, footer and selection callbacks all go
                        // to the list, together with the loading and enabled flags read above.
                        SearchResultsList.render(composer, resultsModifier, results, onResultsClick, (Function0) onLoadMore, null, null, null, header, footer, onSelect,
                                null, 24960, 0, 15872, loading, enabled, false);
                        if (ComposerTracing.isTracingActiveFor(composerImpl)) {
                            traceKey = 1828299133;
                            ComposerTracing.endTracing(traceKey);
                        }
                        break;
                    }
                    // Reached when shouldRecompose returns false: the composer skips past this
                    // group's content.
                    composer.skipToGroupEnd();
                    break;
                }
            // Body 1 shows a GIF picker that fills its box above an empty, centred spacer box that
            // carries the safe drawing insets.
            case 1:
                {
                    composer = (Composer) first;
                    int changed = CollectionUtils4.toIntValue(second);
                    if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.computeSkipMask(changed & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTracing(2117548722);
                        }
                        Object context = ComposeUtils2.currentContext(composer);
                        ModifierCompanion modifier = Modifier3.Companion;
                        FillModifier fillSize = SizeModifiers.FILL_MAX_SIZE;
                        Object viewModel = this.capturedValue1;
                        Object selectionHandler = this.capturedValue2;
                        Object session = this.capturedValue4;
                        Function0 onDismiss = (Function0) this.capturedValue3;
                        // capturedValue6 must be a GifPickerLaunchContext, and capturedValue3 and
                        // capturedValue5 must be Function0, or these casts throw.
                        Function0 onOpen = (Function0) this.capturedValue5;
                        GifPickerLaunchContext launchContext = (GifPickerLaunchContext) this.capturedValue6;
                        Object mediaHandler = this.capturedValue0;
                        Object composerState = this.capturedValue7;
                        MeasurePolicy measurePolicy = ComposeUtils.measurePolicyFor(composer, 0);
                        int keyHash = ComposeNodeHelper.compositeKeyHash(composer);
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        CompositionLocalMap localMap = ComposerImpl.localMap(composerImpl);
                        Modifier3 materialized = ModifierChain.materialize(composer, fillSize);
                        Function0 constructor = ComposeLambdas.CONSTRUCTOR;
                        if (composerImpl.applier == null) {
                            ComposeNodeHelper.invalidApplier();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.apply(composer, composerImpl, constructor);
                        NodeUpdater3.update(composer, measurePolicy, localMap, materialized, keyHash);
                        BoxScope boxScope = BoxScope.INSTANCE;
                        // The empty box is centred horizontally with safe drawing insets and
                        // space3 vertical padding. It draws nothing itself, and the picker that
                        // follows fills the whole parent.
                        BoxLayouts.emptyBox(composer, PaddingModifiers.paddingVertical(InsetsModifiers.safeDrawing(composer, boxScope.align(Alignments.CENTER_HORIZONTALLY, modifier)), TdsSpacing.space3), 0);
                        Modifier3 pickerModifier = boxScope.fillParent(modifier);
                        // The change check covers session, context, viewModel and selectionHandler
                        // only. The callback is rebuilt when one of those changes, and keeps its
                        // captured mediaHandler and composerState until then.
                        boolean changedInputs = CollectionUtils4.changedOr(composer, session, ComposeHelpers3.changedAnyOf(composer, context, viewModel, selectionHandler));
                        Object selectSlot = composer.nextSlot();
                        if (changedInputs || selectSlot == ComposerEmpty.EMPTY) {
                            selectSlot = new MultiCaptureCallback(1, mediaHandler, viewModel, context, selectionHandler, session, composerState);
                            composer.updateRememberedValue(selectSlot);
                        }
                        // The cached callback is cast to Callback2, so MultiCaptureCallback must
                        // implement it for selections to reach the picker.
                        GifPickerSheet.render(composer, pickerModifier, launchContext, onDismiss, onOpen, (Callback2) selectSlot, 0, 0);
                        if (ComposerTracing.isTracingActiveFor(composerImpl)) {
                            traceKey = 1906600051;
                            ComposerTracing.endTracing(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            // Body 2 registers an action to run on resume. Its lambda captures the viewer's media,
            // session, module, listener, viewer state, completion callback, owner and logger.
            case 2:
                {
                    composer = (Composer) first;
                    int changed = CollectionUtils4.toIntValue(second);
                    if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.computeSkipMask(changed & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTracing(1201604973);
                        }
                        Object session = this.capturedValue4;
                        boolean changedSession = composer.changedInstance(session);
                        Object media = this.capturedValue6;
                        // Each changedAnd call folds one more captured value's change check into
                        // the running flag. The flag after module decides whether the action
                        // lambda is rebuilt.
                        boolean changedMedia = CollectionUtils4.changedAnd(composer, media, changedSession);
                        Object logger = this.capturedValue0;
                        boolean changedLogger = CollectionUtils4.changedAnd(composer, logger, changedMedia);
                        Object onComplete = this.capturedValue3;
                        boolean changedComplete = CollectionUtils4.changedAnd(composer, onComplete, changedLogger);
                        Object viewerState = this.capturedValue7;
                        boolean changedViewer = CollectionUtils4.changedAnd(composer, viewerState, changedComplete);
                        Object listener = this.capturedValue5;
                        boolean changedListener = CollectionUtils4.changedAnd(composer, listener, changedViewer);
                        Object module = this.capturedValue2;
                        boolean changedModule = CollectionUtils4.changedAnd(composer, module, changedListener);
                        // owner is captured into the action, but it is not part of the change
                        // chain.
                        Object owner = this.capturedValue1;
                        Object actionSlot = composer.nextSlot();
                        if (changedModule || actionSlot == ComposerEmpty.EMPTY) {
                            // MultiActionLambda3 with index 3 is the resume action. Body 3 builds
                            // the same lambda with index 4 for pause.
                            actionSlot = new MultiActionLambda3(3, media, session, module, listener, viewerState, onComplete, owner, logger);
                            composer.updateRememberedValue(actionSlot);
                        }
                        // The remembered action goes to LifecycleEffects.onResume. Because it is
                        // cached, the registered action object stays the same until one of the
                        // checked values changes.
                        LifecycleEffects.onResume(composer, null, (Function0) actionSlot, 0, 2);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = -7065154;
                            ComposerTracing.endTracing(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            // Body 3 mirrors body 2 step by step, but builds MultiActionLambda3 with index 4 and
            // registers it with onPause.
            case 3:
                {
                    composer = (Composer) first;
                    int changed = CollectionUtils4.toIntValue(second);
                    if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.computeSkipMask(changed & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTracing(-1579403774);
                        }
                        Object session = this.capturedValue4;
                        boolean changedSession = composer.changedInstance(session);
                        Object media = this.capturedValue6;
                        boolean changedMedia = CollectionUtils4.changedAnd(composer, media, changedSession);
                        Object logger = this.capturedValue0;
                        boolean changedLogger = CollectionUtils4.changedAnd(composer, logger, changedMedia);
                        Object onComplete = this.capturedValue3;
                        boolean changedComplete = CollectionUtils4.changedAnd(composer, onComplete, changedLogger);
                        Object viewerState = this.capturedValue7;
                        boolean changedViewer = CollectionUtils4.changedAnd(composer, viewerState, changedComplete);
                        Object listener = this.capturedValue5;
                        boolean changedListener = CollectionUtils4.changedAnd(composer, listener, changedViewer);
                        Object module = this.capturedValue2;
                        boolean changedModule = CollectionUtils4.changedAnd(composer, module, changedListener);
                        Object owner = this.capturedValue1;
                        Object actionSlot = composer.nextSlot();
                        if (changedModule || actionSlot == ComposerEmpty.EMPTY) {
                            actionSlot = new MultiActionLambda3(4, media, session, module, listener, viewerState, onComplete, owner, logger);
                            composer.updateRememberedValue(actionSlot);
                        }
                        // Pause registration, paired with the resume action from body 2 when both
                        // bodies are composed for the same viewer.
                        LifecycleEffects.onPause(composer, null, (Function0) actionSlot, 0, 2);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = -39621297;
                            ComposerTracing.endTracing(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            // Body 4 is a plain gesture callback, not a composable. first is the current zoom
            // scale, second is unused, and it updates zoom logging and overlay state.
            case 4:
                {
                    // The scale is unboxed as a float. A value of exactly 1.0F counts as "not
                    // zoomed" in the check below.
                    float scale = CollectionUtils4.asFloat(first);
                    MutableState zoomLogged = (MutableState) this.capturedValue6;
                    // The zoom gesture is logged at most once per false-to-true change of
                    // zoomLogged. Example: zoomLogged false and scale 1.0 logs nothing; scale 1.5
                    // sets the flag and logs; a later 2.0 logs nothing while the flag stays true.
                    if (!HashUtils3.isTrue(zoomLogged) && scale != 1.0F) {
                        CollectionUtils4.setBooleanState(zoomLogged, true);
                        UserSession session = (UserSession) this.capturedValue7;
                        // The media id is the item of the MediaModel in capturedValue1 at the
                        // pager's current page, so it names whichever page is showing when the
                        // first non-unit scale arrives.
                        String mediaId = ((MediaModel) this.capturedValue1).getItemIdAt(((ViewerBinding) this.capturedValue0).pagerState.currentPage());
                        // capturedValue4 is passed as the analytics context, with the literal
                        // "pinch_to_zoom" as the gesture name.
                        ZoomLogger.logGesture(session, (AdClickContext) this.capturedValue4, mediaId, "pinch_to_zoom", 0);
                    }
                    MutableState zoomActive = (MutableState) this.capturedValue5;
                    // While zoomActive is not true, each call clears the ToggleHolder3 value in
                    // capturedValue2 and gives overlayVisible and zoomActive the same Boolean from
                    // createBoolean. This repeats on every call for as long as zoomActive stays
                    // not true.
                    if (!HashUtils3.isTrue(zoomActive)) {
                        MutableState overlayVisible = (MutableState) this.capturedValue3;
                        ((ToggleHolder3) this.capturedValue2).value = null;
                        Boolean resetValue = CollectionUtils4.createBoolean();
                        overlayVisible.setValue(resetValue);
                        zoomActive.setValue(resetValue);
                    }
                    break;
                }
            // Body 5 is a participant media viewer: a bound box holding a column with a close bar,
            // a grid or tabs of media, an overlay and a snackbar host.
            case 5:
                {
                    composer = (Composer) first;
                    int changed = CollectionUtils4.toIntValue(second);
                    if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.computeSkipMask(changed & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTracing(1635676812);
                        }
                        float density = ComposeDensity.densityValue(composer);
                        ModifierCompanion modifier = Modifier3.Companion;
                        FillModifier fillSize = SizeModifiers.FILL_MAX_SIZE;
                        ImageBinding binding = (ImageBinding) this.capturedValue2;
                        // The outer box fills the size and is bound to the ImageBinding from
                        // capturedValue2. The same binding later goes to renderOverlay, so both
                        // use one binding object.
                        Modifier3 containerModifier = BindingModifiers.bind(fillSize, binding, true);
                        ToastHostState toastHost = (ToastHostState) this.capturedValue0;
                        Object viewModel = this.capturedValue1;
                        PostViewModel postViewModel = (PostViewModel) this.capturedValue3;
                        ScreenNavigator navigator = (ScreenNavigator) this.capturedValue5;
                        Object selectedItem = this.capturedValue6;
                        StateHolder5 stateHolder = (StateHolder5) this.capturedValue7;
                        Function0 onClose = (Function0) this.capturedValue4;
                        // Unlike body 0, this body writes each node property through separate
                        // setter callbacks. The setter returned by each step is passed to the
                        // next, and the nested column reuses those setters.
                        MeasurePolicy boxPolicy = LayoutHelpers.boxMeasurePolicy(false);
                        int keyHash = LayoutHelpers.toKeyHash(ComposeNodeHelper.currentCompositeKeyHash(composer));
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        CompositionLocalMap localMap = ComposerImpl.localMap(composerImpl);
                        Modifier3 materialized = ModifierChain.materialize(composer, containerModifier);
                        Function0 constructor = ComposeLambdas.CONSTRUCTOR;
                        if (composerImpl.applier == null) {
                            ComposeNodeHelper.invalidApplier();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.apply(composer, composerImpl, constructor);
                        Callback2 setMeasurePolicy = ComposeLambdas.SET_MEASURE_POLICY;
                        Callback2 setLocalMap = LayoutHelpers.applyMeasurePolicy(composer, boxPolicy, setMeasurePolicy);
                        Callback2 setKeyHash = ChangeHelpers.applyLocalMap(composer, localMap, setLocalMap, keyHash);
                        Function1 reuse = ComposeLambdas.REUSE;
                        Callback2 setModifierNode = NodeHelpers.applyModifier(composer, materialized, reuse);
                        LayoutScope layoutScope = LayoutScope.INSTANCE;
                        MeasurePolicy columnPolicy = ComposeUtils.measurePolicyFor(composer, 0);
                        int columnKeyHash = NodeHelpers.currentKeyHash(composer);
                        CompositionLocalMap columnLocalMap = ComposerImpl.localMap(composerImpl);
                        Modifier3 columnMaterialized = ModifierChain.materialize(composer, fillSize);
                        ComposerSetter.apply(composer, composerImpl, constructor);
                        NodeUpdater3.set(composer, columnPolicy, setMeasurePolicy);
                        NodeUpdater3.set(composer, columnLocalMap, setLocalMap);
                        NodeHelpers.applyKeyHash(composer, reuse, setKeyHash, columnKeyHash);
                        NodeUpdater3.set(composer, columnMaterialized, setModifierNode);
                        // listState and toastHelper are remembered inside the column, so scroll
                        // position and the toast helper survive recomposition of this body.
                        LazyListState listState = LazyListStates.remember(composer, 0, 0, 3);
                        PostToastHelper toastHelper = PostToastHelpers.remember(composer, toastHost, 6);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTracing(-1116912132);
                        }
                        Context context = ContextHelpers.currentContext(composer);
                        AdClickContext analyticsModule = (AdClickContext) CompositionLocals.read(AnalyticsLocals.MODULE, composerImpl);
                        UserSession session = RememberHelpers.currentUserSession(composer);
                        // The action holder is rebuilt when viewModel, postViewModel, navigator or
                        // toastHelper changes. context, session and analyticsModule are read fresh
                        // each time but do not trigger a rebuild.
                        boolean changedInputs = ChangeHelpers.changedOf(composer, viewModel) | ChangeHelpers.changedOf(composer, postViewModel) | ChangeHelpers.changedOf(composer, navigator) | NodeHelpers.changedHelper(composer, toastHelper);
                        Object actionSlot = composer.nextSlot();
                        if (changedInputs || actionSlot == ComposerEmpty.EMPTY) {
                            // ContextCallback captures viewModel and context and becomes one field
                            // of the PostActionConfig. The remaining config arguments are null,
                            // false or the constant flags passed here.
                            ContextCallback contextCallback = new ContextCallback(17, viewModel, context);
                            PostActionConfig config = new PostActionConfig(context, postViewModel, toastHelper, navigator, session, analyticsModule, null, contextCallback, null, null, null, null,
                                    null, 130944, false, false, false);
                            // The holder is created, its config assigned, and only then stored as
                            // the remembered value, so the slot never holds a holder without a
                            // config.
                            PostActionHolder holder = new PostActionHolder();
                            actionSlot = holder;
                            holder.config = config;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            composerImpl.storeRememberedValue(actionSlot);
                        }
                        PostActionHolder actionHolder = (PostActionHolder) actionSlot;
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.endTracing(-667513189);
                        }
                        // The pager starts at the selected item's position in allItems.
                        int indexOf = ((ParticipantState) stateHolder.getValue()).allItems.indexOf(selectedItem);
                        // indexOf returns -1 when selectedItem is missing, and that becomes page
                        // 0. Example: allItems [a, b, c] gives page 2 for c and page 0 for d.
                        int initialPage = indexOf < 0 ? 0 : indexOf;
                        boolean changedState = composer.changed(stateHolder);
                        Object pageCountSlot = composer.nextSlot();
                        // The page count provider is rebuilt only when stateHolder changes.
                        // initialPage is used when the pager state is first remembered.
                        ViewerBinding pagerState = PagerStates.remember(composer, (Function0) (changedState || pageCountSlot == ComposerEmpty.EMPTY ? NodeHelpers.rememberIndexProvider(composer, stateHolder, 79) : pageCountSlot), initialPage, 0,
                                2);
                        Integer barStyle = Constants2.SECOND;
                        // The close bar spans the width with horizontal padding and calls onClose
                        // from capturedValue4.
                        TopBars.closeBar(composer, PaddingModifiers.paddingHorizontal(SizeModifiers.FILL_MAX_WIDTH, density), barStyle, onClose, TopBarDefaults.CLOSE_ICON);
                        // isGrid picks between the tabbed view with all, photo, video and mixed
                        // lists, and the single mixed list. Each branch opens its own group, and
                        // both are closed by the endGroup after the if.
                        if (((ParticipantState) stateHolder.getValue()).isGrid) {
                            // startGroupAndGet opens the grid branch's group and returns the state
                            // in one call. The other fields come from plain getValue reads.
                            ImmutableItems allItems = ((ParticipantState) ComposeModifierHelpers.startGroupAndGet(composer, stateHolder, -2054445789)).allItems;
                            ImmutableItems photoItems = ((ParticipantState) stateHolder.getValue()).photoItems;
                            ImmutableItems videoItems = ((ParticipantState) stateHolder.getValue()).videoItems;
                            ImmutableItems mixedItems = ((ParticipantState) stateHolder.getValue()).mixedItems;
                            String title = ((ParticipantState) stateHolder.getValue()).title;
                            ImmutableItems selectedItems = ((ParticipantState) stateHolder.getValue()).selectedItems;
                            boolean changedViewModel = composer.changed(viewModel);
                            Object itemClickSlot = composer.nextSlot();
                            // Click and long-click consumers are rebuilt when viewModel changes.
                            // They use remember ids 4 and 5 here and id 6 in the mixed branch.
                            Function1 onItemClick = (Function1) (LambdaHolder) (changedViewModel || itemClickSlot == ComposerEmpty.EMPTY ? RememberHelpers.rememberConsumer(composer, viewModel, 4) : itemClickSlot);
                            boolean changedViewModelAgain = composer.changed(viewModel);
                            Object itemLongClickSlot = composer.nextSlot();
                            MediaGrid.renderTabs(listState, composer, pagerState, toastHost, postViewModel, actionHolder, title, onItemClick,
                                    (Function1) (LambdaHolder) (changedViewModelAgain || itemLongClickSlot == ComposerEmpty.EMPTY ? RememberHelpers.rememberConsumer(composer, viewModel, 5) : itemLongClickSlot), allItems, photoItems, videoItems,
                                    mixedItems, selectedItems, 0, 48, 0);
                        } else {
                            // The non-grid branch fixes the filter to MediaFilter.MIXED and passes
                            // only the mixed list and selection.
                            composer.startReplaceGroup(-2053691962);
                            MediaFilter filter = MediaFilter.MIXED;
                            ImmutableItems mixedItems = ((ParticipantState) stateHolder.getValue()).mixedItems;
                            String title = ((ParticipantState) stateHolder.getValue()).title;
                            ImmutableItems selectedItems = ((ParticipantState) stateHolder.getValue()).selectedItems;
                            Object itemClickSlot = composer.nextSlot();
                            Object empty = ComposerEmpty.EMPTY;
                            // In this branch the click callback has no key. It is created on the
                            // first composition and reused afterwards.
                            Function1 onItemClick = (Function1) (itemClickSlot == empty ? ComposeUtils.rememberCallback(composer, 377) : itemClickSlot);
                            boolean changedViewModel = composer.changed(viewModel);
                            Object itemLongClickSlot = composer.nextSlot();
                            MediaGrid.renderMixed(listState, composer, toastHost, postViewModel, actionHolder, filter, title, onItemClick,
                                    (Function1) (LambdaHolder) (changedViewModel || itemLongClickSlot == empty ? RememberHelpers.rememberConsumer(composer, viewModel, 6) : itemLongClickSlot), mixedItems, selectedItems, 905969718,
                                    0, 0, false);
                        }
                        // Closes whichever branch group was opened above, so the overlay and
                        // snackbar host sit outside the branch.
                        ComposerImpl.endGroup(composerImpl, false);
                        // endGroupAndGet closes a group and returns the state. Its showOverlay
                        // flag decides what renderOverlay draws over the content with the shared
                        // binding.
                        ComposeHelpers3.renderOverlay(layoutScope, composer, modifier, binding, ((ParticipantState) ComposeModifierHelpers.endGroupAndGet(composerImpl, stateHolder, true)).showOverlay);
                        // The snackbar host fills the box and shows messages from the
                        // ToastHostState in capturedValue0, the same host passed to the media
                        // grids.
                        SnackbarHosts.render(composer, fillSize, toastHost);
                        if (ComposerTracing.isTracingActiveAfterGroup(composerImpl, true)) {
                            traceKey = -350855639;
                            ComposerTracing.endTracing(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            // Body 6 is a date range picker sheet: a titled bar with apply, a divider, then the
            // picker bound to a MutableState selection.
            case 6:
                {
                    composer = (Composer) first;
                    int changed = CollectionUtils4.toIntValue(second);
                    // This body checks skipping with changedBits on the low two mask bits instead
                    // of computeSkipMask.
                    if (CollectionUtils4.shouldRecompose(composer, changed, MaskHelpers.changedBits(changed & 3))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTracing(1562917217);
                        }
                        float density = ComposeDensity.densityValue(composer);
                        // The container starts from the caller's modifier in capturedValue3, fills
                        // the width, paints the theme surface colour, then adds safe drawing and
                        // navigation bar insets.
                        Modifier3 containerModifier = InsetPaddings.navigationBars(composer, InsetsModifiers.safeDrawing(composer, LayoutHelpers.background(ComposeModifierHelpers.fillMaxWidthModifier((Modifier3) this.capturedValue3), ThemeColors.current(composer).surface)));
                        Function0 onBack = (Function0) this.capturedValue0;
                        ImmutableItems highlightedDates = (ImmutableItems) this.capturedValue2;
                        LocalDate startDate = (LocalDate) this.capturedValue6;
                        LocalDate endDate = (LocalDate) this.capturedValue5;
                        LazyListState listState = (LazyListState) this.capturedValue4;
                        MutableState selection = (MutableState) this.capturedValue1;
                        Object onApply = this.capturedValue7;
                        MeasurePolicy measurePolicy = ComposeUtils.measurePolicyFor(composer, 0);
                        int keyHash = ComposeNodeHelper.compositeKeyHash(composer);
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        CompositionLocalMap localMap = ComposerImpl.localMap(composerImpl);
                        Modifier3 materialized = ModifierChain.materialize(composer, containerModifier);
                        Function0 constructor = ComposeLambdas.CONSTRUCTOR;
                        if (composerImpl.applier == null) {
                            ComposeNodeHelper.invalidApplier();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.apply(composer, composerImpl, constructor);
                        NodeUpdater3.update(composer, measurePolicy, localMap, materialized, keyHash);
                        BoxScope boxScope = BoxScope.INSTANCE;
                        Integer barStyle = Constants2.THIRD;
                        ModifierCompanion modifier = Modifier3.Companion;
                        // The bar's title and action are remembered composable lambdas, both
                        // reading the same selection state. The action also captures onApply, so
                        // apply sees the current selection.
                        TopBars.titledBar(composer, PaddingModifiers.padding(modifier, density, 0.0F), barStyle, onBack,
                                ComposableLambdas.remember(composer, new StateContentLambda(selection, 8), 1062921622),
                                ComposableLambdas.remember(composer, new StateActionLambda(4, onApply, selection), 1089067416), 806903856);
                        Dividers.thin(composer, SizeModifiers.FILL_MAX_WIDTH);
                        ColorScheme2 pickerColors = DatePickerDefaults.COLORS;
                        // The picker gets the current DateRangeSelection plus fixed start and end
                        // dates. Its change callback is rebuilt only when the selection state
                        // object changes.
                        DateRangeSelection currentSelection = (DateRangeSelection) selection.getValue();
                        Modifier3 pickerModifier = PaddingModifiers.padding(boxScope.fillParent(modifier), density, 0.0F);
                        boolean changedSelection = composer.changed(selection);
                        Object selectSlot = composer.nextSlot();
                        // listState from capturedValue4 is supplied by the caller, so the picker's
                        // scroll position lives outside this body.
                        DateRangePicker.render(listState, composer, pickerModifier, currentSelection, startDate, endDate,
                                (Function1) (changedSelection || selectSlot == ComposerEmpty.EMPTY ? ComposeUtils.rememberStateCallback(composer, selection, 122) : selectSlot), highlightedDates, 0, 0);
                        if (ComposerTracing.isTracingActiveFor(composerImpl)) {
                            traceKey = 569868517;
                            ComposerTracing.endTracing(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            // Body 7 shows a picker sheet. Its submit callback is wrapped, and its content is a
            // remembered lambda over the input state.
            case 7:
                {
                    composer = (Composer) first;
                    int changed = CollectionUtils4.toIntValue(second);
                    // Skipping here is decided by changedMask on the full change mask.
                    if (CollectionUtils4.shouldRecompose(composer, changed, HashUtils3.changedMask(changed))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTracing(-752124746);
                        }
                        ComposerInput input = (ComposerInput) this.capturedValue1;
                        Integer style = Constants2.FOURTH;
                        Modifier3 modifier = (Modifier3) this.capturedValue5;
                        PickerConfig config = (PickerConfig) this.capturedValue6;
                        Function1 onQueryChange = (Function1) this.capturedValue0;
                        Callback2 onItemSelected = (Callback2) this.capturedValue2;
                        Callback2 onItemLongPress = (Callback2) this.capturedValue3;
                        Function0 onDismiss = (Function0) this.capturedValue4;
                        Function1 onSubmit = (Function1) this.capturedValue7;
                        // The ForwardingCallback wrapper is rebuilt only when onSubmit changes, so
                        // the sheet keeps a stable submit callback.
                        boolean changedSubmit = composer.changed(onSubmit);
                        Object submitSlot = composer.nextSlot();
                        if (changedSubmit || submitSlot == ComposerEmpty.EMPTY) {
                            submitSlot = new ForwardingCallback(onSubmit, 3);
                            composer.updateRememberedValue(submitSlot);
                        }
                        // Dismiss, query change, item select and long press from the captured
                        // values go to the sheet unchanged. Constants2.FOURTH is passed as its
                        // style.
                        PickerSheet.render(composer, modifier, config, input, style, onDismiss, onQueryChange, (Function1) submitSlot, onItemSelected, onItemLongPress, null,
                                ComposableLambdas.remember(composer, new InputContentLambda(input, 10), 818079270), 48, 6, 512);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = -188623651;
                            ComposerTracing.endTracing(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            // Body 8 runs a selection effect for the model in capturedValue4 and then draws a
            // selection sheet with done, change, search, primary, secondary and consumer
            // callbacks.
            case 8:
                {
                    composer = (Composer) first;
                    int changed = CollectionUtils4.toIntValue(second);
                    if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.computeSkipMask(changed & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTracing(971378181);
                        }
                        SelectionModel selectionModel = (SelectionModel) this.capturedValue4;
                        Object viewModel = this.capturedValue1;
                        boolean changedViewModel = composer.changed(viewModel);
                        Object effectSlot = composer.nextSlot();
                        // The effect listener is rebuilt when viewModel changes. It is composed
                        // before the sheet, so it sees the same selectionModel on each pass.
                        SelectionEffect.render(composer, selectionModel, (Function1) (changedViewModel || effectSlot == ComposerEmpty.EMPTY ? RememberHelpers.rememberListener(composer, viewModel, 92) : effectSlot), 0);
                        Integer style = Constants2.SECOND;
                        boolean changedViewModelAgain = composer.changed(viewModel);
                        Object tracker = this.capturedValue7;
                        boolean changedTracker = CollectionUtils4.changedOr(composer, tracker, changedViewModelAgain);
                        Object session = this.capturedValue5;
                        boolean changedSession = CollectionUtils4.changedOr(composer, session, changedTracker);
                        Object changeSlot = composer.nextSlot();
                        // The selection change listener depends on session, tracker and viewModel,
                        // and it is rebuilt when the folded check over these three reports a
                        // change.
                        Function1 onSelectionChange = (Function1) (changedSession || changeSlot == ComposerEmpty.EMPTY ? ChangeListeners.remember(composer, session, tracker, viewModel, 1) : changeSlot);
                        Function1 onSearch = (Function1) this.capturedValue0;
                        boolean changedForDone = composer.changed(viewModel);
                        Object doneSlot = composer.nextSlot();
                        Function0 onDone = (Function0) (LambdaHolder) (changedForDone || doneSlot == ComposerEmpty.EMPTY ? RememberHelpers.rememberTask(composer, viewModel, 57) : doneSlot);
                        PickerConfig config = (PickerConfig) this.capturedValue6;
                        Object primaryHandler = this.capturedValue2;
                        // The primary and secondary handlers are wrapped in PairCallback with
                        // indexes 7 and 8. Each is rebuilt when its handler or viewModel changes.
                        boolean changedPrimary = CollectionUtils4.changedEither(composer, primaryHandler, viewModel);
                        Object primarySlot = composer.nextSlot();
                        if (changedPrimary || primarySlot == ComposerEmpty.EMPTY) {
                            primarySlot = new PairCallback(7, viewModel, primaryHandler);
                            composer.updateRememberedValue(primarySlot);
                        }
                        Callback2 onPrimary = (Callback2) primarySlot;
                        Object secondaryHandler = this.capturedValue3;
                        boolean changedSecondary = CollectionUtils4.changedEither(composer, secondaryHandler, viewModel);
                        Object secondarySlot = composer.nextSlot();
                        if (changedSecondary || secondarySlot == ComposerEmpty.EMPTY) {
                            secondarySlot = new PairCallback(8, viewModel, secondaryHandler);
                            composer.updateRememberedValue(secondarySlot);
                        }
                        Callback2 onSecondary = (Callback2) secondarySlot;
                        boolean changedForConsumer = composer.changed(viewModel);
                        Object consumerSlot = composer.nextSlot();
                        // onSearch from capturedValue0 and config from capturedValue6 are passed
                        // as-is; all other callbacks come from the remembered slots above.
                        SelectionSheet.render(composer, null, selectionModel, config, style, onDone, onSelectionChange, onSearch,
                                (Function1) (LambdaHolder) (changedForConsumer || consumerSlot == ComposerEmpty.EMPTY ? RememberHelpers.rememberConsumer(composer, viewModel, 18) : consumerSlot), onPrimary, onSecondary, 48,
                                8);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = -492448797;
                            ComposerTracing.endTracing(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            // Body 9 is the profile creation screen: a back bar and a form whose fields, step,
            // submit state and errors come from ProfileFormState.
            case 9:
                {
                    composer = (Composer) first;
                    int changed = CollectionUtils4.toIntValue(second);
                    if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.computeSkipMask(changed & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTracing(409507101);
                        }
                        // The column is padded by system bar insets on top of an empty modifier.
                        Modifier3 containerModifier = InsetPaddings.systemBars(composer, Modifier3.Companion);
                        Object backHandler = this.capturedValue0;
                        ToaAddProfileCreationViewModel viewModel = (ToaAddProfileCreationViewModel) this.capturedValue1;
                        Object primaryAction = this.capturedValue2;
                        Object secondaryAction = this.capturedValue3;
                        Object tertiaryAction = this.capturedValue4;
                        Object submitHandler = this.capturedValue5;
                        Object errorHandler = this.capturedValue6;
                        StateHolder5 stateHolder = (StateHolder5) this.capturedValue7;
                        MeasurePolicy measurePolicy = ComposeUtils.measurePolicyFor(composer, 0);
                        int keyHash = ComposeNodeHelper.compositeKeyHash(composer);
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        CompositionLocalMap localMap = ComposerImpl.localMap(composerImpl);
                        Modifier3 materialized = ModifierChain.materialize(composer, containerModifier);
                        Function0 constructor = ComposeLambdas.CONSTRUCTOR;
                        if (composerImpl.applier == null) {
                            ComposeNodeHelper.invalidApplier();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.apply(composer, composerImpl, constructor);
                        NodeUpdater3.update(composer, measurePolicy, localMap, materialized, keyHash);
                        Integer barStyle = Constants2.SECOND;
                        FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                        boolean changedBack = composer.changed(backHandler);
                        Object backSlot = composer.nextSlot();
                        // The back callback is rebuilt only when backHandler changes; other
                        // captured values do not affect it.
                        TopBars.backBar(composer, fillWidth, barStyle, (Function0) (changedBack || backSlot == ComposerEmpty.EMPTY ? ComposeUtils.rememberCallbackFor(composer, backHandler, 423) : backSlot), 54);
                        ProfileForm form = ((ProfileFormState) stateHolder.getValue()).form;
                        boolean submitting = ((ProfileFormState) stateHolder.getValue()).isSubmitting;
                        Integer step = ((ProfileFormState) stateHolder.getValue()).step;
                        // Errors are shown only in the add profile flow. Otherwise an empty list
                        // is passed, so errors stored in the state stay hidden.
                        ImmutableItems errors = viewModel.isAddProfileFlow() ? ((ProfileFormState) stateHolder.getValue()).errors : ImmutableItemsFactory.EMPTY;
                        boolean addProfileFlow = viewModel.isAddProfileFlow();
                        float space12 = TdsSpacing.space12;
                        Modifier3 formModifier = PaddingModifiers.padding(fillWidth, TdsSpacing.space6, space12);
                        boolean changedPrimary = composer.changed(primaryAction);
                        Object primarySlot = composer.nextSlot();
                        // Each of the three actions gets its own cached click wrapper, rebuilt
                        // when its own handler changes.
                        Function0 onPrimary = (Function0) (changedPrimary || primarySlot == ComposerEmpty.EMPTY ? NodeHelpers.rememberClick(composer, primaryAction, 424) : primarySlot);
                        boolean changedSecondary = composer.changed(secondaryAction);
                        Object secondarySlot = composer.nextSlot();
                        Function0 onSecondary = (Function0) (changedSecondary || secondarySlot == ComposerEmpty.EMPTY ? NodeHelpers.rememberClick(composer, secondaryAction, 425) : secondarySlot);
                        boolean changedTertiary = composer.changed(tertiaryAction);
                        Object tertiarySlot = composer.nextSlot();
                        Function0 onTertiary = (Function0) (changedTertiary || tertiarySlot == ComposerEmpty.EMPTY ? NodeHelpers.rememberClick(composer, tertiaryAction, 426) : tertiarySlot);
                        // The submit lambda captures errorHandler, submitHandler and the
                        // viewModel, and is rebuilt when the check over these three reports a
                        // change.
                        boolean changedSubmit = ComposeHelpers3.changedAllOf(composer, submitHandler, viewModel, errorHandler);
                        Object submitSlot = composer.nextSlot();
                        if (changedSubmit || submitSlot == ComposerEmpty.EMPTY) {
                            submitSlot = new ViewModelActionLambda(9, errorHandler, submitHandler, viewModel);
                            composer.updateRememberedValue(submitSlot);
                        }
                        Function0 onSubmit = (Function0) submitSlot;
                        Object doneSlot = composer.nextSlot();
                        // The done callback has no key and is created once. The form also gets
                        // submitting, the constant true and addProfileFlow.
                        ProfileCreationForm.render(composer, formModifier, form, step, onPrimary, onSecondary, onTertiary, onSubmit,
                                (Function0) (doneSlot == ComposerEmpty.EMPTY ? ComposeUtils.rememberNoArgCallback(composer, 639) : doneSlot), errors, 100663296, 6, 0, submitting, true,
                                addProfileFlow);
                        if (ComposerTracing.isTracingActiveAfterGroup(composerImpl, true)) {
                            traceKey = 1614560647;
                            ComposerTracing.endTracing(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            // Body 10 draws a single ItemRow. Its title comes from the TitledItem in
            // capturedValue6, and the other arguments are forwarded captured values.
            case 10:
                {
                    composer = (Composer) first;
                    int changed = CollectionUtils4.toIntValue(second);
                    if (CollectionUtils4.shouldRecompose(composer, changed, HashUtils3.changedMask(changed))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTracing(-1891860378);
                        }
                        String title = ((TitledItem) this.capturedValue6).title;
                        ListController controller = (ListController) this.capturedValue5;
                        PostViewModel postViewModel = (PostViewModel) this.capturedValue7;
                        ScreenNavigator navigator = (ScreenNavigator) this.capturedValue3;
                        RowCallbacks callbacks = (RowCallbacks) this.capturedValue4;
                        RowStyle style = (RowStyle) this.capturedValue1;
                        Function0 onClick = (Function0) this.capturedValue0;
                        // capturedValue2 is the row's modifier. Callbacks and style are passed
                        // through without caching.
                        ItemRow.render(composer, (Modifier3) this.capturedValue2, postViewModel, navigator, controller, title, onClick, callbacks, style, 221184, 0);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = -2127389633;
                            ComposerTracing.endTracing(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            // Body 11 is the compose screen content inside body 12's surface: an action bar, an
            // optional media preview with a close control, an input box with a send button, and
            // suggestions when media is present.
            case 11:
                {
                    composer = (Composer) first;
                    int changed = CollectionUtils4.toIntValue(second);
                    if (CollectionUtils4.shouldRecompose(composer, changed, MaskHelpers.changedBits(changed & 3))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTracing(-628863170);
                        }
                        float density = ComposeDensity.densityValue(composer);
                        ModifierCompanion modifier = Modifier3.Companion;
                        // The column is centred horizontally, and its children are stacked from
                        // the top.
                        Modifier3 columnModifier = PaddingModifiers.padding(modifier, density, 0.0F);
                        HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                        Function0 onClose = (Function0) this.capturedValue2;
                        Function1 onSuggestionSelect = (Function1) this.capturedValue3;
                        StateHolder5 stateHolder = (StateHolder5) this.capturedValue7;
                        PostState postState = (PostState) this.capturedValue1;
                        Object moduleInfo = this.capturedValue6;
                        Object count = this.capturedValue5;
                        Object footerContent = this.capturedValue0;
                        ClickHandler5 clickHandler = (ClickHandler5) this.capturedValue4;
                        // The setters built for this column are reused for every nested box and
                        // row below, so each node gets its properties in the same order.
                        MeasurePolicy columnPolicy = ColumnPolicies.measure(Arrangements.TOP, composer, centerHorizontally, 48);
                        int keyHash = LayoutHelpers.toKeyHash(ComposeNodeHelper.currentCompositeKeyHash(composer));
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        CompositionLocalMap localMap = ComposerImpl.localMap(composerImpl);
                        Modifier3 materialized = ModifierChain.materialize(composer, columnModifier);
                        Function0 constructor = ComposeLambdas.CONSTRUCTOR;
                        if (composerImpl.applier == null) {
                            ComposeNodeHelper.invalidApplier();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.apply(composer, composerImpl, constructor);
                        Callback2 setMeasurePolicy = ComposeLambdas.SET_MEASURE_POLICY;
                        Callback2 setLocalMap = LayoutHelpers.applyMeasurePolicy(composer, columnPolicy, setMeasurePolicy);
                        Callback2 setKeyHash = ChangeHelpers.applyLocalMap(composer, localMap, setLocalMap, keyHash);
                        Function1 reuse = ComposeLambdas.REUSE;
                        Callback2 setModifierNode = NodeHelpers.applyModifier(composer, materialized, reuse);
                        // The bar's title is remembered over stateHolder. The trailing content
                        // captures footerContent, postState, moduleInfo, onClose, count and
                        // stateHolder.
                        TopBars.actionBar(composer, Constants2.THIRD, onClose, ComposableLambdas.remember(composer, new StateContentLambda(stateHolder, 13), -1600665746),
                                ComposableLambdas.remember(composer, new MultiCaptureCallback(7, footerContent, postState, moduleInfo, onClose, count, stateHolder), 162548780));
                        Modifier3 fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                        // When hasMedia is true, the divider gets space4 as its last paddingEach
                        // value, leaving room for the preview below; otherwise it only fills the
                        // width.
                        Dividers.regular(composer,
                                ((ComposeScreenState) stateHolder.getValue()).hasMedia
                                ? fillWidth.then(PaddingModifiers.paddingEach(modifier, 0.0F, 0.0F, 0.0F, TdsSpacing.space4)) : fillWidth);
                        // The preview box, 96 wide and high, exists only while hasMedia is true.
                        // Without media a keyed empty group is opened instead, and it is closed by
                        // the endGroup after the if.
                        if (((ComposeScreenState) stateHolder.getValue()).hasMedia) {
                            composer.startReplaceGroup(201764001);
                            Modifier3 previewModifier = SizeModifiers.size(modifier, 96.0F);
                            MeasurePolicy boxPolicy = LayoutHelpers.boxMeasurePolicy(false);
                            int previewKeyHash = NodeHelpers.currentKeyHash(composer);
                            CompositionLocalMap previewLocalMap = ComposerImpl.localMap(composerImpl);
                            Modifier3 previewMaterialized = ModifierChain.materialize(composer, previewModifier);
                            ComposerSetter.apply(composer, composerImpl, constructor);
                            NodeUpdater3.set(composer, boxPolicy, setMeasurePolicy);
                            NodeUpdater3.set(composer, previewLocalMap, setLocalMap);
                            NodeHelpers.applyKeyHash(composer, reuse, setKeyHash, previewKeyHash);
                            LayoutScope previewScope = ComposeUtils2.layoutScopeFor(composer, previewMaterialized, setModifierNode);
                            // An emoji takes priority over images. The image branch runs only when
                            // the state holds no emoji.
                            if (((ComposeScreenState) stateHolder.getValue()).emoji != null) {
                                EmojiGridItem$EmojiItem emoji = ((ComposeScreenState) ComposeModifierHelpers.startGroupAndGet(composer, stateHolder, 640302230)).emoji;
                                // The emoji is read again inside the new group. If it has become
                                // null since the outer check, an empty keyed group is emitted and
                                // no tile is drawn.
                                if (emoji == null) {
                                    composer.startReplaceGroup(640302229);
                                    ComposerImpl.endGroup(composerImpl, false);
                                } else {
                                    composer.startReplaceGroup(640302230);
                                    EmojiViews.emojiTile(null, composer, emoji, null, 96, 432, 8);
                                    ComposerImpl.endGroup(composerImpl, false);
                                }
                                ComposerImpl.endGroup(composerImpl, false);
                            } else {
                                // The image branch passes both imageUrl and thumbnailUrl to
                                // RemoteImage with crop scaling. The modifier callback is
                                // remembered once with no keys.
                                ImageUrl imageUrl = ((ComposeScreenState) ComposeModifierHelpers.startGroupAndGet(composer, stateHolder, 640561359)).imageUrl;
                                ImageUrl thumbnailUrl = ((ComposeScreenState) stateHolder.getValue()).thumbnailUrl;
                                CropScale scale = CropScale.INSTANCE;
                                Object imageCallbackSlot = composer.nextSlot();
                                RemoteImage.render(composer, LayoutHelpers.withCallback(modifier, imageCallbackSlot == ComposerEmpty.EMPTY ? ComposeUtils.rememberModifierCallback(composer, 36) : imageCallbackSlot), scale, imageUrl, thumbnailUrl, 48,
                                        1000, false);
                                ComposerImpl.endGroup(composerImpl, false);
                            }
                            // The close control is hidden only when there is no emoji and a
                            // thumbnail exists. Example: emoji set shows it; no emoji and no
                            // thumbnail shows it; no emoji with a thumbnail hides it.
                            if (((ComposeScreenState) stateHolder.getValue()).emoji == null && ((ComposeScreenState) stateHolder.getValue()).thumbnailUrl != null) {
                                composer.startReplaceGroup(642148342);
                            } else {
                                composer.startReplaceGroup(641289735);
                                IconAsset closeIcon = Icons2.close(composer);
                                long iconTint = LayoutHelpers.iconTint(composer);
                                boolean changedPost = composer.changed(postState);
                                Object removeSlot = composer.nextSlot();
                                // The close click runs an action remembered over postState and
                                // rebuilt when postState changes.
                                Modifier3 clickModifier = ClickModifiers.clickable(modifier, null, null,
                                        (Function0) (changedPost || removeSlot == ComposerEmpty.EMPTY ? RememberHelpers.rememberCloser(composer, postState, 4) : removeSlot), true);
                                long overlayColor = ((ColorTokens) CompositionLocals.read(ColorLocals.TOKENS, composerImpl)).overlay;
                                Shape2 full = TdsShape.full;
                                // The icon sits centred in the preview on a fully rounded overlay
                                // background with a border, sized space7 with space1_5 padding.
                                IconViews.render(composer,
                                        LayoutHelpers.alignCenter(previewScope,
                                        PaddingModifiers.paddingAll(SizeModifiers.size(ClipModifiers.clipWithBorder(BackgroundModifiers.background(clickModifier, full, overlayColor), full, LayoutHelpers.borderColor(composer)),
                                        TdsSpacing.space7), TdsSpacing.space1_5)), closeIcon, iconTint);
                            }
                            // The first endGroup closes the close-control group; the second, with
                            // true, closes the preview box node.
                            ComposerImpl.endGroup(composerImpl, false);
                            ComposerImpl.endGroup(composerImpl, true);
                        } else {
                            composer.startReplaceGroup(203720597);
                        }
                        ComposerImpl.endGroup(composerImpl, false);
                        Shape2 large = TdsShape.large;
                        float space4 = TdsSpacing.space4;
                        // The input box is padded by space4, bordered with the large shape at
                        // width 1.0, then padded by space4 again inside the border.
                        Modifier3 inputModifier = PaddingModifiers.paddingAll(ComposeHelpers3.border(composer, PaddingModifiers.paddingAll(modifier, space4), large, 1.0F), space4);
                        MeasurePolicy inputPolicy = NodeHelpers.columnPolicy(composer, TdsSpacing.space1, 0);
                        int inputKeyHash = NodeHelpers.currentKeyHash(composer);
                        CompositionLocalMap inputLocalMap = ComposerImpl.localMap(composerImpl);
                        Modifier3 inputMaterialized = ModifierChain.materialize(composer, inputModifier);
                        ComposerSetter.apply(composer, composerImpl, constructor);
                        NodeUpdater3.set(composer, inputPolicy, setMeasurePolicy);
                        NodeUpdater3.set(composer, inputLocalMap, setLocalMap);
                        NodeHelpers.applyKeyHash(composer, reuse, setKeyHash, inputKeyHash);
                        NodeUpdater3.set(composer, inputMaterialized, setModifierNode);
                        String label = StringResources3.getString(composer, 2131969860);
                        TextViews.headline(composer, LayoutHelpers.headlineStyle(composer), label);
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        // The row centres its children vertically and spaces them with
                        // Arrangements.SPACED.
                        MeasurePolicy rowPolicy = RowPolicies.measure(Arrangements.SPACED, composer, centerVertically, 48);
                        int rowKeyHash = NodeHelpers.currentKeyHash(composer);
                        CompositionLocalMap rowLocalMap = ComposerImpl.localMap(composerImpl);
                        Modifier3 rowMaterialized = ModifierChain.materialize(composer, fillWidth);
                        ComposerSetter.apply(composer, composerImpl, constructor);
                        NodeUpdater3.set(composer, rowPolicy, setMeasurePolicy);
                        NodeUpdater3.set(composer, rowLocalMap, setLocalMap);
                        NodeHelpers.applyKeyHash(composer, reuse, setKeyHash, rowKeyHash);
                        RowScope2 rowScope = LayoutHelpers.rowScope(composer, rowMaterialized, setModifierNode);
                        // The text field takes the remaining width through weight 1.0. Its text
                        // comes from postState.textState, not from stateHolder.
                        ComposeTextField.render(postState.textState, composer, rowScope.weight(fillWidth, 1.0F, true), clickHandler, 48, 0);
                        // An empty text shows an 18-wide spacer and any text shows the send button
                        // of the same size, so the row keeps its layout when the button appears.
                        if (((ComposeScreenState) stateHolder.getValue()).text.length() == 0) {
                            composer.startReplaceGroup(-168739328);
                            ComposeModifierHelpers.spacerSize(composer, modifier, 18.0F);
                        } else {
                            boolean changedPost = ComposeUtils.startGroupChanged(composer, postState, -168654171);
                            Object sendSlot = composer.nextSlot();
                            SendButton.render(composer, (Function0) (LambdaHolder) (changedPost || sendSlot == ComposerEmpty.EMPTY ? ContextHelpers.rememberPostAction(composer, postState, 4) : sendSlot), 18.0F, 6);
                        }
                        ComposerImpl.endGroup(composerImpl, false);
                        ComposerImpl.endGroup(composerImpl, true);
                        // endGroupAndGet closes the input groups and returns the state.
                        // Suggestions are shown below the input only when hasMedia is true.
                        if (((ComposeScreenState) ComposeModifierHelpers.endGroupAndGet(composerImpl, stateHolder, true)).hasMedia) {
                            composer.startReplaceGroup(205096377);
                            Object owner = ComposeUtils2.currentOwner(composer);
                            ImmutableItems suggestions = ((ComposeScreenState) stateHolder.getValue()).suggestions;
                            // The suggestion click lambda captures stateHolder and
                            // onSuggestionSelect and is rebuilt when either changes.
                            boolean changedSelect = CollectionUtils4.changedEither(composer, onSuggestionSelect, stateHolder);
                            Object selectSlot = composer.nextSlot();
                            if (changedSelect || selectSlot == ComposerEmpty.EMPTY) {
                                selectSlot = new SuggestionSelectLambda(stateHolder, onSuggestionSelect, 29);
                                composer.updateRememberedValue(selectSlot);
                            }
                            Function0 onSuggestionClick = (Function0) selectSlot;
                            // The pick callback captures the current owner and postState. owner is
                            // read fresh from the composer each pass, so a new owner rebuilds it.
                            boolean changedPick = ChangeChecks.changedPair(composer, owner, postState);
                            Object pickSlot = composer.nextSlot();
                            if (changedPick || pickSlot == ComposerEmpty.EMPTY) {
                                pickSlot = new SuggestionPickLambda(9, owner, postState);
                                composer.updateRememberedValue(pickSlot);
                            }
                            Callback2 onSuggestionPick = (Callback2) pickSlot;
                            // The suggestion row fills the remaining size and gets the suggestions
                            // list from the state.
                            EmojiViews.suggestionRow(composer, SizeModifiers.FILL_MAX_SIZE, onSuggestionClick, onSuggestionPick, suggestions, 3072, 0);
                        } else {
                            composer.startReplaceGroup(205646069);
                        }
                        if (NodeHelpers.endGroupsTracing(composerImpl, false, true)) {
                            traceKey = -54452126;
                            ComposerTracing.endTracing(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            // Body 12 wraps body 11 in a surface with IME padding and adds discard and error
            // dialogs driven by ComposeScreenState flags.
            case 12:
                {
                    composer = (Composer) first;
                    int changed = CollectionUtils4.toIntValue(second);
                    if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.computeSkipMask(changed & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTracing(1183062627);
                        }
                        // IME padding is applied to the surface, so the whole compose content
                        // moves above the keyboard.
                        Modifier3 surfaceModifier = ComposeHelpers3.imePadding(composer, Modifier3.Companion);
                        Function0 onClose = (Function0) this.capturedValue2;
                        Function1 onSuggestionSelect = (Function1) this.capturedValue3;
                        StateHolder5 stateHolder = (StateHolder5) this.capturedValue7;
                        PostState postState = (PostState) this.capturedValue1;
                        ModuleInfo moduleInfo = (ModuleInfo) this.capturedValue6;
                        Integer count = (Integer) this.capturedValue5;
                        Function3 footerContent = (Function3) this.capturedValue0;
                        ClickHandler5 clickHandler = (ClickHandler5) this.capturedValue4;
                        // A new ScreenContentLambda3 with index 11 is built through the typed
                        // constructor and remembered as composable content, passing the same
                        // values this body reads.
                        Surfaces.render(composer, surfaceModifier,
                                ComposableLambdas.remember(composer, new ScreenContentLambda3(stateHolder, clickHandler, postState, moduleInfo, count, onClose, onSuggestionSelect, footerContent, 11),
                                1449121859));
                        // The discard dialog is composed only while showDiscardDialog is true.
                        // Otherwise an empty keyed group keeps the slots that follow in the same
                        // place.
                        if (((ComposeScreenState) stateHolder.getValue()).showDiscardDialog) {
                            boolean changedPost = ComposeUtils.startGroupChanged(composer, postState, -1514832238);
                            Object cancelSlot = composer.nextSlot();
                            // Cancelling runs a post action remembered over postState, with a
                            // different remember id than the send action in body 11.
                            Function0 onCancel = (Function0) (LambdaHolder) (changedPost || cancelSlot == ComposerEmpty.EMPTY ? ContextHelpers.rememberPostAction(composer, postState, 5) : cancelSlot);
                            boolean changedPostOrModule = CollectionUtils4.changedBoolsOr(composer, postState, moduleInfo);
                            // count is unboxed here, so capturedValue5 must be a non-null Integer
                            // whenever the discard dialog is shown, or intValue throws
                            // NullPointerException.
                            boolean changedDiscard = MaskHelpers.changedWithInt(composer, onClose, count.intValue(), changedPostOrModule);
                            Object discardSlot = composer.nextSlot();
                            if (changedDiscard || discardSlot == ComposerEmpty.EMPTY) {
                                // The discard lambda captures moduleInfo, onClose, count and
                                // postState. It is rebuilt when postState, moduleInfo, onClose or
                                // the count value changes.
                                discardSlot = new DiscardLambda(7, moduleInfo, onClose, count, postState);
                                composer.updateRememberedValue(discardSlot);
                            }
                            DiscardDialog.render(composer, onCancel, (Function0) discardSlot, 0);
                        } else {
                            composer.startReplaceGroup(-1514496849);
                        }
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        // endGroupAndGet closes the discard group and returns the state used to
                        // decide the error dialog.
                        if (((ComposeScreenState) ComposeModifierHelpers.endGroupAndGet(composerImpl, stateHolder, false)).showErrorDialog) {
                            boolean changedPost = ComposeUtils.startGroupChanged(composer, postState, -1514439623);
                            Object dismissSlot = composer.nextSlot();
                            // The error dialog's dismiss callback closes through postState and is
                            // rebuilt when postState changes.
                            ErrorDialog.render(composer, (Function0) (changedPost || dismissSlot == ComposerEmpty.EMPTY ? RememberHelpers.rememberCloser(composer, postState, 5) : dismissSlot), 0);
                        } else {
                            composer.startReplaceGroup(-1514326225);
                        }
                        if (ComposerTracing.isTracingActiveAfterGroup(composerImpl, false)) {
                            traceKey = 1617825026;
                            ComposerTracing.endTracing(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            // Body 13 is a consent screen. It reads its copy from ConsentState, wires accept,
            // decline, continue, link, back and dismiss actions, shows a toast once per status,
            // and can show an exit confirmation.
            case 13:
                {
                    composer = (Composer) first;
                    int changed = CollectionUtils4.toIntValue(second);
                    if (CollectionUtils4.shouldRecompose(composer, changed, HashUtils3.changedMask(changed))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTracing(1087481673);
                        }
                        StateHolder5 stateHolder = (StateHolder5) this.capturedValue0;
                        // Links, title, description, footer and icon all come from the copy object
                        // of the current ConsentState.
                        ImmutableItems links = ((ConsentState) stateHolder.getValue()).copy.links;
                        String title = ((ConsentState) stateHolder.getValue()).copy.title;
                        String description = ((ConsentState) stateHolder.getValue()).copy.description;
                        String footer = ((ConsentState) stateHolder.getValue()).copy.footer;
                        Integer iconRes = ((ConsentState) stateHolder.getValue()).copy.iconRes;
                        boolean loading;
                        // loading is true when status is the same object as Constants2.FIRST or
                        // Constants2.SECOND, and false for any other value. Example: FIRST gives
                        // true, SECOND gives true, THIRD gives false.
                        if (((ConsentState) stateHolder.getValue()).status != Constants2.FIRST) {
                            Integer status = ((ConsentState) stateHolder.getValue()).status;
                            Integer secondStatus = Constants2.SECOND;
                            loading = false;
                            if (status == secondStatus) {
                                loading = true;
                            }
                        } else {
                            loading = true;
                        }
                        ConsentController controller = (ConsentController) this.capturedValue1;
                        boolean changedController = composer.changed(controller);
                        Function0 onAccept = (Function0) this.capturedValue3;
                        boolean changedAccept = CollectionUtils4.changedOr(composer, onAccept, changedController);
                        Object acceptSlot = composer.nextSlot();
                        // Accept and decline wrap the same controller with different callbacks and
                        // ConsentActionLambda indexes 13 and 14. Each is rebuilt when the
                        // controller or its own callback changes.
                        if (changedAccept || acceptSlot == ComposerEmpty.EMPTY) {
                            acceptSlot = new ConsentActionLambda(controller, onAccept, 13);
                            composer.updateRememberedValue(acceptSlot);
                        }
                        Function0 acceptAction = (Function0) acceptSlot;
                        boolean changedControllerForDecline = composer.changed(controller);
                        Function0 onDecline = (Function0) this.capturedValue5;
                        boolean changedDecline = CollectionUtils4.changedOr(composer, onDecline, changedControllerForDecline);
                        Object declineSlot = composer.nextSlot();
                        if (changedDecline || declineSlot == ComposerEmpty.EMPTY) {
                            declineSlot = new ConsentActionLambda(controller, onDecline, 14);
                            composer.updateRememberedValue(declineSlot);
                        }
                        Function0 declineAction = (Function0) declineSlot;
                        boolean changedContinue = CollectionUtils4.changedEither(composer, controller, onAccept);
                        MutableState toastShown = (MutableState) this.capturedValue4;
                        Object continueSlot = composer.nextSlot();
                        if (changedContinue || continueSlot == ComposerEmpty.EMPTY) {
                            // The continue action captures onAccept, the controller and
                            // toastShown, so continuing can affect whether the toast below runs.
                            continueSlot = new ConsentContinueLambda(29, onAccept, controller, toastShown);
                            composer.updateRememberedValue(continueSlot);
                        }
                        Function0 continueAction = (Function0) continueSlot;
                        Object linkHandler = this.capturedValue6;
                        // The link handler lambda is rebuilt from a folded check on linkHandler
                        // and navigator, and links open through both.
                        boolean changedLinkHandler = composer.changedInstance(linkHandler);
                        Object navigator = this.capturedValue7;
                        boolean changedNavigator = CollectionUtils4.changedAnd(composer, navigator, changedLinkHandler);
                        Object linkSlot = composer.nextSlot();
                        if (changedNavigator || linkSlot == ComposerEmpty.EMPTY) {
                            linkSlot = new ConsentLinkLambda(0, linkHandler, navigator);
                            composer.updateRememberedValue(linkSlot);
                        }
                        Function1 onLinkClick = (Function1) linkSlot;
                        boolean changedControllerForBack = composer.changed(controller);
                        Object backSlot = composer.nextSlot();
                        // Back and dismiss depend only on the controller and are rebuilt when it
                        // changes.
                        if (changedControllerForBack || backSlot == ComposerEmpty.EMPTY) {
                            backSlot = new ConsentBackLambda(controller, 33);
                            composer.updateRememberedValue(backSlot);
                        }
                        Function0 onBack = (Function0) backSlot;
                        boolean changedControllerForDismiss = composer.changed(controller);
                        Object dismissSlot = composer.nextSlot();
                        if (changedControllerForDismiss || dismissSlot == ComposerEmpty.EMPTY) {
                            dismissSlot = new ConsentDismissLambda(controller, 12);
                            composer.updateRememberedValue(dismissSlot);
                        }
                        // Title, description, footer, icon, links and loading come from state;
                        // every action comes from the cached slots above.
                        ConsentScreen.render(composer, null, iconRes, title, null, description, footer, acceptAction, declineAction, continueAction, onBack,
                                (Function0) dismissSlot, onLinkClick, links, 0, 0, 576, loading);
                        ComposerImpl composerImpl;
                        // The toast effect runs only while toastShown is true and status is the
                        // same object as Constants2.THIRD; otherwise a keyed empty group is
                        // emitted.
                        if (HashUtils3.isTrue(toastShown) && ((ConsentState) stateHolder.getValue()).status == Constants2.THIRD) {
                            composer.startReplaceGroup(-558656323);
                            String message = StringResources3.getString(composer, 2131955194);
                            Unit unit = Unit.INSTANCE;
                            boolean changedMessage = composer.changed(message);
                            Object toaster = this.capturedValue2;
                            Object effectSlot = composer.nextSlot();
                            if (changedMessage || effectSlot == ComposerEmpty.EMPTY) {
                                // The effect object is rebuilt when the message string changes. It
                                // captures toastShown and the toaster from capturedValue2.
                                effectSlot = ConsentToastEffects.create(toastShown, toaster, message, null, 18);
                                composer.updateRememberedValue(effectSlot);
                            }
                            // The effect is launched with Unit as its key, so it is not restarted
                            // by key changes while this branch stays composed.
                            LayoutHelpers.launchEffect(composer, effectSlot, unit);
                            composerImpl = LayoutHelpers.endGroupReturning(composer, false);
                        } else {
                            composerImpl = NodeHelpers.startEmptyGroup(composer, -558418956, false);
                        }
                        // The exit dialog branch runs while showExitDialog is true.
                        if (((ConsentState) stateHolder.getValue()).showExitDialog) {
                            boolean changedControllerForExit = ComposeUtils.startGroupChanged(composer, controller, -558369046);
                            Object exitSlot = composer.nextSlot();
                            Function0 onExitDismiss = (Function0) (changedControllerForExit || exitSlot == ComposerEmpty.EMPTY ? ContextHelpers.rememberExitAction(composer, controller, 47) : exitSlot);
                            ConsentLogger logger = ConsentLogger.INSTANCE;
                            UserSession session = controller.userSession;
                            // The impression is logged inside composition, so it runs on every
                            // recomposition of this branch while the dialog is shown, not only
                            // when the dialog first appears.
                            logger.logEvent(controller.module, session, "privacy_screen_exit_dialog_impression", "profile_consent");
                            // Confirming exit captures linkHandler and the controller. Cancelling
                            // wraps the exit dismiss action with the controller using
                            // ConsentActionLambda index 15.
                            boolean changedConfirm = CollectionUtils4.changedBoolsOr(composer, controller, linkHandler);
                            Object confirmSlot = composer.nextSlot();
                            if (changedConfirm || confirmSlot == ComposerEmpty.EMPTY) {
                                confirmSlot = new ConsentExitLambda(0, linkHandler, controller);
                                composer.updateRememberedValue(confirmSlot);
                            }
                            Function0 onExitConfirm = (Function0) confirmSlot;
                            boolean changedCancel = CollectionUtils4.changedEither(composer, onExitDismiss, controller);
                            Object cancelSlot = composer.nextSlot();
                            if (changedCancel || cancelSlot == ComposerEmpty.EMPTY) {
                                cancelSlot = new ConsentActionLambda(controller, onExitDismiss, 15);
                                composer.updateRememberedValue(cancelSlot);
                            }
                            // The dialog gets the dismiss, confirm and cancel callbacks, with
                            // dismiss also the action that cancel wraps.
                            ExitConfirmDialog.render(composer, onExitDismiss, onExitConfirm, (Function0) cancelSlot, null, 0, 8);
                        } else {
                            composer.startReplaceGroup(-557836652);
                        }
                        if (ComposerTracing.isTracingActiveAfterGroup(composerImpl, false)) {
                            traceKey = -1656232871;
                            ComposerTracing.endTracing(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            // Body 14 draws an animated, scrollable context menu. Each entry must be an
            // ActionMenuItem, with optional section dividers and inset spacers at the two ends.
            case 14:
                {
                    composer = (Composer) first;
                    int changed = CollectionUtils4.toIntValue(second);
                    if (CollectionUtils4.shouldRecompose(composer, changed, MaskHelpers.changedBits(changed & 3))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTracing(-1190122258);
                        }
                        ModifierCompanion modifier = Modifier3.Companion;
                        // capturedValue4 holds a state whose value is a Color2. Its packed colour
                        // becomes the background, drawn in the Shape2 from capturedValue2.
                        long backgroundColor = ((Color2) CollectionUtils4.unwrapState(this.capturedValue4)).value;
                        Modifier3 scrollModifier = ScrollModifiers.scroll(BackgroundModifiers.background(modifier, (Shape2) this.capturedValue2, backgroundColor));
                        // The menu transition in capturedValue1 animates the already scrollable,
                        // painted modifier.
                        Modifier3 menuModifier = MenuAnimations.animate((MenuTransition) this.capturedValue1, scrollModifier, true);
                        Number selectedIndex = (Number) this.capturedValue5;
                        // Index semantics are added only when capturedValue5 is non-null. A null
                        // selected index leaves the menu without them.
                        if (selectedIndex != null) {
                            int intValue = selectedIndex.intValue();
                            menuModifier = menuModifier.then(SemanticsModifiers.semantics(modifier, new MenuIndexSemantics(intValue, 27), false));
                        }
                        List items = (List) this.capturedValue6;
                        Integer highlight = (Integer) this.capturedValue0;
                        MenuStyle style = (MenuStyle) this.capturedValue3;
                        Function1 onItemClick = (Function1) this.capturedValue7;
                        MeasurePolicy measurePolicy = ComposeUtils.measurePolicyFor(composer, 0);
                        int keyHash = ComposeNodeHelper.compositeKeyHash(composer);
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        CompositionLocalMap localMap = ComposerImpl.localMap(composerImpl);
                        Modifier3 materialized = ModifierChain.materialize(composer, menuModifier);
                        Function0 constructor = ComposeLambdas.CONSTRUCTOR;
                        if (composerImpl.applier == null) {
                            ComposeNodeHelper.invalidApplier();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.apply(composer, composerImpl, constructor);
                        NodeUpdater3.update(composer, measurePolicy, localMap, materialized, keyHash);
                        // startListGroup opens a group for the list and returns how many items to
                        // draw. An empty list draws no rows and no spacers.
                        int itemCount = ComposeUtils.startListGroup(composer, items, 922415344);
                        for (int index = 0; index < itemCount; index++) {
                            MenuItem item = (MenuItem) items.get(index);
                            // Only the first item gets an inset-height spacer before it, and only
                            // the last gets one after. A single-item list gets both around its
                            // only row.
                            if (index == 0) {
                                composer.startReplaceGroup(688400834);
                                Spacers.render(composer, SizeModifiers.windowInsetsHeight(modifier));
                            } else {
                                composer.startReplaceGroup(688482519);
                            }
                            ComposerImpl.endGroup(composerImpl, false);
                            // Any item that is not an ActionMenuItem stops composition with the
                            // exception built by ComposeErrors.unexpected.
                            if (!(item instanceof ActionMenuItem)) {
                                throw ComposeErrors.unexpected(composer, composerImpl, 1684778251, false);
                            }
                            composer.startReplaceGroup(689030134);
                            // Each row gets the menu style, the highlight index from
                            // capturedValue0 and the click callback from capturedValue7.
                            MenuItemRow.render(composer, style, (ActionMenuItem) item, highlight, onItemClick, 0 << 6 | 8, 0, false);
                            ComposerImpl.endGroup(composerImpl, false);
                            // A divider follows an item only if it has hasDivider, is not the last
                            // item, and the next item is not a HeaderMenuItem. Example: [A
                            // divider, B divider, C] gives dividers after A and B but none after
                            // C.
                            if (item.hasDivider && index != LayoutHelpers.lastIndex(items) && !(items.get(index + 1) instanceof HeaderMenuItem)) {
                                RememberHelpers.divider(composer,
                                        TestTags.tag(ComposeModifierHelpers.heightModifier(ComposeUtils2.startGroupModifier(composer, 689536116), 20.0F),
                                        "igds_context_menu_section_divider"));
                            } else {
                                composer.startReplaceGroup(690061783);
                            }
                            ComposerImpl.endGroup(composerImpl, false);
                            // lastIndex is checked again for the closing spacer, so the bottom
                            // inset follows the last row and any divider logic.
                            if (index == LayoutHelpers.lastIndex(items)) {
                                composer.startReplaceGroup(690203298);
                                Spacers.render(composer, SizeModifiers.windowInsetsHeight(modifier));
                            } else {
                                composer.startReplaceGroup(690284983);
                            }
                            ComposerImpl.endGroup(composerImpl, false);
                        }
                        if (NodeHelpers.endGroupsTracing(composerImpl, false, true)) {
                            traceKey = -1433139954;
                            ComposerTracing.endTracing(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            // Body 15 is a sandbox selector: a lazy column whose content lambda captures the model
            // and six handlers.
            case 15:
                {
                    composer = (Composer) first;
                    int changed = CollectionUtils4.toIntValue(second);
                    if (CollectionUtils4.shouldRecompose(composer, changed, HashUtils3.changedMask(changed))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTracing(1284118534);
                        }
                        LazyListState listState = (LazyListState) this.capturedValue4;
                        // The content has 12 as the second paddingValues argument and 0 as the
                        // first.
                        PaddingValues2 contentPadding = ComposeUtils2.paddingValues(0.0F, 12.0F);
                        SandboxSelectorModel model = (SandboxSelectorModel) this.capturedValue6;
                        // Each call folds one more captured value into the change flag. The
                        // content lambda is rebuilt when the final flag, after onRefresh, is true.
                        boolean changedModel = ComposeRenderer2.changedInstanceCheck(composer, model);
                        Object onSelect = this.capturedValue5;
                        boolean changedSelect = CollectionUtils4.changedAnd(composer, onSelect, changedModel);
                        Object current = this.capturedValue1;
                        boolean changedCurrent = CollectionUtils4.changedAnd(composer, current, changedSelect);
                        Object onReset = this.capturedValue2;
                        boolean changedReset = CollectionUtils4.changedOr(composer, onReset, changedCurrent);
                        Object onCreate = this.capturedValue7;
                        boolean changedCreate = CollectionUtils4.changedAnd(composer, onCreate, changedReset);
                        Object onDelete = this.capturedValue0;
                        boolean changedDelete = CollectionUtils4.changedOr(composer, onDelete, changedCreate);
                        Object onRefresh = this.capturedValue3;
                        boolean changedRefresh = CollectionUtils4.changedOr(composer, onRefresh, changedDelete);
                        Object contentSlot = composer.nextSlot();
                        if (changedRefresh || contentSlot == ComposerEmpty.EMPTY) {
                            // SandboxListLambda index 16 gets model, onReset, current, onRefresh,
                            // onDelete, onSelect and onCreate in that order.
                            contentSlot = new SandboxListLambda(16, model, onReset, current, onRefresh, onDelete, onSelect, onCreate);
                            composer.updateRememberedValue(contentSlot);
                        }
                        // The list state from capturedValue4 is owned by the caller. The string is
                        // passed to LazyColumns along with it.
                        LazyColumns.render(contentPadding, listState, composer, "sandbox_selector", (Function1) contentSlot);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = -1641649120;
                            ComposerTracing.endTracing(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            // Body 16 draws tabs in one of two layouts chosen by the integer in capturedValue6: 0
            // for the full layout, 1 for a compact layout inside a box.
            case 16:
                {
                    composer = (Composer) first;
                    int changed = CollectionUtils4.toIntValue(second);
                    if (CollectionUtils4.shouldRecompose(composer, changed, MaskHelpers.changedBits(changed & 3))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTracing(-52698199);
                        }
                        // capturedValue6 is unboxed as an int, so it must hold an integer value.
                        int layoutMode = CollectionUtils4.toIntValue(this.capturedValue6);
                        if (layoutMode != 0) {
                            if (layoutMode != 1) {
                                // Any mode other than 0 or 1 ends composition with the exception
                                // from unexpectedBranch.
                                throw ComposeErrors.unexpectedBranch(composer, 2098630499, false);
                            }
                            // The compact layout boxes the tab bar with the caller's modifier and
                            // then invokes content directly after it in the same box.
                            composer.startReplaceGroup(2098658672);
                            Modifier3 containerModifier = (Modifier3) this.capturedValue4;
                            ItemCallback onTabSelect = (ItemCallback) this.capturedValue7;
                            Function1 onPageChange = (Function1) this.capturedValue3;
                            Object viewModel = this.capturedValue1;
                            Callback2 content = (Callback2) this.capturedValue5;
                            StateHolder5 tabsState = (StateHolder5) this.capturedValue0;
                            StateHolder5 modelState = (StateHolder5) this.capturedValue2;
                            MeasurePolicy boxPolicy = LayoutHelpers.boxMeasurePolicy(false);
                            int keyHash = ComposeNodeHelper.compositeKeyHash(composer);
                            ComposerImpl composerImpl = (ComposerImpl) composer;
                            CompositionLocalMap localMap = ComposerImpl.localMap(composerImpl);
                            Modifier3 materialized = ModifierChain.materialize(composer, containerModifier);
                            Function0 constructor = ComposeLambdas.CONSTRUCTOR;
                            if (composerImpl.applier == null) {
                                ComposeNodeHelper.invalidApplier();
                                throw ExceptionFactory.createAndThrow();
                            }
                            ComposerSetter.apply(composer, composerImpl, constructor);
                            NodeUpdater3.update(composer, boxPolicy, localMap, materialized, keyHash);
                            // The compact header uses TabHeaderLambda index 11 and the full one
                            // index 10, both over tabsState.
                            ComposableLambdaImpl header = ComposableLambdas.remember(composer, new TabHeaderLambda(tabsState, 11), -1843352917);
                            TabsStyle tabsStyle = TabsDefaults.STYLE;
                            TabsModel tabsModel = (TabsModel) modelState.getValue();
                            Integer selectedIndex = ((TabsState) tabsState.getValue()).selectedIndex;
                            boolean changedViewModel = composer.changedInstance(viewModel);
                            Object reselectSlot = composer.nextSlot();
                            // The reselect handler is rebuilt when the viewModel instance changes;
                            // the two layouts use different remember ids.
                            Function0 onTabReselect = (Function0) (LambdaHolder) (changedViewModel || reselectSlot == ComposerEmpty.EMPTY ? RememberHelpers.rememberHandler(composer, viewModel, 22) : reselectSlot);
                            TabsLayout.renderCompact(null, composer, SizeModifiers.FILL_MAX_SIZE, tabsModel, selectedIndex, onTabReselect, null, onPageChange, null, null, header,
                                    onTabSelect, TabsDefaults.STYLE, 14155830, 0, 3840);
                            // Content is composed after the tab bar here, while the full layout
                            // below receives it wrapped as a remembered body lambda.
                            ComposeUtils.invokeContent(composer, content, 6);
                            // Closes the box node opened for the compact layout.
                            ComposerImpl.endGroup(composerImpl, true);
                        } else {
                            // The full layout needs no box: TabsLayout.renderFull gets the
                            // caller's modifier, the default trailing content and a body lambda
                            // wrapping the content.
                            composer.startReplaceGroup(2098631665);
                            StateHolder5 tabsState = (StateHolder5) this.capturedValue0;
                            ComposableLambdaImpl header = ComposableLambdas.remember(composer, new TabHeaderLambda(tabsState, 10), -287608055);
                            Callback2 trailing = TabsContents.DEFAULT_TRAILING;
                            ItemCallback onTabSelect = (ItemCallback) this.capturedValue7;
                            StateHolder5 modelState = (StateHolder5) this.capturedValue2;
                            TabsStyle tabsStyle = TabsDefaults.STYLE;
                            TabsModel tabsModel = (TabsModel) modelState.getValue();
                            Function1 onPageChange = (Function1) this.capturedValue3;
                            Object content = this.capturedValue5;
                            ComposableLambdaImpl body = ComposableLambdas.remember(composer, new TabContentLambda(content, 17), -655170471);
                            Integer selectedIndex = ((TabsState) tabsState.getValue()).selectedIndex;
                            Object viewModel = this.capturedValue1;
                            boolean changedViewModel = composer.changedInstance(viewModel);
                            Object reselectSlot = composer.nextSlot();
                            Function0 onTabReselect = (Function0) (LambdaHolder) (changedViewModel || reselectSlot == ComposerEmpty.EMPTY ? RememberHelpers.rememberHandler(composer, viewModel, 21) : reselectSlot);
                            // The selected index comes from TabsState and the model from
                            // modelState. Both are read once when this branch composes.
                            TabsLayout.renderFull(null, composer, (Modifier3) this.capturedValue4, tabsModel, selectedIndex, null, onTabReselect, onPageChange, null, null, header,
                                    trailing, body, onTabSelect, TabsDefaults.STYLE, 197046, 6, 14464);
                        }
                        if (NodeHelpers.endGroupTracing(composer, false)) {
                            traceKey = -474563210;
                            ComposerTracing.endTracing(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            // Body 17 is an offer detail card. It shows the merchant image, a heading, a
            // description with an inline details link, a code field with a status badge, a note
            // and buttons, plus an optional close button in the top end corner.
            case 17:
                {
                    composer = (Composer) first;
                    int changed = CollectionUtils4.toIntValue(second);
                    if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.computeSkipMask(changed & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTracing(-17312045);
                        }
                        ModifierCompanion modifier = Modifier3.Companion;
                        FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                        OfferDetails offer = (OfferDetails) this.capturedValue1;
                        Object testTagOwner = this.capturedValue7;
                        Function0 onSeeDetails = (Function0) this.capturedValue2;
                        Function1 onCodeChange = (Function1) this.capturedValue4;
                        OfferStatus status = (OfferStatus) this.capturedValue0;
                        Function0 onPrimaryClick = (Function0) this.capturedValue5;
                        ClickHandler5 clickHandler = (ClickHandler5) this.capturedValue6;
                        Function0 onSecondaryClick = (Function0) this.capturedValue3;
                        Alignment boxAlignment;
                        // closeAlignment and boxAlignment are the same TOP_END value: the box
                        // aligns its children there, and the close button is placed there
                        // explicitly.
                        Alignment closeAlignment = boxAlignment = Alignments.TOP_END;
                        MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(boxAlignment, false);
                        int keyHash = LayoutHelpers.toKeyHash(ComposeNodeHelper.currentCompositeKeyHash(composer));
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        CompositionLocalMap localMap = ComposerImpl.localMap(composerImpl);
                        Modifier3 materialized = ModifierChain.materialize(composer, fillWidth);
                        Function0 constructor = ComposeLambdas.CONSTRUCTOR;
                        if (composerImpl.applier == null) {
                            ComposeNodeHelper.invalidApplier();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.apply(composer, composerImpl, constructor);
                        Callback2 setMeasurePolicy = ComposeLambdas.SET_MEASURE_POLICY;
                        Callback2 setLocalMap = LayoutHelpers.applyMeasurePolicy(composer, boxPolicy, setMeasurePolicy);
                        Callback2 setKeyHash = ChangeHelpers.applyLocalMap(composer, localMap, setLocalMap, keyHash);
                        Function1 reuse = ComposeLambdas.REUSE;
                        Callback2 setModifierNode = NodeHelpers.applyModifier(composer, materialized, reuse);
                        LayoutScope layoutScope = LayoutScope.INSTANCE;
                        HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                        // The inner column scrolls vertically and has 28 and 32 as the second and
                        // fourth paddingEach values, with its children centred horizontally.
                        Modifier3 columnModifier = PaddingModifiers.paddingEach(PaddingModifiers.insetsPadding(ComposeRenderer2.verticalScroll(composer, fillWidth, true)), 0.0F, 28.0F, 0.0F, 32.0F);
                        VerticalArrangement top = Arrangements.TOP;
                        MeasurePolicy columnPolicy = ColumnPolicies.measure(top, composer, centerHorizontally, 48);
                        int columnKeyHash = NodeHelpers.currentKeyHash(composer);
                        CompositionLocalMap columnLocalMap = ComposerImpl.localMap(composerImpl);
                        Modifier3 columnMaterialized = ModifierChain.materialize(composer, columnModifier);
                        ComposerSetter.apply(composer, composerImpl, constructor);
                        NodeUpdater3.set(composer, columnPolicy, setMeasurePolicy);
                        NodeUpdater3.set(composer, columnLocalMap, setLocalMap);
                        NodeHelpers.applyKeyHash(composer, reuse, setKeyHash, columnKeyHash);
                        NodeUpdater3.set(composer, columnMaterialized, setModifierNode);
                        String imageUrlString = offer.imageUrl;
                        // A null imageUrl string gives a null image URL, so NetworkImage is still
                        // drawn, with no URL.
                        SimpleImageUrl imageUrl = imageUrlString != null ? LayoutHelpers.imageUrlOf(imageUrlString) : null;
                        ImageFit crop = ImageFits.CROP;
                        Modifier3 imageModifier = SizeModifiers.size(modifier, 96.0F);
                        Shape3 circle = Shapes2.CIRCLE;
                        // The image is 96 wide and high, clipped to a circle, with an
                        // outline-coloured border along the same circle.
                        NetworkImage.render(composer, ClipModifiers.borderWith(ClipHelpers.clip(imageModifier, circle), circle, ThemeColors.current(composer).outline), crop, imageUrl);
                        ComposeModifierHelpers.spacerLarge(composer, modifier);
                        HorizontalAlignment alignStart = Alignments.START;
                        // The text column is capped at 480 in width, then filled up to that cap,
                        // and its children are start-aligned.
                        Modifier3 textColumnModifier = SizeModifiers.widthMax(modifier, 480.0F).then(fillWidth);
                        MeasurePolicy textPolicy = ColumnPolicies.measure(top, composer, alignStart, 48);
                        int textKeyHash = NodeHelpers.currentKeyHash(composer);
                        CompositionLocalMap textLocalMap = ComposerImpl.localMap(composerImpl);
                        Modifier3 textMaterialized = ModifierChain.materialize(composer, textColumnModifier);
                        ComposerSetter.apply(composer, composerImpl, constructor);
                        NodeUpdater3.set(composer, textPolicy, setMeasurePolicy);
                        NodeUpdater3.set(composer, textLocalMap, setLocalMap);
                        NodeHelpers.applyKeyHash(composer, reuse, setKeyHash, textKeyHash);
                        NodeUpdater3.set(composer, textMaterialized, setModifierNode);
                        // The heading is a string resource formatted with the merchant name.
                        String heading = ComposeUtils.stringResourceWithArg(composer, offer.merchantName, 2131963280);
                        TextStyle2 titleStyle = ComposeUtils2.titleTextStyle(composer);
                        long titleColor = LayoutHelpers.bodyTextColor(composer);
                        Modifier3 titleModifier = PaddingModifiers.insetsPadding(modifier);
                        Object titleSlot = composer.nextSlot();
                        Object empty = ComposerEmpty.EMPTY;
                        Object titleTagCallback = titleSlot == empty ? ComposeRenderer2.rememberLambda(composer, 99) : titleSlot;
                        // Test tags are attached only when testTagOwner is non-null. The tag
                        // callback is remembered once, with no keys.
                        TextViews.title(composer, testTagOwner != null ? TestTagModifiers.apply(titleModifier, new TestTagLambda(43, testTagOwner, titleTagCallback)) : titleModifier, titleStyle, heading, titleColor);
                        ComposeModifierHelpers.spacerMedium(composer, modifier);
                        String offerText;
                        // The description is formatted with the placeholder string in place of the
                        // link, and offerText is kept for the note further down.
                        String description = ComposeRenderer2.formatStringWithPlaceholder(composer, offerText = offer.offerText, "\ue000", 2131963276);
                        String linkText = StringResources3.getString(composer, 2131963274);
                        // One LinkSpan ties the placeholder to the localised link text, the
                        // "see_details" tag and onSeeDetails. It is the only entry in links.
                        LinkSpan link = new LinkSpan();
                        link.placeholder = "\ue000";
                        link.text = linkText;
                        link.tag = "see_details";
                        link.onClick = onSeeDetails;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        List links = Collections.singletonList(link);
                        long linkColor = ComposeModifierHelpers.getSecondaryTextColor(composer);
                        AnnotatedBuilder builder = ComposeUtils.newAnnotatedBuilder();
                        // Replace each placeholder in the description with its clickable link text.
                        int matchIndex;
                        LinkSpan matchedLink;
                        // Each pass appends the text before the earliest placeholder and then the
                        // link, and continues just past it. Example: a one-character placeholder
                        // at index 9 of a 16-character text appends characters 0 to 8, then the
                        // link, then restarts at 10, finds none, appends the rest and stops.
                        for (int start = 0; start < description.length(); start = matchIndex + matchedLink.placeholder.length()) {
                            ArrayList matches = CollectionUtils4.newArrayList();
                            // Every link is searched from start, and each hit is stored as an
                            // index and link pair, so more than one link could compete for the
                            // same pass.
                            for (LinkSpan candidate : (List<LinkSpan>) links) {
                                int found = StringHelpers.indexOf(description, candidate.placeholder, start, false);
                                Integer foundIndex = found;
                                if (found >= 0) {
                                    ComposeUtils.addPair(foundIndex, candidate, matches);
                                }
                            }
                            Iterator iterator = matches.iterator();
                            Object earliest;
                            // No hits gives null; otherwise the pair with the smallest index wins.
                            // On a tie the earlier pair is kept, because only a strictly smaller
                            // index replaces it.
                            if (!iterator.hasNext()) {
                                earliest = null;
                            } else {
                                earliest = iterator.next();
                                if (iterator.hasNext()) {
                                    int earliestIndex = CollectionUtils4.toIntValue(((PairValue) earliest).first);
                                    do {
                                        Object next = iterator.next();
                                        int nextIndex = CollectionUtils4.toIntValue(((PairValue) next).first);
                                        if (earliestIndex > nextIndex) {
                                            earliest = next;
                                            earliestIndex = nextIndex;
                                        }
                                    } while (iterator.hasNext());
                                }
                            }
                            PairValue match = (PairValue) earliest;
                            // Without a match the rest of the description is appended and the loop
                            // ends. An empty description never enters the loop and yields an empty
                            // annotated string.
                            if (match == null) {
                                builder.append(description.substring(start));
                                break;
                            }
                            matchIndex = CollectionUtils4.toIntValue(match.first);
                            matchedLink = (LinkSpan) match.second;
                            // Appends the plain text between start and the match before opening
                            // the link annotation.
                            ComposeModifierHelpers.appendRange(builder, description, start, matchIndex);
                            String tag = matchedLink.tag;
                            long unspecifiedSize = TextUnits.UNSPECIFIED;
                            long unspecifiedColor = Color2.UNSPECIFIED;
                            // The link is styled only by colour, the secondary text colour; size
                            // and the other colour value are left unspecified.
                            SpanStyle2 spanStyle = new SpanStyle2(null, null, null, null, null, null, null, null, null, null, linkColor, unspecifiedSize, unspecifiedSize,
                                    unspecifiedColor);
                            LinkStyles linkStyles = new LinkStyles(spanStyle, null, null, null);
                            // The link annotation wraps only the link text. The matching pop in
                            // finally closes the annotation even if the append throws.
                            int pushIndex = LinkAnnotations.push(builder, new LinkClickLambda(matchedLink, 12), linkStyles, tag);
                            try {
                                builder.append(matchedLink.text);
                            } finally {
                                builder.pop(pushIndex);
                            }
                        }
                        // The annotated result is drawn with body style and colour, under its own
                        // optional test tag.
                        AnnotatedText annotated = builder.toAnnotatedString();
                        TextStyle2 bodyStyle = LayoutHelpers.bodyStyle(composer);
                        long bodyColor = LayoutHelpers.bodyTextColor(composer);
                        Modifier3 bodyModifier = PaddingModifiers.insetsPadding(modifier);
                        Object bodySlot = composer.nextSlot();
                        Object bodyTagCallback = bodySlot == empty ? ComposeRenderer2.rememberLambda(composer, 100) : bodySlot;
                        TextViews.annotated(composer, testTagOwner != null ? TestTagModifiers.apply(bodyModifier, new TestTagLambda(43, testTagOwner, bodyTagCallback)) : bodyModifier, annotated, bodyStyle, bodyColor);
                        LayoutHelpers.verticalSpacer(composer, modifier, 20.0F);
                        String code = offer.code;
                        String codeLabel = StringResources3.getString(composer, 2131963269);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTracing(34830308);
                        }
                        // claimed is true only for a ClaimedStatus from capturedValue0. It also
                        // marks the code field and buttons as claimed.
                        boolean claimed = status instanceof ClaimedStatus;
                        String supportingText = null;
                        ClaimedStatus claimedStatus;
                        Number reason;
                        int reasonValue;
                        // A supporting message is chosen only for a claimed status whose reason is
                        // non-null and not -1. A null reason or -1 leaves supportingText null.
                        if (claimed && (claimedStatus = (ClaimedStatus) status) != null && (reason = claimedStatus.reason) != null
                                && (reasonValue = reason.intValue()) != -1) {
                            int messageRes;
                            // Reasons 0, 1 and 2 each pick their own message in their own keyed
                            // group. Any other reason ends composition with the exception from
                            // ComposeErrors.unexpected.
                            if (reasonValue != 0) {
                                if (reasonValue != 1) {
                                    if (reasonValue != 2) {
                                        throw ComposeErrors.unexpected(composer, composerImpl, 691346547, false);
                                    }
                                    composer.startReplaceGroup(691357775);
                                    messageRes = 2131963270;
                                } else {
                                    composer.startReplaceGroup(691353908);
                                    messageRes = 2131963268;
                                }
                            } else {
                                composer.startReplaceGroup(691349839);
                                messageRes = 2131963271;
                            }
                            supportingText = StringResources3.getString(composer, messageRes);
                        } else {
                            composer.startReplaceGroup(-42667985);
                        }
                        if (ComposerTracing.isTracingActiveAfterGroup(composerImpl, false)) {
                            ComposerTracing.endTracing(-451331725);
                        }
                        // Badge priority: the supporting text if there is one, then
                        // UnavailableBadge for an unavailable status, otherwise DefaultBadge.
                        OfferBadge badge = (OfferBadge) (supportingText != null ? new TextBadge(supportingText) : status instanceof UnavailableStatus ? UnavailableBadge.INSTANCE : DefaultBadge.INSTANCE);
                        Boolean singleLine = false;
                        // The code field passes singleLine as false together with the other config
                        // values shown.
                        TextFieldConfig codeFieldConfig = new TextFieldConfig(null, singleLine, null, 0, 6, 2);
                        boolean changedPrimary = composer.changed(onPrimaryClick);
                        Object doneSlot = composer.nextSlot();
                        // The field's done action is rebuilt when onPrimaryClick changes. The
                        // field also gets clickHandler, the badge, the code and onCodeChange.
                        Function1 onDone = (Function1) (changedPrimary || doneSlot == empty ? RememberHelpers.rememberListener(composer, onPrimaryClick, 208) : doneSlot);
                        CodeField.render(null, new TextFieldCallbacks(null, onDone, null, null, null, null), codeFieldConfig, composer, fillWidth, clickHandler, badge, null, null,
                                null, code, codeLabel, null, null, onCodeChange, 0, 0, 100666368, 0, 0, 1932512, false, false, claimed,
                                false, false);
                        ComposeModifierHelpers.spacerSmall(composer, modifier);
                        // The note is formatted with offerText. offer.isRedeemed chooses which of
                        // the two resources is used.
                        String note = ComposeUtils.stringResourceWithArg(composer, offerText, offer.isRedeemed ? 2131963279 : 2131963278);
                        TextStyle2 captionStyle = LayoutHelpers.captionStyle(composer);
                        long captionColor = LayoutHelpers.captionColor(composer);
                        TextViews.caption(composer, PaddingModifiers.insetsPadding(modifier), captionStyle, note, captionColor);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTracing(1227899957);
                        }
                        String primaryLabel;
                        // The primary label follows offer.status, not the captured status:
                        // unavailable gets a fixed label, and anything else gets a label formatted
                        // with the merchant name.
                        if (offer.status instanceof UnavailableStatus) {
                            composer.startReplaceGroup(1202196795);
                            primaryLabel = StringResources3.getString(composer, 2131963199);
                        } else {
                            composer.startReplaceGroup(1202199554);
                            primaryLabel = ComposeUtils.stringResourceWithArg(composer, offer.merchantName, 2131963275);
                        }
                        if (ComposerTracing.isTracingActiveAfterGroup(composerImpl, false)) {
                            ComposerTracing.endTracing(908399635);
                        }
                        boolean primaryEnabled;
                        // primaryEnabled is true if offer.status is claimed with a non-blank code,
                        // or if the captured status is unavailable. Example: claimed with "ABC"
                        // gives true; claimed with blank code and a loading status gives false.
                        if (!(offer.status instanceof ClaimedStatus) || StringHelpers.isNullOrBlank(offer.code)) {
                            boolean unavailable = status instanceof UnavailableStatus;
                            primaryEnabled = false;
                            if (unavailable) {
                                primaryEnabled = true;
                            }
                        } else {
                            primaryEnabled = true;
                        }
                        // loading is true only for a LoadingStatus, and then the buttons show
                        // their loading state.
                        boolean loading = status instanceof LoadingStatus;
                        String secondaryLabel;
                        // A secondary label exists only when the offer can be shared and the
                        // captured status is not unavailable. A null label leaves the secondary
                        // button out.
                        if (offer.canShare && !(status instanceof UnavailableStatus)) {
                            composer.startReplaceGroup(-256352746);
                            secondaryLabel = ComposeUtils.stringResourceEndGroup(composer, composerImpl, 2131963273, false);
                        } else {
                            composer.startReplaceGroup(-256237736);
                            ComposerImpl.endGroup(composerImpl, false);
                            secondaryLabel = null;
                        }
                        Modifier3 buttonsModifier = PaddingModifiers.navigationBarsPadding(fillWidth);
                        Object buttonSlot = composer.nextSlot();
                        Object buttonTagCallback = buttonSlot == empty ? ComposeRenderer2.rememberLambda(composer, 101) : buttonSlot;
                        OfferButtons.render(composer, testTagOwner != null ? TestTagModifiers.apply(buttonsModifier, new TestTagLambda(43, testTagOwner, buttonTagCallback)) : buttonsModifier, null, null, primaryLabel, secondaryLabel,
                                onPrimaryClick, onSecondaryClick, 0, 805306368, 0, 3666328, primaryEnabled, loading, claimed, false, false, false);
                        // The two endGroup calls close the text column and the outer column, so
                        // the close button below is placed in the box itself.
                        ComposerImpl.endGroup(composerImpl, true);
                        ComposerImpl.endGroup(composerImpl, true);
                        // The close button appears only when offer.showClose is true, aligned to
                        // the box's top end corner.
                        if (offer.showClose) {
                            composer.startReplaceGroup(-108768347);
                            CloseButton.render(composer, layoutScope.align(closeAlignment, modifier), 0);
                        } else {
                            composer.startReplaceGroup(-108694350);
                        }
                        if (NodeHelpers.endGroupsTracing(composerImpl, false, true)) {
                            traceKey = 641686746;
                            ComposerTracing.endTracing(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            // Body 18 draws a reply composer for the ReplyDraft in capturedValue3, with callbacks
            // for text, send, sheet dismiss, attach, mentions and attachments.
            case 18:
                {
                    composer = (Composer) first;
                    int changed = CollectionUtils4.toIntValue(second);
                    if (CollectionUtils4.shouldRecompose(composer, changed, HashUtils3.changedMask(changed))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTracing(-1829756696);
                        }
                        ReplyDraft draft = (ReplyDraft) this.capturedValue3;
                        String text = draft.text;
                        // A null draft text is shown as an empty string, so the composer always
                        // gets a non-null value.
                        if (text == null) {
                            text = "";
                        }
                        ImmutableItems mentions = draft.mentions;
                        ImmutableItems attachments = draft.attachments;
                        Object controller = this.capturedValue2;
                        // The text listener captures the controller, the draft and the tracker,
                        // and is rebuilt when the draft or controller changes.
                        boolean changedDraft = NodeHelpers.changedPairOf(composer, draft, controller);
                        Object tracker = this.capturedValue7;
                        Object textSlot = composer.nextSlot();
                        Function1 onTextChange = (Function1) (changedDraft || textSlot == ComposerEmpty.EMPTY ? DraftListeners.remember(composer, controller, draft, tracker, 9) : textSlot);
                        Function1 onSend = (Function1) this.capturedValue0;
                        MutableState sheetVisible = (MutableState) this.capturedValue4;
                        // The sheet dismiss lambda needs the visibility state, the sheet state and
                        // the sheet scope, and is rebuilt from a folded check over all three.
                        boolean changedVisible = composer.changed(sheetVisible);
                        SheetScope sheetScope = (SheetScope) this.capturedValue6;
                        boolean changedScope = CollectionUtils4.changedAnd(composer, sheetScope, changedVisible);
                        ModalBottomSheetState sheetState = (ModalBottomSheetState) this.capturedValue5;
                        boolean changedSheet = CollectionUtils4.changedAnd(composer, sheetState, changedScope);
                        Object dismissSlot = composer.nextSlot();
                        if (changedSheet || dismissSlot == ComposerEmpty.EMPTY) {
                            dismissSlot = new SheetDismissLambda(sheetVisible, sheetState, sheetScope, 35);
                            composer.updateRememberedValue(dismissSlot);
                        }
                        Function1 onSheetDismiss = (Function1) dismissSlot;
                        Object viewModel = this.capturedValue1;
                        // Attach, mention, mention removal and attachment update are each keyed on
                        // viewModel and draft, so a new draft object rebuilds all four.
                        boolean changedForAttach = ChangeChecks.changedPair(composer, viewModel, draft);
                        Object attachSlot = composer.nextSlot();
                        Function0 onAttach = (Function0) (changedForAttach || attachSlot == ComposerEmpty.EMPTY ? RememberHelpers.rememberBinaryAction(composer, draft, viewModel, 91) : attachSlot);
                        boolean changedForMention = ChangeChecks.changedPair(composer, viewModel, draft);
                        Object mentionSlot = composer.nextSlot();
                        if (changedForMention || mentionSlot == ComposerEmpty.EMPTY) {
                            mentionSlot = new DraftAttachLambda(23, draft, viewModel);
                            composer.updateRememberedValue(mentionSlot);
                        }
                        Function3 onMention = (Function3) mentionSlot;
                        boolean changedForRemove = ChangeChecks.changedPair(composer, viewModel, draft);
                        Object removeSlot = composer.nextSlot();
                        if (changedForRemove || removeSlot == ComposerEmpty.EMPTY) {
                            removeSlot = new DraftUpdateLambda(17, draft, viewModel);
                            composer.updateRememberedValue(removeSlot);
                        }
                        Callback2 onMentionRemove = (Callback2) removeSlot;
                        boolean changedForAttachment = ChangeChecks.changedPair(composer, viewModel, draft);
                        Object attachmentSlot = composer.nextSlot();
                        if (changedForAttachment || attachmentSlot == ComposerEmpty.EMPTY) {
                            attachmentSlot = new DraftUpdateLambda(18, draft, viewModel);
                            composer.updateRememberedValue(attachmentSlot);
                        }
                        // onSend from capturedValue0 is passed without caching, next to the
                        // mentions and attachments lists from the draft.
                        ReplyComposer.render(composer, null, text, onAttach, onTextChange, onSend, onSheetDismiss, onMentionRemove, (Callback2) attachmentSlot, onMention, mentions,
                                attachments, 0, 0, 64);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = -188920202;
                            ComposerTracing.endTracing(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            // The default body renders the computer browser list for the client in capturedValue4,
            // using the list state in capturedValue5.
            default:
                {
                    composer = (Composer) first;
                    int changed = CollectionUtils4.toIntValue(second);
                    if (CollectionUtils4.shouldRecompose(composer, changed, HashUtils3.changedMask(changed))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTracing(-1470775598);
                        }
                        HatchChatClient client = (HatchChatClient) this.capturedValue4;
                        // The repository is read from the client's computerRepository state at
                        // composition time, so a later change in that state shows up on the next
                        // recomposition.
                        HatchComputerRepository repository = (HatchComputerRepository) client.computerRepository.getValue();
                        ComputerListState listState = (ComputerListState) this.capturedValue5;
                        ChatStateFlow chatState = HatchHelpers.stateOf(client);
                        Object onOpen = this.capturedValue1;
                        Object onClose = this.capturedValue7;
                        Object onRename = this.capturedValue2;
                        Object onDelete = this.capturedValue0;
                        Object navigator = this.capturedValue6;
                        Object onRefresh = this.capturedValue3;
                        // The item content lambda captures navigator, client and the open, close,
                        // rename, delete and refresh callbacks. It is remembered as composable
                        // content and passed along with the chat state.
                        ComputerBrowser.render(composer, listState, repository, ComposableLambdas.remember(composer, new HatchContentLambda(14, navigator, client, onClose, onRefresh, onOpen, onDelete, onRename), 780581770),
                                chatState, 3072);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = 1317474068;
                            ComposerTracing.endTracing(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
        }
        // Every body that does not throw, the skipped ones included, ends here with Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
