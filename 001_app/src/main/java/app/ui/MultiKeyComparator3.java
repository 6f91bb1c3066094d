/*
 * Selects one of several ordering rules with kind. Most rules pull a comparable key out of both
 * items and compare them with compareValues.
 */
package app.ui;

import java.util.Comparator;
import java.util.Map;

public final class MultiKeyComparator3 implements Comparator {
    public final int kind;

    public MultiKeyComparator3(int n) {
        this.kind = n;
    }

    @Override
    public final int compare(Object o, Object o2) {
        Comparable first;
        Comparable second;
        switch (this.kind) {
            case 0:
                // Kind 0 sorts by timestamp, newest first, because it compares o2 to o. For
                // timestamps 5 and 9, compare(item5, item9) is positive, so 9 comes first.
                return ((Comparable) Long.valueOf(((TimedItem2) o2).timestamp)).compareTo(Long.valueOf(((TimedItem2) o).timestamp));
            case 1:
                first = (String) ((Pair2) o).first;
                second = (String) ((Pair2) o2).first;
                break;
            case 2:
                first = (Integer) ((Map.Entry) o).getValue();
                second = (Integer) ((Map.Entry) o2).getValue();
                break;
            case 3:
                // Kind 3 compares the enum names directly as strings.
                return ((Comparable) ((PersonalizationKey) o).name()).compareTo(((PersonalizationKey) o2).name());
            case 4:
                throw new NullPointerException("getName");
            case 5:
                first = (String) ((Map.Entry) o).getKey();
                second = (String) ((Map.Entry) o2).getKey();
                break;
            case 6:
                first = ((ItemKey2) o).key;
                second = ((ItemKey2) o2).key;
                break;
            // Any other kind treats every pair as equal.
            default:
                return 0;
        }
        return ComparableUtils.compareValues(first, second);
    }
}
