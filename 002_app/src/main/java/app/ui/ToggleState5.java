/*
 * Mutable holder of a label, a list value and an enabled flag, built through create and compared
 * by value.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ToggleState5 {
    public String label;
    public SubListableList value;
    public boolean enabled;

    public static final ToggleState5 create(String str, SubListableList list, boolean z) {
        // Only the list is required; the label may be null.
        NullChecks.requireNonNull(list);
        ToggleState5 k = new ToggleState5();
        k.value = list;
        k.label = str;
        k.enabled = z;
        // Written after all three fields, so the volatile store orders them before the instance is
        // returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return k;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ToggleState5) {
                ToggleState5 a5 = (ToggleState5) obj;
                // value and label are both compared null-safely, so a null label equals only
                // another null label.
                if (NullChecks.areEqual(this.value, a5.value) && NullChecks.areEqual(this.label, a5.label) && this.enabled == a5.enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = CollectionUtils4.hashOf(this.value) + HashUtils3.hashStringOrZero(this.label);
        return CollectionUtils4.mixBoolean(this.enabled, i * 31);
    }
}
