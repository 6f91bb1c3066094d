/*
 * Toolbar pieces drawn through a composer. Each function opens a restart group, records
 * per-parameter change bits in $dirty, and then either emits its content or skips to the group
 * end. Afterwards it hands the restart scope a block that captures its arguments. UndoRedoToolbar
 * fills a row with two TextLabelButtons around two IconTextButtons, and IconTextButton delegates
 * to LabeledTextButton, which creates a clickable layout node and invokes its content. Callers
 * shift their $dirty bits so that each argument's bits land in the callee's parameter slot.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ToolbarComposables2 {
    public static final float toolbarHeight;
    public static final long tokenKey;
    public static final float iconSize;
    static {
        // Evaluated once at class load: 48 + 12 * 2 = 72.
        toolbarHeight = 48.0f + 12.0f * 2.0f;
        // A long text size that measureToolbarWidth converts to dp with the composer's current
        // density.
        tokenKey = TextSizes.labelTextSize();
        // 12 + 4 + 24 / 2 + 7 = 35; BackChevronButton subtracts half the toolbar width from it.
        iconSize = 12.0f + 4.0f + 24.0f / 2.0f + 7.0f;
    }
    /**
     * Adds the fixed sizes 24 + 8 + 24 + 4 + 3 + 4 = 67 to tokenKey converted to dp, so the result
     * follows display density; a label size that converts to 14 dp gives 81. Tracing calls run
     * only while tracing is active and do not change the value.
     */
    public static final float measureToolbarWidth(Composer c) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(499728077);
        }
        float f = 12.0f * 2.0f + 2.0f * 4.0f + 24.0f + 4.0f + SessionProvider5.currentDensity(c).toDp(tokenKey) + 3.0f + 4.0f;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(105284267);
        }
        return f;
    }
    /**
     * Slots follow the order icon (mask 6), painter (0x30), modifier (0x180), onClick (0xc00), not
     * the signature order. When it runs, it passes modifier and icon to renderToolbarTools
     * together with one composable lambda wrapping the resolved click action and one wrapping the
     * painter.
     */
    public static final void ActionIconButton(Composer c, Modifier3 modifier, PageKey3 icon, Function0 onClick, Function1 painter, int changed, int changed1) {
        Object onClickValue = onClick;
        // 1 only when checkBothNotNull accepts icon and painter; it is passed on as the last
        // argument of renderToolbarTools.
        int nonNull = CollectionUtils4.checkBothNotNull(icon, painter) ? 1 : 0;
        c.startRestartGroup(-983168421);
        int $dirty;
        // When changed already carries icon's bits (mask 6), they are used as they are; only when
        // they are zero is icon checked against the composer. Each later slot check follows the
        // same rule.
        if ((changed & 6) == 0) {
            $dirty = HashUtils3.changedFlag4(c, icon) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectA(c, painter);
        }
        int defaultModifier = changed1 & 0b100;
        if (defaultModifier != 0) {
            // Bit 0b100 of changed1 means the modifier is defaulted, so its slot is filled rather
            // than compared, because the value is replaced below anyway.
            $dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectH(c, modifier);
        }
        int defaultOnClick = changed1 & 0b1000;
        if (defaultOnClick != 0) {
            $dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectB(c, onClick);
        }
        if (CollectionUtils4.shouldExecute(c, $dirty, ComposeChangeBits.isChangedBitsDifferentE($dirty))) {
            if (defaultModifier != 0) {
                modifier = Modifier3.Companion;
            }
            if (defaultOnClick != 0) {
                // The default click action is read from the composer's remembered slot; a new one
                // is built by rememberDefaultAction only when nothing is remembered yet (EMPTY).
                onClickValue = c.rememberedValue();
                if (onClickValue == EmptyMarker19.EMPTY) {
                    onClickValue = SessionProvider5.rememberDefaultAction(c, 693);
                }
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1735171623);
            }
            // The flags keep the modifier (0x380) and icon (0xe) bits and set 0xc30 for the
            // remaining slots.
            ToolbarTools.renderToolbarTools(c, modifier, icon,
                    ComposeLambda2.composableLambda(c, new ActionDispatcher18(onClickValue, 54), 326760114),
                    ComposeLambda2.composableLambda(c, new ItemCallbackPair(painter, 15), 1583389023),
                    $dirty & 0x380 | ($dirty & 0xe | 0xc30), nonNull);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1503285775);
            }
        } else {
            c.skipToGroupEnd();
        }
        // endRestartGroup may return null; otherwise the block captures the resolved modifier and
        // click value together with the original change flags.
        ScopeUpdate Ayy = c.endRestartGroup();
        if (Ayy != null) {
            Ayy.updateBlock = new GroupImageBlock(modifier, onClickValue, icon, painter, changed, changed1, 193);
        }
    }

    /**
     * Slots are state, item, onEditClick, onDismiss and modifier, and bit 0b10000 of changed1
     * defaults the modifier. It collects state.stateFlow, starts an effect tied to a remembered
     * coroutine scope, resolves a per-user enabled flag, and renders everything inside a surface
     * through ProductDetailsLambda.
     */
    public static final void ProfileToolbarAction(Composer c, Modifier3 modifier, ProductDetailsContext state, ListenerRegistry4 item, Function0 onEditClick, Function0 onDismiss, int changed, int changed1) {
        // 1 only when checkParamsPresent accepts state and item; it is forwarded to
        // collectAsState.
        int paramsPresent = ComposeUtils3.checkParamsPresent(state, item) ? 1 : 0;
        Preconditions.checkIndex(onEditClick, 2);
        Preconditions.checkNotNullParam(onDismiss);
        c.startRestartGroup(-36962623);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = HashUtils3.changedFlag4(c, state) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= CollectionUtils4.toChangedBits(ComposeChangeBits.readChangedObjectMasked(c, item, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            $dirty |= HashUtils3.changedInstanceFlag256(c, onEditClick);
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectB(c, onDismiss);
        }
        int defaultModifier = changed1 & 0b10000;
        if (defaultModifier != 0) {
            $dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectJ(c, modifier);
        }
        // 0x2493 picks bit 0 and the low bit of each of the five slots; 9362 is 0x2492, the same
        // pattern with bit 0 clear.
        if (CollectionUtils4.shouldExecute(c, $dirty, CollectionUtils4.isMaskChanged($dirty & 0x2493, 9362))) {
            if (defaultModifier != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-278204357);
            }
            StateValue product = StateCollector2.collectAsState(c, null, null, state.stateFlow, paramsPresent, 7);
            // The model and the layout state both come from the one collected value, cast to
            // ComposerState7.
            BoardData polarisProduct = ((ComposerState7) product.getValue()).model;
            CropResult board = ((ComposerState7) product.getValue()).layoutState;
            Object scope = ModifierChain2.rememberCoroutineScope(c);
            // The effect is rebuilt from scope and state when the scope instance changed, when
            // isChangedFlag reports value 4 in state's bits, or when nothing is remembered;
            // otherwise the remembered effect is reused.
            boolean changed2 = c.changed(scope) | SessionProvider5.isChangedFlag($dirty, 4);
            Object effect = c.rememberedValue();
            ImageUrlFactory.launchEffect(c,
                    changed2 || effect == EmptyMarker19.EMPTY ? EffectFactory.create(c, scope, state, 59) : effect,
                    state, scope);
            UserSession user = SessionProvider5.currentUserSession(c);
            boolean userChanged = c.changedInstance(user);
            // The enabled flag is read from CarouselState for the current session and remembered;
            // it is read again only when the session instance changes or nothing is remembered
            // yet.
            Object flag = c.rememberedValue();
            boolean value6 = CollectionUtils4.asBoolean(userChanged || flag == EmptyMarker19.EMPTY
                    ? ImageUrlFactory.rememberState(c, CarouselState.forSession(user).config.enabledValue)
                    : flag);
            SurfaceHelper.surface(c, ComposeLambda2.composableLambda(c, new ProductDetailsLambda(polarisProduct, board, product, modifier, onEditClick, state, item, onDismiss, 5, value6), 1765153210));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1334221358);
            }
        } else {
            c.skipToGroupEnd();
        }
        // The restart block keeps the defaulted modifier along with every callback and both
        // change-flag ints.
        ScopeUpdate Ayy = c.endRestartGroup();
        if (Ayy != null) {
            Ayy.updateBlock = new ComposeContentLambda3(onEditClick, modifier, state, item, onDismiss, changed1, changed, 124);
        }
    }

    /**
     * Slots are label (6), enabled (0x30), modifier (0x180, defaulted by bit 0b100 of changed1)
     * and onClick (0xc00). It creates one layout node that holds the label text, drawn in
     * primaryColor when enabled and in disabledColor otherwise.
     */
    public static final void TextLabelButton(Composer c, Modifier3 modifier, String label, Function0 onClick, int changed, int changed1, boolean enabled) {
        c.startRestartGroup(1546517518);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = HashUtils3.changedFlag4(c, label) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= ComposeHelpers.boolChangeFlag16(c, enabled);
        }
        int defaultModifier = changed1 & 0b100;
        if (defaultModifier != 0) {
            $dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectH(c, modifier);
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectB(c, onClick);
        }
        // 0x493 picks bit 0 and the low bit of the four slots; 1170 is 0x492.
        if (CollectionUtils4.shouldExecute(c, $dirty, CollectionUtils4.isMaskChanged($dirty & 0x493, 1170))) {
            if (defaultModifier != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1400359724);
            }
            ComposerImpl impl = (ComposerImpl) c;
            ThemeTokensA semanticColors = (ThemeTokensA) CompositionLocalConsumer.current(ComposeColorPalette.LOCAL_TOKENS, impl);
            // The caller's modifier gets the 48 by 48 values (NaN for the other two) first, then
            // click handling that honors enabled, then space2 padding.
            Modifier3 clickableModifier = PaddingModifiers.padding(
                    LambdaFactory.clickable(SheetModifiers.padInsetsRounded(modifier, 48.0f, 48.0f, Float.NaN, Float.NaN), null, onClick, 0, enabled),
                    TdsSpacing.space2);
            MeasurePolicy measurePolicy = ImageUrlFactory.measurePolicy(false);
            // The key hash, the current locals and the materialized modifier are gathered before
            // the node exists, so that updateNode can apply them with the measure policy right
            // after createNode. A null applier means no node can be inserted, and the code throws
            // instead.
            int keyHash = ComposeNodeHelper.currentKeyHash(c);
            LocalValueMap locals = ComposerImpl.currentLocals(impl);
            Modifier3 materialized = ModifierChain.materialize(c, clickableModifier);
            Function0 value = ComposeLambdas.NODE_FACTORY;
            if (impl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(c, impl, value);
            NodeUpdater3.updateNode(c, measurePolicy, locals, materialized, keyHash);
            // Only the label's change bits ($dirty & 0xe) are forwarded to the text call.
            TextComposable.text(c, null, null, label, 1, 2, $dirty & 0xe, 390, 60410, enabled ? semanticColors.primaryColor : semanticColors.disabledColor);
            // The node is closed here; the trace end runs only when the call reports that tracing
            // is active.
            if (ComposerTracing.endNodeAndCheckTracing(impl, true)) {
                ComposerTracing.traceEventEnd(-491151604);
            }
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdate Ayy = c.endRestartGroup();
        if (Ayy != null) {
            Ayy.updateBlock = new LegalLambda(modifier, label, onClick, changed, changed1, 66, enabled);
        }
    }

    /**
     * Slot order is canUndo, canRedo, onDone, onUndo, onRedo, onReset, then modifier, which bit
     * 0b1000000 of changed1 defaults. It builds a full-width row with symmetric space4 and 12
     * padding and fills it in order with a leading done button, undo and redo icon buttons enabled
     * by canUndo and canRedo, and a trailing reset button.
     */
    public static final void UndoRedoToolbar(Composer c, Modifier3 modifier, Function0 onDone, Function0 onUndo, Function0 onRedo, Function0 onReset, int changed, int changed1, boolean canUndo, boolean canRedo) {
        Preconditions.checkNotNullParam(onUndo);
        Preconditions.checkNotNullArg(onRedo);
        c.startRestartGroup(1450623624);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = ComposeHelpers.boolChangeFlag2(c, canUndo) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= ComposeHelpers.boolChangeFlag16(c, canRedo);
        }
        if ((changed & 0x180) == 0) {
            $dirty |= HashUtils3.changedInstanceFlag256(c, onDone);
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectB(c, onUndo);
        }
        if ((changed & 0x6000) == 0) {
            $dirty |= HashUtils3.changedInstanceFlag16384(c, onRedo);
        }
        if ((changed & 0x30000) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectC(c, onReset);
        }
        int defaultModifier = changed1 & 0b1000000;
        if (defaultModifier != 0) {
            $dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectL(c, modifier);
        }
        // 0x92493 picks bit 0 and the low bit of all seven slots; 599186 is 0x92492.
        if (CollectionUtils4.shouldExecute(c, $dirty, CollectionUtils4.isMaskChanged($dirty & 0x92493, 599186))) {
            if (defaultModifier != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1434122924);
            }
            Modifier3 toolbarModifier = PaddingModifiers.paddingSymmetric(ImageUrlFactory.fillMaxWidth(modifier), TdsSpacing.space4, 12.0f);
            MeasurePolicy measurePolicy = ComposeUtils.rowMeasurePolicy(c);
            int keyHash = ComposeNodeHelper.currentKeyHash(c);
            ComposerImpl impl = (ComposerImpl) c;
            LocalValueMap locals = ComposerImpl.currentLocals(impl);
            Modifier3 materialized = ModifierChain.materialize(c, toolbarModifier);
            Function0 value = ComposeLambdas.NODE_FACTORY;
            if (impl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(c, impl, value);
            NodeUpdater3.updateNode(c, measurePolicy, locals, materialized, keyHash);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            String label = StringResources3.stringResource(c, 2131957664);
            ModifierCompanion companion = Modifier3.Companion;
            // Alignment is built on a fresh Modifier, so the caller's modifier shapes only the
            // row.
            Modifier3 this_$iv = rowScopeInstance.alignInRow(companion);
            Modifier3 alignModifier = SheetModifiers.verticalAlignModifier(AlignmentConstants.LEADING, this_$iv, false);
            // onDone's bits sit at 0x380 here; shifting left by 3 moves them to 0x1c00,
            // TextLabelButton's onClick slot, and 0x30 fills the slot of the constant enabled
            // value true.
            int shifted = $dirty << 3;
            TextLabelButton(c, alignModifier, label, onDone, shifted & 0x1c00 | 0x30, 0, true);
            // canUndo's bits (0xe) shifted left by 6 reach 0x380, IconTextButton's enabled slot;
            // onUndo already sits at 0x1c00, its onClick slot; 8 is set in the icon slot.
            IconTextButton(c, PainterResources.painterResource(c, R.drawable.basel_icons_svg_undo), StringResources3.stringResource(c, 2131973340), onUndo,
                    8 | $dirty << 6 & 0x380 | $dirty & 0x1c00, canUndo);
            // canRedo's bits (0x70) shifted left by 3 reach 0x380, and onRedo's bits (0xe000)
            // shifted right by 3 reach 0x1c00.
            IconTextButton(c, PainterResources.painterResource(c, R.drawable.basel_icons_svg_redo), StringResources3.stringResource(c, 2131968210), onRedo,
                    shifted & 0x380 | 8 | $dirty >> 3 & 0x1c00, canRedo);
            String resetLabel = StringResources3.stringResource(c, 2131960814);
            Modifier3 resetModifierBase = rowScopeInstance.alignInRow(companion);
            Modifier3 alignEnd = SheetModifiers.verticalAlignModifier(AlignmentConstants.TRAILING, resetModifierBase, false);
            // onReset's bits (0x70000) shifted right by 6 land at 0x1c00, the onClick slot.
            TextLabelButton(c, alignEnd, resetLabel, onReset, $dirty >> 6 & 0x1c00 | 0x30, 0, true);
            if (ComposerTracing.endNodeAndCheckTracing(impl, true)) {
                ComposerTracing.traceEventEnd(1668216120);
            }
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdate Ayy = c.endRestartGroup();
        if (Ayy != null) {
            Ayy.updateBlock = new ToolbarRestartLambda(modifier, onDone, onUndo, onRedo, onReset, changed, changed1, 12, canUndo, canRedo);
        }
    }

    /**
     * Slot order is icon, text, enabled, onClick. It reads the theme tokens, wraps icon, tokens
     * and enabled in a composable content lambda, and hands that content to LabeledTextButton.
     */
    public static final void IconTextButton(Composer c, Painter3 icon, String text, Function0 onClick, int changed, boolean enabled) {
        c.startRestartGroup(-808214623);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = ComposerHelpers.toChangedFlag(ComposeChangeBits.readChangedObjectFlagged(c, icon, changed) ? 1 : 0) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= HashUtils3.changedFlag32(c, text);
        }
        if ((changed & 0x180) == 0) {
            $dirty |= ComposeHelpers.boolChangeFlag128(c, enabled);
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectB(c, onClick);
        }
        if (CollectionUtils4.shouldExecute(c, $dirty, ComposeChangeBits.isChangedBitsDifferentE($dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(932891670);
            }
            Object semanticColors = CompositionLocalConsumer.current(ComposeColorPalette.LOCAL_TOKENS, (ComposerImpl) c);
            PageBottomSheet1 content = ComposeLambda2.composableLambda(c, new ComposeLambda3(icon, semanticColors, 35, enabled), 674006505);
            // Shifting right by 3 moves text (0x70), enabled (0x380) and onClick (0x1c00) into
            // LabeledTextButton's slots 0xe, 0x70 and 0x380; 0xc00 fills the content slot.
            int i2 = $dirty >> 3;
            LabeledTextButton(c, text, onClick, content, ComposeUtils.combineFlags(i2, i2 & 0xe | 0xc00), enabled);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-504012074);
            }
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdate Ayy = c.endRestartGroup();
        if (Ayy != null) {
            Ayy.updateBlock = new TaggedComposeLambda(icon, onClick, text, changed, 26, enabled);
        }
    }

    /**
     * Slots are text, enabled, onClick, content. It creates one node whose modifier adds click
     * handling that honors enabled, plus a semantics label built from text, and then invokes
     * content inside that node.
     */
    public static final void LabeledTextButton(Composer c, String text, Function0 onClick, SuspendFunction2 content, int changed, boolean enabled) {
        c.startRestartGroup(2014517007);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = HashUtils3.changedFlag4(c, text) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= ComposeHelpers.boolChangeFlag16(c, enabled);
        }
        if ((changed & 0x180) == 0) {
            $dirty |= HashUtils3.changedInstanceFlag256(c, onClick);
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectB(c, content);
        }
        if (CollectionUtils4.shouldExecute(c, $dirty, ComposeChangeBits.isChangedBitsDifferentE($dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(2097488446);
            }
            Modifier3 modifier = ModelFactories.withClickable(SheetModifiers.padHorizontal48(Modifier3.Companion), onClick, enabled);
            // The StringLabel is built and remembered again only when maskEquals reports value 4
            // in text's bits or nothing is remembered yet; otherwise the earlier object is reused.
            boolean textChanged = ComposeHelpers.maskEquals($dirty, 4);
            Object semantics = c.rememberedValue();
            if (textChanged || semantics == EmptyMarker19.EMPTY) {
                semantics = new StringLabel(text, 231);
                c.updateRememberedValue(semantics);
            }
            Modifier3 modifierConcat = ImageUrlFactory.semantics(modifier, semantics, false);
            MeasurePolicy measurePolicy = ImageUrlFactory.measurePolicy(false);
            int keyHash = ComposeNodeHelper.currentKeyHash(c);
            ComposerImpl impl = (ComposerImpl) c;
            LocalValueMap locals = ComposerImpl.currentLocals(impl);
            Modifier3 materialized = ModifierChain.materialize(c, modifierConcat);
            // Same node sequence as in TextLabelButton: the applier is checked before createNode,
            // and updateNode runs after it.
            Function0 value = ComposeLambdas.NODE_FACTORY;
            if (impl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(c, impl, value);
            NodeUpdater3.updateNode(c, measurePolicy, locals, materialized, keyHash);
            // Shifting right by 9 moves content's bits (0x1c00) down into the first slot before
            // content is invoked.
            UiHelpers.invokeAndMarkDirty(impl, c, content, $dirty >> 9);
            if (ComposerTracing.endNodeAndIsTracing(impl)) {
                ComposerTracing.traceEventEnd(-1393667705);
            }
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdate Ayy = c.endRestartGroup();
        if (Ayy != null) {
            Ayy.updateBlock = new TaggedComposeLambda(onClick, content, text, changed, 27, enabled);
        }
    }

    /**
     * Has a single slot, for onBackClick. It shifts the button vertically by iconSize minus half
     * of measureToolbarWidth, for example 35 - 81 / 2 = -5.5 when the label size converts to 14
     * dp. The button is clickable with a zero-radius rounded shape, and the left chevron is tinted
     * with primaryColor.
     */
    public static final void BackChevronButton(Composer c, Function0 onBackClick, int changed) {
        c.startRestartGroup(381616816);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = HashUtils3.changedInstanceFlag4(c, onBackClick) | changed;
        } else {
            $dirty = changed;
        }
        // Only one slot is checked: $dirty & 3 equals 2 when onBackClick's low bit is set and bit
        // 0 is clear.
        if (CollectionUtils4.shouldExecute(c, $dirty, CollectionUtils4.isMaskChanged($dirty & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-2142354764);
            }
            String label = StringResources3.stringResource(c, 2131972764);
            ModifierCompanion companion = Modifier3.Companion;
            float offsetY = iconSize - measureToolbarWidth(c) / 2.0f;
            Modifier3 clickable = ClickableModifier2.clickableWithShape(
                    SheetModifiers.padHorizontal48(OffsetModifier.offset(PaddingModifiers.paddingEach(companion, TdsSpacing.space2, 0.0f, 0.0f, 0.0f), 0.0f, offsetY)),
                    ImageUrlFactory.roundedShape(0), onBackClick);
            // The semantics are rebuilt through rememberSemantics when the label instance changes
            // or nothing is remembered; otherwise the stored object is reused.
            boolean labelChanged = c.changedInstance(label);
            Object semantics = c.rememberedValue();
            Modifier3 modifierConcat = ImageUrlFactory.semantics(clickable,
                    labelChanged || semantics == EmptyMarker19.EMPTY ? ComposerHelpers.rememberSemantics(c, label, 232) : semantics, false);
            MeasurePolicy measurePolicy = ImageUrlFactory.measurePolicy(false);
            int keyHash = ComposeNodeHelper.currentKeyHash(c);
            ComposerImpl impl = (ComposerImpl) c;
            LocalValueMap locals = ComposerImpl.currentLocals(impl);
            Modifier3 materialized = ModifierChain.materialize(c, modifierConcat);
            Function0 value = ComposeLambdas.NODE_FACTORY;
            if (impl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(c, impl, value);
            NodeUpdater3.updateNode(c, measurePolicy, locals, materialized, keyHash);
            Painter3 icon = PainterResources.painterResourceWithOptions(c, R.drawable.threads_icons_cotton_chevron_left_outline_24, 0, 2, false);
            long tint = ((ThemeTokensA) CompositionLocalConsumer.current(ComposeColorPalette.LOCAL_TOKENS, impl)).primaryColor;
            ButtonHelper.icon(c, SheetModifiers.padHorizontal20(companion), icon, tint);
            if (ComposerTracing.endNodeAndIsTracing(impl)) {
                ComposerTracing.traceEventEnd(954169664);
            }
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdate Ayy = c.endRestartGroup();
        if (Ayy != null) {
            // Stores the restart block with onBackClick and the original change flags.
            ComposeUtils.setRestartBlock(Ayy, onBackClick, changed, 133);
        }
    }
}
