/*
 * Read-only model of text styling read from a native tree. Plain numbers and strings come from
 * hashed-key accessors. Enum-like values such as alignment, weight, animation and background go
 * through FieldChecker.getObjectField with a separate field key. Tag lookup and map building are
 * handed to TextStyleHelper, whose map also feeds toTreeUpdater. Parcelling differs from the
 * sibling models: the destination is checked first, then the tree is written through
 * TreeParcelable directly.
 */
package com.dalnera.api.schemas;

import X.AlignmentValue;
import X.AnimationValue;
import X.BackgroundValue;
import X.BaseTreeModel;
import X.ConfigUtils;
import X.FieldChecker;
import X.FieldKey;
import X.FontWeightValue;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.ParcelChecks;
import X.StringTable;
import X.TextAlignValue;
import X.TextStyleHelper;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoBaselTextStyleInfo extends BaseTreeModel implements BaselTextStyleInfo {
    public static final TreeCreator CREATOR = GraphQLFloatReader.newTreeCreator(2);

    public ImmutablePandoBaselTextStyleInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final double getLineHeight() {
        // Returns a primitive double, unlike the boxed optional getters below, so there is no null
        // case to handle.
        return getDoubleValueByHashCode(-1539906063);
    }

    @Override
    public final AlignmentValue getAlignment() {
        // The field is found by passing a FieldKey tag key and a hashed name together. The result
        // is cast to AlignmentValue, which assumes the tree returns that type for this field.
        return (AlignmentValue) FieldChecker.getObjectField(this, FieldKey.getTagKey(226), 1767875043);
    }

    @Override
    public final BackgroundValue getBackground() {
        // Same lookup pattern as the alignment getter, but the field key comes from ConfigUtils
        // instead of FieldKey.
        return (BackgroundValue) FieldChecker.getObjectField(this, ConfigUtils.getFieldKey(26), 1118509956);
    }

    @Override
    public final Double getLetterSpacing() {
        return getOptionalDoubleValueByHashCode(1966614);
    }

    @Override
    public final AnimationValue getAnimation() {
        return (AnimationValue) FieldChecker.getObjectField(this, ConfigUtils.getFieldKey(27), -1306084975);
    }

    @Override
    public final List getColors() {
        // The List is raw, so elements come back as Object and callers must cast each one to
        // String.
        return getOptionalStringListByHashCode(1716145930);
    }

    @Override
    public final TextAlignValue getTextAlign() {
        // Text alignment is a separate field from the alignment getter above. It has its own
        // FieldKey index and hash, and its result is cast to TextAlignValue.
        return (TextAlignValue) FieldChecker.getObjectField(this, FieldKey.getTagKey(227), 1189352828);
    }

    @Override
    public final String getFontName() {
        return getStringValueByHashCode(-968703649);
    }

    @Override
    public final Object getFieldValue(int tagKey) {
        return TextStyleHelper.getFieldValue(this, tagKey);
    }

    @Override
    public final FontWeightValue getWeight() {
        return (FontWeightValue) FieldChecker.getObjectField(this, FieldKey.getTagKey(228), 3148879);
    }

    @Override
    public final String getFontStyle() {
        return getStringValueByHashCode(2128294553);
    }

    @Override
    public final Double getOpacity() {
        // The value is a boxed Double. Check it for null before unboxing to avoid
        // NullPointerException; the same applies to the other Double getters here.
        return getOptionalDoubleValueByHashCode(-616267259);
    }

    @Override
    public final String getShadowColor() {
        return getStringValueByHashCode(-1621127108);
    }

    @Override
    public final Double getSpacing() {
        return getOptionalDoubleValueByHashCode(209830866);
    }

    @Override
    public final Double getStrokeWidth() {
        return getOptionalDoubleValueByHashCode(1881137033);
    }

    @Override
    public final Map toMap() {
        return TextStyleHelper.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, TextStyleHelper.toFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The name is an index looked up in StringTable, not a literal, as in the sticky note
        // models.
        return StringTable.getString(1407);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // This check runs before the write below. This model parcels through TreeParcelable
        // directly, not through GraphQLBooleanReader.writeTreeToParcel as the other models do.
        ParcelChecks.checkParcel(dest);
        TreeParcelable.A01(dest, this, true);
    }
}
