/*
 * Composable body for a centred box that shows one of two sheet layouts, chosen by isCompact. Both
 * layouts are padded from the top by the current elevation and marked expanded when the sheet mode
 * is MODE_NONE or MODE_ACTIVE. After that it can launch an effect that posts a resource string to
 * the banner queue, and it shows a RetryDialog while the sheet state is visible. It then renders
 * the banner host. Every callback handed to the layouts is cached in a composer slot and rebuilt
 * only when the inputs it is keyed on change, or when the slot is still EMPTY.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds eleven captured values that invoke reads on each non-skipped pass. None of them is
 * reassigned after construction.
 */
public final class ComposeUserSheet extends LambdaBase implements SuspendFunction2 {
    public final boolean isCompact;
    public final PlayerSettings model;
    public final ImpressionLoggerD viewModel;
    public final Function0 onDismiss;
    public final Activity activity;
    public final UserSession userSession;
    public final String label;
    public final Context context;
    /**
     * This one queue is given both to the pending-state message task and to BannerHost.render.
     */
    public final BannerQueue theme;
    /**
     * Read through getValue many times in one pass. Each read returns the current SheetUiState, so
     * the branches see the mode, content and visibility at that moment.
     */
    public final StateHolder31 uiState;
    /**
     * Shared by the pending callback in both layouts and by the message effect, which also checks
     * it through isStateChanged.
     */
    public final MutableState pendingState;

    public ComposeUserSheet(Activity activity, Context context, MutableState pendingState, StateHolder31 uiState, BannerQueue theme, ImpressionLoggerD viewModel, PlayerSettings model, UserSession userSession, String label, Function0 onDismiss, boolean isCompact) {
        super(2);
        this.isCompact = isCompact;
        this.model = model;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.activity = activity;
        this.userSession = userSession;
        this.label = label;
        this.context = context;
        this.theme = theme;
        this.uiState = uiState;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        int $changed = CollectionUtils4.readFlags(flags);
        // Only the low two bits of the decoded flags are checked; when they permit skipping,
        // nothing below runs and the previous content is kept.
        if (!CollectionUtils4.shouldRecompose(composer2, $changed, ComposeUtils3.flagsForSkip($changed & 3))) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-743624641);
            }
            // This elevation becomes the top padding of whichever layout is chosen, so the sheet
            // content starts below it.
            float panelElevation = SpacingDefaults2.currentElevation(composer2);
            ModifierCompanion panelWidth = Modifier3.Companion;
            Alignment4 panelAlignment = SizeModifiers.scaleSmall;
            Alignment contentAlignment = AlignmentConstants.CENTER;
            boolean isLinkSheet = this.isCompact;
            PlayerSettings sheetViewModel = this.model;
            ImpressionLoggerD impressionLoggerD = this.viewModel;
            Function0 sheetContent = this.onDismiss;
            Activity activity = this.activity;
            UserSession stickerSheetContent = this.userSession;
            String stickerPrompt = this.label;
            Context panelAnchorX = this.context;
            BannerQueue bannerQueue = this.theme;
            StateHolder31 sheetState = this.uiState;
            MutableState pendingStickers = this.pendingState;
            // The box centres its children. The measure policy must exist before updateNode, which
            // receives it together with the resolved modifier.
            MeasurePolicy scrimAlpha8 = BoxAlignment.boxMeasurePolicy(contentAlignment, false);
            int compositeKeyHash7 = ComposeNodeHelper.compositeKeyHash(composer2);
            ComposerImpl composerImpl4 = (ComposerImpl) composer2;
            PersistentFeedMap object = ComposerImpl.getCompositionLocals(composerImpl4);
            Modifier3 scrimAlphaStartDp5 = ModifierChain.resolveModifier(composer2, panelAlignment);
            Function0 boxWithConstraints6 = EmptyLambda.NOOP;
            // A composer without an applier cannot hold the box node, so this path throws before
            // the node is set up.
            if (composerImpl4.applier == null) {
                ComposeNodeHelper.throwIfNoNode();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.setBlock(composer2, composerImpl4, boxWithConstraints6);
            NodeUpdater3.updateNode(composer2, scrimAlpha8, object, scrimAlphaStartDp5, compositeKeyHash7);
            // The two branches open different replaceable group keys, so switching isCompact
            // between passes does not mix their remembered slots.
            if (isLinkSheet) {
                composer2.startReplaceableGroup(712971192);
                Modifier3 startDp4 = PaddingModifiers.paddingTop(panelWidth, panelElevation);
                // Expanded when the mode is either MODE_NONE or MODE_ACTIVE. Any other mode,
                // including MODE_PENDING, shows the disclosure collapsed.
                boolean isExpanded4 = ((SheetUiState) sheetState.getValue()).mode == Constants2.MODE_NONE || ((SheetUiState) sheetState.getValue()).mode == Constants2.MODE_ACTIVE;
                boolean alpha2 = CollectionUtils4.changedPair(composer2, impressionLoggerD, sheetContent);
                Object objBox2 = composer2.rememberedValue();
                // Rebuilt when the view model or onDismiss changes; otherwise the same
                // DispatchTask8 instance is passed on each pass.
                if (alpha2 || objBox2 == EmptyMarker19.EMPTY) {
                    Object targetValue2 = new DispatchTask8(impressionLoggerD, sheetContent, 20);
                    composer2.updateRememberedValue(targetValue2);
                    objBox2 = targetValue2;
                }
                Function0 panelAlpha3 = (Function0) objBox2;
                boolean panelAnchorY = composer2.changed(impressionLoggerD);
                Object value6 = composer2.rememberedValue();
                // Keyed only on the view model, so this callback keeps the pending state it first
                // captured until the view model changes.
                Function0 value7 = (Function0) (panelAnchorY || value6 == EmptyMarker19.EMPTY ? DispatchTask8.createAndRegister(composer2, pendingStickers, impressionLoggerD, 22) : value6);
                // Three keys: a change to the view model, the settings model or onDismiss replaces
                // the ActionFunction.
                boolean activity2 = ComposeChangeBits.anyChangedObjects(composer2, impressionLoggerD, sheetViewModel, sheetContent);
                Object value8 = composer2.rememberedValue();
                if (activity2 || value8 == EmptyMarker19.EMPTY) {
                    value8 = new ActionFunction(21, sheetViewModel, impressionLoggerD, sheetContent);
                    composer2.updateRememberedValue(value8);
                }
                Function0 value9 = (Function0) value8;
                // The activity and the user session key this Function1, so a new session produces
                // a new handler.
                boolean stickerPanelAnchorY = ComposeHelpers.changedTwoObjects(composer2, activity, stickerSheetContent);
                Object value10 = composer2.rememberedValue();
                if (stickerPanelAnchorY || value10 == EmptyMarker19.EMPTY) {
                    value10 = new LeadGenActionFunction(2, activity, stickerSheetContent);
                    composer2.updateRememberedValue(value10);
                }
                Function1 value12 = (Function1) value10;
                boolean stickerPanelAnchorX = composer2.changed(impressionLoggerD);
                Object stickerMax9 = composer2.rememberedValue();
                // The remaining nulls and zeros take the disclosure's defaults. The expanded flag
                // computed above is the final argument.
                StickerConsentDisclosure.render(composer2, startDp4, sheetViewModel, panelAlpha3, value7, value9, (Function0) (stickerPanelAnchorX || stickerMax9 == EmptyMarker19.EMPTY ? ActionParams8.createLambda(composer2, impressionLoggerD, 60) : stickerMax9), null, null, null, value12, 0, 0, 1792, isExpanded4);
            } else {
                // Non-compact layout: it takes its text, item list and maximum count from the
                // current sheet content.
                composer2.startReplaceableGroup(714932996);
                Modifier3 panelWidth3 = PaddingModifiers.paddingTop(panelWidth, panelElevation);
                SubListableList stickerGridContent = ((SheetUiState) sheetState.getValue()).content.items;
                String stickerPrompt2 = ((SheetUiState) sheetState.getValue()).content.title;
                String stickerGlyph = ((SheetUiState) sheetState.getValue()).content.subtitle;
                String stickerPanelHeight = ((SheetUiState) sheetState.getValue()).content.actionText;
                Integer stickerMax8 = ((SheetUiState) sheetState.getValue()).content.maxCount;
                // Same expanded rule as in the compact branch: MODE_NONE or MODE_ACTIVE.
                boolean panelPaddingBottomDp2 = ((SheetUiState) sheetState.getValue()).mode == Constants2.MODE_NONE || ((SheetUiState) sheetState.getValue()).mode == Constants2.MODE_ACTIVE;
                boolean message7 = CollectionUtils4.changedPair(composer2, impressionLoggerD, sheetContent);
                Object state7 = composer2.rememberedValue();
                if (message7 || state7 == EmptyMarker19.EMPTY) {
                    Object showGlyphs6 = new DispatchTask8(impressionLoggerD, sheetContent, 23);
                    composer2.updateRememberedValue(showGlyphs6);
                    state7 = showGlyphs6;
                }
                Function0 themeBackground = (Function0) state7;
                boolean themeToggle = composer2.changed(impressionLoggerD);
                Object foreground4 = composer2.rememberedValue();
                if (themeToggle || foreground4 == EmptyMarker19.EMPTY) {
                    // Keyed on the view model only, like its counterpart in the compact branch,
                    // and built with the pending state and a different selector.
                    Object mode7 = new DispatchTask8(24, pendingStickers, impressionLoggerD);
                    composer2.updateRememberedValue(mode7);
                    foreground4 = mode7;
                }
                Function0 value13 = (Function0) foreground4;
                boolean value17 = ComposeHelpers.changedTwoObjects(composer2, activity, stickerSheetContent);
                Object value18 = composer2.rememberedValue();
                if (value17 || value18 == EmptyMarker19.EMPTY) {
                    value18 = new LeadGenActionFunction(3, activity, stickerSheetContent);
                    composer2.updateRememberedValue(value18);
                }
                Function1 objectRef2 = (Function1) value18;
                // composerImpl4 is the same composer cast to ComposerImpl, so these checks read
                // the same slot sequence as composer2.
                boolean changed22 = composerImpl4.changed(impressionLoggerD);
                Object value23 = composerImpl4.rememberedValue();
                Object rememberLambda8 = changed22 || value23 == EmptyMarker19.EMPTY ? ActionParams8.createLambda(composerImpl4, impressionLoggerD, 61) : value23;
                boolean lambdaD3 = composerImpl4.changed(impressionLoggerD);
                Object value26 = composerImpl4.rememberedValue();
                // Along with the content fields, the captured label and onDismiss are passed
                // directly, without remembering.
                OnboardingTermsUi.Content(composer2, panelWidth3, stickerMax8, stickerPrompt2, stickerGlyph, stickerPrompt, stickerPanelHeight, themeBackground, value13, sheetContent, (Function0) rememberLambda8, (Function0) (lambdaD3 || value26 == EmptyMarker19.EMPTY ? ThreadActionRunner.launch(composer2, impressionLoggerD, 25) : value26), objectRef2, stickerGridContent, 0, 0, 0, panelPaddingBottomDp2);
            }
            // Both conditions must hold: isStateChanged must report true for the pending state and
            // the mode must be MODE_PENDING. If either fails, only an empty group is opened.
            if (ComposeUtils3.isStateChanged(composerImpl4, pendingStickers, false) && ((SheetUiState) sheetState.getValue()).mode == Constants2.MODE_PENDING) {
                composer2.startReplaceableGroup(716838039);
                String str2 = StringResources3.getString(composer2, 2131955194);
                Unit unit3 = Unit.INSTANCE;
                // The task is keyed on the resolved string, so a different resource text produces
                // a new MessageEffectTask. The effect itself is given Unit as its key.
                boolean defaultFilter = composer2.changed(str2);
                Object defaultDrawable6 = composer2.rememberedValue();
                if (defaultFilter || defaultDrawable6 == EmptyMarker19.EMPTY) {
                    Object defaultFilterQuality6 = new MessageEffectTask(pendingStickers, bannerQueue, str2, null, 31);
                    composer2.updateRememberedValue(defaultFilterQuality6);
                    defaultDrawable6 = defaultFilterQuality6;
                }
                ImageUrlFactory.emitEffect(composer2, defaultDrawable6, unit3);
            } else {
                composer2.startReplaceableGroup(717088860);
            }
            // The visibility is read through readStateValueFlagged, not getValue, but it resolves
            // to the same SheetUiState type.
            if (((SheetUiState) ComposeModifierHelpers.readStateValueFlagged(composerImpl4, sheetState, false)).visible) {
                boolean stickerPanelAnchorY2 = ComposeUtils.rememberKeyed(composer2, impressionLoggerD, 717159292);
                Object objRef = composer2.rememberedValue();
                // This retry function is shared: it is passed to the dialog and is also part of
                // the key and capture of the third dialog callback.
                Function0 retry3 = (Function0) (stickerPanelAnchorY2 || objRef == EmptyMarker19.EMPTY ? ActionStateHelper.rememberLazySlot(composer2, impressionLoggerD, 49) : objRef);
                Unit onError2 = Unit.INSTANCE;
                boolean formatIndex3 = composer2.changed(impressionLoggerD);
                Object disposable2 = composer2.rememberedValue();
                Object sfv2 = (formatIndex3 || disposable2 == EmptyMarker19.EMPTY) ? ComposerHelpers.rememberLambda(composer2, impressionLoggerD, 133) : disposable2;
                ImageUrlFactory.sideEffect(composer2, sfv2, onError2);
                boolean view2 = CollectionUtils4.changedPairC(composer2, impressionLoggerD, panelAnchorX);
                Object errorPlaceholder3 = composer2.rememberedValue();
                if (view2 || errorPlaceholder3 == EmptyMarker19.EMPTY) {
                    errorPlaceholder3 = new ClickLambda(1, panelAnchorX, impressionLoggerD);
                    composer2.updateRememberedValue(errorPlaceholder3);
                }
                Function0 panelAnchorX3 = (Function0) errorPlaceholder3;
                // Because retry3 is itself remembered, this key changes only when retry3 is
                // rebuilt or the view model changes.
                boolean relativePath2 = CollectionUtils4.changedPair(composer2, retry3, impressionLoggerD);
                Object cacheMode4 = composer2.rememberedValue();
                if (relativePath2 || cacheMode4 == EmptyMarker19.EMPTY) {
                    cacheMode4 = new DispatchTask8(impressionLoggerD, retry3, 21);
                    composer2.updateRememberedValue(cacheMode4);
                }
                // The trailing 0 and 8 are fixed arguments. The null fills an optional parameter.
                RetryDialog.render(composer2, retry3, panelAnchorX3, (Function0) cacheMode4, null, 0, 8);
            } else {
                composer2.startReplaceableGroup(718266364);
            }
            ComposerImpl.endGroup(composerImpl4, false);
            // Runs on every non-skipped pass after the conditional dialog, using the same queue
            // that the pending effect posts to.
            BannerHost.render(composer2, bannerQueue);
            // Tracing ends only when the composer reports a traced group, which pairs with the
            // start above.
            if (ComposerTracing.isTracingGroup(composerImpl4)) {
                ComposerTracing.traceEnd(-1725607805);
            }
        }
        return Unit.INSTANCE;
    }
}
