/*
 * Equivalence that uses the objects' own hashCode and equals. Both constructors pass 0 to the
 * superclass, and INSTANCE is the shared copy.
 */
package app.ui;

import java.io.Serializable;

public final class ObjectEquivalence extends Equivalence implements Serializable {
    public static final ObjectEquivalence INSTANCE = new ObjectEquivalence(0);

    public ObjectEquivalence() {
        super(0);
    }

    @Override
    public final int doHash(Object obj) {
        return obj.hashCode();
    }

    @Override
    public final boolean doEquals(Object first, Object second) {
        return first.equals(second);
    }

    public ObjectEquivalence(int i) {
        super(0);
    }
}
