/*
 * Carries four object-typed settings for a post-trigger experience: max impressions, a ranking
 * score, a string list of filters and a frequency cap. Key lookup and map conversion are handed to
 * ReflectiveFieldAccess. equals, hashCode and writeToParcel are written out by hand over the same
 * four fields, in the same order.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ErrorReporter;
import X.TypedModel;
import X.Preconditions;
import X.ReflectiveFieldAccess;
import X.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

public final class IGPostTriggerExperienceDataAdditionalSpecsImpl extends TypedModel implements Parcelable, IGPostTriggerExperienceDataAdditionalSpecs {
    public static final Parcelable.Creator CREATOR = CreatorFactory.create(65);
    public Double rankingScore;
    public Integer maxImpressions;
    public Integer frequencyCap;
    public List filters;

    @Override
    public final Integer getMaxImpressions() {
        return this.maxImpressions;
    }

    @Override
    public final Double getRankingScore() {
        return this.rankingScore;
    }

    @Override
    public final List getFilters() {
        return this.filters;
    }

    @Override
    public final Object getFieldByKey(int fieldName) {
        // Unlike the classes here with explicit key checks, lookup of every key is left wholly to
        // ReflectiveFieldAccess.getByKey.
        return ReflectiveFieldAccess.getByKey(this, fieldName);
    }

    @Override
    public final Integer getFrequencyCap() {
        return this.frequencyCap;
    }

    @Override
    public final Map toMap() {
        return ReflectiveFieldAccess.toMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IGPostTriggerExperienceDataAdditionalSpecsImpl)) {
            return false;
        } else {
            IGPostTriggerExperienceDataAdditionalSpecsImpl posttriggerexperiencedataadditionalspecsimpl = (IGPostTriggerExperienceDataAdditionalSpecsImpl) other;
            // All four fields must match through areEqual. The type name held by TypedModel takes
            // no part in the comparison.
            if (!Preconditions.areEqual(this.maxImpressions, posttriggerexperiencedataadditionalspecsimpl.maxImpressions) || !Preconditions.areEqual(this.rankingScore, posttriggerexperiencedataadditionalspecsimpl.rankingScore) || !Preconditions.areEqual(this.filters, posttriggerexperiencedataadditionalspecsimpl.filters) || !Preconditions.areEqual(this.frequencyCap, posttriggerexperiencedataadditionalspecsimpl.frequencyCap)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The four hashes are folded with multiplier 31. For component hashes 1, 2, 3 and 4, this
        // gives ((1*31+2)*31+3)*31+4 = 31810.
        return (((((TimeUtils.nullableHash(this.maxImpressions) * 31) + TimeUtils.nullableHash(this.rankingScore)) * 31) + TimeUtils.nullableHash(this.filters)) * 31) + CoroutineUtils.hashOrZero(this.frequencyCap);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        // Parcel reads follow write order, so the layout is maxImpressions, rankingScore, filters,
        // then the cap.
        Preconditions.beginParcel(parcel, 0);
        ErrorReporter.writeNullableInt(parcel, this.maxImpressions);
        ErrorReporter.writeNullableDouble(parcel, this.rankingScore);
        parcel.writeStringList(this.filters);
        // A null cap is written as a single int 0. A present cap goes through writeIntWithFlag
        // with flag 1 instead.
        if (this.frequencyCap == null) {
            parcel.writeInt(0);
        } else {
            ErrorReporter.writeIntWithFlag(parcel, this.frequencyCap, 1);
        }
    }

    public IGPostTriggerExperienceDataAdditionalSpecsImpl(String typeName) {
        super(typeName);
    }
}
