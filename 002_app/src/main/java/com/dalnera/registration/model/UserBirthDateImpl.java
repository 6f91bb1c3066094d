/*
 * Immutable day, month and year triple stored as a tree model of type "XDTUserBirthDate". The
 * values can be read by numeric field key, copied into a name-keyed map, compared by value and
 * written to a Parcel. The three ints are set once in the constructor and every accessor reads
 * them, so equals, hashCode, getFieldValue, toFieldMap and writeToParcel must all change together
 * when a field is added.
 */
package com.dalnera.registration.model;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ListHelper2;
import X.GraphQLMediaFetcher;
import X.BaseTreeModel;
import X.Preconditions;
import X.ModelParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.TreeWithGraphQL;

import java.util.AbstractMap;
import java.util.Map;

public final class UserBirthDateImpl extends BaseTreeModel implements GraphQLMediaFetcher, Parcelable {
    public static final Parcelable.Creator CREATOR = new ModelParcelableCreator(82);
    public final int birthDay;
    public final int birthMonth;
    public final int birthYear;

    public UserBirthDateImpl(int birthDay, int birthMonth, int birthYear) {
        super("XDTUserBirthDate");
        this.birthDay = birthDay;
        this.birthMonth = birthMonth;
        this.birthYear = birthYear;
    }

    @Override
    public final GraphQLData toGraphQLData(int i, String str) {
        return (GraphQLData) getTreeBuilder().treeFromUpdater(TreeWithGraphQL.class);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Maps one of three fixed numeric keys to a field and boxes it; any other key throws the
        // exception built by TimeUtils.unknownFieldException instead of returning null.
        int value;
        if (i == -1209225188) {
            value = this.birthDay;
        } else if (i == 1169353661) {
            value = this.birthYear;
        } else if (i == 1879453440) {
            value = this.birthMonth;
        } else {
            throw TimeUtils.unknownFieldException(i);
        }
        return Integer.valueOf(value);
    }

    @Override
    public final Map toFieldMap() {
        // Snake_case names key the same three values, and the map is passed through
        // ListHelper2.toImmutableMap before it is returned.
        AbstractMap map = CoroutineUtils.newMap();
        map.put("birth_day", Integer.valueOf(this.birthDay));
        map.put("birth_month", Integer.valueOf(this.birthMonth));
        map.put("birth_year", Integer.valueOf(this.birthYear));
        return ListHelper2.toImmutableMap(map);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UserBirthDateImpl)) {
                return false;
            }
            UserBirthDateImpl userBirthDateImpl = (UserBirthDateImpl) obj;
            if (!(this.birthDay == userBirthDateImpl.birthDay && this.birthMonth == userBirthDateImpl.birthMonth && this.birthYear == userBirthDateImpl.birthYear)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Polynomial hash over day, month and year with multiplier 31, covering the same three
        // fields that equals compares; for example 5, 3, 1990 gives (5*31+3)*31+1990 = 158*31+1990
        // = 4898+1990 = 6888.
        return (((this.birthDay * 31) + this.birthMonth) * 31) + this.birthYear;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // The Parcel is checked through Preconditions first, then the three ints are written in
        // the fixed order day, month, year.
        Preconditions.checkParameter(parcel);
        parcel.writeInt(this.birthDay);
        parcel.writeInt(this.birthMonth);
        parcel.writeInt(this.birthYear);
    }
}
