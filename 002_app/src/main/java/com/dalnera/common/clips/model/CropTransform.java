/*
 * A CropTransform is an immutable Parcelable value made of five floats: a scale, three transform
 * components and a crop aspect ratio. The constructor, equals, hashCode and writeToParcel all use
 * one order: scale, the three components, then the aspect ratio. The default instance has scale 1
 * and zero for everything else.
 */
package com.dalnera.common.clips.model;

import X.ActorFactory;
import X.CoroutineUtils;
import X.CollectionAdder;
import X.ColorFormatHelper;
import X.GraphQLBooleanReader;
import X.ParcelCreator;
import X.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

public final class CropTransform implements Parcelable
{
    public static final Parcelable.Creator CREATOR;
    public final float cropAspectRatio;
    public final float scale;
    public final float transformComponent1;
    public final float transformComponent2;
    public final float transformComponent3;
    
    static {
        // The argument given to the shared ParcelCreator sets which creator this class gets, so it
        // must stay distinct from the values the other model classes use.
        CREATOR = new ParcelCreator(93);
    }
    
    public CropTransform() {
        // With the default aspect ratio of 0, code that divides by cropAspectRatio has to handle
        // the default instance separately.
        this(1.0f, 0.0f, 0.0f, 0.0f, 0.0f);
    }
    
    public CropTransform(final float scale, final float transformComponent1, final float transformComponent2, final float transformComponent3, final float cropAspectRatio) {
        this.scale = scale;
        this.transformComponent1 = transformComponent1;
        this.transformComponent2 = transformComponent2;
        this.transformComponent3 = transformComponent3;
        this.cropAspectRatio = cropAspectRatio;
    }
    
    public int describeContents() {
        return 0;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof CropTransform)) {
                return false;
            }
            final CropTransform cropTransform = (CropTransform)o;
            // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, so two
            // transforms that differ only in the sign of a zero are unequal.
            if (Float.compare(this.scale, cropTransform.scale) != 0 || Float.compare(this.transformComponent1, cropTransform.transformComponent1) != 0 || Float.compare(this.transformComponent2, cropTransform.transformComponent2) != 0 || Float.compare(this.transformComponent3, cropTransform.transformComponent3) != 0 || Float.compare(this.cropAspectRatio, cropTransform.cropAspectRatio) != 0) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Seeds the hash from scale and folds in the three components and then the aspect ratio,
        // the same fields in the same order that equals compares.
        return ActorFactory.A01(CoroutineUtils.A09(CoroutineUtils.A09(CoroutineUtils.A09(CollectionAdder.A02(this.scale), this.transformComponent1), this.transformComponent2), this.transformComponent3), this.cropAspectRatio);
    }
    
    @Override
    public String toString() {
        final float scale = this.scale;
        final float transformComponent1 = this.transformComponent1;
        final float transformComponent2 = this.transformComponent2;
        final float transformComponent3 = this.transformComponent3;
        final float cropAspectRatio = this.cropAspectRatio;
        final StringBuilder sb = GraphQLBooleanReader.A0e("CropTransform(scale=");
        // The first four values go to ColorFormatHelper.A0W together with the builder. Only the
        // aspect-ratio label and value and the closing parenthesis are added in this method.
        ColorFormatHelper.A0W(sb, scale, transformComponent1, transformComponent2, transformComponent3);
        return CoroutineUtils.A0o(")", sb.append(", cropAspectRatio=").append(cropAspectRatio));
    }
    
    public void writeToParcel(final Parcel parcel, final int n) {
        Preconditions.A0X(parcel);
        // Five floats are written in constructor order, so a reader can pass them straight back to
        // the five-argument constructor.
        parcel.writeFloat(this.scale);
        parcel.writeFloat(this.transformComponent1);
        parcel.writeFloat(this.transformComponent2);
        parcel.writeFloat(this.transformComponent3);
        parcel.writeFloat(this.cropAspectRatio);
    }
}
