/*
 * Exposes one converted field of a native tree, the caption limit type, and turns it into a string
 * map, a tree updater or a parcel.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.ListHelper2;
import X.CaptionLimitParcelCreator;
import X.CaptionLimitType;
import X.TreeParcelableCreator;
import X.SchemaValueConverter;
import X.Preconditions;
import X.BaseTreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.AbstractMap;
import java.util.Map;

public final class ImmutablePandoThreadsAdsCaptionLimitInfoDict extends BaseTreeModel implements ThreadsAdsCaptionLimitInfoDict {
  public static final TreeParcelableCreator CREATOR = new CaptionLimitParcelCreator(47);

  @Override
  public final CaptionLimitType getCaptionLimitType() {
    // Converts the stored value with the schema converter, and the result may be null, which toMap
    // handles.
    return (CaptionLimitType)readConvertedField(834586935, new SchemaValueConverter(315));
  }

  @Override
  public final Object getValueByIndex(final int n) {
    // Only the caption limit key is recognised, and any other index gets the exception built by
    // unknownFieldException, thrown here.
    if (n == 834586935) {
      return this.getCaptionLimitType();
    }
    throw TimeUtils.unknownFieldException(n);
  }

  @Override
  public final Map toMap() {
    final AbstractMap fieldMap = CoroutineUtils.newMap();
    final CaptionLimitType captionLimitType = this.getCaptionLimitType();
    // An absent type leaves the map empty, and a set type gives one entry, caption_limit_type,
    // mapped to the type's toString text.
    if (captionLimitType != null) {
      fieldMap.put("caption_limit_type", captionLimitType.toString());
    }
    return ListHelper2.toImmutableMap(fieldMap);
  }

  @Override
  public final TreeUpdaterJNI toTreeUpdater() {
    // The updater is built from toMap, so an unset type produces an updater with no fields.
    return GraphQLBooleanReader.createTreeUpdater(this, this.toMap());
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final String getTypeName() {
    return "XDTThreadsAdsCaptionLimitInfoDict";
  }

  @Override
  public final void writeToParcel(final Parcel parcel, final int n) {
    // Fails fast on a null parcel before delegating, and the flags argument is ignored.
    Preconditions.checkNotNull(parcel);
    TreeParcelable.A01(parcel, this, true);
  }

  public ImmutablePandoThreadsAdsCaptionLimitInfoDict(final HybridData hybridData) {
    super(hybridData);
  }
}
