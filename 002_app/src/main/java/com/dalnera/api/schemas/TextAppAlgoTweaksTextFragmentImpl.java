/*
 * Holds one nullable enabled flag and exposes it through integer-key lookup, as a one-entry field
 * map, and in a parcel.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.ErrorReporter;
import X.GraphQLBooleanReader;
import X.PlainModelBase;
import X.Preconditions;
import X.SchemaParcelCreator;
import X.StringTable;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TextAppAlgoTweaksTextFragmentImpl extends PlainModelBase implements Parcelable, TextAppAlgoTweaksTextFragment {
    public static final Parcelable.Creator CREATOR = new SchemaParcelCreator(95);
    /**
     * The field is public and non-final, and the constructor only passes its string to the base
     * class, so it stays null until something assigns it.
     */
    public Boolean enabled;

    public TextAppAlgoTweaksTextFragmentImpl(String str) {
        super(str);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Only one integer key is known; every other key throws the exception built by the helper.
        if (i == 171926325) {
            return this.enabled;
        }
        throw TimeUtils.unknownFieldException(i);
    }

    @Override
    public final Boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final Map toFieldMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // The key comes from the shared string table. The helper puts the value into the fresh
        // ordered map and returns the wrapped result.
        return GraphQLBooleanReader.putAndWrap(StringTable.get(496), this.enabled, map);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TextAppAlgoTweaksTextFragmentImpl) && Preconditions.areEqual(this.enabled, ((TextAppAlgoTweaksTextFragmentImpl) obj).enabled);
        }
        return true;
    }

    public final int hashCode() {
        Boolean bool = this.enabled;
        // A null flag hashes to 0; otherwise Boolean's own hash is used, which is 1231 for true
        // and 1237 for false.
        if (bool == null) {
            return 0;
        }
        return bool.hashCode();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        parcel.writeInt(ErrorReporter.writeBooleanPresence(parcel, this.enabled) ? 1 : 0);
    }
}
