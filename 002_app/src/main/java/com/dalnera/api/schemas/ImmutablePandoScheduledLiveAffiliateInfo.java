/*
 * Gives a read-only view of a record with a single string field, disclosure_tag, read by key
 * 267098696. Unlike the helper-based models, the field map and getFieldValue are written inline
 * here, and both use that same key so the map, the lookup and the getter stay in step. The type
 * name is looked up in StringTable instead of being a literal.
 */
package com.dalnera.api.schemas;

import X.StringTable;
import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.ParcelCreator;
import X.GraphQLFloatReader;
import X.BaseTreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoScheduledLiveAffiliateInfo extends BaseTreeModel implements ScheduledLiveAffiliateInfo {
    public static final ParcelCreator CREATOR = GraphQLFloatReader.creator(50);

    public ImmutablePandoScheduledLiveAffiliateInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getDisclosureTag() {
        return getStringValueByHashCode(267098696);
    }

    @Override
    public final String getTypeName() {
        // The type name comes from entry 406 of StringTable rather than a string literal.
        return StringTable.getString(406);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Calls getFieldMap directly, so each updater starts from a freshly built map.
        return GraphQLBooleanReader.createTreeUpdater(this, getFieldMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getFieldValue(int i) {
        // Only the disclosure tag key is accepted; any other key throws the exception from
        // TimeUtils.getInvalidFieldException.
        if (i == 267098696) {
            return getDisclosureTag();
        }
        throw TimeUtils.getInvalidFieldException(i);
    }

    @Override
    public final Map getFieldMap() {
        // Starts from an empty LinkedHashMap and passes GraphQLFloatReader.putFieldMap the field
        // name together with the same key that getDisclosureTag reads, so the map entry and the
        // getter agree.
        return GraphQLFloatReader.putFieldMap(this, "disclosure_tag", CoroutineUtils.newLinkedHashMap(), 267098696);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
