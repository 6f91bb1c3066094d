/*
 * Immutable Parcelable describing one stitched result: mediaId, title, caption and shareUrl, which
 * the constructor checks, several optional strings, an optional nested StitchedShareData and a
 * completed flag. copyWith$default derives a modified copy by choosing, per bit of a mask, between
 * the original field and a supplied value. Equality, hashing and parceling cover all eleven
 * fields, and the parcel carries a presence flag before the nested share data.
 */
package com.dalnera.barcelona.stitched.model;

import X.ParcelCreator;
import X.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

public final class StitchedResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(34);
    public final String caption;
    public final boolean completed;
    public final String mediaId;
    public final String previewUrl;
    public final StitchedShareData shareData;
    public final String shareUrl;
    public final String source;
    public final String subtitle;
    public final String thumbnailUrl;
    public final String timestamp;
    public final String title;

    /**
     * Parameter order differs from field order: share data comes first, then mediaId, title,
     * caption, subtitle, thumbnailUrl, shareUrl, previewUrl, timestamp, source and the completed
     * flag; only mediaId, title, caption and shareUrl are checked.
     */
    public StitchedResult(StitchedShareData stitchedShareData, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, boolean z) {
        Preconditions.checkNotNull(str);
        Preconditions.requireNotNull(str2);
        Preconditions.checkParameterNotNull(str3);
        Preconditions.checkValueNotNull(str6);
        this.mediaId = str;
        this.title = str2;
        this.caption = str3;
        this.subtitle = str4;
        this.thumbnailUrl = str5;
        this.shareUrl = str6;
        this.previewUrl = str7;
        this.timestamp = str8;
        this.source = str9;
        this.shareData = stitchedShareData;
        this.completed = z;
    }

    /**
     * A set mask bit keeps the original's value and a clear bit takes the argument: 2 title, 4
     * caption, 32 shareUrl, 64 previewUrl, 128 timestamp, 512 shareData. mediaId, subtitle,
     * thumbnailUrl, source and completed are always copied from the original. Example: mask
     * 2|4|512 = 518 keeps title, caption and share data and takes shareUrl, previewUrl and
     * timestamp from the arguments.
     */
    public static StitchedResult copyWith$default(StitchedResult stitchedResult, StitchedShareData stitchedShareData, String str, String str2, String str3, String str4, String str5, int i) {
        String str6 = (i & 2) != 0 ? stitchedResult.title : str;
        String str7 = (i & 4) != 0 ? stitchedResult.caption : str2;
        String str8 = (i & 32) != 0 ? stitchedResult.shareUrl : str3;
        String str9 = (i & 64) != 0 ? stitchedResult.previewUrl : str4;
        String str10 = (i & 128) != 0 ? stitchedResult.timestamp : str5;
        StitchedShareData stitchedShareData2 = (i & 512) != 0 ? stitchedResult.shareData : stitchedShareData;
        boolean z = stitchedResult.completed;
        // The chosen title, caption and shareUrl go through the same checks the constructor
        // applies to them.
        Preconditions.requireNotNull(str6);
        Preconditions.checkParameterNotNull(str7);
        Preconditions.checkValueNotNull(str8);
        return new StitchedResult(
                stitchedShareData2,
                stitchedResult.mediaId,
                str6, str7, stitchedResult.subtitle,
                stitchedResult.thumbnailUrl,
                str8, str9, str10,
                stitchedResult.source,
                z);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // mediaId, title, caption and shareUrl are compared with equals directly, and the
            // nullable rest through Preconditions.areEqual.
            return obj instanceof StitchedResult
                    && this.mediaId.equals(((StitchedResult) obj).mediaId)
                    && this.title.equals(((StitchedResult) obj).title)
                    && this.caption.equals(((StitchedResult) obj).caption)
                    && Preconditions.areEqual(this.subtitle, ((StitchedResult) obj).subtitle)
                    && Preconditions.areEqual(this.thumbnailUrl, ((StitchedResult) obj).thumbnailUrl)
                    && this.shareUrl.equals(((StitchedResult) obj).shareUrl)
                    && Preconditions.areEqual(this.previewUrl, ((StitchedResult) obj).previewUrl)
                    && Preconditions.areEqual(this.timestamp, ((StitchedResult) obj).timestamp)
                    && Preconditions.areEqual(this.source, ((StitchedResult) obj).source)
                    && Preconditions.areEqual(this.shareData, ((StitchedResult) obj).shareData)
                    && this.completed == ((StitchedResult) obj).completed;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // A multiply-by-31 fold in the order mediaId, title, caption, subtitle, thumbnailUrl,
        // shareUrl, previewUrl, timestamp, source, shareData, completed, using 0 for each null
        // optional field.
        int hashCode = ((this.mediaId.hashCode() * 31) + this.title.hashCode()) * 31;
        int hashCode2 = hashCode + this.caption.hashCode();
        int i = hashCode2 * 31;
        int i2 = 0;
        int hashCode3 = (i + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31;
        if (this.thumbnailUrl != null) {
            i2 = this.thumbnailUrl.hashCode();
        }
        int i3 = (((((((hashCode3 + i2) * 31) + this.shareUrl.hashCode()) * 31) +
                (this.previewUrl == null ? 0 : this.previewUrl.hashCode())) * 31) +
                (this.timestamp == null ? 0 : this.timestamp.hashCode())) * 31;
        int hashCode4 = i3 + (this.source == null ? 0 : this.source.hashCode());
        // i2 is reused here for the share data's hash after having held thumbnailUrl's.
        i2 = this.shareData != null ? this.shareData.hashCode() : 0;
        return ((((hashCode4 * 31) + i2) * 31) +
                Boolean.hashCode(this.completed));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkInRange(parcel, 0);
        parcel.writeString(this.mediaId);
        parcel.writeString(this.title);
        parcel.writeString(this.caption);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.thumbnailUrl);
        parcel.writeString(this.shareUrl);
        parcel.writeString(this.previewUrl);
        parcel.writeString(this.timestamp);
        parcel.writeString(this.source);
        // A 0 or 1 int flags whether share data follows, so the reader knows whether to read a
        // nested StitchedShareData; completed is then written as 0 or 1.
        if (this.shareData == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.shareData.writeToParcel(parcel, i);
        }
        parcel.writeInt(this.completed ? 1 : 0);
    }
}
