/*
 * Draws a toggle icon as a four-argument composable lambda. iconType picks the pair of drawables,
 * the boolean second argument picks which of the pair shows, and iconSize sizes the drawn icon,
 * which is tinted with the theme's content color.
 */
package app.ui;

import com.dalnera.barcelona.R;

import kotlin.Unit;

public final class VolumeToggleIcon extends LambdaBase implements ComposableFunction4 {
    public final Integer iconType;
    public final float iconSize;

    public VolumeToggleIcon(Integer num, float f) {
        super(4);
        this.iconType = num;
        this.iconSize = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Composer composer = (Composer) obj3;
        int intValue = ((Number) obj4).intValue();
        // Unless the caller supplied change state in bits 16 and 32, the composer is asked: 32 if
        // the boolean changed and 16 if not.
        if ((intValue & 48) == 0) {
            intValue = (composer.changed(booleanValue) ? 32 : 16) | intValue;
        }
        if (composer.shouldExecute(intValue & 1, (intValue & 145) != 144)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-45436454);
            }
            // Type 0 toggles play/pause, type 1 toggles sound on/off
            int type = this.iconType.intValue();
            // Any iconType other than 0 or 1 throws ErrorThrower, and a null iconType fails on
            // unboxing. Example: type 1 with false shows the volume-off icon, and type 0 with true
            // shows pause.
            if (type != 0) {
                if (type != 1) {
                    throw new ErrorThrower(0);
                }
                i = R.drawable.threads_icons_cotton_volume_off_filled_24;
                if (booleanValue) {
                    i = R.drawable.threads_icons_cotton_volume_filled_24;
                }
            } else {
                i = R.drawable.threads_icons_cotton_play_filled_24;
                if (booleanValue) {
                    i = R.drawable.threads_icons_cotton_pause_filled_24;
                }
            }
            Painter2 painter = IconResources.painterResource(composer, i, 0, 2, false);
            long contentColor = ThemeProvider2.colorsOf(composer).contentColor;
            IconRenderer3.render(composer, SizeModifiers.padAllRounded(Modifier2.Companion, this.iconSize), painter, null, null, 8, 50, contentColor, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-99050369);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
