/*
 * Applies a remembered PaddingLambda, built from a long read via readLongF and the float f, to a
 * modifier padded horizontally by the 24-unit helper. The lambda is rebuilt when f's change bit is
 * set or the long differs from the last pass. When bit 2 of i2 is set, Modifier3.Companion
 * replaces the modifier.
 */
package app.ui;

public abstract class PaddedSpacer {
    public static final void PaddedSpacer(Composer composer, Modifier3 modifier3, float f, int i, int i2) {
        int i3;
        Modifier3 modifier32 = modifier3;
        composer.startRestartGroup(-1364698450);
        if ((i & 6) == 0) {
            i3 = ComposerFlags.floatChangeFlag2(composer, f) | i;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= HashUtils3.changedSlot1(composer, modifier3);
        }
        // 19 selects bit 0 and the low bits of both slots, and 18 is those low bits alone. Both
        // slots holding the value 1 gives 2 + 16 = 18, which allows a skip.
        if (!ComposerUtils.shouldCompose(composer, i3, ComposerUtils.maskEqualsWith(i3 & 19, 18))) {
            composer.skipToGroupEnd();
        } else {
            if ((i2 & 2) != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1978998805);
            }
            long readLongF = ComposeModifiers.readLongF(composer);
            Modifier3 padHorizontal24 = SheetModifiers.padHorizontal24(modifier32);
            // Both conditions are evaluated with a non-short-circuit OR, so changedLong always
            // records the current long even when f has already changed.
            boolean hasFirstFlag = SessionProvider5.hasFirstFlag(i3) | composer.changedLong(readLongF);
            Object rememberedValue = composer.rememberedValue();
            if (hasFirstFlag || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new PaddingLambda(readLongF, 1, f);
                composer.updateRememberedValue(rememberedValue);
            }
            ChampionStringHelper.compareAndApply(composer, padHorizontal24, rememberedValue);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-420477477);
            }
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new ValueFieldParams(modifier32, f, i, i2, 2);
        }
    }
}
