/*
 * Builds horizontally scrolling rows of selectable pills for Compose. segmentedPills (one selected
 * pill, single-selection mode) and segmentedPillsList (a pill selection, multi-selection mode)
 * each track which of their parameters changed, fill in defaults, remap their change bits onto
 * segmentedPillsLayout's parameter order and call it. segmentedPillsLayout remembers a
 * PillRowContent built from its inputs and hands it to a lazy row tagged "igds_segmented_pills".
 * pillItemFor picks the modifier for one pill from the selection mode, and scrollPillIntoView
 * animates the list so a pill's bounds fit inside the viewport.
 */
package com.dalnera.compose.igds.components.segmentedpills;

import X.Alignments;
import X.AnimationSpecs2;
import X.Arrangements;
import X.CardFieldReader;
import X.ChangeChecks;
import X.ComposeFlagChecks;
import X.ComposeFlags;
import X.Composer;
import X.ComposerDefaults;
import X.ComposerEmpty;
import X.ComposerHelpers;
import X.ComposerTracer;
import X.Continuation;
import X.CoroutineScopeHolder;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.DefaultCallback;
import X.DefaultMasks;
import X.DefaultsSkipper;
import X.DirtyFlags;
import X.FilledPill;
import X.FlagMerger;
import X.HorizontalArrangement;
import X.ImmutableList2;
import X.ImmutableListFactory;
import X.ImmutablePillList;
import X.IntConstants;
import X.IntegerUnboxing;
import X.LazyListStates;
import X.LazyRows;
import X.OutlinedPill;
import X.ParameterChecks;
import X.PillBounds;
import X.PillClickHandler;
import X.PillItem;
import X.PillLists;
import X.PillModifier;
import X.PillRowContent;
import X.PillScope;
import X.PillSelection;
import X.PillStyle;
import X.PillTransition;
import X.Preconditions;
import X.PreviewEventRunnable;
import X.RestartScope;
import X.ResultUtils;
import X.SegmentedPillsLayoutRestarter;
import X.SegmentedPillsRestarter;
import X.SuspendContinuation;
import X.TextPill;
import X.UnexpectedResultException;
import X.VerticalAlignment;

import androidx.compose.foundation.gestures.ScrollExtensionsKt;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class IgdsSegmentedPillsKt {
    /**
     * Mode 0 returns the default modifier untouched. Modes 1, 2 and 3 wrap the scope in a text,
     * outlined or filled pill whose click handler carries onPillClick and this pillItem, with
     * pillItem.isAvailable() passed along. Only modes 2 and 3 pass the selected flag; mode 1
     * ignores it. Any other value throws UnexpectedResultException, and a null selectionMode fails
     * on unboxing with a NullPointerException.
     */
    public static final PillModifier pillItemFor(PillScope pillScope, PillItem pillItem, Integer selectionMode, Function1 onPillClick, boolean selected) {
        Preconditions.requireNotNull(pillScope);
        Preconditions.assertNotNull(onPillClick);
        int intValue = selectionMode.intValue();
        if (intValue == 0) {
            return PillModifier.DEFAULT;
        }
        if (intValue == 1) {
            PillStyle pillStyle = PillModifier.DEFAULT;
            boolean isAvailable = pillItem.isAvailable();
            return TextPill.pill(null, pillScope, pillStyle, new PillTransition(0), null, new PreviewEventRunnable(227, onPillClick, pillItem), isAvailable);
        }
        if (intValue == 2) {
            PillStyle pillStyle = PillModifier.DEFAULT;
            boolean isAvailable = pillItem.isAvailable();
            return OutlinedPill.pill(null, pillScope, pillStyle, new PillTransition(4), new PreviewEventRunnable(228, onPillClick, pillItem), selected, isAvailable);
        }
        if (intValue == 3) {
            PillStyle pillStyle = PillModifier.DEFAULT;
            boolean isAvailable = pillItem.isAvailable();
            return FilledPill.pill(null, pillScope, pillStyle, new PillTransition(1), new PillClickHandler(5, onPillClick, pillItem), selected, isAvailable);
        }
        throw new UnexpectedResultException(0);
    }

    /**
     * The parameter slots in the change bits run pills 0, selectedPill 1, modifier 2, onPillClick
     * 3, pillCallback 4, listState 5. Each slot is three bits starting at bit 1, so slot n covers
     * mask 7 << (1 + 3n), and bit n of defaults marks parameter n as not supplied.
     */
    public static final void segmentedPills(LazyListState listState, Composer composer, PillModifier modifier,
            PillItem selectedPill, Function1 onPillClick, Function1 pillCallback, ImmutableList2 pills,
            int changed, int defaults) {
        PillModifier currentModifier = modifier;
        Function1 currentCallback = pillCallback;
        LazyListState currentListState = listState;
        Preconditions.checkNotNullParameter(pills, 0);
        Preconditions.checkNotNullParameter(onPillClick, 3);
        composer.startRestartGroup(242838733);
        // Collect which parameters changed since the last composition.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.changedMaskAt0(composer, pills) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerHelpers.changedMaskAt1(composer, selectedPill);
        }
        int modifierDefault = defaults & 4;
        // A defaulted modifier sets both state bits of slot 2 (0x180) instead of being compared,
        // since the value used below is the fixed PillModifier.DEFAULT.
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeFlags.changedMaskAt2(composer, modifier);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedInstanceMaskAt3(composer, onPillClick);
        }
        int callbackDefault = defaults & 0x10;
        if (callbackDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposerHelpers.changedInstanceMaskAt4(composer, pillCallback);
        }
        // listState is compared only when supplied; 131072 (0x20000) marks slot 5 as changed and
        // 65536 (0x10000) as unchanged, and a defaulted state counts as unchanged because it is
        // remembered below.
        if ((0x30000 & changed) == 0) {
            int stateFlag;
            if ((defaults & 0x20) == 0) {
                boolean stateChanged = composer.changed(listState);
                stateFlag = 131072;
                if (!stateChanged) {
                    stateFlag = 65536;
                }
            } else {
                stateFlag = 65536;
            }
            dirty |= stateFlag;
        }
        if (composer.EoC(dirty & 1, ComposeFlagChecks.hasChangedParams(dirty))) {
            composer.startDefaults();
            // When bit 0 of changed is set and the composer says defaults are still valid, the
            // previous composition's default values stand: DefaultsSkipper adjusts dirty and
            // nothing is recreated.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                dirty = DefaultsSkipper.skipDefaults(composer, defaults, dirty);
            } else {
                if (modifierDefault != 0) {
                    currentModifier = PillModifier.DEFAULT;
                }
                if (callbackDefault != 0) {
                    // The default callback is remembered, so the same instance is reused on every
                    // recomposition and does not register as a new instance in later instance
                    // checks.
                    Object remembered = composer.rememberedValue();
                    if (remembered == ComposerEmpty.EMPTY) {
                        remembered = new DefaultCallback(67);
                        composer.updateRememberedValue(remembered);
                    }
                    currentCallback = (Function1) remembered;
                }
                if ((defaults & 0x20) != 0) {
                    currentListState = LazyListStates.rememberListState(composer, 0, 0, 3);
                    // The state now comes from remember, so slot 5's state bits are cleared and no
                    // caller comparison result is passed on for it.
                    dirty &= ~0x70000;
                }
            }
            if (ComposerDefaults.endDefaultsAndIsTracing(composer)) {
                ComposerTracer.traceStart(-509938533);
            }
            // A non-null selectedPill becomes a one-element immutable list, and null gives the
            // shared empty selection, so the layout always receives a selection.
            ImmutablePillList selection = selectedPill != null ? ImmutableListFactory.of(new PillItem[]{selectedPill}) : PillLists.EMPTY;
            Integer selectionMode = IntConstants.SINGLE_SELECTION_MODE;
            int shifted = dirty << 3;
            // The bits are moved into segmentedPillsLayout's order: pills stay in slot 0 (dirty &
            // 0xe), modifier's slot 2 bits shift down three into slot 1 (dirty >> 3 & 0x70), and
            // slot 3 is forced to 0xc00 because the mode is a constant. Defaults 128 sets bit 7
            // only, so the layout creates and remembers its own coroutine scope in place of the
            // null holder.
            segmentedPillsLayout(currentListState, composer, currentModifier, selectionMode, onPillClick, currentCallback, pills, selection, null,
                    FlagMerger.mergeUpperFlags(shifted, ComposeFlags.mergeShiftedFlags(shifted, dirty & 0xe | 0xc00 | dirty >> 3 & 0x70)), 128);
            if (ComposerTracer.isTracing()) {
                ComposerTracer.traceEnd(-408830758);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Recomposition re-enters through this restarter, which receives the resolved
            // modifier, callback and list state together with the original changed and defaults
            // masks.
            restartScope.updateBlock = new SegmentedPillsRestarter(pills, currentListState, selectedPill, currentCallback, onPillClick, currentModifier, defaults, changed, 47);
        }
    }

    /**
     * The slots here run pills 0, modifier 1, selection 2, selectionMode 3, onPillClick 4,
     * pillCallback 5, listState 6, coroutineScopeHolder 7. Defaults bits 1 to 7 mark each of the
     * last seven as not supplied, and pills has no default.
     */
    public static final void segmentedPillsLayout(LazyListState listState, Composer composer, PillModifier modifier,
            Integer selectionMode, Function1 onPillClick, Function1 pillCallback, ImmutableList2 pills,
            PillSelection selection, CoroutineScopeHolder coroutineScopeHolder, int changed, int defaults) {
        PillModifier currentModifier = modifier;
        Object currentCallback = pillCallback;
        PillSelection currentSelection = selection;
        Integer currentMode = selectionMode;
        Object currentClick = onPillClick;
        LazyListState currentListState = listState;
        Object currentScope = coroutineScopeHolder;
        composer.startRestartGroup(376297052);
        // Collect which parameters changed since the last composition.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.changedMaskAt0(composer, pills) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposerHelpers.changedMaskAt1(composer, modifier);
        }
        int selectionDefault = defaults & 4;
        if (selectionDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeFlags.changedMaskAt2(composer, selection);
        }
        int modeDefault = defaults & 8;
        if (modeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlags.changedIntMaskAt3(composer, IntegerUnboxing.toInt(selectionMode));
        }
        int clickDefault = defaults & 0x10;
        if (clickDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposerHelpers.changedInstanceMaskAt4(composer, onPillClick);
        }
        int callbackDefault = defaults & 0x20;
        int callbackFlag = 196608;
        if (callbackDefault == 0) {
            if ((changed & 0x30000) == 0) {
                callbackFlag = ComposeFlags.changedInstanceMaskAt5(composer, pillCallback);
                dirty |= callbackFlag;
            }
        } else {
            dirty |= callbackFlag;
        }
        if ((changed & 0x180000) == 0) {
            int stateFlag;
            if ((defaults & 0x40) == 0) {
                boolean stateChanged = composer.changed(listState);
                stateFlag = 1048576;
                if (!stateChanged) {
                    stateFlag = 524288;
                }
            } else {
                stateFlag = 524288;
            }
            dirty |= stateFlag;
        }
        if ((changed & 0xc00000) == 0) {
            int scopeFlag;
            if ((defaults & 0x80) == 0) {
                // Bit 24 (16777216) is slot 7's top bit; afterwards 8388608 marks slot 7 as
                // changed and 4194304 marks it as unchanged.
                boolean scopeChanged = ChangeChecks.changedOrInstance(composer, coroutineScopeHolder, 16777216, changed);
                scopeFlag = 8388608;
                if (!scopeChanged) {
                    scopeFlag = 4194304;
                }
            } else {
                scopeFlag = 4194304;
            }
            dirty |= scopeFlag;
        }
        // 0x492493 keeps bit 0 and the low state bit of each of the eight slots, and the second
        // argument is false only when that result equals 0x492492: no forced recomposition, and
        // every slot reported unchanged or fixed. For example, a changed pills slot (state 0b10)
        // leaves bit 1 clear, so the values differ and the argument is true.
        if (composer.EoC(dirty & 1, CoroutineUtils.isNotEqual(0x492493 & dirty, 4793490))) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = DefaultMasks.clearDefaultBits(defaults, dirty);
                if ((defaults & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = PillModifier.DEFAULT;
                }
                if (selectionDefault != 0) {
                    currentSelection = PillLists.EMPTY;
                }
                if (modeDefault != 0) {
                    currentMode = IntConstants.DEFAULT_SELECTION_MODE;
                }
                if (clickDefault != 0) {
                    currentClick = composer.rememberedValue();
                    if (currentClick == ComposerEmpty.EMPTY) {
                        currentClick = new DefaultCallback(69);
                        composer.updateRememberedValue(currentClick);
                    }
                }
                if (callbackDefault != 0) {
                    currentCallback = composer.rememberedValue();
                    if (currentCallback == ComposerEmpty.EMPTY) {
                        currentCallback = new DefaultCallback(66);
                        composer.updateRememberedValue(currentCallback);
                    }
                }
                if ((defaults & 0x40) != 0) {
                    currentListState = LazyListStates.rememberDefaultListState(composer);
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    // A defaulted scope holder is replaced by one remembered in the composer, and
                    // 0xfe3fffff clears slot 7's three bits (22 to 24), since that value did not
                    // come from the caller.
                    currentScope = ComposerHelpers.rememberCoroutineScope(composer, composer.rememberedValue(), ComposerEmpty.EMPTY);
                    dirty &= 0xfe3fffff;
                }
            }
            if (ComposerDefaults.endDefaultsAndIsTracing(composer)) {
                ComposerTracer.traceStart(-514665831);
            }
            HorizontalArrangement arrangement = Arrangements.horizontalArrangement();
            VerticalAlignment alignment = Alignments.DEFAULT_VERTICAL;
            // These helpers cover slots 0, 2, 3 and 4, the two blocks below cover slots 7 and 6,
            // and DirtyFlags covers slot 5. The modifier in slot 1 is not a key for the remembered
            // content, because it is passed to the row itself.
            boolean paramsChanged = ComposeFlags.isSlot0Changed(dirty) | ComposeFlags.isSlot2Changed(dirty) | ComposeFlags.isSlot3Changed(dirty) | ComposeFlagChecks.isSlot4Changed(dirty);
            boolean scopeChanged;
            // Precedence makes this (dirty & 0x1c00000) ^ 0xc00000. A slot already marked changed
            // (0x800000) yields 0x400000, so the composer is not asked and the second test makes
            // it changed. Unchanged (0x400000) or fixed (0xc00000) yield 0x800000 or 0 and count
            // as unchanged. Only an undetermined state (0) or a set top bit exceeds 0x800000 and
            // asks the composer about the current scope.
            if ((0x1c00000 & dirty ^ 0xc00000) <= 8388608 || !composer.changedInstance(currentScope)) {
                scopeChanged = false;
                if ((dirty & 0xc00000) == 8388608) {
                    scopeChanged = true;
                }
            } else {
                scopeChanged = true;
            }
            boolean keysChanged = paramsChanged | scopeChanged;
            boolean stateChanged;
            // This is the same test for the list state in slot 6: 0x100000 means changed, 0x80000
            // means unchanged, and only an undetermined state or a set top bit calls
            // composer.changed.
            if ((0x380000 & dirty ^ 0x180000) <= 1048576 || !composer.changed(currentListState)) {
                stateChanged = false;
                if ((dirty & 0x180000) == 1048576) {
                    stateChanged = true;
                }
            } else {
                stateChanged = true;
            }
            boolean anyChanged = keysChanged | stateChanged | DirtyFlags.isSlot5Changed(dirty);
            Object content = composer.rememberedValue();
            // The remembered PillRowContent is rebuilt when any key changed or nothing is stored
            // yet, so the row gets a new content instance only when its inputs differ.
            if (anyChanged || content == ComposerEmpty.EMPTY) {
                content = new PillRowContent(15, currentScope, currentCallback, currentMode, currentClick, pills, currentListState, currentSelection);
                composer.updateRememberedValue(content);
            }
            // In the flags for lazyRow, modifier's slot 1 bits pass through unchanged and the list
            // state's slot 6 bits shift down twelve into slot 2 (0x380). The constant 0x30c06 sets
            // both state bits of slots 0, 3 and 5.
            LazyRows.lazyRow(arrangement, alignment, currentListState, composer, currentModifier, "igds_segmented_pills", (Function1) content,
                    dirty & 0x70 | 0x30c06 | dirty >> 12 & 0x380);
            if (ComposerTracer.isTracing()) {
                ComposerTracer.traceEnd(2109727750);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restarter receives the values resolved above, including any remembered scope and
            // callbacks, along with the original changed and defaults masks.
            restartScope.updateBlock = new SegmentedPillsLayoutRestarter(currentModifier, currentClick, currentMode, currentSelection, currentCallback, currentListState, currentScope, pills, changed, defaults, 13);
        }
    }

    /**
     * The slots here run pills 0, selection 1, onPillClick 2, modifier 3, pillCallback 4,
     * listState 5. Unlike segmentedPills, the selection is required here and is passed to the
     * layout as given.
     */
    public static final void segmentedPillsList(LazyListState listState, Composer composer, PillModifier modifier,
            Function1 onPillClick, Function1 pillCallback, ImmutableList2 pills, PillSelection selection,
            int changed, int defaults) {
        PillModifier currentModifier = modifier;
        Function1 currentCallback = pillCallback;
        LazyListState currentListState = listState;
        ParameterChecks.checkNotNullParameters(0, pills, selection, onPillClick);
        composer.startRestartGroup(-1632164460);
        // Collect which parameters changed since the last composition.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.changedMaskAt0(composer, pills) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerHelpers.changedMaskAt1(composer, selection);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerHelpers.changedInstanceMaskAt2(composer, onPillClick);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedMaskAt3(composer, modifier);
        }
        int callbackDefault = defaults & 0x10;
        if (callbackDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposerHelpers.changedInstanceMaskAt4(composer, pillCallback);
        }
        if ((0x30000 & changed) == 0) {
            int stateFlag;
            if ((defaults & 0x20) == 0) {
                boolean stateChanged = composer.changed(listState);
                stateFlag = 131072;
                if (!stateChanged) {
                    stateFlag = 65536;
                }
            } else {
                stateFlag = 65536;
            }
            dirty |= stateFlag;
        }
        if (composer.EoC(dirty & 1, ComposeFlagChecks.hasChangedParams(dirty))) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                dirty = DefaultsSkipper.skipDefaults(composer, defaults, dirty);
            } else {
                if (modifierDefault != 0) {
                    currentModifier = PillModifier.DEFAULT;
                }
                if (callbackDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == ComposerEmpty.EMPTY) {
                        remembered = new DefaultCallback(68);
                        composer.updateRememberedValue(remembered);
                    }
                    currentCallback = (Function1) remembered;
                }
                if ((defaults & 0x20) != 0) {
                    currentListState = LazyListStates.rememberDefaultListState(composer);
                    dirty &= ~0x70000;
                }
            }
            if (ComposerDefaults.endDefaultsAndIsTracing(composer)) {
                ComposerTracer.traceStart(875052100);
            }
            Integer selectionMode = IntConstants.MULTI_SELECTION_MODE;
            int shifted = dirty << 3;
            // The bits are remapped to layout order: pills stay in slot 0, modifier's slot 3 bits
            // move down six to slot 1 (dirty >> 6 & 0x70), selection's slot 1 bits move up three
            // to slot 2 (shifted & 0x380), onPillClick's slot 2 bits move up six to slot 4 (dirty
            // << 6 & 0xe000), and slot 3 is 0xc00 for the constant multi-selection mode. Defaults
            // 128 again leaves the scope to the layout.
            segmentedPillsLayout(currentListState, composer, currentModifier, selectionMode, onPillClick, currentCallback, pills, selection, null,
                    ComposeFlags.mergeLowerFlags(shifted, dirty & 0xe | 0xc00 | dirty >> 6 & 0x70 | shifted & 0x380 | dirty << 6 & 0xe000), 128);
            if (ComposerTracer.isTracing()) {
                ComposerTracer.traceEnd(-174365170);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // This uses the same restarter class as segmentedPills, here given selection in the
            // position where segmentedPills gives selectedPill, and a different tag.
            restartScope.updateBlock = new SegmentedPillsRestarter(pills, currentListState, selection, currentCallback, onPillClick, currentModifier, defaults, changed, 48);
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED while an animated scroll is pending, and Unit otherwise. A
     * backward scroll takes precedence over a forward one; when neither is needed, the method
     * returns at once without scrolling.
     */
    public static final Object scrollPillIntoView(LazyListState lazyListState, PillBounds pillBounds, Continuation continuation, float leadingInset, float itemSpacing, float viewportEnd) {
        SuspendContinuation suspendContinuation;
        if ((continuation instanceof SuspendContinuation) && ((SuspendContinuation) continuation).type == 5 && (((SuspendContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            suspendContinuation = (SuspendContinuation) continuation;
            suspendContinuation.label -= Integer.MIN_VALUE;
        } else {
            suspendContinuation = new SuspendContinuation(5, continuation);
        }
        Object result = suspendContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = suspendContinuation.label;
        if (label == 0) {
            ResultUtils.throwOnFailure(result);
            // For example, start 40, width 100 and leadingInset 16 give startOverflow -76. Its
            // sign, -1, goes to isNegativeSign, whose result decides scrollsBack, and the scroll
            // then receives -76 as its distance.
            float startOverflow = (pillBounds.start - pillBounds.width) - leadingInset;
            boolean scrollsBack = CardFieldReader.isNegativeSign(startOverflow < 0.0F ? -1 : startOverflow == 0.0F ? 0 : 1);
            // For example, offset 300, width 100 and itemSpacing 8 against viewportEnd 360 give
            // 408 > 360, so the forward scroll below moves by the excess of 48.
            boolean scrollsForward = pillBounds.offset + pillBounds.width + itemSpacing > viewportEnd;
            if (scrollsBack) {
                // Labels 1 and 2 record which scroll suspended; both resume into the final branch,
                // which only rethrows a stored failure before returning Unit.
                suspendContinuation.label = 1;
                if (ScrollExtensionsKt.A00(AnimationSpecs2.create(), lazyListState, suspendContinuation, startOverflow) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else if (scrollsForward) {
                suspendContinuation.label = 2;
                if (ScrollExtensionsKt.A00(AnimationSpecs2.create(), lazyListState, suspendContinuation, ((pillBounds.offset + pillBounds.width) + itemSpacing) - viewportEnd) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                return Unit.INSTANCE;
            }
        } else if (label != 1 && label != 2) {
            throw CoroutineUtils.createIllegalStateException();
        } else {
            ResultUtils.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
