/*
 * Read-only commerce image record over a native tree with optional width and height integers and a
 * URL. Field lookup and the field map are delegated to ImageFieldHelper with this model. The URL
 * is read through GraphQLFloatReader.readUrl rather than by a code in this class, and
 * toTreeUpdater feeds the helper's map to createTreeUpdater.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.TypedCreator;
import X.GraphQLFloatReader;
import X.PandoModel;
import X.ImageFieldHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGReelsHeroWithExtensionCommerceImage extends PandoModel implements IGReelsHeroWithExtensionCommerceImage {
    public static final TypedCreator CREATOR = GraphQLFloatReader.createCreator(58);

    public ImmutablePandoIGReelsHeroWithExtensionCommerceImage(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return ImageFieldHelper.getFieldValue(this, i);
    }

    @Override
    public final Integer getWidth() {
        // Width and height are boxed Integers, so either may be null by type, and unboxing a null
        // throws NullPointerException.
        return getOptionalIntValueByHashCode(-1221029593);
    }

    @Override
    public final Integer getHeight() {
        return getOptionalIntValueByHashCode(113126854);
    }

    @Override
    public final Map getFieldMap() {
        return ImageFieldHelper.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Uses the helper map directly, so the keys sent to the tree updater are the ones
        // ImageFieldHelper defines.
        return GraphQLBooleanReader.createTreeUpdater(this, ImageFieldHelper.getFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTIGReelsHeroWithExtensionCommerceImage";
    }

    @Override
    public final String getUrl() {
        return GraphQLFloatReader.readUrl(this);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeModelToParcel(parcel, this);
    }
}
