/*
 * Wraps a single optional list of lead-gen question items held in a native-backed model, each
 * element an ImmutablePandoIGOffsiteLeadgenQuestionInfoItemDict. The list is read by one fixed
 * integer key, getFieldValue answers only that key, and toTreeUpdater builds on getFieldMap.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.FieldChecker;
import X.PandoCreator;
import X.GraphQLFloatReader;
import X.PandoModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoIGOffsiteLeadgenQuestionInfoDict extends PandoModelBase
    implements IGOffsiteLeadgenQuestionInfoDict {
  public static final PandoCreator CREATOR = GraphQLFloatReader.creatorFor(45);

  public ImmutablePandoIGOffsiteLeadgenQuestionInfoDict(HybridData hybridData) {
    super(hybridData);
  }

  /**
   * Key 1800654966 is the only one accepted; any other key throws the exception that TimeUtils
   * builds.
   */
  @Override
  public final Object getFieldValue(int i) {
    if (i == 1800654966) {
      return getQuestionInfoList();
    }
    throw TimeUtils.unknownFieldException(i);
  }

  @Override
  public final List getQuestionInfoList() {
    return getOptionalTreeListByHashCode(
        1800654966, ImmutablePandoIGOffsiteLeadgenQuestionInfoItemDict.class);
  }

  /**
   * A single entry named question_info_list, added through FieldChecker rather than MapPutter.
   */
  @Override
  public final Map getFieldMap() {
    LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
    return FieldChecker.addField("question_info_list", getQuestionInfoList(), map);
  }

  /**
   * Calls getFieldMap directly, so a change there also changes what the tree updater receives.
   */
  @Override
  public final TreeUpdaterJNI toTreeUpdater() {
    return GraphQLBooleanReader.toTreeUpdater(this, getFieldMap());
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final String getTypeName() {
    return "XDTIGOffsiteLeadgenQuestionInfoDict";
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    GraphQLBooleanReader.writeToParcel(dest, this);
  }
}
