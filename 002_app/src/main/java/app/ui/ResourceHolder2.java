/*
 * Mutable pair of a database handler and an insert sink, which neither constructor sets.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ResourceHolder2 {

    public Database handler;

    public RoomInsertBase sink;

    public ResourceHolder2()
    {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ResourceHolder2(int ignored)
    {
    }
}
