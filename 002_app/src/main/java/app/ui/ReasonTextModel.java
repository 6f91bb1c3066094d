/*
 * Mutable model with a reason and a text, readable by numeric key, as an ordered map, or through
 * its getters. Equality and hashing use both fields.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class ReasonTextModel extends ObjectBase implements ReasonTextFields {
    public String reason;
    public String text;

    @Override
    public final Object getFieldValue(int i) {
        // Only two keys are accepted, one for reason and one for text. Any other key throws
        // through unknownField.
        if (i != -934964668) {
            if (i != 3556653) {
                throw HashUtils3.unknownField(i);
            }
            return getText();
        }
        return getReason();
    }

    @Override
    public final String getReason() {
        return this.reason;
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final java.util.Map getFieldValues() {
        LinkedHashMap fieldMap = CollectionUtils4.newLinkedHashMap();
        // The reason entry is left out of the map when it is null. The text always goes through
        // addTextEntry, after the reason.
        JsonMapHelper.putIfNotNull("reason", getReason(), fieldMap);
        return LayoutInflaterUtils.addTextEntry("text", getText(), fieldMap);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean zAreEqual;
        if (this != obj) {
            if (obj instanceof ReasonTextModel) {
                ReasonTextModel reasonTextModel = (ReasonTextModel) obj;
                if (Checks.areEqual(this.reason, reasonTextModel.reason) && Checks.areEqual(this.text, reasonTextModel.text)) {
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
        // The reason hash is multiplied by 31 before text is combined, so the field order matters
        // to the result.
        return CollectionUtils4.hashCombine(this.text, HashUtils3.hashString(this.reason) * 31);
    }

    public ReasonTextModel(String str) {
        super(str);
    }
}
