/*
 * Immutable value that holds a social context info object and an item list under the type name
 * XDTBlendRecommenderInfoList. getField maps two integer keys to the two getters and throws for
 * any other key. toMap hands the object to ShopEverythingInfoMapper. equals and hashCode cover the
 * same two fields, so equal objects share a hash.
 */
package app.ui;

import com.dalnera.api.schemas.SocialContextInfoIntf;

import java.util.List;

public final class ShopEverythingBlendInfoList extends DictBase implements ShopEverythingBlendInfoIntf {
    public final List items;
    public final SocialContextInfoIntf info;

    public ShopEverythingBlendInfoList(SocialContextInfoIntf info, List items) {
        super("XDTBlendRecommenderInfoList");
        this.items = items;
        this.info = info;
    }

    @Override
    public Object getField(int fieldHash) {
        // Keys are compared exactly. Any key not listed makes HashUtils3.unknownField build the
        // exception that is thrown.
        if (fieldHash == -1489053500) {
            return getInfo();
        } else if (fieldHash == -788151224) {
            return getItems();
        } else {
            throw HashUtils3.unknownField(fieldHash);
        }
    }

    @Override
    public List getItems() {
        return items;
    }

    @Override
    public SocialContextInfoIntf getInfo() {
        return info;
    }

    @Override
    public java.util.Map toMap(TraversalOptions options) {
        return ShopEverythingInfoMapper.mapFields(options, this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ShopEverythingBlendInfoList)) return false;

        ShopEverythingBlendInfoList other = (ShopEverythingBlendInfoList) obj;
        return CheckUtils.areEqual(items, other.items) && CheckUtils.areEqual(info, other.info);
    }

    @Override
    public int hashCode() {
        // Combines the hashes as items hash * 31 + info hash. info goes through the nullable
        // variant, and items through hashValue.
        int hash = HashUtils3.hashValue(items);
        return hash * 31 + HashUtils3.hashNullable(info);
    }
}
