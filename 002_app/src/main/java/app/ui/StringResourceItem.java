/*
 * A diffable item holding a title resource id picked from a numeric code, along with a type, a
 * payload and a mutable selection state. It serves as its own key.
 */
package app.ui;

import java.util.Objects;

import X.C4S;

public final class StringResourceItem implements DiffableItem {

    public final int titleResId;
    public  SelectionState state;
    public final ItemType type;
    public final Object payload;

    public StringResourceItem(ItemType itemType, Integer num, Object obj) {
        // Codes 3, 5, 9 and 11 each select their own resource id, and any other code gets the
        // shared fallback. Example: code 9 gives 2131963525, while code 4 gives 2131967180. num is
        // unboxed, so it must not be null.
        this.titleResId = num.intValue() != 3 ? num.intValue() != 5 ? num.intValue() != 9 ? ((num.intValue() == 11) ? 2131963524 : 2131967180) : 2131963525 : 2131963520 : 2131963531;
        // Every item starts at SelectionState.NONE; state is mutable yet takes part in equals and
        // hashCode.
        this.state = SelectionState.NONE;
        this.type = itemType;
        this.payload = obj;
    }

    @Override
    public final boolean isSameContent(Object obj) {
        C4S.A0Y(obj);
        return equals(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Beyond instanceof, HashUtils3.sameClass must also accept the pair before any field
            // is compared.
            if (obj != null && HashUtils3.sameClass(this, obj) && (obj instanceof StringResourceItem)) {
                StringResourceItem stringResourceItem = (StringResourceItem) obj;
                return this.titleResId == stringResourceItem.titleResId && this.type == stringResourceItem.type && C4S.areEqual(this.payload, stringResourceItem.payload) && this.state == stringResourceItem.state;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object getKey() {
        // Because the key is the item itself, it carries every field that equals compares,
        // including state.
        return this;
    }

    @Override
    public final int hashCode() {
        Boolean flag = ComposeUtils.defaultFlag();
        // The four compared fields are hashed along with the ComposeUtils.defaultFlag value, which
        // is placed in two positions.
        return Objects.hash(Integer.valueOf(this.titleResId), this.type, this.payload, flag, this.state, flag);
    }
}
