/*
 * Field-backed upcoming-event media with public mutable fields. equals, hashCode and writeToParcel
 * each walk the same nine fields in one fixed order: caption, hasReminder, isLive, mediaId,
 * productImageContainer, imageInfo, videoUrl, duration, videoVersions. The getters return the
 * fields directly, with getId reading mediaId. getFieldValue and toMap delegate to
 * UpcomingEventFieldHelper, which the Pando-backed media shares. When adding a field, keep all
 * three walks in step.
 */
package com.dalnera.model.upcomingeventsmetadata;

import X.CoroutineUtils;
import X.ErrorReporter;
import X.ParcelWriter;
import X.ParcelableCreatorFactory;
import X.Preconditions;
import X.TimeUtils;
import X.TypedModelBase;
import X.UpcomingEventFieldHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.model.mediasize.ImageInfo;
import com.dalnera.model.shopping.productimagecontainer.ProductImageContainer;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class UpcomingEventMediaImpl extends TypedModelBase implements UpcomingEventMedia, Parcelable {
    public static final Parcelable.Creator CREATOR;
    public String caption;
    public Double duration;
    public ImageInfo imageInfo;
    public Boolean hasReminder;
    public Boolean isLive;
    /**
     * Stored under this name but exposed through getId.
     */
    public String mediaId;
    public ProductImageContainer productImageContainer;
    public String videoUrl;
    public List videoVersions;

    static {
        CREATOR = ParcelableCreatorFactory.create(26);
    }

    /**
     * Only the type name is set, and every field stays null until it is assigned directly.
     */
    public UpcomingEventMediaImpl(String typeName) {
        super(typeName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        // A Pando-backed UpcomingEventMedia with the same values never compares equal, because it
        // is not this class.
        if(!(other instanceof UpcomingEventMediaImpl)) {
            return false;
        }

        UpcomingEventMediaImpl impl = (UpcomingEventMediaImpl)other;
        return Preconditions.areEqual(this.caption, impl.caption)
                && Preconditions.areEqual(this.hasReminder, impl.hasReminder)
                && Preconditions.areEqual(this.isLive, impl.isLive)
                && Preconditions.areEqual(this.mediaId, impl.mediaId)
                && Preconditions.areEqual(this.productImageContainer, impl.productImageContainer)
                && Preconditions.areEqual(this.imageInfo, impl.imageInfo)
                && Preconditions.areEqual(this.videoUrl, impl.videoUrl)
                && Preconditions.areEqual(this.duration, impl.duration)
                && Preconditions.areEqual(this.videoVersions, impl.videoVersions);
    }

    @Override
    public String getCaption() {
        return this.caption;
    }

    @Override
    public Boolean getHasReminder() {
        return this.hasReminder;
    }

    @Override
    public Object getFieldValue(int fieldHash) {
        return UpcomingEventFieldHelper.getFieldValue(this, fieldHash);
    }

    @Override
    public Boolean getIsLive() {
        return this.isLive;
    }

    @Override
    public Double getDuration() {
        return this.duration;
    }

    @Override
    public String getId() {
        return this.mediaId;
    }

    @Override
    public ImageInfo getImageInfo() {
        return this.imageInfo;
    }

    @Override
    public ProductImageContainer getProductImageContainer() {
        return this.productImageContainer;
    }

    @Override
    public List getVideoVersions() {
        return this.videoVersions;
    }

    @Override
    public String getVideoUrl() {
        return this.videoUrl;
    }

    @Override
    public Map toMap() {
        return UpcomingEventFieldHelper.toMap(this);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field's hash.
        // Example: if caption hashes to 1 and every other part to 0, the result is 31 to the
        // eighth power wrapped to int.
        return (((((((TimeUtils.hashOfString(this.caption) * 31 + TimeUtils.hashOf(this.hasReminder)) * 31 + TimeUtils.hashOf(this.isLive)) * 31 + TimeUtils.hashOfString(this.mediaId)) * 31
                + TimeUtils.hashOf(this.productImageContainer)) * 31 + TimeUtils.hashOf(this.imageInfo)) * 31 + TimeUtils.hashOfString(this.videoUrl)) * 31 + TimeUtils.hashOf(this.duration)) * 31
                + CoroutineUtils.hashOfList(this.videoVersions);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkFlags(parcel, 0);
        parcel.writeString(this.caption);
        // The boxed flags, like the duration further down, are passed to helpers as objects
        // instead of being unboxed for a primitive Parcel write.
        ErrorReporter.writeBoolean(parcel, this.hasReminder);
        ErrorReporter.writeBoolean(parcel, this.isLive);
        parcel.writeString(this.mediaId);
        // Parcel.writeParcelable records the object's class along with its contents and writes a
        // null marker for null, so both nested models may be absent.
        parcel.writeParcelable(this.productImageContainer, flags);
        parcel.writeParcelable(this.imageInfo, flags);
        parcel.writeString(this.videoUrl);
        ErrorReporter.writeDouble(parcel, this.duration);
        List versionList = this.videoVersions;
        if(versionList == null) {
            // A null versions list becomes a bare 0 count, the same bytes as an empty list.
            parcel.writeInt(0);
        }
        else {
            Iterator iterator = ErrorReporter.writeListAndIterate(parcel, versionList);
            while(iterator.hasNext()) {
                // As in the showreel composition, writeNext must advance the iterator itself,
                // since the loop only calls hasNext.
                ParcelWriter.writeNext(parcel, iterator, flags);
            }
        }
    }
}
