/*
 * Wraps ModalBottomSheetStateFactory.showSheet, filling in omitted arguments and computing change
 * bits before delegating. i and i2 hold the caller's change bits for the two flag words, and i3
 * marks omitted parameters; dirty and dirty1 gather the per-parameter state. When the body runs,
 * dimColor is handed to content as ContentColorHolder.LOCAL and the flags are repacked for
 * showSheet's parameter order. The resolved arguments and the original flag words are stored in a
 * SheetRestartBlock.
 */
package app.ui;

import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.jvm.functions.Function3;

public abstract class ModalBottomSheetKt {
    public static final void ModalBottomSheet(UiComposer composer, Modifier3 modifier, BackgroundColor backgroundColor, ModalBottomSheetState modalBottomSheetState, Boolean bool, String str, SuspendFunction2 suspendFunction2, Function3 function3, int i, int i2, int i3, long color, long dimColor, long topStartRadius, boolean z) {
        Boolean dismissOnTap = bool;
        Modifier3 modifier2 = modifier;
        ModalBottomSheetState sheetState = modalBottomSheetState;
        BackgroundColor shape = backgroundColor;
        String contentDescription = str;
        composer.startRestartGroup(-1537395118);
        int dirty;
        if ((i & 6) == 0) {
            dirty = HashUtils3.instanceChangedFlags0(composer, function3) | i;
        } else {
            dirty = i;
        }
        int modifierDefault = i3 & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((i & 0x30) == 0) {
            dirty |= HashUtils3.changedFlags1(composer, modifier);
        }
        if ((i & 0x180) == 0) {
            int flags;
            // For a parameter with a computed default, a passed value gets 256 if changed or 128
            // if not, and an omitted one gets 128. The blocks below repeat this with
            // 0x4000/0x2000, 0x20000/0x10000, 0x100000/0x80000 and 0x800000/0x400000 for
            // backgroundColor, color, dimColor and topStartRadius.
            if ((i3 & 4) == 0) {
                boolean changed = ComposeFlags.isChanged(composer, modalBottomSheetState, i);
                flags = 256;
                if (!changed) {
                    flags = 128;
                }
            } else {
                flags = 128;
            }
            dirty |= flags;
        }
        int strictDefault = i3 & 8;
        if (strictDefault != 0) {
            dirty |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            dirty |= ComposeHelpers.changedFlags3(composer, z);
        }
        if ((i & 0x6000) == 0) {
            int flags;
            if ((i3 & 0x10) == 0) {
                boolean changed = composer.changed(backgroundColor);
                flags = 16384;
                if (!changed) {
                    flags = 8192;
                }
            } else {
                flags = 8192;
            }
            dirty |= flags;
        }
        if ((0x30000 & i) == 0) {
            int flags;
            if ((i3 & 0x20) == 0) {
                boolean changed = composer.changedLong(color);
                flags = 131072;
                if (!changed) {
                    flags = 65536;
                }
            } else {
                flags = 65536;
            }
            dirty |= flags;
        }
        if ((i & 0x180000) == 0) {
            int flags;
            if ((i3 & 0x40) == 0) {
                boolean changed = composer.changedLong(dimColor);
                flags = 1048576;
                if (!changed) {
                    flags = 524288;
                }
            } else {
                flags = 524288;
            }
            dirty |= flags;
        }
        if ((i & 0xc00000) == 0) {
            int flags;
            if ((i3 & 0x80) == 0) {
                boolean changed = composer.changedLong(topStartRadius);
                flags = 8388608;
                if (!changed) {
                    flags = 4194304;
                }
            } else {
                flags = 4194304;
            }
            dirty |= flags;
        }
        int dismissDefault = i3 & 0x100;
        // An omitted dismissOnTap marks its slot with 0x6000000; contentDescription below uses
        // 0x30000000 the same way.
        int dismissFlags = 100663296;
        if (dismissDefault == 0) {
            if ((i & 0x6000000) == 0) {
                dismissFlags = ComposeFlags.changedFlags8(composer, bool);
                dirty |= dismissFlags;
            }
        } else {
            dirty |= dismissFlags;
        }
        int descriptionDefault = i3 & 0x200;
        int descriptionFlags = 805306368;
        if (descriptionDefault == 0) {
            if ((i & 0x30000000) == 0) {
                descriptionFlags = ComposeFlags.changedFlags9(composer, str);
                dirty |= descriptionFlags;
            }
        } else {
            dirty |= descriptionFlags;
        }
        int dirty1;
        if ((i2 & 6) == 0) {
            dirty1 = i2 | HashUtils3.instanceChangedFlags0(composer, suspendFunction2);
        } else {
            dirty1 = i2;
        }
        boolean shouldCompose;
        // 306783378 is 0x12492492, the mask with bit 0 cleared. shouldCompose is false only when
        // every masked bit matches that and dirty1's low bits equal 2, and it then goes to
        // ComposerUtils.shouldExecute.
        if ((dirty & 0x12492493) == 306783378) {
            shouldCompose = false;
            if ((dirty1 & 3) != 2) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        if (ComposerUtils.shouldExecute(composer, dirty, shouldCompose)) {
            composer.startDefaults();
            // With bit 0 of i set and defaults still valid, no default is recomputed; only the
            // slot bits of parameters with computed defaults are cleared.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i3 & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((i3 & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((i3 & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((i3 & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                if ((i3 & 0x80) != 0) {
                    // 0xfe3fffff equals ~0x1c00000 and clears bits 22 to 24, the topStartRadius
                    // slot.
                    dirty &= 0xfe3fffff;
                }
            } else {
                // Fill in defaults for the parameters that were not passed
                if (modifierDefault != 0) {
                    modifier2 = Modifier3.Companion;
                }
                if ((i3 & 4) != 0) {
                    // Each computed default clears its slot bits, since the new value carries no
                    // change state from the caller.
                    sheetState = ModalBottomSheetStateFactory.rememberState(composer);
                    dirty &= ~0x380;
                }
                if (strictDefault != 0) {
                    // z becomes true when bit 8 of i3 is set.
                    z = true;
                }
                if ((i3 & 0x10) != 0) {
                    shape = SheetDefaults.defaultShape;
                    dirty &= ~0xe000;
                }
                if ((i3 & 0x20) != 0) {
                    color = ImageUrlFactory.surfaceColor(composer);
                    dirty &= ~0x70000;
                }
                if ((i3 & 0x40) != 0) {
                    dimColor = ImageUrlFactory.primaryTextColor(composer);
                    dirty &= ~0x380000;
                }
                if ((i3 & 0x80) != 0) {
                    topStartRadius = SheetDefaults.defaultScrimColor();
                    dirty &= 0xfe3fffff;
                }
                if (dismissDefault != 0) {
                    // Omitted dismissOnTap and contentDescription resolve to null rather than to a
                    // computed value.
                    dismissOnTap = null;
                }
                if (descriptionDefault != 0) {
                    contentDescription = null;
                }
            }
            if (ComposeUtils.isTracing(composer)) {
                ComposerTracing.beginTrace(-1807852684);
            }
            // dirty >> 24 & 0x7e moves the dismissOnTap and contentDescription slots (bits 25 to
            // 30) into bits 1 to 6 of the second word, and dirty1 << 6 & 0x380 moves the
            // suspendFunction2 slot into bits 7 to 9; for dirty1 = 2 that adds 0x80.
            ModalBottomSheetStateFactory.showSheet(composer, modifier2, shape, sheetState, dismissOnTap, contentDescription, suspendFunction2, function3,
                    new ProvidedLocal[]{ContentColorHolder.LOCAL.provides(ImageUrlFactory.colorValue(dimColor))}, 0.0F,
                    ComposeFlags.mergeFlags(dirty, ComposeUtils.shiftFlags(dirty, dirty & 0x7e | 0x200)) | 0x1c00000 & dirty,
                    dirty >> 24 & 0x7e | dirty1 << 6 & 0x380, 768, color, topStartRadius, z, false);
            if (ComposerTracing.isTracing()) {
                ComposerTracing.endTrace(-1900441628);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block gets the filled-in defaults together with the unchanged i, i2 and i3.
            endRestartGroup.updateBlock = new SheetRestartBlock(modifier2, shape, sheetState, dismissOnTap, contentDescription, suspendFunction2, function3, i, i2, i3, color, dimColor, topStartRadius, z);
        }
    }
}
