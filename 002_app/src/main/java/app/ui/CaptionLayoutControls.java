/*
 * Builds the caption layout settings screen as compiled Compose functions. CaptionLayoutPanel
 * collects the controller's caption, text layout and caption layout flows as state and lays out a
 * scrolling column of rows, handing each numeric setting to CaptionLayoutItem, which wraps a
 * stepper and adds test tags and accessibility semantics. The section functions draw a title plus
 * a picker, dropdown or switch and report the choice through the callback they receive. Each
 * function folds parameter comparisons into dirty bits, skips its body when nothing changed,
 * otherwise renders, then registers a block that re-invokes it on recomposition. Callbacks are
 * remembered and rebuilt only when the controller or the values they capture change, and one
 * remembered state holder, colorHexBuffer, is shared by the font effect, the line height and
 * letter spacing selectors and the reset action.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.basel.common.ui.scrollindicator.VerticalScrollIndicatorKt;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static fields and static composable functions, so no per-instance state exists here;
 * screen state lives in the controller's flows and in values remembered by the composer.
 */
public abstract class CaptionLayoutControls {
    /**
     * List order defines the indices used by alignmentSelector: LEFT is index 0, CENTER 1 and
     * RIGHT 2, and an alignment not found in the list falls back to index 0.
     */
    public static final List alignments = Arrays.asList(
            Alignment3.LEFT, Alignment3.CENTER, Alignment3.RIGHT);

    /**
     * Limits for the line height row; its start and end are also read to build that row's
     * accessibility description.
     */
    public static final ComparableClosedRange lineHeightRange = LineHeightDefaults.RANGE;
    /**
     * Stored as a fraction; the letter spacing row multiplies both ends by 100, so this range is
     * shown as -10 to 100 percent.
     */
    public static final ComparableClosedRange letterSpacingRange =
            SharedHelpers.createFloatPair(-0.1f, 1.0f);
    /**
     * Limits for the lines per page row; the row's description is a literal that states the range
     * as from 1 to 8, so these bounds and that text have to change together.
     */
    public static final ComparableClosedRange linesPerPageRange =
            SharedHelpers.createFloatPair(1.0f, 8.0f);

    public static final Alignment3 defaultAlignment = Alignment3.CENTER;
    public static final CaseMode defaultCaseMode = CaseMode.NONE;

    /**
     * Packed color built from a fixed long; punctuationToggle passes it to ToggleSwitch.render as
     * one of the switch colors.
     */
    public static final long captionTextColor = IteratorUtils.toColor(4285165946L);
    /**
     * Created from a corner value of 12 and used as the shape inside lineBreakSection's
     * DropdownStyle.
     */
    public static final CardPadding captionTextStyle = SessionProvider5.roundedCorners(12.0f);

    /**
     * Renders one numeric setting row by delegating to ButtonComposable2.stepper with label, key,
     * callbacks, two ranges and two values. The release pair (releaseRange, releaseValue) is
     * always supplied; the drag pair defaults to it, so the font size, line height and lines per
     * page rows pass null and 0 and flag them as defaulted, while letter spacing passes a percent
     * range and value. A non-null tag adds test tags and descriptions; without it no semantics are
     * attached. $changed and $changed1 carry 3-bit change slots per parameter, $changed2 marks
     * defaulted parameters.
     */
    public static final void CaptionLayoutItem(
            Composer composer,
            Modifier3 modifier,
            TextStyleParams textStyle,
            Float stepSize,
            String label,
            String key,
            String tag,
            String longDescription,
            Function0 onTap,
            Function0 onLongPress,
            Function1 onSelect,
            Function1 onChange,
            Function1 onDone,
            ComparableClosedRange releaseRange,
            ComparableClosedRange dragRange,
            float releaseValue,
            float dragValue,
            int $changed,
            int $changed1,
            int $changed2) {
        // Working copies of the defaultable parameters; the defaults block replaces these copies,
        // and the replaced values are what the stepper and the recompose block receive.
        TextStyleParams textStyleF = textStyle;
        String tagF = tag;
        Function1 onDoneF = onDone;
        ComparableClosedRange dragRangeF = dragRange;
        Modifier3 modifierF = modifier;
        Function0 onTapF = onTap;
        Function0 onLongPressF = onLongPress;
        // label, onSelect and onChange are checked up front; onTap, onLongPress and dragRange are
        // checked only after defaults have been filled in.
        Preconditions.checkArgument(label, 0);
        Preconditions.checkNotNull(onSelect);
        Preconditions.checkNotNullArgument(onChange);
        // The fixed key identifies this function's restart group in the slot table, so it must
        // stay unique among sibling groups.
        composer.startRestartGroup(298820108);
        int $dirty;
        // Slot 0 (mask 0x6) covers label; a slot is compared against the previous composition only
        // when the caller left its bits clear, otherwise the caller's bits are taken as given.
        if (($changed & 6) == 0) {
            $dirty = ChangeFlags.changedSlot0(composer, label) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= ChangeFlags.changedSlot1(composer, key);
        }
        // releaseValue is slot 2 (mask 0x180) and is compared as a float; releaseRange follows in
        // slot 3 (mask 0xc00).
        if (($changed & 0x180) == 0) {
            $dirty |= ChangeMasks.changedFloatSlot2(composer, releaseValue);
        }
        ComparableClosedRange releaseRangeF = releaseRange;
        if (($changed & 0xc00) == 0) {
            $dirty |= ComposeChangeBits.changedRangeSlot3(composer, releaseRange);
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= ChangeFlags.changedSlot4(composer, onSelect);
        }
        // 0x10000 is the unchanged pattern for the longDescription slot of the second word;
        // 0x20000 (131072) is used instead when the composer reports a different description.
        int unchangedDescriptionBits = 65536;
        if (($changed & 0x30000) == 0) {
            $dirty |= ComposeChangeBits.changedFunctionSlot5(composer, onChange);
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= ComposeChangeBits.changedFloatSlot6(composer, stepSize);
        }
        // $changed2 is the defaults mask: 0x80 modifier, 0x100 textStyle, 0x200 dragValue, 0x400
        // dragRange, 0x800 onDone, 0x1000 onTap, 0x2000 onLongPress, 0x4000 tag and 0x8000
        // longDescription.
        int modifierDefault = $changed2 & 0x80;
        // A defaulted modifier gets both bits of its slot (0xC00000) set rather than a comparison;
        // a supplied modifier is compared only if the caller gave no bits for it.
        int modifierBits = 12582912;
        if (modifierDefault == 0) {
            if ((0xc00000 & $changed) == 0) {
                modifierBits = ComposeChangeBits.changedModifierSlot7(composer, modifier);
                $dirty |= modifierBits;
            }
        } else {
            $dirty |= modifierBits;
        }
        int textStyleDefault = $changed2 & 0x100;
        // Same rule as the modifier: a defaulted textStyle gets 0x6000000, both bits of slot 8,
        // without a comparison.
        int textStyleBits = 100663296;
        if (textStyleDefault == 0) {
            if ((0x6000000 & $changed) == 0) {
                textStyleBits = ComposeChangeBits.changedSlot8(composer, textStyle);
                $dirty |= textStyleBits;
            }
        } else {
            $dirty |= textStyleBits;
        }
        // dragValue occupies bits 0x30000000: 0x20000000 when the composer reports a change,
        // 0x10000000 when unchanged or when it is defaulted and will be taken from releaseValue.
        if ((0x30000000 & $changed) == 0) {
            int dragValueBits;
            if (($changed2 & 0x200) == 0) {
                boolean dragValueChanged = composer.changed(dragValue);
                dragValueBits = 536870912;
                if (!dragValueChanged) {
                    dragValueBits = 268435456;
                }
            } else {
                dragValueBits = 268435456;
            }
            $dirty |= dragValueBits;
        }
        int $dirty1;
        // dragRange opens the second word ($dirty1) with 4 for changed and 2 for unchanged or
        // defaulted, the same pair of patterns dragValue uses in the first word.
        if (($changed1 & 6) == 0) {
            int dragRangeBits;
            if (($changed2 & 0x400) == 0) {
                boolean dragRangeChanged = composer.changed(dragRange);
                dragRangeBits = 4;
                if (!dragRangeChanged) {
                    dragRangeBits = 2;
                }
            } else {
                dragRangeBits = 2;
            }
            $dirty1 = $changed1 | dragRangeBits;
        } else {
            $dirty1 = $changed1;
        }
        // Defaulted onDone, onTap, onLongPress, tag and longDescription each get both bits of
        // their slot set, so no comparison is made for them.
        int onDoneDefault = $changed2 & 0x800;
        if (onDoneDefault != 0) {
            $dirty1 |= 0x30;
        } else {
            onDoneDefault = 0;
            if (($changed1 & 0x30) == 0) {
                $dirty1 |= ComposeChangeBits.changedFunctionSlot1(composer, onDone);
            }
        }
        int onTapDefault;
        if ((onTapDefault = $changed2 & 0x1000) != 0) {
            $dirty1 |= 0x180;
        } else if (($changed1 & 0x180) == 0) {
            $dirty1 |= ChangeMasks.changedSlot2(composer, onTap);
        }
        int onLongPressDefault = $changed2 & 0x2000;
        if (onLongPressDefault != 0) {
            $dirty1 |= 0xc00;
        } else if (($changed1 & 0xc00) == 0) {
            $dirty1 |= ChangeMasks.changedSlot3(composer, onLongPress);
        }
        int tagDefault = $changed2 & 0x4000;
        // The tag slot is preset to 0x6000 for a defaulted tag; when a tag is supplied the preset
        // is dropped and the tag is compared only if the caller's bits are clear.
        int $dirty2 = $dirty1 | 0x6000;
        if (tagDefault == 0) {
            $dirty2 = $dirty1;
            if (($changed1 & 0x6000) == 0) {
                $dirty2 = ComposeBits.changedStringSlot4(composer, tag) | $dirty1;
            }
        }
        int descriptionDefault = $changed2 & 0x8000;
        if (descriptionDefault != 0) {
            $dirty2 |= 0x30000;
        } else if (($changed1 & 0x30000) == 0) {
            $dirty2 |= composer.changed(longDescription) ? 131072 : unchangedDescriptionBits;
        }
        boolean hasSession = true;
        boolean shouldRun;
        // 0x12492493 selects bit 0 and the unchanged bit of each of the ten first-word slots;
        // equality with 306783378 (0x12492492) means every slot reported unchanged and bit 0 is
        // clear. Only then is the second word tested the same way, 0x12493 against 74898 (0x12492)
        // for its six slots; any changed slot in either word sets shouldRun.
        if (($dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if (($dirty2 & 0x12493) != 74898) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        // When shouldExecute returns false the body is skipped and skipToGroupEnd keeps whatever
        // the previous composition emitted for this group.
        if (ComposerFactory.shouldExecute(composer, $dirty, shouldRun)) {
            composer.startDefaults();
            String doneTag = null;
            // Bit 0 of $changed with defaults still valid means defaults are not recomputed; the
            // dragValue and dragRange slots are still cleared when those parameters are defaulted
            // so they do not register as changes.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($changed2 & 0x200) != 0) {
                    $dirty &= 0x8fffffff;
                }
                if (($changed2 & 0x400) != 0) {
                    $dirty2 &= ~0xe;
                }
            } else {
                // Fills defaults in parameter order: modifier becomes Modifier3.Companion,
                // textStyle, onDone, tag and longDescription become null.
                if (modifierDefault != 0) {
                    modifierF = Modifier3.Companion;
                }
                if (textStyleDefault != 0) {
                    textStyleF = null;
                }
                // A defaulted drag pair mirrors the release pair; e.g. font size 16 in range
                // 12..64 reaches the stepper as 16 and 12..64 for both pairs, and the cleared
                // dirty slot stops it counting as a change.
                if (($changed2 & 0x200) != 0) {
                    $dirty &= 0x8fffffff;
                    dragValue = releaseValue;
                }
                if (($changed2 & 0x400) != 0) {
                    $dirty2 &= ~0xe;
                    dragRangeF = releaseRangeF;
                }
                if (onDoneDefault != 0) {
                    onDoneF = null;
                }
                // Default tap and long-press actions are lambdas remembered in this group, so they
                // are created on the first pass and reused while the slot holds them.
                if (onTapDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    onTapF = (Function0) (remembered == EmptySlot.MARKER
                            ? ComposeSupport.rememberDefaultLambda(composer, 1315) : remembered);
                }
                if (onLongPressDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    onLongPressF = (Function0) (remembered == EmptySlot.MARKER
                            ? ComposeSupport.rememberDefaultLambda(composer, 1316) : remembered);
                }
                if (tagDefault != 0) {
                    tagF = null;
                }
                if (descriptionDefault != 0) {
                    longDescription = null;
                }
            }
            if (ComposeSupport.endDefaultsAndIsTracing(composer)) {
                TraceHelper.traceStart(2146413071);
            }
            // hasSession becomes false when there is no automation context or its session id is
            // null; the flag is carried into the TemplateActor semantics.
            AutomationContext automationContext = LocalAutomationContext.current(composer);
            if (automationContext == null || automationContext.getSessionId() == null) {
                hasSession = false;
            }
            // stepSize sits in slot 6 (bits 18 to 20); shifting right by 18 and masking 0xe moves
            // its change bits into the first-slot position that rememberStepFormatter reads.
            StepFormatter stepFormatter = CaptionTypeLocals.rememberStepFormatter(composer, stepSize, $dirty >> 18 & 0xe);
            long accentColor = ThemeColors.secondaryColor(composer);
            String layoutTag;
            // Without a tag the row gets no semantics node; with one, the tag is combined with the
            // prefix "caption_layout_" to form the row's test tag.
            if (tagF != null) {
                layoutTag = StringUtils.concat("caption_layout_", tagF);
            } else {
                layoutTag = null;
            }
            // These checks run after the defaults block, so a defaulted dragRange has already
            // become releaseRange and defaulted tap actions their remembered lambdas.
            Preconditions.checkNotNull(dragRangeF);
            Preconditions.checkNotNullValue(onTapF);
            Preconditions.checkNotNullResult(onLongPressF);
            // The semantics object carries the tag, description, label, every callback, both
            // ranges, the drag value and hasSession, and is attached only when a tag exists.
            Modifier3 layoutModifier = layoutTag == null ? Modifier3.Companion
                    : ClickableHelper.semantics(Modifier3.Companion,
                            new TemplateActor(layoutTag, longDescription, label, onTapF, onLongPressF, onDoneF,
                                    onSelect, dragRangeF, releaseRange, dragValue, hasSession),
                            false);
            String valueTag;
            String valueDescription;
            // The value field's tag and done tag reuse the same prefix with "_value" and
            // "_value_done" suffixes, and its description names the tag; all three stay null when
            // tag is null.
            if (tagF != null) {
                valueTag = StringUtils.join("caption_layout_", tagF, "_value");
                valueDescription = StringUtils.concat("Type an exact value for ", tagF);
                doneTag = StringUtils.join("caption_layout_", tagF, "_value_done");
            } else {
                valueTag = null;
                valueDescription = null;
            }
            // The two flag words are rebuilt for the stepper by shifting and masking $dirty and
            // $dirty2 into its own parameter slots, and accentColor from the theme's secondary
            // color tints the control.
            ButtonComposable2.stepper(composer, modifierF, layoutModifier, textStyleF, stepFormatter, label, key,
                    valueTag, valueDescription, doneTag, onTapF, onLongPressF, onSelect, onChange, onDoneF,
                    releaseRange, dragRangeF, releaseValue, dragValue, 0.0F, 6.0F,
                    ComposeFactory.addUpperBits($dirty, ComposeFactory.addMiddleBits($dirty,
                            ComposeSupport.addLowerBits($dirty << 6,
                                    ComposeFactory.maskShifted($dirty >> 6, $dirty & 0xfffe)))),
                    FlagMath.combine($dirty2 << 12, $dirty2 & 0xe | 0x6d80 | $dirty2 & 0x70), 6, 524288,
                    accentColor, true, false, true);
            if (TraceHelper.isTracing()) {
                TraceHelper.traceEnd(97360437);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope exists, the stored block lets the runtime call CaptionLayoutItem
        // again with the resolved parameters and the original three flag words.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CaptionLayoutItemRecompose(modifierF, textStyleF, stepSize, label, key, tagF,
                    longDescription, onTapF, onLongPressF, onSelect, onChange, onDoneF, releaseRange, dragRangeF,
                    releaseValue, dragValue, $changed, $changed1, $changed2);
        }
    }

    /**
     * Lays out the whole settings column for one controller. Seven controller flows become state;
     * their values, the bubble style's preset and several remembered booleans decide which rows
     * appear, and each row's callbacks are remembered against the controller. onChange feeds the
     * case mode action, onDone the punctuation switch, onTap the line break action and onLongPress
     * the lines per page selector, and the reset action captures all four.
     */
    public static final void CaptionLayoutPanel(
            Composer composer,
            Modifier3 modifier,
            ChatController controller,
            Function1 onChange,
            Function1 onDone,
            Function1 onTap,
            Function1 onLongPress,
            int $changed,
            int $changed1) {
        Modifier3 modifierF = modifier;
        Preconditions.checkArgument(onChange, 1);
        // Computed once and reused below both as the value the controller's slot bits are compared
        // against and as the $default argument to the section functions.
        int instanceFlag = ComposeBits.requireNonNullFlag(onTap, onLongPress);
        composer.startRestartGroup(-348980785);
        int $dirty;
        // The controller is compared by instance rather than by value, using the incoming $changed
        // bits.
        if (($changed & 6) == 0) {
            $dirty = ComposeBits.toFlag(ComposeChangeBits.changedInstanceAt(composer, controller, $changed) ? 1 : 0)
                    | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= ComposeChangeBits.changedFunctionSlot1(composer, onChange);
        }
        if (($changed & 0x180) == 0) {
            $dirty |= ChangeFlags.changedSlot2(composer, onDone);
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= ComposeChangeBits.changedFunctionSlot3(composer, onTap);
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= ChangeFlags.changedSlot4(composer, onLongPress);
        }
        // Bit 0x20 of $changed1 marks the modifier as defaulted; it then gets 196608 (0x30000,
        // both bits of slot 5) instead of a comparison.
        int modifierDefault = $changed1 & 0x20;
        int modifierBits = 196608;
        if (modifierDefault == 0) {
            if (($changed & 0x30000) == 0) {
                modifierBits = ComposeChangeBits.changedModifierSlot5(composer, modifier);
                $dirty |= modifierBits;
            }
        } else {
            $dirty |= modifierBits;
        }
        // The body runs when any of the six parameter slots reports a change or the composer
        // demands it; otherwise the previous column is kept.
        if (ComposerFactory.shouldExecute(composer, $dirty, ComposeChangeBits.anyChangedSixSlots($dirty))) {
            if (modifierDefault != 0) {
                modifierF = Modifier3.Companion;
            }
            if (TraceHelper.isTracing()) {
                TraceHelper.traceStart(105327889);
            }
            // Each collectAsState subscribes to one controller flow, so an emission on any of the
            // seven recomposes this panel; values are read later through getValue.
            TextComposerLabel captionState1 = StateCollector2.collectAsState(composer, null, null,
                    controller.captionState, 0, 7);
            TextComposerLabel colorState1 = StateCollector2.collectAsState(composer, null, null,
                    controller.textLayoutStore.layoutValues, 0, 7);
            TextComposerLabel caseState1 = StateCollector2.collectAsState(composer, null, null,
                    controller.captionLayoutStore.caseMode, 0, 7);
            TextComposerLabel punctuationState1 = StateCollector2.collectAsState(composer, null, null,
                    controller.captionLayoutStore.hidePunctuation, 0, 7);
            TextComposerLabel warningDone1 = StateCollector2.collectAsState(composer, null, null,
                    controller.fontSizeOverride, 0, 7);
            TextComposerLabel contentKind1 = StateCollector2.collectAsState(composer, null, null,
                    controller.captionLayoutStore.lineBreakMode, 0, 7);
            TextComposerLabel maxLines1 = StateCollector2.collectAsState(composer, null, null,
                    controller.captionLayoutStore.linesPerPage, 0, 7);
            // The caption's bubble style selects the layout preset used as fallback for line break
            // mode and lines per page; chat bubble and random scale count as managed, which hides
            // both rows. With no caption style there is no preset and nothing is managed.
            CaptionStyle style1 = ((SessionRef) captionState1.getValue()).captionStyle;
            LayoutPreset preset;
            int isManagedStyle1;
            if (style1 != null) {
                BubbleStyle bubbleStyle = style1.getBubbleStyle();
                preset = StyleMapper.presetFor(bubbleStyle);
                if (bubbleStyle == BubbleStyle.CHAT_BUBBLE || bubbleStyle == BubbleStyle.RANDOM_SCALE) {
                    isManagedStyle1 = 1;
                } else {
                    isManagedStyle1 = 0;
                }
            } else {
                preset = null;
                isManagedStyle1 = 0;
            }
            // colorHexBuffer is remembered for the panel's lifetime and shared by the font effect,
            // the line height and letter spacing selectors and the reset action.
            Object remembered = composer.rememberedValue();
            Object empty = EmptySlot.MARKER;
            Object colorHexBuffer = ComposeChangeBits.rememberMutableState(composer, remembered, empty, false);
            // The font key from the caption's text settings; it is captured by the font effect and
            // also passed with it to launchedEffect.
            String colorHexRaw = ((SessionRef) captionState1.getValue()).textSettings.fontKey;
            Object rememberedColorParsed = composer.rememberedValue();
            // Remembered boolean created with false and not rekeyed on anything; it gates the font
            // size and letter spacing rows.
            boolean lineBreaksState = ComposerFactory.stateBoolean(rememberedColorParsed == empty
                    ? ComposeFactory.rememberBooleanState(composer, false) : rememberedColorParsed);
            UserSession session = controller.userSession;
            // restoreBehavior, lineBreakToggle and maxLinesState are each recreated with false
            // when composer.changed reports a different user session, so switching sessions resets
            // all three.
            boolean sessionChanged = composer.changed(session);
            Object rememberedRestore = composer.rememberedValue();
            boolean restoreBehavior = ComposerFactory.stateBoolean(sessionChanged || rememberedRestore == empty
                    ? ComposeFactory.rememberBooleanState(composer, false) : rememberedRestore);
            boolean sessionChangedForLineBreak = composer.changed(session);
            Object rememberedLineBreak = composer.rememberedValue();
            boolean lineBreakToggle = ComposerFactory.stateBoolean(sessionChangedForLineBreak
                    || rememberedLineBreak == empty
                    ? ComposeFactory.rememberBooleanState(composer, false) : rememberedLineBreak);
            boolean sessionChangedForLines = composer.changed(session);
            Object rememberedDisplayType = composer.rememberedValue();
            boolean maxLinesState = ComposerFactory.stateBoolean(sessionChangedForLines
                    || rememberedDisplayType == empty
                    ? ComposeFactory.rememberBooleanState(composer, false) : rememberedDisplayType);
            boolean showLineBreak;
            boolean showLinesPerPage;
            // Managed bubble styles hide both the line break and lines-per-page controls.
            decide: {
                // Trace: not managed with the toggle on gives showLineBreak true and
                // showLinesPerPage equal to maxLinesState; not managed with the toggle off gives
                // showLineBreak false under the same lines rule; managed forces both false
                // whatever the toggles hold.
                lineBreak: {
                    if (isManagedStyle1 == 0) {
                        showLineBreak = true;
                        if (lineBreakToggle) {
                            break lineBreak;
                        }
                    }
                    showLineBreak = false;
                    if (isManagedStyle1 != 0) {
                        showLinesPerPage = false;
                        break decide;
                    }
                }
                showLinesPerPage = true;
                if (!maxLinesState) {
                    showLinesPerPage = false;
                }
            }
            // automationActive is 1 only with an automation context carrying a non-null session
            // id; when set, the alignment, line break, case mode, punctuation and reset parts are
            // left out while the numeric rows stay.
            AutomationContext automationContext = LocalAutomationContext.current(composer);
            int automationActive;
            if (automationContext != null) {
                String sessionId = automationContext.getSessionId();
                automationActive = 1;
                if (sessionId == null) {
                    automationActive = 0;
                }
            } else {
                automationActive = 0;
            }
            int showScrollSemantics;
            // showScrollSemantics is 0 only when restoreBehavior is on and automation is active;
            // e.g. restoreBehavior on with a null session id still gives 1.
            if (restoreBehavior) {
                showScrollSemantics = 0;
                if (automationActive == 0) {
                    showScrollSemantics = 1;
                }
            } else {
                showScrollSemantics = 1;
            }
            // One remembered scroll position is shared by the indicator and the scrollable
            // modifier so both follow the same offset.
            ScrollPosition scrollPosition = BackgroundModifiers.rememberScroll(composer, 0, 1);
            boolean indicatorEnabled = ScrollIndicatorGate.isEnabled(composer, 0,
                    !ComposerFactory.isSame(null, false));
            Object scrollHolder = ComposeChangeBits.rememberHolder(composer, empty);
            int controllerBits = $dirty & 0xe;
            // The font effect object is recreated when the font key changes or the controller slot
            // indicates a different instance; otherwise the remembered effect is reused.
            boolean fontKeyChanged = ComposerFactory.changedWith(composer, colorHexRaw,
                    controllerBits == instanceFlag || ($dirty & 8) != 0 && composer.changedInstance(controller));
            Object fontEffect = composer.rememberedValue();
            if (fontKeyChanged || fontEffect == empty) {
                fontEffect = new CaptionFontEffect(colorHexBuffer, controller, colorHexRaw, 42);
                composer.updateRememberedValue(fontEffect);
            }
            ComposeFactory.launchedEffect(composer, fontEffect, colorHexRaw);
            Modifier3 insetModifier = ScrollUtils.applyInsets(composer, ComposeFactory.fillWidth(modifierF));
            boolean showIndicator;
            // The scroll indicator is shown only when the gate enables it and scroll semantics are
            // on.
            if (indicatorEnabled) {
                showIndicator = true;
                if (showScrollSemantics == 0) {
                    showIndicator = false;
                }
            } else {
                showIndicator = false;
            }
            Modifier3 indicatorModifier = VerticalScrollIndicatorKt.verticalScrollIndicator(scrollPosition, composer,
                    insetModifier, 16.0F, 16.0F, 221184, instanceFlag, showIndicator);
            Modifier3 semanticsBase;
            Modifier3 scrollModifier;
            // With scroll semantics on, the column gets ScrollSemantics over the shared holder
            // plus the scrollable modifier; otherwise both modifiers stay plain
            // Modifier3.Companion.
            if (showScrollSemantics != 0) {
                semanticsBase = Modifier3.Companion;
                Preconditions.checkNotNullState(scrollHolder);
                scrollModifier = BackgroundModifiers.scrollable(scrollPosition,
                        ClickableHelper.semantics(semanticsBase,
                                new ScrollSemantics(18, scrollHolder, scrollPosition), false),
                        true);
            } else {
                scrollModifier = Modifier3.Companion;
                semanticsBase = scrollModifier;
            }
            // The indicator modifier is chained before the scroll modifier and the result padded
            // by 16.
            Modifier3 paddedModifier = PaddingModifiers.padding(indicatorModifier.then(scrollModifier), 16.0F);
            // Column policy with 32 between rows; the node created below is closed by
            // endNodeAndIsTracing at the end of the body.
            LayoutPolicy columnPolicy = ComposeBits.columnPolicy(composer, 32.0F, 0);
            int keyHash = ComposeFactory.hashOf(ComposeNodeHelper.compositeKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalMap locals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, paddedModifier);
            Function0 nodeFactory = EmptyLambda.FACTORY;
            // A composer without an applier cannot create nodes, so this reports it and throws
            // before createNode.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.update(composer, columnPolicy, locals, materialized, keyHash);
            // Each optional part opens one group in both branches, via startGroupAndRead here or
            // startReplaceGroup in the else, and the shared endGroup after the if closes it, so
            // the group structure matches whichever branch runs.
            if (automationActive == 0) {
                Alignment3 alignment = ((SessionRef) ComposeModifierHelpers.startGroupAndRead(composer,
                        captionState1, -871472377)).alignment;
                // Rebuild rule used for every controller-bound callback: rebuild when the
                // controller slot bits equal instanceFlag, or when bit 8 is set and the composer
                // reports a different controller instance; otherwise reuse the remembered value.
                int alignmentChanged = controllerBits != instanceFlag
                        && (($dirty & 8) == 0 || !composer.changedInstance(controller)) ? 0 : 1;
                Object alignmentRemembered = composer.rememberedValue();
                if (alignmentChanged != 0 || alignmentRemembered == empty) {
                    alignmentRemembered = new AlignmentChangeHandler(controller, 10);
                    composer.updateRememberedValue(alignmentRemembered);
                }
                alignmentSection(composer, null, alignment, (Function1) alignmentRemembered, 0, instanceFlag);
            } else {
                composer.startReplaceGroup(-871316695);
            }
            ComposerImpl.endGroup(composerImpl, false);
            // Shared text passed into each of the range descriptions built below.
            String rangeText = StringPool.get(127);
            if (lineBreaksState) {
                // Font size limits scale with the caption's sizing scale: scale 1.5 gives 18 to
                // 96, scale 1 gives 12 to 64.
                float minFontSize = ((SessionRef) ComposeModifierHelpers.startGroupAndRead(composer, captionState1,
                        -871237490)).textSettings.sizing.scale * 12.0F;
                float maxFontSize = ((SessionRef) captionState1.getValue()).textSettings.sizing.scale * 64.0F;
                String fontSizeLabel = StringResources3.stringResource(composer, 2131971105);
                Float fontSizeStep = BalloonHelper6.INSTANCE.stepOf(1.0F, 0);
                Number fontSizeOverride = (Number) warningDone1.getValue();
                // A non-null override wins over the caption's own font size, and the result is
                // clamped; with scale 1.5 an override of 100 becomes 96 and a font size of 10
                // becomes 18.
                float fontSize = MathUtils.coerceIn(fontSizeOverride != null ? fontSizeOverride.floatValue()
                        : ((SessionRef) captionState1.getValue()).fontSize, minFontSize, maxFontSize);
                ClosedFloatRange fontSizeRange = SharedHelpers.createFloatPair(minFontSize, maxFontSize);
                // restoreBehavior gives each row its own TextStyleParams; when it is off the rows
                // receive null.
                TextStyleParams fontSizeStyle = restoreBehavior ? new TextStyleParams(0, false) : null;
                int fontSelectChanged = controllerBits != instanceFlag
                        && (($dirty & 8) == 0 || !composer.changedInstance(controller)) ? 0 : 1;
                Object fontSelectRemembered = composer.rememberedValue();
                if (fontSelectChanged != 0 || fontSelectRemembered == empty) {
                    fontSelectRemembered = new ControllerLambda(controller, 56);
                    composer.updateRememberedValue(fontSelectRemembered);
                }
                LambdaImpl onFontSelect = (LambdaImpl) fontSelectRemembered;
                int fontStepChanged = controllerBits != instanceFlag
                        && (($dirty & 8) == 0 || !composer.changedInstance(controller)) ? 0 : 1;
                Object fontStepRemembered = composer.rememberedValue();
                if (fontStepChanged != 0 || fontStepRemembered == empty) {
                    fontStepRemembered = new ControllerFunction(controller, 11);
                    composer.updateRememberedValue(fontStepRemembered);
                }
                LambdaImpl onFontStep = (LambdaImpl) fontStepRemembered;
                String fontSizeDescription = StringUtils.formatRange(FloatFormat.format(minFontSize),
                        FloatFormat.format(maxFontSize), "Set caption font size in sp from ", rangeText);
                Function1 onFontSelectFunction = (Function1) onFontSelect;
                boolean restoreChanged = composer.changed(restoreBehavior);
                Object fontFormatterRemembered = composer.rememberedValue();
                if (restoreChanged || fontFormatterRemembered == empty) {
                    // The formatter captures restoreBehavior, so it is rebuilt whenever that flag
                    // changes.
                    fontFormatterRemembered = new BooleanFormatter(restoreBehavior, 19);
                    composer.updateRememberedValue(fontFormatterRemembered);
                }
                Function1 fontFormatter = (Function1) fontFormatterRemembered;
                Function0 onFontStepFunction = (Function0) onFontStep;
                int fontResetChanged = controllerBits != instanceFlag
                        && (($dirty & 8) == 0 || !composer.changedInstance(controller)) ? 0 : 1;
                Object fontResetRemembered = composer.rememberedValue();
                if (fontResetChanged != 0 || fontResetRemembered == empty) {
                    fontResetRemembered = new ControllerCallback(controller, 6);
                    composer.updateRememberedValue(fontResetRemembered);
                }
                // Flags: 48 marks the literal key slot and 24576 the literal tag slot so they are
                // not compared, and 3712 (0x80, 0x200, 0x400, 0x800) defaults modifier, dragValue,
                // dragRange and onDone, so the nulls and 0.0 passed for them become the release
                // pair and a null onDone.
                CaptionLayoutItem(composer, null, fontSizeStyle, fontSizeStep, fontSizeLabel, "text_layout_font_size",
                        "font_size", fontSizeDescription, onFontStepFunction, (Function0) fontResetRemembered,
                        onFontSelectFunction, fontFormatter, null, fontSizeRange, null, fontSize, 0.0F, 48, 24576,
                        3712);
            } else {
                composer.startReplaceGroup(-869796951);
            }
            ComposerImpl.endGroup(composerImpl, false);
            // Line height is shown in every pass, unlike font size and letter spacing which depend
            // on lineBreaksState.
            String lineHeightLabel = StringResources3.stringResource(composer, 2131971116);
            BalloonHelper6 steps = BalloonHelper6.INSTANCE;
            Float lineHeightStep = steps.stepOf(1.0F, 1);
            float lineHeight = ((TextLayoutValues) colorState1.getValue()).lineHeight;
            ComparableClosedRange lineHeightLimits = lineHeightRange;
            TextStyleParams lineHeightStyle = restoreBehavior ? new TextStyleParams(1, false) : null;
            int lineHeightStepChanged = controllerBits != instanceFlag
                    && (($dirty & 8) == 0 || !composer.changedInstance(controller)) ? 0 : 1;
            Object lineHeightStepRemembered = composer.rememberedValue();
            LambdaImpl onLineHeightStep = (LambdaImpl) (lineHeightStepChanged != 0 || lineHeightStepRemembered == empty
                    ? RangeHelpers.rememberControllerAction(composer, controller, 12) : lineHeightStepRemembered);
            Comparable lineHeightStart = lineHeightLimits.getStart();
            String lineHeightDescription = ChangeFlags.concatRange(lineHeightLimits.getEndInclusive(), rangeText,
                    ComposerFactory.startDescription(lineHeightStart, "Set caption line height multiplier from "));
            int lineHeightSelectChanged = controllerBits != instanceFlag
                    && (($dirty & 8) == 0 || !composer.changedInstance(controller)) ? 0 : 1;
            Object lineHeightSelectRemembered = composer.rememberedValue();
            // The line height selector captures colorHexBuffer together with the controller, the
            // same holder the font effect and the reset action use.
            Function1 onLineHeightSelect = (Function1) (lineHeightSelectChanged != 0
                    || lineHeightSelectRemembered == empty
                    ? ComposeShortcuts.rememberStateAction(composer, colorHexBuffer, controller, 43)
                    : lineHeightSelectRemembered);
            Object lineHeightFormatterRemembered = composer.rememberedValue();
            // Formatters capture nothing from this call, so they are remembered once with no key.
            Function1 lineHeightFormatter = (Function1) (lineHeightFormatterRemembered == empty
                    ? ComposeSupport.rememberFormatter(composer, 55) : lineHeightFormatterRemembered);
            Function0 onLineHeightStepFunction = (Function0) onLineHeightStep;
            int lineHeightResetChanged = controllerBits != instanceFlag
                    && (($dirty & 8) == 0 || !composer.changedInstance(controller)) ? 0 : 1;
            Object lineHeightResetRemembered = composer.rememberedValue();
            if (lineHeightResetChanged != 0 || lineHeightResetRemembered == empty) {
                lineHeightResetRemembered = new ControllerCallback(controller, 7);
                composer.updateRememberedValue(lineHeightResetRemembered);
            }
            // 199728 is 0x30, 0xC00 and 0x30000 combined: the key, releaseRange and onChange slots
            // are flagged so CaptionLayoutItem skips comparing them; 3712 again defaults the drag
            // pair and onDone.
            CaptionLayoutItem(composer, null, lineHeightStyle, lineHeightStep, lineHeightLabel,
                    "text_layout_line_height", "line_height", lineHeightDescription, onLineHeightStepFunction,
                    (Function0) lineHeightResetRemembered, onLineHeightSelect, lineHeightFormatter, null,
                    lineHeightLimits, null, lineHeight, 0.0F, 199728, 24576, 3712);
            // Letter spacing is the one row with a distinct drag pair: the stored fraction is the
            // release value and its percent form the drag value.
            if (lineBreaksState) {
                composer.startReplaceGroup(-868469314);
                String spacingLabel = StringResources3.stringResource(composer, 2131971131);
                Float spacingStep = steps.stepOf(100.0F, 0);
                float spacing = ((TextLayoutValues) colorState1.getValue()).letterSpacing;
                ComparableClosedRange spacingLimits = letterSpacingRange;
                // A spacing of 0.05 becomes 5, and the -0.1 to 1.0 limits become the -10 to 100
                // percent drag range.
                float spacingPercent = ((TextLayoutValues) colorState1.getValue()).letterSpacing * 100.0F;
                ClosedFloatRange spacingPercentRange = SharedHelpers.createFloatPair(
                        RangeBounds.startOf(spacingLimits) * 100.0F, RangeHelpers.endOf(spacingLimits) * 100.0F);
                TextStyleParams spacingStyle = restoreBehavior ? new TextStyleParams(0, true) : null;
                int spacingStepChanged = controllerBits != instanceFlag
                        && (($dirty & 8) == 0 || !composer.changedInstance(controller)) ? 0 : 1;
                Object spacingStepRemembered = composer.rememberedValue();
                if (spacingStepChanged != 0 || spacingStepRemembered == empty) {
                    spacingStepRemembered = new ControllerFunction(controller, 10);
                    composer.updateRememberedValue(spacingStepRemembered);
                }
                LambdaImpl onSpacingStep = (LambdaImpl) spacingStepRemembered;
                String spacingDescription = StringUtils.formatRange(
                        FloatMath.times(RangeBounds.startOf(spacingLimits), 100.0F),
                        FloatMath.times(RangeHelpers.endOf(spacingLimits), 100.0F),
                        "Set caption letter spacing in percent from ", rangeText);
                int spacingSelectChanged = controllerBits != instanceFlag
                        && (($dirty & 8) == 0 || !composer.changedInstance(controller)) ? 0 : 1;
                Object spacingSelectRemembered = composer.rememberedValue();
                if (spacingSelectChanged != 0 || spacingSelectRemembered == empty) {
                    spacingSelectRemembered = new StateUpdateAction(42, colorHexBuffer, controller);
                    composer.updateRememberedValue(spacingSelectRemembered);
                }
                Function1 onSpacingSelect = (Function1) spacingSelectRemembered;
                Object spacingFormatterRemembered = composer.rememberedValue();
                Function1 spacingFormatter = (Function1) (spacingFormatterRemembered == empty
                        ? ComposeSupport.rememberFormatter(composer, 53) : spacingFormatterRemembered);
                // This row's onDone is a fixed function remembered once; the other rows leave
                // onDone defaulted to null.
                Object spacingDoneRemembered = composer.rememberedValue();
                if (spacingDoneRemembered == empty) {
                    spacingDoneRemembered = new StaticFunction(47);
                    composer.updateRememberedValue(spacingDoneRemembered);
                }
                Function1 onSpacingDone = (Function1) spacingDoneRemembered;
                Function0 onSpacingStepFunction = (Function0) onSpacingStep;
                int spacingResetChanged = controllerBits != instanceFlag
                        && (($dirty & 8) == 0 || !composer.changedInstance(controller)) ? 0 : 1;
                Object spacingResetRemembered = composer.rememberedValue();
                if (spacingResetChanged != 0 || spacingResetRemembered == empty) {
                    spacingResetRemembered = new ControllerCallback(controller, 5);
                    composer.updateRememberedValue(spacingResetRemembered);
                }
                // 24624 adds the onDone slot (0x30) to the tag flag, and 128 defaults only the
                // modifier, so the percent range and value reach the stepper as given.
                CaptionLayoutItem(composer, null, spacingStyle, spacingStep, spacingLabel,
                        "text_layout_letter_spacing", "letter_spacing", spacingDescription, onSpacingStepFunction,
                        (Function0) spacingResetRemembered, onSpacingSelect, spacingFormatter, onSpacingDone,
                        spacingLimits, spacingPercentRange, spacing, spacingPercent, 199728, 24624, 128);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-866638423);
                ComposerImpl.endGroup(composerImpl, false);
            }
            // The divider and line break section exist only without automation; both branches open
            // one group that the endGroup after them closes.
            if (automationActive == 0) {
                Dividers.divider(composer,
                        ComposeFactory.startReplaceGroupWithDimens(composer, -866594992).sectionSpacing);
                if (showLineBreak) {
                    LineBreakMode lineBreakMode = (LineBreakMode) ComposeModifierHelpers.startGroupAndRead(composer,
                            contentKind1, -866485624);
                    // Fallback chain: the collected mode, else the preset's mode, else
                    // LineBreakDefaults.DEFAULT; a missing preset and a preset without a mode both
                    // end at the default.
                    if (lineBreakMode == null) {
                        if (preset != null) {
                            lineBreakMode = preset.lineBreakMode;
                            if (lineBreakMode == null) {
                                lineBreakMode = LineBreakDefaults.DEFAULT;
                            }
                        } else {
                            lineBreakMode = LineBreakDefaults.DEFAULT;
                        }
                    }
                    // Uses | rather than || so every comparison is recorded on each pass; the
                    // action is rebuilt when the mode, the controller or the onTap slot changes.
                    boolean lineBreakChanged = SessionProvider5.changedValue(composer, lineBreakMode)
                            | (controllerBits == instanceFlag
                                    || ($dirty & 8) != 0 && composer.changedInstance(controller))
                            | ComposeChangeBits.slot3Changed($dirty);
                    Object lineBreakRemembered = composer.rememberedValue();
                    lineBreakSection(composer, null, lineBreakMode,
                            (Function1) (lineBreakChanged || lineBreakRemembered == empty
                                    ? ComposeShortcuts.rememberLineBreakAction(composer, lineBreakMode, controller,
                                            onTap, 38)
                                    : lineBreakRemembered),
                            0, instanceFlag);
                    ComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(-866054135);
                    ComposerImpl.endGroup(composerImpl, false);
                }
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-866048183);
                ComposerImpl.endGroup(composerImpl, false);
            }
            if (showLinesPerPage) {
                Number linesOverride = (Number) ComposeModifierHelpers.startGroupAndRead(composer, maxLines1,
                        -865949696);
                int linesPerPage;
                // The collected override wins, then the preset's count, then 2; e.g. no override
                // under a preset with 3 gives 3, and no preset gives 2.
                if (linesOverride != null) {
                    linesPerPage = linesOverride.intValue();
                } else if (preset != null) {
                    linesPerPage = preset.linesPerPage;
                } else {
                    linesPerPage = 2;
                }
                // The int state is recreated whenever the resolved count changes, so a new
                // override or preset replaces any locally held value.
                boolean linesChanged = composer.changed(linesPerPage);
                Object linesRemembered = composer.rememberedValue();
                IntState linesState = (IntState) (linesChanged || linesRemembered == empty
                        ? ComposeBits.rememberIntState(composer, linesPerPage) : linesRemembered);
                // Remembered separately from linesState and handed, together with it and the
                // controller, to both the step and reset callbacks.
                Object initialLines = ComposeChangeBits.rememberIntValue(composer, empty, linesPerPage);
                String linesLabel = StringResources3.stringResource(composer, 2131971117);
                TextStyleParams linesStyle = null;
                Float linesStep = steps.stepOf(1.0F, 0);
                float linesValue = linesState.getIntValue();
                ComparableClosedRange linesLimits = linesPerPageRange;
                if (restoreBehavior) {
                    linesStyle = new TextStyleParams(0, false);
                }
                boolean linesStateChanged = composer.changed(linesState);
                // The selector captures onLongPress and the int state, so it is rebuilt when
                // onLongPress's slot (0xe000) or the state object changes.
                boolean linesSelectChanged = ChangeMasks.isChangedBits($dirty & 0xe000) | linesStateChanged;
                Object linesSelectRemembered = composer.rememberedValue();
                if (linesSelectChanged || linesSelectRemembered == empty) {
                    linesSelectRemembered = new IntStateAction(43, onLongPress, linesState);
                    composer.updateRememberedValue(linesSelectRemembered);
                }
                Function1 onLinesSelect = (Function1) linesSelectRemembered;
                Object linesFormatterRemembered = composer.rememberedValue();
                if (linesFormatterRemembered == empty) {
                    linesFormatterRemembered = new IntFormatter(54);
                    composer.updateRememberedValue(linesFormatterRemembered);
                }
                Function1 linesFormatter = (Function1) linesFormatterRemembered;
                // Step and reset callbacks are rebuilt when the int state or the controller
                // changes, since each captures both along with initialLines.
                boolean linesStepChanged = composer.changed(linesState)
                        | (controllerBits == instanceFlag || ($dirty & 8) != 0 && composer.changedInstance(controller));
                Object linesStepRemembered = composer.rememberedValue();
                if (linesStepChanged || linesStepRemembered == empty) {
                    linesStepRemembered = new IntStateCallback(19, linesState, initialLines, controller);
                    composer.updateRememberedValue(linesStepRemembered);
                }
                Function0 onLinesStep = (Function0) linesStepRemembered;
                boolean linesResetChanged = ComposerFactory.changedWith(composer, linesState,
                        controllerBits == instanceFlag || ($dirty & 8) != 0 && composer.changedInstance(controller));
                Object linesResetRemembered = composer.rememberedValue();
                if (linesResetChanged || linesResetRemembered == empty) {
                    linesResetRemembered = new IntStateStep(6, linesState, initialLines, controller);
                    composer.updateRememberedValue(linesResetRemembered);
                }
                Function0 onLinesReset = (Function0) linesResetRemembered;
                // The description literal repeats the 1 to 8 bounds of linesPerPageRange, and the
                // displayed value is the int state's count as a float.
                CaptionLayoutItem(composer, null, linesStyle, linesStep, linesLabel, "text_layout_lines_per_page",
                        StringTable.get(433), "Set caption lines per page from 1 to 8", onLinesStep, onLinesReset,
                        onLinesSelect, linesFormatter, null, linesLimits, null, linesValue, 0.0F, 199728, 24576,
                        3712);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-864095927);
                ComposerImpl.endGroup(composerImpl, false);
            }
            if (automationActive == 0) {
                composer.startReplaceGroup(-864015885);
                // The divider above the case mode row appears only when at least one of the line
                // break and lines per page rows was shown.
                if (!showLineBreak && !showLinesPerPage) {
                    composer.startReplaceGroup(-863914391);
                    ComposerImpl.endGroup(composerImpl, false);
                } else {
                    Dividers.divider(composer,
                            ComposeFactory.startReplaceGroupWithDimens(composer, -863997037).sectionSpacing);
                    ComposerImpl.endGroup(composerImpl, false);
                }
                CaseMode caseMode = (CaseMode) caseState1.getValue();
                boolean controllerChanged = controllerBits == instanceFlag
                        || ($dirty & 8) != 0 && composer.changedInstance(controller);
                // onChange is slot 1 (0x70); isFlag against 32 tests its changed bit, so a new
                // onChange rebuilds the case mode action along with a controller change.
                int onChangeBits = $dirty & 0x70;
                boolean caseChanged = controllerChanged | ComposerFactory.isFlag(onChangeBits, 32);
                Object caseRemembered = composer.rememberedValue();
                if (caseChanged || caseRemembered == empty) {
                    caseRemembered = new CaseModeAction(11, onChange, controller);
                    composer.updateRememberedValue(caseRemembered);
                }
                caseModeSection(composer, null, caseMode, (Function1) caseRemembered, 0, instanceFlag);
                composer.startReplaceGroup(-863590844);
                // onDone sits in slot 2 (0x380); shifting right by 3 and masking 0x70 moves it to
                // slot 1, where punctuationToggle keeps onToggle.
                punctuationToggle(composer, null, onDone, $dirty >> 3 & 0x70, instanceFlag,
                        ChangeFlags.stateBoolean(punctuationState1));
                ComposerImpl.endGroup(composerImpl, false);
                String resetLabel = StringResources3.stringResource(composer, 2131971132);
                // The reset button carries the tag caption_layout_reset and a fixed description.
                Modifier3 resetModifier = ClickableHelper.semantics(semanticsBase,
                        new TestTagSemantics("caption_layout_reset", "Reset caption layout to the preset defaults",
                                22),
                        false);
                // The reset action is rebuilt when either visibility flag, the caption state, the
                // controller, or the onChange (0x20), onDone, onTap or onLongPress (57344, 0xE000)
                // slots change, since it captures all of them.
                boolean resetChanged = ChangeMasks.changedFlags(composer, showLineBreak,
                        ComposeFactory.changedState(composer, captionState1, controllerBits == instanceFlag
                                || ($dirty & 8) != 0 && composer.changedInstance(controller))
                                | ComposerFactory.isFlag(onChangeBits, 32) | ComposeChangeBits.slot2Changed($dirty),
                        showLinesPerPage) | ComposeChangeBits.slot3Changed($dirty)
                        | FlagChecks.isChangedMask($dirty, 57344);
                Object resetRemembered = composer.rememberedValue();
                if (resetChanged || resetRemembered == empty) {
                    resetRemembered = new ResetLayoutAction(onTap, controller, colorHexBuffer, onLongPress, onChange,
                            captionState1, onDone, 0, showLinesPerPage, showLineBreak);
                    composer.updateRememberedValue(resetRemembered);
                }
                TextActionButton.render(composer, resetModifier, resetLabel, (Function0) resetRemembered, 0, 0);
            } else {
                composer.startReplaceGroup(-862334135);
            }
            if (ComposeBits.endNodeAndIsTracing(composerImpl, false, true)) {
                TraceHelper.traceEnd(-503510770);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The recompose block re-invokes the panel with the resolved modifier and the original
        // flag words.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PanelRecompose(onDone, modifierF, controller, onLongPress, onTap, onChange,
                    $changed1, $changed, 46);
        }
    }

    /**
     * Titled row with a segmented picker over every CaseMode; the selected segment is caseMode's
     * ordinal, and a choice reaches onCaseModeChange through a remembered SelectionHandler.
     * caseMode must be non-null because its ordinal is read directly, and $default bit 4 marks the
     * modifier as defaulted.
     */
    public static final void caseModeSection(Composer composer, Modifier3 modifier, CaseMode caseMode,
            Function1 onCaseModeChange, int $changed, int $default) {
        Modifier3 modifierF = modifier;
        composer.startRestartGroup(-1847939043);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ComposeChangeBits.changedSlot0(composer, caseMode) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= ComposeChangeBits.changedFunctionSlot1(composer, onCaseModeChange);
        }
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= ComposeChangeBits.changedModifierSlot2(composer, modifier);
        }
        // 0x93 against 146 (0x92) means slots 0 to 2 all report unchanged and bit 0 is clear; only
        // then may the body be skipped.
        if (ComposerFactory.shouldExecute(composer, $dirty, ComposerFactory.differs($dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                modifierF = Modifier3.Companion;
            }
            if (TraceHelper.isTracing()) {
                TraceHelper.traceStart(-2096209623);
            }
            Modifier3 widthModifier = ComposeFactory.fillWidth(modifierF);
            LayoutPolicy rowPolicy = ComposeShortcuts.rowPolicy(composer, 10.0F);
            int keyHash = ComposeFactory.hashOf(ComposeNodeHelper.compositeKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalMap locals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, widthModifier);
            Function0 nodeFactory = EmptyLambda.FACTORY;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.update(composer, rowPolicy, locals, materialized, keyHash);
            String title = StringResources3.stringResource(composer, 2131971104);
            TextComposables.sectionTitle(composer, ComposeFactory.titleStyle(composer), title,
                    ThemeColors.primaryColor(composer));
            int size = CaseMode.ALL.size();
            int ordinal = caseMode.ordinal();
            boolean callbackChanged = ChangeMasks.slot1Changed($dirty);
            Object selectRemembered = composer.rememberedValue();
            // The handler is rebuilt only when the callback slot changed, so a stable callback
            // keeps the same handler across recompositions.
            if (callbackChanged || selectRemembered == EmptySlot.MARKER) {
                selectRemembered = new SelectionHandler(onCaseModeChange, 25);
                composer.updateRememberedValue(selectRemembered);
            }
            Function1 onSelect = (Function1) selectRemembered;
            Object contentRemembered = composer.rememberedValue();
            Object empty = EmptySlot.MARKER;
            // Segment content and description lambdas capture nothing from this call and are
            // remembered once.
            Function1 content = (Function1) (contentRemembered == empty
                    ? SessionProvider5.rememberStaticLambda(composer, 96) : contentRemembered);
            Object descriptionRemembered = composer.rememberedValue();
            SegmentedPicker.render(composer, null, onSelect, content,
                    (Function1) (descriptionRemembered == empty
                            ? SessionProvider5.rememberStaticLambda(composer, 97) : descriptionRemembered),
                    PickerContent.CASE_MODE, 0.0F, 0.0F, size, ordinal, 0, 3504, 2040, 0L, 0L, 0L, 0L, false);
            if (TraceHelper.endNodeAndIsTracing(composerImpl)) {
                TraceHelper.traceEnd(597326495);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SectionRecompose($changed, $default, 2, caseMode, onCaseModeChange, modifierF);
        }
    }

    /**
     * Box that lays out a text label for every LineBreakMode, coloring the one equal to
     * lineBreakMode with the palette's highlight color and the others with ColorConstants.DEFAULT,
     * each with its own modifier path. $default bit 2 marks the modifier as defaulted, and an
     * ordinal outside 0 to 3 throws.
     */
    public static final void lineBreakPreview(Composer composer, Modifier3 modifier, LineBreakMode lineBreakMode,
            int $changed, int $default) {
        Modifier3 modifierF = modifier;
        composer.startRestartGroup(-1618179343);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ComposeChangeBits.changedSlot0(composer, lineBreakMode) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= ChangeFlags.changedSlot1(composer, modifier);
        }
        // Two slots here: 0x13 against 18 (0x12) means lineBreakMode and modifier both report
        // unchanged and bit 0 is clear.
        if (ComposerFactory.shouldExecute(composer, $dirty, ComposerFactory.differs($dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                modifierF = Modifier3.Companion;
            }
            if (TraceHelper.isTracing()) {
                TraceHelper.traceStart(1674517269);
            }
            Modifier3 widthModifier = PaddingModifiers.fillMaxWidth(modifierF);
            LayoutPolicy boxPolicy = ComposeFactory.boxPolicy(false);
            int keyHash = ComposeNodeHelper.compositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalMap locals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, widthModifier);
            Function0 nodeFactory = EmptyLambda.FACTORY;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.update(composer, boxPolicy, locals, materialized, keyHash);
            composer.startReplaceGroup(1642830276);
            // Every mode is laid out in the same box; only the selected one is visible.
            for (LineBreakMode mode : (Iterable<LineBreakMode>) LineBreakMode.ALL) {
                boolean selected = ComposerFactory.equalValues(mode, lineBreakMode);
                int ordinal = mode.ordinal();
                int labelRes;
                // Each of the four ordinals maps to its own preview string resource, distinct from
                // the label ids lineBreakSection uses; an ordinal without a branch reaches
                // noWhenBranch and throws.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw ComposerFactory.noWhenBranch();
                            }
                            labelRes = 2131971112;
                        } else {
                            labelRes = 2131971110;
                        }
                    } else {
                        labelRes = 2131971114;
                    }
                } else {
                    labelRes = 2131971108;
                }
                String label = StringResources3.stringResource(composer, labelRes);
                TextAppearance style = ComposeFactory.bodyStyle(composer);
                long color;
                Modifier3 itemModifier;
                // Separate replace-group keys for the selected and unselected paths keep each
                // path's remembered values apart when the selection moves.
                if (selected) {
                    composer.startReplaceGroup(52464124);
                    color = ThemeColors.palette(composer).highlightColor;
                    ComposerImpl.endGroup(composerImpl, false);
                    itemModifier = ComposeSupport.endGroupWithModifier(composer, composerImpl, 52466860, false);
                } else {
                    composer.startReplaceGroup(52465263);
                    ComposerImpl.endGroup(composerImpl, false);
                    color = ColorConstants.DEFAULT;
                    ModifierCompanion companion = ComposeFactory.startGroupForModifier(composer, 52467611);
                    // The unselected modifier's block is remembered in this group, so it is
                    // created only when the slot is still empty.
                    Object block = composer.rememberedValue();
                    if (block == EmptySlot.MARKER) {
                        block = ComposeSupport.rememberModifierLambda(composer, 409);
                    }
                    itemModifier = ComposeFactory.withBlock(companion, block);
                    ComposerImpl.endGroup(composerImpl, false);
                }
                TextComposables.styledText(composer, itemModifier, style, label, color);
            }
            if (ComposeChangeBits.endLoopAndIsTracing(composerImpl, false)) {
                TraceHelper.traceEnd(1626620572);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = IteratorUtils.lineBreakPreviewRecompose(lineBreakMode, modifierF, $changed,
                    $default, 120);
        }
    }

    /**
     * Column with a title, a dropdown listing every LineBreakMode and the preview beneath it. Each
     * option carries the mode's enum name as id, a generated description, a label resource and
     * whether it equals lineBreakMode; a choice reaches onLineBreakChange through a remembered
     * OptionSelectHandler.
     */
    public static final void lineBreakSection(Composer composer, Modifier3 modifier, LineBreakMode lineBreakMode,
            Function1 onLineBreakChange, int $changed, int $default) {
        Modifier3 modifierF = modifier;
        composer.startRestartGroup(-478196819);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ComposeChangeBits.changedSlot0(composer, lineBreakMode) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= ComposeChangeBits.changedFunctionSlot1(composer, onLineBreakChange);
        }
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= ComposeChangeBits.changedModifierSlot2(composer, modifier);
        }
        if (ComposerFactory.shouldExecute(composer, $dirty, ComposerFactory.differs($dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                modifierF = Modifier3.Companion;
            }
            if (TraceHelper.isTracing()) {
                TraceHelper.traceStart(1704510422);
            }
            Modifier3 widthModifier = ComposeFactory.fillWidth(modifierF);
            LayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(10.0F), composer,
                    Alignments.START, 6);
            int keyHash = ComposeFactory.hashOf(ComposeNodeHelper.compositeKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalMap locals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, widthModifier);
            Function0 nodeFactory = EmptyLambda.FACTORY;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.update(composer, columnPolicy, locals, materialized, keyHash);
            String title = StringResources3.stringResource(composer, 2131971115);
            TextComposables.sectionTitle(composer, ComposeFactory.titleStyle(composer), title,
                    ThemeColors.primaryColor(composer));
            List modes = LineBreakMode.ALL;
            // The option list is sized from the modes list and filled in the same order, so option
            // order follows LineBreakMode.ALL.
            AbstractCollection optionItems = CollectionHelpers.newListFor(modes);
            for (LineBreakMode mode : (List<LineBreakMode>) modes) {
                int ordinal = mode.ordinal();
                int labelRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw ComposerFactory.noWhenBranch();
                            }
                            labelRes = 2131971111;
                        } else {
                            labelRes = 2131971109;
                        }
                    } else {
                        labelRes = 2131971113;
                    }
                } else {
                    labelRes = 2131971107;
                }
                boolean selected = ComposerFactory.equalValues(mode, lineBreakMode);
                String name = mode.name();
                // The enum name is lowercased only for the description sentence; the unmodified
                // name serves as the option id.
                String description = StringUtils.join("Use ", StringCase.lower(name), " caption line breaks");
                optionItems.add(new DropdownOption(name, description, labelRes, selected));
            }
            OptionList options = OptionLists.of(optionItems);
            if (TraceHelper.isTracing()) {
                TraceHelper.traceStart(700172135);
            }
            long backgroundColor = ThemeColors.palette(composer).backgroundColor;
            long borderColor = ThemeColors.palette(composer).borderColor;
            long secondaryColor = ThemeColors.secondaryColor(composer);
            long primaryColor = ThemeColors.primaryColor(composer);
            long dividerColor = ThemeColors.palette(composer).dividerColor;
            TextWeights weight = TextWeights.MEDIUM;
            CardPadding shape = captionTextStyle;
            SizeSpec height = ComposeFactory.heightOf(40.0F);
            // Dropdown colors all come from the theme, with captionTextStyle as shape, medium
            // weight and a height of 40.
            DropdownStyle dropdownStyle = new DropdownStyle(shape, weight, height, 12.0F, backgroundColor,
                    borderColor, secondaryColor, primaryColor, dividerColor);
            if (TraceHelper.isTracing()) {
                TraceHelper.traceEnd(1243048368);
            }
            InputConfig inputConfig = InputConfigs.defaults();
            boolean callbackChanged = SessionProvider5.slot1Changed($dirty);
            Object selectRemembered = composer.rememberedValue();
            if (callbackChanged || selectRemembered == EmptySlot.MARKER) {
                selectRemembered = new OptionSelectHandler(onLineBreakChange, 13);
                composer.updateRememberedValue(selectRemembered);
            }
            // The dropdown is tagged caption_line_break, and its select handler is rebuilt only
            // when the callback slot changed.
            Dropdown.render(inputConfig, composer, null, null, null, dropdownStyle, "caption_line_break",
                    (Function1) selectRemembered, null, options, 196656, 6, 856, true, false);
            // Forwards only the lineBreakMode slot bits ($dirty & 0xe) and $default 2, which
            // lineBreakPreview reads as its modifier-defaulted bit.
            lineBreakPreview(composer, null, lineBreakMode, $dirty & 0xe, 2);
            if (TraceHelper.endNodeWithFlagAndIsTracing(composerImpl, true)) {
                TraceHelper.traceEnd(97352590);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SectionRecompose($changed, $default, 3, lineBreakMode, onLineBreakChange,
                    modifierF);
        }
    }

    /**
     * Titled row wrapping alignmentSelector; $default bit 4 marks the modifier as defaulted.
     */
    public static final void alignmentSection(Composer composer, Modifier3 modifier, Alignment3 alignment,
            Function1 onAlignmentChange, int $changed, int $default) {
        Modifier3 modifierF = modifier;
        composer.startRestartGroup(-2115457577);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ComposeChangeBits.changedSlot0(composer, alignment) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= ComposeChangeBits.changedFunctionSlot1(composer, onAlignmentChange);
        }
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= ComposeChangeBits.changedModifierSlot2(composer, modifier);
        }
        if (ComposerFactory.shouldExecute(composer, $dirty, ComposeChangeBits.anyChangedThreeSlots($dirty))) {
            if (modifierDefault != 0) {
                modifierF = Modifier3.Companion;
            }
            if (TraceHelper.isTracing()) {
                TraceHelper.traceStart(1588969569);
            }
            Modifier3 widthModifier = ComposeFactory.fillWidth(modifierF);
            LayoutPolicy rowPolicy = ComposeShortcuts.rowPolicy(composer, 10.0F);
            int keyHash = ComposeNodeHelper.compositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalMap locals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, widthModifier);
            Function0 nodeFactory = EmptyLambda.FACTORY;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.update(composer, rowPolicy, locals, materialized, keyHash);
            String title = StringResources3.stringResource(composer, 2131971103);
            TextComposables.sectionTitle(composer, ComposeFactory.titleStyle(composer), title,
                    ThemeColors.primaryColor(composer));
            // $dirty & 0x7e passes the alignment and callback slots unchanged because both
            // functions order them the same way, and 4 marks the selector's modifier as defaulted.
            alignmentSelector(composer, null, alignment, onAlignmentChange, $dirty & 0x7e, 4);
            if (TraceHelper.endNodeAndIsTracing(composerImpl)) {
                TraceHelper.traceEnd(-791188168);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SectionRecompose($changed, $default, 0, alignment, onAlignmentChange,
                    modifierF);
        }
    }

    /**
     * Segmented picker over the alignments list: the selected segment is the alignment's index
     * there, and a choice reaches onAlignmentChange through a remembered SelectionHandler.
     */
    public static final void alignmentSelector(Composer composer, Modifier3 modifier, Alignment3 alignment,
            Function1 onAlignmentChange, int $changed, int $default) {
        Modifier3 modifierF = modifier;
        composer.startRestartGroup(-1099086073);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ComposeChangeBits.changedSlot0(composer, alignment) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= ComposeChangeBits.changedFunctionSlot1(composer, onAlignmentChange);
        }
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= ComposeChangeBits.changedModifierSlot2(composer, modifier);
        }
        if (ComposerFactory.shouldExecute(composer, $dirty, ComposerFactory.differs($dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                modifierF = Modifier3.Companion;
            }
            if (TraceHelper.isTracing()) {
                TraceHelper.traceStart(-526703407);
            }
            List options = alignments;
            int size = options.size();
            // An alignment missing from the list gives -1, clamped to 0, so the picker then marks
            // LEFT as selected.
            int indexOf = options.indexOf(alignment);
            if (indexOf < 0) {
                indexOf = 0;
            }
            boolean callbackChanged = ComposeSupport.slot1Changed($dirty);
            Object selectRemembered = composer.rememberedValue();
            if (callbackChanged || selectRemembered == EmptySlot.MARKER) {
                selectRemembered = new SelectionHandler(onAlignmentChange, 24);
                composer.updateRememberedValue(selectRemembered);
            }
            Function1 onSelect = (Function1) selectRemembered;
            Object contentRemembered = composer.rememberedValue();
            Object empty = EmptySlot.MARKER;
            Function1 content = (Function1) (contentRemembered == empty
                    ? SessionProvider5.rememberStaticLambda(composer, 94) : contentRemembered);
            Object descriptionRemembered = composer.rememberedValue();
            // $dirty << 3 & 0x1c00 moves the modifier slot bits from 0x380 to 0x1c00 for
            // SegmentedPicker's flag word.
            SegmentedPicker.render(composer, modifierF, onSelect, content,
                    (Function1) (descriptionRemembered == empty
                            ? SessionProvider5.rememberStaticLambda(composer, 95) : descriptionRemembered),
                    PickerContent.ALIGNMENT, 0.0F, 0.0F, size, indexOf, $dirty << 3 & 0x1c00, 3504, 2032, 0L, 0L,
                    0L, 0L, false);
            if (TraceHelper.isTracing()) {
                TraceHelper.traceEnd(-552946842);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SectionRecompose($changed, $default, 1, alignment, onAlignmentChange,
                    modifierF);
        }
    }

    /**
     * Row with the punctuation icon, a label taking the remaining width and a switch; the switch
     * is on when punctuation is not hidden, and changes reach onToggle through a remembered lambda
     * rebuilt only when onToggle's slot changed.
     */
    public static final void punctuationToggle(Composer composer, Modifier3 modifier, Function1 onToggle,
            int $changed, int $default, boolean punctuationHidden) {
        Modifier3 modifierF = modifier;
        composer.startRestartGroup(-1876584027);
        int $dirty;
        if (($changed & 6) == 0) {
            // Slot 0 holds punctuationHidden even though it is the last Java parameter, so callers
            // place onToggle's bits in slot 1 (0x70).
            $dirty = ChangeMasks.changedBooleanSlot0(composer, punctuationHidden) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= ComposeChangeBits.changedFunctionSlot1(composer, onToggle);
        }
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= ComposeChangeBits.changedModifierSlot2(composer, modifier);
        }
        if (ComposerFactory.shouldExecute(composer, $dirty, ComposerFactory.differs($dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                modifierF = Modifier3.Companion;
            }
            if (TraceHelper.isTracing()) {
                TraceHelper.traceStart(1178312449);
            }
            Modifier3 rowModifier = SizeModifiers.wrapHeight(ComposeFactory.fillWidth(modifierF));
            LayoutPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start(), composer, Alignments.CENTER_VERTICAL);
            int keyHash = ComposeFactory.hashOf(ComposeNodeHelper.compositeKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalMap locals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, rowModifier);
            Function0 nodeFactory = EmptyLambda.FACTORY;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.update(composer, rowPolicy, locals, materialized, keyHash);
            RowScopeInstance row = RowScopeInstance.INSTANCE;
            IconPainter icon = Painters.painterResource(composer, R.drawable.basel_icons_svg_punctuation);
            long iconTint = ThemeColors.primaryColor(composer);
            ModifierCompanion companion = Modifier3.Companion;
            SharedHelpers.drawIcon(composer, companion, icon, iconTint);
            String label = StringResources3.stringResource(composer, 2131971106);
            TextAppearance labelStyle = ComposeFactory.secondaryTextStyle(composer);
            long labelColor = ThemeColors.primaryColor(composer);
            TextComposables.styledText(composer, row.weighted(companion), labelStyle, label, labelColor);
            // The switch state is the inverse of punctuationHidden: hidden gives an unchecked
            // switch.
            boolean checked = !punctuationHidden;
            boolean callbackChanged = ChangeMasks.slot1Changed($dirty);
            Object toggleRemembered = composer.rememberedValue();
            Function1 onCheckedChange = (Function1) (callbackChanged || toggleRemembered == EmptySlot.MARKER
                    ? SessionProvider5.rememberToggleLambda(composer, onToggle, 142) : toggleRemembered);
            // The description follows punctuationHidden directly: true gives "Hide caption
            // punctuation", false gives "Show caption punctuation".
            String description = punctuationHidden ? "Hide caption punctuation" : "Show caption punctuation";
            // Tagged caption_layout_hide_punctuation; captionTextColor and the theme's primary and
            // secondary colors are passed as the switch colors.
            ToggleSwitch.render(composer,
                    ClickableHelper.semantics(companion,
                            new TestTagSemantics("caption_layout_hide_punctuation", description, 22), false),
                    onCheckedChange, 11.0F, 12607488, 8, captionTextColor, ThemeColors.primaryColor(composer),
                    ThemeColors.secondaryColor(composer), checked, false);
            if (TraceHelper.endNodeAndIsTracing(composerImpl)) {
                TraceHelper.traceEnd(1843488203);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ToggleRecompose(modifierF, onToggle, $changed, $default, 68,
                    punctuationHidden);
        }
    }

    /**
     * Draws the icon for a case mode with the given tint: ordinal 0 maps to the no drawable, 1 to
     * uppercase, 2 to lowercase and 3 to titlecase, and any other ordinal throws. caseMode must be
     * non-null since its ordinal is read directly.
     */
    public static final void caseModeIcon(Composer composer, CaseMode caseMode, int $changed, long tint) {
        composer.startRestartGroup(1737993077);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ComposeChangeBits.changedSlot0(composer, caseMode) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            // tint is a long, so slot 1 (0x30) is filled by a long comparison rather than an
            // object comparison.
            $dirty |= ChangeMasks.changedLongSlot1(composer, tint);
        }
        if (ComposerFactory.shouldExecute(composer, $dirty, ChangeFlags.anyChangedTwoSlots($dirty))) {
            if (TraceHelper.isTracing()) {
                TraceHelper.traceStart(-1554905198);
            }
            int ordinal = caseMode.ordinal();
            int iconRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw ComposerFactory.noWhenBranch();
                        }
                        iconRes = R.drawable.basel_icons_svg_titlecase;
                    } else {
                        iconRes = R.drawable.basel_icons_svg_lowercase;
                    }
                } else {
                    iconRes = R.drawable.basel_icons_svg_uppercase;
                }
            } else {
                iconRes = R.drawable.basel_icons_svg_no;
            }
            IconPainter painter = Painters.painterResource(composer, iconRes);
            IconComposable.render(composer, ComposeModifierHelpers.iconSize(), painter,
                    IteratorUtils.maskFlags($dirty, 392), tint);
            if (TraceHelper.isTracing()) {
                TraceHelper.traceEnd(1409270254);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new IconRecompose(caseMode, $changed, 7, tint);
        }
    }
}
