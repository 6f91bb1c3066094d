/*
 * Read-only view of a story template asset node held in a native tree, exposed as
 * StoryTemplateAssetDictIntf. Scalar getters fetch values by fixed integer keys, and the nested
 * image info is built as an ImmutablePandoImageInfo. The field map from AssetDictHelpers.A02 feeds
 * both getFieldMap and createTreeUpdater. Serialization uses TreeParcelable, not the
 * GraphQLBooleanReader.A0s path that several sibling types use.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.TreeCreator;
import X.GraphQLFloatReader;
import X.Preconditions;
import X.BaseTreeModel;
import X.AssetDictHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.model.mediasize.ImageInfo;
import com.dalnera.model.mediasize.ImmutablePandoImageInfo;

import java.util.Map;

public final class ImmutablePandoStoryTemplateAssetDict extends BaseTreeModel implements StoryTemplateAssetDictIntf {

    /**
     * Resolves the child node by key and class, then casts it to ImageInfo. getImageInfoField
     * below reaches an ImageInfo through GraphQLFloatReader.A0L instead.
     */
    @Override
    public final ImageInfo getImageInfo() {
        return (ImageInfo) getTreeValueByHashCode(-697531610, ImmutablePandoImageInfo.class);
    }

    /**
     * These two strings are read through A21, while getStringValue7 uses getStringValueByHashCode.
     * Keep each field's accessor when editing.
     */
    @Override
    public final String getStringProperty8() {
        return A21(3579);
    }

    @Override
    public final String getStringValue6() {
        return A21(-1893603668);
    }

    @Override
    public final String getStringValue7() {
        return getStringValueByHashCode(1519672386);
    }

    @Override
    public final Integer getOptionalIntValue6() {
        return getOptionalIntValueByHashCode(-977447900);
    }

    @Override
    public final Integer getOptionalIntValue7() {
        return getOptionalIntValueByHashCode(-573585203);
    }

    @Override
    public final Boolean getOptionalBooleanValue4() {
        return getOptionalBooleanValueByHashCode(1955261344);
    }

    @Override
    public final Object getFieldValue(int i) {
        return AssetDictHelpers.A01(this, i);
    }

    @Override
    public final Map getFieldMap() {
        Map map0 = AssetDictHelpers.A02(this);
        return map0;
    }

    /**
     * Calls AssetDictHelpers.A02 again instead of going through getFieldMap, then hands that map
     * and this object to GraphQLBooleanReader.A0B.
     */
    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // triggers TreeUpdaterJNI class initialization
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.A0B(this, AssetDictHelpers.A02(this));
    }

    @Override
    public final ImageInfo getImageInfoField() {
        return GraphQLFloatReader.A0L(this);
    }

    public static final TreeCreator CREATOR = GraphQLFloatReader.A0O(37);

    public ImmutablePandoStoryTemplateAssetDict(HybridData __hybridData) {
        super(__hybridData);
    }

    @Override
    public final String getTypeName() {
        return "XDTStoryTemplateAssetDict";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        // Output is in TreeParcelable's format, so the CREATOR built by GraphQLFloatReader.A0O is
        // what Android uses to read it back.
        Preconditions.A0X(out);
        TreeParcelable.A01(out, this, true);
    }
}
