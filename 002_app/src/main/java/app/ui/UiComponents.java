/*
 * Two composables built on the Compose restart-group pattern. Each one computes per-parameter
 * change bits from the caller's flags, decides whether to recompose or skip, and registers a
 * restart block that calls it again with the same arguments. renderActionItem resolves its
 * defaulted modifier, controller and sink, remembers a holder built from the banner state, merges
 * a text style, and passes everything to a single-line field renderer. renderChevronRow lays out a
 * background row holding a weighted column with an optional title and the supplied content. After
 * it comes a chevron, a close icon or a spacer, depending on the two flags and the sink's state.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class UiComponents {

    public static final PlaybackController defaultStyle = StyleDefaults.defaultStyle;

    /**
     * changed carries the caller's change bits in three-bit slots starting at bit 1, in this
     * order: bannerState, function0, modifier, str, num, controller, sink. defaults marks
     * parameters to be replaced: bit value 4 for the modifier, 0x20 for the controller and 0x40
     * for the sink.
     */
    public static final void renderActionItem(EventSink6 sink, PlaybackController controller, BannerStateHolder bannerState, Composer composer, Modifier3 modifier, Integer num, String str, Function0 function0, int changed, int defaults) {
        PlaybackController currentController = controller;
        Modifier3 currentModifier = modifier;
        EventSink6 currentSink = sink;
        int objectsChanged = CollectionUtils4.changedObjects(bannerState, function0) ? 1 : 0;
        Preconditions.checkNotNull(str);
        composer.startRestartGroup(-865301132);
        // Change bits per parameter, combined with the caller's flags
        int dirty;
        // A slot the caller already filled (nonzero under its mask) is kept as given. Only empty
        // slots are filled by the composer-based change helpers.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedFlag(composer, bannerState) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectA(composer, function0);
        }
        int modifierDefault = defaults & 4;
        // A defaulted modifier fills its whole slot with 0x180 without consulting the composer,
        // because the argument is replaced by Modifier3.Companion anyway.
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBit256(composer, modifier);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBit2048(composer, str);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeHelpers.intChangeFlag8192(composer, num.intValue());
        }
        int controllerDefault = defaults & 0x20;
        // 196608 is 0x30000, the full controller slot, used when the controller is defaulted. If
        // the caller already set the slot, neither branch adds bits, because dirty already holds
        // the caller's bits.
        int controllerBits = 196608;
        if (controllerDefault == 0) {
            if ((0x30000 & changed) == 0) {
                controllerBits = ComposeChangeBits.changedBit65536(composer, controller);
                dirty |= controllerBits;
            }
        } else {
            dirty |= controllerBits;
        }
        int sinkDefault = defaults & 0x40;
        // The sink uses the same scheme: 1572864 is 0x180000, the full sink slot.
        int sinkBits = 1572864;
        if (sinkDefault == 0) {
            if ((0x180000 & changed) == 0) {
                sinkBits = ComposeChangeBits.changedBit1048576(composer, sink);
                dirty |= sinkBits;
            }
        } else {
            dirty |= sinkBits;
        }
        // 0x92493 keeps bit 0 and the low bit of each of the seven slots. The masked value is
        // compared with 599186 (0x92492), the pattern in which bit 0 is clear and every slot's low
        // bit is set.
        if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.bitsDiffer(0x92493 & dirty, 599186))) {
            // Defaults are resolved only on the composing path. On a skip, the original arguments
            // go into the restart block together with the unchanged defaults mask, so the next run
            // resolves them again.
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (controllerDefault != 0) {
                currentController = null;
            }
            if (sinkDefault != 0) {
                currentSink = (EventSink6) ComposeChangeBits.rememberEventSink(composer);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1512904405);
            }
            // Bits 1-3 hold the bannerState slot. The holder is rebuilt when that slot reads 4 or
            // when nothing is remembered yet; otherwise the remembered holder is reused across
            // recompositions.
            int stateBits = dirty & 0xe;
            boolean stateChanged = stateBits == 4;
            Object remembered = composer.rememberedValue();
            StateHolder31 stateHolder = (StateHolder31) (stateChanged || remembered == EmptyMarker19.EMPTY ? ComposeHelpers.rememberValue(composer, new ContinuationRunner2(bannerState, 28)) : remembered);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(20486862);
            }
            TextStyle5 style = ImageUrlFactory.getTextStyle(composer);
            long color = ImageUrlFactory.getColorLong(composer);
            TextStyle5 defaultTextStyle = TextStyle5.defaultStyle;
            long fallbackColor = ColorPalette5.fallbackColor;
            long primary = ColorValue3.primary;
            // The themed text style is overlaid with the current text color, the fallback color
            // and the primary color. The merge runs on every composition and is not remembered.
            TextStyle5 textStyleMerge = style.merge(new TextStyle5(null, null, null, null, null, null, objectsChanged, objectsChanged, color, fallbackColor, fallbackColor, primary, fallbackColor));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd(-1519834053);
            }
            TextFieldSingleLineLimits textFieldSingleLineLimits = TextFieldSingleLineLimits.SINGLE_LINE;
            long value = ImageUrlFactory.getColorValue(composer);
            TextColorValue textColorValue = new TextColorValue(value);
            IndexedLabeledContent indexedLabeledContent = new IndexedLabeledContent(currentSink, bannerState, stateHolder, num, str, function0);
            // Shifting dirty right by 3 moves each slot down one position for the field renderer.
            // dirty >> 18 & 0xe lifts the sink slot (bits 19-21) into bits 1-3 of a separate flags
            // argument.
            int shifted = dirty >> 3;
            Schedulers2.renderField(currentSink, null, currentController, null, null, indexedLabeledContent, textFieldSingleLineLimits, bannerState, composer, currentModifier, textColorValue, textStyleMerge,
                    ImageUrlFactory.combineFlags(shifted, 0x6000000 | stateBits | shifted & 0x70), dirty >> 18 & 0xe, 21196, objectsChanged != 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd(1562058799);
            }
        } else {
            // Nothing needs recomposing, so the composer keeps the previous output of this group.
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block captures the current values and the original changed and defaults
            // masks. A later recomposition of just this scope then calls the method again with
            // equivalent inputs.
            scopeUpdateEndRestartGroup.block = new SummaryLambda(currentSink, currentController, bannerState, currentModifier, num, function0, str, changed, defaults, 2);
        }
    }

    /**
     * Flag slots are hideTitle (slot 0), showChevron (slot 1), str (slot 2), sink (slot 3),
     * function0 (slot 4) and content (slot 5). There is no defaults mask, so every slot comes from
     * the caller or from the composer.
     */
    public static final void renderChevronRow(EventSink6 sink, Composer composer, String str, Function0 function0, SuspendFunction2 content, int changed, boolean hideTitle, boolean showChevron) {
        composer.startRestartGroup(-821847204);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.boolChangeFlag2(composer, hideTitle) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag16(composer, showChevron);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBit256(composer, str);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBit2048(composer, sink);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeFlags.changedFunctionFlag(composer, function0);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedInstanceBit65536(composer, content);
        }
        // 0x12493 keeps bit 0 and the low bit of the six slots in use. 74898 is 0x12492, the same
        // pattern with bit 0 clear.
        if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.bitsDiffer(0x12493 & dirty, 74898))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1610272582);
            }
            ModifierCompanion companion = Modifier3.Companion;
            long backgroundColor = ThemeProvider2.getColors(composer).backgroundColor;
            Modifier3 backgroundModifier = BackgroundModifier.background(companion, TdsShape.small, backgroundColor);
            MeasurePolicy rowMeasurePolicy = ComposeUtils.rememberMeasurePolicy(composer, AlignmentConstants.centerStart);
            int compositeHash = ImageUrlFactory.getIntValue(ComposeNodeHelper.getLocalDensityValue(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap currentLocalMap = ComposerImpl.getCurrentLocalMap(composerImpl);
            Modifier3 rowModifier = ModifierChain.composeModifier(composer, backgroundModifier);
            Function0 nodeFactory = EmptyLambda.emptyAction;
            // Emitting a layout node needs an applier. Without one, the row cannot be emitted and
            // the helper throws.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.updateNode(composer, composerImpl, nodeFactory);
            SuspendFunction2 setMeasurePolicy = EmptyLambda.emptyComposable;
            SuspendFunction2 setLocalMap = ImageUrlFactory.rememberLayout(composer, rowMeasurePolicy, setMeasurePolicy);
            SuspendFunction2 hashSetter = ComposeChangeBits.rememberNullableMapping(composer, currentLocalMap, setLocalMap, compositeHash);
            Function1 setCompositeHash = EmptyLambda.emptyFunction;
            SuspendFunction2 setModifier = ChangeTracker2.rememberGetter(composer, rowModifier, setCompositeHash);
            ColumnScopeInstance2 columnScopeInstance2 = ColumnScopeInstance2.INSTANCE;
            float space1 = TdsSpacing.space1;
            // The inner column gets a weight, so it takes the space that the trailing element
            // leaves free. It is padded by space1 on one side.
            Modifier3 weightModifier = columnScopeInstance2.weight(PaddingModifiers.padding4(companion, 0.0F, space1, 0.0F, 0.0F));
            MeasurePolicy columnMeasurePolicy = ImageUrlFactory.createPolicy(false);
            int columnHash = ChangeTracker2.currentIndex(composer);
            PersistentFeedMap columnLocalMap = ComposerImpl.getCurrentLocalMap(composerImpl);
            Modifier3 columnModifier = ModifierChain.composeModifier(composer, weightModifier);
            // The column node is emitted with the same node factory. Its measure policy, locals,
            // composite hash and modifier are pushed through the setter lambdas remembered for the
            // row.
            ComposerSetter.updateNode(composer, composerImpl, nodeFactory);
            NodeUpdater.set(composer, columnMeasurePolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocalMap, setLocalMap);
            ChangeTracker2.updateCompositeHash(composer, setCompositeHash, hashSetter, columnHash);
            NodeUpdater.set(composer, columnModifier, setModifier);
            // When the title is hidden, the else branch opens a replaceable group with its own
            // key, so the single endGroup that follows has a group to close on either path.
            if (!hideTitle) {
                long textColor = ChangeTracker2.startGroupForColor(composer, 1900026021);
                // dirty >> 6 & 0xe moves the str slot (bits 7-9) into bits 1-3, so the text
                // renderer receives the title's change bits.
                TextComposable.renderText(composer, ImageUrlFactory.getTextStyle(composer), str, dirty >> 6 & 0xe, textColor);
            } else {
                composer.startReplaceableGroup(1900251856);
            }
            ComposerImpl.endGroup(composerImpl, false);
            // dirty >> 15 brings the content slot (bits 16-18) down to bits 1-3 for the content
            // call.
            ChangeTracker2.updateEffect(composer, content, dirty >> 15);
            ComposerImpl.endGroup(composerImpl, true);
            // dirty >> 9 & 0xe passes the sink slot (bits 10-12). The resulting state decides
            // whether a close icon appears when the title is hidden.
            MutableState sinkState = StateFactory.rememberState(sink, composer, dirty >> 9 & 0xe);
            // With hideTitle and showChevron, a chevron is drawn. With hideTitle, no chevron and a
            // true sink state, a close icon that invokes function0 is drawn. Every other case gets
            // a space2_5 spacer, and both spacer branches share one group key, so switching
            // between them keeps the spacer's group.
            if (hideTitle) {
                if (showChevron) {
                    composer.startReplaceableGroup(-1313146512);
                    DensityHolder densityHolder = DensityHolder.rememberDensity(composer);
                    ChevronRowRenderer.renderChevron(composer, SizeModifiers.padAllRounded(companion, TdsSpacing.space4), densityHolder);
                } else if (ChangeFlags.isTrue(sinkState)) {
                    Object remembered = ImageUrlFactory.startGroupAndRemember(composer, -1312962589);
                    Object empty = EmptyMarker19.EMPTY;
                    EventSink6 closeSink = (EventSink6) ComposeHelpers.rememberSessionOr(composer, remembered, empty);
                    Painter3 painterResource = PainterResources.painterResource(composer, R.drawable.instagram_circle_x_pano_filled_24, 0, false);
                    String stringResource = StringResources3.stringResource(composer, 2131955217);
                    Modifier3 iconModifier = SizeModifiers.padAllRounded(PaddingModifiers.paddingXY(companion, space1, 0.0F), TdsSpacing.space4);
                    Object rememberedKey = composer.rememberedValue();
                    // The click modifier needs a key: it is created with rememberKey on the first
                    // composition, and the remembered one is reused afterwards.
                    ButtonHelper.renderIcon(composer,
                            ClickableModifier2.clickable(closeSink, ImageUrlFactory.modifierWithFlag(iconModifier, rememberedKey == empty ? ComposeUtils.rememberKey(composer, 123) : rememberedKey, true), ImageUrlFactory.createIconSize(0), function0),
                            painterResource, stringResource, ImageUrlFactory.getColorLong2(composer));
                } else {
                    composer.startReplaceableGroup(-1312086746);
                    ImageUrlFactory.spacer(composer, companion, TdsSpacing.space2_5);
                }
            } else {
                composer.startReplaceableGroup(-1312086746);
                ImageUrlFactory.spacer(composer, companion, TdsSpacing.space2_5);
            }
            // Closes the branch group and the row before the trace ends, matching the groups
            // opened above.
            if (ChangeTracker2.endGroupsAndCheckTrace(composerImpl, false, true)) {
                ComposerKt.traceEventEnd(2037676448);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block keeps both flags and the caller's original changed mask, so a
            // scoped recomposition rebuilds the same trailing-element choice.
            scopeUpdateEndRestartGroup.block = new ChevronRowUpdate(sink, function0, content, str, changed, 2, hideTitle, showChevron);
        }
    }
}
