/*
 * Gives a read-only view of a discount record with two fields, a coerced-string discount id and an
 * optional auto-tag Boolean, read by key from a tree backed by HybridData. The field map and
 * getFieldValue are written inline using the getters' own keys. The tree updater is built from a
 * freshly created field map.
 */
package com.dalnera.api.schemas;

import X.StringTable;
import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.FieldMapBuilder;
import X.ParcelCreator;
import X.GeneratedCreator;
import X.BaseTreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoScheduledLiveDiscountInfo extends BaseTreeModel implements ScheduledLiveDiscountInfo {
    public static final ParcelCreator CREATOR = new GeneratedCreator(51);

    public ImmutablePandoScheduledLiveDiscountInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Boolean getIsAutoTagged() {
        // Returns a boxed Boolean from the optional accessor rather than a primitive.
        return getOptionalBooleanValueByHashCode(1518770791);
    }

    @Override
    public final String getTypeName() {
        return StringTable.getString(407);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, getFieldMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getFieldValue(int i) {
        // For example, i = 1518770791 fails the first test, matches the second and returns
        // getIsAutoTagged(); i = -536450855 skips the block and returns getDiscountId(). Any other
        // key throws.
        if (i != -536450855) {
            if (i == 1518770791) {
                return getIsAutoTagged();
            }
            throw TimeUtils.getInvalidFieldException(i);
        }
        return getDiscountId();
    }

    @Override
    public final Map getFieldMap() {
        // Because a LinkedHashMap keeps insertion order, discount_id is placed before
        // is_auto_tagged. putBoolean adds the second entry and its result is returned as the map.
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        FieldMapBuilder.put("discount_id", getDiscountId(), newLinkedHashMap);
        return GraphQLBooleanReader.putBoolean("is_auto_tagged", getIsAutoTagged(), newLinkedHashMap);
    }

    @Override
    public final String getDiscountId() {
        // Reads the id through the coerced-string accessor under the same key that getFieldValue
        // checks first.
        return getCoercedStringValueByHashCode(-536450855);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
