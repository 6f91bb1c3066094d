/*
 * Compose-style function that renders an audio toggle for a draft item and an animated-visibility
 * block wired to remembered callbacks. It first builds a dirty bitmask from the caller's changed
 * bits, the defaults mask and composer comparisons, then either skips to the group end or resolves
 * defaulted arguments, renders, and registers a restart block that can re-run it with the same
 * arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class ShimmerRenderer {
    public static final void renderShimmer(Composer composer, Modifier2 modifier, AdItem adItem, DraftItem draftItem, String label, Function1 onChanged, float scale, int changed, int defaults, boolean primaryFlag, boolean secondaryFlag) {
        AdItem currentItem = adItem;
        String currentLabel = label;
        Modifier2 currentModifier = modifier;
        Object callback = onChanged;
        // The restart group opened here must be closed by endRestartGroup; both branches below
        // reach it.
        composer.startRestartGroup(-2002507324);
        int dirty;
        // Each parameter owns a 3-bit slot in dirty: draftItem bits 1-3, modifier 4-6, adItem 7-9,
        // primaryFlag 10-12, secondaryFlag 13-15, scale 16-18, callback 19-21, label 22-24; a slot
        // the caller left zero is filled by asking the composer.
        if ((changed & 6) == 0) {
            dirty = ChangeTracker.changedBitIndexForObject(composer, draftItem) | changed;
        } else {
            dirty = changed;
        }
        // defaults flags parameters left at their default (2 modifier, 4 adItem, 8 primaryFlag,
        // 0x10 secondaryFlag, 0x20 scale, 0x40 callback, 0x80 label); a defaulted slot is filled
        // without consulting the composer.
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeTracker.changedBitForObject(composer, modifier);
        }
        if ((changed & 0x180) == 0) {
            int itemBit;
            if ((defaults & 4) == 0) {
                // 256 sets the high bit of the adItem slot, 128 the low bit; a defaulted adItem
                // always records 128.
                itemBit = composer.changed(adItem) ? 256 : 128;
            } else {
                itemBit = 128;
            }
            dirty |= itemBit;
        }
        int defaultPrimary = defaults & 8;
        if (defaultPrimary != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposerFlags.boolChangeFlag2048(composer, primaryFlag);
        }
        int defaultSecondary = defaults & 0x10;
        if (defaultSecondary != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposerFlags.boolChangeFlag8192(composer, secondaryFlag);
        }
        int defaultScale = defaults & 0x20;
        if (defaultScale != 0) {
            dirty |= 196608;
        } else if ((0x30000 & changed) == 0) {
            dirty |= ComposerFlags.floatChangeFlag(composer, scale);
        }
        int defaultCallback = defaults & 0x40;
        if (defaultCallback != 0) {
            dirty |= 1572864;
        } else if ((0x180000 & changed) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectD(composer, onChanged);
        }
        if ((changed & 0xc00000) == 0) {
            int labelBit;
            if ((defaults & 0x80) == 0) {
                labelBit = composer.changed(label) ? 8388608 : 4194304;
            } else {
                labelBit = 4194304;
            }
            dirty |= labelBit;
        }
        // The mask picks bit 0 and the low bit of each slot (positions 1, 4, 7 up to 22); 4793490
        // is 0x492492, all those low bits set with bit 0 clear.
        if (ComposerUtils.shouldRecompose(composer, dirty, ComposerUtils.notEqual(dirty & 0x492493, 4793490))) {
            composer.startDefaults();
            // Defaults already resolved by an earlier composition are kept.
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                dirty = DefaultsHelper.skipDefaults(composer, defaults, dirty);
                if ((defaults & 0x80) != 0) {
                    // 0xfe3fffff clears bits 22-24, the label slot, so a defaulted label is not
                    // counted as changed.
                    dirty &= 0xfe3fffff;
                }
            } else {
                // First composition or invalid defaults: each defaulted parameter gets its value
                // here, with adItem created from draftItem's draftId and scale set to 1.0.
                if (defaultModifier != 0) {
                    currentModifier = Modifier2.Companion;
                }
                if ((defaults & 4) != 0) {
                    currentItem = PlayerFactory2.createControllerDefault(composer, null, null, draftItem.draftId, 1022);
                    dirty &= ~0x380;
                }
                primaryFlag = ImageUrlFactory.resolveBoolean(defaultPrimary, primaryFlag);
                secondaryFlag = ImageUrlFactory.resolveFlag(defaultSecondary, secondaryFlag);
                if (defaultScale != 0) {
                    scale = 1.0f;
                }
                if (defaultCallback != 0) {
                    // The default callback is read from the remembered slot first; rememberDefault
                    // is called only when that slot is empty.
                    callback = composer.rememberedValue();
                    if (callback == ComposerEmpty.EMPTY) {
                        callback = ComposeFactory.rememberDefault(composer, 296);
                    }
                }
                if ((defaults & 0x80) != 0) {
                    currentLabel = "unknown";
                    dirty &= 0xfe3fffff;
                }
            }
            if (ComposeFactory.shouldTraceEvent(composer)) {
                ComposerTracing.traceEventStart(75113899);
            }
            // dirty & 0xe keeps the draftItem slot, and dirty << 3 & 0x1c00 moves the adItem slot
            // from bits 7-9 into bits 10-12 before the helpers merge the shifted copies.
            int shifted = dirty >> 6;
            AudioToggleRenderer.renderAudioToggle(composer, currentItem, draftItem, currentLabel, scale,
                    ImageUrlFactory.combineFlags(shifted, ImageUrlFactory.combineShiftedFlags(dirty >> 3, ComposeFactory.combineLow(shifted, dirty & 0xe) | dirty << 3 & 0x1c00)), 0,
                    primaryFlag, secondaryFlag);
            boolean callbackChanged = ComposerFlags.maskedEquals(3670016, dirty, 1048576);
            // Java precedence makes this (dirty & 0x380) ^ 0x180. Slot 0x100 gives 128, so
            // itemChanged is true; slot 0x080 gives 256, false; slot 0 gives 384, so the composer
            // is asked directly.
            int itemBits = dirty & 0x380 ^ 0x180;
            boolean itemChanged;
            if (itemBits <= 256 || !composer.changed(currentItem)) {
                itemChanged = (dirty & 0x180) == 256;
            } else {
                itemChanged = true;
            }
            boolean invalid = callbackChanged | itemChanged;
            Object rememberedValue = composer.rememberedValue();
            // A new SignalCallback is remembered when the callback or item is judged changed, or
            // when nothing is remembered yet.
            if (invalid || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new SignalCallback(16, currentItem, callback);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 signalCallback = (Function1) rememberedValue;
            // Repeats the item test for the second remembered callback, built by rememberCallback
            // when needed.
            boolean itemInvalid = itemBits > 256 && composer.changed(currentItem) || (dirty & 0x180) == 256;
            Object rememberedValue2 = composer.rememberedValue();
            AnimatedVisibility3.render(composer, currentModifier, signalCallback,
                    (Function1) (itemInvalid || rememberedValue2 == ComposerEmpty.EMPTY ? ComposeFactory.rememberCallback(composer, currentItem, 237) : rememberedValue2),
                    dirty & 0x70);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-51990130);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the resolved values plus changed and defaults, so a later
            // re-run reproduces this call.
            endRestartGroup.updateBlock = new ShimmerRecomposeBlock(callback, currentItem, currentModifier, draftItem, currentLabel, scale, changed, defaults, 2, secondaryFlag, primaryFlag);
        }
    }
}
