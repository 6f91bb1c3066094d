/*
 * Parcelable value model holding a rank, a category, a nested recommendation connection and a
 * title, all set once in the constructor into final fields. Callers read it through the
 * TextAppMagicRecs getters. Indexed field lookup and map export go to MagicRecsFieldHelper.
 * Equality, hashing and parceling are written out here over the same four fields.
 */
package com.dalnera.api.schemas;

import X.ErrorReporter;
import X.ItemTypeEnum;
import X.MagicRecsFieldHelper;
import X.ModelImpl;
import X.Preconditions;
import X.StringConstants;
import X.TimeUtils;
import X.ModelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class TextAppMagicRecsImpl extends ModelImpl implements TextAppMagicRecs, Parcelable {
    public static final Parcelable.Creator CREATOR = new ModelCreator(20);
    public final Integer rank;
    public final ItemTypeEnum category;
    public final TextAppMagicRecsRecommendationConnection connection;
    public final String title;

    public TextAppMagicRecsImpl(ItemTypeEnum category, TextAppMagicRecsRecommendationConnection connection, Integer rank, String title) {
        // The type name passed to ModelImpl is looked up in StringConstants by index, not written
        // inline.
        super(StringConstants.A00(471));
        this.rank = rank;
        this.category = category;
        this.connection = connection;
        this.title = title;
    }

    @Override
    public final Object getField(int fieldIndex) {
        return MagicRecsFieldHelper.A01(this, fieldIndex);
    }

    @Override
    public final Integer getRecommendationCount() {
        // getRecommendationCount returns the rank field, not anything from the connection; the
        // connection's own count comes from getRecommendationConnection().getCount().
        return rank;
    }

    @Override
    public final ItemTypeEnum getKind() {
        return category;
    }

    @Override
    public final TextAppMagicRecsRecommendationConnection getRecommendationConnection() {
        return connection;
    }

    @Override
    public final String getSource() {
        // getSource returns the title field.
        return title;
    }

    @Override
    public final Map toMap() {
        return MagicRecsFieldHelper.A02(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TextAppMagicRecsImpl) {
                TextAppMagicRecsImpl impl = (TextAppMagicRecsImpl) other;
                // rank, connection and title go through Preconditions.areEqual, while category is
                // compared by reference with ==.
                if (Preconditions.areEqual(rank, impl.rank) && category == impl.category && Preconditions.areEqual(connection, impl.connection)
                        && Preconditions.areEqual(title, impl.title)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds rank, category, connection and title with the multiplier 31, in that
        // order, over the same fields equals compares; a field added to one must be added to the
        // other.
        return ((TimeUtils.A0K(rank) * 31 + TimeUtils.A0K(category)) * 31 + TimeUtils.A0K(connection)) * 31 + TimeUtils.A0N(title);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Parcel writes are positional, so the order of the writes below is the layout that any
        // reader of this parcel must follow.
        Preconditions.A0b(parcel, 0);
        ErrorReporter.A0s(parcel, rank);
        ErrorReporter.A0r(parcel, category);
        // The nested connection is written as a Parcelable with the caller's flags, so its own
        // writeToParcel decides its part of the layout.
        parcel.writeParcelable(connection, flags);
        parcel.writeString(title);
    }
}
