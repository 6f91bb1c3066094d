/*
 * Read-only view of an avatar sticker overlay entry in a story template, backed by a native tree
 * node and exposed as StoryTemplateAvatarStickerOverlayDict. The five Double getters, and
 * getStringValue5, delegate to NumberFieldHelpers with this object; the other getters read values
 * by integer key. AvatarStickerOverlayDictHelpers supplies both the per-key lookup and the field
 * map, and that map is reused to create tree updaters.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.NumberFieldHelpers;
import X.TreeCreator;
import X.CreatorFactory;
import X.BaseTreeModel;
import X.AvatarStickerOverlayDictHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoStoryTemplateAvatarStickerOverlayDict extends BaseTreeModel implements StoryTemplateAvatarStickerOverlayDict {

    /**
     * These Double getters call the same NumberFieldHelpers methods as the sticker object and the
     * fillable sticker types in this package, so changing one of those helpers changes all of
     * those types at once.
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
     * Uses the same integer key as getOptionalIntValue7 in the asset dict and in the fillable
     * sticker dicts.
     */
    @Override
    public final Integer getOptionalIntValue7() {
        return getOptionalIntValueByHashCode(-573585203);
    }

    @Override
    public final String getStringValue8() {
        return getStringValueByHashCode(1204402210);
    }

    @Override
    public final String getStringValue9() {
        return getStringValueByHashCode(-652560436);
    }

    /**
     * The sticker object reads its getStringValue5 by key, but this type gets it from
     * NumberFieldHelpers.A0q.
     */
    @Override
    public final String getStringValue5() {
        return NumberFieldHelpers.A0q(this);
    }

    @Override
    public final Object getFieldValue(int i) {
        return AvatarStickerOverlayDictHelpers.A00(this, i);
    }

    @Override
    public final Map getFieldMap() {
        Map map0 = AvatarStickerOverlayDictHelpers.A01(this);
        return map0;
    }

    /**
     * Builds the map through AvatarStickerOverlayDictHelpers.A01 a second time and wraps it,
     * together with this object, using GraphQLBooleanReader.A0B.
     */
    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // triggers TreeUpdaterJNI class initialization
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.A0B(this, AvatarStickerOverlayDictHelpers.A01(this));
    }

    /**
     * Each type in this package passes its own index to its creator factory. Keep this value
     * unchanged when copying the class.
     */
    public static final TreeCreator CREATOR = CreatorFactory.A00(1);

    public ImmutablePandoStoryTemplateAvatarStickerOverlayDict(HybridData __hybridData) {
        super(__hybridData);
    }

    @Override
    public final String getTypeName() {
        return "XDTStoryTemplateAvatarStickerOverlayDict";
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
