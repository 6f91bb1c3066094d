/*
 * Wraps a native tree with one field, a nested local business info tree read by integer key and
 * wrapped as ImmutablePandoIGAdsLocalBusinessInfoDict. getFieldValue accepts only that key. toMap
 * builds the map itself, and getTreeUpdater reuses toMap.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.MapHelper;
import X.MapEntries;
import X.TreeCreator;
import X.IndexedCreator;
import X.PandoTreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoIGAdsTrustSignalsInfoDict extends PandoTreeModel implements IGAdsTrustSignalsInfoDictIntf {
    public static final TreeCreator CREATOR = new IndexedCreator(4);

    @Override
    public final Object getFieldValue(int i) {
        // Only -2004873223, the key getLocalBusinessInfo reads, is accepted; every other value
        // throws what TimeUtils.unsupportedField returns.
        if (i != -2004873223) {
            throw TimeUtils.unsupportedField(i);
        }
        return getLocalBusinessInfo();
    }

    @Override
    public final IGAdsLocalBusinessInfoDictIntf getLocalBusinessInfo() {
        return (IGAdsLocalBusinessInfoDictIntf) getTreeValueByHashCode(-2004873223, ImmutablePandoIGAdsLocalBusinessInfoDict.class);
    }

    @Override
    public final Map toMap() {
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        // The child is passed to putIfNotNull under local_business_info, and callers get the
        // result of MapHelper.copyOf rather than the LinkedHashMap itself.
        MapEntries.putIfNotNull(getLocalBusinessInfo(), "local_business_info", newLinkedHashMap);
        return MapHelper.copyOf(newLinkedHashMap);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, toMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTIGAdsTrustSignalsInfoDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }

    public ImmutablePandoIGAdsTrustSignalsInfoDict(HybridData hybridData) {
        super(hybridData);
    }
}
