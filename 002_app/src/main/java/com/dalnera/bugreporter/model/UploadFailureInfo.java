/*
 * Records why a bug report upload failed, as a Parcelable value annotated for
 * kotlinx.serialization and compared by value. equals and hashCode cover the same eight fields,
 * writeToParcel flattens them in a fixed order, and getSummary turns them into newline-separated
 * text.
 */
package com.dalnera.bugreporter.model;

import X.CoroutineUtils;
import X.DescriptorFactoryKt;
import X.ErrorReporter;
import X.LazyValue;
import X.ListUtils;
import X.ByteUtils;
import X.ParcelCreator;
import X.Preconditions;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.AbstractCollection;
import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class UploadFailureInfo implements Parcelable {
    public static final UploadFailureInfo$Companion Companion = new UploadFailureInfo$Companion(0);
    public static final Parcelable.Creator CREATOR = new ParcelCreator(47);
    public static final LazyValue[] serializers;
    public List errors;
    public Integer httpStatus;
    public Integer maxRetryAttempts;
    public String message;
    public boolean prohibited;
    public Integer retryAttempts;
    public boolean retryable;
    public long timestamp;

    /**
     * message and errors are checked before assignment. The three Integer values may be null, and
     * equals, hashCode, writeToParcel and getSummary each handle that case.
     */
    public UploadFailureInfo(Integer num, Integer num2, Integer num3, String str, List list, long j, boolean z, boolean z2) {
        Preconditions.checkNotNull(str);
        Preconditions.checkListNotNull(list);
        this.message = str;
        this.retryable = z;
        this.prohibited = z2;
        this.httpStatus = num;
        this.timestamp = j;
        this.errors = list;
        this.retryAttempts = num2;
        this.maxRetryAttempts = num3;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once. Otherwise obj must be an UploadFailureInfo whose
        // eight fields all match, with message, errors and the Integers compared through
        // Preconditions.areEqual.
        if (this != obj) {
            if (obj instanceof UploadFailureInfo) {
                UploadFailureInfo uploadFailureInfo = (UploadFailureInfo) obj;
                if (Preconditions.areEqual(this.message, uploadFailureInfo.message) && this.retryable == uploadFailureInfo.retryable && this.prohibited == uploadFailureInfo.prohibited && Preconditions.areEqual(this.httpStatus, uploadFailureInfo.httpStatus) && this.timestamp == uploadFailureInfo.timestamp && Preconditions.areEqual(this.errors, uploadFailureInfo.errors) && Preconditions.areEqual(this.retryAttempts, uploadFailureInfo.retryAttempts) && Preconditions.areEqual(this.maxRetryAttempts, uploadFailureInfo.maxRetryAttempts)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds message, retryable, prohibited, httpStatus, timestamp, errors, retryAttempts and
        // maxRetryAttempts with multiply-by-31 steps. It uses exactly the fields equals compares,
        // so equal objects hash alike.
        return CoroutineUtils.nullableHash(this.maxRetryAttempts) + ((CoroutineUtils.hashList(this.errors, TimeUtils.hashLong(this.timestamp, (TimeUtils.nullableHash(this.httpStatus) + TimeUtils.hashBool(this.prohibited, TimeUtils.hashBool(this.retryable, CoroutineUtils.hashOf(this.message)))) * 31)) + TimeUtils.nullableHash(this.retryAttempts)) * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Write order is message, retryable, prohibited, httpStatus, timestamp, errors,
        // retryAttempts, maxRetryAttempts, and the reading side must match it.
        Preconditions.checkParameter(parcel, 0);
        parcel.writeString(this.message);
        parcel.writeInt(this.retryable ? 1 : 0);
        parcel.writeInt(this.prohibited ? 1 : 0);
        ErrorReporter.writeNullableInt(parcel, this.httpStatus);
        parcel.writeLong(this.timestamp);
        parcel.writeStringList(this.errors);
        ErrorReporter.writeNullableInt(parcel, this.retryAttempts);
        Integer num = this.maxRetryAttempts;
        if (num != null) {
            ErrorReporter.writeIntWithFlag(parcel, num, 1);
            return;
        }
        parcel.writeInt(0);
    }

    /**
     * Builds one line per item: the message, a prohibited notice, a retry line only when both
     * counts are set, each error, and the HTTP status unless it is 200. The lines are joined with
     * newlines.
     */
    public final String getSummary() {
        AbstractCollection newCollection = CoroutineUtils.newCollection();
        newCollection.add(this.message);
        if (this.prohibited) {
            newCollection.add("This bug report was prohibited.");
        }
        Integer num = this.retryAttempts;
        if (num != null) {
            Integer num2 = this.maxRetryAttempts;
            if (num2 != null) {
                // Example: retryAttempts 2 and maxRetryAttempts 5 give the line Retry attempts:
                // 2/5.
                newCollection.add(TimeUtils.combine(num2, "/", CoroutineUtils.withPrefix(num, "Retry attempts: ")));
            }
        }
        List list = this.errors;
        if (!list.isEmpty()) {
            newCollection.addAll(list);
        }
        Number number = this.httpStatus;
        if (number != null) {
            int intValue = number.intValue();
            // Example: message Timeout, status 503, no errors, not prohibited and no counts give
            // Timeout, then HTTP status: 503 on the next line.
            if (intValue != 200) {
                ByteUtils.addWithPrefix("HTTP status: ", newCollection, intValue);
            }
        }
        return ListUtils.join("\n", newCollection);
    }

    public UploadFailureInfo() {
    }

    static {
        // Eight slots with only index 5 filled; in writeToParcel's order that position is errors,
        // the one list field.
        LazyValue[] lazyValueArr = {null, null, null, null, null, DescriptorFactoryKt.lazyValueSerializer(101), null, null};
        serializers = lazyValueArr;
    }
}
