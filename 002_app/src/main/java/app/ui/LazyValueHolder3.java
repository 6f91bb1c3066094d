/*
 * Holds a value plus a state that starts as the shared UNSET sentinel, which tells a never-set
 * holder apart from one holding null.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class LazyValueHolder3 {
    /**
     * One object shared by all instances, meant for comparison by reference.
     */
    public static final Object UNSET = ObjectHelpers.newObject();
    public Object value;
    public Object state;

    public LazyValueHolder3() {
        Object unset = UNSET;
        this.value = null;
        this.state = unset;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Leaves the fields at their defaults
    public LazyValueHolder3(int i) {}
}
