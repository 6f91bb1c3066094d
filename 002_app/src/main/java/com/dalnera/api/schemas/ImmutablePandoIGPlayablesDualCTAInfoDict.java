/*
 * Holds two call-to-action strings read from a native-backed model by fixed integer keys, and
 * getFieldValue maps those keys back to the getters. getFieldMap and toTreeUpdater each build an
 * ordered map that names them CTAAction and CTAText; ImmutablePandoIGMidSceneDualCTAInfoDict reads
 * the same two keys, and there the first is an integer.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.MapPutter;
import X.PandoCreator;
import X.IdCreatorAlt;
import X.PandoModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoIGPlayablesDualCTAInfoDict extends PandoModelBase
    implements IGPlayablesDualCTAInfoDict {
  public static final PandoCreator CREATOR = new IdCreatorAlt(48);

  public ImmutablePandoIGPlayablesDualCTAInfoDict(HybridData hybridData) {
    super(hybridData);
  }

  @Override
  public final String getPrimaryCtaText() {
    return getStringValueByHashCode(-959103930);
  }

  @Override
  public final String getSecondaryCtaText() {
    return getStringValueByHashCode(1800685373);
  }

  /**
   * Only the two getter keys are accepted; anything else throws the exception TimeUtils builds.
   */
  @Override
  public final Object getFieldValue(int i) {
    if (i == -959103930) {
      return getPrimaryCtaText();
    }
    if (i == 1800685373) {
      return getSecondaryCtaText();
    }
    throw TimeUtils.unknownFieldException(i);
  }

  /**
   * getPrimaryCtaText fills CTAAction and getSecondaryCtaText fills CTAText, in that insertion
   * order.
   */
  @Override
  public final Map getFieldMap() {
    LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
    MapPutter.putField("CTAAction", getPrimaryCtaText(), map);
    return GraphQLBooleanReader.addField("CTAText", getSecondaryCtaText(), map);
  }

  /**
   * Duplicates getFieldMap inline, so both need the same change.
   */
  @Override
  public final TreeUpdaterJNI toTreeUpdater() {
    LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
    MapPutter.putField("CTAAction", getPrimaryCtaText(), map);
    return GraphQLBooleanReader.toTreeUpdater(
        this,
        GraphQLBooleanReader.addField("CTAText", getSecondaryCtaText(), map));
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final String getTypeName() {
    return "XDTIGPlayablesDualCTAInfoDict";
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    GraphQLBooleanReader.writeToParcel(dest, this);
  }
}
