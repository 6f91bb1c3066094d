/*
 * Parcelable model with a single Integer count that implements the connection type
 * TextAppMagicRecsImpl holds. Indexed lookup answers one field index, toMap builds an ordered map
 * with a single count entry, and equality, hashing and parceling all use only count.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.ErrorReporter;
import X.ModelImpl;
import X.Preconditions;
import X.ModelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TextAppMagicRecsRecommendationConnectionImpl extends ModelImpl implements Parcelable, TextAppMagicRecsRecommendationConnection {
    public static final Parcelable.Creator CREATOR = new ModelCreator(21);
    /**
     * Public and non-final; the constructor sets only the type name, so count stays null until
     * something assigns it.
     */
    public Integer count;

    @Override
    public final Integer getCount() {
        return count;
    }

    @Override
    public final Object getField(int fieldIndex) {
        // Only index 94851343 is answered, with the count; any other index throws whatever
        // TimeUtils.A0b builds from that index.
        if (fieldIndex != 94851343) {
            throw TimeUtils.A0b(fieldIndex);
        }
        return getCount();
    }

    @Override
    public final Map toMap() {
        // A LinkedHashMap keeps insertion order, so the exported map lists its entries in the
        // order they are added.
        LinkedHashMap map = CoroutineUtils.A0z();
        return GraphQLBooleanReader.A0o("count", count, map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TextAppMagicRecsRecommendationConnectionImpl) {
                TextAppMagicRecsRecommendationConnectionImpl impl = (TextAppMagicRecsRecommendationConnectionImpl) other;
                if (Preconditions.areEqual(count, impl.count)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer value = count;
        // A null count hashes to 0 instead of throwing on value.hashCode().
        if (value == null) {
            return 0;
        }
        return value.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.A0X(parcel);
        // The int written comes from ErrorReporter.A03, given the parcel and the count, which may
        // be null.
        parcel.writeInt(ErrorReporter.A03(parcel, count));
    }

    public TextAppMagicRecsRecommendationConnectionImpl(String typeName) {
        super(typeName);
    }
}
