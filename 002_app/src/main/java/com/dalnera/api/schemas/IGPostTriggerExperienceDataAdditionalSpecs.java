/*
 * Interface exposing max impressions, ranking score, a filter list and a frequency cap as
 * object-typed values.
 */
package com.dalnera.api.schemas;

import X.Model;

import android.os.Parcelable;

import java.util.List;

public interface IGPostTriggerExperienceDataAdditionalSpecs extends Parcelable, Model {
    Integer getMaxImpressions();

    Double getRankingScore();

    List getFilters();

    Integer getFrequencyCap();
}
