/*
 * Read-only model of a text link. Two optional integers, an id and a type string are read from the
 * native tree, and TextLinkHelpers supplies generic field access and the value map. The tree
 * updater is built from that map, and parceling writes the whole tree.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.PandoSimpleModel;
import X.ParcelableCreator;
import X.TextLinkHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoRIXUTextLink extends PandoSimpleModel implements RIXUTextLink {
    public static final ParcelableCreator CREATOR = GraphQLFloatReader.newCreator(31);

    public ImmutablePandoRIXUTextLink(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Integer getOptionalIntegerOne() {
        return getOptionalIntValueByHashCode(100571);
    }

    @Override
    public final Object getFieldValue(int i) {
        return TextLinkHelpers.getFieldValue(this, i);
    }

    @Override
    public final Integer getOptionalIntegerTwo() {
        return getOptionalIntValueByHashCode(109757538);
    }

    @Override
    public final Map getValueMap() {
        return TextLinkHelpers.getValueMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, TextLinkHelpers.getValueMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getId() {
        // The id comes from the inherited id accessor rather than a keyed lookup, so it has no key
        // of its own here.
        return getIdValue();
    }

    @Override
    public final String getType() {
        // A non-optional String getter; whether it can return null depends on the inherited
        // lookup.
        return getStringValueByHashCode(3575610);
    }

    @Override
    public final String getTypeName() {
        return "XDTRIXUTextLink";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
