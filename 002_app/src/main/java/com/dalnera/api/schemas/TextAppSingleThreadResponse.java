/*
 * Wraps a single thread result as a response model with one public field, thread. That field is
 * reached through getThread, a Parcel, a keyed field map and integer-keyed lookup. equals compares
 * only thread and hashCode takes the thread's own hash, so two responses are equal exactly when
 * their threads are. Because the field is public and not final, it can be set after construction.
 */
package com.dalnera.api.schemas;

import X.TimeUtils;
import X.ErrorResultFactory;
import X.FieldKey;
import X.FieldMapUtils;
import X.ListHelper2;
import X.ResponseModelBase;
import X.Preconditions;
import X.SchemaParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TextAppSingleThreadResponse extends ResponseModelBase implements Parcelable, TextAppSingleThreadResponseIntf {
    public static final Parcelable.Creator CREATOR = new SchemaParcelableCreator(57);
    public ThreadIntf thread;

    public TextAppSingleThreadResponse(String str) {
        super(str);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        // The thread is the only value in the parcel and is written with the caller's flags, so
        // the CREATOR reads back just this one parcelable.
        parcel.writeParcelable(this.thread, i);
    }

    @Override
    public final int hashCode() {
        // Calls thread.hashCode directly, so thread must be non-null before this object is hashed,
        // for example before it goes into a HashSet or becomes a map key.
        return this.thread.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TextAppSingleThreadResponse) {
            return Preconditions.areEqual(this.thread, ((TextAppSingleThreadResponse) obj).thread);
        }
        return false;
    }

    @Override
    public final ThreadIntf getThread() {
        return this.thread;
    }

    @Override
    public final Map toKeyedFieldMap(FieldKey fieldKey) {
        LinkedHashMap map = ErrorResultFactory.newFieldMap(fieldKey);
        FieldMapUtils.putModel(this.thread, fieldKey, "thread", map);
        // The thread entry is added under the name thread, and then toResultMap produces the
        // returned map from it.
        return ListHelper2.toResultMap(map);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Only one key is recognised and it answers through getThread. Every other key ends in the
        // exception from unknownField.
        if (i == -874443254) {
            return getThread();
        }
        throw TimeUtils.unknownField(i);
    }
}
