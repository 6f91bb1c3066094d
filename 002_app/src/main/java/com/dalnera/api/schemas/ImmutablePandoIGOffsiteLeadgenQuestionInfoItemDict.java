/*
 * Holds one lead-gen question as two strings, a prefill and a type, read from a native-backed
 * model by fixed integer keys. getFieldValue maps those keys back to the getters, and getFieldMap
 * and toTreeUpdater each build an ordered two-entry map; instances appear as elements of the list
 * in ImmutablePandoIGOffsiteLeadgenQuestionInfoDict.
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

public final class ImmutablePandoIGOffsiteLeadgenQuestionInfoItemDict extends PandoModelBase
    implements IGOffsiteLeadgenQuestionInfoItemDict {
  public static final PandoCreator CREATOR = new IdCreatorAlt(46);

  public ImmutablePandoIGOffsiteLeadgenQuestionInfoItemDict(HybridData hybridData) {
    super(hybridData);
  }

  /**
   * Accepts exactly the keys of the two getters; any other key, including 0, throws the exception
   * from TimeUtils.
   */
  @Override
  public final Object getFieldValue(int i) {
    if (i == -1927005363) {
      return getQuestionPrefill();
    }
    if (i == -1030321165) {
      return getQuestionType();
    }
    throw TimeUtils.unknownFieldException(i);
  }

  @Override
  public final String getQuestionPrefill() {
    return getStringValueByHashCode(-1927005363);
  }

  @Override
  public final String getQuestionType() {
    return getStringValueByHashCode(-1030321165);
  }

  /**
   * question_prefill is put first and question_type is added last, so the LinkedHashMap iterates
   * in that order.
   */
  @Override
  public final Map getFieldMap() {
    LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
    MapPutter.putField("question_prefill", getQuestionPrefill(), map);
    return GraphQLBooleanReader.addField("question_type", getQuestionType(), map);
  }

  /**
   * Repeats the getFieldMap steps inline instead of calling it, so edit both together.
   */
  @Override
  public final TreeUpdaterJNI toTreeUpdater() {
    LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
    MapPutter.putField("question_prefill", getQuestionPrefill(), map);
    return GraphQLBooleanReader.toTreeUpdater(
        this,
        GraphQLBooleanReader.addField("question_type", getQuestionType(), map));
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final String getTypeName() {
    return "XDTIGOffsiteLeadgenQuestionInfoItemDict";
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    GraphQLBooleanReader.writeToParcel(dest, this);
  }
}
