/*
 * Read-only view of the fillable music sticker in a story template, backed by a native tree node
 * and exposed as StoryTemplateFillableMusicStickerDict. Its numeric getters delegate to
 * NumberFieldHelpers, as the other fillable types do. Unlike those types, its CREATOR is a
 * directly constructed IndexedCreator, and writeToParcel goes through MusicStickerParcelHelpers,
 * so reading and writing each have their own path. FillableMusicStickerDictHelpers supplies field
 * lookup and the field map, and createTreeUpdater reuses that map.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.NumberFieldHelpers;
import X.IndexedCreator;
import X.Preconditions;
import X.FillableMusicStickerDictHelpers;
import X.BaseTreeModel;
import X.MusicStickerParcelHelpers;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoStoryTemplateFillableMusicStickerDict extends BaseTreeModel implements StoryTemplateFillableMusicStickerDict {

    /**
     * Constructed directly with index 39 instead of through a factory method. Android reads
     * parcels back through this field.
     */
    public static final TreeCreator CREATOR = new IndexedCreator(39);

    /**
     * Receives the native handle from the tree runtime; instances are not built from plain Java
     * values.
     */
    public ImmutablePandoStoryTemplateFillableMusicStickerDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Double getDoubleValue1() {
        return NumberFieldHelpers.A0U(this);
    }

    @Override
    public final Double getDoubleValue2() {
        return NumberFieldHelpers.A0W(this);
    }

    @Override
    public final Double getDoubleValue3() {
        return NumberFieldHelpers.A0a(this);
    }

    @Override
    public final Double getDoubleValue4() {
        return NumberFieldHelpers.A0X(this);
    }

    @Override
    public final Double getDoubleValue5() {
        return NumberFieldHelpers.A0Y(this);
    }

    /**
     * The same key appears in the overlay and gallery dicts' getOptionalIntValue7. The result is a
     * boxed Integer, so it may be null.
     */
    @Override
    public final Integer getOptionalIntValue7() {
        return getOptionalIntValueByHashCode(-573585203);
    }

    /**
     * The sticker object reads its getStringValue4 by key, but here it comes from
     * NumberFieldHelpers.A0p.
     */
    @Override
    public final String getStringValue4() {
        return NumberFieldHelpers.A0p(this);
    }

    @Override
    public final Object getFieldValue(int i) {
        return FillableMusicStickerDictHelpers.A00(this, i);
    }

    @Override
    public final Map getFieldMap() {
        Map map0 = FillableMusicStickerDictHelpers.A01(this);
        return map0;
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // triggers TreeUpdaterJNI class initialization
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // Rebuilds the map through FillableMusicStickerDictHelpers.A01 and wraps it, together with
        // this object, using GraphQLBooleanReader.A0B.
        return GraphQLBooleanReader.A0B(this, FillableMusicStickerDictHelpers.A01(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTStoryTemplateFillableMusicStickerDict";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Preconditions.A0X(out);
        // Writes through MusicStickerParcelHelpers.A00. This differs from both the
        // GraphQLBooleanReader.A0s and the TreeParcelable paths in sibling types.
        MusicStickerParcelHelpers.A00(out, this);
    }
}
