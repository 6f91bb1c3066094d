/*
 * Models one tappable element. It has identity fields (type, id, label), styling (textStyle,
 * background), a transform and six payload slots typed by the payload interfaces. Field-key lookup
 * and map building go through ElementHelper, which is given this instance. equals, hashCode and
 * writeToParcel walk all twelve fields in one fixed order: type, id, commentPayload,
 * customPayload, label, textStyle, musicPayload, photoPayload, background, postPayload, transform,
 * videoPayload. The Parcel side of that order is what any reader must follow.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.ElementHelper;
import X.ErrorReporter;
import X.ParcelableCreators;
import X.Preconditions;
import X.SchemaModel;
import X.StickerUtils;
import X.TextAppBackground;
import X.TextAppTextStyle;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class TextAppTappableElementImpl extends SchemaModel implements TextAppTappableElement, Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelableCreators.forType(81);
    public TextAppBackground background;
    public TextAppTappableCommentPayload commentPayload;
    public TextAppTappableCustomPayload customPayload;
    public String id;
    public String label;
    public TextAppTappableMusicPayload musicPayload;
    public TextAppTappablePhotoPayload photoPayload;
    public TextAppTappablePostPayload postPayload;
    public TextAppTextStyle textStyle;
    public TextAppTappableElementTransform transform;
    public Integer type;
    public TextAppTappableVideoPayload videoPayload;


    @Override
    public final Object getFieldValue(int i) {
        // Lookup by integer key is delegated entirely, so ElementHelper decides what an unknown
        // key does.
        return ElementHelper.getFieldValue(this, i);
    }

    @Override
    public final TextAppBackground getBackground() {
        return this.background;
    }

    @Override
    public final TextAppTappableCommentPayload getCommentPayload() {
        return this.commentPayload;
    }

    @Override
    public final TextAppTappableCustomPayload getCustomPayload() {
        return this.customPayload;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final TextAppTappableMusicPayload getMusicPayload() {
        return this.musicPayload;
    }

    @Override
    public final TextAppTappablePhotoPayload getPhotoPayload() {
        return this.photoPayload;
    }

    @Override
    public final TextAppTappablePostPayload getPostPayload() {
        return this.postPayload;
    }

    @Override
    public final TextAppTextStyle getTextStyle() {
        return this.textStyle;
    }

    @Override
    public final TextAppTappableElementTransform getTransform() {
        return this.transform;
    }

    @Override
    public final Integer getType() {
        return this.type;
    }

    @Override
    public final TextAppTappableVideoPayload getVideoPayload() {
        return this.videoPayload;
    }

    @Override
    public final Map toFieldMap() {
        // The map is built entirely by ElementHelper from this instance.
        return ElementHelper.toFieldMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // textStyle and background are compared with ==, so equal elements must hold the same
        // instances there. The remaining ten fields go through Preconditions.areEqual.
        return (obj instanceof TextAppTappableElementImpl) && Preconditions.areEqual(this.type, ((TextAppTappableElementImpl) obj).type) && Preconditions.areEqual(this.id, ((TextAppTappableElementImpl) obj).id) && Preconditions.areEqual(this.commentPayload, ((TextAppTappableElementImpl) obj).commentPayload) && Preconditions.areEqual(this.customPayload, ((TextAppTappableElementImpl) obj).customPayload) && Preconditions.areEqual(this.label, ((TextAppTappableElementImpl) obj).label) && this.textStyle == ((TextAppTappableElementImpl) obj).textStyle && Preconditions.areEqual(this.musicPayload, ((TextAppTappableElementImpl) obj).musicPayload) && Preconditions.areEqual(this.photoPayload, ((TextAppTappableElementImpl) obj).photoPayload) && this.background == ((TextAppTappableElementImpl) obj).background && Preconditions.areEqual(this.postPayload, ((TextAppTappableElementImpl) obj).postPayload) && Preconditions.areEqual(this.transform, ((TextAppTappableElementImpl) obj).transform) && Preconditions.areEqual(this.videoPayload, ((TextAppTappableElementImpl) obj).videoPayload);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash. So, with
        // every other hash 0, a type hash of 1 gives 31 to the eleventh power, wrapped to int.
        return (((((((((((((((((((((StickerUtils.hashOrZero(this.type) * 31) + StickerUtils.stringHashOrZero(this.id)) * 31) + StickerUtils.hashOrZero(this.commentPayload)) * 31) + StickerUtils.hashOrZero(this.customPayload)) * 31) + StickerUtils.stringHashOrZero(this.label)) * 31) + StickerUtils.hashOrZero(this.textStyle)) * 31) + StickerUtils.hashOrZero(this.musicPayload)) * 31) + StickerUtils.hashOrZero(this.photoPayload)) * 31) + StickerUtils.hashOrZero(this.background)) * 31) + StickerUtils.hashOrZero(this.postPayload)) * 31) + StickerUtils.hashOrZero(this.transform)) * 31) + CoroutineUtils.nullableHash(this.videoPayload);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNullArgument(parcel, 0);
        // The reading side must match this order step for step, because moving one entry would
        // shift every later field.
        ErrorReporter.writeNullableInt(parcel, this.type);
        parcel.writeString(this.id);
        // Nested payloads pass the caller's flags on to writeParcelable, which records the class
        // name before the payload and also encodes a null payload.
        parcel.writeParcelable(this.commentPayload, i);
        parcel.writeParcelable(this.customPayload, i);
        parcel.writeString(this.label);
        // textStyle and background go through the enum helper rather than writeParcelable, in the
        // same sequence slot as in equals.
        ErrorReporter.writeNullableEnum(parcel, this.textStyle);
        parcel.writeParcelable(this.musicPayload, i);
        parcel.writeParcelable(this.photoPayload, i);
        ErrorReporter.writeNullableEnum(parcel, this.background);
        parcel.writeParcelable(this.postPayload, i);
        parcel.writeParcelable(this.transform, i);
        parcel.writeParcelable(this.videoPayload, i);
    }

    public TextAppTappableElementImpl(String str) {
        super(str);
    }
}
