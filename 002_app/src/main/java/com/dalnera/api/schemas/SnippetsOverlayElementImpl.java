/*
 * Immutable, parcelable pair of overlay text and style. getFieldValue maps two numeric keys to the
 * getters, toMap delegates to SnippetsOverlayElementHelper, and writeToParcel writes the text
 * before the style.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.CreatorFactory;
import X.IntFieldAccessor;
import X.Preconditions;
import X.SnippetsOverlayElementHelper;
import X.SnippetsOverlayStyle;
import X.TimeUtils;
import X.TreeModelBase;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class SnippetsOverlayElementImpl extends TreeModelBase implements Parcelable, SnippetsOverlayElement {
    public static final Parcelable.Creator CREATOR = new CreatorFactory(28);
    public final String text;
    public final SnippetsOverlayStyle style;

    /**
     * Style comes first in the parameter list, even though text is the first value written to the
     * parcel.
     */
    public SnippetsOverlayElementImpl(SnippetsOverlayStyle style, String text) {
        super("XDTSnippetsOverlayElement");
        this.text = text;
        this.style = style;
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final SnippetsOverlayStyle getStyle() {
        return this.style;
    }

    @Override
    public final Object getFieldValue(int index) {
        // Only the two keys below are recognized; any other index throws the exception built by
        // TimeUtils.unknownFieldException.
        switch (index) {
            case -573167971:
                return getStyle();
            case 575938878:
                return getText();
            default:
                throw TimeUtils.unknownFieldException(index);
        }
    }

    @Override
    public final Map toMap() {
        return SnippetsOverlayElementHelper.toMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Text is compared null-tolerantly and style by reference, so two elements match only when
        // they hold the very same style object.
        return this == other || ((other instanceof SnippetsOverlayElementImpl) && Preconditions.areEqual(this.text, ((SnippetsOverlayElementImpl) other).text) && this.style == ((SnippetsOverlayElementImpl) other).style);
    }

    @Override
    public final int hashCode() {
        // The text hash is multiplied by 31 before the style term is added; a text hash of 2, for
        // example, gives 62.
        return (TimeUtils.nullableStringHash(this.text) * 31) + CoroutineUtils.trailingHash(this.style);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkParcel(parcel, 0);
        parcel.writeString(this.text);
        // A null style is written as a single 0 int, otherwise writeFlaggedEnum writes it, so a
        // reader must expect both shapes.
        SnippetsOverlayStyle style = this.style;
        if (style == null) {
            parcel.writeInt(0);
        } else {
            IntFieldAccessor.writeFlaggedEnum(parcel, style);
        }
    }
}
