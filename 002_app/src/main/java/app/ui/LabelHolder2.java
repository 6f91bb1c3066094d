/*
 * Mutable holder of one nullable label whose equals and hashCode depend only on that label, with
 * null hashing to 0.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class LabelHolder2 {
    public String label;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LabelHolder2 && Preconditions.areEqual(this.label,
                ((LabelHolder2) obj).label);
    }

    @Override
    public final int hashCode() {
        String str = this.label;
        return str == null ? 0 : str.hashCode();
    }

    public LabelHolder2() {
        this.label = null;
        // The volatile write fences the preceding field store so it is visible once the object is
        // shared.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public LabelHolder2(int i) {}
}
