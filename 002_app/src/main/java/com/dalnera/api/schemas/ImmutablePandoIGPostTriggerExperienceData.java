/*
 * Describes a post-trigger experience from a native-backed model: nested additional specs, a
 * trigger type value and an optional list of trigger strings, each read by a fixed integer key.
 * Lookup by key and the field map are delegated to PostTriggerFields, and toTreeUpdater hands that
 * map on with this model.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.IndexedFactoryB;
import X.PandoCreator;
import X.TriggerTypeEnum;
import X.IdCreatorAlt;
import X.PandoModelBase;
import X.PostTriggerFields;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoIGPostTriggerExperienceData extends PandoModelBase
    implements IGPostTriggerExperienceData {
  public static final PandoCreator CREATOR = new IdCreatorAlt(49);

  public ImmutablePandoIGPostTriggerExperienceData(HybridData hybridData) {
    super(hybridData);
  }

  /**
   * Returns the nested specs as an ImmutablePandoIGPostTriggerExperienceDataAdditionalSpecs, the
   * class defined alongside, cast to its interface.
   */
  @Override
  public final IGPostTriggerExperienceDataAdditionalSpecs getAdditionalSpecs() {
    return (IGPostTriggerExperienceDataAdditionalSpecs)
        getTreeValueByHashCode(637493760, ImmutablePandoIGPostTriggerExperienceDataAdditionalSpecs.class);
  }

  /**
   * The raw value is converted by an IndexedFactoryB built with 9 and then cast to
   * TriggerTypeEnum.
   */
  @Override
  public final TriggerTypeEnum getTriggerType() {
    return (TriggerTypeEnum)
        getValueByHashCode(
            -808577876, new IndexedFactoryB(9));
  }

  @Override
  public final List getTriggers() {
    return getOptionalStringListByHashCode(1189028089);
  }

  @Override
  public final Object getFieldValue(int i) {
    return PostTriggerFields.getFieldValue(this, i);
  }

  @Override
  public final Map getFieldMap() {
    return PostTriggerFields.getFieldMap(this);
  }

  @Override
  public final TreeUpdaterJNI toTreeUpdater() {
    return GraphQLBooleanReader.toTreeUpdater(this, PostTriggerFields.getFieldMap(this));
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final String getTypeName() {
    return "XDTIGPostTriggerExperienceData";
  }

  /**
   * Ignores flags; GraphQLBooleanReader writes the whole model.
   */
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    GraphQLBooleanReader.writeToParcel(dest, this);
  }
}
