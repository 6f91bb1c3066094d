/*
 * Carries media-picker settings for a messaging thread: a MediaPickerThread, a selection limit,
 * multi-select and video flags, and a threadId string. The class declares no constructor and its
 * fields are public and non-final. Each field therefore starts at its default (null, 0 or false)
 * until a caller sets it. Photo selection is reported as not allowed no matter what the fields
 * hold. equals and hashCode both include threadId. writeToParcel writes the thread, then the
 * count, then the two flags as ints, then the threadId string.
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

public final class MessagingThreadMediaPickerConfig implements Parcelable, MediaPickerConfig {
    public static final Parcelable.Creator CREATOR = CreatorFactory.create(57);
    public MediaPickerThread thread;
    public int maxSelectionCount;
    public boolean multiSelectAllowed;
    public boolean videoAllowed;
    public String threadId;

    @Override
    public boolean isPhotoAllowed() {
        // This is a constant false with no backing field, so it cannot vary between instances.
        return false;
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
        if (!(obj instanceof MessagingThreadMediaPickerConfig)) {
            return false;
        }
        MessagingThreadMediaPickerConfig messagingThreadMediaPickerConfig = (MessagingThreadMediaPickerConfig) obj;
        // threadId is compared through Preconditions.areEqual, while thread is compared by
        // reference.
        return this.thread == messagingThreadMediaPickerConfig.thread && this.maxSelectionCount == messagingThreadMediaPickerConfig.maxSelectionCount && this.multiSelectAllowed == messagingThreadMediaPickerConfig.multiSelectAllowed && this.videoAllowed == messagingThreadMediaPickerConfig.videoAllowed && Preconditions.areEqual(this.threadId, messagingThreadMediaPickerConfig.threadId);
    }

    @Override
    public int hashCode() {
        // CoroutineUtils.hashOf(thread) is added to maxSelectionCount before multiplying by 31; a
        // thread hash of 10 and a count of 3 give 403. The multi-select and video flags are folded
        // in next, and the threadId hash is added last.
        return TimeUtils.combineHash(this.videoAllowed, TimeUtils.combineHash(this.multiSelectAllowed, (CoroutineUtils.hashOf(this.thread) + this.maxSelectionCount) * 31)) + TimeUtils.hashOf(this.threadId);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcelNotNull(parcel);
        // Here the thread is written before the count, the reverse of
        // CreationThreadMediaPickerConfig, so each class's reader must follow its own order.
        ConfigUtils.writeThread(parcel, this.thread);
        parcel.writeInt(this.maxSelectionCount);
        parcel.writeInt(this.multiSelectAllowed ? 1 : 0);
        parcel.writeInt(this.videoAllowed ? 1 : 0);
        parcel.writeString(this.threadId);
    }
}
