/*
 * Draws a modal bottom sheet and its supporting pieces as composable functions that take an
 * explicit composer plus Compose-style change and default bitmasks. showModalBottomSheet collects
 * per-argument change information into four dirty masks and then takes one of two paths. It either
 * skips to the group end, or it fills in defaults, derives visibility flags from the model, the
 * feature gate and the selection, and hands everything to a SheetBody given as content.
 * bottomSheetContent lays out content as a plain box when no sheet state is given, otherwise as a
 * box or as nested columns that track screen height and insets. bottomSheetDivider shows its
 * content through enter and exit visibility transitions driven by a boolean. Each function opens a
 * restart group, closes it and installs a restarter holding its arguments so the runtime can call
 * it again.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Abstract and made only of static methods, so callers use it without an instance.
 */
public abstract class ModalBottomSheetHelper {
    /**
     * Callers pass four change masks (changed to changed3) with one three-bit slot per argument
     * after bit 0, and two default masks (defaults, defaults1) whose set bits ask for a default
     * value. Arguments with a default bit are replaced by their defaults only in the composing
     * branch, before being handed to SheetBody.
     */
    public static final void showModalBottomSheet(ComposerHandle composer, UiModifier modifier, SheetContentModel model,
            ModalBottomSheetState sheetState, Function0 firstAction, Function0 secondAction, Function0 thirdAction,
            Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, Function0 seventhAction,
            Function0 eighthAction, Function0 ninthAction, Function0 tenthAction, Function0 eleventhAction,
            Function0 twelfthAction, Function0 thirteenthAction, Function0 fourteenthAction,
            Function0 fifteenthAction, Function0 sixteenthAction, Function0 seventeenthAction,
            Function0 eighteenthAction, Function0 nineteenthAction, Function1 firstHandler,
            Function1 secondHandler, Function1 thirdHandler, Function1 fourthHandler, Function1 fifthHandler,
            Function1 sixthHandler, Function1 seventhHandler, Function1 eighthHandler, BiCallback firstContent,
            BiCallback secondContent, BiCallback thirdContent, SheetItems items, SheetStyle style, int changed,
            int changed1, int changed2, int changed3, int defaults, int defaults1, boolean primaryFlag,
            boolean secondaryFlag, boolean tertiaryFlag) {
        // These copies start as the raw arguments and are overwritten with defaults only when
        // composing; on the skip path the restarter receives the raw values unchanged.
        ModalBottomSheetState resolvedSheetState = sheetState;
        Function1 resolvedSixthHandler = sixthHandler;
        Function0 resolvedEighthAction = eighthAction;
        Function0 resolvedNinthAction = ninthAction;
        Function1 resolvedSeventhHandler = seventhHandler;
        Function0 resolvedTenthAction = tenthAction;
        Function0 resolvedEleventhAction = eleventhAction;
        Function0 resolvedTwelfthAction = twelfthAction;
        Function0 resolvedThirteenthAction = thirteenthAction;
        Function0 resolvedFourteenthAction = fourteenthAction;
        Function0 resolvedFifteenthAction = fifteenthAction;
        Function0 resolvedSixteenthAction = sixteenthAction;
        Function0 resolvedSeventeenthAction = seventeenthAction;
        Function0 resolvedEighteenthAction = eighteenthAction;
        Function0 resolvedNineteenthAction = nineteenthAction;
        SheetItems resolvedItems = items;
        SheetStyle resolvedStyle = style;
        Function1 resolvedEighthHandler = eighthHandler;
        // Only arguments with no default bit reach these check calls; the defaultable callbacks,
        // flags, items, style and sheet state are never passed to them.
        ArgumentChecks.checkNotNullAt(firstAction, 0);
        ArgumentListChecks.checkAllNotNull(1, secondAction, firstHandler, secondHandler);
        ArgumentChecks.checkNotNullAt(firstContent, 4);
        ComposeHelpers.checkNotNullTriple(secondContent, thirdHandler, fourthHandler);
        ArgumentChecks.checkNotNullParam(thirdAction);
        ArgumentChecks.checkNotNullArgument(fourthAction);
        ArgumentChecks.checkNotNullValue(thirdContent);
        ProviderAccess.checkNotNullFive(fifthHandler, sixthAction, seventhAction, model, modifier);
        // The restart group opened here is closed by the single endRestartGroup call at the bottom
        // on both the compose and skip paths, keeping the composer's groups balanced.
        composer.startRestartGroup(-1558743059);
        // Compose change masks: each parameter slot takes three bits
        int dirty;
        // When the caller left slot 0 undecided (bits 1 and 2 both clear), the composer is asked
        // whether firstAction changed; otherwise the caller's answer in changed is kept as is.
        if ((changed & 6) == 0) {
            dirty = changed | ChangeBits.instanceBitsAt0(composer, firstAction);
        } else {
            dirty = changed;
        }
        // Slot i sits at bits 3i+1 to 3i+3, so 0x30 tests slot 1, 0x180 slot 2 and 0x30000000 slot
        // 9; dirty covers ten arguments, firstAction through fourthAction.
        if ((changed & 0x30) == 0) {
            dirty |= ChangeBitsExtra.instanceBitsAt1(composer, secondAction);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeBits.instanceBitsAt2(composer, firstHandler);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeBitsExtra.instanceBitsAt3(composer, secondHandler);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeBits.instanceBitsAt4(composer, firstContent);
        }
        // styleChangedBit, handlerChangedBit and sheetStateChangedBit are bits 17, 20 and 22, used
        // later for dirty3 slots 5, 6 and 7.
        int styleChangedBit = 131072;
        if ((changed & 0x30000) == 0) {
            dirty |= ChangeBitsExtra.instanceBitsAt5(composer, secondContent);
        }
        int handlerChangedBit = 1048576;
        if ((changed & 0x180000) == 0) {
            dirty |= ChangeBitsExtra.instanceBitsAt6(composer, thirdHandler);
        }
        int sheetStateChangedBit = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirty |= ChangeBitsExtra.instanceBitsAt7(composer, fourthHandler);
        }
        // secondaryFlagBits starts as 0x6000000, both low bits of dirty2 slot 8, which is the mark
        // written when secondaryFlag is defaulted; it is overwritten with the composer's answer
        // otherwise.
        int secondaryFlagBits = 100663296;
        if ((changed & 0x6000000) == 0) {
            dirty |= ChangeBitsExtra.instanceBitsAt8(composer, thirdAction);
        }
        // sixteenthActionBits starts as 0x30000000, both low bits of dirty2 slot 9, and plays the
        // same double role for sixteenthAction.
        int sixteenthActionBits = 805306368;
        if ((changed & 0x30000000) == 0) {
            dirty |= ChangeBitsExtra.instanceBitsAt9(composer, fourthAction);
        }
        int dirty1;
        // dirty1 covers fifthAction through ninthAction in slots 0 to 9, with model at slot 5 and
        // modifier at slot 6.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ChangeBits.instanceBitsAt0(composer, fifthAction);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= ChangeBitsExtra.instanceBitsAt1(composer, thirdContent);
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= ChangeBits.instanceBitsAt2(composer, fifthHandler);
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= ChangeBitsExtra.instanceBitsAt3(composer, sixthAction);
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= ChangeBits.instanceBitsAt4(composer, seventhAction);
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= ChangeBitsExtra.modelBitsAt5(composer, model);
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= ChangeBitsExtra.modifierBitsAt6(composer, modifier);
        }
        // Bits 17 to 30 of defaults cover sixthHandler through seventeenthAction in mask order,
        // and bits 0 to 6 of defaults1 cover the rest. For a defaulted argument both low bits of
        // its slot are set (here 0xc00000 for slot 7) instead of asking the composer, so that slot
        // sets bit 3i+1 and passes the skip test below.
        int sixthHandlerDefault = defaults & 0x20000;
        if (sixthHandlerDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= ChangeBitsExtra.instanceBitsAt7(composer, sixthHandler);
        }
        int eighthActionDefault = defaults & 0x40000;
        if (eighthActionDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= ChangeBitsExtra.instanceBitsAt8(composer, eighthAction);
        }
        int ninthActionDefault = defaults & 0x80000;
        if (ninthActionDefault != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirty1 |= ChangeBitsExtra.instanceBitsAt9(composer, ninthAction);
        }
        int seventhHandlerDefault = defaults & 0x100000;
        // dirty2 holds seventhHandler, tenth to fifteenth actions, primaryFlag, secondaryFlag and
        // sixteenthAction in slots 0 to 9.
        int dirty2;
        if (seventhHandlerDefault != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | ChangeBits.instanceBitsAt0(composer, seventhHandler);
        } else {
            dirty2 = changed2;
        }
        int tenthActionDefault = defaults & 0x200000;
        if (tenthActionDefault != 0) {
            dirty2 |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty2 |= ChangeBitsExtra.instanceBitsAt1(composer, tenthAction);
        }
        int eleventhActionDefault = defaults & 0x400000;
        if (eleventhActionDefault != 0) {
            dirty2 |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            dirty2 |= ChangeBits.instanceBitsAt2(composer, eleventhAction);
        }
        int twelfthActionDefault = defaults & 0x800000;
        if (twelfthActionDefault != 0) {
            dirty2 |= 0xc00;
        } else if ((changed2 & 0xc00) == 0) {
            dirty2 |= ChangeBitsExtra.instanceBitsAt3(composer, twelfthAction);
        }
        int thirteenthActionDefault = defaults & 0x1000000;
        if (thirteenthActionDefault != 0) {
            dirty2 |= 0x6000;
        } else if ((changed2 & 0x6000) == 0) {
            dirty2 |= ChangeBits.instanceBitsAt4(composer, thirteenthAction);
        }
        int fourteenthActionDefault = defaults & 0x2000000;
        if (fourteenthActionDefault != 0) {
            dirty2 |= 0x30000;
        } else if ((changed2 & 0x30000) == 0) {
            dirty2 |= ChangeBitsExtra.instanceBitsAt5(composer, fourteenthAction);
        }
        int fifteenthActionDefault = defaults & 0x4000000;
        if (fifteenthActionDefault != 0) {
            dirty2 |= 0x180000;
        } else if ((changed2 & 0x180000) == 0) {
            dirty2 |= ChangeBitsExtra.instanceBitsAt6(composer, fifteenthAction);
        }
        int primaryFlagDefault = defaults & 0x8000000;
        if (primaryFlagDefault != 0) {
            dirty2 |= 0xc00000;
        } else if ((changed2 & 0xc00000) == 0) {
            dirty2 |= ChangeBitsFlags.booleanBitsAt7(composer, primaryFlag);
        }
        int secondaryFlagDefault = defaults & 0x10000000;
        // Nested tests let the preset secondaryFlagBits serve as the default mark; the composer is
        // asked only when the caller left slot 8 undecided.
        if (secondaryFlagDefault == 0) {
            if ((changed2 & 0x6000000) == 0) {
                secondaryFlagBits = ChangeBitsFlags.booleanBitsAt8(composer, secondaryFlag);
                dirty2 |= secondaryFlagBits;
            }
        } else {
            dirty2 |= secondaryFlagBits;
        }
        int sixteenthActionDefault = defaults & 0x20000000;
        if (sixteenthActionDefault == 0) {
            if ((changed2 & 0x30000000) == 0) {
                sixteenthActionBits = ChangeBitsExtra.instanceBitsAt9(composer, sixteenthAction);
                dirty2 |= sixteenthActionBits;
            }
        } else {
            dirty2 |= sixteenthActionBits;
        }
        int seventeenthActionDefault = defaults & 0x40000000;
        // dirty3 holds the seventeenth to nineteenth actions, tertiaryFlag, items, style,
        // eighthHandler and sheetState in slots 0 to 7.
        int dirty3;
        if (seventeenthActionDefault != 0) {
            dirty3 = changed3 | 6;
        } else if ((changed3 & 6) == 0) {
            dirty3 = changed3 | ChangeBits.instanceBitsAt0(composer, seventeenthAction);
        } else {
            dirty3 = changed3;
        }
        int eighteenthActionDefault = defaults1 & 1;
        if (eighteenthActionDefault != 0) {
            dirty3 |= 0x30;
        } else if ((changed3 & 0x30) == 0) {
            dirty3 |= ChangeBitsFlags.lambdaBitsAt1(composer, eighteenthAction);
        }
        int nineteenthActionDefault = defaults1 & 2;
        if (nineteenthActionDefault != 0) {
            dirty3 |= 0x180;
        } else if ((changed3 & 0x180) == 0) {
            dirty3 |= ChangeBits.instanceBitsAt2(composer, nineteenthAction);
        }
        int tertiaryFlagDefault = defaults1 & 4;
        if (tertiaryFlagDefault != 0) {
            dirty3 |= 0xc00;
        } else if ((changed3 & 0xc00) == 0) {
            dirty3 |= ChangeBitsFlags.booleanBitsAt3(composer, tertiaryFlag);
        }
        int itemsDefault = defaults1 & 8;
        if (itemsDefault != 0) {
            dirty3 |= 0x6000;
        } else if ((changed3 & 0x6000) == 0) {
            dirty3 |= ChangeBitsExtra.itemsBitsAt4(composer, items);
        }
        int styleDefault = defaults1 & 0x10;
        if (styleDefault != 0) {
            dirty3 |= 0x30000;
        } else if ((changed3 & 0x30000) == 0) {
            // Slot 5 gets bit 16 when the composer reports style unchanged and bit 17 when it
            // changed; only bit 16 lets the skip test pass.
            dirty3 |= !composer.changed(style) ? 65536 : styleChangedBit;
        }
        int eighthHandlerDefault = defaults1 & 0x20;
        if (eighthHandlerDefault != 0) {
            dirty3 |= 0x180000;
        } else if ((changed3 & 0x180000) == 0) {
            // Same scheme for slot 6 with instance comparison: bit 19 for unchanged, bit 20 for
            // changed.
            dirty3 |= !composer.changedInstance(eighthHandler) ? 524288 : handlerChangedBit;
        }
        int sheetStateDefault = defaults1 & 0x40;
        if (sheetStateDefault != 0) {
            dirty3 |= 0xc00000;
        } else if ((changed3 & 0xc00000) == 0) {
            // For slot 7 a true result gives bit 23 and a false result bit 22; the skip test reads
            // bit 22, so only a false result can let the call skip.
            dirty3 |= ChangeBitsExtra.sheetStateChanged(composer, sheetState, changed3, 16777216) ? 8388608
                    : sheetStateChangedBit;
        }
        boolean mustCompose;
        // Skipping needs all four masks to read as unchanged: 0x12492493 keeps bit 0 and the low
        // bit of each of ten slots, and the expected 306783378 is 0x12492492, bit 0 clear and
        // every slot low bit set; dirty3 uses 0x492493 for its eight slots. Example: if slot 2 of
        // dirty held only bit 8, bit 7 would be clear, the masked value would differ and
        // mustCompose would be true.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378
                && (dirty2 & 0x12492493) == 306783378) {
            mustCompose = false;
            if ((dirty3 & 0x492493) != 4793490) {
                mustCompose = true;
            }
        } else {
            mustCompose = true;
        }
        // When this returns false, nothing below reads the arguments and the previous output of
        // the group is kept.
        if (SkipChecks.shouldExecute(composer, dirty, mustCompose)) {
            // Each ...OrDefault call receives the raw argument together with its isolated default
            // bit, so the value is replaced only when that bit is set.
            resolvedSixthHandler = DefaultValues.handlerOrDefault(sixthHandler, sixthHandlerDefault);
            resolvedEighthAction = DefaultValues.actionOrDefault(eighthAction, eighthActionDefault);
            // A defaulted ninthAction comes from the next remembered slot, created through
            // rememberDefaultAction when the slot is still EMPTY on first composition. Each
            // rememberedValue call reads the next slot, so these reads must keep the same order on
            // every composition.
            if (ninthActionDefault != 0) {
                Object remembered = composer.rememberedValue();
                resolvedNinthAction = (Function0) (remembered == ComposerSentinels.EMPTY
                        ? ComposeHelpers.rememberDefaultAction(composer, 1198) : remembered);
            }
            resolvedSeventhHandler = DefaultValues.handlerOrDefault(seventhHandler, seventhHandlerDefault);
            resolvedTenthAction = DefaultValues.actionOrDefault(tenthAction, tenthActionDefault);
            resolvedEleventhAction = DefaultValues.actionOrDefault(eleventhAction, eleventhActionDefault);
            resolvedTwelfthAction = DefaultValues.actionOrDefault(twelfthAction, twelfthActionDefault);
            resolvedThirteenthAction = DefaultValues.actionOrDefault(thirteenthAction, thirteenthActionDefault);
            resolvedFourteenthAction = DefaultValues.actionOrDefault(fourteenthAction, fourteenthActionDefault);
            resolvedFifteenthAction = DefaultValues.actionOrDefault(fifteenthAction, fifteenthActionDefault);
            primaryFlag = ComposeEffects.flagOrDefault(primaryFlagDefault, primaryFlag);
            secondaryFlag = ComposeEffects.flagOrDefault(secondaryFlagDefault, secondaryFlag);
            if (sixteenthActionDefault != 0) {
                Object remembered = composer.rememberedValue();
                resolvedSixteenthAction = (Function0) (remembered == ComposerSentinels.EMPTY
                        ? ComposeHelpers.rememberDefaultAction(composer, 1199) : remembered);
            }
            resolvedSeventeenthAction = DefaultValues.actionOrDefault(seventeenthAction, seventeenthActionDefault);
            resolvedEighteenthAction = DefaultValues.actionOrDefault(eighteenthAction, eighteenthActionDefault);
            resolvedNineteenthAction = DefaultValues.actionOrDefault(nineteenthAction, nineteenthActionDefault);
            tertiaryFlag = ComposeEffects.flagOrDefault(tertiaryFlagDefault, tertiaryFlag);
            // Defaulted items and style become the shared EMPTY and STANDARD values, and a
            // defaulted sheetState becomes null.
            if (itemsDefault != 0) {
                resolvedItems = SheetItemDefaults.EMPTY;
            }
            if (styleDefault != 0) {
                resolvedStyle = SheetStyleDefaults.STANDARD;
            }
            // The default eighthHandler is a DefaultHandler stored in its slot on first
            // composition and reused afterwards, so its identity stays stable across
            // recompositions.
            if (eighthHandlerDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerSentinels.EMPTY) {
                    remembered = new DefaultHandler(80);
                    composer.updateRememberedValue(remembered);
                }
                resolvedEighthHandler = (Function1) remembered;
            }
            if (sheetStateDefault != 0) {
                resolvedSheetState = null;
            }
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceStart(-1109372144);
            }
            // When model.runOnShow is set, an effect for firstAction is launched; its block is
            // rebuilt only when the dirty check on firstAction succeeds or the slot is EMPTY,
            // otherwise the remembered block is reused.
            if (model.runOnShow) {
                Unit startUnit = EffectCalls.startEffectGroup(composer, 673941865);
                boolean firstActionChanged = ChangeBitsFlags.slotEquals(dirty, 4);
                Object remembered = composer.rememberedValue();
                ComposeEffects.launchEffect(composer, firstActionChanged || remembered == ComposerSentinels.EMPTY
                        ? EffectBlocks.rememberShowEffect(composer, firstAction, 128) : remembered, startUnit);
            } else {
                // This replace group gives the shared endGroup call below a group to close on this
                // path too.
                composer.startReplaceGroup(674014901);
            }
            ComposeEffects.endGroup(composer, false);
            Unit unit = Unit.INSTANCE;
            // The enter effect for secondAction is launched on every composition with
            // Unit.INSTANCE, and its block follows the same rebuild-when-changed-or-EMPTY rule.
            boolean secondActionChanged = ChangeBitsExtra.secondSlotChanged(dirty);
            Object remembered = composer.rememberedValue();
            ComposeEffects.launchEffect(composer, secondActionChanged || remembered == ComposerSentinels.EMPTY
                    ? EffectBlocks.rememberEnterEffect(composer, secondAction, 38) : remembered, unit);
            // Two MutableState toggles start at false and are remembered, so their values survive
            // recomposition; both are passed first into SheetBody.
            Object rememberedToggle = composer.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            MutableState firstToggle = (MutableState) ChangeBitsExtra.rememberedFlagState(composer, rememberedToggle,
                    empty, false);
            // featureEnabled comes from the feature gate, evaluated for the session read from the
            // current composition locals.
            UserSession session = CompositionLocals.currentSession(composer);
            boolean featureEnabled = SheetFeatureGate.INSTANCE.isEnabled(session);
            // showEntries is true whenever the gate is off; with the gate on it is true only for a
            // non-empty entries list. Example: gate on with zero entries gives false, gate off
            // with zero entries gives true.
            boolean showEntries;
            if (featureEnabled) {
                boolean entriesEmpty = model.entries.isEmpty();
                showEntries = false;
                if (!entriesEmpty) {
                    showEntries = true;
                }
            } else {
                showEntries = true;
            }
            // primaryFlag forces showEmptyState to false. Otherwise, with the gate off it mirrors
            // an empty entries list, and with the gate on it is false while entries are pending
            // and mirrors emptiness once they are not. Example: primaryFlag false, gate on, not
            // pending and an empty list gives true.
            boolean showEmptyState;
            if (!primaryFlag) {
                if (!featureEnabled) {
                    showEmptyState = model.entries.isEmpty();
                } else if (!model.entriesPending) {
                    boolean entriesEmpty = model.entries.isEmpty();
                    showEmptyState = true;
                    if (!entriesEmpty) {
                        showEmptyState = false;
                    }
                } else {
                    showEmptyState = false;
                }
            } else {
                showEmptyState = false;
            }
            MutableState secondToggle = (MutableState) ChangeBitsExtra.rememberFlagState(composer, empty, false);
            SheetSelection selection = model.selection;
            // A null selection counts as inactive, so selectionActive is true only for a non-null
            // selection whose isActive returns true.
            boolean selectionActive;
            if (selection != null) {
                boolean active = selection.isActive();
                selectionActive = true;
                if (!active) {
                    selectionActive = false;
                }
            } else {
                selectionActive = false;
            }
            boolean compactWindow = WindowInfo.isCompact(composer);
            // showItems needs both a non-empty resolvedItems and an active selection. Example:
            // three items with no selection gives false.
            boolean showItems;
            if (!resolvedItems.isEmpty()) {
                showItems = true;
                if (!selectionActive) {
                    showItems = false;
                }
            } else {
                showItems = false;
            }
            // Every resolved value and derived flag is captured in one SheetBody and handed to
            // provideContent with the current provider value; the matching traceEnd runs only when
            // that call returns true.
            if (ChangeBitsFlags.provideContent(composer, ProviderAccess.currentValue(composer),
                    new SheetBody(firstToggle, secondToggle, modifier, model, session, resolvedSheetState,
                    thirdAction, fourthAction, fifthAction, sixthAction, resolvedNinthAction, seventhAction,
                    resolvedSeventeenthAction, resolvedSixteenthAction, resolvedEighthAction, resolvedTenthAction,
                    resolvedEleventhAction, resolvedTwelfthAction, resolvedThirteenthAction,
                    resolvedFourteenthAction, resolvedFifteenthAction, resolvedEighteenthAction,
                    resolvedNineteenthAction, firstHandler, secondHandler, thirdHandler, fourthHandler,
                    fifthHandler, resolvedSixthHandler, resolvedSeventhHandler, resolvedEighthHandler,
                    firstContent, secondContent, thirdContent, resolvedItems, resolvedStyle, compactWindow,
                    selectionActive, secondaryFlag, tertiaryFlag, primaryFlag, showItems, featureEnabled,
                    showEmptyState, showEntries), 264580269)) {
                CompositionTracing.traceEnd(-1882005811);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group needs no restart, and then no restarter is
        // set.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter stores the resolved values with the incoming change and default masks,
            // so a restart repeats this call with the same inputs.
            scope.updateBlock = new SheetRestarter(modifier, model, resolvedSheetState, firstAction, secondAction,
                    thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, resolvedEighthAction,
                    resolvedNinthAction, resolvedTenthAction, resolvedEleventhAction, resolvedTwelfthAction,
                    resolvedThirteenthAction, resolvedFourteenthAction, resolvedFifteenthAction,
                    resolvedSixteenthAction, resolvedSeventeenthAction, resolvedEighteenthAction,
                    resolvedNineteenthAction, firstHandler, secondHandler, thirdHandler, fourthHandler,
                    fifthHandler, resolvedSixthHandler, resolvedSeventhHandler, resolvedEighthHandler,
                    firstContent, secondContent, thirdContent, resolvedItems, resolvedStyle, changed, changed1,
                    changed2, changed3, defaults, defaults1, primaryFlag, secondaryFlag, tertiaryFlag);
        }
    }

    /**
     * Takes one of three layout paths. With a null sheetState it emits one box around the content.
     * With measureScreen false it emits a box plus a side effect tied to the sheet state. With
     * measureScreen true it tracks screen height and insets and emits nested column nodes. changed
     * carries one slot each for measureScreen, fillContent, sheetState, modifier and content, in
     * that order.
     */
    public static final void bottomSheetContent(ComposerHandle composer, UiModifier modifier,
            ModalBottomSheetState sheetState, Function3 content, int changed, boolean measureScreen,
            boolean fillContent) {
        composer.startRestartGroup(643257443);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeBitsFlags.booleanBitsAt0(composer, measureScreen) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeBitsFlags.booleanBitsAt1(composer, fillContent);
        }
        if ((changed & 0x180) == 0) {
            // The sheet-state comparison is turned into 1 or 0 before bitsAt2 places it in slot 2.
            dirty |= StateBits.bitsAt2(ChangeBitsExtra.sheetStateChangedAt(composer, sheetState, changed) ? 1 : 0);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeBitsExtra.modifierBitsAt3(composer, modifier);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeBits.instanceBitsAt4(composer, content);
        }
        RestartScope scope;
        RestartLambda restartBlock;
        // 0x2493 keeps bit 0 and the low bits of the five slots; the call is passed as needing
        // work when that differs from 9362 (0x2492).
        if (SkipChecks.shouldExecute(composer, dirty, SkipChecks.differs(dirty & 0x2493, 9362))) {
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceStart(-1549096749);
            }
            // The null sheet-state path runs no sheet effect and no measuring, and returns early
            // after closing its restart group and installing its own restarter.
            if (sheetState == null) {
                composer.startReplaceGroup(-861337284);
                // Traced: content's bits 13 to 15 move to bits 10 to 12 and, after the later shift
                // by 6, to bits 4 to 6, slot 1 of the mask given to content; the modifier bits
                // moved to bits 1 to 3 by the first term fall away in that shift.
                int contentBits = dirty >> 9 & 0xe | dirty >> 3 & 0x1c00;
                LayoutPolicy policy = DefaultValues.boxPolicy(composer, 0);
                int keyHash = KeyHashes.currentKeyHash(composer);
                NodeComposer nodeComposer = (NodeComposer) composer;
                LocalsMap locals = NodeComposer.currentLocals(nodeComposer);
                UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                Function0 constructor = NodeSetters.CONSTRUCTOR;
                // Without an applier the node cannot be created, so this path reports it and
                // throws instead of emitting.
                if (nodeComposer.applier == null) {
                    KeyHashes.invalidApplier();
                    throw Errors.createAndThrow();
                }
                // The node is created or reused before updateAll, so the policy, locals, modifier
                // and key hash are applied to the node just opened.
                NodeCreation.createOrReuse(composer, nodeComposer, constructor);
                NodeUpdates.updateAll(composer, policy, locals, materialized, keyHash);
                ChangeBitsFlags.invokeContent(BoxScopeHolder.INSTANCE, composer, content, contentBits >> 6);
                if (ComposeHelpers.endNodeAndTrace(nodeComposer, true, false)) {
                    CompositionTracing.traceEnd(1710463051);
                }
                scope = composer.endRestartGroup();
                if (scope != null) {
                    // Returning here bypasses the shared endRestartGroup below, which is why this
                    // path closes the group and installs a restarter itself.
                    restartBlock = new EmptySheetRestarter(modifier, content, changed, 5, fillContent, measureScreen);
                    scope.updateBlock = (BiCallback) restartBlock;
                    return;
                }
                return;
            }
            // Both sheet-state paths start inside this replace group; the non-measuring branch
            // returns early from within it.
            NodeComposer nodeComposer = ComposeHelpers.startReplaceGroupOn(composer, -861272897, false);
            if (!measureScreen) {
                composer.startReplaceGroup(-861240905);
                // stateChangedFlag is 1 when slot 2 reads exactly bit 8, or when bit 9 is set and
                // the composer finds a new sheetState instance; otherwise the remembered effect
                // block is reused unless the slot is EMPTY. Example: dirty & 0x380 equal to 0x100
                // gives 1 without asking the composer.
                int stateChangedFlag = (dirty & 0x380) != 256
                        && ((dirty & 0x200) == 0 || !composer.changedInstance(sheetState)) ? 0 : 1;
                Object remembered = composer.rememberedValue();
                EffectCalls.sideEffect(composer, stateChangedFlag != 0 || remembered == ComposerSentinels.EMPTY
                        ? EffectBlocks.rememberSheetEffect(composer, sheetState, 77) : remembered);
                int contentBits = dirty >> 9 & 0xe | dirty >> 3 & 0x1c00;
                LayoutPolicy policy = DefaultValues.boxPolicy(composer, 0);
                int keyHash = KeyHashes.currentKeyHash(composer);
                LocalsMap locals = NodeComposer.currentLocals(nodeComposer);
                UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                Function0 constructor = NodeSetters.CONSTRUCTOR;
                if (nodeComposer.applier == null) {
                    KeyHashes.invalidApplier();
                    throw Errors.createAndThrow();
                }
                NodeCreation.createOrReuse(composer, nodeComposer, constructor);
                NodeUpdates.updateAll(composer, policy, locals, materialized, keyHash);
                ChangeBitsFlags.invokeContent(BoxScopeHolder.INSTANCE, composer, content, contentBits >> 6);
                if (ComposeHelpers.endNodeAndTrace(nodeComposer, true, false)) {
                    CompositionTracing.traceEnd(-318643286);
                }
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restartBlock = new SheetStateRestarter(content, sheetState, modifier, changed, 20, fillContent);
                    scope.updateBlock = (BiCallback) restartBlock;
                    return;
                }
                return;
            }
            // The measuring path converts the configured screen height from dp to pixels with the
            // current density, then reads the top inset and the combined navigation-plus-IME
            // bottom inset through the same density.
            composer.startReplaceGroup(-861110209);
            NodeComposer.endGroup(nodeComposer, false);
            ScreenDensity density = CompositionLocals.currentDensity(composer);
            composer.startReplaceGroup(-304870360);
            float screenHeightPx = density.dpToPx(CompositionLocals.currentConfiguration(composer).screenHeightDp);
            NodeComposer.endGroup(nodeComposer, false);
            int topInset = WindowInfo.topInsets(composer).getTop(density);
            NavigationInsets navigationInsets = WindowInfo.navigationInsets(composer);
            ImeInsets imeInsets = WindowInfo.imeInsets(composer);
            int bottomInset = new CombinedInsets(navigationInsets, imeInsets).getBottom(density);
            int sheetStateBits = dirty & 0x380;
            // The chained checks recreate heightState as a fresh null state when the top inset,
            // bottom inset, screen height or sheet state changed, dropping any stored height
            // whenever one of those inputs moves.
            boolean sizeChanged = IntChangeChecks.changedOr(composer, topInset, bottomInset,
                    ComposeEffects.floatChangedOr(composer, screenHeightPx,
                            sheetStateBits == 256 || (dirty & 0x200) != 0 && composer.changed(sheetState)));
            Object remembered = composer.rememberedValue();
            MutableState heightState = (MutableState) (sizeChanged || remembered == ComposerSentinels.EMPTY
                    ? ChangeBits.rememberNullableState(composer, null) : remembered);
            // The SheetStateCallback is rebuilt when heightState is a new object or the sheet
            // state changed, stored in its slot, then passed to sideEffect.
            boolean heightChanged = SkipChecks.changedOrAny(composer, heightState,
                    sheetStateBits == 256 || (dirty & 0x200) != 0 && composer.changedInstance(sheetState));
            Object rememberedCallback = composer.rememberedValue();
            if (heightChanged || rememberedCallback == ComposerSentinels.EMPTY) {
                rememberedCallback = new SheetStateCallback(heightState, sheetState, 140);
                composer.updateRememberedValue(rememberedCallback);
            }
            EffectCalls.sideEffect(composer, rememberedCallback);
            UiModifier baseModifier = UiModifier.NONE;
            FillModifier fillModifier = FillModifiers.INSTANCE;
            ColumnArrangement arrangement = ColumnArrangements.STANDARD;
            ColumnAlignment alignment = ColumnAlignments.STANDARD;
            // The outer column uses the standard arrangement and alignment with the fill modifier;
            // its policy, locals and modifier updaters are kept so the inner node can reuse the
            // same setters.
            LayoutPolicy columnPolicy = ColumnLayout.columnPolicy(arrangement, composer, alignment, 0);
            int keyHash = ComposeEffects.hashOf(KeyHashes.rawKeyHash(composer));
            LocalsMap locals = NodeComposer.currentLocals(nodeComposer);
            UiModifier materializedFill = ModifierMaterializer.materialize(composer, fillModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (nodeComposer.applier == null) {
                KeyHashes.invalidApplier();
                throw Errors.createAndThrow();
            }
            NodeCreation.createOrReuse(composer, nodeComposer, constructor);
            BiCallback policySetter;
            BiCallback measurePolicySetter = policySetter = NodeSetters.SET_POLICY;
            BiCallback localsUpdater = ComposeEffects.policyUpdater(composer, columnPolicy, policySetter);
            BiCallback hashUpdate = ChangeBitsExtra.applyCompositionLocals(composer, locals, localsUpdater, keyHash);
            Function1 hashSetter = NodeSetters.SET_HASH;
            BiCallback modifierUpdate = ComposeHelpers.modifierUpdater(composer, materializedFill, hashSetter);
            // The conditional callback sits in its own replace group so its remembered slot keeps
            // a fixed position whether or not it runs.
            composer.startReplaceGroup(-411136139);
            // Only when fillContent is false does the base modifier get a SheetPositionCallback,
            // built from heightState, sheetState, screen height and both insets, and rebuilt when
            // any of them changes.
            if (!fillContent) {
                boolean positionChanged = SkipChecks.changedOrAny(composer, heightState,
                        IntChangeChecks.changedOr(composer, topInset, bottomInset, composer.changedFloat(screenHeightPx)))
                        | (sheetStateBits == 256 || (dirty & 0x200) != 0 && composer.changedInstance(sheetState));
                Object rememberedPosition = composer.rememberedValue();
                if (positionChanged || rememberedPosition == ComposerSentinels.EMPTY) {
                    rememberedPosition = new SheetPositionCallback(heightState, sheetState, screenHeightPx, topInset,
                            bottomInset);
                    composer.updateRememberedValue(rememberedPosition);
                }
                baseModifier = ComposeEffects.withCallback(baseModifier, rememberedPosition);
            }
            NodeComposer.endGroup(nodeComposer, false);
            // Modifier order: the position callback comes first, then the caller's modifier, then
            // the fill modifier when fillContent is true. Example: fillContent true gives NONE,
            // then modifier, then fill.
            UiModifier chained = baseModifier.then(modifier);
            UiModifier finalModifier = fillContent ? chained.then(fillModifier) : chained;
            // Only content's slot is carried here; after the shift by 6 it lands at bits 4 to 6 as
            // on the other paths.
            int contentBits = dirty >> 3 & 0x1c00;
            LayoutPolicy innerPolicy = ColumnLayout.columnPolicy(arrangement, composer, alignment, 0);
            int innerKeyHash = ComposeHelpers.nodeKeyHash(composer);
            LocalsMap innerLocals = NodeComposer.currentLocals(nodeComposer);
            UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, finalModifier);
            // The inner node reuses the outer constructor and setters but takes its own policy,
            // locals, key hash and modifier.
            NodeCreation.createOrReuse(composer, nodeComposer, constructor);
            NodeUpdates.update(composer, innerPolicy, measurePolicySetter);
            NodeUpdates.update(composer, innerLocals, localsUpdater);
            ComposeHelpers.setKeyHash(composer, hashSetter, hashUpdate, innerKeyHash);
            ChangeBitsFlags.invokeContent(EffectCalls.scopeFor(composer, innerMaterialized, modifierUpdate), composer,
                    content, contentBits >> 6);
            if (ChangeBitsExtra.closeNodeAndTrace(nodeComposer)) {
                CompositionTracing.traceEnd(-53923555);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The measuring path and the skip path share this endRestartGroup; the two earlier paths
        // have already returned.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restarter keeps the incoming changed mask and both booleans, so a restart reruns the
        // same branch.
        restartBlock = new ContentRestarter(modifier, sheetState, content, changed, 3, measureScreen, fillContent);
        scope.updateBlock = (BiCallback) restartBlock;
    }

    /**
     * Shows content through an animated visibility with remembered enter and exit transitions,
     * driven by visible. changed has slots for visible, modifier and content, and bit 1 of
     * defaults asks for UiModifier.NONE as the modifier.
     */
    public static final void bottomSheetDivider(ComposerHandle composer, UiModifier modifier, BiCallback content,
            int changed, int defaults, boolean visible) {
        UiModifier resolvedModifier = modifier;
        composer.startRestartGroup(2102803449);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeBitsFlags.booleanBitsAt0(composer, visible) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeBits.modifierBitsAt1(composer, modifier);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeBits.instanceBitsAt2(composer, content);
        }
        // 0x93 keeps bit 0 and the low bits of the three slots; the call is passed as needing work
        // when that differs from 146 (0x92), and a defaulted modifier already has bits 4 and 5
        // set.
        if (SkipChecks.shouldExecute(composer, dirty, SkipChecks.differs(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                resolvedModifier = UiModifier.NONE;
            }
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceStart(2011244616);
            }
            // The enter and exit specs come from two consecutive remembered slots read in this
            // fixed order; when a slot is EMPTY on first composition a spec is created through
            // rememberTransitionSpec instead.
            Object remembered = composer.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            SheetEnterTransition enter = SheetTransitions.enter((Function1) (remembered == empty
                    ? CompositionLocals.rememberTransitionSpec(composer, 225) : remembered), 1);
            Object rememberedExit = composer.rememberedValue();
            // The content is wrapped in a DividerContent passed through LambdaMemo.remember, and
            // the change flags handed on combine visible's bits (dirty & 0xe) with a constant and
            // dirty.
            VisibilityAnimation.animate(enter, SheetTransitions.exit((Function1) (rememberedExit == empty
                    ? CompositionLocals.rememberTransitionSpec(composer, 226) : rememberedExit), 1), composer,
                    resolvedModifier, LambdaMemo.remember(composer, new DividerContent(content, 26), -1665852383),
                    EffectCalls.combineChanged(dirty & 0xe, 200064, dirty), visible);
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEnd(-1634121939);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter stores resolvedModifier, which is UiModifier.NONE when the default bit
            // was set and the composing branch ran.
            scope.updateBlock = new DividerRestarter(changed, defaults, 63, resolvedModifier, content, visible);
        }
    }
}
