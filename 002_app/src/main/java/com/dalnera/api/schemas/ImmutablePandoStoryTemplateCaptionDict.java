/*
 * Read-only view of one caption entry in a story template, kept in a native tree and exposed as
 * StoryTemplateCaptionDictIntf. Unlike most sibling types, its numbers come back as primitive
 * double and int, so these getters cannot return null for a missing value. The nested text sticker
 * and text style nodes are reached through FieldChecker.A0j and A1t. The field map from
 * CaptionDictHelpers.A01 backs both getFieldMap and createTreeUpdater.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.FieldKey;
import X.FieldChecker;
import X.TreeCreator;
import X.ValueFactory;
import X.CreatorFactory;
import X.BaseTreeModel;
import X.TextStyleDict;
import X.TextStickerDict;
import X.CaptionDictHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoStoryTemplateCaptionDict extends BaseTreeModel implements StoryTemplateCaptionDictIntf {

    /**
     * Passes a FieldKey from FieldKey.A05 together with an integer key, then casts the result to
     * TextStickerDict. If the helper returns any other type, the cast throws ClassCastException.
     */
    @Override
    public final TextStickerDict getTextSticker() {
        return (TextStickerDict) FieldChecker.A0j(this, FieldKey.A05(246), 1458614914);
    }

    /**
     * Allocates a new ValueFactory on every call and passes it to A1t with the key.
     */
    @Override
    public final TextStyleDict getTextStyle() {
        return (TextStyleDict) A1t(-1299878200, new ValueFactory(13));
    }

    /**
     * A primitive double return cannot be null, unlike the boxed Double getters on the sibling
     * sticker types.
     */
    @Override
    public final double getDoubleValue6() {
        return getDoubleValueByHashCode(-1539906063);
    }

    @Override
    public final double getDoubleValue7() {
        return getDoubleValueByHashCode(-1221029593);
    }

    @Override
    public final double getDoubleValue8() {
        return getDoubleValueByHashCode(-40300674);
    }

    @Override
    public final double getDoubleValue9() {
        return getDoubleValueByHashCode(109250890);
    }

    @Override
    public final String getStringValue15() {
        return getStringValueByHashCode(-1937629992);
    }

    /**
     * Five of the strings are read through A20 and one through getStringValueByHashCode. Keep each
     * field's accessor when editing.
     */
    @Override
    public final String getStringValue16() {
        return A20(3556653);
    }

    @Override
    public final String getStringValue11() {
        return A20(1767875043);
    }

    @Override
    public final String getStringValue12() {
        return A20(1118509956);
    }

    @Override
    public final String getStringValue13() {
        return A20(-1354842768);
    }

    @Override
    public final String getStringValue14() {
        return A20(-1833928446);
    }

    @Override
    public final double getDoubleValue10() {
        return getDoubleValueByHashCode(113126854);
    }

    @Override
    public final double getDoubleValue11() {
        return getDoubleValueByHashCode(120);
    }

    @Override
    public final double getDoubleValue12() {
        return getDoubleValueByHashCode(121);
    }

    /**
     * Uses the same key that getOptionalIntValue7 uses on the sibling dicts, but reads it here as
     * a primitive int.
     */
    @Override
    public final int getIntValue() {
        return getIntValueByHashCode(-573585203);
    }

    @Override
    public final Object getFieldValue(int i) {
        return CaptionDictHelpers.A00(this, i);
    }

    @Override
    public final Map getFieldMap() {
        Map map0 = CaptionDictHelpers.A01(this);
        return map0;
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // triggers TreeUpdaterJNI class initialization
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // Makes a second CaptionDictHelpers.A01 call rather than reusing getFieldMap, then wraps
        // that map together with this object.
        return GraphQLBooleanReader.A0B(this, CaptionDictHelpers.A01(this));
    }

    /**
     * This type's index for CreatorFactory.A00. It pairs with the GraphQLBooleanReader.A0s format
     * used by writeToParcel.
     */
    public static final TreeCreator CREATOR = CreatorFactory.A00(2);

    public ImmutablePandoStoryTemplateCaptionDict(HybridData __hybridData) {
        super(__hybridData);
    }

    @Override
    public final String getTypeName() {
        return "XDTStoryTemplateCaptionDict";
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
