package app.ui;

import java.util.List;

/**
 * Data model with a text value, a name and a list of items, all public and nullable. getText
 * returns the value field, lookups and the field map go through TextOverlayFields, and equals and
 * hashCode both cover all three fields.
 */
public final class StringNameModel extends ObjectBase implements TextOverlayState {
    public String value;
    public String name;
    public List items;

    @Override
    public final String getText() {
        // getText reads the field called value; there is no separate text field.
        return this.value;
    }

    @Override
    public final Object getValue(int i) {
        return TextOverlayFields.lookupField(this, i);
    }

    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final java.util.Map getFieldValues() {
        return TextOverlayFields.toMap(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StringNameModel) {
            StringNameModel stringNameModel = (StringNameModel) obj;
            if (Checks.areEqual(this.value, stringNameModel.value) && Checks.areEqual(this.name, stringNameModel.name) && Checks.areEqual(this.items, stringNameModel.items)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        // Example: if value, name and items hash to 1, 2 and 3, the result is (1*31 + 2)*31 + 3 =
        // 1026; larger hashes wrap in int arithmetic.
        return ((ChangeTracker.hashString(this.value) * 31) + ChangeTracker.hashString(this.name)) * 31 + ChangeTracker.hashList(this.items);
    }

    public StringNameModel(String s) {
        super(s);
    }
}
