/*
 * Holds a predicate's optional minimum count, maximum count and threshold in mutable fields and
 * exposes them through PredicateClientDictIntf. Map conversion and integer-key lookup are handed
 * to PredicateModelHelpers with this instance. equals, hashCode and the parcel all take minCount,
 * maxCount and threshold in that order.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ErrorReporter;
import X.GraphQLModel;
import X.Preconditions;
import X.PredicateModelHelpers;
import X.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class PredicateClientDict extends GraphQLModel implements Parcelable, PredicateClientDictIntf {
    public Integer minCount;
    public Integer maxCount;
    public Double threshold;
    public static final Parcelable.Creator CREATOR = new CreatorFactory(31);

    public PredicateClientDict(String str) {
        super(str);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getByKey(int i) {
        return PredicateModelHelpers.getByKeyFor(this, i);
    }

    @Override
    public final Integer getMinCount() {
        return this.minCount;
    }

    @Override
    public final Integer getMaxCount() {
        return this.maxCount;
    }

    @Override
    public final Double getThreshold() {
        return this.threshold;
    }

    @Override
    public final Map toFieldMap() {
        return PredicateModelHelpers.toFieldMapFor(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PredicateClientDict) {
            PredicateClientDict predicateClientDict = (PredicateClientDict) obj;
            if (!Preconditions.areEqual(this.minCount, predicateClientDict.minCount) || !Preconditions.areEqual(this.maxCount, predicateClientDict.maxCount) || !Preconditions.areEqual(this.threshold, predicateClientDict.threshold)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For parts hashing to 2, 5 and 7 this gives (2*31+5)*31+7 = 2084.
        return (TimeUtils.hashOf(this.minCount) * 31 + TimeUtils.hashOf(this.maxCount)) * 31 + CoroutineUtils.hashCodeOrZero(this.threshold);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParameter(parcel, 0);
        // Both counts go through the nullable-Integer helper before threshold, so threshold's
        // presence flag comes after them.
        ErrorReporter.writeNullableInteger(parcel, this.minCount);
        ErrorReporter.writeNullableInteger(parcel, this.maxCount);
        // threshold carries an explicit presence flag: null writes int 0 and stops, and any other
        // value writes int 1 followed by the raw double, so 0.75 becomes 1 then 0.75.
        Double d = this.threshold;
        if (d == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeDouble(d.doubleValue());
    }
}
