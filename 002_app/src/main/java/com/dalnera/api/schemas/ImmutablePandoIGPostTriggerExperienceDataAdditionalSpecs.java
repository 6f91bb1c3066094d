/*
 * Holds extra settings for a post-trigger experience, nested under
 * ImmutablePandoIGPostTriggerExperienceData: two optional integers, an optional double and an
 * optional string list, each read by a fixed integer key from a native-backed model.
 * AdditionalSpecsFields handles lookup by key and builds the field map, which toTreeUpdater passes
 * on with this model.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.PandoCreator;
import X.GraphQLFloatReader;
import X.PandoModelBase;
import X.AdditionalSpecsFields;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoIGPostTriggerExperienceDataAdditionalSpecs
    extends PandoModelBase implements IGPostTriggerExperienceDataAdditionalSpecs {
  public static final PandoCreator CREATOR = GraphQLFloatReader.creatorFor(50);

  public ImmutablePandoIGPostTriggerExperienceDataAdditionalSpecs(HybridData hybridData) {
    super(hybridData);
  }

  /**
   * Like getFrequencyCap, this is read through the optional-integer reader and returned boxed.
   */
  @Override
  public final Integer getMaxImpressions() {
    return getOptionalIntValueByHashCode(-1126862706);
  }

  @Override
  public final Double getRankingScore() {
    return getOptionalDoubleValueByHashCode(-1462310362);
  }

  /**
   * A list of strings from the optional string-list reader, stored under its own key.
   */
  @Override
  public final List getFilters() {
    return getOptionalStringListByHashCode(2107103191);
  }

  @Override
  public final Object getFieldValue(int i) {
    return AdditionalSpecsFields.getFieldValue(this, i);
  }

  @Override
  public final Integer getFrequencyCap() {
    return getOptionalIntValueByHashCode(81004331);
  }

  @Override
  public final Map getFieldMap() {
    return AdditionalSpecsFields.getFieldMap(this);
  }

  @Override
  public final TreeUpdaterJNI toTreeUpdater() {
    return GraphQLBooleanReader.toTreeUpdater(this, AdditionalSpecsFields.getFieldMap(this));
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final String getTypeName() {
    return "XDTIGPostTriggerExperienceDataAdditionalSpecs";
  }

  /**
   * flags is unused; writing is delegated to GraphQLBooleanReader.
   */
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    GraphQLBooleanReader.writeToParcel(dest, this);
  }
}
