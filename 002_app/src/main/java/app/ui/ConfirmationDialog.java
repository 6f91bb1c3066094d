/*
 * Composes a dialog surface whose title is formatted from the given name, and whose message and
 * confirm label come from string resources. It hands the inner layout to a composable lambda built
 * from those strings, the confirm callback and the enabled flag. The caller's change bits and the
 * composer's own comparisons are folded into one dirty mask. The body is skipped when nothing
 * differs, and on exit a restart block is registered with the resolved modifier.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;

import kotlin.jvm.functions.Function0;

public abstract class ConfirmationDialog {
    public static final void render(Composer composer, Modifier3 modifier, String name, Function0 onConfirm,
            int changed, int defaults, boolean enabled) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(-914136365);
        int dirty;
        // Bits 1 and 2 of changed hold the caller's knowledge about name, which is slot 0; only
        // when both are zero does the composer compare name itself.
        if ((changed & 6) == 0) {
            dirty = ChangedObjects.changedTextSlot0(composer, name) | changed;
        } else {
            dirty = changed;
        }
        // Defaults bits 2 and 8 mark an omitted modifier and enabled flag; an omitted value gets
        // its whole slot set in dirty instead of a comparison.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangedObjects.changedSlot1(composer, modifier);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedObjects.changedSlot2(composer, onConfirm);
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangedFlags.changedSlot3(composer, enabled);
        }
        if (ContextShould.shouldRecompose(composer, dirty, ComposerHelpers.needsCompose(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            enabled = ImageUrlFactory.applyDefault(enabledDefault, enabled);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1184068272);
            }
            String title = ComposeUtils.formatString(composer, name, 2131954671);
            String message = StringResources3.getString(composer, 2131954670);
            String confirmLabel = StringResources3.getString(composer, 2131954618);
            Modifier3 sessionModifier = SessionProvider2.getSessionModifier(currentModifier);
            BackgroundColor xLarge = TdsShape.xLarge;
            long surfaceColor = ImageUrlFactory.longAtC(composer);
            DrawHelpers.render(ColumnBuilder.create(ImageUrlFactory.colorAt(composer)), composer, sessionModifier,
                    xLarge, ComposableLambdaFactory.create(composer,
                            new ConfirmationDialogContent(title, confirmLabel, message, onConfirm, enabled),
                            -485643453),
                    0.0F, 12582912, 104, surfaceColor, 0L, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(116146665);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifierTextRestart(currentModifier, name, onConfirm, changed, defaults, 20, enabled);
        }
    }
}
