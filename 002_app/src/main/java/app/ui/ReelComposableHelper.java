/*
 * Renders a reel item. It gathers per-input change flags, then either skips when the composer
 * reports nothing relevant changed or calls ItemRenderer3.renderItem with a remembered adapter
 * around the suspend function. A restart lambda holding the same inputs is registered whenever a
 * scope is returned.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class ReelComposableHelper {
    public static final void renderReelItem(_0VN composer, Modifier3 modifier3, String str, String str2, String str3, String str4, SuspendFunction2 suspendFunction2, int i, int i2) {
        String str5 = str4;
        // 1 when str equals str2, else 0; passed as renderItem's last argument.
        int i3 = CollectionUtils4.areEqual(str, str2) ? 1 : 0;
        Preconditions.requireNonNullFunction(suspendFunction2);
        composer.EtO(-2047761716);
        // Collect the change flags of each parameter not yet known to the caller
        int i4;
        if ((i & 6) == 0) {
            i4 = ParamChangeFlags.forParam0(composer, str) | i;
        } else {
            i4 = i;
        }
        if ((i & 0x30) == 0) {
            i4 |= ParamChangeFlags.forParam1(composer, str2);
        }
        if ((i & 0x180) == 0) {
            i4 |= GroupChangeFlags.forParam2(composer, str3);
        }
        if ((i & 0xc00) == 0) {
            i4 |= GroupChangeFlags.forParam3(composer, suspendFunction2);
        }
        if ((i & 0x6000) == 0) {
            i4 |= GroupChangeFlags.forParam4(composer, modifier3);
        }
        // Bit 0x20 of i2 marks str4 as defaulted; its slot 0x30000 (196608) is then set directly
        // instead of being computed.
        int i5 = i2 & 0x20;
        int i6 = 196608;
        if (i5 == 0) {
            if ((0x30000 & i) == 0) {
                i6 = GroupChangeFlags.forParam5(composer, str4);
                i4 |= i6;
            }
        } else {
            i4 |= i6;
        }
        int i7 = 0;
        if (CollectionUtils4.shouldRender(composer, i4, CollectionUtils4.differs(0x12493 & i4, 74898))) {
            // On the skip path str5 stays str4, so the restart lambda may receive a different
            // value from the one the render path uses.
            str5 = StringHelpers.nullIfFlagged(str4, i5);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTrace(1473159298);
            }
            ItemKind itemKind = ItemKind.REEL;
            // The adapter is rebuilt only when the suspend function's slot (mask 0x1c00) equals
            // 2048 or nothing is remembered yet; i7 supplies the false value.
            int i8 = (i4 & 0x1c00) == 2048 ? 1 : i7;
            Object rememberedValue = composer.EUR();
            if (i8 != 0 || rememberedValue == EmptyMarker19.EMPTY) {
                rememberedValue = new SuspendFunctionAdapter(suspendFunction2, 46);
                composer.EzV(rememberedValue);
            }
            Function3 function3 = (Function3) rememberedValue;
            // Shifting by 3 moves every slot up one position; for example, str's flag 0x4 becomes
            // 0x20.
            int i9 = i4 << 3;
            ItemRenderer3.renderItem(composer, modifier3, itemKind, str, str2, str3, str5, function3, i9 & 0x380000 | FlagBits.merge(i9, ParamFlagMasks.combine(i9, i4 & 0xe | 0x30)), i3);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-569315477);
            }
        } else {
            composer.Erx();
        }
        ScopeUpdate endRestartGroup = composer.AYy();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ScopeUpdateLambda(modifier3, suspendFunction2, str2, str5, str3, str, i, i2, 2);
        }
    }
}
