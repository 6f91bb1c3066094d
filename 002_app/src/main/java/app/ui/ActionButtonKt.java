/*
 * Renders an action button for a BannerQueue content value. It records which arguments changed and
 * skips the body when none did. Otherwise it wraps the modifier in a remembered composed block and
 * passes it to ActionButtonLegacyImpl.actionButton, with both trailing flags false.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class ActionButtonKt {
    public static final void ActionButton(UiComposer composer, Modifier3 modifier3, BannerQueue content, int i, int i2) {
        NullChecks.checkParameterNotNull(content, 0);
        composer.startRestartGroup(-687099235);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composer.changed(content) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // Bit 2 of i2 means the modifier was not passed. Its slot is then marked 48 without a
        // change check, and Modifier3.Companion replaces it below.
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composer.changed(modifier3) ? 32 : 16;
        }
        // 19 is the force bit 1 plus the low "unchanged" bits of both slots (2 and 16). A value of
        // 18 means both slots are unchanged and force is clear, so the body is skipped.
        if (composer.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            if (i4 != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(1775749902);
            }
            // The ComposeLambdaBlock is created once, on the first pass, and then reused from the
            // remembered slot.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == EmptyMarker19.EMPTY) {
                rememberedValue = new ComposeLambdaBlock(3);
                composer.updateRememberedValue(rememberedValue);
            }
            ActionButtonLegacyImpl.actionButton(composer, ClipHelper.applyComposed(ComposedModifiers.composed(modifier3, (Function3) rememberedValue)),
                    content, i3 & 14, 12, false, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.stop(1082692761);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the arguments, with the possibly defaulted modifier, as the update block of
            // the restart group.
            endRestartGroup.updateBlock = new ComposeDispatcher2(content, i, modifier3, i2, 2);
        }
    }
}
