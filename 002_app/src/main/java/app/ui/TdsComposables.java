/*
 * Holds two small composable wrappers. TdsIconContent fills an aligned, clipped box with a colour
 * derived from the current content colour. FloatPaddingContent runs its content under a density
 * that keeps the device density but fixes the font scale at 1.
 */
package app.ui;

public abstract class TdsComposables {
    public static final void TdsIconContent(AlignScope boxScope, UiComposer composer, int i) {
        // Only slot 0 (boxScope) is tracked. When the caller leaves bits 6 at zero, the composer
        // is asked whether boxScope changed.
        composer.beginRestartGroup(-1641045355);
        int flags;
        if ((i & 6) == 0) {
            flags = ChangeFlags.changedSlot0(composer, boxScope) | i;
        } else {
            flags = i;
        }
        if (RuntimeSupport.shouldExecute(composer, flags, FlagSupport.hasChangesOneSlot(flags))) {
            if (Tracing.isEnabled()) {
                Tracing.begin(1355076150);
            }
            long color = DrawSupport.currentColor(composer);
            EmptyModifier modifier = UiModifier.EMPTY;
            // The fill blends a dimmed border colour derived from the current colour with that
            // same colour. The box is centred in boxScope, given a minimum size and clipped to the
            // default shape.
            DrawSupport.drawShapedBox(composer,
                    ModifierPresets.clipped(UiSupport.withMinSize(boxScope.align(Alignments.CENTER, modifier))),
                    ColorSupport.blend(UiSupport.borderColor(ColorMath.dim(color)), color), ShapeDefaults.DEFAULT, 0);
            if (Tracing.isEnabled()) {
                Tracing.end(-1335296334);
            }
        } else {
            composer.skipGroup();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart is attached with the same boxScope and raw flag word i.
            ContentSupport.attachRestart(scope, boxScope, i, 72);
        }
    }

    public static final void FloatPaddingContent(UiComposer composer, ContentLambda content, int i) {
        composer.beginRestartGroup(-1101429129);
        int flags;
        if ((i & 6) == 0) {
            flags = ChangeFlags.changedInstanceSlot0(composer, content) | i;
        } else {
            flags = i;
        }
        if (RuntimeSupport.shouldExecute(composer, flags, FlagSupport.hasChangesOneSlot(flags))) {
            if (Tracing.isEnabled()) {
                Tracing.begin(2113888557);
            }
            LocalKey densityLocal = Locals.DENSITY;
            // The density is read from the current local, so nested providers above this call are
            // respected.
            float density = ((DensityInfo) NodeSupport.current(densityLocal, composer)).getDensity();
            // Keeps the current density but pins the font scale to 1.
            if (ColorSupport.provide(composer, densityLocal.provides(new FixedDensity(density, 1.0F)), content,
                    flags << 3)) {
                Tracing.end(-918500140);
            }
        } else {
            composer.skipGroup();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            ContentSupport.attachRestart(scope, content, i, 73);
        }
    }
}
