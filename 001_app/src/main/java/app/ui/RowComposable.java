/*
 * Adapts its arguments for ChipRow.render. It records change bits for eight arguments, resolves
 * defaults when the body runs (modifier, data, style, enabled true, second text and icon null),
 * and forwards them with RowDefaults.VARIANT and a rebuilt flag word whose upper slots are moved
 * up by one. When the composer skips, nothing is forwarded, and a RowUpdate is attached to the
 * restart scope on both paths.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class RowComposable {
    public static final void renderRow(Composer composer, Modifier3 modifier3, ChipStyle chipStyle, ChipData chipData, ChipIcon chipIcon, String str, String str2, Function0 function0, int i, int i2, boolean z) {
        ChipIcon chipIcon2 = chipIcon;
        String str3 = str2;
        Modifier3 modifier32 = modifier3;
        ChipData chipData2 = chipData;
        ChipStyle chipStyle2 = chipStyle;
        // The click lambda is checked before any group is opened.
        ParamChecks.checkParameter(function0, 0);
        composer.startRestartGroup(677813438);
        int changed;
        // Slots follow argument order: 0 callback, 1 str, 2 modifier, 3 data, 4 style, 5 z, 6
        // str2, 7 icon. Each is three bits wide from bit 1, with masks 6, 48, 384, 3072, 24576,
        // 196608, 1572864 and 12582912.
        if ((i & 6) == 0) {
            changed = SlotFlags.changedInstanceSlot0(composer, function0) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= SlotFlags.changedValueSlot1(composer, str);
        }
        // Bits of i2 mark the parameters that fall back to their defaults
        int defaultModifier = i2 & 4;
        if (defaultModifier != 0) {
            changed |= 384;
        } else if ((i & 384) == 0) {
            changed |= ParamFlags.changedSlot2(composer, modifier3);
        }
        int defaultData = i2 & 8;
        if (defaultData != 0) {
            changed |= 3072;
        } else if ((i & 3072) == 0) {
            // Data and style are compared through ComposeCalls.key of the value, not the value
            // itself.
            changed |= ComposeShortcuts.changedKeySlot3(composer, ComposeCalls.key(chipData));
        }
        int defaultStyle = i2 & 16;
        if (defaultStyle != 0) {
            changed |= 24576;
        } else if ((i & 24576) == 0) {
            changed |= ComposeShortcuts.changedKeySlot4(composer, ComposeCalls.key(chipStyle));
        }
        int defaultEnabled = i2 & 32;
        // A defaulted enabled flag gets the full slot-5 mask 196608. Otherwise the composer's
        // result for z is merged into changed.
        int enabledFlag = 196608;
        if (defaultEnabled == 0) {
            if ((i & 196608) == 0) {
                enabledFlag = ComposeShortcuts.changedBooleanSlot5(composer, z);
                changed |= enabledFlag;
            }
        } else {
            changed |= enabledFlag;
        }
        int defaultSecondText = i2 & 64;
        if (defaultSecondText != 0) {
            changed |= 1572864;
        } else if ((i & 1572864) == 0) {
            changed |= ParamFlags.changedSlot6(composer, str2);
        }
        int defaultIcon = i2 & 128;
        int iconFlag = 12582912;
        if (defaultIcon == 0) {
            if ((i & 12582912) == 0) {
                // The icon uses a plain changed check, converted into a slot-7 flag.
                iconFlag = ComposeCalls.slot7Flag(composer.changed(chipIcon) ? 1 : 0);
                changed |= iconFlag;
            }
        } else {
            changed |= iconFlag;
        }
        if (Outlined.shouldExecute(composer, changed, ParamFlags.hasChangesEight(changed))) {
            if (defaultModifier != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (defaultData != 0) {
                chipData2 = ChipData.DEFAULT;
            }
            if (defaultStyle != 0) {
                chipStyle2 = ChipStyle.DEFAULT;
            }
            if (defaultEnabled != 0) {
                // When defaulted, the enabled flag resolves to true.
                z = true;
            }
            if (defaultSecondText != 0) {
                str3 = null;
            }
            if (defaultIcon != 0) {
                chipIcon2 = null;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-320893335);
            }
            Integer variant = RowDefaults.VARIANT;
            // changed & 14 keeps slot 0 (bits 1-3) and changed & 112 keeps slot 1 (bits 4-6).
            // 196608 sets bits 16-17, and 57344 & changed keeps slot 4 (bits 13-15) in place.
            int rowFlags = FlagBits.merge(changed, changed & 14 | 196608 | changed & 112) | 57344 & changed;
            // Shifting by 3 moves every slot up by one. The three masks below take bits 19-21,
            // 22-24 and 25-27, so the flags for z, str2 and icon land one slot higher.
            int shifted = changed << 3;
            // Only the resolved locals are passed, so the defaults also reach ChipRow.
            ChipRow.render(composer, modifier32, chipStyle2, chipData2, chipIcon2, variant, str, str3, function0,
                    rowFlags | 3670016 & shifted | 29360128 & shifted | shifted & 234881024, 512, z, false);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(-1053995551);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block holds the resolved values on the run path and the caller's values
            // on the skip path.
            scope.updateBlock = new RowUpdate(modifier32, chipStyle2, chipData2, chipIcon2, str, str3, function0, i, i2, z);
        }
    }
}
