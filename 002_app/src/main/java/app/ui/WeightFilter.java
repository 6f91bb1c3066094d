package app.ui;

import java.math.BigDecimal;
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
            BigDecimal f = BigDecimal.ZERO;
            for (WeightEntry weightEntry : (List<WeightEntry>) weightedItem.weights) {
                // The sum is kept in decimal, so ten weights of 0.1 add up to exactly 1 and the
                // item is kept.
                f = f.add(new BigDecimal(String.valueOf(weightEntry.weight)));
            }
            if (f.signum() >= 0 && f.compareTo(BigDecimal.ONE) <= 0) {
                newArrayList.add(weightedItem);
            }
        }
        this.filteredItems = newArrayList;
    }
}
