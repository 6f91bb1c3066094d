/*
 * Groups a trigger type, a list of trigger strings and a nested additional-specs object for a
 * post-trigger experience. The nested specs travel inside this object's Parcel through
 * writeParcelable, and their equals and hashCode feed into this class's own. Key lookup and map
 * conversion are handed to ReflectiveFieldAccessor.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.IntFieldAccessor;
import X.TypedModel;
import X.Preconditions;
import X.TriggerType;
import X.ReflectiveFieldAccessor;
import X.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

public final class IGPostTriggerExperienceDataImpl extends TypedModel implements Parcelable, IGPostTriggerExperienceData {
    public static final Parcelable.Creator CREATOR = CreatorFactory.create(66);
    public TriggerType triggerType;
    public IGPostTriggerExperienceDataAdditionalSpecs additionalSpecs;
    public List triggers;

    @Override
    public final IGPostTriggerExperienceDataAdditionalSpecs getAdditionalSpecs() {
        return this.additionalSpecs;
    }

    @Override
    public final TriggerType getTriggerType() {
        return this.triggerType;
    }

    @Override
    public final List getTriggers() {
        return this.triggers;
    }

    @Override
    public final Object getFieldByKey(int fieldName) {
        return ReflectiveFieldAccessor.getByKey(this, fieldName);
    }

    @Override
    public final Map toMap() {
        return ReflectiveFieldAccessor.toMap(this);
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
        if (!(other instanceof IGPostTriggerExperienceDataImpl)) {
            return false;
        } else {
            IGPostTriggerExperienceDataImpl posttriggerexperiencedataimpl = (IGPostTriggerExperienceDataImpl) other;
            // triggerType is matched by reference with != rather than through areEqual. The specs
            // and the triggers list go through areEqual.
            if (!Preconditions.areEqual(this.additionalSpecs, posttriggerexperiencedataimpl.additionalSpecs) || this.triggerType != posttriggerexperiencedataimpl.triggerType || !Preconditions.areEqual(this.triggers, posttriggerexperiencedataimpl.triggers)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // With component hashes 1, 2 and 3 for specs, type and triggers, this gives (1*31+2)*31+3
        // = 1026.
        return (((TimeUtils.nullableHash(this.additionalSpecs) * 31) + TimeUtils.nullableHash(this.triggerType)) * 31) + CoroutineUtils.hashOrZero(this.triggers);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        Preconditions.beginParcel(parcel, 0);
        // Parcel reads follow write order: the nested specs, then the trigger type, then the
        // trigger strings. The caller's flags are passed on to the nested write.
        parcel.writeParcelable(this.additionalSpecs, flag);
        IntFieldAccessor.writeTriggerType(parcel, this.triggerType);
        parcel.writeStringList(this.triggers);
    }

    public IGPostTriggerExperienceDataImpl(String typeName) {
        super(typeName);
    }
}
