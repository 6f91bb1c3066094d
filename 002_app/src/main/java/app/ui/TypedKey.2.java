/*
 * Immutable key of an optional Integer type, an optional label and a required list.
 */
package app.ui;

public final class TypedKey {
    public final Integer type;
    public final String label;
    public final SubListableList items;

    public TypedKey(Integer num, String str, SubListableList list) {
        NullChecks.requireNonNullElement(list);
        this.type = num;
        this.label = str;
        this.items = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TypedKey)) {
                return false;
            }
            TypedKey bd = (TypedKey) obj;
            if (!(this.type == bd.type && NullChecks.areEqual(this.label, bd.label) && this.items.equals(bd.items))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null type contributes 0. Otherwise the type picks a name, "TOPICS" for 1 and
        // "COMMUNITIES" for any other value, which is mixed with the integer itself. Example: type
        // 2 mixes "COMMUNITIES" with 2.
        Number number = this.type;
        int i = 0;
        if (number != null) {
            int intValue = number.intValue();
            i = UiHelpers.mixStringHash(intValue != 1 ? "COMMUNITIES" : "TOPICS", intValue);
        }
        // The label and then the items are folded in, with the running value multiplied by 31
        // before each step.
        int hashNullableString = HashUtils3.hashNullableString(this.label) + (i * 31);
        return CollectionUtils4.mixHash(this.items, hashNullableString * 31);
    }
}
