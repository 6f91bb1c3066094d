/*
 * Holds a Q&A answer as a call-to-action string and a list of product id strings, read from a
 * native-backed model by fixed integer keys. getFieldValue maps both keys back to the getters, and
 * getFieldMap and toTreeUpdater each build the same ordered two-entry map.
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
import java.util.List;
import java.util.Map;

public final class ImmutablePandoIGQnAAnswerDict extends PandoModelBase implements IGQnAAnswerDict {
  public static final PandoCreator CREATOR = new IdCreator(35);

  public ImmutablePandoIGQnAAnswerDict(HybridData hybridData) {
    super(hybridData);
  }

  @Override
  public final String getCtaText() {
    return getStringValueByHashCode(-815905284);
  }

  /**
   * Dispatches on the getter keys, checking the product id key first; any other key throws the
   * exception from TimeUtils.
   */
  @Override
  public final Object getFieldValue(int i) {
    if (i == -1491303576) {
      return getProductIds();
    }
    if (i == -815905284) {
      return getCtaText();
    }
    throw TimeUtils.unknownFieldException(i);
  }

  /**
   * Uses getStringListByHashCode, not the optional string-list reader that the post-trigger
   * classes use.
   */
  @Override
  public final List getProductIds() {
    return getStringListByHashCode(-1491303576);
  }

  @Override
  public final Map getFieldMap() {
    LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
    MapPutter.putField("cta_text", getCtaText(), map);
    return GraphQLBooleanReader.addField("product_ids", getProductIds(), map);
  }

  /**
   * Builds cta_text and then product_ids inline, mirroring getFieldMap, before passing the map on
   * with this model.
   */
  @Override
  public final TreeUpdaterJNI toTreeUpdater() {
    LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
    MapPutter.putField("cta_text", getCtaText(), map);
    return GraphQLBooleanReader.toTreeUpdater(
        this,
        GraphQLBooleanReader.addField("product_ids", getProductIds(), map));
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final String getTypeName() {
    return "XDTIGQnAAnswerDict";
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    GraphQLBooleanReader.writeToParcel(dest, this);
  }
}
