/*
 * Orders IntTriple3 values by their second field alone, so triples with equal second fields
 * compare as equal whatever else differs.
 */
package app.ui;

import java.util.Comparator;

public final class IntTripleComparator implements Comparator {
    public static final IntTripleComparator INSTANCE = new IntTripleComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        IntTriple3 triple = (IntTriple3) obj;
        IntTriple3 triple2 = (IntTriple3) obj2;
        return Preconditions.compare(triple.second, triple2.second);
    }
}
