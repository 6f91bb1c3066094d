/*
 * Parcelable model of a continue-as prompt response with six strings and one nullable Boolean
 * eligibility flag. Key lookup and map conversion are delegated to ContinueAsHelpers with this
 * instance. equals, hashCode and writeToParcel are written here, and all three walk the fields in
 * one order: title, subtitle, description, eligible, button text, footer text, link URL. Adding a
 * field means updating all three and keeping the Parcel order in step.
 */
package com.dalnera.api.schemas;

import X.StickerUtils;
import X.ModelBaseWithFlag;
import X.ErrorReporter;
import X.Preconditions;
import X.ContinueAsHelpers;
import X.ParcelCreators;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class ShowContinueAsResponseImpl extends ModelBaseWithFlag implements Parcelable, ShowContinueAsResponse {
    public static final Parcelable.Creator CREATOR = ParcelCreators.create(25);
    public Boolean eligible;
    public String buttonText;
    public String description;
    public String footerText;
    public String linkUrl;
    public String subtitle;
    public String title;

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final Boolean getEligible() {
        return this.eligible;
    }

    @Override
    public final String getButtonText() {
        return this.buttonText;
    }

    @Override
    public final String getFooterText() {
        return this.footerText;
    }

    @Override
    public final String getLinkUrl() {
        return this.linkUrl;
    }

    @Override
    public final Object getFieldByKey(int i) {
        return ContinueAsHelpers.getFieldByKey(this, i);
    }

    @Override
    public final Map toMap() {
        return ContinueAsHelpers.toMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowContinueAsResponseImpl)) {
            return false;
        }
        ShowContinueAsResponseImpl showContinueAsResponseImpl = (ShowContinueAsResponseImpl) other;
        // All seven fields must match for equality, and the check stops at the first difference.
        return Preconditions.areEqual(this.title, showContinueAsResponseImpl.title) && Preconditions.areEqual(this.subtitle, showContinueAsResponseImpl.subtitle) && Preconditions.areEqual(this.description, showContinueAsResponseImpl.description) && Preconditions.areEqual(this.eligible, showContinueAsResponseImpl.eligible) && Preconditions.areEqual(this.buttonText, showContinueAsResponseImpl.buttonText) && Preconditions.areEqual(this.footerText, showContinueAsResponseImpl.footerText) && Preconditions.areEqual(this.linkUrl, showContinueAsResponseImpl.linkUrl);
    }

    @Override
    public final int hashCode() {
        int result = StickerUtils.hashStringMid(this.title) * 31;
        int subtitleHash = StickerUtils.hashStringMid(this.subtitle);
        int descriptionHash = StickerUtils.hashStringMid(this.description);
        int eligibleHash = StickerUtils.hashBoolean(this.eligible);
        int buttonTextHash = StickerUtils.hashStringMid(this.buttonText);
        int footerTextHash = StickerUtils.hashStringMid(this.footerText);
        // Each field hash is added and the sum multiplied by 31 in turn, with linkUrl added last
        // and not multiplied. If every field hash were 1 the result would be 917087137, and larger
        // values wrap in int arithmetic.
        return ((((((((((result + subtitleHash) * 31) + descriptionHash) * 31) + eligibleHash) * 31) + buttonTextHash) * 31) + footerTextHash) * 31) + StickerUtils.hashStringEnd(this.linkUrl);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.description);

        // Eligibility sits between description and button text in the record as an int: 1 when
        // ErrorReporter.booleanFlag returns true for this parcel and value, otherwise 0.
        parcel.writeInt(ErrorReporter.booleanFlag(parcel, this.eligible) ? 1 : 0);

        parcel.writeString(this.buttonText);
        parcel.writeString(this.footerText);
        parcel.writeString(this.linkUrl);
    }

    public ShowContinueAsResponseImpl(String str) {
        super(str, 0);
    }
}
