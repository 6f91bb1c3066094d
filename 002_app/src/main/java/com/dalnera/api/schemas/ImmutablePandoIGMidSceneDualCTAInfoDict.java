/*
 * Exposes a dual call-to-action record from a native-backed model: one optional integer and four
 * strings, each read by a fixed integer key. Lookup by key and the building of the named field map
 * are delegated to MidSceneFields, and toTreeUpdater reuses that helper's map, so the field names
 * live there rather than here.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.PandoCreator;
import X.GraphQLFloatReader;
import X.PandoModelBase;
import X.MidSceneFields;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGMidSceneDualCTAInfoDict extends PandoModelBase
    implements IGMidSceneDualCTAInfoDict {
  public static final PandoCreator CREATOR = GraphQLFloatReader.creatorFor(41);

  public ImmutablePandoIGMidSceneDualCTAInfoDict(HybridData hybridData) {
    super(hybridData);
  }

  /**
   * Read through the optional-integer reader and returned boxed, unlike the string getters beside
   * it.
   */
  @Override
  public final Integer getCtaAction() {
    return getOptionalIntValueByHashCode(-959103930);
  }

  @Override
  public final String getCtaText() {
    return getStringValueByHashCode(1800685373);
  }

  @Override
  public final String getSecondaryText() {
    return getStringValueByHashCode(-116897525);
  }

  @Override
  public final Object getFieldValue(int i) {
    return MidSceneFields.getFieldValue(this, i);
  }

  @Override
  public final String getPrimaryText() {
    return getStringValueByHashCode(-48346244);
  }

  @Override
  public final String getPrimaryUrl() {
    return getStringValueByHashCode(1516240244);
  }

  @Override
  public final Map getFieldMap() {
    return MidSceneFields.getFieldMap(this);
  }

  /**
   * Asks MidSceneFields for a fresh map on each call and pairs it with this model.
   */
  @Override
  public final TreeUpdaterJNI toTreeUpdater() {
    return GraphQLBooleanReader.toTreeUpdater(this, MidSceneFields.getFieldMap(this));
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final String getTypeName() {
    return "XDTIGMidSceneDualCTAInfoDict";
  }

  /**
   * Ignores flags and delegates all writing to GraphQLBooleanReader with this model.
   */
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    GraphQLBooleanReader.writeToParcel(dest, this);
  }
}
