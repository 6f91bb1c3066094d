/*
 * Read-only view of a fillable gallery sticker entry in a story template, backed by a native tree
 * node and exposed as StoryTemplateFillableGalleryStickerDict. The sticker details child is read
 * through A1t with a factory from GraphQLHelpers.A0u, and the Double getters delegate to
 * NumberFieldHelpers. Field lookup and the field map come from FillableGalleryStickerDictHelpers,
 * and that map also feeds createTreeUpdater.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.GraphQLHelpers;
import X.NumberFieldHelpers;
import X.TreeCreator;
import X.CreatorFactory;
import X.BaseTreeModel;
import X.GalleryStickerDetails;
import X.FillableGalleryStickerDictHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoStoryTemplateFillableGalleryStickerDict extends BaseTreeModel implements StoryTemplateFillableGalleryStickerDict {

    /**
     * Gets a factory from GraphQLHelpers.A0u on each call and passes it to A1t with the key. The
     * result is cast to GalleryStickerDetails and throws ClassCastException on any other type.
     */
    @Override
    public final GalleryStickerDetails getStickerDetails() {
        return (GalleryStickerDetails) A1t(1852713970, GraphQLHelpers.A0u(275));
    }

    @Override
    public final Object getFieldValue(int i) {
        return FillableGalleryStickerDictHelpers.A00(this, i);
    }

    /**
     * Shares its NumberFieldHelpers calls with the overlay, music and sticker types, so changing
     * one of those helpers affects every one of them.
     */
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
     * Uses the same key as the overlay and music sticker dicts' getOptionalIntValue7, and returns
     * null-capable Integer.
     */
    @Override
    public final Integer getOptionalIntValue7() {
        return getOptionalIntValueByHashCode(-573585203);
    }

    @Override
    public final Map getFieldMap() {
        Map map0 = FillableGalleryStickerDictHelpers.A01(this);
        return map0;
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // triggers TreeUpdaterJNI class initialization
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // Calls FillableGalleryStickerDictHelpers.A01 again and wraps the resulting map with this
        // object.
        return GraphQLBooleanReader.A0B(this, FillableGalleryStickerDictHelpers.A01(this));
    }

    /**
     * Index 3 for CreatorFactory.A00, paired with the GraphQLBooleanReader.A0s write path below.
     */
    public static final TreeCreator CREATOR = CreatorFactory.A00(3);

    public ImmutablePandoStoryTemplateFillableGalleryStickerDict(HybridData __hybridData) {
        super(__hybridData);
    }

    @Override
    public final String getTypeName() {
        return "XDTStoryTemplateFillableGalleryStickerDict";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        GraphQLBooleanReader.A0s(out, this);
    }
}
