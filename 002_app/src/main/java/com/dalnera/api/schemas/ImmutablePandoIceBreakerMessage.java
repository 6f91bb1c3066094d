/*
 * Exposes five string fields of an ice breaker message: text, payload, message type, label and
 * deeplink. Each getter reads its own key from the native-backed superclass. Key lookup and the
 * field map are handed to IceBreakerMessageHelpers, and toTreeUpdater builds its updater from that
 * same map. ImmutablePandoIcebreakerMessageVariant lists these messages as its elements.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.IceBreakerMessageHelpers;
import X.ParcelableCreator;
import X.PandoModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIceBreakerMessage extends PandoModelBase implements IceBreakerMessageIntf {
    /**
     * Built with GraphQLFloatReader.newCreator rather than new ModelCreator, which several
     * neighbouring models here use.
     */
    public static final ParcelableCreator CREATOR = GraphQLFloatReader.newCreator(11);

    public ImmutablePandoIceBreakerMessage(HybridData jNIDelegate) {
        super(jNIDelegate);
    }

    @Override
    public final String getText() {
        return getStringValueByHashCode(198286169);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Key dispatch is handed to IceBreakerMessageHelpers with this instance, so this class
        // holds no comparison over the keys itself.
        return IceBreakerMessageHelpers.getFieldValue(this, i);
    }

    @Override
    public final String getPayload() {
        return getStringValueByHashCode(954925063);
    }

    @Override
    public final String getMessageType() {
        return getStringValueByHashCode(-1690741544);
    }

    @Override
    public final String getLabel() {
        return getStringValueByHashCode(-338290924);
    }

    @Override
    public final String getDeeplink() {
        return getStringValueByHashCode(495620342);
    }

    @Override
    public final Map getFieldMap() {
        return IceBreakerMessageHelpers.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI createTreeUpdater;
        // Uses the helper's field map, so the updater holds the same fields that getFieldMap
        // reports.
        createTreeUpdater = GraphQLBooleanReader.createTreeUpdater(this, IceBreakerMessageHelpers.getFieldMap(this));
        return createTreeUpdater;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTIceBreakerMessage";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeModel(parcel, this);
    }
}
