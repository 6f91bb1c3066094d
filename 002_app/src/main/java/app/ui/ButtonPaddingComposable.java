/*
 * Draws an action button inside a restartable composition group, using padding values 8 and 4 and
 * the indigo color from PrismColorProvider. render gathers change bits for its arguments into i2
 * and skips drawing when the composer reports no change. Otherwise it passes the label, click
 * handler and modifier to ButtonRenderer.renderActionButton. A RestartBlock holding the same
 * arguments is attached when the group ends. INSTANCE is built through the int constructor, which
 * ignores its argument.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ButtonPaddingComposable implements SpacerRenderer {
    public static final ButtonPaddingComposable INSTANCE = new ButtonPaddingComposable(0);

    public ButtonPaddingComposable() {
    }

    @Override
    public final void render(Composer composer, Modifier3 modifier3, String str, Function0 function0, int i) {
        int i2;
        // The enabled flag is worked out from function0 and modifier3 before the group opens, and
        // it is passed both as an int and as a boolean.
        int enabled = ComposerHelpers.isEnabled(function0, modifier3) ? 1 : 0;
        composer.startRestartGroup(-1681234609);
        // Each argument owns a three-bit field in i, and masks 6, 48 and 384 cover str, function0
        // and modifier3; a field left at zero by the caller is checked against the composer here.
        if ((i & 6) == 0) {
            i2 = ChangeFlags.changedSlot0(composer, str) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ComposeChangeBits.changedInstanceSlot1(composer, function0);
        }
        if ((i & 384) == 0) {
            i2 |= ComposeChangeBits.changedSlot2(composer, modifier3);
        }
        if (CollectionUtils4.needsRecompose(composer, i2, ComposeChangeBits.isChangedBitsDifferentD(i2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(531701976);
            }
            Modifier3 padding = PaddingModifiers.padding(Modifier3.Companion, 8.0f, 4.0f);
            PrismColor indigoColor = PrismColorProvider.getIndigoColor(composer);
            // Shifting by three moves each field up one slot: with str's bits at 6, shifted & 112
            // gives 48.
            int shifted = i2 << 3;
            ButtonRenderer.renderActionButton(null, composer, padding, modifier3, null, indigoColor, null, str, function0, 0.0f, enabled, enabled,
                    i2 >> 3 & 14 | 384 | shifted & 112 | shifted & 7168, enabled, 8112, enabled != 0, enabled != 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1973389597);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RestartBlock(function0, this, modifier3, str, i, 12);
        }
    }

    public ButtonPaddingComposable(int i) {
    }
}
