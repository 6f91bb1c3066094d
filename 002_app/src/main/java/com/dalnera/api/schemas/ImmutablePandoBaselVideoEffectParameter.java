/*
 * Holds one name and value pair of strings for a video effect parameter, read by integer key from
 * the native-backed tree. Both getters use the non-optional string reader. The same two keys drive
 * field lookup and the two-entry ordered map, which also feeds the tree updater.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.ConfigUtils;
import X.GraphQLBooleanReader;
import X.IndexedCreator;
import X.StringTable;
import X.TimeUtils;
import X.TreeCreator;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.AbstractMap;
import java.util.Map;

public final class ImmutablePandoBaselVideoEffectParameter extends TreeModelBase implements BaselVideoEffectParameter {
    /**
     * IndexedCreator with 31, following the effect info's 30.
     */
    public static final TreeCreator CREATOR = new IndexedCreator(31);

    public ImmutablePandoBaselVideoEffectParameter(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public String getTypeName() {
        // Type name looked up from StringTable entry 713.
        return StringTable.getString(713);
    }

    @Override
    public String getName() {
        return getStringByHashCode(3373707);
    }

    @Override
    public String getValue() {
        return getStringByHashCode(111972721);
    }

    @Override
    public Object getFieldByHashCode(int i) {
        if (i == 3373707) {
            return getName();
        }
        if (i == 111972721) {
            return getValue();
        }
        // Any key other than the two known ones throws the unknown-field exception.
        throw TimeUtils.createUnknownFieldException(i);
    }

    @Override
    public Map toFieldMap() {
        AbstractMap createLinkedHashMap = CoroutineUtils.createLinkedHashMap();
        // Puts name directly, then adds value through ConfigUtils.putAndReturn, so the order is
        // name then value. It calls the raw readers with the same keys instead of getName and
        // getValue.
        createLinkedHashMap.put("name", getStringByHashCode(3373707));
        return ConfigUtils.putAndReturn("value", getStringByHashCode(111972721), createLinkedHashMap);
    }

    @Override
    public TreeUpdaterJNI buildTreeUpdater() {
        // Built from toFieldMap, so the updater carries exactly name and value.
        return GraphQLBooleanReader.createTreeUpdater(this, toFieldMap());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
