/*
 * Wraps one list of fragments, reachable by getter, by a single field hash, and as a "fragments"
 * map entry. mergeFrom builds a new instance rather than changing this one. writeToParcel stores
 * the list as a presence flag, a count and its elements.
 */
package com.dalnera.api.schemas;

import X.FieldKey;
import X.FieldMapWriter;
import X.MapHelper;
import X.ModelBase;
import X.ParcelCreatorFactory;
import X.Preconditions;
import X.StringFormatter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TextAppTextFragmentsImpl extends ModelBase implements TextAppTextFragments, Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(12);
    public final List fragments;

    public TextAppTextFragmentsImpl(List list) {
        super("XDTTextAppTextFragments");
        this.fragments = list;
    }

    @Override
    public final Object getFieldByHash(int i) {
        if (i == 381249571) {
            return getFragments();
        }
        // Every hash except 381249571 throws IllegalArgumentException, with a message built by
        // StringFormatter.wrap around the requested hash.
        throw new IllegalArgumentException(StringFormatter.wrap("Requested missing field (hash: ", ")", i));
    }

    @Override
    public final List getFragments() {
        return this.fragments;
    }

    @Override
    public final Map toMap(FieldKey fieldKey) {
        Preconditions.checkParameterNotNull(fieldKey, 1);
        LinkedHashMap map = new LinkedHashMap<>();
        FieldMapWriter.putList(fieldKey, "fragments", this.fragments, map);
        return MapHelper.immutableMap(map);
    }

    @Override
    public final TextAppTextFragmentsImpl mergeFrom(TextAppTextFragments textAppTextFragments) {
        // The argument's list wins whenever it is non-null, even if empty, and only a null list
        // falls back to this one. The chosen list is shared by reference, not copied. A null
        // argument throws NullPointerException here.
        List fragments = textAppTextFragments.getFragments();
        if (fragments == null) {
            fragments = this.fragments;
        }
        return new TextAppTextFragmentsImpl(fragments);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TextAppTextFragmentsImpl) && Preconditions.areEqual(this.fragments, ((TextAppTextFragmentsImpl) obj).fragments);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List list = this.fragments;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParameterNotNull(parcel, 0);
        // null writes just 0; otherwise the output is 1, the size, then each element. An empty
        // list writes 1, 0. Elements are cast to Parcelable, so a non-Parcelable element throws
        // ClassCastException.
        List list = this.fragments;
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            parcel.writeParcelable((Parcelable) it.next(), i);
        }
    }
}
