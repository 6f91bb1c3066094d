package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class WeightFilter {
    public final List filteredItems;
    public final int maxCount;

    /**
     * Keeps items whose summed weights fall within 0 to 1 inclusive. For example, 0.4 + 0.6 is
     * kept and 0.7 + 0.5 is dropped. An item with no weights sums to 0 and is kept. maxCount is
     * only stored.
     */
    public WeightFilter(List list, int i) {
        this.maxCount = i;
        ArrayList newArrayList = CollectionUtils4.newArrayList();
        for (WeightedItem weightedItem : (List<WeightedItem>) list) {
            float f = 0.0f;
            for (WeightEntry weightEntry : (List<WeightEntry>) weightedItem.weights) {
                // The sum is in float, so ten weights of 0.1 add up to slightly above 1 and the
                // item is dropped.
                f += weightEntry.weight;
            }
            double d = (double) f;
            if (0.0d <= d && d <= 1.0d) {
                newArrayList.add(weightedItem);
            }
        }
        this.filteredItems = newArrayList;
    }
}
