/*
 * Interface for a Parcelable model giving a trigger type, a trigger list and nested additional
 * specs.
 */
package com.dalnera.api.schemas;

import X.Model;
import X.TriggerType;

import android.os.Parcelable;

import java.util.List;

public interface IGPostTriggerExperienceData extends Parcelable, Model {
    IGPostTriggerExperienceDataAdditionalSpecs getAdditionalSpecs();

    TriggerType getTriggerType();

    List getTriggers();
}
