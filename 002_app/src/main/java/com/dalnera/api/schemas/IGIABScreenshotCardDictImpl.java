/*
 * Stores the nine screenshot card values as public mutable fields and implements the card
 * interface over them. Lookup by id and map conversion are passed to
 * IGIABScreenshotCardDictFields, while equals, hashCode and Parcel writing are spelled out here
 * field by field. Those three visit the fields in the same order, starting with screenshotMedia
 * and ending with title, which differs from the order the fields are declared in. The
 * writeToParcel order is the record layout that a reader of this Parcel has to follow.
 */
package com.dalnera.api.schemas;

import X.TimeUtils;
import X.ErrorReporter;
import X.SchemaTreeModel;
import X.Preconditions;
import X.IGIABScreenshotCardDictFields;
import X.ScreenshotMediaType;
import X.SchemaParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class IGIABScreenshotCardDictImpl extends SchemaTreeModel implements IGIABScreenshotCardDict, Parcelable {
    public static final Parcelable.Creator CREATOR = new SchemaParcelableCreator(31);
    public ScreenshotMediaType screenshotMedia;
    public IGAdsIABScreenshotDataDict screenshotData;
    public Boolean dismissible;
    public Boolean tapThroughEnabled;
    public Boolean autoPlayEnabled;
    public Double aspectRatio;
    public Integer width;
    public Integer height;
    public String title;

    public IGIABScreenshotCardDictImpl(String str) {
        super(str);
    }

    @Override
    public final IGAdsIABScreenshotDataDict getScreenshotData() {
        return this.screenshotData;
    }

    @Override
    public final ScreenshotMediaType getScreenshotMedia() {
        return this.screenshotMedia;
    }

    @Override
    public final Integer getWidth() {
        return this.width;
    }

    @Override
    public final Object getValueById(int id) {
        // The id-to-value mapping lives in IGIABScreenshotCardDictFields, so a new field must be
        // added there as well for lookup by id to reach it.
        return IGIABScreenshotCardDictFields.valueById(this, id);
    }

    @Override
    // com.dalnera.api.schemas.IGIABScreenshotCardDict
    public final Boolean getTapThroughEnabled() {
        return this.tapThroughEnabled;
    }

    @Override
    // com.dalnera.api.schemas.IGIABScreenshotCardDict
    public final Boolean getAutoPlayEnabled() {
        return this.autoPlayEnabled;
    }

    @Override
    // com.dalnera.api.schemas.IGIABScreenshotCardDict
    public final Integer getHeight() {
        return this.height;
    }

    @Override
    // com.dalnera.api.schemas.IGIABScreenshotCardDict
    public final Double getAspectRatio() {
        return this.aspectRatio;
    }

    @Override
    // com.dalnera.api.schemas.IGIABScreenshotCardDict
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final Boolean getDismissible() {
        return this.dismissible;
    }

    @Override
    public final Map toMap() {
        // Map conversion is also delegated, so map keys and any null handling are set by that
        // helper, not here.
        return IGIABScreenshotCardDictFields.toMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IGIABScreenshotCardDictImpl) {
                IGIABScreenshotCardDictImpl iGIABScreenshotCardDictImpl = (IGIABScreenshotCardDictImpl) obj;
                // screenshotMedia is compared by reference with ==, while every other field goes
                // through Preconditions.areEqual; the && chain short-circuits, so the first
                // differing field ends the comparison.
                if (this.screenshotMedia == iGIABScreenshotCardDictImpl.screenshotMedia && Preconditions.areEqual(this.width, iGIABScreenshotCardDictImpl.width) && Preconditions.areEqual(this.dismissible, iGIABScreenshotCardDictImpl.dismissible) && Preconditions.areEqual(this.screenshotData, iGIABScreenshotCardDictImpl.screenshotData) && Preconditions.areEqual(this.tapThroughEnabled, iGIABScreenshotCardDictImpl.tapThroughEnabled) && Preconditions.areEqual(this.autoPlayEnabled, iGIABScreenshotCardDictImpl.autoPlayEnabled) && Preconditions.areEqual(this.height, iGIABScreenshotCardDictImpl.height) && Preconditions.areEqual(this.aspectRatio, iGIABScreenshotCardDictImpl.aspectRatio) && Preconditions.areEqual(this.title, iGIABScreenshotCardDictImpl.title)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    // java.lang.Object
    public final int hashCode() {
        // Multiplier-31 fold over the nine fields in equals order; for example, contributions 1
        // and 2 from screenshotMedia and width give 1*31+2=33 before the next multiply, and int
        // overflow simply wraps around.
        return (((((((TimeUtils.hashCodeOrZero(this.screenshotMedia) * 31 + TimeUtils.hashCodeOrZero(this.width)) * 31 + TimeUtils.hashCodeOrZero(this.dismissible)) * 31 + TimeUtils.hashCodeOrZero(this.screenshotData)) * 31
                + TimeUtils.hashCodeOrZero(this.tapThroughEnabled)) * 31 + TimeUtils.hashCodeOrZero(this.autoPlayEnabled)) * 31 + TimeUtils.hashCodeOrZero(this.height)) * 31 + TimeUtils.hashCodeOrZero(this.aspectRatio)) * 31
                + TimeUtils.stringHashCodeOrZero(this.title);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The parcel argument is checked before any field is written.
        Preconditions.checkArgumentNotNull(parcel, 0);
        // The writes below fix the record layout: media, width, dismissible, screenshotData,
        // tapThroughEnabled, autoPlayEnabled, height, aspectRatio, title; reordering them changes
        // what any reader of this record sees.
        ErrorReporter.writeMediaType(parcel, this.screenshotMedia);
        ErrorReporter.writeNullableInt(parcel, this.width);
        ErrorReporter.writeNullableBoolean(parcel, this.dismissible);
        // writeParcelable records the nested object's class name ahead of its contents and writes
        // a null marker for a null value; the passed flags reach the nested write.
        parcel.writeParcelable(this.screenshotData, flags);
        ErrorReporter.writeNullableBoolean(parcel, this.tapThroughEnabled);
        ErrorReporter.writeNullableBoolean(parcel, this.autoPlayEnabled);
        ErrorReporter.writeNullableInt(parcel, this.height);
        ErrorReporter.writeNullableDouble(parcel, this.aspectRatio);
        // title is written last, and Parcel.writeString records a null string on its own.
        parcel.writeString(this.title);
    }
}
