/*
 * Same behavior as PairCombiner: returns CollectionUtils4.combinePair of the first two arguments,
 * and the third is never read.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public final class PairCombinerAlt extends FunctionRefBase implements Function3 {
    public static final PairCombinerAlt INSTANCE = new PairCombinerAlt();

    public PairCombinerAlt() {
        super(3, Pair2.class, "<init>", StringTable4.lookupString(10), 4);
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        return CollectionUtils4.combinePair(a, b);
    }
}
