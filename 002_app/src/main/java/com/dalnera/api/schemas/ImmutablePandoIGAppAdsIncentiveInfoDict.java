/*
 * Wraps a native tree holding one string, the incentive text, read by a single integer key that
 * getFieldValue, getIncentiveText and toMap all use. getTreeUpdater is seeded from toMap.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.TreeCreator;
import X.IndexedCreator;
import X.PandoTreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoIGAppAdsIncentiveInfoDict extends PandoTreeModel implements IGAppAdsIncentiveInfoDict {
    public static final TreeCreator CREATOR = new IndexedCreator(5);

    @Override
    public final Object getFieldValue(int i) {
        // Any key other than -1375204479 throws the exception that TimeUtils.unsupportedField
        // builds.
        if (i != -1375204479) {
            throw TimeUtils.unsupportedField(i);
        }
        return getIncentiveText();
    }

    @Override
    public final String getIncentiveText() {
        return getStringValueByHashCode(-1375204479);
    }

    @Override
    public final Map toMap() {
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        // Reads the string directly by key instead of calling getIncentiveText, so changing the
        // key means editing three places in this class.
        return GraphQLBooleanReader.putEntry("incentive_text", getStringValueByHashCode(-1375204479), newLinkedHashMap);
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
        return "XDTIGAppAdsIncentiveInfoDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }

    public ImmutablePandoIGAppAdsIncentiveInfoDict(HybridData hybridData) {
        super(hybridData);
    }
}
