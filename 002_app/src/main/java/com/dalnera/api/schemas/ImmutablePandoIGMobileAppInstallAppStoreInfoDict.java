/*
 * Exposes app-store details for an installable app from a native-backed model, reading each value
 * by a fixed integer key: strings, an optional integer, double and boolean, a typed list and two
 * lists of nested screenshot models. Lookup by key and the named field map are delegated to
 * AppStoreFields, and toTreeUpdater wraps that helper's map.
 * ImmutablePandoIGMobileAppInstallCardDict reaches an instance of this class through its
 * getAppStoreInfo.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.ConfigUtils;
import X.PandoCreator;
import X.GraphQLFloatReader;
import X.PandoModelBase;
import X.AppStoreFields;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoIGMobileAppInstallAppStoreInfoDict extends PandoModelBase
    implements IGMobileAppInstallAppStoreInfoDict {
  public static final PandoCreator CREATOR = GraphQLFloatReader.creatorFor(42);

  public ImmutablePandoIGMobileAppInstallAppStoreInfoDict(HybridData hybridData) {
    super(hybridData);
  }

  @Override
  public final String getAppName() {
    return getStringValueByHashCode(-940713721);
  }

  @Override
  public final String getAppStoreId() {
    return getStringValueByHashCode(1167648233);
  }

  @Override
  public final Integer getAppVersionCode() {
    return getOptionalIntValueByHashCode(568404875);
  }

  @Override
  public final String getPackageName() {
    return getStringValueByHashCode(1695920250);
  }

  @Override
  public final String getDeveloperName() {
    return getStringValueByHashCode(-1406328437);
  }

  @Override
  public final Double getAppSizeMb() {
    return getOptionalDoubleValueByHashCode(2031429119);
  }

  @Override
  public final Boolean getIsInstalled() {
    return getOptionalBooleanValueByHashCode(-739055782);
  }

  @Override
  public final Object getFieldValue(int i) {
    return AppStoreFields.getFieldValue(this, i);
  }

  @Override
  public final String getAppIconUrl() {
    return getStringValueByHashCode(-1343751829);
  }

  /**
   * Elements are converted by the type that ConfigUtils returns for id 146, unlike the string
   * lists elsewhere here, which use dedicated readers.
   */
  @Override
  public final List getRequiredPermissions() {
    return getListByHashCode(-2143923020, ConfigUtils.getTypeById(146));
  }

  @Override
  public final String getAppDescription() {
    return getStringValueByHashCode(-1894227870);
  }

  /**
   * Yields nested ImmutablePandoIGAdScreenshotURLDataDict models; getTabletScreenshotUrls uses the
   * same class under a different key, so the two lists share one element shape.
   */
  @Override
  public final List getScreenshotUrls() {
    return getOptionalTreeListByHashCode(
        -24959027, ImmutablePandoIGAdScreenshotURLDataDict.class);
  }

  @Override
  public final List getTabletScreenshotUrls() {
    return getOptionalTreeListByHashCode(
        -1336504011, ImmutablePandoIGAdScreenshotURLDataDict.class);
  }

  @Override
  public final Map getFieldMap() {
    return AppStoreFields.getFieldMap(this);
  }

  @Override
  public final TreeUpdaterJNI toTreeUpdater() {
    return GraphQLBooleanReader.toTreeUpdater(this, AppStoreFields.getFieldMap(this));
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final String getTypeName() {
    return "XDTIGMobileAppInstallAppStoreInfoDict";
  }

  /**
   * Ignores flags; GraphQLBooleanReader writes the whole model to dest.
   */
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    GraphQLBooleanReader.writeToParcel(dest, this);
  }
}
