/*
 * Holds a nullable list of text styles in a mutable Parcelable model, with field lookup, map
 * export, equality and hashing done inline on that one list. Parceling writes a lone zero for a
 * null list. Otherwise it passes the list to ErrorReporter.writeListSize and then writes the
 * elements one by one.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLHelpers;
import X.ErrorReporter;
import X.FieldChecker;
import X.BaseModel;
import X.Preconditions;
import X.ParcelableFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BaselReusableElementsImpl extends BaseModel implements Parcelable, BaselReusableElements {
    public static final Parcelable.Creator CREATOR = ParcelableFactory.createCreator(7);
    public List textStyles;

    public BaselReusableElementsImpl(String str) {
        super(str);
    }

    @Override
    public final Object getFieldValue(int i) {
        // The single recognized field id returns the list; any other id throws.
        if (i != -687893452) {
            throw TimeUtils.unknownFieldError(i);
        }
        return getTextStyles();
    }

    @Override
    public final List getTextStyles() {
        return this.textStyles;
    }

    @Override
    public final Map getFieldMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        return FieldChecker.putList("text_styles", this.textStyles, map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BaselReusableElementsImpl) || !Preconditions.areEqual(this.textStyles, ((BaselReusableElementsImpl) obj).textStyles)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List list = this.textStyles;
        // List.hashCode depends on every element and on their order, so lists holding equal
        // elements in the same order hash alike. A null list gives 0.
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcelVersion(parcel, 0);
        List list = this.textStyles;
        // A null list is written as a lone int 0 and nothing else.
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        Iterator iterator = ErrorReporter.writeListSize(parcel, list);
        // The loop never calls next itself, so GraphQLHelpers.writeNextElement must consume
        // exactly one element per pass or the loop would not end.
        while (iterator.hasNext()) {
            GraphQLHelpers.writeNextElement(parcel, iterator, i);
        }
    }
}
