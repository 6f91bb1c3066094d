/*
 * Draws a clickable icon button. It loads a drawable and a description string from resources, pads
 * the modifier by space5, makes it clickable with the callback, tints it with the icon colour and
 * hands everything to ButtonHelper.renderButton. The modifier is optional.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class IconTextButton {
    public static final void renderIconTextButton(Composer composer, Modifier3 modifier3, Function0 function0, int i, int i2) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(-628775453);
        int i3;
        if ((i & 6) == 0) {
            i3 = ChangeBits.changedFirstSlot(composer, function0) | i;
        } else {
            i3 = i;
        }
        // Bit value 2 in i2 means the caller left out the modifier. Its slot is then marked with
        // 48 so it is never compared, and the modifier becomes Modifier3.Companion once rendering
        // starts.
        int defaultModifier = i2 & 2;
        if (defaultModifier != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= ChangeBits.changedSecondSlot(composer, modifier3);
        }
        if (CollectionUtils4.shouldRecompose(composer, i3, ChangeBits.hasChangesTwoSlots(i3))) {
            if (defaultModifier != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-566644370);
            }
            Painter3 painterResource = PainterResources.painterResource(composer, 2131235840);
            String contentDescription = StringResources.getString(composer, 2131956363);
            Modifier3 padded = SheetModifiers.padding(modifier, TdsSpacing.space5);
            Modifier3 clickable = ClickableModifier2.clickableWithRole(ArrangementSpec.INSTANCE, padded, new SpacerState(0), function0);
            long iconColor = ImageUrlFactory.getIconColor(composer);
            ButtonHelper.renderButton(composer, clickable, painterResource, ImageContentScaleFit.fit, contentDescription, 24584, 32, iconColor, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(1640462918);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block receives the resolved modifier, so after a default it replays with
            // Modifier3.Companion, along with the original i and i2.
            scopeUpdate.updateBlock = new ModifierRestartBlock(modifier, i, function0, i2, 1);
        }
    }
}
