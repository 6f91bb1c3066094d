/*
 * Builds two fixed lists of WaveSpec values at class load: two hand-set entries, and a series
 * sampled from half a sine period. Each sampled spec gets the amplitude sin(step·π/700)·0.8 and a
 * weight that alternates between 1 and 7.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class WaveSpecs {
    public static final List<WaveSpec> fixedSpecs;
    public static final List<WaveSpec> sineSpecs;

    static {
        int index = 0;
        fixedSpecs = Arrays.asList(new WaveSpec[]{WaveSpec.create(0.9F, 0, 8), WaveSpec.create(1.0F, 100, 2)});
        // Steps start at 160 and rise by 60 while staying below 700, so step·π/700 stays between 0
        // and π and every sine is positive.
        IntRange range = RangeUtils.stepProgression(new IntRange3(160, 699), 60);
        ArrayList specList = CollectionUtils4.newArrayListFrom(range);
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            int step = CommonHelpers.nextInt(iterator);
            int nextIndex = index + 1;
            // index overflow guard
            if (index < 0) {
                CollectionErrors.throwIndexOverflow();
                throw ThrowHelper.createAndThrow();
            }
            // Even positions get weight 1 and odd positions get 7: step 160 gets 1 and step 220
            // gets 7.
            int parity = index % 2;
            int weight = 7;
            if (parity == 0) {
                weight = 1;
            }
            // For step 160: 160·π/700 ≈ 0.718, its sine is ≈ 0.658, and times 0.8 gives ≈ 0.527.
            specList.add(WaveSpec.create((float) Math.sin(step * 3.1415927F / 700.0F) * 0.8F, step, weight));
            index = nextIndex;
        }
        sineSpecs = specList;
    }
}
