/*
 * Models the styling of a text fragment: an alignment enum, a nested text-color node, and boxed
 * flags for bold, centered, highlighted, italic, strikethrough and underlined. Hash lookup and the
 * field map go through StylingFieldHelper. The tree updater is constructed directly from that map
 * and this node. Every getter reads the native node per call, with no cached state in the class.
 */
package com.dalnera.api.schemas;

import X.Alignment;
import X.StylingFieldHelper;
import X.ModelCreator;
import X.ModelCreatorBase;
import X.EnumConverter;
import X.Preconditions;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppTextFragmentStylingInfo extends TreeModelBase implements TextAppTextFragmentStylingInfo {
    public ImmutablePandoTextAppTextFragmentStylingInfo(HybridData hybridData) {
        super(hybridData);
    }

    /**
     * Creator built directly with ModelCreator; its argument must match this type's slot.
     */
    public static final ModelCreatorBase CREATOR = new ModelCreator(39);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getFieldValue(int hash) {
        return StylingFieldHelper.getFieldValue(this, hash);
    }

    @Override
    public final Map getFieldMap() {
        return StylingFieldHelper.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        TreeUpdaterJNI classInit = TreeUpdaterJNI.$redex_init_class;
        // The map is rebuilt each time, so the updater always starts from current values.
        Map fieldMap = StylingFieldHelper.getFieldMap(this);
        return new TreeUpdaterJNI(fieldMap, this);
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppTextFragmentStylingInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Guards against a null parcel before handing it to TreeParcelable.
        Preconditions.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }

    @Override
    public final Alignment getAlignment() {
        // A fresh EnumConverter is built per call; its argument must correspond to the alignment
        // enum, or the cast to Alignment fails.
        return (Alignment) getEnumField(-2100400097, new EnumConverter(11));
    }

    @Override
    public final TextAppTextFragmentStylingTextColor getTextColor() {
        // Returns a nested node materialized as ImmutablePandoTextAppTextFragmentStylingTextColor.
        return (TextAppTextFragmentStylingTextColor) getTreeValueByHashCode(-2115337775, ImmutablePandoTextAppTextFragmentStylingTextColor.class);
    }

    @Override
    public final Boolean isBold() {
        // Each style flag is a boxed Boolean read independently by hash. Because the return type
        // permits null, callers must handle null before unboxing.
        return getOptionalBooleanValueByHashCode(2081722490);
    }

    @Override
    public final Boolean isCentered() {
        return getOptionalBooleanValueByHashCode(1956897271);
    }

    @Override
    public final Boolean isHighlighted() {
        return getOptionalBooleanValueByHashCode(2042301566);
    }

    @Override
    public final Boolean isItalic() {
        return getOptionalBooleanValueByHashCode(-1992316961);
    }

    @Override
    public final Boolean isStrikethrough() {
        return getOptionalBooleanValueByHashCode(-498738259);
    }

    @Override
    public final Boolean isUnderlined() {
        return getOptionalBooleanValueByHashCode(-714742043);
    }
}
