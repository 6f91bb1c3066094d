/*
 * Derives color pairs and a three-color palette from gradient stop lists. The static initializer
 * turns each default gradient into a pair of its first and last stops, then keeps in
 * saturatedPairs only the pairs that pass an HSV saturation check. pickGradient builds a
 * PaletteColors from a caller's stop list. It falls back to DEFAULT_COLOR_PAIR when the list is
 * empty or its last color is pale and bright.
 */
package app.ui;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class ColorPalette3 {
    public static final Pair2 DEFAULT_COLOR_PAIR = ComposerHelpers.pairOf(ComposeModifierHelpers.packedSizeValue(4286151033L), ColorValue3.defaultColor);
    public static final List contrastPairs;
    public static final List saturatedPairs;

    static {
        GradientColors gradientColors = SingletonItem.instance;
        List gradients = GradientColors.defaultGradientBrush;
        ArrayList newArrayList = CollectionUtils4.newArrayList();
        Iterator iterator = gradients.iterator();
        while (iterator.hasNext()) {
            List stops = CollectionUtils.nextList(iterator);
            ColorValue3 firstColor = (ColorValue3) ListUtils4.firstOrNull(stops);
            // An empty stop list has no first element and contributes no pair, so contrastPairs
            // can be shorter than the gradient list.
            if (firstColor != null) {
                long firstValue = firstColor.value;
                ColorValue3 lastColor = (ColorValue3) ListUtils4.lastOrNull(stops);
                if (lastColor != null) {
                    long lastValue = lastColor.value;
                    ComposeUtils.addPair(ImageUrlFactory.colorOf(firstValue), ImageUrlFactory.colorOf(lastValue), newArrayList);
                }
            }
        }
        contrastPairs = newArrayList;
        ArrayList newArrayList2 = CollectionUtils4.newArrayList();
        for (Object item : contrastPairs) {
            Pair2 pair = (Pair2) item;
            long startValue = ((ColorValue3) pair.first).value;
            long endValue = ((ColorValue3) pair.second).value;
            // Only pairs whose both colors have a saturation of at least 0.2 are kept.
            float[] startHsv = new float[3];
            Color.colorToHSV(ColorConverter.toArgb(startValue), startHsv);
            if (startHsv[1] >= 0.2f) {
                float[] endHsv = new float[3];
                Color.colorToHSV(ColorConverter.toArgb(endValue), endHsv);
                if (endHsv[1] >= 0.2f) {
                    newArrayList2.add(item);
                }
            }
        }
        saturatedPairs = newArrayList2;
    }

    public static final PaletteColors pickGradient(List list) {
        Preconditions.requireNonNull(list);
        ColorValue3 lastColor = (ColorValue3) ListUtils4.lastOrNull(list);
        Pair2 pair;
        if (lastColor != null) {
            long lastValue = lastColor.value;
            float[] hsv = new float[3];
            Color.colorToHSV(ColorConverter.toArgb(lastValue), hsv);
            // A pale and bright last color falls back to the default pair.
            if (!(hsv[1] < 0.2f) || !(hsv[2] > 0.6f)) {
                ColorValue3 firstColor = (ColorValue3) ListUtils4.firstOrNull(list);
                pair = CollectionUtils4.pairOf(ImageUrlFactory.colorOf(firstColor != null ? firstColor.value : lastValue), lastColor);
            } else {
                pair = DEFAULT_COLOR_PAIR;
            }
        } else {
            pair = DEFAULT_COLOR_PAIR;
        }
        long startValue = ((ColorValue3) pair.first).value;
        long endValue = ((ColorValue3) pair.second).value;
        // The start color only feeds muted, blended with shadeColor at 0.15; base is the end color
        // unchanged, and accent blends the end color with defaultColor at 0.65.
        long blend = ColorConverter.blend(0.15f, startValue, ColorValue3.shadeColor);
        long blend2 = ColorConverter.blend(0.65f, endValue, ColorValue3.defaultColor);
        PaletteColors paletteColors = new PaletteColors();
        paletteColors.muted = blend;
        paletteColors.base = endValue;
        paletteColors.accent = blend2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return paletteColors;
    }
}
