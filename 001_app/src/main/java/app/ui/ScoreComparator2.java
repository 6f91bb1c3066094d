/*
 * Orders linked accounts by a score looked up by account id, highest first.
 */
package app.ui;

import java.util.Comparator;
import java.util.Map;

public final class ScoreComparator2 implements Comparator {
    public final Map values;

    public ScoreComparator2(Map map) {
        this.values = map;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Number number;
        LinkedAccount linkedAccount = (LinkedAccount) obj2;
        Map map = this.values;
        double d = 0.0d;
        // A null map, or an id with no score, counts as 0.0.
        Double valueOf = Double.valueOf((map == null || (number = (Number) map.get(linkedAccount.getId())) == null) ? 0.0d : number.doubleValue());
        LinkedAccount linkedAccount2 = (LinkedAccount) obj;
        if (map != null) {
            Number number2 = (Number) map.get(linkedAccount2.getId());
            if (number2 != null) {
                d = number2.doubleValue();
            }
        }
        // The second account's score is compared to the first's, which reverses the order. Scores
        // 2.0 for A and 5.0 for B give compare(A, B) > 0, so B sorts first.
        return valueOf.compareTo(Double.valueOf(d));
    }
}
