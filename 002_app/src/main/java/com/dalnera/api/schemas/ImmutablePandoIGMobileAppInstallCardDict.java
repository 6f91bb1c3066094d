/*
 * Exposes an app-install card from a native-backed model: a list of items, a nested app-store
 * record, a card action value and an optional dismissible flag, each read by a fixed integer key.
 * Lookup by key and the field map come from CardFields, and toTreeUpdater passes that map on with
 * this model.
 */
package com.dalnera.api.schemas;

import X.StringTable;
import X.GraphQLBooleanReader;
import X.IndexedFactory;
import X.PandoCreator;
import X.IdCreatorAlt;
import X.CardActionValue;
import X.CardFields;
import X.PandoModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoIGMobileAppInstallCardDict extends PandoModelBase
    implements IGMobileAppInstallCardDict {
  public static final PandoCreator CREATOR = new IdCreatorAlt(43);

  public ImmutablePandoIGMobileAppInstallCardDict(HybridData hybridData) {
    super(hybridData);
  }

  /**
   * Items are converted by a factory built with index 11; getCardAction uses index 12 of the same
   * factory type.
   */
  @Override
  public final List getCardItems() {
    return getListByHashCode(
        1402385266, new IndexedFactory(11));
  }

  /**
   * Returns the nested record as the app-store model class defined alongside, cast to its
   * interface.
   */
  @Override
  public final IGMobileAppInstallAppStoreInfoDict getAppStoreInfo() {
    return (IGMobileAppInstallAppStoreInfoDict)
        getTreeValueByHashCode(
            -1008634326, ImmutablePandoIGMobileAppInstallAppStoreInfoDict.class);
  }

  @Override
  public final CardActionValue getCardAction() {
    return (CardActionValue)
        getValueByHashCode(
            1167850136, new IndexedFactory(12));
  }

  @Override
  public final Object getFieldValue(int i) {
    return CardFields.getFieldValue(this, i);
  }

  @Override
  public final Boolean getIsDismissible() {
    return getOptionalBooleanValueByHashCode(438099859);
  }

  @Override
  public final Map getFieldMap() {
    return CardFields.getFieldMap(this);
  }

  @Override
  public final TreeUpdaterJNI toTreeUpdater() {
    return GraphQLBooleanReader.toTreeUpdater(this, CardFields.getFieldMap(this));
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * The type name comes from entry 389 of StringTable rather than from a literal.
   */
  @Override
  public final String getTypeName() {
    return StringTable.getString(389);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    GraphQLBooleanReader.writeToParcel(dest, this);
  }
}
