/*
 * Composes a scrollable list inside a restartable group. Each entry point folds its parameters
 * into a mask of per-parameter change flags and fills in defaulted arguments. It then lets the
 * composer skip when nothing changed, and otherwise passes the resolved values and repacked flags
 * to LazyListRenderer.render. The two full variants differ in passing a measure policy with an
 * Arrangement2 or an Arrangement3 with a vertical alignment. composeVertical forwards to the
 * first, and the other wrappers go through composeWithState into the second. After each pass, a
 * LazyListRestartBlock holding the resolved arguments is attached to the scope returned by
 * endRestartGroup.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function1;

public abstract class LazyList {

    /**
     * `changed` holds three-bit slots starting at bit 1: modifier (mask 6), state (48), padding
     * (384), reverse (3072), policy (24576), arrangement (196608), key provider (1572864), enabled
     * (12582912), scope holder (100663296) and lambda (805306368). `defaults` has one bit per
     * parameter in the same order, from 1 for the modifier to 256 for the scope holder. A set
     * defaults bit means the passed value is replaced.
     */
    public static final void composeLazyListWithOffset(CoroutineScopeHolder2 coroutineScopeHolder2, LazyKeyProvider lazyKeyProvider, ColumnMeasurePolicy columnMeasurePolicy, CardPadding cardPadding, LazyListState lazyListState, UiComposer bag, Arrangement2 arrangement2, Modifier2 modifier2, Function1 function1, int changed, int defaults, boolean reverse, boolean enabled) {
        LazyListState currentState = lazyListState;
        Modifier2 currentModifier = modifier2;
        CardPadding currentPadding = cardPadding;
        ColumnMeasurePolicy currentPolicy = columnMeasurePolicy;
        Arrangement2 currentArrangement = arrangement2;
        LazyKeyProvider currentKeyProvider = lazyKeyProvider;
        CoroutineScopeHolder2 currentScopeHolder = coroutineScopeHolder2;
        boolean currentReverse = reverse;
        bag.startRestartGroup(-1884325601);
        // A zero slot in `changed` leaves the verdict to the composer: its answer sets the slot's
        // upper bit when changed (4 here) or lower bit when not (2). A defaulted constant
        // parameter gets both bits, 6 here.
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (bag.changed(modifier2) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // For parameters whose default is remembered, a set defaults bit skips the comparison
            // and records the unchanged flag, since the passed value is not used.
            dirty |= ((defaults & 2) == 0 && bag.changed(lazyListState)) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= bag.changed(cardPadding) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= bag.changedFlag(reverse) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= ((defaults & 16) == 0 && bag.changed(columnMeasurePolicy)) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= bag.changed(arrangement2) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= ((defaults & 64) == 0 && bag.changed(lazyKeyProvider)) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((12582912 & changed) == 0) {
            dirty |= bag.changedFlag(enabled) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= ((defaults & 256) == 0 && bag.changed(coroutineScopeHolder2)) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            // The lambda is compared by instance through changedInstance rather than through
            // changed.
            dirty |= bag.changedInstance(function1) ? 536870912 : 268435456;
        }
        boolean currentEnabled = true;
        // 306783378 is the sum of every slot's lower bit:
        // 2+16+128+1024+8192+65536+524288+4194304+33554432+268435456. The mask adds bit 0. So the
        // second argument is false only when bit 0 of dirty is clear and every slot carries its
        // lower bit. A single slot marked changed, such as 4 alone for the modifier, makes it
        // true.
        if (bag.shouldExecute(dirty & 1, (dirty & 306783379) != 306783378)) {
            bag.startDefaults();
            // Defaults are resolved when bit 0 of `changed` is clear or the composer is skipping.
            // Otherwise the group end is skipped and the passed values are kept, but the
            // remembered-default slots are still cleared below.
            if ((changed & 1) == 0 || bag.getSkipping()) {
                if (defaultModifier != 0) {
                    currentModifier = Modifier2.Companion;
                }
                if ((defaults & 2) != 0) {
                    currentState = LazyListStateFactory.rememberLazyListState(bag);
                    // -113 is the complement of 112 and clears bits 4 to 6, so the state slot no
                    // longer claims unchanged once a remembered state replaces the argument.
                    dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    // The default padding is zero on all four sides.
                    currentPadding = new FixedCardPadding(0.0f, 0.0f, 0.0f, 0.0f);
                }
                if ((defaults & 8) != 0) {
                    currentReverse = false;
                }
                if ((defaults & 16) != 0) {
                    // The default policy depends on the reverse flag resolved just above, so
                    // reverse must be settled first. -57345 clears bits 13 to 15, the policy slot,
                    // for the same reason as the state.
                    currentPolicy = !currentReverse ? PaddingFactory.forwardPolicy : PaddingFactory.reversePolicy;
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    currentArrangement = Alignment4.defaultArrangement;
                }
                if ((defaults & 64) != 0) {
                    currentKeyProvider = SpacingProvider.rememberScrollableState(bag);
                    // -3670017 clears bits 19 to 21, the key provider slot; the -234881025 below
                    // clears bits 25 to 27, the scope holder slot.
                    dirty &= -3670017;
                }
                // currentEnabled starts true, so a set defaults bit 128 makes enabled true
                // whatever was passed.
                if ((defaults & 128) == 0) {
                    currentEnabled = enabled;
                }
                if ((defaults & 256) != 0) {
                    currentScopeHolder = ScopeHolderFactory.rememberScopeHolder(bag);
                    dirty &= -234881025;
                }
            } else {
                bag.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
                if ((defaults & 64) != 0) {
                    dirty &= -3670017;
                }
                if ((defaults & 256) != 0) {
                    dirty &= -234881025;
                }
                currentEnabled = enabled;
            }
            bag.endDefaults();
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1952086997);
            }
            // dirty >> 3 moves the key provider, enabled and scope holder slots down one place
            // into bits 16 to 24 of the first flags word. The constant 0x6000 fills bits 13 and
            // 14. The second word gathers the arrangement slot (dirty bits 16 to 18), policy slot
            // (13 to 15) and lambda slot (28 to 30) into its bits 4 to 12.
            int shifted = dirty >> 3;
            LazyListRenderer.render(currentScopeHolder, currentKeyProvider, currentPolicy, null, currentPadding, currentState, bag, null, currentArrangement, currentModifier, function1, 0,
                    dirty & 0xe | 0x6000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0x70000 & shifted | 0x380000 & shifted
                    | shifted & 0x1c00000, dirty >> 12 & 0x70 | dirty >> 6 & 0x380 | dirty >> 18 & 0x1c00, 1792, currentReverse, false, currentEnabled);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(403417288);
            }
        } else {
            bag.skipToGroupEnd();
            currentEnabled = enabled;
        }
        // Where a scope comes back, its block gets the resolved values together with the caller's
        // original `changed` and `defaults` masks, not dirty.
        ScopeUpdate scopeUpdate = bag.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new LazyListRestartBlock(currentScopeHolder, currentKeyProvider, currentPolicy, currentPadding, currentState, currentArrangement, currentModifier, function1, changed, defaults, 1, currentReverse, currentEnabled);
        }
    }

    public static final void composeLazyListWithIndex(CoroutineScopeHolder2 coroutineScopeHolder2, LazyKeyProvider lazyKeyProvider, Arrangement3 arrangement3, CardPadding cardPadding, LazyListState lazyListState, UiComposer bag, VerticalAlignment verticalAlignment2, Modifier2 modifier2, Function1 function1, int changed, int defaults, boolean reverse, boolean enabled) {
        LazyListState currentState = lazyListState;
        Modifier2 currentModifier = modifier2;
        CardPadding currentPadding = cardPadding;
        Arrangement3 currentArrangement = arrangement3;
        VerticalAlignment currentAlignment = verticalAlignment2;
        LazyKeyProvider currentKeyProvider = lazyKeyProvider;
        CoroutineScopeHolder2 currentScopeHolder = coroutineScopeHolder2;
        boolean currentReverse = reverse;
        // Uses the same flag scheme as composeLazyListWithOffset, but the policy slot holds the
        // Arrangement3 and the arrangement slot holds the vertical alignment.
        bag.startRestartGroup(53695811);
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (bag.changed(modifier2) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((defaults & 2) == 0 && bag.changed(lazyListState)) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= bag.changed(cardPadding) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= bag.changedFlag(reverse) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= ((defaults & 16) == 0 && bag.changed(arrangement3)) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= bag.changed(verticalAlignment2) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= ((defaults & 64) == 0 && bag.changed(lazyKeyProvider)) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((12582912 & changed) == 0) {
            dirty |= bag.changedFlag(enabled) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= ((defaults & 256) == 0 && bag.changed(coroutineScopeHolder2)) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= bag.changedInstance(function1) ? 536870912 : 268435456;
        }
        boolean currentEnabled = true;
        if (bag.shouldExecute(dirty & 1, (306783379 & dirty) != 306783378)) {
            bag.startDefaults();
            if ((changed & 1) == 0 || bag.getSkipping()) {
                if (defaultModifier != 0) {
                    currentModifier = Modifier2.Companion;
                }
                if ((defaults & 2) != 0) {
                    currentState = LazyListStateFactory.rememberLazyListState(bag);
                    dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    currentPadding = new FixedCardPadding(0.0f, 0.0f, 0.0f, 0.0f);
                }
                if ((defaults & 8) != 0) {
                    currentReverse = false;
                }
                if ((defaults & 16) != 0) {
                    // A defaulted arrangement follows the resolved reverse flag, picking the
                    // forward or reverse arrangement just as the policy does in the offset
                    // variant.
                    currentArrangement = !currentReverse ? PaddingFactory.forwardArrangement : PaddingFactory.reverseArrangement;
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    currentAlignment = Alignment4.defaultAlignment;
                }
                if ((defaults & 64) != 0) {
                    currentKeyProvider = SpacingProvider.rememberScrollableState(bag);
                    dirty &= -3670017;
                }
                if ((defaults & 128) == 0) {
                    currentEnabled = enabled;
                }
                if ((defaults & 256) != 0) {
                    currentScopeHolder = ScopeHolderFactory.rememberScopeHolder(bag);
                    dirty &= -234881025;
                }
            } else {
                bag.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
                if ((defaults & 64) != 0) {
                    dirty &= -3670017;
                }
                if ((defaults & 256) != 0) {
                    dirty &= -234881025;
                }
                currentEnabled = enabled;
            }
            bag.endDefaults();
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(22285587);
            }
            int shifted = dirty >> 3;
            // Here the alignment slot (dirty bits 16 to 18) moves up to bits 28 to 30 of the first
            // word. The Arrangement3 slot (bits 13 to 15) moves down to bits 1 to 3 of the second
            // word. The renderer gets null for the policy and the Arrangement2, and true where the
            // offset variant passes false.
            LazyListRenderer.render(currentScopeHolder, currentKeyProvider, null, currentArrangement, currentPadding, currentState, bag, currentAlignment, null, currentModifier, function1, 0,
                    dirty & 0xe | 0x6000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0x70000 & shifted | 0x380000 & shifted
                    | shifted & 0x1c00000 | dirty << 12 & 0x70000000, dirty >> 12 & 0xe | dirty >> 18 & 0x1c00, 6400, currentReverse, true, currentEnabled);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1213629560);
            }
        } else {
            bag.skipToGroupEnd();
            currentEnabled = enabled;
        }
        ScopeUpdate scopeUpdate = bag.endRestartGroup();
        if (scopeUpdate != null) {
            // The int passed here is 0, where the offset variant passes 1 to the same constructor.
            scopeUpdate.block = new LazyListRestartBlock(currentScopeHolder, currentKeyProvider, currentArrangement, currentPadding, currentState, currentAlignment, currentModifier, function1, changed, defaults, 0, currentReverse, currentEnabled);
        }
    }

    /**
     * Passes null for scope holder, key provider, state and arrangement, and false for reverse and
     * enabled. Callers must set defaults bits 256, 64, 2 and 32 unless null is wanted. The false
     * for enabled only takes effect when bit 128 is clear.
     */
    public static final void composeVertical(ColumnMeasurePolicy columnMeasurePolicy, CardPadding cardPadding, UiComposer bag, Modifier2 modifier2, Function1 function1, int changed, int defaults) {
        composeLazyListWithOffset(null, null, columnMeasurePolicy, cardPadding, null, bag, null, modifier2, function1, changed, defaults, false, false);
    }

    /**
     * Passes null for scope holder, key provider, arrangement and alignment, so the caller's
     * defaults mask must cover those slots.
     */
    public static final void composeWithState(CardPadding cardPadding, LazyListState lazyListState, UiComposer bag, Modifier2 modifier2, Function1 function1, int changed, int defaults) {
        composeLazyListWithIndex(null, null, null, cardPadding, lazyListState, bag, null, modifier2, function1, changed, defaults, false, false);
    }

    /**
     * 506 is 2+8+16+32+64+128+256, so only the modifier and padding come from the arguments;
     * reverse resolves to false and enabled to true. `changed` 384 fills the padding slot with
     * both bits, so padding is never compared and counts as unchanged in the skip test.
     */
    public static final void composeDefault(CardPadding cardPadding, UiComposer bag, Modifier2 modifier2, Function1 function1) {
        composeWithState(cardPadding, null, bag, modifier2, function1, 384, 506);
    }

    /**
     * Same defaults as composeDefault, but the caller supplies the change flags.
     */
    public static final void composeWithKey(CardPadding cardPadding, UiComposer bag, Modifier2 modifier2, Function1 function1, int changed) {
        composeWithState(cardPadding, null, bag, modifier2, function1, changed, 506);
    }

    /**
     * 508 leaves bits 1 and 2 clear, so the modifier and state come from the arguments and padding
     * defaults to zero. A `changed` of 0 leaves the verdict on the modifier, state and lambda to
     * the composer.
     */
    public static final void composeWithStateOnly(LazyListState lazyListState, UiComposer bag, Modifier2 modifier2, Function1 function1) {
        composeWithState(null, lazyListState, bag, modifier2, function1, 0, 508);
    }

    /**
     * 510 defaults every parameter except the modifier, bit 1.
     */
    public static final void composeWithCount(UiComposer bag, Modifier2 modifier2, Function1 function1, int changed) {
        composeWithState(null, null, bag, modifier2, function1, changed, 510);
    }
}
