/*
 * Mutable value pairing a nullable Integer count with an item list, tagged with a caller-given
 * type name. getField resolves two integer keys to the getters and throws on any other key. toMap
 * goes through ShopEverythingCountMapper, and equals and hashCode use the same two fields.
 */
package app.ui;

import java.util.List;

public final class ShopEverythingCountList extends DictBase implements ShopEverythingCountIntf {
    public Integer count;
    public List items;

    public ShopEverythingCountList(String typename) {
        super(typename);
    }

    @Override
    public Integer getCount() {
        return count;
    }

    @Override
    public Object getField(int fieldId) {
        if (fieldId == 94851343) {
            return getCount();
        } else if (fieldId == 111578632) {
            return getItems();
        } else {
            // Unknown keys are not ignored; the exception built by HashUtils3.unknownField is
            // thrown.
            throw HashUtils3.unknownField(fieldId);
        }
    }

    @Override
    public List getItems() {
        return items;
    }

    @Override
    public java.util.Map toMap(TraversalOptions options) {
        return ShopEverythingCountMapper.mapFields(options, this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopEverythingCountList)) {
            return false;
        }
        ShopEverythingCountList other = (ShopEverythingCountList) obj;
        return CheckUtils.areEqual(count, other.count) && CheckUtils.areEqual(items, other.items);
    }

    @Override
    public int hashCode() {
        // Example: a count hash h and an items hash k give h * 31 + k. items uses the
        // null-tolerant helper.
        return HashUtils3.hashValue(count) * 31 + HashUtils3.hashNullable(items);
    }
}
