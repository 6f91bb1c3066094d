/*
 * Stateless marker action with a shared INSTANCE; every instance equals every other instance and
 * all of them hash to the same constant.
 */
package app.ui;

public final class WaitForFullCacheWarmup extends BaseActionB {
    public static final WaitForFullCacheWarmup INSTANCE = new WaitForFullCacheWarmup(0);

    public WaitForFullCacheWarmup() {
    }

    /**
     * Any WaitForFullCacheWarmup counts as equal, since the class has no state.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof WaitForFullCacheWarmup);
    }

    @Override
    public final int hashCode() {
        return -1346060390;
    }

    @Override
    public final String toString() {
        return "WaitForFullCacheWarmup";
    }

    public WaitForFullCacheWarmup(int i) {
    }
}
