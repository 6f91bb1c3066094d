/*
 * Renders a collapsible code card with the Compose runtime. renderCollapsible keeps a saveable
 * expanded flag, seeded from the style, and hands it with a setter to renderContent. renderContent
 * draws a clipped, bordered box whose size change animates, holding a header, an optional
 * height-limited body and, only while collapsed, a footer. renderHeader shows the language and the
 * run, expand and action buttons built by renderToggleButton, and renderFooter shows a line count
 * and an optional action button. Each function builds a change bit mask from parameterMask, runs
 * or skips its body, then registers a restart lambda that re-invokes it with the same arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static render functions. No state lives in fields; all state is kept by the composer.
 */
public abstract class CollapsibleBlock {
    /**
     * Exposes BoxedIntegers.SHARED_INTEGER under this class.
     */
    public static final Integer SHARED_INTEGER = BoxedIntegers.SHARED_INTEGER;

    /**
     * parameterMask carries bits per argument telling whether its change state is already settled:
     * code at 0x6, style at 0x30, listener at 0x180, modifier at 0xc00. defaultsMask marks
     * arguments to replace with defaults: 2 for style, 4 for listener, 8 for modifier.
     */
    public static final void renderCollapsible(UiComposer composer, Modifier3 modifier, Listener listener, BlockStyle style,
            CodeContent code, int parameterMask, int defaultsMask) {
        // The current copies start as the passed arguments and may be swapped for defaults below;
        // the restart lambda captures these resolved values.
        Modifier3 currentModifier = modifier;
        Listener currentListener = listener;
        BlockStyle currentStyle = style;
        composer.startRestartGroup(-1406141271);
        int dirty;
        // When the caller has not settled code's change state, instanceFlag4 asks the composer and
        // ORs the result into the caller's bits.
        if ((parameterMask & 6) == 0) {
            dirty = FlagSupport.instanceFlag4(composer, code) | parameterMask;
        } else {
            dirty = parameterMask;
        }
        // For style, 32 means changed and 16 means unchanged. A defaulted style always counts as
        // unchanged because its value is replaced later. Example: style passed and
        // composer.changed(style) false gives flag 16.
        if ((parameterMask & 0x30) == 0) {
            int flag;
            if ((defaultsMask & 2) == 0) {
                boolean changed = composer.changed(style);
                flag = 32;
                if (!changed) {
                    flag = 16;
                }
            } else {
                flag = 16;
            }
            dirty |= flag;
        }
        // The listener uses the same scheme one slot higher: 256 for changed, 128 for unchanged or
        // defaulted.
        if ((parameterMask & 0x180) == 0) {
            int flag;
            if ((defaultsMask & 4) == 0) {
                boolean changed = composer.changed(listener);
                flag = 256;
                if (!changed) {
                    flag = 128;
                }
            } else {
                flag = 128;
            }
            dirty |= flag;
        }
        // A defaulted modifier sets both of its bits (0xc00) without asking the composer, since
        // its value will be the constant EMPTY.
        int modifierDefault = defaultsMask & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((parameterMask & 0xc00) == 0) {
            dirty |= DirtySupport.changedFlag2048(composer, modifier);
        }
        boolean forceRemember = true;
        // Only the bits under 0x493 are compared with 1170. shouldExecute combines that result
        // with the composer to decide whether the body runs or the whole group is skipped to its
        // end.
        if (SkipHelpers.shouldExecute(composer, dirty, SkipHelpers.differs(dirty & 0x493, 1170))) {
            composer.startDefaults();
            // With bit value 1 set in parameterMask and valid defaults, skipDefaults handles the
            // mask. The listener bits are cleared again when the listener is defaulted, so no
            // stale change flag is passed on.
            if ((parameterMask & 1) != 0 && !composer.getDefaultsInvalid()) {
                dirty = DefaultsHelpers.skipDefaults(composer, defaultsMask, dirty);
                if ((defaultsMask & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                // Otherwise each defaulted argument receives its default value and its change bits
                // are cleared, so children see it as settled rather than changed.
                if ((defaultsMask & 2) != 0) {
                    currentStyle = BlockStyle.DEFAULT;
                    dirty &= ~0x70;
                }
                if ((defaultsMask & 4) != 0) {
                    currentListener = ListenerDefaults.DEFAULT_IMPL;
                    dirty &= ~0x380;
                }
                if (modifierDefault != 0) {
                    currentModifier = Modifier3.EMPTY;
                }
            }
            if (ComposeHelpers.finishDefaults(composer)) {
                Tracing.begin(1322213603);
            }
            // The constant true and the style's defaultCollapsed are handed to rememberSaveable as
            // its inputs, next to the initializer.
            Object[] inputs = {true, currentStyle.defaultCollapsed};
            // Java binds & before ^, so the style counts as changed in two cases. Either its bits
            // already read 32, or they are unsettled (XOR with 0x30 gives more than 32) and
            // composer.changed reports a change. changedBoolean(true) is ORed in as well.
            boolean styleChanged = composer.changedBoolean(true) | (((dirty & 0x70 ^ 0x30) <= 32 || !composer.changed(currentStyle)) && (dirty & 0x30) != 32 ? false : forceRemember);
            Object initializer = composer.rememberedValue();
            // The initializer is rebuilt from the current style when the style changed or nothing
            // was remembered yet. It is stored so that later passes reuse it.
            if (styleChanged || initializer == EmptyMarker.EMPTY) {
                initializer = new ExpandStateLambda(currentStyle, 24);
                composer.updateRememberedValue(initializer);
            }
            MutableState expandedState = StateHelpers.rememberSaveable(composer, initializer, inputs, 0);
            // expanded is read from the saved state in this group and passed down as a plain
            // boolean.
            boolean expanded = FlagSupport.isTrue(expandedState);
            boolean stateChanged = composer.changed(expandedState);
            Object rememberedToggle = composer.rememberedValue();
            // The setter from rememberSetter is reused unless the state object itself changed or
            // none is remembered. Its result becomes the onToggle that the header calls.
            Function1 onToggle = (Function1) (stateChanged || rememberedToggle == EmptyMarker.EMPTY ? ComposeHelpers.rememberSetter(composer, expandedState, 338) : rememberedToggle);
            // Shifting by 6 moves the style bits 0x70 to 0x1c00, listener 0x380 to 0xe000 and
            // modifier 0x1c00 to 0x70000, matching renderContent's slots. Code keeps its 0xe bits.
            // renderContent gets defaultsMask 0 because every default is already resolved here.
            int shifted = dirty << 6;
            renderContent(composer, currentModifier, currentListener, currentStyle, code, onToggle, DirtySupport.combine(shifted, dirty & 0xe | shifted & 0x1c00), 0, expanded);
            if (Tracing.isActive()) {
                Tracing.end(-18898423);
            }
        } else {
            // With nothing changed, the earlier output stays and none of the values above are
            // recomputed.
            composer.skipToGroupEnd();
        }
        // If endRestartGroup returns a scope, its updateBlock lets the runtime re-invoke this
        // function alone with the captured arguments and masks.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CollapsibleRestartLambda(currentModifier, currentListener, currentStyle, code, defaultsMask, parameterMask, 27);
        }
    }

    /**
     * Its slots are code 0xe, expanded 0x70, onToggle 0x380, style 0x1c00, listener 0xe000 and
     * modifier 0x70000. defaultsMask bits 8, 0x10 and 0x20 default the style, listener and
     * modifier.
     */
    public static final void renderContent(UiComposer composer, Modifier3 modifier, Listener listener, BlockStyle style,
            CodeContent code, Function1 onToggle, int parameterMask, int defaultsMask, boolean expanded) {
        Modifier3 currentModifier = modifier;
        Listener currentListener = listener;
        BlockStyle currentStyle = style;
        // maxHeight stays 0 unless the body is collapsed with a positive maxCollapsedHeight; it is
        // only read when that limit applies.
        float maxHeight = 0.0F;
        // onToggle must be non-null, and this is checked before any group opens.
        Checks.checkNotNull(onToggle);
        composer.startRestartGroup(-2116230638);
        int dirty;
        if ((parameterMask & 6) == 0) {
            dirty = FlagSupport.instanceFlag4(composer, code) | parameterMask;
        } else {
            dirty = parameterMask;
        }
        if ((parameterMask & 0x30) == 0) {
            dirty |= ComposeSupport.flag32(composer, expanded);
        }
        if ((parameterMask & 0x180) == 0) {
            dirty |= FlagSupport.instanceFlag256(composer, onToggle);
        }
        if ((parameterMask & 0xc00) == 0) {
            int flag;
            if ((defaultsMask & 8) == 0) {
                boolean changed = composer.changed(style);
                flag = 2048;
                if (!changed) {
                    flag = 1024;
                }
            } else {
                flag = 1024;
            }
            dirty |= flag;
        }
        if ((parameterMask & 0x6000) == 0) {
            int flag;
            if ((defaultsMask & 0x10) == 0) {
                boolean changed = composer.changed(listener);
                flag = 16384;
                if (!changed) {
                    flag = 8192;
                }
            } else {
                flag = 8192;
            }
            dirty |= flag;
        }
        int modifierDefault = defaultsMask & 0x20;
        // 196608 is 0x30000, both modifier bits set, and it is used directly when the modifier is
        // defaulted.
        int modifierFlag = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & parameterMask) == 0) {
                modifierFlag = DirtySupport.changedFlag131072(composer, modifier);
                dirty |= modifierFlag;
            }
        } else {
            dirty |= modifierFlag;
        }
        // Here the skip test is left to contentDiffers, which gets the full mask.
        if (SkipHelpers.shouldExecute(composer, dirty, DirtySupport.contentDiffers(dirty))) {
            composer.startDefaults();
            if ((parameterMask & 1) != 0 && !composer.getDefaultsInvalid()) {
                dirty = ComposeSupport.skipDefaults(composer, defaultsMask, dirty);
                if ((defaultsMask & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if ((defaultsMask & 8) != 0) {
                    currentStyle = BlockStyle.DEFAULT;
                    dirty &= ~0x1c00;
                }
                if ((defaultsMask & 0x10) != 0) {
                    currentListener = ListenerDefaults.DEFAULT_IMPL;
                    dirty &= ~0xe000;
                }
                if (modifierDefault != 0) {
                    currentModifier = Modifier3.EMPTY;
                }
            }
            if (ComposeHelpers.finishDefaults(composer)) {
                Tracing.begin(35724313);
            }
            composer.startReplaceGroup(2116865049);
            // The card style comes from a composition local; the header, footer and text styles
            // all come out of it.
            CompositionLocalKey styleKey = CodeCardStyleLocal.LOCAL;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            CodeCardStyle cardStyle = (CodeCardStyle) CompositionLocals.consume(styleKey, composerImpl);
            UiComposerImpl group = LayoutHelpers.currentImpl(composer, false);
            if (cardStyle == null) {
                // No style provided by the composition: remember a default one.
                Object rememberedStyle = LayoutHelpers.startAndRemember(composer, 1198318954);
                if (rememberedStyle == EmptyMarker.EMPTY) {
                    // The fallback style is built once and stored, so later passes find it already
                    // remembered.
                    rememberedStyle = new CodeCardStyle(null, null, null, null, null, 0.0F, 0.0F, 127, 0L);
                    composerImpl.updateValue(rememberedStyle);
                }
                cardStyle = (CodeCardStyle) rememberedStyle;
            } else {
                // When a style is provided, an empty replace group keeps the group structure
                // parallel to the other branch.
                composer.startReplaceGroup(2116864006);
            }
            UiComposerImpl.endGroup(group, false);
            // heightState survives across passes and is captured by the layout callback built
            // below.
            MutableState heightState = StateFactory.rememberState(composer);
            CornerShape shape = Shapes.defaultShape();
            // A border of width 1 in the card's borderColor is added only when that width compares
            // above zero; otherwise the clip stands alone.
            Modifier3 borderModifier = DpCompare.compare(1.0F, 0.0F) > 0 ? BorderModifiers.border(Modifier3.EMPTY, shape, 1.0F, cardStyle.borderColor) : Modifier3.EMPTY;
            // The caller's modifier comes first, then the clip to the shape and the border, so the
            // background added next is clipped to the same shape.
            Modifier3 clipped = ClipModifiers.clip(currentModifier, shape).then(borderModifier);
            CodeTextStyle textStyle = cardStyle.textStyle;
            // animateContentSize makes the height change between collapsed and expanded animate
            // instead of jumping.
            Modifier3 animated = AnimationModifiers.animateContentSize(LayoutHelpers.background(clipped, textStyle.backgroundColor));
            boolean heightChanged = composer.changed(heightState);
            Object heightCallback = composer.rememberedValue();
            // The height callback is rebuilt only when heightState changes or nothing is
            // remembered, so the layout does not get a new lambda on every pass.
            if (heightChanged || heightCallback == EmptyMarker.EMPTY) {
                heightCallback = new StateLambda(heightState, 10);
                composer.updateRememberedValue(heightCallback);
            }
            Modifier3 contentModifier = LayoutHelpers.withCallback(animated, heightCallback);
            LayoutPolicy boxPolicy = ComposeHelpers.boxPolicy(composer, 0);
            int keyHash = LayoutHelpers.toHash(CompositeKeys.current(composer));
            LocalMap locals = UiComposerImpl.currentLocals(group);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, contentModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // Without an applier no node can be built, so this throws before anything is emitted.
            if (group.applier == null) {
                CompositeKeys.invalidApplier();
                throw Failures.createAndThrow();
            }
            // The outer box node is emitted, then its policy, locals, modifier and key hash are
            // applied together.
            NodeHelpers.createNode(composer, group, constructor);
            NodeUpdates.applyAll(composer, boxPolicy, locals, materialized, keyHash);
            composer.startReplaceGroup(546372100);
            CodeHeaderStyle headerStyle = cardStyle.headerStyle;
            boolean expandedChanged = ComposeSupport.expandedChanged(dirty);
            boolean toggleChanged = DirtySupport.toggleChanged(dirty) | expandedChanged;
            boolean listenerChanged;
            // This is the same test as the style check in renderCollapsible. The listener counts
            // as changed when its bits read 16384, or when they are unsettled and composer.changed
            // reports a change.
            if ((0xe000 & dirty ^ 0x6000) <= 16384 || !composer.changed(currentListener)) {
                listenerChanged = false;
                if ((dirty & 0x6000) == 16384) {
                    listenerChanged = true;
                }
            } else {
                listenerChanged = true;
            }
            boolean callbackChanged = toggleChanged | listenerChanged;
            Object rememberedCallback = composer.rememberedValue();
            // The header callback is rebuilt when expanded, onToggle or the listener changed, so
            // it never pairs an old expanded value with a newer setter.
            Function0 onHeaderToggle = (Function0) (callbackChanged || rememberedCallback == EmptyMarker.EMPTY ? CallbackHelpers.rememberToggle(composer, currentListener, onToggle, 68, expanded) : rememberedCallback);
            // Shifting by 3 moves the expanded bits 0x70 to 0x380 and the listener 0xe000 to
            // 0x70000, the slots renderHeader reads. The header is called with showToggle true and
            // showRun false.
            int shiftedDirty = dirty << 3;
            renderHeader(composer, currentListener, code, headerStyle, onHeaderToggle, shiftedDirty & 0x70000 | (dirty & 0xe | shiftedDirty & 0x380), expanded, true, false);
            UiComposerImpl.endGroup(group, false);
            // When collapsed with no positive height limit there is no body at all; only an empty
            // group is emitted, so the group structure stays consistent.
            if (!expanded && DpCompare.compare(textStyle.maxCollapsedHeight, 0.0F) <= 0) {
                composer.startReplaceGroup(548384186);
            } else {
                composer.startReplaceGroup(547095485);
                TextAppearance baseAppearance = textStyle.appearance;
                // Line height is the font size in sp times lineHeightMultiplier. For example, 14
                // sp with 1.5 gives 21 sp.
                TextAppearance appearance = TextAppearance.withLineHeight(baseAppearance, TextUnits.sp(TextUnitValues.rawValue(baseAppearance.spanStyle.fontSize) * textStyle.lineHeightMultiplier));
                int limitHeight;
                // The limit applies only when collapsed and maxCollapsedHeight is above zero; an
                // expanded body is never limited.
                if (!expanded) {
                    maxHeight = textStyle.maxCollapsedHeight;
                    int comparison = DpCompare.compare(maxHeight, 0.0F);
                    limitHeight = 1;
                    if (comparison <= 0) {
                        limitHeight = 0;
                    }
                } else {
                    limitHeight = 0;
                }
                // The body modifier sits in a mutable holder, so the remembered body lambda reads
                // whichever modifier this pass chose.
                ValueRef bodyModifier = RefFactory.create();
                SizeBase base = SizeModifiers.BASE;
                bodyModifier.element = base;
                if (limitHeight != 0) {
                    // A limited body gets a maximum height of maxCollapsedHeight and clips what
                    // overflows, then StateHelpers.scrollable wraps the result.
                    bodyModifier.element = ClipModifiers.clipToBounds(SizeModifiers.maxHeight(base, maxHeight));
                    composer.startReplaceGroup(547783623);
                    bodyModifier.element = StateHelpers.scrollable(composer, (Modifier3) bodyModifier.element, true);
                } else {
                    composer.startReplaceGroup(547863386);
                }
                UiComposerImpl.endGroup(group, false);
                // The body is remembered as a composable lambda that captures the modifier holder,
                // the text style, the block style, the code and the computed appearance.
                ComposableBlock body = ComposableLambdas.remember(composer, new CodeBodyLambda(18, bodyModifier, textStyle, currentStyle, code, appearance), -2075717394);
                // With a selectable style the body renders inside SelectionWrapper; otherwise it
                // is invoked directly.
                if (currentStyle.selectable) {
                    composer.startReplaceGroup(548289636);
                    SelectionWrapper.render(composer, null, ComposableLambdas.remember(composer, new WrapperLambda(body, 68), -588787824), 48, 1);
                } else {
                    composer.startReplaceGroup(548348443);
                    body.invoke(composer);
                }
                UiComposerImpl.endGroup(group, false);
            }
            UiComposerImpl.endGroup(group, false);
            composer.startReplaceGroup(548424858);
            // The footer appears only while collapsed, with the line count shown and its own
            // action hidden. dirty & 0xe00e passes just the code and listener bits, which
            // renderFooter reads at the same positions.
            if (!expanded) {
                composer.startReplaceGroup(548585159);
                renderFooter(composer, currentListener, code, cardStyle.footerStyle, dirty & 0xe00e, false, true);
            } else {
                composer.startReplaceGroup(548787930);
            }
            UiComposerImpl.endGroup(group, false);
            // Closes the box node and reports whether tracing must be ended.
            if (GroupHelpers.endNodeAndTrace(group, false, true)) {
                Tracing.end(-1212277782);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures the resolved values and both masks, so a restart redraws the card with
            // them.
            scope.updateBlock = new ContentRestartLambda(currentListener, currentStyle, code, onToggle, currentModifier, parameterMask, defaultsMask, 53, expanded);
        }
    }

    /**
     * Draws the footer column. Its slots are code 0x6, style 0x30, showAction 0x180, showLineCount
     * 0xc00 and listener 0x6000. It takes no defaults mask, so every argument must be supplied.
     */
    public static final void renderFooter(UiComposer composer, Listener listener, CodeContent code, CodeFooterStyle style,
            int parameterMask, boolean showAction, boolean showLineCount) {
        composer.startRestartGroup(-1818713862);
        int dirty;
        if ((parameterMask & 6) == 0) {
            dirty = FlagSupport.instanceFlag4(composer, code) | parameterMask;
        } else {
            dirty = parameterMask;
        }
        if ((parameterMask & 0x30) == 0) {
            dirty |= FlagSupport.instanceFlag32(composer, style);
        }
        if ((parameterMask & 0x180) == 0) {
            dirty |= ComposeSupport.flag256(composer, showAction);
        }
        if ((parameterMask & 0xc00) == 0) {
            dirty |= ComposeSupport.flag2048(composer, showLineCount);
        }
        if ((parameterMask & 0x6000) == 0) {
            dirty |= DirtySupport.changedFlag16384(composer, listener);
        }
        // Skipped when the masked bits of all five arguments show no change, the same kind of
        // comparison the other functions use.
        if (SkipHelpers.shouldExecute(composer, dirty, SkipHelpers.differs(dirty & 0x2493, 9362))) {
            if (Tracing.isActive()) {
                Tracing.begin(890582851);
            }
            ModifierCompanion empty = Modifier3.EMPTY;
            ColumnArrangement top = Arrangements.TOP;
            HorizontalAlign start = Alignments.START;
            // The outer column stacks the divider above the padded inner column, arranged from the
            // top and aligned to the start.
            LayoutPolicy columnPolicy = ColumnPolicies.column(top, composer, start, 0);
            int keyHash = LayoutHelpers.toHash(CompositeKeys.current(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalMap locals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, empty);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                CompositeKeys.invalidApplier();
                throw Failures.createAndThrow();
            }
            NodeHelpers.createNode(composer, composerImpl, constructor);
            NodeSetter policySetter = NodeSetters.POLICY_SETTER;
            // These setters are chained and reused for the inner column below instead of being
            // fetched again.
            NodeSetter localsSetter = LayoutHelpers.applyPolicy(composer, columnPolicy, policySetter);
            NodeSetter hashSetter = DirtySupport.applyLocals(composer, locals, localsSetter, keyHash);
            Function1 keyHashUpdate = NodeSetters.KEY_HASH_UPDATE;
            NodeSetter modifierSetter = GroupHelpers.applyKeyHash(composer, materialized, keyHashUpdate);
            float dividerHeight;
            // A divider spacer in dividerColor is drawn only when showDivider is set and
            // dividerHeight is above zero.
            if (style.showDivider && ModifierHelpers.compareToZero(dividerHeight = style.dividerHeight) > 0) {
                GroupHelpers.colorSpacer(composer, SizeModifiers.height(GroupStarts.startWithBase(composer, 1682157668), dividerHeight), 0, style.dividerColor);
            } else {
                composer.startReplaceGroup(1682294130);
            }
            Object interactions = RememberHelpers.endAndRemember(composer, composerImpl, false);
            Object emptyValue = EmptyMarker.EMPTY;
            PressStates.collectPressed((Interactions) ComposeSupport.rememberIfEmpty(composer, interactions, emptyValue), composer, 6);
            composer.startReplaceGroup(1682974549);
            UiComposerImpl.endGroup(composerImpl, false);
            SizeBase base = SizeModifiers.BASE;
            long backgroundColor = style.backgroundColor;
            BoxShape rectangle = RectShapes.RECTANGLE;
            // The inner column gets the footer background as a rectangle, then horizontal and
            // vertical padding from the style.
            Modifier3 innerModifier = PaddingModifiers.padding(BackgroundModifiers.background(base, rectangle, backgroundColor), style.paddingHorizontal, style.paddingVertical);
            LayoutPolicy innerPolicy = ColumnPolicies.column(top, composer, start, 0);
            int innerHash = GroupHelpers.compositeKey(composer);
            LocalMap innerLocals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier);
            NodeHelpers.createNode(composer, composerImpl, constructor);
            NodeUpdates.set(composer, innerPolicy, policySetter);
            NodeUpdates.set(composer, innerLocals, localsSetter);
            GroupHelpers.setKeyHash(composer, keyHashUpdate, hashSetter, innerHash);
            NodeUpdates.set(composer, innerMaterialized, modifierSetter);
            if (showLineCount) {
                composer.startReplaceGroup(1027646631);
                String text = code.code;
                // Number of lines = number of line breaks + 1.
                int lineCount = 0;
                // Only '\n' counts as a break. So "a\nb\nc" gives 2 breaks and 3 lines, and an
                // empty string still reports 1.
                for (int index = 0; index < text.length(); index++) {
                    if (text.charAt(index) == '\n') {
                        lineCount++;
                    }
                }
                lineCount++;
                // The count serves both as the plural selector and as the format argument, so the
                // wording agrees in number with the value shown.
                String label = StringResources.plural(composer, ComposeHelpers.formatArgs(lineCount), R.plurals.meta_ai_code_lines_hidden, lineCount);
                TextAppearance appearance = style.lineCountAppearance;
                long lineCountColor = style.lineCountColor;
                TextRenderers.renderLabel(composer, TextAppearance.mergeColor(appearance, appearance.spanStyle.fontFamily, lineCountColor), label);
            } else {
                composer.startReplaceGroup(1028128092);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            if (showAction) {
                composer.startReplaceGroup(1028198710);
                composer.startReplaceGroup(-243927197);
                String actionLabel = StringResources.string(composer, 2131965001);
                UiComposerImpl.endGroup(composerImpl, false);
                composer.startReplaceGroup(1028616497);
                MutableInteractions actionInteractions = (MutableInteractions) NodeSupport.rememberInteractions(composer, emptyValue);
                // The button uses ColorAdjust.pressed(pressedColor) while its interactions report
                // a press, and buttonColor otherwise.
                long buttonColor = FlagSupport.isTrue(PressStates.collectPressed(actionInteractions, composer, 6)) ? ColorAdjust.pressed(style.pressedColor) : style.buttonColor;
                CornerShape buttonShape = Shapes.rounded(style.buttonCornerRadius);
                TextAppearance buttonAppearance = style.buttonAppearance;
                long textColor = style.buttonTextColor;
                TextAppearance coloredAppearance = TextAppearance.mergeColor(buttonAppearance, buttonAppearance.spanStyle.fontFamily, textColor);
                Modifier3 buttonBackground = ModifierHelpers.background(base, buttonShape, rectangle, buttonColor);
                boolean listenerChanged = ComposeSupport.maskedChanged(dirty & 0xe000);
                // The click lambda is rebuilt when the listener or code bits report a change, so
                // it always acts on the current pair.
                boolean callbackChanged = DirtyChecks.codeChanged(dirty) | listenerChanged;
                Object onClick = composer.rememberedValue();
                if (callbackChanged || onClick == emptyValue) {
                    onClick = new ClickLambda(26, listener, code);
                    composer.updateRememberedValue(onClick);
                }
                // The clickable area covers the rounded background inside the padding, and the
                // label is drawn in buttonTextColor.
                TextRenderers.renderText(composer, PaddingModifiers.padding(ModifierHelpers.clickable(actionInteractions, buttonBackground, onClick), style.buttonPaddingHorizontal, style.buttonPaddingVertical), coloredAppearance, actionLabel);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(1029742076);
            }
            // Closes the column nodes opened above and ends tracing if it was started.
            if (NodeSupport.endNodeAndTrace(composerImpl, false)) {
                Tracing.end(-233588183);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda repeats the footer with the same style, listener, code, mask and
            // flags.
            scope.updateBlock = new FooterRestartLambda(style, listener, code, parameterMask, 7, showLineCount, showAction);
        }
    }

    /**
     * Draws the header row. Its slots are code 0x6, style 0x30, expanded 0x180, showToggle 0xc00,
     * showRun 0x6000, listener 0x30000 and onToggle 0x180000.
     */
    public static final void renderHeader(UiComposer composer, Listener listener, CodeContent code, CodeHeaderStyle style,
            Function0 onToggle, int parameterMask, boolean expanded, boolean showToggle, boolean showRun) {
        composer.startRestartGroup(1140216510);
        int dirty;
        if ((parameterMask & 6) == 0) {
            dirty = FlagSupport.instanceFlag4(composer, code) | parameterMask;
        } else {
            dirty = parameterMask;
        }
        if ((parameterMask & 0x30) == 0) {
            dirty |= FlagSupport.instanceFlag32(composer, style);
        }
        if ((parameterMask & 0x180) == 0) {
            dirty |= ComposeSupport.flag256(composer, expanded);
        }
        if ((parameterMask & 0xc00) == 0) {
            dirty |= ComposeSupport.flag2048(composer, showToggle);
        }
        if ((parameterMask & 0x6000) == 0) {
            dirty |= ComposeSupport.flag16384(composer, showRun);
        }
        if ((0x30000 & parameterMask) == 0) {
            dirty |= DirtySupport.changedFlag131072(composer, listener);
        }
        if ((0x180000 & parameterMask) == 0) {
            dirty |= DirtySupport.instanceFlag1048576(composer, onToggle);
        }
        if (SkipHelpers.shouldExecute(composer, dirty, SkipHelpers.differs(0x92493 & dirty, 599186))) {
            if (Tracing.isActive()) {
                Tracing.begin(374204366);
            }
            CompositionLocalKey contentKey = ContentLocal.LOCAL;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            CompositionLocals.consume(contentKey, composerImpl);
            // buttonState is remembered once and captured by the click lambdas of the run, expand
            // and action buttons.
            MutableState buttonState = StateFactory.rememberState(composer);
            ModifierCompanion empty = Modifier3.EMPTY;
            LayoutPolicy boxPolicy = ComposeHelpers.boxPolicy(composer, 0);
            int keyHash = LayoutHelpers.toHash(CompositeKeys.current(composer));
            LocalMap locals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, empty);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                CompositeKeys.invalidApplier();
                throw Failures.createAndThrow();
            }
            NodeHelpers.createNode(composer, composerImpl, constructor);
            NodeSetter policySetter = NodeSetters.POLICY_SETTER;
            NodeSetter localsSetter = LayoutHelpers.applyPolicy(composer, boxPolicy, policySetter);
            NodeSetter hashSetter = DirtySupport.applyLocals(composer, locals, localsSetter, keyHash);
            Function1 keyHashUpdate = NodeSetters.KEY_HASH_UPDATE;
            NodeSetter modifierSetter = GroupHelpers.applyKeyHash(composer, materialized, keyHashUpdate);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowArrangement rowStart = Arrangements.START;
            SizeBase base = SizeModifiers.BASE;
            long headerBackground = style.backgroundColor;
            BoxShape rectangle = RectShapes.RECTANGLE;
            // The row gets the header background and 10 of padding on every side, with its
            // children centred vertically.
            Modifier3 rowModifier = NodeSupport.paddingAll(BackgroundModifiers.background(base, rectangle, headerBackground), 10.0F);
            LayoutPolicy rowPolicy = RowPolicies.row(rowStart, composer, centerVertically);
            int rowHash = GroupHelpers.compositeKey(composer);
            LocalMap rowLocals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeHelpers.createNode(composer, composerImpl, constructor);
            NodeUpdates.set(composer, rowPolicy, policySetter);
            NodeUpdates.set(composer, rowLocals, localsSetter);
            GroupHelpers.setKeyHash(composer, keyHashUpdate, hashSetter, rowHash);
            RowContent row = LayoutHelpers.rowScope(composer, rowMaterialized, modifierSetter);
            String language = code.language;
            // A non-empty language is drawn as weighted text, and an empty one is replaced by a
            // weighted spacer. Either way the buttons are pushed to the row's end.
            if (language.length() > 0) {
                composer.startReplaceGroup(419110175);
                TextAppearance appearance = style.languageAppearance;
                TextAppearance coloredAppearance = TextAppearance.mergeColor(appearance, appearance.spanStyle.fontFamily, style.languageColor);
                TextRenderers.renderText(composer, row.weighted(empty), coloredAppearance, language);
            } else {
                composer.startReplaceGroup(419405202);
                RowHelpers.weightedSpacer(row, composer, empty);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // The buttons share a nested row with spaced arrangement, separate from the language
            // label.
            LayoutPolicy buttonsPolicy = RowHelpers.rowPolicy(Arrangements.spaced(), composer, 0);
            int buttonsHash = GroupHelpers.compositeKey(composer);
            LocalMap buttonsLocals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 buttonsMaterialized = ModifierMaterializer.materialize(composer, empty);
            NodeHelpers.createNode(composer, composerImpl, constructor);
            NodeUpdates.set(composer, buttonsPolicy, policySetter);
            NodeUpdates.set(composer, buttonsLocals, localsSetter);
            GroupHelpers.setKeyHash(composer, keyHashUpdate, hashSetter, buttonsHash);
            NodeUpdates.set(composer, buttonsMaterialized, modifierSetter);
            if (showRun) {
                // The run lambda is rebuilt when buttonState or the listener changed, and it
                // captures both.
                boolean runChanged = ComposeHelpers.startAndChanged(composer, buttonState, -1433814590) | DirtySupport.listenerChanged(dirty);
                Object onRun = composer.rememberedValue();
                if (runChanged || onRun == EmptyMarker.EMPTY) {
                    onRun = new ClickLambda(27, listener, buttonState);
                    composer.updateRememberedValue(onRun);
                }
                // The run button passes the style bits through and adds 0xc06, marking its
                // constant text (0x6) and its icon (0xc00) as settled.
                renderToggleButton(composer, style, "\u25b6", (Function0) onRun, ComposableLambdas.remember(composer, new IconLambda(32), -183726843), dirty & 0x70 | 0xc06, 0);
            } else {
                composer.startReplaceGroup(-1433410970);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            if (showToggle) {
                composer.startReplaceGroup(-1433341499);
                // The glyph flips with expanded, so the button shows one symbol while open and
                // another while closed.
                String arrow = expanded ? "\u25b2" : "\u25bc";
                boolean toggleChanged = composer.changed(buttonState) | DirtySupport.toggleCallbackChanged(dirty);
                Object onArrow = composer.rememberedValue();
                if (toggleChanged || onArrow == EmptyMarker.EMPTY) {
                    // The expand lambda captures buttonState and onToggle and is rebuilt when
                    // either changes.
                    onArrow = new ClickLambda(28, buttonState, onToggle);
                    composer.updateRememberedValue(onArrow);
                }
                renderToggleButton(composer, style, arrow, (Function0) onArrow, ComposableLambdas.remember(composer, new IconLambda(33), 1130427964), dirty & 0x70 | 0xc00, 0);
            } else {
                composer.startReplaceGroup(-1432848506);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            composer.startReplaceGroup(-1432798503);
            // The action button is drawn whatever the flags. Its label comes from a string
            // resource, and its lambda captures the listener, buttonState and code.
            String actionLabel = StringResources.string(composer, 2131965000);
            boolean actionChanged = composer.changed(buttonState) | DirtySupport.listenerChanged(dirty) | DirtySupport.codeChanged(dirty);
            Object onAction = composer.rememberedValue();
            if (actionChanged || onAction == EmptyMarker.EMPTY) {
                onAction = new ActionLambda(18, listener, buttonState, code);
                composer.updateRememberedValue(onAction);
            }
            renderToggleButton(composer, style, actionLabel, (Function0) onAction, ComposableLambdas.remember(composer, new IconLambda(34), -1700901315), dirty & 0x70 | 0xc00, 0);
            // Closes the button row; its result is passed on when the outer row's group closes.
            boolean ended = GroupHelpers.endNode(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, ended);
            if (ModifierHelpers.compareToZero(1.0F) > 0) {
                composer.startReplaceGroup(-637056800);
                // Below the row, a divider 1 high is drawn in dividerColor.
                Dividers.render(composer, BackgroundModifiers.background(SizeModifiers.height(base, 1.0F), rectangle, style.dividerColor), 0);
            } else {
                composer.startReplaceGroup(-636920338);
            }
            // Closes the outer box and ends tracing if it was started.
            if (GroupHelpers.endNodeAndTrace(composerImpl, false, ended)) {
                Tracing.end(305599571);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HeaderRestartLambda(code, style, onToggle, listener, parameterMask, 2, showToggle, expanded, showRun);
        }
    }

    /**
     * Draws a clickable text button. Its slots are text 0x6, style 0x30, onClick 0x180 and icon
     * 0xc00. Bit 8 of defaultsMask substitutes EmptyIcon.
     */
    public static final void renderToggleButton(UiComposer composer, CodeHeaderStyle style, String text, Function0 onClick,
            Function3 icon, int parameterMask, int defaultsMask) {
        Function3 currentIcon = icon;
        composer.startRestartGroup(1587148132);
        int dirty;
        if ((parameterMask & 6) == 0) {
            dirty = FlagSupport.instanceFlag4(composer, text) | parameterMask;
        } else {
            dirty = parameterMask;
        }
        if ((parameterMask & 0x30) == 0) {
            dirty |= FlagSupport.instanceFlag32(composer, style);
        }
        if ((parameterMask & 0x180) == 0) {
            dirty |= FlagSupport.instanceFlag256(composer, onClick);
        }
        int iconDefault = defaultsMask & 8;
        if (iconDefault != 0) {
            dirty |= 0xc00;
        } else if ((parameterMask & 0xc00) == 0) {
            dirty |= DirtySupport.instanceFlag2048(composer, icon);
        }
        if (SkipHelpers.shouldExecute(composer, dirty, SkipHelpers.differs(dirty & 0x493, 1170))) {
            // The default icon is substituted only after the skip test, and only when the body
            // runs.
            if (iconDefault != 0) {
                currentIcon = EmptyIcon.INSTANCE;
            }
            if (Tracing.isActive()) {
                Tracing.begin(-2056946726);
            }
            Object remembered = composer.rememberedValue();
            Object emptyValue = EmptyMarker.EMPTY;
            MutableInteractions interactions = (MutableInteractions) ComposeSupport.rememberIfEmpty(composer, remembered, emptyValue);
            // The text is drawn in pressedColor while the interactions report a press, and in
            // textColor otherwise.
            long color = FlagSupport.isTrue(ModifierHelpers.collectPressed(interactions, composer)) ? style.pressedColor : style.textColor;
            ModifierCompanion empty = Modifier3.EMPTY;
            boolean clickChanged = StateHelpers.functionChanged(dirty);
            Object clickCallback = composer.rememberedValue();
            // The remembered click callback is replaced when the onClick bits report a change. The
            // padding of 6 horizontally and 2 vertically sits outside the clickable area.
            Modifier3 buttonModifier = PaddingModifiers.padding(ClickModifiers.clickable(interactions, empty, (Function0) (clickChanged || clickCallback == emptyValue ? ComposeHelpers.rememberCallback(composer, onClick, 1193) : clickCallback)), 6.0F,
                    2.0F);
            CompositionLocals.consume(ContentLocal.LOCAL, (UiComposerImpl) composer);
            composer.startReplaceGroup(-564293634);
            // dirty & 0xe passes only the text's change bits to the text renderer.
            TextRenderers.renderButtonText(composer, buttonModifier, TextAppearance.withColor(style.buttonAppearance, color), text, dirty & 0xe);
            if (GroupHelpers.endReplaceAndTrace(composer, false)) {
                Tracing.end(1114900497);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved icon together with both masks.
            scope.updateBlock = new ButtonRestartLambda(currentIcon, onClick, style, text, parameterMask, defaultsMask, 102);
        }
    }
}
