/*
 * Renders a clickable share icon inside a restartable composer group. Change flags for function0
 * and the modifier decide whether the body runs. The body pads the modifier, attaches function0 as
 * the click handler and draws the icon with its label, and a restart block is stored at the end.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class ShareIconButton {
    public static final void renderShareButton(UiComposer composer, Modifier3 modifier3, Function0 function0, int i, int i2) {
        ArgumentChecks.checkIndex(function0, 0);
        composer.startRestartGroup(-110433200);
        int changedFlags;
        // With the function0 bits (mask 6) clear, the composer is asked whether function0 changed;
        // otherwise i is used as given.
        if ((i & 6) == 0) {
            changedFlags = ChangeTracker.changedFlagsSlot0(composer, function0) | i;
        } else {
            changedFlags = i;
        }
        // Bit 2 of i2 marks the modifier as defaulted, which sets its mask 48 instead of comparing
        // it; on the running path it then becomes Modifier3.Companion.
        int defaultModifier = i2 & 2;
        if (defaultModifier != 0) {
            changedFlags |= 48;
        } else if ((i & 48) == 0) {
            changedFlags |= ChangeTracker.changedFlagsSlot1(composer, modifier3);
        }
        if (ComposerUtils.shouldExecute(composer, changedFlags, ChangeTracker.skipCheck2(changedFlags))) {
            if (defaultModifier != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (TraceHelper.isTracing()) {
                TraceHelper.beginSection(-295201995);
            }
            Painter3 painter3PainterResource =
                    PainterResources.painterResource(
                            composer, R.drawable.threads_icons_cotton_share_outline_24);
            String string = StringResources.getString(composer, 2131954438);
            Modifier3 modifierWithSpace6Margin =
                    ComposeModifierHelpers.withSpace6Margin(
                            ImageUrlFactory.paddedModifier(
                                    modifier3, TdsSpacing.space4
                            )
                    );
            ButtonHelper.render(
                    composer,
                    ComposeHelpers.modifierWithClickable(modifierWithSpace6Margin, function0, 0),
                    painter3PainterResource,
                    string);
            if (TraceHelper.isTracing()) {
                TraceHelper.endSection(955866012);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block reruns this call with the modifier as resolved here and the same
        // function0, i and i2.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = ButtonLambda.create(modifier3, function0, i, i2, 118);
        }
    }
}
