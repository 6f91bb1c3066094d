/*
 * Renders a childless FlexRowContainer as a solid color block: the base modifier is padded by
 * SpacingFactory.randomLong(), then given a ColorDrawable of colorTheme.backgroundColor as its
 * background.
 */
package app.ui;

import android.graphics.drawable.ColorDrawable;

import java.util.ArrayList;

/** Section that renders a color background. */
public final class PlaygroundColorBackgroundComponent extends BaseCommand {

    /**
     * Must be assigned before render, which reads backgroundColor from it without a check, so a
     * null theme throws NullPointerException.
     */
    public ColorTheme colorTheme;

    @Override
    public final ComponentDescriptor render(BuildContext context) {
        long padding = SpacingFactory.randomLong();

        Modifier2 paddedModifier = ModifierFactory3.padded(ModifierFactory3.base(Modifier2.BASE), padding);
        ColorDrawable drawable = new ColorDrawable(this.colorTheme.backgroundColor);
        Modifier2 containerModifier = ModifierExt.withBackground(drawable, paddedModifier);

        ArrayList list = CollectionUtils4.newArrayList();
        return new FlexRowContainer(containerModifier, null, null, null, null, null, list, false);
    }
}
