/*
 * Mutable value holding refresh data, a label and a subtitle, with a type name given by the
 * caller. Field lookup and map conversion are delegated to ThreadFields, which receives this
 * object. equals compares the three fields in order and stops at the first difference. hashCode
 * mixes the same three fields, so equal objects hash alike as long as the public fields are not
 * changed between calls.
 */
package app.ui;

import com.dalnera.api.schemas.BlendRefreshDataIntf;

public final class ShopEverythingBlendModel extends DictBase implements ShopEverythingBlendIntf {
    public BlendRefreshDataIntf blendRefreshData;
    public String label;
    public String subtitle;

    public ShopEverythingBlendModel(String typeName) {
        super(typeName);
    }

    @Override
    public BlendRefreshDataIntf getBlendRefreshData() {
        return blendRefreshData;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public Object getField(int fieldId) {
        return ThreadFields.getThreadField(this, fieldId);
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public java.util.Map toMap(TraversalOptions options) {
        return ThreadFields.toFieldMap(options, this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopEverythingBlendModel)) {
            return false;
        }
        ShopEverythingBlendModel other = (ShopEverythingBlendModel) obj;
        if (!CheckUtils.areEqual(blendRefreshData, other.blendRefreshData)) {
            return false;
        }
        if (!CheckUtils.areEqual(label, other.label)) {
            return false;
        }
        return CheckUtils.areEqual(subtitle, other.subtitle);
    }

    @Override
    public int hashCode() {
        // Example: field hashes a, b and c fold into (a * 31 + b) * 31 + c, with int overflow
        // wrapping. Each field uses a different HashUtils3 helper.
        int result = HashUtils3.hashValue(blendRefreshData);
        result = result * 31 + HashUtils3.hashString(label);
        result = result * 31 + HashUtils3.hashStringNullable(subtitle);
        return result;
    }
}
