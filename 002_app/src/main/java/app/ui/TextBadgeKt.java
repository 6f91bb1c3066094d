/*
 * Composable UI pieces built on a composer that tracks which arguments changed: a theme header
 * with chips, a pressable label button and a titled panel. Each function opens a restart group and
 * folds three-bit change slots per parameter (starting at bit 1) into an int. It then either emits
 * its nodes or skips the group when the check reports nothing to redraw. ChipContent substitutes
 * defaults and draws HighlightedText plus a chip row, while ChipPanel optionally draws
 * ActionButton. Lambdas and built text that must persist are cached through
 * rememberedValue/setRemembered and rebuilt only when their inputs change. Every function ends by
 * giving its restart scope a lambda holding its arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class TextBadgeKt {
    /** Shows the highlighted header and the chip row; nothing is drawn for fewer than two items. */
    public static final void ChipContent(
            UiComposer composer,
            Modifier3 modifier,
            ClickHandler clickHandler,
            SpacingStyle spacingStyle,
            ThemeState themeState,
            Function3 function3,
            int i,
            int i2) {
        ClickHandler chipItem = clickHandler;
        SpacingStyle inlineChipStyle = spacingStyle;
        Function3 content2 = function3;
        Modifier3 modifier4 = modifier;
        // i holds caller-known change slots: themeState 0xe, spacingStyle 0x70, clickHandler
        // 0x380, modifier 0x1c00, content 0xe000. i2 marks parameters to default: 2 spacingStyle,
        // 4 clickHandler, 8 modifier, 0x10 content.
        composer.startRestartGroup(795933013);
        int i3;
        // A slot left 0 by the caller means unknown, so the composer is asked; a nonzero slot is
        // kept as given.
        if ((i & 6) == 0) {
            i3 = HashUtils3.objectChangeFlags(composer, themeState) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            int bits;
            // A defaulted spacingStyle ignores the argument, so its slot is set to 16 (unchanged)
            // without asking. Otherwise composer.changed picks 32 for changed or 16 for unchanged.
            if ((i2 & 2) == 0) {
                boolean changed = composer.changed(spacingStyle);
                bits = 32;
                if (!changed) {
                    bits = 16;
                }
            } else {
                bits = 16;
            }
            i3 |= bits;
        }
        if ((i & 0x180) == 0) {
            int bits;
            if ((i2 & 4) == 0) {
                boolean changed = composer.changed(clickHandler);
                bits = 256;
                if (!changed) {
                    bits = 128;
                }
            } else {
                bits = 128;
            }
            i3 |= bits;
        }
        int i8 = i2 & 8;
        // For a defaulted modifier or content the whole slot (0xc00, 0x6000) is set at once, so no
        // comparison is made for it.
        if (i8 != 0) {
            i3 |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }
        int i7 = i2 & 0x10;
        if (i7 != 0) {
            i3 |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            i3 |= HashUtils3.lambdaChangeFlagsB(composer, function3);
        }
        RestartScope end;
        int key;
        restart: {
            if (CollectionUtils4.shouldRecompose(composer, i3, ComposeChangeBits.isChangedBitsDifferentF(i3))) {
                composer.startDefaults();
                // When bit 0 of i is set and the composer reports defaults still valid, the
                // default assignments below are skipped and the incoming values stand. The click
                // slot is still cleared if that parameter is defaulted.
                if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                    i3 = ChampionFlowHelper.resolveFlags(composer, i2, i3);
                    if ((i2 & 4) != 0) {
                        i3 &= ~0x380;
                    }
                } else {
                    // Default parameter values
                    if ((i2 & 2) != 0) {
                        inlineChipStyle = SpacingStyle.DEFAULT;
                        // Clearing a slot after substituting a default makes the later checks
                        // treat that parameter as unknown rather than unchanged.
                        i3 &= ~0x70;
                    }
                    if ((i2 & 4) != 0) {
                        chipItem = ClickHandlerDefaults.handler;
                        i3 &= ~0x380;
                    }
                    if (i8 != 0) {
                        modifier4 = Modifier3.Companion;
                    }
                    if (i7 != 0) {
                        content2 = ChipContentDefaults.content;
                    }
                }
                if (ComposeUtils.hasPendingTrace(composer)) {
                    ComposerTracing.traceBegin(45972061);
                }
                // With 0 or 1 item nothing is drawn. The restart group is still closed and, if a
                // scope exists, a restart lambda is registered through the labelled break with key
                // 121 instead of 122.
                if (themeState.items.size() < 2) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1219641752);
                    }
                    end = composer.endRestartGroup();
                    if (end != null) {
                        key = 121;
                        break restart;
                    }
                    return;
                }
                composer.beginReplaceGroup(387459196);
                LocalKey localKey = SecondaryStateComposable.SECONDARY_STATE_KEY;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                SideBySideStyle sideBySideStyle = (SideBySideStyle) LocalReader.readLocal(localKey, composerImpl);
                UiComposerImpl impl = ImageUrlFactory.ensureImpl(composer, false);
                // With no SideBySideStyle provided through the local, a default one is created on
                // the first composition and stored in the slot. Later compositions read it back
                // instead of allocating again.
                if (sideBySideStyle == null) {
                    Object object = ImageUrlFactory.rememberObjectAt(composer, -873654875);
                    if (object == EmptyMarker19.EMPTY) {
                        object = new SideBySideStyle(null, null, null, 0.0F, 2047, 0L, 0L);
                        composerImpl.updateSlot(object);
                    }
                    sideBySideStyle = (SideBySideStyle) object;
                } else {
                    composer.beginReplaceGroup(387458093);
                }
                UiComposerImpl.endNodeScope(impl, false);
                // state is refreshed with the current chipItem on each composition; it is passed
                // to the row lambda and the chip row content.
                MutableState state = UpdatedStateHelper.rememberUpdated(composer, chipItem);
                String label = themeState.label;
                BaseModifier base = Modifiers.ROOT;
                Modifier3 padded = PaddingModifiers.paddingWithMargin(modifier4.then(base), 0.0F, sideBySideStyle.verticalMargin);
                // The callback lambda for the container is rebuilt only when label or state
                // differs from the last composition, or when nothing was remembered yet.
                boolean labelChanged = CollectionUtils4.changedPair(composer, label, state);
                Object object = composer.rememberedValue();
                if (labelChanged || object == EmptyMarker19.EMPTY) {
                    object = new SwitchLambda21(label, state, 33);
                    composer.setRemembered(object);
                }
                Modifier3 withCallback = ImageUrlFactory.withCallbackModifier(padded, object);
                LayoutPolicy policy = ComposeUtils.createMeasurePolicy(composer, 0);
                int keyHash = NodeKeys.currentKeyHash(composer);
                LocalMap locals = UiComposerImpl.currentLocals(impl);
                Modifier3 materialized = ModifierMaterializer.materialize(composer, withCallback);
                Function0 factory = NodeSetters.CONSTRUCTOR;
                // Creating a node needs an applier; without one this reports the problem and
                // throws before any node is made.
                if (impl.nodeApplier == null) {
                    NodeKeys.reportInvalidApplier();
                    throw ThrowHelper.createAndThrow();
                }
                NodeFactory.createNode(composer, impl, factory);
                NodeUpdater.applyNode(composer, policy, locals, materialized, keyHash);
                int handlerChanged;
                // Decides whether the click lambda must be rebuilt from the clickHandler slot.
                // Slot 0x100 (changed): 0x100^0x180=0x80≤256, then (i3&0x180)==256 gives 1. Slot
                // 0x80 (same): 0x80^0x180=256≤256, giving 0. Slot 0 (unknown, also after a default
                // cleared it): 0x180>256, so composer.changed decides.
                if ((i3 & 0x380 ^ 0x180) <= 256 || !composer.changed(chipItem)) {
                    handlerChanged = 0;
                    if ((i3 & 0x180) == 256) {
                        handlerChanged = 1;
                    }
                } else {
                    handlerChanged = 1;
                }
                Object onClick = composer.rememberedValue();
                if (handlerChanged != 0 || onClick == EmptyMarker19.EMPTY) {
                    onClick = new ClickHandlerLambda(chipItem, 75);
                    composer.setRemembered(onClick);
                }
                // Only the themeState slot (i3 & 0xe) is forwarded. HighlightedText's other slots
                // arrive as 0 and are computed there.
                HighlightedText(composer, themeState, sideBySideStyle, (Function0) onClick, i3 & 0xe);
                // The chip row content is a memoized lambda capturing the theme, the handler
                // state, the content lambda and both styles.
                ChipRow.render(composer, base, LambdaMemo.remember(composer,
                        new ChipRowLambda(20, themeState, state, content2, inlineChipStyle, sideBySideStyle), -467231455));
                if (ComposerTracing.endGroupIsTracing(impl)) {
                    ComposerTracing.traceEnd(-1220603112);
                }
            } else {
                composer.skipGroup();
            }
            // The normal path closes the restart group here and registers the restart lambda with
            // key 122.
            end = composer.endRestartGroup();
            if (end == null) {
                return;
            }
            key = 122;
        }
        // The restart lambda captures the resolved values, with defaults already substituted,
        // together with the original i, i2 and the exit key.
        end.updateBlock = new ComposeContentLambda3(inlineChipStyle, chipItem, content2, modifier4, themeState, i2, i, key);
    }

    /** Rounded button with a text label; its background changes while pressed. */
    public static final void ActionButton(UiComposer composer, ButtonStyle buttonStyle, String text, Function0 onClick, int i) {
        // Slots in i: buttonStyle 0xe, onClick 0x70, text 0x380.
        composer.startRestartGroup(1029076516);
        int i1;
        if ((i & 6) == 0) {
            i1 = HashUtils3.objectChangeFlags(composer, buttonStyle) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= ComposeChangeBits.functionChangeBits(composer, onClick);
        }
        if ((i & 0x180) == 0) {
            i1 |= ComposeChangeBits.stringChangeBits(composer, text);
        }
        // The mask 0x93 keeps bit 0 and the low bit of each of the three slots; 146 is 0x92, that
        // same set of low bits with bit 0 clear. The result is passed to shouldRecompose along
        // with i1.
        if (CollectionUtils4.shouldRecompose(composer, i1, CollectionUtils4.bitsDiffer(i1 & 0x93, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1139188361);
            }
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // One remembered press source feeds both the pressed-state read and the clickable
            // modifier, so the background switches to Colors.pressedVariant only while this button
            // is pressed.
            PressSource pressSource = (PressSource) RememberHelpers.rememberSource(composer, remembered, empty);
            long color = HashUtils3.booleanValue(PressStates.collectPressed(pressSource, composer))
                    ? Colors.pressedVariant(buttonStyle.backgroundColor)
                    : buttonStyle.backgroundColor;
            Alignment alignment = Alignments.CENTER;
            Modifier3 background = Backgrounds.withBackground(PaddingModifiers.fillSize(Modifiers.ROOT),
                    Shapes.rounded(buttonStyle.cornerRadius), color);
            Object remembered1 = composer.rememberedValue();
            Modifier3 withRemembered = ImageUrlFactory.withRememberedModifier(background,
                    remembered1 == empty ? ChampionFlowHelper.rememberNew(composer, 432) : remembered1, false);
            // The click lambda is recreated only when the onClick slot reports a change or nothing
            // was cached.
            boolean clickChanged = RememberHelpers.isFunctionChanged(i1);
            Object remembered2 = composer.rememberedValue();
            Modifier3 padded = PaddingModifiers.padding(Clickables.clickable(pressSource, withRemembered,
                    (Function0) (clickChanged || remembered2 == empty ? NodeHelpers.rememberClick(composer, onClick, 1198) : remembered2)),
                    10.0F);
            LayoutPolicy policy = BoxLayouts.boxPolicy(alignment, false);
            int keyHash = NodeHelpers.keyHash(composer);
            UiComposerImpl impl = (UiComposerImpl) composer;
            LocalMap locals = UiComposerImpl.currentLocals(impl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, padded);
            Function0 factory = NodeSetters.CONSTRUCTOR;
            if (impl.nodeApplier == null) {
                NodeKeys.reportInvalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeFactory.createNode(composer, impl, factory);
            NodeUpdater.applyNode(composer, policy, locals, materialized, keyHash);
            // i1 >> 6 moves the text slot from 0x380 down to 0xe for the label call.
            TextViews.label(composer, null, TextStyling.create(buttonStyle.labelFont, buttonStyle.labelColor), text, 1,
                    FlagBits.shiftedText(i1 >> 6), 954);
            if (ComposerTracing.endNodeIsTracing(impl, true)) {
                ComposerTracing.traceEnd(-529977660);
            }
        } else {
            composer.skipGroup();
        }
        RestartScope end = composer.endRestartGroup();
        if (end != null) {
            // The restart lambda keeps the original i, not the computed i1.
            end.updateBlock = new ButtonRestartLambda(buttonStyle, onClick, text, i, 35);
        }
    }

    /** Header text in which the first occurrence of the highlight is drawn emphasized. */
    public static final void HighlightedText(UiComposer composer, ThemeState themeState, SideBySideStyle style, Function0 onClick, int i) {
        // Slots in i: themeState 0xe, style 0x70, onClick 0x380.
        composer.startRestartGroup(-106583594);
        int i1;
        if ((i & 6) == 0) {
            i1 = HashUtils3.objectChangeFlags(composer, themeState) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= HashUtils3.instanceChangeFlags(composer, style);
        }
        if ((i & 0x180) == 0) {
            i1 |= HashUtils3.functionChangeFlags(composer, onClick);
        }
        if (CollectionUtils4.shouldRecompose(composer, i1, CollectionUtils4.bitsDiffer(i1 & 0x93, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-579243277);
            }
            String text = themeState.text;
            String highlight = themeState.highlight;
            long highlightColor = style.highlightColor;
            // The styled text is keyed on text, highlight and highlightColor, and any change among
            // them rebuilds it.
            boolean changed = ImageUrlFactory.changedLong(composer, highlightColor, CollectionUtils4.changedPair(composer, text, highlight));
            Object remembered = composer.rememberedValue();
            if (changed || remembered == EmptyMarker19.EMPTY) {
                // Only the first match gets the span. For text "Best team" and highlight "team",
                // start is 5 and the emphasis span covers [5, 9).
                int start = Strings.indexOf(text, highlight, 0, false);
                TextBuilder builder = RememberHelpers.newBuilder(text);
                int length = highlight.length();
                // An empty highlight would match at index 0, so the length check prevents a
                // zero-width span; a missing highlight (start -1) leaves the text plain.
                if (length > 0 && start >= 0) {
                    TextWeight weight = TextWeight.EMPHASIS;
                    long unsetSize = TextUnits.UNSET;
                    long unsetColor = Colors.UNSET;
                    builder.addStyle(new SpanStyling(null, null, null, null, weight, null, null, null, null, null, highlightColor,
                            unsetSize, unsetSize, unsetColor), start, length + start);
                }
                remembered = ComposeUtils.rememberBuilt(composer, builder);
            }
            StyledText styledText = (StyledText) remembered;
            TextStyling textStyle = TextStyling.createBody(style.bodyFont, style.bodyColor);
            BaseModifier base = Modifiers.ROOT;
            boolean themeChanged = RememberHelpers.hasFlag(i1, 4);
            Object remembered1 = composer.rememberedValue();
            Modifier3 withSemantics = ImageUrlFactory.withRememberedModifier(base,
                    themeChanged || remembered1 == EmptyMarker19.EMPTY ? SemanticsHelpers.rememberSemantics(composer, themeState, 62) : remembered1,
                    false);
            // Like the semantics modifier above, the click modifier's lambda is reused from the
            // slot unless the flag check reports a change or nothing was cached.
            boolean clickChanged = ModifierHelpers.isClickChanged(i1);
            Object remembered2 = composer.rememberedValue();
            TextViews.annotated(composer,
                    PaddingModifiers.paddingEach(ImageUrlFactory.withClickModifier(withSemantics,
                            clickChanged || remembered2 == EmptyMarker19.EMPTY ? ComposeUtils.rememberClickLambda(composer, onClick, 1199) : remembered2),
                            28.0F, 8.0F, 28.0F, 24.0F),
                    styledText, textStyle);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(350841985);
            }
        } else {
            composer.skipGroup();
        }
        RestartScope end = composer.endRestartGroup();
        if (end != null) {
            // The restart lambda passes the original i with the same arguments.
            end.updateBlock = new HeaderRestartLambda(i, 62, style, themeState, onClick);
        }
    }

    /** Titled panel with the given content, a divider and an optional action button. */
    public static final void ChipPanel(UiComposer composer, PanelHeader header, SideBySideStyle style, String buttonText,
            Function0 onButtonClick, UiBlock content, float width, int i) {
        // Slots in i: header 0xe, style 0x70, buttonText 0x380, width 0x1c00, onButtonClick
        // 0xe000, content 0x70000.
        composer.startRestartGroup(-1688067617);
        int i1;
        if ((i & 6) == 0) {
            i1 = HashUtils3.objectChangeFlags(composer, header) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= HashUtils3.instanceChangeFlags(composer, style);
        }
        if ((i & 0x180) == 0) {
            i1 |= ComposeChangeBits.stringChangeBits(composer, buttonText);
        }
        if ((i & 0xc00) == 0) {
            i1 |= RememberHelpers.floatChangeFlags(composer, width);
        }
        if ((i & 0x6000) == 0) {
            i1 |= HashUtils3.lambdaChangeFlagsB(composer, onButtonClick);
        }
        if ((0x30000 & i) == 0) {
            i1 |= ComposeChangeBits.contentChangeBits(composer, content);
        }
        // 74898 is 0x12492, the low bit of each of the six slots with bit 0 clear; mask 0x12493
        // selects those bits plus bit 0.
        if (CollectionUtils4.shouldRecompose(composer, i1, CollectionUtils4.bitsDiffer(0x12493 & i1, 74898))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(184791556);
            }
            PanelStyle panelStyle = style.panelStyle;
            ModifierCompanion companion = Modifier3.Companion;
            Modifier3 sized = Modifiers.width(companion, width);
            VerticalArrangement arrangement = Arrangements.TOP;
            HorizontalAlign alignment = Alignments.START;
            LayoutPolicy policy = Columns.columnPolicy(arrangement, composer, alignment, 0);
            int keyHash = ImageUrlFactory.toKeyHash(NodeKeys.currentKey(composer));
            UiComposerImpl impl = (UiComposerImpl) composer;
            LocalMap locals = UiComposerImpl.currentLocals(impl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, sized);
            Function0 factory = NodeSetters.CONSTRUCTOR;
            if (impl.nodeApplier == null) {
                NodeKeys.reportInvalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeFactory.createNode(composer, impl, factory);
            // setPolicy, setLocals, setKeyHash and setModifier are the setter blocks obtained
            // while applying the outer column. The body and inner columns below reuse them with
            // their own values.
            UiBlock setPolicy = NodeSetters.SET_POLICY;
            UiBlock setLocals = ImageUrlFactory.applyPolicy(composer, policy, setPolicy);
            UiBlock setKeyHash = ComposeChangeBits.applyLocals(composer, locals, setLocals, keyHash);
            Function1 hashUpdate = NodeSetters.HASH_UPDATE;
            UiBlock setModifier = NodeHelpers.applyModifier(composer, materialized, hashUpdate);
            String title = header.title;
            TextStyling titleStyle = TextStyling.create(panelStyle.titleFont, panelStyle.titleColor);
            // The title is emitted inside the outer column, so it sits above the filled body.
            TextViews.title(composer, PaddingModifiers.paddingEach(companion, 16.0F, 0.0F, 0.0F, 12.0F), titleStyle, title);
            BaseModifier base = Modifiers.ROOT;
            Modifier3 clipped = ModifierHelpers.clipTo(base, panelStyle.shape);
            long backgroundColor = panelStyle.backgroundColor;
            ShapeSpec rect = RectangleShapes.RECT;
            Modifier3 filled = Fills.fill(clipped, rect, backgroundColor);
            // Panel body column
            LayoutPolicy bodyPolicy = Columns.columnPolicy(arrangement, composer, alignment, 0);
            int bodyKeyHash = NodeHelpers.keyHash(composer);
            LocalMap bodyLocals = UiComposerImpl.currentLocals(impl);
            Modifier3 bodyModifier = ModifierMaterializer.materialize(composer, filled);
            NodeFactory.createNode(composer, impl, factory);
            NodeUpdater.setProperty(composer, bodyPolicy, setPolicy);
            NodeUpdater.setProperty(composer, bodyLocals, setLocals);
            NodeHelpers.applyKeyHash(composer, hashUpdate, setKeyHash, bodyKeyHash);
            NodeUpdater.setProperty(composer, bodyModifier, setModifier);
            // Inner column holding the content
            Modifier3 fullWidth = PaddingModifiers.fillWidth(base);
            LayoutPolicy innerPolicy = Columns.columnPolicy(arrangement, composer, alignment, 0);
            int innerKeyHash = NodeHelpers.keyHash(composer);
            LocalMap innerLocals = UiComposerImpl.currentLocals(impl);
            Modifier3 innerModifier = ModifierMaterializer.materialize(composer, fullWidth);
            NodeFactory.createNode(composer, impl, factory);
            NodeUpdater.setProperty(composer, innerPolicy, setPolicy);
            NodeUpdater.setProperty(composer, innerLocals, setLocals);
            NodeHelpers.applyKeyHash(composer, hashUpdate, setKeyHash, innerKeyHash);
            NodeUpdater.setProperty(composer, innerModifier, setModifier);
            // i1 >> 15 moves the content slot (0x70000) to the low bits expected by invokeContent.
            NodeHelpers.invokeContent(composer, content, i1 >> 15);
            // This closes only the inner column, so the divider and the optional button follow the
            // content.
            UiComposerImpl.endNodeScope(impl, true);
            // The divider is a full-span spacer filled with dividerColor.
            BoxLayouts.spacer(composer, Fills.fill(Modifiers.fullSpan(base), rect, panelStyle.dividerColor), 0);
            // A null buttonText draws no button. The two distinct replace-group keys keep the
            // with-button and without-button layouts apart.
            if (buttonText != null) {
                composer.beginReplaceGroup(1937433904);
                // Flags for ActionButton: buttonText keeps its 0x380 slot, which is also
                // ActionButton's text slot, and onButtonClick moves from 0x6000 to 0x30 via >> 9.
                // The style slot is passed as 0, so ActionButton checks it itself.
                ActionButton(composer, style.buttonStyle, buttonText, onButtonClick, i1 & 0x380 | i1 >> 9 & 0x70);
            } else {
                composer.beginReplaceGroup(1937525199);
            }
            if (ComposeChangeBits.endNodeAndCheck(impl, true)) {
                ComposerTracing.traceEnd(1584257607);
            }
        } else {
            composer.skipGroup();
        }
        RestartScope end = composer.endRestartGroup();
        if (end != null) {
            // The restart lambda stores every argument and the original i.
            end.updateBlock = new PanelRestartLambda(header, style, buttonText, onButtonClick, content, width, i);
        }
    }
}
