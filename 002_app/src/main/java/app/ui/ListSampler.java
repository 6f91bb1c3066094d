/*
 * Rescales and resamples lists of float values. normalizeValues finds the input's min and max,
 * then maps each value from that range to [0, 1] with RangeMapper2.map and appends the result to
 * the list returned by CollectionUtils4.copyList. resample produces sampleCount values by linear
 * interpolation over the input, starting with its first element and, when both sizes allow, ending
 * with its last.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListSampler {
    public static final ListSampler INSTANCE = new ListSampler(0);

    public ListSampler() {
    }

    public static final ArrayList<Float> normalizeValues(List<Float> list) {
        Preconditions.requireNonNull(list);
        ArrayList<Float> copyList = CollectionUtils4.copyList(list);
        // An empty input skips both passes and returns the copyList result as is.
        if (!list.isEmpty()) {
            double first = CollectionUtils4.asDouble(ListUtils4.getFirst(list));
            double max = first;
            double min = first;
            // The first pass starts min and max at the first element and widens them over every
            // value.
            Iterator it = list.iterator();
            while (it.hasNext()) {
                double value = BooleanUtils.nextDouble(it);
                if (value < min) {
                    min = value;
                }
                if (value > max) {
                    max = value;
                }
            }
            // The second pass needs the final min and max, so it cannot be merged with the first.
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                double value = BooleanUtils.nextDouble(it2);
                ComposeRenderHelpers.addFloat(copyList, (float) RangeMapper2.map(value, min, max, 0.0d, 1.0d));
            }
        }
        return copyList;
    }

    public final ArrayList<Float> resample(List<Float> list, int sampleCount) {
        Float sample;
        ArrayList<Float> newEmptyList = InteropHelpers.newEmptyList(list);
        // Empty input yields sampleCount zeros, or an empty list when sampleCount is zero or
        // negative.
        if (list.isEmpty()) {
            for (int index = 0; index < sampleCount; index++) {
                ComposeRenderHelpers.addFloat(newEmptyList, 0.0f);
            }
        } else if (sampleCount < 1) {
            return newEmptyList;
        } else {
            // step is the input distance between output slots. For example, 10 inputs into 4
            // samples gives step 2.5: slot 1 lerps items 2 and 3 at fraction 0.5, and slot 2 reads
            // position 5.0 (items 5 and 5, fraction 0).
            float step = ((float) list.size()) / ((float) sampleCount);
            newEmptyList.add(ListUtils4.getFirst(list));
            int last = sampleCount - 1;
            for (int index = 1; index < last; index++) {
                double position = (double) (((float) index) * step);
                double floor = Math.floor(position);
                int upper = (int) Math.ceil(position);
                int lower = (int) floor;
                float fraction = (float) (position - floor);
                // When the ceiling index passes the end, the previous output is repeated instead
                // of reading out of range; a one-element input always takes this branch.
                if (lower >= list.size() || upper >= list.size()) {
                    sample = newEmptyList.get(index - 1);
                } else {
                    sample = ViewMathUtils.lerp(BooleanUtils.getFloatAt(list, lower), BooleanUtils.getFloatAt(list, upper), fraction);
                }
                newEmptyList.add(sample);
            }
            // The last input fills the final slot only when both sizes are at least two. For
            // example, one input with sampleCount 3 gives just two values, and sampleCount 1 gives
            // only the first.
            if (sampleCount >= 2 && list.size() >= 2) {
                newEmptyList.add(ListUtils4.getLast(list));
            }
        }
        return newEmptyList;
    }

    public ListSampler(int i) {
    }
}
