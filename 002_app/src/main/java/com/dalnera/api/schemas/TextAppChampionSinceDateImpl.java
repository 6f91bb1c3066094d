/*
 * Holds an optional label and an optional integer time value. Key lookup and the field map read
 * through the getters rather than the fields. The map uses the keys label and unixtime, and
 * writeToParcel writes the label followed by the time.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.ErrorReporter;
import X.GraphQLBooleanReader;
import X.MapWriter;
import X.PlainModelBase;
import X.Preconditions;
import X.SchemaParcelCreator;
import X.StringConstants;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TextAppChampionSinceDateImpl extends PlainModelBase implements Parcelable, TextAppChampionSinceDate {
    public static final Parcelable.Creator CREATOR = new SchemaParcelCreator(99);
    public final String label;
    public final Integer unixTime;

    public TextAppChampionSinceDateImpl(String str, Integer num) {
        super(StringConstants.lookup(464));
        this.label = str;
        this.unixTime = num;
    }

    @Override
    public final Object getFieldValue(int i) {
        // Only two integer keys are known; any other key throws the helper's exception.
        if (i == -288020395) {
            return getUnixTime();
        }
        if (i == 102727412) {
            return getLabel();
        }
        throw TimeUtils.unknownFieldException(i);
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final Integer getUnixTime() {
        return this.unixTime;
    }

    @Override
    public final Map toFieldMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // label is added only when non-null. unixtime is then put and the map is wrapped in a
        // single helper call, so it is always the last key.
        MapWriter.putIfNotNull("label", getLabel(), map);
        return GraphQLBooleanReader.putAndWrap("unixtime", getUnixTime(), map);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextAppChampionSinceDateImpl) {
                TextAppChampionSinceDateImpl textAppChampionSinceDateImpl = (TextAppChampionSinceDateImpl) obj;
                if (!Preconditions.areEqual(this.label, textAppChampionSinceDateImpl.label) || !Preconditions.areEqual(this.unixTime, textAppChampionSinceDateImpl.unixTime)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Label hash times 31 plus the time value's hash, each from a helper given the
        // possibly-null field.
        return (TimeUtils.stringHashCode(this.label) * 31) + CoroutineUtils.nullSafeHashCode(this.unixTime);
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        parcel.writeString(this.label);
        // The helper is given the parcel and the nullable time, and the int it returns is then
        // written as the final item.
        parcel.writeInt(ErrorReporter.writeIntPresence(parcel, this.unixTime));
    }
}
