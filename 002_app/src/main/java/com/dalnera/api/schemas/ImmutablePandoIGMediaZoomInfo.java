/*
 * Exposes a zoom setting held in a native-backed model as two optional values, a boolean and a
 * double, each read by a fixed integer key. getFieldValue maps the same keys back to the getters,
 * while getFieldMap and toTreeUpdater each rebuild an ordered map that names both fields.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.MapPutter;
import X.PandoCreator;
import X.IdCreator;
import X.PandoModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoIGMediaZoomInfo extends PandoModelBase implements IGMediaZoomInfo {
  public static final PandoCreator CREATOR = new IdCreator(34);

  public ImmutablePandoIGMediaZoomInfo(HybridData hybridData) {
    super(hybridData);
  }

  @Override
  public final Boolean isZoomEnabled() {
    return getOptionalBooleanValueByHashCode(1605218210);
  }

  /**
   * Any key other than the two the getters read ends in the exception from TimeUtils, which is
   * thrown here.
   */
  @Override
  public final Object getFieldValue(int i) {
    if (i == -872037557) {
      return getZoomFactor();
    }
    if (i == 1605218210) {
      return isZoomEnabled();
    }
    throw TimeUtils.unknownFieldException(i);
  }

  @Override
  public final Double getZoomFactor() {
    return getOptionalDoubleValueByHashCode(-872037557);
  }

  /**
   * Insertion order holds, so can_zoom_in comes before safe_zoom_percent; these map names differ
   * from the getter names.
   */
  @Override
  public final Map getFieldMap() {
    LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
    MapPutter.putField("can_zoom_in", isZoomEnabled(), map);
    return GraphQLBooleanReader.addField("safe_zoom_percent", getZoomFactor(), map);
  }

  /**
   * Rebuilds the getFieldMap entries inline rather than calling it, so the two must be kept in
   * step.
   */
  @Override
  public final TreeUpdaterJNI toTreeUpdater() {
    LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
    MapPutter.putField("can_zoom_in", isZoomEnabled(), map);
    return GraphQLBooleanReader.toTreeUpdater(
        this,
        GraphQLBooleanReader.addField("safe_zoom_percent", getZoomFactor(), map));
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final String getTypeName() {
    return "XDTIGMediaZoomInfo";
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    GraphQLBooleanReader.writeToParcel(dest, this);
  }
}
