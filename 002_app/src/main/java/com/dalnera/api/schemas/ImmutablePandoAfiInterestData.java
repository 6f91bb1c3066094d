/*
 * Exposes a set of string attributes from a record behind a HybridData handle as AfiInterestData.
 * Each is read by a fixed integer key through the inherited PandoTreeObject lookups, except the
 * name, which comes from GraphQLFloatReader.readName. Keyed access and the field map are delegated
 * to AfiInterestDataFields, and the tree updater is built from that map. The class has no Java
 * fields, so every getter result comes from those lookups rather than a cached value.
 */
package com.dalnera.api.schemas;

import X.AfiInterestDataFields;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.PandoCreator;
import X.PandoParcelableCreator;
import X.PandoTreeObject;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoAfiInterestData extends PandoTreeObject implements AfiInterestData {
    /**
     * Android finds this public static CREATOR by name when rebuilding the object from a Parcel.
     */
    public static final PandoParcelableCreator CREATOR = new PandoCreator(4);

    public ImmutablePandoAfiInterestData(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getInterestCategory() {
        return getStringValueByHashCode(96632902);
    }

    @Override
    public final Object getFieldValue(int i) {
        return AfiInterestDataFields.getFieldValue(this, i);
    }

    @Override
    public final String getInterestId() {
        return getStringValueByHashCode(1615086568);
    }

    @Override
    public final String getInterestKey() {
        return getStringValueByHashCode(-896505829);
    }

    @Override
    public final String getInterestLabel() {
        return getStringValueByHashCode(1202621335);
    }

    @Override
    public final String getInterestSource() {
        return getStringValueByHashCode(-1624903507);
    }

    @Override
    public final String getName() {
        // The only getter that does not call a hash-code lookup itself; it hands this object to
        // GraphQLFloatReader.readName, so the key used for the name is decided there.
        return GraphQLFloatReader.readName(this);
    }

    @Override
    public final String getVersion() {
        return getStringValueByHashCode(351608024);
    }

    @Override
    public final Map getFieldMap() {
        return AfiInterestDataFields.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Built from the same map as getFieldMap, so both stay in step with AfiInterestDataFields.
        return GraphQLBooleanReader.createTreeUpdater(this, AfiInterestDataFields.getFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTAfiInterestData";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }
}
