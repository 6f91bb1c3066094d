/*
 * Three-argument function object that hands its first two arguments to
 * CollectionUtils4.combinePair and never reads the third.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public final class PairCombiner extends FunctionRefBase implements Function3 {
    public static final PairCombiner INSTANCE = new PairCombiner();

    public PairCombiner() {
        super(3, Pair2.class, "<init>", StringTable4.lookupString(10), 4);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return CollectionUtils4.combinePair(obj, obj2);
    }
}
