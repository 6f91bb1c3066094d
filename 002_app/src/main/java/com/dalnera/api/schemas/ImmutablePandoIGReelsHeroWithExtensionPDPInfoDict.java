/*
 * Presents product-detail info as a read-only view over the inherited tree. The footer string is
 * read by key, while the title and cache key are read through shared helpers. An optional list of
 * image items wraps each element as ImmutablePandoIGReelsHeroWithExtensionPDPImageItemDict. The
 * field map, key dispatch and tree updater all delegate to PDPInfoDictFields, so the updater gets
 * the same map callers get from getFieldValuesMap.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.PDPInfoDictFields;
import X.PandoObject;
import X.ResultUnwrapper;
import X.TreeParcelableCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoIGReelsHeroWithExtensionPDPInfoDict extends PandoObject implements IGReelsHeroWithExtensionPDPInfoDict {
    public static final TreeParcelableCreator CREATOR = GraphQLFloatReader.createCreator(64);

    public ImmutablePandoIGReelsHeroWithExtensionPDPInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getPdpItems() {
        // Each list element is built as the image-item wrapper class named here, so callers get
        // that type's getters.
        return getOptionalTreeListByHashCode(-1786166308, ImmutablePandoIGReelsHeroWithExtensionPDPImageItemDict.class);
    }

    @Override
    public final Map getFieldValuesMap() {
        return PDPInfoDictFields.toMap(this);
    }

    @Override
    public final Object getValueByHashCode(int hashCode) {
        return PDPInfoDictFields.getValue(this, hashCode);
    }

    @Override
    public final TreeUpdaterJNI buildTreeUpdater() {
        // Ensures TreeUpdaterJNI is initialized.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.buildTreeUpdater(this, PDPInfoDictFields.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getCacheKey() {
        // Reads through ResultUnwrapper instead of a keyed lookup, the same helper that backs
        // getDescription in the commerce variant class.
        return ResultUnwrapper.readString(this);
    }

    @Override
    public final String getPdpFooter() {
        return getStringValueByHashCode(1513635965);
    }

    @Override
    public final String getPdpTitle() {
        // The title comes from the shared readTitle helper instead of a direct keyed lookup on
        // this object.
        return GraphQLFloatReader.readTitle(this);
    }

    @Override
    public final String getTypeName() {
        return "XDTIGReelsHeroWithExtensionPDPInfoDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }
}
