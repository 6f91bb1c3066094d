/*
 * Reads a reason record from a native-backed tree: display and reason texts, two optional links
 * and an icon image. The two texts come from GraphQLFloatReader.readString and
 * Converters.asString, each given the whole object, rather than from a keyed lookup in this class.
 * Generic access by key and the field map go through UntaggableHelpers, and createUpdater reuses
 * that map.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.Converters;
import X.GraphQLHelpers;
import X.TreeCreator;
import X.GraphQLFloatReader;
import X.TreeCreators;
import X.PandoObject;
import X.IconImageRef;
import X.UntaggableHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoUntaggableReason extends PandoObject implements UntaggableReasonIntf {
    public static final TreeCreator CREATOR = TreeCreators.create(70);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getDisplayText() {
        // No field key is passed here. The helper is given only this object, and the same is true
        // of getReasonText below.
        return GraphQLFloatReader.readString(this);
    }

    @Override
    public final String getReasonText() {
        return Converters.asString(this);
    }

    public ImmutablePandoUntaggableReason(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return UntaggableHelpers.getFieldValue(this, i);
    }

    @Override
    public final LinkWithText getPrimaryLink() {
        // The primary and secondary links share the ImmutablePandoLinkWithText type and differ
        // only in the key they read.
        return (LinkWithText) getTreeValueByHashCode(-1422950858, ImmutablePandoLinkWithText.class);
    }

    @Override
    public final LinkWithText getSecondaryLink() {
        return (LinkWithText) getTreeValueByHashCode(1297152568, ImmutablePandoLinkWithText.class);
    }

    @Override
    public final IconImageRef getIconImage() {
        // Unlike the links, the icon is fetched as an object whose type comes from
        // GraphQLHelpers.lookupType.
        return (IconImageRef) getObjectValueByHashCode(180641359, GraphQLHelpers.lookupType(322));
    }

    @Override
    public final Map getFieldMap() {
        return UntaggableHelpers.buildFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createUpdater() {
        return GraphQLBooleanReader.createUpdater(this, UntaggableHelpers.buildFieldMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTUntaggableReason";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeFields(parcel, this);
    }
}
