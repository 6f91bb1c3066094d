/*
 * Holds an optional isEligible Boolean and an optional Integer dwell-time threshold in
 * milliseconds. Both values are reachable by getter, by numeric key in getFieldValue, under
 * camelCase keys in toFieldMap, and through the parcel, where the Boolean comes first and the
 * Integer second. equals and hashCode cover exactly these two fields.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.ErrorReporter;
import X.BooleanMapHelpers;
import X.TypedModel;
import X.Preconditions;
import X.MidCardRulesCreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ConsiderationMidCardRulesDictImpl extends TypedModel implements Parcelable, ConsiderationMidCardRulesDict {
    public static final Parcelable.Creator CREATOR = MidCardRulesCreatorFactory.newCreator(0);
    public Boolean isEligible;
    public Integer triggerDwellTimeThresholdInMs;

    @Override
    public final Object getFieldValue(int i) {
        // Two keys are recognised: this one returns isEligible and 1886716335 returns the
        // threshold; any other key throws the fieldNotFoundException result.
        if (i != -692526815) {
            if (i != 1886716335) {
                throw TimeUtils.fieldNotFoundException(i);
            }
            return getTriggerDwellTimeThresholdInMs();
        }
        return getIsEligible();
    }

    @Override
    public final Integer getTriggerDwellTimeThresholdInMs() {
        return this.triggerDwellTimeThresholdInMs;
    }

    @Override
    public final Boolean getIsEligible() {
        return this.isEligible;
    }

    @Override
    public final Map toFieldMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // Map keys here are camelCase and are read through the getters, unlike the snake_case keys
        // the currency models write directly from their fields.
        BooleanMapHelpers.putBoolean("isEligible", getIsEligible(), map);
        return GraphQLBooleanReader.putValue("triggerDwellTimeThresholdInMs", getTriggerDwellTimeThresholdInMs(), map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConsiderationMidCardRulesDictImpl) {
                ConsiderationMidCardRulesDictImpl considerationMidCardRulesDictImpl = (ConsiderationMidCardRulesDictImpl) obj;
                if (Preconditions.areEqual(this.isEligible, considerationMidCardRulesDictImpl.isEligible) && Preconditions.areEqual(this.triggerDwellTimeThresholdInMs, considerationMidCardRulesDictImpl.triggerDwellTimeThresholdInMs)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is isEligible's hash times 31 plus the threshold's hash, in the same order that
        // equals compares them.
        return (TimeUtils.hashOrZero(this.isEligible) * 31) + CoroutineUtils.nullableHashCode(this.triggerDwellTimeThresholdInMs);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParameterNotNull(parcel, 0);
        ErrorReporter.writeNullableBoolean(parcel, this.isEligible);
        Integer num = this.triggerDwellTimeThresholdInMs;
        // A null threshold is written as a lone 0 int after the Boolean; a present one is written
        // by writePresentInt.
        if (num == null) {
            parcel.writeInt(0);
            return;
        }
        ErrorReporter.writePresentInt(parcel, num, 1);
    }

    public ConsiderationMidCardRulesDictImpl(String str) {
        super(str);
    }
}
