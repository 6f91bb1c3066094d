/*
 * Composable lambda that shows one GIF template from a list. The template is picked by adding an
 * integer read from the first argument to startIndex and wrapping the sum into the list's range.
 * An empty list or a null entry renders a spacer with the same modifier instead.
 */
package app.ui;

import java.util.List;

import kotlin.Unit;

public final class RotatingTemplatePicker extends LambdaBase implements ComposableFunction5 {
    public final List templates;
    public final int startIndex;

    public RotatingTemplatePicker(List templates, int i) {
        super(5);
        this.templates = templates;
        this.startIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int changedFlags = ComposerUtils.getChangedFlags(obj);
        Modifier2 modifier2 = (Modifier2) obj3;
        Composer composer = (Composer) obj4;
        int changedBitsForModifier = ChangeTracker2.changedBitsForModifier(obj5, modifier2);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(295044086);
        }
        List list = this.templates;
        int position = this.startIndex + changedFlags;
        if (!list.isEmpty()) {
            int size = list.size();
            // Worked example with size 3: position 4 gives remainder 1 and index 1. Position -1
            // gives remainder -1; the sign test then yields an all-ones mask, so 3 is added and
            // index 2 is used.
            int remainder = position % size;
            // Floor modulo, so positions wrap around the list in both directions.
            GifSource gifSource = (GifSource) ListUtils5.get(list,
                    remainder + (size & ((remainder ^ size) & (-remainder | remainder)) >> 31));
            if (gifSource != null) {
                composer.startReplaceableGroup(-678591711);
                PainterBuilder.show(composer, modifier2, AlignmentChoice.defaultAlignment, gifSource,
                        "SeaglassLayoutTemplatePicker", (changedBitsForModifier >> 6 & 14) | 0xc00c00);
            } else {
                // Both fallback branches use the same group key, so the spacer is the same group
                // whichever way it is reached.
                composer.startReplaceableGroup(-678678542);
                SpacerRenderer2.render(composer, modifier2);
            }
        } else {
            composer.startReplaceableGroup(-678678542);
            SpacerRenderer2.render(composer, modifier2);
        }
        if (ChangeTracker2.isSkipping(composer)) {
            ComposerTracing.endTracing(1949340458);
        }
        return Unit.INSTANCE;
    }
}
