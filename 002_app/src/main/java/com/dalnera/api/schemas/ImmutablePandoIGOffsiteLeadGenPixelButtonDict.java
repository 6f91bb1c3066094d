/*
 * Exposes a lead-gen pixel button from a native-backed model: five strings and an optional
 * boolean, each read by a fixed integer key, plus a URL obtained through GraphQLFloatReader.
 * Lookup by key and the named field map are delegated to PixelButtonFields, and toTreeUpdater
 * hands that same map to the tree updater with this model.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.PandoCreator;
import X.GraphQLFloatReader;
import X.PandoModelBase;
import X.PixelButtonFields;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGOffsiteLeadGenPixelButtonDict extends PandoModelBase
    implements IGOffsiteLeadGenPixelButtonDict {
  public static final PandoCreator CREATOR = GraphQLFloatReader.creatorFor(44);

  public ImmutablePandoIGOffsiteLeadGenPixelButtonDict(HybridData hybridData) {
    super(hybridData);
  }

  @Override
  public final String getLabel() {
    return getStringValueByHashCode(-438815077);
  }

  @Override
  public final String getPixelId() {
    return getStringValueByHashCode(-1762229826);
  }

  @Override
  public final String getEventName() {
    return getStringValueByHashCode(1436399355);
  }

  @Override
  public final String getEventType() {
    return getStringValueByHashCode(-1473781449);
  }

  /**
   * The only non-string field here, read as an optional boolean and returned boxed.
   */
  @Override
  public final Boolean getIsEnabled() {
    return getOptionalBooleanValueByHashCode(-559949778);
  }

  @Override
  public final Object getFieldValue(int i) {
    return PixelButtonFields.getFieldValue(this, i);
  }

  @Override
  public final String getButtonType() {
    return getStringValueByHashCode(102727412);
  }

  @Override
  public final Map getFieldMap() {
    return PixelButtonFields.getFieldMap(this);
  }

  @Override
  public final TreeUpdaterJNI toTreeUpdater() {
    return GraphQLBooleanReader.toTreeUpdater(this, PixelButtonFields.getFieldMap(this));
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final String getTypeName() {
    return "XDTIGOffsiteLeadGenPixelButtonDict";
  }

  /**
   * Unlike the other getters, it passes no key of its own; GraphQLFloatReader.readUrl receives the
   * whole model.
   */
  @Override
  public final String getUrl() {
    return GraphQLFloatReader.readUrl(this);
  }

  /**
   * Ignores flags and lets GraphQLBooleanReader write the model.
   */
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    GraphQLBooleanReader.writeToParcel(dest, this);
  }
}
