/*
 * Describes an AR effect attached to a product: id and name strings plus subtrees for an AR asset,
 * an AR config and a thumbnail image. The asset and config subtrees are fetched by a class name
 * looked up through ConfigUtils, while the thumbnail uses a concrete class, so the subtrees are
 * resolved in two different ways. Field lookup and map building belong to
 * ProductAREffectMetadataHelpers, and getExtraFields always returns null.
 */
package com.dalnera.api.schemas;

import X.ArEffectAsset;
import X.ArEffectConfig;
import X.BaseTreeModel;
import X.ConfigUtils;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.ProductAREffectMetadataHelpers;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoProductAREffectMetadataDict extends BaseTreeModel implements ProductAREffectMetadataDictIntf {
    public static final TreeCreator CREATOR = GraphQLFloatReader.createCreator(10);

    public ImmutablePandoProductAREffectMetadataDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public ArEffectAsset getArEffectAsset() {
        // The subtree class is resolved at run time from ConfigUtils.getTypeClassName and the
        // result is cast to ArEffectAsset, so a name that yields some other type fails at this
        // cast; getArEffectConfig works the same way.
        return (ArEffectAsset) getTreeValueByClassName(31904362, ConfigUtils.getTypeClassName(204));
    }

    @Override
    public ArEffectConfig getArEffectConfig() {
        return (ArEffectConfig) getTreeValueByClassName(1993431139, ConfigUtils.getTypeClassName(205));
    }

    @Override
    public String getEffectName() {
        return getStringFieldValue(-1468661111);
    }

    @Override
    public Map getExtraFields() {
        // No extra fields are ever exposed; callers get null, not an empty map.
        return null;
    }

    @Override
    public String getEffectId() {
        return getStringValueByHashCode(469587505);
    }

    @Override
    public EffectThumbnailImageDictIntf getThumbnailImage() {
        // Resolved through a concrete class rather than by name, so the thumbnail's type is fixed
        // at compile time.
        return (EffectThumbnailImageDictIntf) getTreeValueByHashCode(1217710490, ImmutablePandoEffectThumbnailImageDict.class);
    }

    @Override
    public Object getField(int i) {
        return ProductAREffectMetadataHelpers.getField(this, i);
    }

    @Override
    public Map toMap() {
        return ProductAREffectMetadataHelpers.toMap(this);
    }

    @Override
    public TreeUpdaterJNI getTreeUpdater() {
        // Reading the field makes sure TreeUpdaterJNI is initialized.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, ProductAREffectMetadataHelpers.toMap(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTypeName() {
        return "XDTProductAREffectMetadataDict";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
