/*
 * Creates two static ThreadLocalCell holders when the class loads, each with its own CacheSupplier
 * factory (1 and 2). Each cell's ThreadLocal is seeded by a CacheSupplier(0), so every thread gets
 * its own initial value for each cell.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class ThreadLocalHolder3 implements AutoCloseable {
    public static final ThreadLocalCell primaryHolder;
    public static final ThreadLocalCell secondaryHolder;

    static {
        CacheSupplier supplier = new CacheSupplier(1);
        ThreadLocalCell cell = new ThreadLocalCell();
        cell.factory = supplier;
        cell.local = ThreadLocal.withInitial(new CacheSupplier(0));
        // Store fence so the cell's fields are published before the holder
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        primaryHolder = cell;
        // Repeats the first cell's setup, differing only in the factory tag.
        CacheSupplier supplier1 = new CacheSupplier(2);
        ThreadLocalCell cell1 = new ThreadLocalCell();
        cell1.factory = supplier1;
        cell1.local = ThreadLocal.withInitial(new CacheSupplier(0));
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        secondaryHolder = cell1;
    }
}
