/*
 * Mutable id and label pair built through create and compared by value.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class LabeledId {
    public int id;
    public String label;

    public static LabeledId create(String name, int id) {
        LabeledId labeledId = new LabeledId();
        labeledId.id = id;
        labeledId.label = name;
        // A volatile write placed after both field stores, so under the Java memory model those
        // stores are ordered before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return labeledId;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj instanceof LabeledId) {
            LabeledId labeledId = (LabeledId) obj;
            // Equality also needs Checks.fenceCheck() to return true, even for the same instance.
            if (id == labeledId.id && Checks.areEqual(label, labeledId.label) && Checks.fenceCheck()) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return HashUtils3.hashStringAfter(this.label, this.id * 31);
    }
}
