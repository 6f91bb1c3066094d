/*
 * Implements a poll option with four public, mutable fields that back the getters, equals,
 * hashCode and the parcel output. Integer-key lookup and filtered-map building are handed to
 * ModelFieldHelpers together with this instance.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ErrorReporter;
import X.FieldKey;
import X.ModelBase;
import X.Preconditions;
import X.ModelFieldHelpers;
import X.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PollNoteOptionImpl extends ModelBase implements Parcelable, PollNoteOption {
    public String optionId;
    public String optionText;
    public Integer voteCount;
    /**
     * Raw-typed list; writeToParcel writes its entries one at a time through
     * ErrorReporter.writeNextParcelable.
     */
    public List voters;
    public static final Parcelable.Creator CREATOR = CreatorFactory.create(28);

    public PollNoteOptionImpl(String str) {
        super(str);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getByKey(int i) {
        return ModelFieldHelpers.getFieldByKey(this, i);
    }

    @Override
    public final String getOptionId() {
        return this.optionId;
    }

    @Override
    public final String getOptionText() {
        return this.optionText;
    }

    @Override
    public final Integer getVoteCount() {
        return this.voteCount;
    }

    @Override
    public final List getVoters() {
        return this.voters;
    }

    @Override
    public final Map toFilteredMap(FieldKey fieldKey) {
        return ModelFieldHelpers.toFilteredMap(fieldKey, this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PollNoteOptionImpl) {
            PollNoteOptionImpl pollNoteOptionImpl = (PollNoteOptionImpl) obj;
            if (!Preconditions.areEqual(this.optionId, pollNoteOptionImpl.optionId) || !Preconditions.areEqual(this.optionText, pollNoteOptionImpl.optionText) || !Preconditions.areEqual(this.voteCount, pollNoteOptionImpl.voteCount) || !Preconditions.areEqual(this.voters, pollNoteOptionImpl.voters)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds optionId, optionText, voteCount and voters in that order with multiplier 31; for
        // parts hashing to 1, 2, 3 and 4 this gives ((1*31+2)*31+3)*31+4 = 31810.
        return ((TimeUtils.hashOfString(this.optionId) * 31 + TimeUtils.hashOfString(this.optionText)) * 31 + TimeUtils.hashOf(this.voteCount)) * 31 + CoroutineUtils.hashCodeOrZero(this.voters);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParameter(parcel, 0);
        // Wire order is optionId, optionText, voteCount, then voters; the strings may be null
        // because Parcel.writeString accepts null.
        parcel.writeString(this.optionId);
        parcel.writeString(this.optionText);
        ErrorReporter.writeNullableInteger(parcel, this.voteCount);
        List list = this.voters;
        // A null voters list writes only the int 0 and returns early, so nothing follows it in the
        // parcel.
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        Iterator iterator = ErrorReporter.writeSizeAndIterate(parcel, list);
        while (iterator.hasNext()) {
            // The caller's flags argument i is passed on to each element's write.
            ErrorReporter.writeNextParcelable(parcel, iterator, i);
        }
    }
}
