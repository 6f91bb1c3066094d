/*
 * A read-only model of template attribution. The owner username and the template media id are
 * string fields read by fixed keys, and the image info is built by GraphQLFloatReader from this
 * object. Key dispatch, map conversion and updater creation are delegated to
 * TemplateAttributionHelpers, and parcelling to GraphQLBooleanReader, so this class itself only
 * binds keys and the schema type name.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.ParcelableCreator;
import X.GraphQLFloatReader;
import X.TreeModelBase;
import X.TemplateAttributionHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.model.mediasize.ImageInfo;

import java.util.Map;

public final class ImmutablePandoClipsTemplateAttributionInfo extends TreeModelBase implements ClipsTemplateAttributionInfoIntf {
    /**
     * Uses the Pando creator factory with its own index; the object it rebuilds must match what
     * GraphQLBooleanReader.writeToParcel writes.
     */
    public static final ParcelableCreator CREATOR = GraphQLFloatReader.createPandoCreator(57);

    public ImmutablePandoClipsTemplateAttributionInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getValueAt(int i) {
        return TemplateAttributionHelpers.getValue(this, i);
    }

    @Override
    public final ImageInfo getImageInfo() {
        // Not read by key here: the value comes from GraphQLFloatReader working on this whole
        // object.
        return GraphQLFloatReader.getImageInfo(this);
    }

    @Override
    public final String getOwnerUsername() {
        return getStringByHashCode(-1729814302);
    }

    @Override
    public final String getTemplateMediaId() {
        return getStringByHashCode(-790686341);
    }

    @Override
    public final Map toMap() {
        return TemplateAttributionHelpers.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // forces TreeUpdaterJNI class initialization
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, TemplateAttributionHelpers.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // Returned as a literal rather than looked up, so renaming the schema type means editing
        // this string.
        return "XDTClipsTemplateAttributionInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }
}
