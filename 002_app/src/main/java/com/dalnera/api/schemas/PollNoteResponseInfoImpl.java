/*
 * Holds a poll's option list and responder-id list in two mutable fields. Both lists are returned
 * through getters and integer-key lookup and written to a Parcel. Filtered-map output is handed to
 * ListModelHelpers with this instance, and equality and hashing cover both lists.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ConfigUtils;
import X.ErrorReporter;
import X.FieldKey;
import X.ModelBase;
import X.Preconditions;
import X.ListModelHelpers;
import X.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PollNoteResponseInfoImpl extends ModelBase implements Parcelable, PollNoteResponseInfo {
    public List options;
    public List responderIds;
    public static final Parcelable.Creator CREATOR = CreatorFactory.create(29);

    public PollNoteResponseInfoImpl(String str) {
        super(str);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getByKey(int i) {
        // Only these two keys are known; any other key throws instead of returning null.
        if (i == -1774611168) {
            return this.responderIds;
        }
        if (i == -1249474914) {
            return this.options;
        }
        throw TimeUtils.unknownFieldException(i);
    }

    @Override
    public final List getOptions() {
        return this.options;
    }

    @Override
    public final List getResponderIds() {
        return this.responderIds;
    }

    @Override
    public final Map toFilteredMap(FieldKey fieldKey) {
        return ListModelHelpers.getFilteredFields(fieldKey, this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PollNoteResponseInfoImpl) {
            PollNoteResponseInfoImpl pollNoteResponseInfoImpl = (PollNoteResponseInfoImpl) obj;
            if (!Preconditions.areEqual(this.options, pollNoteResponseInfoImpl.options) || !Preconditions.areEqual(this.responderIds, pollNoteResponseInfoImpl.responderIds)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Two-field hash: the options hash times 31 plus the responderIds hash; for parts hashing
        // to 4 and 5 the result is 4*31+5 = 129.
        return TimeUtils.hashOf(this.options) * 31 + CoroutineUtils.hashCodeOrZero(this.responderIds);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParameter(parcel, 0);
        List list = this.options;
        // The two lists encode null differently. A null options list writes a bare int 0, while
        // responderIds goes through Parcel.writeStringList, which marks a null list with -1.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator = ErrorReporter.writeSizeAndIterate(parcel, list);
            while (iterator.hasNext()) {
                // ConfigUtils writes each option, using the caller's flags.
                ConfigUtils.writeNextItem(parcel, iterator, i);
            }
        }
        // responderIds is a raw List, so any element that is not a String fails with
        // ClassCastException inside writeStringList.
        parcel.writeStringList(this.responderIds);
    }
}
