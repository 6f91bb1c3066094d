/*
 * Exposes a native message card read from a native-backed tree. It holds an optional priority and
 * size, title and body text, an image URL, a data string and a tracking token, and nothing is
 * cached. Lookup by numeric key and the field map go to a shared helper, createUpdater builds from
 * that map, and parceling uses the common writer.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.IndexedCreator;
import X.PandoModelBaseAlt;
import X.QPNativeNetegoHelper;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoQPNativeNetego extends PandoModelBaseAlt implements QPNativeNetegoIntf {
    public static final TreeCreator CREATOR = new IndexedCreator(26);

    @Override
    public final Integer getPriority() {
        return getOptionalIntValueByHashCode(-478065615);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Key dispatch lives in the helper, so a new field needs both a getter and a helper entry.
        return QPNativeNetegoHelper.getFieldValue(this, i);
    }

    @Override
    public final String getTitleText() {
        return getStringValueByHashCode(1539969642);
    }

    @Override
    public final String getBodyText() {
        return getStringValueByHashCode(107789115);
    }

    @Override
    public final String getImageUrl() {
        return getStringValueByHashCode(242813238);
    }

    @Override
    public final Integer getSize() {
        return getOptionalIntValueByHashCode(1684719674);
    }

    @Override
    public final String getTrackingToken() {
        // This key is the same one the other netego models use for their tracking token.
        return getStringValueByHashCode(-1938614671);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument is ignored; the whole object is handed to the shared parcel writer.
        GraphQLBooleanReader.writeParcel(parcel, this);
    }

    @Override
    public final String getData() {
        return getStringValueByHashCode(3076010);
    }

    @Override
    public final String getTypeName() {
        return "XDTQPNativeNetego";
    }

    @Override
    public final Map getFieldMap() {
        return QPNativeNetegoHelper.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createUpdater() {
        // The updater is created from a freshly built helper map, the same one getFieldMap
        // returns.
        return GraphQLBooleanReader.createUpdater(this, QPNativeNetegoHelper.getFieldMap(this));
    }

    public ImmutablePandoQPNativeNetego(HybridData hybridData) {
        super(hybridData);
    }
}
