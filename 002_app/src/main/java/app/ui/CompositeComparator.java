/*
 * Combines a primary Comparator with a tie-break or fallback rule chosen by kind, so one class
 * serves four sort orders. Kind 0 breaks ties with ScoreCalculator.passesFilter. Kind 1 orders
 * elements by numbers looked up in a map. Kind 2 compares labels resolved through a map of
 * ConnectorRequest values. Every other kind breaks ties by each item's distance from the middle of
 * an IntRange4. The three Object fields are cast differently in each kind, so a caller must pass
 * the objects that the chosen kind expects.
 */
package app.ui;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public final class CompositeComparator implements Comparator {
    public final int kind;
    public final Object lookup;
    public final Object source;
    public final Object delegate;

    /**
     * The arguments are stored out of order: the second goes to source, the third to delegate and
     * the fourth to lookup. A caller must place each object in the position that the chosen kind
     * casts it from.
     */
    public CompositeComparator(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.lookup = obj3;
        this.source = obj;
        this.delegate = obj2;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.delegate;
        Object obj4 = this.lookup;
        Object obj5 = this.source;
        switch (i) {
            case 0:
                // Kind 0 uses lookup as the primary comparator. On a tie, a candidate that fails
                // passesFilter counts as 0 and one that passes counts as 1, so false against true
                // gives -1 and the failing one sorts first.
                int compare = ((Comparator) obj4).compare(obj, obj2);
                if (compare != 0) {
                    return compare;
                }
                return Integer.valueOf(ScoreCalculator.passesFilter((ScoreCalculator) obj5, (Candidate) obj, (HashMap) obj3) ? 1 : 0).compareTo(Integer.valueOf(ScoreCalculator.passesFilter((ScoreCalculator) obj5, (Candidate) obj2, (HashMap) obj3) ? 1 : 0));
            case 1:
                Map map = (Map) obj4;
                // Kind 1 uses source to extract a key from each element and lookup to map keys to
                // numbers. Delegate, when present, breaks ties; without it, ties give 0.
                Number mapGetNumber = ComposeModifierHelpers.mapGetNumber(((KeyExtractor) obj5).apply(obj), map);
                Number mapGetNumber2 = ComposeModifierHelpers.mapGetNumber(((KeyExtractor) obj5).apply(obj2), map);
                Comparator comparator = (Comparator) obj3;
                int compare2 = comparator != null ? comparator.compare(obj, obj2) : 0;
                // An element that has a number sorts before one that has none. Between two
                // numbers, Double.compare gets them swapped, so the larger comes first: 5 sorts
                // before 3.
                if (mapGetNumber != null) {
                    if (mapGetNumber2 == null) {
                        return -1;
                    }
                    int compare3 = Double.compare(mapGetNumber2.doubleValue(), mapGetNumber.doubleValue());
                    return compare3 != 0 ? compare3 : compare2;
                } else if (mapGetNumber2 != null) {
                    return 1;
                } else {
                    return compare2;
                }
            case 2:
                // Kind 2 uses source to map each key to a ConnectorRequest, and delegate compares
                // the two resolved labels.
                Comparator comparator2 = (Comparator) obj3;
                Map map2 = (Map) obj5;
                // Sort by label; a blank label falls back to the key itself, a missing one to "".
                ConnectorRequest connectorRequest = (ConnectorRequest) map2.get(obj);
                Object obj7 = "";
                Object obj8;
                if (connectorRequest != null) {
                    String str = connectorRequest.label;
                    obj8 = str;
                    if (obj8 != null) {
                        if (StringUtils2.isBlank(str)) {
                            obj8 = obj;
                            if (obj == null) {
                                ((Map) obj4).get(obj);
                                obj8 = "";
                            }
                        }
                    } else {
                        ((Map) obj4).get(obj);
                        obj8 = "";
                    }
                } else {
                    ((Map) obj4).get(obj);
                    obj8 = "";
                }
                ConnectorRequest connectorRequest2 = (ConnectorRequest) map2.get(obj2);
                if (connectorRequest2 != null) {
                    String str2 = connectorRequest2.label;
                    Object obj11 = str2;
                    if (obj11 != null) {
                        if (StringUtils2.isBlank(str2)) {
                            obj11 = obj2;
                            if (obj2 == null) {
                                ((Map) obj4).get(obj2);
                            } else {
                                obj7 = obj11;
                            }
                        } else {
                            obj7 = obj11;
                        }
                    } else {
                        ((Map) obj4).get(obj2);
                    }
                } else {
                    ((Map) obj4).get(obj2);
                }
                return comparator2.compare(obj8, obj7);
            default:
                // The default kind uses delegate as the primary comparator and treats lookup as an
                // IntRange4. On a tie, the SortItem whose position is nearer the range's midpoint
                // comes first.
                int compare4 = ((Comparator) obj3).compare(obj, obj2);
                if (compare4 != 0) {
                    return compare4;
                }
                int position = ((SortItem) obj).position;
                IntRange4 range = (IntRange4) obj4;
                int start = range.start;
                // The midpoint rounds toward start. For example, start 2 and end 7 give 4, so
                // positions 3 and 5 are both at distance 1 and tie.
                int middle = start + (range.end - start) / 2;
                int abs = Math.abs(position - middle);
                int abs2 = Math.abs(((SortItem) obj2).position - middle);
                return Integer.valueOf(abs).compareTo(Integer.valueOf(abs2));
        }
    }
}
