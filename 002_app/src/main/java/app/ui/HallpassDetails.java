/*
 * Reads hall pass details from hybrid tree data, including two lists of XdtUserDict entries that
 * resolveNested rebuilds through AppUtils helpers. The optional list fills items, which stays null
 * when that list is absent. The list from readTreeList fills optionalItems. The other getters read
 * ints, strings, booleans and two converted enum-like values straight from the tree. Hash lookup
 * and map conversion go through SchoolSerializer.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class HallpassDetails extends HybridModelBase implements SchoolData {
    public List items;
    public List optionalItems;

    public HallpassDetails(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getValueByHash(int i) {
        return SchoolSerializer.getFieldValue(this, i);
    }

    @Override
    public final String getTypeName() {
        return "XDTHallpassDetails";
    }

    @Override
    public final void resolveNested(AdSyncHelper adSyncHelper) {
        NullChecks.requireNonNull(adSyncHelper);
        // An optional list: null means it is absent, and items is then set to null as well.
        AbstractCollection optionalTreeListByHashCode = getOptionalTreeListByHashCode(20309299, XdtUserDict.class);
        ArrayList arrayList;
        if (optionalTreeListByHashCode != null) {
            arrayList = ListFactory2.newArrayList(optionalTreeListByHashCode);
            Iterator iterator = optionalTreeListByHashCode.iterator();
            while (iterator.hasNext()) {
                // the helper advances the iterator itself
                AppUtils.collectUsersViaCache(adSyncHelper, arrayList, iterator);
            }
        } else {
            arrayList = null;
        }
        this.items = arrayList;
        // This list is read with readTreeList and is never null-checked; despite the field's name,
        // its entries go into optionalItems.
        List treeList = readTreeList(-410551881, XdtUserDict.class);
        ArrayList newArrayList2 = ListFactory2.newArrayList(treeList);
        Iterator iterator = treeList.iterator();
        // The body never calls next, so each collectUserFromTree call must consume an element, or
        // this loop never ends.
        while (iterator.hasNext()) {
            AppUtils.collectUserFromTree(adSyncHelper, newArrayList2, iterator);
        }
        this.optionalItems = newArrayList2;
    }

    @Override
    public final int getSectionCount() {
        return getIntValueByHashCode(-2107390546);
    }

    @Override
    public final String getDetailsTitle() {
        return getNonNullStringAlt(1029998000);
    }

    @Override
    public final int getPosition() {
        return getIntValueByHashCode(-59350230);
    }

    @Override
    public final String getButtonText() {
        return getNullableString(135459270);
    }

    @Override
    public final SchoolRole getHeaderType() {
        // Header and footer types are both converted through TypedConverter, each with its own
        // argument.
        return (SchoolRole) getConvertedValueByHashCode(1327621729, new TypedConverter(51));
    }

    @Override
    public final SchoolType getFooterType() {
        return (SchoolType) getConvertedValueByHashCode(1327691045, new TypedConverter(52));
    }

    @Override
    public final List getItems() {
        // Null until resolveNested runs, and still null afterwards when the optional list is
        // absent.
        return this.items;
    }

    @Override
    public final List getOptionalItems() {
        List list = this.optionalItems;
        // Before resolveNested, an empty list is returned instead of null.
        return list == null ? EmptyList2.EMPTY : list;
    }

    @Override
    public final Boolean getIsVisible() {
        // Boxed booleans, null when the tree holds no value.
        return getOptionalBooleanValueByHashCode(-753448353);
    }

    @Override
    public final Boolean getIsEnabled() {
        return getOptionalBooleanValueByHashCode(-1514812117);
    }

    @Override
    public final Boolean getIsExpired() {
        return getOptionalBooleanValueByHashCode(596616992);
    }

    @Override
    public final String getDescription() {
        return getNonNullString(94842723);
    }

    @Override
    public final Map toPropertyMap(TraversalOptions traversalOptions) {
        return SchoolSerializer.toMap(traversalOptions, this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater(TraversalOptions traversalOptions) {
        NullChecks.requireNonNull(traversalOptions);
        return ModelHelpers.newTreeUpdater(this, toPropertyMap(traversalOptions));
    }

    @Override
    public final String getName() {
        return getNonNullString(3373707);
    }
}
