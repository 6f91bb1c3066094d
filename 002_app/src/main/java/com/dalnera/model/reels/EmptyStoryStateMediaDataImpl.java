/*
 * Holds one mutable public list of cards and exposes it through the getter, a keyed lookup, a
 * field map, equals, hashCode and a parcel write. The list is stored as assigned, without copying,
 * and may be null. hashCode maps null to 0, and writeToParcel writes a single int 0 for it.
 */
package com.dalnera.model.reels;

import X.ConfigUtils;
import X.ErrorReporter;
import X.ErrorResultFactory;
import X.FieldKey;
import X.FieldMapWriter;
import X.ListHelper2;
import X.ModelBase;
import X.ModelCreator;
import X.Preconditions;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EmptyStoryStateMediaDataImpl extends ModelBase implements Parcelable, EmptyStoryStateMediaData {
    public static final Parcelable.Creator CREATOR = new ModelCreator(86);
    public List A00;

    public EmptyStoryStateMediaDataImpl(String str) {
        super(str);
    }

    @Override
    public final List getCards() {
        return this.A00;
    }

    @Override
    public final Object getFieldValue(int i) {
        if (i != 455263097) {
            throw TimeUtils.unknownFieldError(i);
        }
        return getCards();
    }

    @Override
    public final Map getFieldMap(FieldKey fieldKey) {
        LinkedHashMap map = ErrorResultFactory.newFieldMap(fieldKey);
        FieldMapWriter.putListField(fieldKey, "empty_story_state_cards", this.A00, map);
        return ListHelper2.unmodifiableMap(map);
    }

    @Override
    public final int hashCode() {
        List list = this.A00;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof EmptyStoryStateMediaDataImpl)) {
            return false;
        }
        EmptyStoryStateMediaDataImpl emptyStoryStateMediaDataImpl = (EmptyStoryStateMediaDataImpl) obj;
        return Preconditions.areEqual(this.A00, emptyStoryStateMediaDataImpl.A00);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.writeFlags(parcel, 0);
        List list = this.A00;
        if (list == null) {
            parcel.writeInt(0);
        } else {
            Iterator it = ErrorReporter.listIterator(parcel, list);
            while (it.hasNext()) {
                ConfigUtils.writeParcelItem(parcel, it, i);
            }
        }
    }
}
