/*
 * Wraps a native tree holding four optional crop edges, left, top, right and bottom, each read by
 * its own integer key and returned boxed. Field lookup by key and map conversion are delegated to
 * MediaCroppingInfoHelper, and parcelling goes through GraphQLBooleanReader.writeTree.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.TreeCreator;
import X.GraphQLFloatReader;
import X.PandoTreeModel;
import X.MediaCroppingInfoHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGAdsProfileExtensionMediaCroppingInfoDict extends PandoTreeModel implements IGAdsProfileExtensionMediaCroppingInfoDict {
    public static final TreeCreator CREATOR = GraphQLFloatReader.create(0);

    @Override
    public final Object getFieldValue(int i) {
        return MediaCroppingInfoHelper.getFieldValue(this, i);
    }

    @Override
    public final Integer getCropLeft() {
        // Returns a boxed Integer, so code that unboxes it directly gets a NullPointerException if
        // the value is null.
        return getOptionalIntValueByHashCode(-1221029593);
    }

    @Override
    public final Integer getCropTop() {
        return getOptionalIntValueByHashCode(-1681838673);
    }

    @Override
    public final Integer getCropRight() {
        return getOptionalIntValueByHashCode(-1681838672);
    }

    @Override
    public final Integer getCropBottom() {
        return getOptionalIntValueByHashCode(113126854);
    }

    @Override
    public final Map toMap() {
        return MediaCroppingInfoHelper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // MediaCroppingInfoHelper.toMap runs again here, so each call builds its own map rather
        // than reusing one.
        return GraphQLBooleanReader.createTreeUpdater(this, MediaCroppingInfoHelper.toMap(this));
    }

    @Override
    public final int describeContents() {
        // Returns 0, the Parcelable flag value meaning the contents carry no file descriptors.
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTIGAdsProfileExtensionMediaCroppingInfoDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }

    public ImmutablePandoIGAdsProfileExtensionMediaCroppingInfoDict(HybridData hybridData) {
        super(hybridData);
    }
}
