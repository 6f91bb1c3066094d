/*
 * Exposes two converted fields of a native tree, placement and format, and leaves index lookup and
 * map building to a shared field helper.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.PbPlacement;
import X.PbFormat;
import X.ThreadsAdsPBInfoFieldHelper;
import X.TreeParcelableCreator;
import X.SchemaValueConverter;
import X.ThreadsDictParcelCreator;
import X.BaseTreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoThreadsAdsPBInfoDict extends BaseTreeModel implements ThreadsAdsPBInfoDict {
  public static final TreeParcelableCreator CREATOR = new ThreadsDictParcelCreator(61);

  @Override
  public final PbPlacement getPbPlacement() {
    // Each getter reads its own field by key and converts it through its own schema converter.
    return (PbPlacement)readConvertedField(1205427403, new SchemaValueConverter(316));
  }

  @Override
  public final Object getValueByIndex(final int n) {
    return ThreadsAdsPBInfoFieldHelper.getFieldValue(this, n);
  }

  @Override
  public final PbFormat getPbFormat() {
    return (PbFormat)readConvertedField(-122574051, new SchemaValueConverter(317));
  }

  @Override
  public final Map toMap() {
    return ThreadsAdsPBInfoFieldHelper.buildFieldMap(this);
  }

  @Override
  public final TreeUpdaterJNI toTreeUpdater() {
    // Calls the helper directly rather than toMap, but both make the same buildFieldMap call on
    // this model.
    return GraphQLBooleanReader.createTreeUpdater(this, ThreadsAdsPBInfoFieldHelper.buildFieldMap(this));
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final String getTypeName() {
    return "XDTThreadsAdsPBInfoDict";
  }

  @Override
  public final void writeToParcel(final Parcel parcel, final int n) {
    // Parcel writing, including any null handling, is left to the helper.
    GraphQLBooleanReader.writeToParcel(parcel, this);
  }

  public ImmutablePandoThreadsAdsPBInfoDict(final HybridData hybridData) {
    super(hybridData);
  }
}
