/*
 * Singleton that reads the count field of a CreativeToolAction, giving the superclass the owner
 * class, property name and getter signature.
 */
package app.ui;

import X._2sk;

public final class CountAccessor extends _2sk {
    public static final CountAccessor INSTANCE = new CountAccessor();

    public CountAccessor() {
        super(CreativeToolAction.class, "count", "getCount()Ljava/lang/Long;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((CreativeToolAction) obj).count;
    }
}
