/*
 * Exposes two optional integer settings from a record behind a HybridData handle as
 * AdvertiserReachabilitySettings. The class handles keyed access and builds its own field map
 * rather than delegating to a Fields class. Because of that, the getters, getFieldValue,
 * getFieldMap and toTreeUpdater must all use the same two keys and names. The tree updater
 * rebuilds that map inline.
 */
package com.dalnera.api.schemas;

import X.FieldErrors;
import X.GraphQLBooleanReader;
import X.MapFactory;
import X.MapHelpers;
import X.PandoCreator;
import X.PandoParcelableCreator;
import X.PandoTreeObject;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoAdvertiserReachabilitySettings extends PandoTreeObject implements AdvertiserReachabilitySettings {
    public static final PandoParcelableCreator CREATOR = new PandoCreator(3);

    public ImmutablePandoAdvertiserReachabilitySettings(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Integer getDeliveryOption() {
        return getOptionalIntValueByHashCode(-1909143159);
    }

    @Override
    public final Integer getDestinationType() {
        return getOptionalIntValueByHashCode(-1762553752);
    }

    @Override
    public final Object getFieldValue(int i) {
        // getFieldValue(-1909143159) returns getDeliveryOption(), getFieldValue(-1762553752)
        // returns getDestinationType(), and any other key throws the exception built by
        // FieldErrors.unknownFieldException.
        if (i == -1909143159) {
            return getDeliveryOption();
        }
        if (i == -1762553752) {
            return getDestinationType();
        }
        throw FieldErrors.unknownFieldException(i);
    }

    @Override
    public final Map getFieldMap() {
        // A LinkedHashMap keeps insertion order, so entries come out in the order they are added
        // here, deliveryOption then destinationType.
        LinkedHashMap map = MapFactory.newLinkedHashMap();
        MapHelpers.put("deliveryOption", getDeliveryOption(), map);
        return GraphQLBooleanReader.putField("destinationType", getDestinationType(), map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Builds the same two-entry map as getFieldMap instead of calling it, so a field added to
        // one must be added to the other or the updater and the map will disagree.
        LinkedHashMap map = MapFactory.newLinkedHashMap();
        MapHelpers.put("deliveryOption", getDeliveryOption(), map);
        return GraphQLBooleanReader.createTreeUpdater(this, GraphQLBooleanReader.putField("destinationType", getDestinationType(), map));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // Returns a literal that differs from the class and interface names, so search for this
        // string, not the class name, when tracing where the type name is used.
        return "XDTCTMessagingAdvertiserReachabilitySettingDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }
}
