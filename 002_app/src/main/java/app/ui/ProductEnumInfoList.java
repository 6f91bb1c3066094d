/*
 * Model wrapping a list of product enum info texts, exposed through getList, a numeric-id lookup
 * and a fresh field map keyed "product_enum_info_text_list".
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.List;

public final class ProductEnumInfoList extends ObjectBase implements ListSource {
    public List textList;

    public ProductEnumInfoList(String str) {
        super(str);
    }

    @Override
    public Object getFieldValue(int i) {
        // Only one field id is recognised; every other id throws.
        switch (i) {
            case 1178130893:
                return getList();
            default:
                throw ChangeTracker.unexpectedId(i);
        }
    }

    @Override
    public List getList() {
        return this.textList;
    }

    @Override
    public java.util.Map getFieldValues() {
        LinkedHashMap map = ComposerUtils.newLinkedHashMap();
        return ParcelListReader.putListEntry("product_enum_info_text_list", this.textList, map);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductEnumInfoList)) {
            return false;
        }
        ProductEnumInfoList productEnumInfoList = (ProductEnumInfoList) obj;
        return Preconditions.areEqual(this.textList, productEnumInfoList.textList);
    }

    public int hashCode() {
        // Calls hashCode on textList directly, so the list must be non-null whenever the model is
        // hashed, although equals accepts two null lists.
        return this.textList.hashCode();
    }
}
