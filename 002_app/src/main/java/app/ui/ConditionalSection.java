/*
 * Chooses between two layouts based on the value of FlagProvider.current. When that value is null
 * or false, it remembers an ImageLoader3 built from str and applies a full-width, clipped modifier
 * together with a KeyedLambda that captures that loader, the current LocalDensity, actionType and
 * the click callback. Otherwise it places a box built from the modifier. i2 & 4 substitutes
 * Modifier3.Companion for the modifier, and i2 & 8 substitutes a remembered callback. Both paths
 * end by registering a ScopeUpdateLambda2, but the box path does it itself and returns early.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ConditionalSection {
    public static final void ConditionalSection(Composer composer, Modifier3 modifier3, ActionType actionType, String str, Function0 function0, int i, int i2) {
        int i3;
        Modifier3 modifier32 = modifier3;
        Object function02 = function0;
        // Computed before the restart group opens, and used only as the boolean passed to the
        // group helpers on both branches.
        int stringAndTypeMatch = ComposerUtils.stringAndTypeMatch(str, actionType) ? 1 : 0;
        composer.startRestartGroup(1632025766);
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedString(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposerHelpers.changedBitForEnumOrdinalWide(composer, actionType);
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposerHelpers.changedBitForObjectH(composer, modifier3);
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ComposerHelpers.changedBitForObjectB(composer, function0);
        }
        // 1171 selects bit 0 and the low bit of each of the four slots, and 1170 is those low bits
        // alone. If all four slots hold the value 1, i3 & 1171 = 2 + 16 + 128 + 1024 = 1170, so
        // the check holds.
        if (!ComposerUtils.shouldCompose(composer, i3, ComposerUtils.maskEqualsWith(i3 & 1171, 1170))) {
            composer.skipToGroupEnd();
        } else {
            if ((i2 & 4) != 0) {
                modifier32 = Modifier3.Companion;
            }
            if ((i2 & 8) != 0) {
                // An omitted callback falls back to the remembered slot value, or to a new one
                // from stringWithKey when nothing is remembered yet.
                function02 = composer.rememberedValue();
                if (function02 == ComposerEmpty.EMPTY) {
                    function02 = ComposeFactory.stringWithKey(composer, 156);
                }
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-277121502);
            }
            if (HashUtils3.isNullOrFalse(FlagProvider.current(composer))) {
                ChangeTracker2.startGroupWithFlag(composer, 650089884, stringAndTypeMatch != 0);
                boolean hasFlagAt = SessionProvider5.hasFlagAt(i3, 4);
                Object rememberedValue = composer.rememberedValue();
                // The loader is rebuilt when hasFlagAt reports bit 4 of i3 or when the slot is
                // still empty, and it is then written back so later passes reuse it.
                if (hasFlagAt || rememberedValue == ComposerEmpty.EMPTY) {
                    rememberedValue = ImageLoader3.create(str, null);
                    composer.updateRememberedValue(rememberedValue);
                }
                // Density is read from the composition local at this point and captured by the
                // KeyedLambda below.
                Object consume = CompositionLocalConsumer.consume(LocalDensity.key, (ComposerImpl) composer);
                if (ComposerFlags.applyModifierWithKey(composer, ClipHelper.clipFillMax(LayoutHelpers.fillMaxWidthModifier(modifier32)), new KeyedLambda(1, rememberedValue, consume, actionType, function02), -1457047172)) {
                    ComposerTracing.traceEventEnd(1896922921);
                }
            } else {
                BoxLayout.placeBox(composer, ComposeLambdaFactory.createBox(composer, modifier32, 650043756), stringAndTypeMatch);
                if (ChangeTracker2.rememberSkipFlag(composer, stringAndTypeMatch != 0)) {
                    ComposerTracing.traceEventEnd(1846351846);
                }
                // This path closes the restart group and registers its own restart lambda (variant
                // 7) before returning. The shared registration at the end therefore serves only
                // the skip path and the loader path.
                ScopeUpdate scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope = new ScopeUpdateLambda2(actionType, modifier32, function02, str, i, i2, 7);
                    return;
                }
                return;
            }
        }
        ScopeUpdate scopeUpdate2 = composer.endRestartGroup();
        if (scopeUpdate2 != null) {
            scopeUpdate2.updateScope = new ScopeUpdateLambda2(actionType, modifier32, function02, str, i, i2, 8);
        }
    }
}
