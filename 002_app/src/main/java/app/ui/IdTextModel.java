/*
 * Mutable model with an id and a text, readable by numeric key, as an ordered map, or through its
 * getters. Equality and hashing use both fields.
 */
package app.ui;

import java.util.AbstractMap;

public final class IdTextModel extends ObjectBase implements IdTextFields {
    public String id;
    public String text;

    @Override
    public final Object getFieldValue(int i) {
        // Only two keys are accepted, one for id and one for text. Any other key throws through
        // unknownField.
        if (i != 3355) {
            if (i != 3556653) {
                throw HashUtils3.unknownField(i);
            }
            return getText();
        }
        return getId();
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final java.util.Map getFieldValues() {
        // The id is always put into the map, even when null, and the text is added after it
        // through addTextEntry, so insertion order is id then text.
        AbstractMap fieldMap = CollectionUtils4.newLinkedHashMap();
        fieldMap.put("id", this.id);
        return LayoutInflaterUtils.addTextEntry("text", this.text, fieldMap);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean zAreEqual;
        if (this != obj) {
            if (obj instanceof IdTextModel) {
                IdTextModel idTextModel = (IdTextModel) obj;
                if (Checks.areEqual(this.id, idTextModel.id) && Checks.areEqual(this.text, idTextModel.text)) {
                    zAreEqual = true;
                } else {
                    zAreEqual = false;
                }
            } else {
                zAreEqual = false;
            }
            if (!zAreEqual) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Hashes id first and then combines text, which matches the two fields checked in equals.
        return CollectionUtils4.hashCombine(this.text, CollectionUtils4.hashOf(this.id));
    }

    public IdTextModel(String str) {
        super(str);
    }
}
