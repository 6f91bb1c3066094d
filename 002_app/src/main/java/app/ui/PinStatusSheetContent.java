/*
 * One content class serves three unrelated sheets, and the variant picks which one. Variant 0
 * draws sticker-pack details in a box with a sheet overlay. Variant 1 draws a flair bottom sheet,
 * an error banner or a retry bar, depending on a PinDisplayState argument. Any other variant draws
 * a pin-status column with an icon, a title, a message and two buttons. The nine constructor slots
 * are cast differently in each branch, so callers must fill them with the types their variant
 * expects. Every branch skips when nothing has changed and otherwise rebuilds remembered callbacks
 * only when the values they capture change.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.customsticker.data.StickerLibraryRepositoryImpl;
import com.dalnera.barcelona.tag.model.TopicCommunityFlairInfo;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.analytics.HatchSkillOAuthOrigin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PinStatusSheetContent extends LambdaBase implements Function3 {
    public final int variant;
    /**
     * In the pin-status column this is cast to TextStyles, in variant 0 to BottomSheetHost; in
     * variant 1 it is the change key for the retry, back and ViewModelSource callbacks.
     */
    public final Object config;
    /**
     * In the default variant this is compared against "no_pin" and "rate_limited"; the flair and
     * sticker sheets receive it as their status argument.
     */
    public final String pinStatus;
    /**
     * In variant 0 this is cast to StickerLibraryRepositoryImpl and in variant 1 to a Function1
     * dismiss callback; otherwise it is captured by the primary action.
     */
    public final Object onDismiss;
    /**
     * Captured by the select, primary and secondary callbacks, and part of the change checks for
     * each of them.
     */
    public final Object secondary;
    /**
     * In variant 0 this is cast to ModalBottomSheetState and in the pin-status column to ColorSet;
     * in variant 1 it is captured by the flair select callback.
     */
    public final Object flairState;
    /**
     * In variant 0 this is the selected item, and null means no select callback; in variant 1 it
     * is the flair-change Function1; otherwise both buttons capture it.
     */
    public final Object key;
    /**
     * In variant 0 this is cast to StickerPack and in variant 1 to a holder of FlairSheetState;
     * otherwise it is a HatchSkillOAuthOrigin whose ordinal feeds the button change checks.
     */
    public final Object origin;
    /**
     * In variant 0 this is cast to CoroutineScopeHolder; in the other variants it is captured by
     * callbacks.
     */
    public final Object extra;

    /**
     * Parameter order does not follow field order: obj4 becomes config, obj2 origin, obj5
     * onDismiss and obj7 secondary. Callers must therefore follow the parameter positions, not the
     * field list.
     */
    public PinStatusSheetContent(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, String str, int i) {
        super(3);
        this.variant = i;
        this.config = obj4;
        this.pinStatus = str;
        this.onDismiss = obj5;
        this.secondary = obj7;
        this.flairState = obj;
        this.key = obj6;
        this.origin = obj2;
        this.extra = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i4 = this.variant;
        Composer composer;
        int traceKey;
        if (i4 != 0) {
            if (i4 != 1) {
                composer = (Composer) obj2;
                int changed = CollectionUtils4.unboxInt(obj3);
                if (!CollectionUtils4.shouldCompose(composer, changed, ChangeFlags.changedMask(changed, obj))) {
                    composer.skipToGroupEnd();
                } else {
                    if (TraceHelper.isTracing()) {
                        TraceHelper.traceStart(1462424361);
                    }
                    EmptyModifier emptyModifier = Modifier3.EMPTY;
                    FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
                    // The column fills the width and has 20 of horizontal padding and 24 of bottom
                    // padding.
                    Modifier3 columnModifier = PaddingModifiers.padding(PaddingModifiers.symmetric(fillWidth, 20.0f, 0.0f), 0.0f, 0.0f, 0.0f, 24.0f);
                    ItemAlignment alignment = ItemAlignments.DEFAULT;
                    String status = this.pinStatus;
                    TextStyles styles = (TextStyles) this.config;
                    ColorSet colors = (ColorSet) this.flairState;
                    Object keyValue = this.key;
                    HatchSkillOAuthOrigin skillOrigin = (HatchSkillOAuthOrigin) this.origin;
                    Object secondaryValue = this.secondary;
                    Object dismissValue = this.onDismiss;
                    Object extraValue = this.extra;
                    LayoutPolicy policy = ColumnLayout.columnPolicy(Arrangements.START, composer, alignment, 48);
                    int keyHash = ComposeNodes.currentKeyHash(composer);
                    ComposerState composerState = (ComposerState) composer;
                    LocalMap locals = ComposerState.currentLocals(composerState);
                    Modifier3 materialized = ModifierMaterializer.materialize(composer, columnModifier);
                    Function0 constructor = NodeFactory.CONSTRUCTOR;
                    // A node can be inserted only through an existing applier; without one,
                    // composition throws here before anything is emitted.
                    if (composerState.applier == null) {
                        ComposeNodes.invalidApplier();
                        throw ThrowHelper.createAndThrow();
                    }
                    // startNode creates the column node and applyNode attaches the policy, locals,
                    // materialized modifier and key hash. The icon, texts and buttons that follow
                    // are emitted inside this node until it is ended below.
                    NodeInserter.startNode(composer, composerState, constructor);
                    NodeUpdater.applyNode(composer, policy, locals, materialized, keyHash);
                    IconPainter painter = PainterLoader.load(composer, R.drawable.hatch_connector_messenger);
                    ImageRenderer.draw(composer, SizeModifiers.wrapContent(PaddingModifiers.padding(emptyModifier, 0.0f, 24.0f, 0.0f, 12.0f)), painter);
                    // The status picks the texts. "no_pin" gets its own title and message. Every
                    // other status shares the second title; "rate_limited" gets one message and
                    // any other value gets another.
                    boolean noPin = "no_pin".equals(status);
                    String title = StringLoader.get(composer, noPin ? 2131969618 : 2131969627);
                    Modifier3 titleModifier = PaddingModifiers.padding(emptyModifier, 0.0f, 0.0f, 0.0f, 12.0f);
                    Object rememberedSemantics = composer.rememberedValue();
                    Object empty = ComposeSentinel.EMPTY;
                    // The remembered semantics lambda is reused. Only while the slot still holds
                    // the EMPTY sentinel is one obtained from ComposeFactories.rememberSemantics.
                    Modifier3 semanticsModifier = Semantics.modify(titleModifier, (Function1) (rememberedSemantics == empty ? ComposeFactories.rememberSemantics(composer, 405) : rememberedSemantics), false);
                    TextStyleSpec titleStyle = styles.primaryStyle;
                    long unspecified = TextUnits.unspecified();
                    long titleSize = TextUnits.ofSize(28);
                    // The title copies the primary text style with the palette's primary text
                    // colour and a size built by TextUnits.ofSize(28).
                    ListUtils5.drawTitle(composer, semanticsModifier, TextStyleSpec.copy(titleStyle, null, 3, 16613372, colors.primaryText, unspecified, titleSize), title);
                    int messageRes;
                    if (noPin) {
                        messageRes = 2131969617;
                    } else {
                        boolean rateLimited = "rate_limited".equals(status);
                        messageRes = 2131969624;
                        if (rateLimited) {
                            messageRes = 2131969625;
                        }
                    }
                    String message = ComposeFactories.stringResource(composer, "Muse", messageRes);
                    ListUtils5.drawTextAlt(composer, PaddingModifiers.padding(fillWidth, 0.0f, 0.0f, 0.0f, 20.0f), TextStyleSpec.withAlignment(styles.secondaryStyle, TextAlignments.PRESET, colors.secondaryText), message);
                    String primaryLabel = StringLoader.get(composer, 2131969626);
                    boolean keyChanged = composer.changedInstance(keyValue);
                    int ordinal = skillOrigin.ordinal();
                    // The primary action is rebuilt when any captured input changes: the dismiss
                    // or extra value, the key instance, the origin ordinal or the secondary value.
                    // Otherwise the remembered lambda is kept, so the button's callback identity
                    // stays the same across passes.
                    boolean primaryChanged = ChangeChecks.changedPair(composer, dismissValue, extraValue, ComposeUtils.changedIntOr(composer, ordinal, keyChanged), composer.changed(secondaryValue));
                    Object primaryAction = composer.rememberedValue();
                    if (primaryChanged || primaryAction == empty) {
                        primaryAction = new PrimaryActionLambda(18, dismissValue, keyValue, secondaryValue, skillOrigin, extraValue);
                        composer.updateRememberedValue(primaryAction);
                    }
                    Function0 onPrimary = (Function0) primaryAction;
                    Integer buttonSize = Constants2.iconSize;
                    ShareSheetPresenter.addButton(composer, fillWidth, buttonSize, primaryLabel, onPrimary);
                    String secondaryLabel = StringLoader.get(composer, 2131969628);
                    // This check leaves out the dismiss value, matching what SecondaryActionLambda
                    // captures: key, secondary, origin and extra.
                    boolean secondaryChanged = ChangeTracking.changedPair(composer, secondaryValue, extraValue, RememberHelpers.changedInstanceAndInt(composer, keyValue, ordinal));
                    Object secondaryAction = composer.rememberedValue();
                    if (secondaryChanged || secondaryAction == empty) {
                        secondaryAction = new SecondaryActionLambda(30, keyValue, secondaryValue, skillOrigin, extraValue);
                        composer.updateRememberedValue(secondaryAction);
                    }
                    Function0 onSecondary = (Function0) secondaryAction;
                    // Both buttons get the same size from Constants2.iconSize; the second one is
                    // full width, with 6 of top padding.
                    ShareSheetPresenter.addButtonLarge(composer, PaddingModifiers.padding(fillWidth, 0.0f, 6.0f, 0.0f, 0.0f), buttonSize, secondaryLabel, onSecondary, 100663680, 63224, false,
                            false, false, true);
                    // Ends the column node opened above; traceEnd runs only while tracing is
                    // active.
                    if (TraceHelper.endNodesAndIsTracing(composerState, true)) {
                        traceKey = -1047056201;
                        TraceHelper.traceEnd(traceKey);
                    }
                }
            } else {
                // Only this variant reads its first argument, a PinDisplayState that must be
                // non-null.
                PinDisplayState displayState = (PinDisplayState) obj;
                composer = (Composer) obj2;
                int changed = CollectionUtils4.unboxInt(obj3);
                Preconditions.checkParameterNotNull(displayState, 0);
                // When bits 1 and 2 of the caller's flags (mask 6) are clear, the composer is
                // asked directly whether displayState changed, and the result is merged in before
                // the skip check.
                if ((changed & 6) == 0) {
                    changed |= ChangeChecks.changedBits(composer, displayState);
                }
                if (!CollectionUtils4.shouldCompose(composer, changed, HashUtils3.skipMask(changed))) {
                    composer.skipToGroupEnd();
                } else {
                    if (TraceHelper.isTracing()) {
                        TraceHelper.traceStart(1159396848);
                    }
                    // The ordinal picks the UI. 0 shows the flair bottom sheet, 1 an error banner
                    // with a dismiss action, and 2 a full-width retry action bar. Any other
                    // ordinal throws through BranchErrors.noBranch.
                    int ordinal = displayState.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw BranchErrors.noBranch(composer, -1995752097, false);
                            }
                            composer.startReplaceGroup(-1738610297);
                            Object configValue = this.config;
                            boolean configChanged = composer.changed(configValue);
                            Object rememberedRetry = composer.rememberedValue();
                            // The retry callback is made through LaunchHelpers.launch only when
                            // config changed or the slot still holds EMPTY; otherwise the
                            // remembered one is reused.
                            Function0 onRetry = (Function0) (configChanged || rememberedRetry == ComposeSentinel.EMPTY ? LaunchHelpers.launch(composer, configValue, 16) : rememberedRetry);
                            ActionBar.show(composer, PaddingModifiers.allSides(SizeModifiers.FILL_WIDTH, TdsSpacing.space5), onRetry, 0, 0);
                        } else {
                            ErrorBanner.show(composer, AddPinViewModel2.getDismissAction(composer, -1738769079), 6, 0);
                        }
                    } else {
                        composer.startReplaceGroup(-1738320602);
                        String status = this.pinStatus;
                        StateHolder31 stateHolder = (StateHolder31) this.origin;
                        // Content, source info, pending flair and visibility are each taken from
                        // the holder's current FlairSheetState, through separate getValue calls.
                        SubListableList content = ((FlairSheetState) stateHolder.getValue()).content;
                        FlairSourceInfo sourceInfo = ((FlairSheetState) stateHolder.getValue()).sourceInfo;
                        TopicCommunityFlairInfo pendingFlair = ((FlairSheetState) stateHolder.getValue()).pendingFlair;
                        boolean visible = ((FlairSheetState) stateHolder.getValue()).visible;
                        Function1 dismissCallback = (Function1) this.onDismiss;
                        Object secondaryValue = this.secondary;
                        boolean secondaryChanged = composer.changedInstance(secondaryValue);
                        Object flairValue = this.flairState;
                        // FlairSelectLambda is rebuilt when the flair value or the secondary
                        // instance changes.
                        boolean flairChanged = CollectionUtils4.changedOr(composer, flairValue, secondaryChanged);
                        Object extraValue = this.extra;
                        Object selectAction = composer.rememberedValue();
                        if (flairChanged || selectAction == ComposeSentinel.EMPTY) {
                            selectAction = new FlairSelectLambda(20, flairValue, extraValue, secondaryValue);
                            composer.updateRememberedValue(selectAction);
                        }
                        Function1 onSelect = (Function1) selectAction;
                        Object configValue = this.config;
                        boolean configChanged = composer.changed(configValue);
                        Object firstCallback = composer.rememberedValue();
                        if (configChanged || firstCallback == ComposeSentinel.EMPTY) {
                            // Each of the two ViewModelSource callbacks wraps the same config with
                            // a different tag and has its own remembered slot and its own config
                            // change check.
                            firstCallback = new ViewModelSource(configValue, 11);
                            composer.updateRememberedValue(firstCallback);
                        }
                        Function1 callback1 = (Function1) firstCallback;
                        boolean configChanged2 = composer.changed(configValue);
                        Object secondCallback = composer.rememberedValue();
                        if (configChanged2 || secondCallback == ComposeSentinel.EMPTY) {
                            secondCallback = new ViewModelSource(configValue, 12);
                            composer.updateRememberedValue(secondCallback);
                        }
                        Function1 callback2 = (Function1) secondCallback;
                        boolean configChanged3 = composer.changed(configValue);
                        Object rememberedBack = composer.rememberedValue();
                        // The back callback follows the same pattern as retry, made through
                        // LaunchHelpers.launch when config changed or the slot is empty.
                        Function0 onBack = (Function0) (configChanged3 || rememberedBack == ComposeSentinel.EMPTY ? LaunchHelpers.launch(composer, configValue, 17) : rememberedBack);
                        Function1 onFlairChange = (Function1) this.key;
                        FlairScreenKt.FlairBottomSheet(composer, SizeModifiers.FILL_WIDTH, pendingFlair, sourceInfo, status, onBack, dismissCallback, onSelect, callback1, callback2,
                                onFlairChange, content, 0, 48, 0, visible);
                    }
                    if (ComposeGroups.endGroupAndIsTracing(composer, false)) {
                        traceKey = 1899007751;
                        TraceHelper.traceEnd(traceKey);
                    }
                }
            }
        } else {
            // Variant 0 builds a box that holds the sticker details, with the sheet overlay
            // rendered after them.
            composer = (Composer) obj2;
            int changed = CollectionUtils4.unboxInt(obj3);
            if (!CollectionUtils4.shouldCompose(composer, changed, ChangeFlags.changedMask(changed, obj))) {
                composer.skipToGroupEnd();
            } else {
                if (TraceHelper.isTracing()) {
                    TraceHelper.traceStart(1648235654);
                }
                StickerPack stickerPack = (StickerPack) this.origin;
                ModalBottomSheetState sheetState = (ModalBottomSheetState) this.flairState;
                Object selected = this.key;
                StickerLibraryRepositoryImpl repository = (StickerLibraryRepositoryImpl) this.onDismiss;
                CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) this.extra;
                String status = this.pinStatus;
                BottomSheetHost sheetHost = (BottomSheetHost) this.config;
                Object secondaryValue = this.secondary;
                EmptyModifier emptyModifier = Modifier3.EMPTY;
                LayoutPolicy policy = ComposeUtils.boxMeasurePolicy(false);
                int keyHash = ComposeNodes.currentKeyHash(composer);
                ComposerState composerState = (ComposerState) composer;
                LocalMap locals = ComposerState.currentLocals(composerState);
                Modifier3 materialized = ModifierMaterializer.materialize(composer, emptyModifier);
                Function0 constructor = NodeFactory.CONSTRUCTOR;
                if (composerState.applier == null) {
                    ComposeNodes.invalidApplier();
                    throw ThrowHelper.createAndThrow();
                }
                NodeInserter.startNode(composer, composerState, constructor);
                NodeUpdater.applyNode(composer, policy, locals, materialized, keyHash);
                StackScope stackScope = StackScope.INSTANCE;
                // The movable group is keyed on the sticker pack, so the state remembered inside
                // it is tied to that pack rather than to its position.
                composer.startMovableGroup(-1111470530, stickerPack);
                boolean sheetOpen = sheetState.isOpen();
                Function1 onSelect;
                // With no selected item, no select callback is built and showStickerDetails
                // receives null. Each branch closes its own replace group before going on.
                if (selected == null) {
                    composer.startReplaceGroup(-95475069);
                    ComposerState.endGroup(composerState, false);
                    onSelect = null;
                } else {
                    composer.startReplaceGroup(-95475068);
                    // The select action is rebuilt when the scope holder, the selected item or the
                    // sheet state changes; it also captures the secondary value.
                    boolean selectChanged = ChangeFlags.anyChanged(composer, scopeHolder, selected, sheetState);
                    Object selectAction = composer.rememberedValue();
                    if (selectChanged || selectAction == ComposeSentinel.EMPTY) {
                        selectAction = new SelectStickerLambda(15, sheetState, scopeHolder, selected, secondaryValue);
                        composer.updateRememberedValue(selectAction);
                    }
                    onSelect = (Function1) selectAction;
                    ComposerState.endGroup(composerState, false);
                }
                boolean openChanged = PairChanges.changedEither(composer, scopeHolder, status);
                Object openAction = composer.rememberedValue();
                // The open action is keyed on the scope holder and the status. The hide action
                // below is keyed on the scope holder and the sheet state instance.
                Function0 onOpen = (Function0) (openChanged || openAction == ComposeSentinel.EMPTY ? ActionFactories.create(composer, scopeHolder, sheetHost, status, 21) : openAction);
                boolean hideChanged = PairChanges.changedEitherInstance(composer, scopeHolder, sheetState);
                Object hideAction = composer.rememberedValue();
                BCNAsyncBottomSheetViewModel.showStickerDetails(composer, null, repository, stickerPack, onOpen,
                        (Function0) (hideChanged || hideAction == ComposeSentinel.EMPTY ? RememberHelpers.rememberHideAction(composer, sheetState, scopeHolder, 60) : hideAction), onSelect, 0, 4, sheetOpen);
                ComposerState.endGroup(composerState, false);
                // The overlay is emitted after the movable group has closed, inside the same box,
                // and is aligned through AddPinViewModel2.alignIn.
                SheetOverlay.render(composer, AddPinViewModel2.alignIn(stackScope, emptyModifier), sheetHost);
                // Ends the box node; traceEnd runs only while tracing is active.
                if (TraceHelper.endNodeAndIsTracing(composerState)) {
                    traceKey = 1146399790;
                    TraceHelper.traceEnd(traceKey);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
