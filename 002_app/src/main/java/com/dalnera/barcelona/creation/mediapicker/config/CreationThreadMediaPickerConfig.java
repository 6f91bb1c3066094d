/*
 * Holds media-picker settings for a thread in final fields: a MediaPickerThread, a maximum
 * selection count, and flags for multi-select, video and photo. The MediaPickerConfig getters
 * expose these fields. equals and hashCode cover all five fields, and the thread is compared by
 * reference. writeToParcel writes the count, then the thread, then the three flags as 0 or 1 ints.
 * Parcels are read back sequentially, so the reading side must consume the fields in exactly that
 * order.
 */
package com.dalnera.barcelona.creation.mediapicker.config;

import X.ConfigUtils;
import X.CoroutineUtils;
import X.CreatorFactory;
import X.MediaPickerConfig;
import X.MediaPickerThread;
import X.Preconditions;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class CreationThreadMediaPickerConfig implements Parcelable, MediaPickerConfig {
    /**
     * The CREATOR is shared by every instance, and the reader it returns has to follow the field
     * order used in writeToParcel.
     */
    public static final Parcelable.Creator CREATOR = CreatorFactory.create(56);
    public final int maxSelectionCount;
    public final MediaPickerThread thread;
    public final boolean multiSelectAllowed;
    public final boolean videoAllowed;
    public final boolean photoAllowed;

    /**
     * The parameter order differs from the field order: thread, count, multi-select, video, photo.
     * The thread goes through Preconditions.checkNotNull before any field is assigned. The count
     * is stored as given with no range check, so zero or negative values pass through.
     */
    public CreationThreadMediaPickerConfig(MediaPickerThread mediaPickerThread, int i, boolean z, boolean z2, boolean z3) {
        Preconditions.checkNotNull(mediaPickerThread);
        this.maxSelectionCount = i;
        this.thread = mediaPickerThread;
        this.multiSelectAllowed = z;
        this.videoAllowed = z2;
        this.photoAllowed = z3;
    }

    @Override
    public boolean isPhotoAllowed() {
        return this.photoAllowed;
    }

    @Override
    public MediaPickerThread getThread() {
        return this.thread;
    }

    @Override
    public boolean isVideoAllowed() {
        return this.videoAllowed;
    }

    @Override
    public int getMaxSelectionCount() {
        return this.maxSelectionCount;
    }

    @Override
    public boolean isMultiSelectAllowed() {
        return this.multiSelectAllowed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreationThreadMediaPickerConfig)) {
            return false;
        }
        CreationThreadMediaPickerConfig creationThreadMediaPickerConfig = (CreationThreadMediaPickerConfig) obj;
        // The thread is compared with == rather than equals, so two configs holding distinct but
        // equivalent thread objects compare unequal.
        return this.maxSelectionCount == creationThreadMediaPickerConfig.maxSelectionCount && this.thread == creationThreadMediaPickerConfig.thread && this.multiSelectAllowed == creationThreadMediaPickerConfig.multiSelectAllowed && this.videoAllowed == creationThreadMediaPickerConfig.videoAllowed && this.photoAllowed == creationThreadMediaPickerConfig.photoAllowed;
    }

    @Override
    public int hashCode() {
        // The hash is seeded with maxSelectionCount times 31; a count of 4 gives 124. The thread
        // and then each flag are folded in turn through the CoroutineUtils and TimeUtils helpers.
        int combineHash = CoroutineUtils.combineHash(this.thread, this.maxSelectionCount * 31);
        return CoroutineUtils.addHash(this.photoAllowed, TimeUtils.combineHash(this.videoAllowed, TimeUtils.combineHash(this.multiSelectAllowed, combineHash)));
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcelNotNull(parcel);
        parcel.writeInt(this.maxSelectionCount);
        ConfigUtils.writeThread(parcel, this.thread);
        // Booleans are written as ints, 1 for true and 0 for false, after the thread that
        // ConfigUtils.writeThread wrote.
        parcel.writeInt(this.multiSelectAllowed ? 1 : 0);
        parcel.writeInt(this.videoAllowed ? 1 : 0);
        parcel.writeInt(this.photoAllowed ? 1 : 0);
    }
}
