/*
 * Gives typed read access to a flat native tree of optional boolean, decimal, integer and string
 * settings, and each value is fetched by its own field key on every call with nothing cached.
 * Index lookup and map building go through a shared field helper, whose map also feeds the tree
 * updater. None of the getters reads a nested tree, and the class has no store reconciliation
 * step.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.TreeParcelableCreator;
import X.ThreadsDictParcelCreator;
import X.BaseTreeModel;
import X.ThreadsInReelsFeatureFlagsFieldHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoThreadsInReelsFeatureFlagsMap extends BaseTreeModel implements ThreadsInReelsFeatureFlagsMap {
  /**
   * Assigned in the static initializer at the end of the class rather than inline.
   */
  public static final TreeParcelableCreator CREATOR;

  @Override
  public final Boolean isReelsAutoplayEnabled() {
    // Optional getter that can return null when the flag is absent, so callers that unbox to
    // boolean must check for null first.
    return getOptionalBooleanValueByHashCode(-2022238539);
  }

  @Override
  public final Boolean isReelsPrefetchEnabled() {
    return getOptionalBooleanValueByHashCode(277833850);
  }

  @Override
  public final Boolean isReelsStoryRingEnabled() {
    return getOptionalBooleanValueByHashCode(-524046863);
  }

  @Override
  public final Double getReelsScrollDelay() {
    // A decimal setting as a nullable Double, where an absent value is null rather than zero.
    return getOptionalDoubleValueByHashCode(904241021);
  }

  @Override
  public final Integer getReelsMaxItems() {
    // Nullable Integer, so unboxing an absent value into an int would throw a
    // NullPointerException.
    return getOptionalIntValueByHashCode(-2074801990);
  }

  @Override
  public final Boolean isReelsMuteDefault() {
    return getOptionalBooleanValueByHashCode(-1944509904);
  }

  @Override
  public final Integer getReelsBatchSize() {
    return getOptionalIntValueByHashCode(-913066871);
  }

  @Override
  public final Double getReelsCacheRatio() {
    return getOptionalDoubleValueByHashCode(658019786);
  }

  @Override
  public final Double getReelsFadeDuration() {
    return getOptionalDoubleValueByHashCode(1197691128);
  }

  @Override
  public final Double getReelsPreloadRatio() {
    return getOptionalDoubleValueByHashCode(-1682569113);
  }

  @Override
  public final String getReelsThemeName() {
    // String settings are returned as stored, and no converter runs on them.
    return getStringValueByHashCode(-2017045928);
  }

  @Override
  public final Double getReelsSwipeThreshold() {
    return getOptionalDoubleValueByHashCode(-1965629852);
  }

  @Override
  public final String getReelsLabelText() {
    return getStringValueByHashCode(-1241324299);
  }

  @Override
  public final String getReelsTrackingKey() {
    return getStringValueByHashCode(240331094);
  }

  @Override
  public final Boolean isReelsBadgeVisible() {
    return getOptionalBooleanValueByHashCode(137456289);
  }

  @Override
  public final Boolean isReelsCaptionShown() {
    return getOptionalBooleanValueByHashCode(-993225172);
  }

  @Override
  public final Boolean isReelsReplyEnabled() {
    return getOptionalBooleanValueByHashCode(-1913886948);
  }

  @Override
  public final Boolean isReelsShareEnabled() {
    return getOptionalBooleanValueByHashCode(-2097958958);
  }

  @Override
  public final Boolean isReelsLikeEnabled() {
    return getOptionalBooleanValueByHashCode(93964727);
  }

  @Override
  public final Boolean isReelsMuteToggle() {
    return getOptionalBooleanValueByHashCode(1735082258);
  }

  @Override
  public final Boolean isReelsAdsEnabled() {
    return getOptionalBooleanValueByHashCode(855535361);
  }

  @Override
  public final Boolean isReelsCommentsEnabled() {
    return getOptionalBooleanValueByHashCode(-1270331648);
  }

  @Override
  public final Boolean isReelsDuetEnabled() {
    return getOptionalBooleanValueByHashCode(-239830343);
  }

  @Override
  public final Boolean isReelsStitchEnabled() {
    return getOptionalBooleanValueByHashCode(374966159);
  }

  @Override
  public final Boolean isReelsLiveEnabled() {
    return getOptionalBooleanValueByHashCode(589904247);
  }

  @Override
  public final Boolean isReelsPinEnabled() {
    return getOptionalBooleanValueByHashCode(-245640276);
  }

  @Override
  public final Object getValueByIndex(final int n) {
    // Lookup by field key is delegated to the shared helper along with this model.
    return ThreadsInReelsFeatureFlagsFieldHelper.getFieldValue(this, n);
  }

  @Override
  public final Boolean isReelsSaveEnabled() {
    return getOptionalBooleanValueByHashCode(-581085962);
  }

  @Override
  public final Boolean isReelsRepostEnabled() {
    return getOptionalBooleanValueByHashCode(-625119404);
  }

  @Override
  public final Boolean isReelsHideEnabled() {
    return getOptionalBooleanValueByHashCode(-1330852639);
  }

  @Override
  public final String getReelsSourceLabel() {
    return getStringValueByHashCode(-265390335);
  }

  @Override
  public final Boolean isReelsBoostEnabled() {
    return getOptionalBooleanValueByHashCode(969572208);
  }

  @Override
  public final Boolean isReelsQuickReplyEnabled() {
    return getOptionalBooleanValueByHashCode(1098893269);
  }

  @Override
  public final Boolean isReelsGiftEnabled() {
    return getOptionalBooleanValueByHashCode(265444059);
  }

  @Override
  public final String getReelsDisplayName() {
    return getStringValueByHashCode(805000663);
  }

  @Override
  public final Boolean isReelsTipEnabled() {
    return getOptionalBooleanValueByHashCode(-2023205521);
  }

  @Override
  public final Boolean isReelsPollEnabled() {
    return getOptionalBooleanValueByHashCode(347781322);
  }

  @Override
  public final Boolean isReelsQuizEnabled() {
    return getOptionalBooleanValueByHashCode(736531535);
  }

  @Override
  public final Boolean isReelsSliderEnabled() {
    return getOptionalBooleanValueByHashCode(-215351819);
  }

  @Override
  public final Map toMap() {
    // toMap and toTreeUpdater both build their map with the same helper call on this model.
    return ThreadsInReelsFeatureFlagsFieldHelper.buildFieldMap(this);
  }

  @Override
  public final TreeUpdaterJNI toTreeUpdater() {
    // Builds the map afresh instead of calling toMap and hands it, with this model, to the updater
    // factory.
    return GraphQLBooleanReader.createTreeUpdater(this, ThreadsInReelsFeatureFlagsFieldHelper.buildFieldMap(this));
  }

  @Override
  public final int describeContents() {
    // No file descriptors are written, so the contents mask is zero.
    return 0;
  }

  @Override
  public final String getTypeName() {
    return "XDTThreadsInReelsFeatureFlagsMap";
  }

  @Override
  public final void writeToParcel(final Parcel parcel, final int n) {
    // Parcel writing, including any null handling, is left to the helper.
    GraphQLBooleanReader.writeToParcel(parcel, this);
  }

  public ImmutablePandoThreadsInReelsFeatureFlagsMap(final HybridData hybridData) {
    // Only wraps the native data, and every getter reads through it later.
    super(hybridData);
  }

  static {
    // Creator for rebuilding instances from a Parcel, set once when the class loads.
    CREATOR = ThreadsDictParcelCreator.create(63);
  }
}
