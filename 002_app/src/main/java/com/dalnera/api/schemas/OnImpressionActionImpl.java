/*
 * Immutable value model of an impression action. The constructor fixes all five fields under the
 * type name XDTOnImpressionAction, getters return them directly, and field lookup and map export
 * go through ModelHelpers. equals and hashCode cover the same five fields, so two instances with
 * matching content compare equal and hash alike. writeToParcel writes the fields in a fixed order,
 * and whatever reads the parcel through CREATOR must consume them in that same order.
 */
package com.dalnera.api.schemas;

import shared.TimeUtils;
import shared.ErrorReporter;
import shared.ImpressionTarget;
import shared.ModelImpl;
import shared.ModelHelpers;
import shared.Preconditions;
import shared.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class OnImpressionActionImpl extends ModelImpl implements OnImpressionAction, Parcelable {
    /**
     * Built with the constructor and index 8, while the sibling models in this package use
     * forIndex with indices 9 through 15.
     */
    public static final Parcelable.Creator CREATOR = new CreatorFactory(8);
    public final ImpressionTarget target;
    public final Double viewabilityThreshold;
    public final Double durationSeconds;
    public final String eventName;
    public final String eventPayload;

    /**
     * Any argument may be null, because the constructor only assigns and checks nothing.
     */
    public OnImpressionActionImpl(ImpressionTarget impressionTarget, Double d, Double d2, String str, String str2) {
        super("XDTOnImpressionAction");
        this.target = impressionTarget;
        this.viewabilityThreshold = d;
        this.durationSeconds = d2;
        this.eventName = str;
        this.eventPayload = str2;
    }

    @Override
    public final ImpressionTarget getTarget() {
        return this.target;
    }

    @Override
    public final Double getViewabilityThreshold() {
        return this.viewabilityThreshold;
    }

    @Override
    public final Object getFieldValue(int i) {
        return ModelHelpers.lookupField(this, i);
    }

    @Override
    public final Double getDurationSeconds() {
        return this.durationSeconds;
    }

    @Override
    public final String getEventName() {
        return this.eventName;
    }

    @Override
    public final String getEventPayload() {
        return this.eventPayload;
    }

    @Override
    public final Map toFieldMap() {
        return ModelHelpers.buildFieldMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OnImpressionActionImpl) {
                OnImpressionActionImpl onImpressionActionImpl = (OnImpressionActionImpl) obj;
                // target is compared by reference with ==, while the other four fields go through
                // Preconditions.areEqual.
                if (this.target == onImpressionActionImpl.target && Preconditions.areEqual(this.viewabilityThreshold, onImpressionActionImpl.viewabilityThreshold) && Preconditions.areEqual(this.durationSeconds, onImpressionActionImpl.durationSeconds) && Preconditions.areEqual(this.eventName, onImpressionActionImpl.eventName) && Preconditions.areEqual(this.eventPayload, onImpressionActionImpl.eventPayload)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five fields with multiplier 31, in the same order that equals compares them.
        // For example, if target's part is 1 and every other part is 0, the result is 31^4 =
        // 923521.
        return (((((((TimeUtils.hashCodeOf(this.target) * 31) + TimeUtils.hashCodeOf(this.viewabilityThreshold)) * 31) + TimeUtils.hashCodeOf(this.durationSeconds)) * 31) + TimeUtils.stringHashCode(this.eventName)) * 31) + TimeUtils.trailingStringHashCode(this.eventPayload);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The caller's flags i are not forwarded; 0 is passed to the check instead.
        Preconditions.checkParcelAndFlags(parcel, 0);
        // The field order is target, threshold, duration, name, payload, and this order is the
        // parcel layout a reader must follow.
        ErrorReporter.writeNullableEnum(parcel, this.target);
        ErrorReporter.writeNullableDouble(parcel, this.viewabilityThreshold);
        ErrorReporter.writeNullableDouble(parcel, this.durationSeconds);
        parcel.writeString(this.eventName);
        parcel.writeString(this.eventPayload);
    }
}
