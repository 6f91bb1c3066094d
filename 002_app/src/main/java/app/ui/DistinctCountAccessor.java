/*
 * Singleton that reads the distinctCount field of a CreativeToolAction; get casts its argument, so
 * any other type throws ClassCastException.
 */
package app.ui;

import X._2sk;

public final class DistinctCountAccessor extends _2sk {
    public static final DistinctCountAccessor INSTANCE = new DistinctCountAccessor();

    public DistinctCountAccessor() {
        super(CreativeToolAction.class, "distinctCount", "getDistinctCount()Ljava/lang/Long;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((CreativeToolAction) obj).distinctCount;
    }
}
