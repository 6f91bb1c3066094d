/*
 * Renders one metric card row: a circular icon, a title row with a badge and a trailing icon, a
 * subtitle whose laid-out lines each get a clickable highlight, and optional trailing content
 * underneath. renderMetricItem builds a dirty bitmask from the caller's change bits and the
 * defaults mask, then substitutes remembered no-op callbacks for the defaulted ones. The
 * subtitle's text layout is kept in a remembered state; the text's layout callbacks write it, and
 * it is read back to get one bounding rectangle per line. Those rectangles then feed the highlight
 * modifiers placed on the same text. A restart block captures the resolved arguments for
 * recomposition.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ShareMetricRowKt {
    /**
     * Spacing uses: spacing1 after the title, spacing1_5 between the title row and the subtitle,
     * spacing2_5 between the icon and the text column, spacing3 above the trailing content.
     */
    public static final float spacing1 = TdsSpacing.space1;
    public static final float spacing3 = TdsSpacing.space3;
    public static final float spacing1_5 = TdsSpacing.space1_5;
    public static final float spacing2_5 = TdsSpacing.space2_5;

    /**
     * title and subtitle are required. The defaults bits are 4 modifier, 8 onTextClick, 0x10
     * onLineClick, 0x20 onHighlightClick, 0x40 onTextLayout and 0x80 trailing. In dirty,
     * onLineClick takes the fifth slot and onHighlightClick the sixth, which differs from the
     * parameter order.
     */
    public static final void renderMetricItem(UiComposer composer, UiModifier modifier, String title, String subtitle,
            Function0 onTextClick, Function0 onHighlightClick, Function1 onLineClick, ComposableContent onTextLayout,
            ComposableContent trailing, int changed, int defaults) {
        UiModifier currentModifier = modifier;
        Object currentOnTextClick = onTextClick;
        ComposableContent currentTrailing = trailing;
        Object currentOnLineClick = onLineClick;
        Function0 currentOnHighlightClick = onHighlightClick;
        ComposableContent currentOnTextLayout = onTextLayout;
        composer.startRestartGroup(419853003);
        int dirty;
        // A zero slot in changed means the composer compares that argument; nonzero bits are
        // trusted as given.
        if ((changed & 6) == 0) {
            dirty = ChangedBits.firstSlotBits(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedBits.secondSlotBits(composer, subtitle);
        }
        // A defaulted argument is marked with its whole slot mask instead of being compared.
        // Example: defaults = 0x18 adds 0xc00 for onTextClick and 0x6000 for onLineClick.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeFlags.thirdSlotModifierBits(composer, modifier);
        }
        int textClickDefault = defaults & 8;
        if (textClickDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlags.fourthSlotFunctionBits(composer, onTextClick);
        }
        int lineClickDefault = defaults & 0x10;
        if (lineClickDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangedBits.fifthSlotBits(composer, onLineClick);
        }
        int highlightDefault = defaults & 0x20;
        int highlightBits = 196608;
        if (highlightDefault == 0) {
            if ((0x30000 & changed) == 0) {
                highlightBits = ComposeFlags.sixthSlotFunctionBits(composer, onHighlightClick);
                dirty |= highlightBits;
            }
        } else {
            dirty |= highlightBits;
        }
        int layoutDefault = defaults & 0x40;
        int layoutBits = 1572864;
        if (layoutDefault == 0) {
            if ((0x180000 & changed) == 0) {
                layoutBits = ComposeFlags.seventhSlotBits(composer, onTextLayout);
                dirty |= layoutBits;
            }
        } else {
            dirty |= layoutBits;
        }
        int trailingDefault = defaults & 0x80;
        int trailingBits = 12582912;
        if (trailingDefault == 0) {
            if ((0xc00000 & changed) == 0) {
                trailingBits = ComposeFlags.eighthSlotBits(composer, trailing);
                dirty |= trailingBits;
            }
        } else {
            dirty |= trailingBits;
        }
        body: {
            if (ComposeChecks.shouldExecute(composer, dirty, ComposeFlags.needsCompose(dirty))) {
                if (modifierDefault != 0) {
                    currentModifier = UiModifier.EMPTY;
                }
                // Defaulted callbacks become values held in the composition, so the same instance
                // is reused from pass to pass. The remembered reads happen only for defaulted
                // arguments and in this fixed order, which keeps the slot positions consistent
                // between passes.
                if (textClickDefault != 0) {
                    currentOnTextClick = composer.rememberedValue();
                    if (currentOnTextClick == RememberSentinel.EMPTY) {
                        currentOnTextClick = ComposeModifiers.rememberNoOp(composer, 103);
                    }
                }
                if (lineClickDefault != 0) {
                    currentOnLineClick = composer.rememberedValue();
                    if (currentOnLineClick == RememberSentinel.EMPTY) {
                        // Unlike the other defaults, the index callback is stored here directly
                        // through updateRememberedValue.
                        currentOnLineClick = new NoOpIndexCallback(31);
                        composer.updateRememberedValue(currentOnLineClick);
                    }
                }
                if (highlightDefault != 0) {
                    Object rememberedHighlight = composer.rememberedValue();
                    currentOnHighlightClick = (Function0) (rememberedHighlight == RememberSentinel.EMPTY
                            ? ComposeModifiers.rememberNoOp(composer, 104) : rememberedHighlight);
                }
                if (layoutDefault != 0) {
                    Object rememberedLayout = composer.rememberedValue();
                    currentOnTextLayout = (ComposableContent) (rememberedLayout == RememberSentinel.EMPTY
                            ? ComposeFactories.rememberContent(composer, 257) : rememberedLayout);
                }
                if (trailingDefault != 0) {
                    // A null trailing value selects the branch at the end that draws nothing below
                    // the subtitle.
                    currentTrailing = null;
                }
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventStart(960543685);
                }
                UiShape xLarge = TdsShape.xLarge;
                Object rememberedState = composer.rememberedValue();
                Object empty = RememberSentinel.EMPTY;
                // layoutState starts as null. It holds a TextLayout only after the subtitle's
                // layout callbacks write one.
                MutableState layoutState = (MutableState) StateHolders.rememberNullableState(composer, rememberedState,
                        empty, null);
                long accentColor = StateReads.accentColor(composer);
                boolean darkTheme = Themes.isDarkTheme(composer);
                LocalKey layoutDirection = Locals.LAYOUT_DIRECTION;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // The right-to-left flag from the layout direction is passed both to the layout
                // callback and to every line highlight.
                boolean rightToLeft = ComposeFlags.isRightToLeft(layoutDirection, composerImpl);
                // The highlight color is the span color of the default text style, not the accent
                // color.
                long highlightColor = ComposeDefaults.textStyle(composer).spanStyle.color;
                // The line rectangles are derived again whenever layoutState changes, and
                // remembered otherwise.
                boolean layoutChanged = StateChecks.changedState(composer, layoutState);
                Object lineRects = composer.rememberedValue();
                if (layoutChanged || lineRects == empty) {
                    // Bounds of every laid-out line of the subtitle, used for per-line highlights
                    TextLayout layout = (TextLayout) layoutState.getValue();
                    // A null layout, as on the first composition before any layout, yields an
                    // empty list, so that pass has no highlights.
                    if (layout == null) {
                        lineRects = EmptyLists.EMPTY;
                    } else {
                        Paragraphs paragraphs = layout.multiParagraph;
                        // Example: lineCount 3 gives indices 0, 1 and 2 and three rectangles, each
                        // spanning lineLeft to lineRight and lineTop to lineBottom for its line.
                        // The list is made immutable before it is remembered.
                        IndexRange lineIndices = Ranges.until(0, paragraphs.lineCount);
                        AbstractCollection rects = ListFactory.newListFor(lineIndices);
                        Iterator iterator = lineIndices.iterator();
                        while (iterator.hasNext()) {
                            int line = Effects.nextInt(iterator);
                            rects.add(Rects.rect(layout.lineLeft(line), paragraphs.lineTop(line),
                                    layout.lineRight(line), paragraphs.lineBottom(line)));
                        }
                        lineRects = ImmutableLists.toImmutableList(rects);
                    }
                    composer.updateRememberedValue(lineRects);
                }
                List lineBounds = (List) lineRects;
                FillModifier fillWidth;
                // rowFill is the same fill-width modifier, reused later as the title row's
                // modifier.
                FillModifier rowFill = fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                // The clip comes before the background and border so the surface color stays
                // inside the xLarge shape, even though the background uses a plain rectangle. The
                // 16-unit padding is applied inside the border.
                UiModifier clipped = Clips.clip(currentModifier.then(fillWidth), xLarge);
                long surfaceColor = ComposeDefaults.surfaceColor(composer);
                UiShape rectangle = Shapes.RECTANGLE;
                UiModifier cardModifier = Paddings.padding(Borders.border(composer,
                        Backgrounds.background(clipped, rectangle, surfaceColor), xLarge, 1.0F), 16.0F);
                LayoutPolicy cardPolicy = ComposeNodes.rowPolicy(composer, spacing2_5, 6);
                int keyHash = ComposeDefaults.hashOf(ComposerKeys.currentKey(composer));
                LocalValues locals = UiComposerImpl.currentLocals(composerImpl);
                UiModifier materialized = ModifierMaterializer.materialize(composer, cardModifier);
                Function0 nodeFactory = NodeOps.CONSTRUCTOR;
                // Nodes can only be built with an applier; without one, invalidApplier runs and
                // control reaches the throw after this block.
                if (composerImpl.applier != null) {
                    NodeCreation.createNode(composer, composerImpl, nodeFactory);
                    // The setters returned while the card node is configured are reused for each
                    // child node below. Each child sets policy, locals, hash and modifier in that
                    // order.
                    ComposableContent policySetter = NodeOps.SET_POLICY;
                    ComposableContent localsSetter = ComposeDefaults.applyPolicy(composer, cardPolicy, policySetter);
                    ComposableContent hashSetter = ComposeFlags.applyLocals(composer, locals, localsSetter, keyHash);
                    Function1 keyUpdater = NodeOps.SET_KEY;
                    ComposableContent modifierSetter = ComposeNodes.applyModifier(composer, materialized, keyUpdater);
                    RowScopeInstance row = RowScopeInstance.INSTANCE;
                    EmptyModifier emptyModifier = UiModifier.EMPTY;
                    // The icon box fills its space, is clipped to a circle and filled with the
                    // secondary color behind the threads icon.
                    UiModifier iconBackground = Backgrounds.background(
                            ComposeDefaults.circleClip(SizeModifiers.fillMaxSize(emptyModifier)), rectangle,
                            ComposeDefaults.secondaryColor(composer));
                    LayoutPolicy iconBoxPolicy = ComposeDefaults.boxMeasurePolicy(false);
                    int iconHash = ComposeNodes.currentHash(composer);
                    LocalValues iconLocals = UiComposerImpl.currentLocals(composerImpl);
                    UiModifier iconModifier = ModifierMaterializer.materialize(composer, iconBackground);
                    NodeCreation.createNode(composer, composerImpl, nodeFactory);
                    NodeUpdater.set(composer, iconBoxPolicy, policySetter);
                    NodeUpdater.set(composer, iconLocals, localsSetter);
                    ComposeNodes.applyHash(composer, keyUpdater, hashSetter, iconHash);
                    NodeUpdater.set(composer, iconModifier, modifierSetter);
                    int threadsIcon;
                    // iconId keeps the same icon for the smaller trailing icon in the title row.
                    int iconId = threadsIcon = TdsIcons.threads;
                    IconPainter painter = Painters.painter(composer, threadsIcon);
                    Icons.icon(composer, SizeModifiers.fillIconSize(emptyModifier), painter,
                            ComposeDefaults.iconColor(composer));
                    // Each endNode closes the innermost open node. The icon box must close before
                    // the text column opens, or the column would nest inside it.
                    UiComposerImpl.endNode(composerImpl, true);
                    // With weight 1 and fill true, the text column takes all row width left after
                    // the icon.
                    UiModifier textColumnModifier = row.weight(emptyModifier, 1.0F, true);
                    LayoutPolicy textBoxPolicy = ComposeFactories.boxPolicy(composer, 0);
                    int textHash = ComposeNodes.currentHash(composer);
                    LocalValues textLocals = UiComposerImpl.currentLocals(composerImpl);
                    UiModifier textColumnMaterialized = ModifierMaterializer.materialize(composer, textColumnModifier);
                    NodeCreation.createNode(composer, composerImpl, nodeFactory);
                    NodeUpdater.set(composer, textBoxPolicy, policySetter);
                    NodeUpdater.set(composer, textLocals, localsSetter);
                    ComposeNodes.applyHash(composer, keyUpdater, hashSetter, textHash);
                    NodeUpdater.set(composer, textColumnMaterialized, modifierSetter);
                    VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                    LayoutPolicy titleRowPolicy = RowPolicies.rowPolicy(Arrangements.START, composer,
                            centerVertically, 48);
                    int titleHash = ComposeNodes.currentHash(composer);
                    LocalValues titleLocals = UiComposerImpl.currentLocals(composerImpl);
                    UiModifier titleRowModifier = ModifierMaterializer.materialize(composer, rowFill);
                    NodeCreation.createNode(composer, composerImpl, nodeFactory);
                    NodeUpdater.set(composer, titleRowPolicy, policySetter);
                    NodeUpdater.set(composer, titleLocals, localsSetter);
                    ComposeNodes.applyHash(composer, keyUpdater, hashSetter, titleHash);
                    NodeUpdater.set(composer, titleRowModifier, modifierSetter);
                    // dirty & 0xe passes title's own first-slot bits straight through.
                    Texts.title(composer, ComposeDefaults.titleStyle(composer), title, dirty & 0xe,
                            ComposeDefaults.textColor(composer));
                    ComposeDefaults.horizontalSpacer(composer, emptyModifier, spacing1);
                    Badges.badge(composer, null, 16.0F, 48, 5, 0L);
                    // The weighted spacer takes up the free width, pushing the trailing icon to
                    // the row's end.
                    Spacers.spacer(composer, row.weight(emptyModifier, 1.0F, true));
                    IconPainter trailingPainter = Painters.painter(composer, iconId);
                    Icons.icon(composer, SizeModifiers.size(emptyModifier, 16.5F), trailingPainter,
                            ComposeDefaults.secondaryColor(composer));
                    UiComposerImpl.endNode(composerImpl, true);
                    ComposeDefaults.verticalSpacer(composer, emptyModifier, spacing1_5);
                    UiTextStyle bodyStyle = ComposeDefaults.textStyle(composer);
                    long bodyColor = ComposeDefaults.textColor(composer);
                    // TextLayoutUpdate is rebuilt when the direction or onTextLayout's
                    // seventh-slot bits change, so the current callback and direction are used.
                    boolean layoutCallbackChanged = composer.changed(rightToLeft) | ComposeFlags.seventhSlotChanged(dirty);
                    Object onLayout = composer.rememberedValue();
                    if (layoutCallbackChanged || onLayout == empty) {
                        onLayout = new TextLayoutUpdate(layoutState, currentOnTextLayout, 29, rightToLeft);
                        composer.updateRememberedValue(onLayout);
                    }
                    UiModifier layoutModifier = LayoutModifiers.onLayout(emptyModifier, (Function1) onLayout);
                    // The tap handler is rebuilt when the accent color or onTextClick's
                    // fourth-slot bits change.
                    boolean tapChanged = ComposeDefaults.changedColor(composer, accentColor,
                            FlagMasks.fourthSlotMask(dirty));
                    Object tapHandler = composer.rememberedValue();
                    if (tapChanged || tapHandler == empty) {
                        tapHandler = new HighlightTap(15, accentColor, layoutState, currentOnTextClick);
                        composer.updateRememberedValue(tapHandler);
                    }
                    UiModifier textModifier = RememberChecks.thenModifier(layoutModifier, tapHandler);
                    // Each line rectangle adds its own highlight on top of textModifier, in line
                    // order. Example: two lines chain two highlights, whose LineClick callbacks
                    // carry indices 0 and 1.
                    Iterator iterator = lineBounds.iterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            Object rememberedSetter = composer.rememberedValue();
                            // dirty >> 3 & 0xe moves subtitle's bits from 0x70 down to 0xe. The
                            // layout setter factory is created only when no value is remembered
                            // yet.
                            Texts.body(composer, textModifier, bodyStyle, subtitle,
                                    (Function1) (rememberedSetter == empty
                                            ? ComposeFactories.rememberStateSetter(composer, layoutState, 184)
                                            : rememberedSetter),
                                    dirty >> 3 & 0xe, 3072, 40952, bodyColor);
                            // Present and absent trailing content use different replace group
                            // keys, so the two branches never share slots. dirty >> 21 brings
                            // trailing's bits from 0xc00000 down to 0x6 for the content call.
                            if (currentTrailing != null) {
                                composer.startReplaceGroup(-2142506529);
                                ComposeDefaults.verticalSpacer(composer, emptyModifier, spacing3);
                                ComposeNodes.invokeContent(composer, currentTrailing, dirty >> 21);
                            } else {
                                composer.startReplaceGroup(-2142427727);
                            }
                            if (ComposeFlags.endNodeAndCheckTrace(composerImpl, true)) {
                                ComposeTracing.traceEventEnd(379041087);
                            }
                            // Leaving the labeled block skips both the throw and the skip path,
                            // going straight to endRestartGroup.
                            break body;
                        }
                        Object lineRect = iterator.next();
                        int nextIndex = index + 1;
                        // index goes negative only after int overflow past Integer.MAX_VALUE
                        // lines. In that case throwIndexOverflow runs and the loop is left toward
                        // the throw.
                        if (index < 0) {
                            CollectionErrors.throwIndexOverflow();
                            break;
                        }
                        RectList lineRectList = ImmutableLists.immutableListOf(new LineRect[]{(LineRect) lineRect});
                        textModifier = Highlights.highlight(textModifier, new LineClick(currentOnLineClick, index, 37),
                                currentOnHighlightClick, lineRectList, highlightColor, darkTheme, rightToLeft, true);
                        index = nextIndex;
                    }
                } else {
                    ComposerKeys.invalidApplier();
                }
                // Reached only when there is no applier or the line index overflowed.
                throw Failures.createAndThrow();
            }
            // Runs only when shouldExecute rejected the dirty bits, so the previous output is
            // kept.
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block receives the resolved callbacks and modifier along with the
            // original changed and defaults masks.
            restartScope.updateBlock = new MetricRowRestart(currentOnHighlightClick, currentOnLineClick,
                    currentModifier, currentTrailing, currentOnTextClick, currentOnTextLayout, subtitle, title,
                    changed, defaults, 4);
        }
    }
}
