/*
 * Source value for which every instance equals every other and prints as "IG"; INSTANCE is the
 * shared instance.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class IgSource extends SourceBase {

    public static final IgSource INSTANCE = new IgSource();

    public IgSource() {
        super();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof IgSource;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats all IgSource objects
        // as equal.
        return 2062429011;
    }

    @Override
    public String toString() {
        return "IG";
    }
}
