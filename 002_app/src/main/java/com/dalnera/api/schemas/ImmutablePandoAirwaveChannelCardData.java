/*
 * Exposes a channel name, title and subtitle from a record behind a HybridData handle as
 * AirwaveChannelCardDataIntf. Title and subtitle are read by fixed integer keys, while the name
 * comes from the inherited getDefaultStringValue, which takes no key. Keyed access and the field
 * map come from AirwaveChannelCardDataFields, and the tree updater is built from that map.
 */
package com.dalnera.api.schemas;

import X.AirwaveChannelCardDataFields;
import X.GraphQLBooleanReader;
import X.PandoCreator;
import X.PandoParcelableCreator;
import X.PandoTreeObject;
import X.StringTable;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoAirwaveChannelCardData extends PandoTreeObject implements AirwaveChannelCardDataIntf {
    public static final PandoParcelableCreator CREATOR = new PandoCreator(7);

    public ImmutablePandoAirwaveChannelCardData(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getChannelName() {
        // No key is passed, so which field this returns is decided by getDefaultStringValue in the
        // superclass, not here.
        return getDefaultStringValue();
    }

    @Override
    public final String getChannelSubtitle() {
        return getStringValueByHashCode(-81305529);
    }

    @Override
    public final String getChannelTitle() {
        return getStringValueByHashCode(-437959706);
    }

    @Override
    public final Object getFieldValue(int i) {
        return AirwaveChannelCardDataFields.getFieldValue(this, i);
    }

    @Override
    public final Map getFieldMap() {
        return AirwaveChannelCardDataFields.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, AirwaveChannelCardDataFields.getFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The type name is looked up in StringTable by index rather than written as a literal.
        return StringTable.get(82);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }
}
