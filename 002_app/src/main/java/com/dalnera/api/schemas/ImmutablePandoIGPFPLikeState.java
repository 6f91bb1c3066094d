/*
 * Holds a like state: a pfp media id, read through the required-string reader, and an optional
 * boolean telling whether the viewer has liked it, each read by a fixed integer key on a
 * native-backed model. getFieldValue maps both keys back to the getters, and getFieldMap and
 * toTreeUpdater each build the same ordered two-entry map.
 */
package com.dalnera.api.schemas;

import X.StringTable;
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

public final class ImmutablePandoIGPFPLikeState extends PandoModelBase implements IGPFPLikeState {
  public static final PandoCreator CREATOR = new IdCreatorAlt(47);

  public ImmutablePandoIGPFPLikeState(HybridData hybridData) {
    super(hybridData);
  }

  @Override
  public final Object getFieldValue(int i) {
    if (i == -778200101) {
      return getViewerHasLiked();
    }
    if (i == 1621985467) {
      return getPfpMediaId();
    }
    throw TimeUtils.unknownFieldException(i);
  }

  /**
   * Unlike the string getters in the other classes here, this uses getRequiredStringByHashCode.
   */
  @Override
  public final String getPfpMediaId() {
    return getRequiredStringByHashCode(1621985467);
  }

  @Override
  public final Boolean getViewerHasLiked() {
    return getOptionalBooleanValueByHashCode(-778200101);
  }

  /**
   * pfp_media_id is inserted before viewer_has_liked, which fixes their iteration order.
   */
  @Override
  public final Map getFieldMap() {
    LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
    MapPutter.putField("pfp_media_id", getPfpMediaId(), map);
    return GraphQLBooleanReader.addField("viewer_has_liked", getViewerHasLiked(), map);
  }

  @Override
  public final TreeUpdaterJNI toTreeUpdater() {
    LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
    MapPutter.putField("pfp_media_id", getPfpMediaId(), map);
    return GraphQLBooleanReader.toTreeUpdater(
        this,
        GraphQLBooleanReader.addField("viewer_has_liked", getViewerHasLiked(), map));
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * The type name is entry 741 of StringTable rather than a literal.
   */
  @Override
  public final String getTypeName() {
    return StringTable.getString(741);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    GraphQLBooleanReader.writeToParcel(dest, this);
  }
}
