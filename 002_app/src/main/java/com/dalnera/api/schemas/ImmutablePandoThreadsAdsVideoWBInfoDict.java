/*
 * Exposes the single destination type field of a native tree, reachable by its getter or by index,
 * and renders it as a string map used for tree updates.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.DestinationType;
import X.ListHelper2;
import X.TreeParcelableCreator;
import X.SchemaValueConverter;
import X.ThreadsDictParcelCreator;
import X.BaseTreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.AbstractMap;
import java.util.Map;

public final class ImmutablePandoThreadsAdsVideoWBInfoDict extends BaseTreeModel implements ThreadsAdsVideoWBInfoDict {
  public static final TreeParcelableCreator CREATOR = new ThreadsDictParcelCreator(62);

  @Override
  public final DestinationType getDestinationType() {
    return (DestinationType)readConvertedField(1205427403, new SchemaValueConverter(318));
  }

  @Override
  public final Object getValueByIndex(final int n) {
    // Only the destination type key is accepted, and other keys throw the exception from
    // unknownFieldException.
    if (n == 1205427403) {
      return this.getDestinationType();
    }
    throw TimeUtils.unknownFieldException(n);
  }

  @Override
  public final Map toMap() {
    final AbstractMap fieldMap = CoroutineUtils.newMap();
    final DestinationType destinationType = this.getDestinationType();
    // The entry is written only when a type is present, as destination_type mapped to its toString
    // value, so a missing type yields an empty immutable map.
    if (destinationType != null) {
      fieldMap.put("destination_type", destinationType.toString());
    }
    return ListHelper2.toImmutableMap(fieldMap);
  }

  @Override
  public final TreeUpdaterJNI toTreeUpdater() {
    // The updater is built from toMap, so it carries either that one entry or nothing.
    return GraphQLBooleanReader.createTreeUpdater(this, this.toMap());
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final String getTypeName() {
    return "XDTThreadsAdsVideoWBInfoDict";
  }

  @Override
  public final void writeToParcel(final Parcel parcel, final int n) {
    // Writing to the parcel is handed entirely to the helper, with no null check here.
    GraphQLBooleanReader.writeToParcel(parcel, this);
  }

  public ImmutablePandoThreadsAdsVideoWBInfoDict(final HybridData hybridData) {
    super(hybridData);
  }
}
