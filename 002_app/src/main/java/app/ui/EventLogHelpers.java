/*
 * Static helpers shared by event logging and UI code. Most of them read typed values out of a
 * Bundle2, DataObject or map and write them into an event builder under fixed snake_case keys. The
 * builder types differ in argument order: AdTrackingLogger and AnalyticsEvent3 take the key first
 * for every put, while EmptyBase2 and AnalyticsEvent3 take the value first for putDouble. The rest
 * are small constructors and adapters: value holders, factory states, lazy values, callback and
 * entry objects, StringBuilder appenders, and lookups wrapped in Objects.requireNonNull. The
 * helpers keep no state; each call works only on the arguments it is given.
 */
package app.ui;

import android.hardware.camera2.CaptureRequest;
import android.util.Size;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableSet.PersistentHashSetIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableSet.TrieNodeIterator;

import com.facebook.graphql.modelutil.GraphQLData;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class EventLogHelpers {
    /**
     * The resolved object is cast to Number and then narrowed with intValue, so a resolved Long or
     * Double is truncated to an int. A non-Number result throws ClassCastException, and a null
     * result throws NullPointerException.
     */
    public static int getIntValue(KeyedSource source, ValueResolver resolver) {
        return ((Number)resolver.resolve(source)).intValue();
    }

    /**
     * Subtraction binds tighter than &, so this counts the set bits of (value - 1) & mask. For
     * example, value 8 and mask 0b1111 give 7 & 15 = 7, so the result is 3. Value 0 gives -1,
     * whose bits are all set, so the result is bitCount(mask).
     */
    public static int bitCountMasked(int value, int mask) {
        return Integer.bitCount(value - 1 & mask);
    }

    /**
     * The same key is used for both the read and the write, so the long value is copied unchanged.
     */
    public static void copyLongParam(AdTrackingLogger self, DataObject param, String key) {
        self.putLong(key, param.getLong(key));
    }

    public static void putMerchantId(AdTrackingLogger self, Bundle2 param) {
        // Each Bundle2 read is cast to the type its put expects, so a stored value of another type
        // throws ClassCastException at this point.
        self.putString("merchant_id", (String)param.get(BundleKeys.merchantId));
    }

    public static void putReelStartPosition(AdTrackingLogger self, Bundle2 param) {
        self.putLong("reel_start_position", (Long)param.get(BundleKeys.reelStartPosition));
    }

    public static void putCounterChannel(AdTrackingLogger self, Bundle2 param) {
        self.putString("counter_channel", (String)param.get(BundleKeys.counterChannel));
    }

    /**
     * Writes reel_id, reel_position and reel_size in that order; the same three keys are also
     * written by logReelIdParams for AnalyticsEvent3.
     */
    public static void putReelFields(AdTrackingLogger self, Bundle2 param) {
        self.putString("reel_id", (String)param.get(BundleKeys.reelId));
        self.putLong("reel_position", (Long)param.get(BundleKeys.reelPosition));
        self.putLong("reel_size", (Long)param.get(BundleKeys.reelSize));
    }

    public static void putTopicClusterFields(AdTrackingLogger self, Bundle2 param) {
        self.putString("topic_cluster_id", (String)param.get(BundleKeys.topicClusterId));
        self.putString("topic_cluster_title", (String)param.get(BundleKeys.topicClusterTitle));
        self.putString("topic_cluster_type", (String)param.get(BundleKeys.topicClusterType));
    }

    public static void putProductionBuild(AdTrackingLogger self, Bundle2 param) {
        self.putBoolean("production_build", (Boolean)param.get(BundleKeys.productionBuild));
    }

    public static void putHighlightsSourced(AdTrackingLogger self, Bundle2 param) {
        self.putBoolean("is_highlights_sourced", (Boolean)param.get(BundleKeys.isHighlightsSourced));
    }

    /**
     * Carousel media ids are written both as strings and as longs here, because each key is read
     * with its own cast.
     */
    public static void putCarouselFields(AdTrackingLogger self, Bundle2 param) {
        self.putString("carousel_cover_media_id", (String)param.get(BundleKeys.carouselCoverMediaId));
        self.putString("carousel_media_id", (String)param.get(BundleKeys.carouselMediaId));
        self.putLong("carousel_starting_media_id", (Long)param.get(BundleKeys.carouselStartingMediaId));
        self.putLong("carousel_index", (Long)param.get(BundleKeys.carouselIndex));
    }

    /**
     * The caller-supplied value goes under the caller's key first, before the four multi-ads
     * fields read from AdParamKeys.
     */
    public static void putMultiAdsFields(AdTrackingLogger self, Bundle2 param, Long value, String key) {
        self.putLong(key, value);
        self.putBoolean("is_multi_ads", (Boolean)param.get(AdParamKeys.isMultiAds));
        self.putLong("multi_ads_type", (Long)param.get(AdParamKeys.multiAdsType));
        self.putString("multi_ads_id", (String)param.get(AdParamKeys.multiAdsId));
        self.putLong("position_in_multi_ads_unit", (Long)param.get(AdParamKeys.positionInMultiAdsUnit));
    }

    /**
     * Boolean counterpart of copyLongParam: the value is read and written under the same key.
     */
    public static void copyBooleanParam(EmptyBase2 self, DataObject param, String key) {
        self.putBoolean(key, param.getBoolean(key));
    }

    /**
     * EmptyBase2.putDouble takes the value before the key, which is the reverse of putBoolean,
     * putString and putLong.
     */
    public static void putScreenDimensions(EmptyBase2 self, Bundle2 param) {
        self.putDouble((Double)param.get(BundleKeys.screenDensity), "screen_density");
        self.putDouble((Double)param.get(BundleKeys.screenHeight), "screen_height");
        self.putDouble((Double)param.get(BundleKeys.screenWidth), "screen_width");
    }

    /**
     * Reads every field from AdOverlayFields, not BundleKeys, so it depends on the overlay keys
     * being present in the bundle.
     */
    public static void putImageFields(EmptyBase2 self, Bundle2 param) {
        self.putBoolean("has_image", (Boolean)param.get(AdOverlayFields.hasImage));
        self.putString("title_option", (String)param.get(AdOverlayFields.titleOption));
        self.putString("title", (String)param.get(AdOverlayFields.title));
        self.putString("subtitle", (String)param.get(AdOverlayFields.subtitle));
        self.putString("format", (String)param.get(AdOverlayFields.format));
        self.putLong("image_width", (Long)param.get(AdOverlayFields.imageWidth));
        self.putLong("image_height", (Long)param.get(AdOverlayFields.imageHeight));
        self.putLong("image_count", (Long)param.get(AdOverlayFields.imageCount));
    }

    /**
     * remaining_time goes through the value-first putDouble, like the other doubles written to
     * EmptyBase2.
     */
    public static void putSkipAdFields(EmptyBase2 self, Bundle2 param) {
        self.putBoolean("is_delayed_skip_ad", (Boolean)param.get(AdOverlayFields.isDelayedSkipAd));
        self.putBoolean("is_action_on_unskippable", (Boolean)param.get(AdOverlayFields.isActionOnUnskippable));
        self.putDouble((Double)param.get(AdOverlayFields.remainingTime), "remaining_time");
    }

    /**
     * Adapter that lets callers pass the key first; it swaps the arguments into EmptyBase2's
     * value-first putDouble.
     */
    public static void putDouble(EmptyBase2 self, String key, double value) {
        self.putDouble(value, key);
    }

    /**
     * The two enums come from the caller, and the coordinates and button flags come from extras.
     * The server position is written before shift_reason and the resolved position after it.
     */
    public static void logPlacementParams(ValuedEnum placementMode, ValuedEnum shiftReason, EmptyBase2 eventBuilder, Bundle2 extras) {
        eventBuilder.putEnum(placementMode, "placement_mode");
        eventBuilder.putDouble((Double)extras.get(AdOverlayFields.serverX), "server_x");
        eventBuilder.putDouble((Double)extras.get(AdOverlayFields.serverY), "server_y");
        eventBuilder.putEnum(shiftReason, "shift_reason");
        eventBuilder.putDouble((Double)extras.get(AdOverlayFields.resolvedX), "resolved_x");
        eventBuilder.putDouble((Double)extras.get(AdOverlayFields.resolvedY), "resolved_y");
        eventBuilder.putBoolean("is_short_pill_button", (Boolean)extras.get(AdOverlayFields.isShortPillButton));
        eventBuilder.putBoolean("is_transparent_button", (Boolean)extras.get(AdOverlayFields.isTransparentButton));
    }

    /**
     * Integer-typed carousel ids are written here as longs, next to the string ids written by
     * putCarouselFields.
     */
    public static void logCarouselParams(AnalyticsEvent3 event, Bundle2 extras) {
        event.putLong("carousel_media_id_int", (Long)extras.get(BundleKeys.carouselMediaIdInt));
        event.putLong("carousel_container_media_id", (Long)extras.get(BundleKeys.carouselContainerMediaId));
        event.putLong("carousel_cover_media_id_int", (Long)extras.get(BundleKeys.carouselCoverMediaIdInt));
    }

    /**
     * is_app_backgrounded is read and written as a String, not a Boolean, so the bundle must store
     * a String under that key.
     */
    public static void logMediaParams(AnalyticsEvent3 event, Bundle2 extras) {
        event.putLong("consumed_media_gap_highest_position", (Long)extras.get(BundleKeys.consumedMediaGapHighestPosition));
        event.putLong("reel_gap_highest_position", (Long)extras.get(BundleKeys.reelGapHighestPosition));
        event.putLong("imp_logger_ver", (Long)extras.get(BundleKeys.impLoggerVer));
        event.putString("previous_media_pk", (String)extras.get(BundleKeys.previousMediaPk));
        event.putString("next_media_pk", (String)extras.get(BundleKeys.nextMediaPk));
        event.putString("is_app_backgrounded", (String)extras.get(BundleKeys.isAppBackgrounded));
        event.putString("last_navigation_module", (String)extras.get(BundleKeys.lastNavigationModule));
    }

    /**
     * All four media times are doubles, written with AnalyticsEvent3's value-first putDouble.
     */
    public static void logMediaTimeParams(AnalyticsEvent3 event, Bundle2 extras) {
        event.putDouble((Double)extras.get(BundleKeys.mediaTimeElapsed), "media_time_elapsed");
        event.putDouble((Double)extras.get(BundleKeys.mediaTimePaused), "media_time_paused");
        event.putDouble((Double)extras.get(BundleKeys.mediaTimeRemaining), "media_time_remaining");
        event.putDouble((Double)extras.get(BundleKeys.mediaTimeToLoad), "media_time_to_load");
    }

    /**
     * This overlaps with logReelIdParams on reel_size and reel_position, so calling both writes
     * those keys twice with the same bundle values.
     */
    public static void logReelSizeParams(AnalyticsEvent3 event, Bundle2 extras) {
        event.putLong("reel_size", (Long)extras.get(BundleKeys.reelSize));
        event.putLong("reel_position", (Long)extras.get(BundleKeys.reelPosition));
        event.putString("event_trace_id", (String)extras.get(BundleKeys.eventTraceId));
        event.putString("host_video_pk", (String)extras.get(BundleKeys.hostVideoPk));
    }

    public static void logReelIdParams(AnalyticsEvent3 event, Bundle2 extras) {
        event.putString("reel_id", (String)extras.get(BundleKeys.reelId));
        event.putLong("reel_position", (Long)extras.get(BundleKeys.reelPosition));
        event.putLong("reel_size", (Long)extras.get(BundleKeys.reelSize));
    }

    public static void logTopicClusterParams(AnalyticsEvent3 event, Bundle2 extras) {
        event.putString("topic_cluster_id", (String)extras.get(BundleKeys.topicClusterId));
        event.putString("topic_cluster_title", (String)extras.get(BundleKeys.topicClusterTitle));
        event.putString("topic_cluster_type", (String)extras.get(BundleKeys.topicClusterType));
    }

    /**
     * The ad-delivery context, cache key, call stack and reference-date interval are taken from
     * one bundle in a single pass.
     */
    public static void logAdDeliveryParams(AnalyticsEvent3 event, Bundle2 extras) {
        event.putLong("ad_delivery_position", (Long)extras.get(BundleKeys.adDeliveryPosition));
        event.putBoolean("is_first_ad_in_the_session", (Boolean)extras.get(BundleKeys.isFirstAdInSession));
        event.putLong("seq_session", (Long)extras.get(BundleKeys.seqSession));
        event.putString("cache_key", (String)extras.get(BundleKeys.cacheKey));
        event.putString("call_stack", (String)extras.get(BundleKeys.callStack));
        event.putDouble((Double)extras.get(BundleKeys.timeIntervalSinceReferenceDate), "time_interval_since_reference_date");
    }

    /**
     * The four gap and position rules are longs and the time gap is a double, so each field has to
     * be stored with its matching type.
     */
    public static void logPriorityParams(AnalyticsEvent3 event, Bundle2 extras) {
        event.putLong("priority_index", (Long)extras.get(AdParamKeys.priorityIndex));
        event.putLong("highest_position_rule", (Long)extras.get(AdParamKeys.highestPositionRule));
        event.putLong("max_reel_gap_to_previous_item", (Long)extras.get(AdParamKeys.maxReelGapToPreviousItem));
        event.putLong("min_media_gap_to_previous_item", (Long)extras.get(AdParamKeys.minMediaGapToPreviousItem));
        event.putDouble((Double)extras.get(AdParamKeys.timeGapToPreviousItemInSec), "time_gap_to_previous_item_in_sec");
    }

    /**
     * Writes the four minimum consumed gaps; logMinConsumedGapsWithKey writes the same four after
     * one extra caller-supplied pair.
     */
    public static void logMinConsumedGapParams(AnalyticsEvent3 event, Bundle2 extras) {
        event.putLong("min_consumed_media_gap_to_previous_ad", (Long)extras.get(AdParamKeys.minConsumedMediaGapToPreviousAd));
        event.putLong("min_consumed_media_gap_to_previous_netego", (Long)extras.get(AdParamKeys.minConsumedMediaGapToPreviousNetego));
        event.putLong("min_consumed_reel_gap_to_previous_ad", (Long)extras.get(AdParamKeys.minConsumedReelGapToPreviousAd));
        event.putLong("min_consumed_reel_gap_to_previous_netego", (Long)extras.get(AdParamKeys.minConsumedReelGapToPreviousNetego));
    }

    /**
     * The extra key and value are written first, then the same four minimum-gap fields as
     * logMinConsumedGapParams.
     */
    public static void logMinConsumedGapsWithKey(AnalyticsEvent3 event, Bundle2 extras, Long value, String key) {
        event.putLong(key, value);
        event.putLong("min_consumed_media_gap_to_previous_ad", (Long)extras.get(AdParamKeys.minConsumedMediaGapToPreviousAd));
        event.putLong("min_consumed_media_gap_to_previous_netego", (Long)extras.get(AdParamKeys.minConsumedMediaGapToPreviousNetego));
        event.putLong("min_consumed_reel_gap_to_previous_ad", (Long)extras.get(AdParamKeys.minConsumedReelGapToPreviousAd));
        event.putLong("min_consumed_reel_gap_to_previous_netego", (Long)extras.get(AdParamKeys.minConsumedReelGapToPreviousNetego));
    }

    /**
     * The value is taken as Object and cast to Long, so passing any other boxed type throws
     * ClassCastException before anything is written.
     */
    public static void logReelsCtaParams(AnalyticsEvent3 event, Bundle2 extras, Object value) {
        event.putLong("reels_cta_delay_time", (Long)value);
        event.putLong("reels_cta_server_delay_time", (Long)extras.get(AdOverlayFields.reelsCtaServerDelayTime));
        event.putString("reels_cta_resolved_delay_reason", (String)extras.get(AdOverlayFields.reelsCtaResolvedDelayReason));
        event.putLong("reels_cta_highlight_time", (Long)extras.get(AdOverlayFields.reelsCtaHighlightDelayTime));
        event.putLong("snippet_appear_ms", (Long)extras.get(AdOverlayFields.snippetAppearMs));
        event.putLong("snippet_compact_ms", (Long)extras.get(AdOverlayFields.snippetCompactMs));
        event.putLong("snippet_expand_ms", (Long)extras.get(AdOverlayFields.snippetExpandMs));
        event.putLong("snippet_lead_ms", (Long)extras.get(AdOverlayFields.snippetLeadMs));
        event.putBoolean("use_production_cta_timings", (Boolean)extras.get(AdOverlayFields.useProductionCtaTimings));
    }

    /**
     * The ArrayList copy is made first, so later changes to the source collection do not show
     * through the returned list. The returned list throws UnsupportedOperationException on any
     * attempt to modify it.
     */
    public static List unmodifiableCopy(Collection collection) {
        return Collections.unmodifiableList(new ArrayList<>(collection));
    }

    public static AnimationTracker newEmptyCounter() {
        return new AnimationTracker(0);
    }

    /**
     * The new holder starts with an empty string rather than null as its value.
     */
    public static ValueHolder30 newEmptyStringHolder() {
        ValueHolder30 holder = new ValueHolder30(0);
        holder.value = "";
        return holder;
    }

    /**
     * Sets newValue on the given holder but returns a separate, new holder, not obj.
     */
    public static ValueHolder30 setAndCreateHolder(Object newValue, ValueHolder30 obj) {
        obj.value = newValue;
        return new ValueHolder30(0);
    }

    /**
     * Resets the given holder to an empty string and returns a second, new holder that also holds
     * an empty string.
     */
    public static ValueHolder30 resetHolder(ValueHolder30 holder) {
        holder.value = "";
        ValueHolder30 fresh = new ValueHolder30(0);
        fresh.value = "";
        return fresh;
    }

    public static FactoryState createFactoryState(Integer id, StateFactory8 staticFactory) {
        return new FactoryState(id, staticFactory);
    }

    /**
     * The same as createFactoryState, except that the id is always Constants2.defaultInt.
     */
    public static FactoryState createDefaultFactoryState(StateFactory8 staticFactory) {
        Integer id = Constants2.defaultInt;
        return new FactoryState(id, staticFactory);
    }

    /**
     * Same body as createWrappedState: a new FactoryState wrapped with the flag false.
     */
    public static WrappedFactoryState newWrappedState(Integer id, StateFactory8 staticFactory) {
        FactoryState state = new FactoryState(id, staticFactory);
        return new WrappedFactoryState(state, false);
    }

    public static WrappedFactoryState createWrappedState(Integer id, StateFactory8 staticFactory) {
        FactoryState state = new FactoryState(id, staticFactory);
        return new WrappedFactoryState(state, false);
    }

    /**
     * The held value must be an ItemCollection, or the cast throws ClassCastException before
     * snapshot runs.
     */
    public static ItemSnapshot snapshotHeldCollection(ValueHolder30 holder) {
        return ItemCollection.snapshot((ItemCollection)holder.value);
    }

    public static CollectionState createCollectionState(String typeUrl, Collection values, ClassKey2 companion, StateFactory8 factory) {
        return new CollectionState(typeUrl, values, companion, factory);
    }

    /**
     * The resolved object is cast unchecked to List, so element types are not verified here.
     */
    public static List getListValue(KeyedSource source, ValueResolver resolver) {
        return (List)resolver.resolve(source);
    }

    /**
     * Appends without a closing bracket. For example, prefix "P(x=", x 1.5 and rotation 90 give
     * "P(x=1.5, rotation=90.0".
     */
    public static void appendRotation(String prefix, StringBuilder builder, float x, float rotation) {
        builder.append(prefix);
        builder.append(x);
        builder.append(", rotation=");
        builder.append(rotation);
    }

    /**
     * A missing key throws NullPointerException from requireNonNull, so a value is never
     * defaulted; a value that is not a Number throws ClassCastException.
     */
    public static int getRequiredInt(KeyHolder key, KeyedValueStore store) {
        return ((Number)Objects.requireNonNull(store.lookup(key))).intValue();
    }

    /**
     * Each lazy* factory wraps a different initializer in a SynchronizedLazy, so the initializer
     * runs only on the first getValue.
     */
    public static SynchronizedLazy lazyPositionA(int position) {
        return LazyFactory.create(new LazyInitializerA(position));
    }

    public static SynchronizedLazy lazyPositionB(int position) {
        return LazyFactory.create(new LazyInitializerB(position));
    }

    public static SynchronizedLazy lazyPositionC(int position) {
        return LazyFactory.create(new LazyInitializerC(position));
    }

    public static SynchronizedLazy lazyPositionD(int position) {
        return LazyFactory.create(new LazyInitializerD(position));
    }

    /**
     * Like lazyWithOwner, but the lazy value is built from ProviderResolverAlt instead of
     * ProviderResolver.
     */
    public static SynchronizedLazy lazyWithOwnerAlt(Object owner, int position) {
        return LazyFactory.create(new ProviderResolverAlt(owner, position));
    }

    public static SynchronizedLazy lazyWithOwner(Object owner, int position) {
        return LazyFactory.create(new ProviderResolver(owner, position));
    }

    /**
     * The map write and the returned Size are independent; the Size is built only from width and
     * height.
     */
    public static Size putAndMakeSize(Object key, Object value, AbstractMap map, int width, int height) {
        map.put(key, value);
        return new Size(width, height);
    }

    /**
     * Writes four sleep-mode and daily-limit fields, then returns dailyLimitSeconds as a Long, or
     * null when it is absent. The value is narrowed through intValue first, so a Long outside the
     * int range is truncated; 3600 stays 3600L.
     */
    public static Long logSleepModeSettings(AnalyticsEvent3 event, SleepModeSettings settings, Long endSeconds, String enforcementType) {
        event.putLong("current_client_sleep_mode_settings_end_seconds_since_device_local_midnight", endSeconds);
        event.putBoolean("current_client_daily_limit_settings_is_enabled", settings.dailyLimitEnabled);
        event.putString("current_client_daily_limit_settings_enforcement_type", enforcementType);
        event.putBoolean("current_client_daily_limit_settings_is_enforced_on_aggregated_screen_time", settings.dailyLimitEnforcedOnAggregatedScreenTime);
        Number number = settings.dailyLimitSeconds;
        return number != null ? (Long)(long)number.intValue() : null;
    }

    /**
     * The four values are read and then discarded; only the reads themselves take effect on stmt.
     */
    public static void readFourLongs(QueryStatement stmt, int query1Index, int query2Index, int query3Index, int query4Index) {
        stmt.getLong(query1Index);
        stmt.getLong(query2Index);
        stmt.getLong(query3Index);
        stmt.getLong(query4Index);
    }

    /**
     * Takes the half-open range [startIndex, endIndex) and trims it. For example, " 42 ,x" with 0
     * and 4 gives " 42 ", which parses to 42. An empty or non-numeric range throws
     * NumberFormatException.
     */
    public static int parseTrimmedInt(String value, int startIndex, int endIndex) {
        return Integer.parseInt(value.substring(startIndex, endIndex).trim());
    }

    /**
     * The int is autoboxed to Integer before it is stored under the key.
     */
    public static void setCaptureInt(CaptureRequest.Builder builder, CaptureRequest.Key key, int value) {
        builder.set(key, value);
    }

    /**
     * Returns null when the string is absent; otherwise the string is parsed by
     * NumberParser.parseLong.
     */
    public static Long getLongParam(DataObject param, String value) {
        String stringValue = param.getString(value);
        return stringValue != null ? NumberParser.parseLong(stringValue) : null;
    }

    /**
     * Returns -1.0 when the number is absent, so callers cannot tell a missing value from a real
     * -1.0.
     */
    public static double getDoubleParam(DataObject param, String value) {
        Number number = param.getNumber(value);
        return number != null ? number.doubleValue() : -1.0;
    }

    /**
     * A missing key makes map.get return null, and then floatValue throws NullPointerException.
     */
    public static float getFloatFromMap(Object key, AbstractMap map) {
        return ((Number)map.get(key)).floatValue();
    }

    /**
     * A missing value throws NullPointerException, so there is no default of false.
     */
    public static boolean requireBooleanFromSource(BooleanKey key, BooleanSource source) {
        return ((Boolean)Objects.requireNonNull(source.get(key))).booleanValue();
    }

    /**
     * The path element at index is cast to TrieNodeIterator; an index outside the path throws
     * IndexOutOfBoundsException.
     */
    public static TrieNodeIterator getPathNode(PersistentHashSetIterator iterator, int index) {
        return (TrieNodeIterator)iterator.path.get(index);
    }

    /**
     * The index is captured in a new IndexedCallback3 that is passed to NodeUpdater3.update along
     * with the value.
     */
    public static void runWithIndex(UpdateTarget target, Object value, int index) {
        NodeUpdater3.update(target, value, new IndexedCallback3(index));
    }

    /**
     * Returns the whole contents of the builder, including anything appended before this call, not
     * just value and ')'.
     */
    public static String appendClosing(Object value, StringBuilder builder) {
        builder.append(value);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Each date is null-checked just before its put. A null endDate therefore throws after
     * start_date has already been written to data.
     */
    public static void putDateRange(QueryParamMap data, String startDate, String endDate) {
        NullChecks.checkParameterNotNull(startDate, 0);
        data.put("start_date", startDate);
        NullChecks.checkParameterNotNull(endDate, 0);
        data.put("end_date", endDate);
    }

    public static String getInnerDataString(PluginDataWrapper wrapper) {
        return wrapper.innerData.getStringObject(102727412);
    }

    /**
     * A new BundleKey is built from name and index on every call, so the lookup depends on
     * BundleKey's equality.
     */
    public static String getStringByKey(Bundle2 bundle, Integer index, String name) {
        return (String)bundle.get(new BundleKey(name, index));
    }

    public static boolean requireBoolean(KeyHolder key, KeyedValueStore store) {
        return ((Boolean)Objects.requireNonNull(store.lookup(key))).booleanValue();
    }

    public static Object requireValue(KeyHolder key, KeyedValueStore store) {
        return Objects.requireNonNull(store.lookup(key));
    }

    public static Number requireNumber(Object object) {
        return (Number)Objects.requireNonNull(object);
    }

    /**
     * Boxes the primitive double with the Double constructor, which creates a new object on each
     * call.
     */
    public static Double boxDoubleAt(TreeNode4 data, int index) {
        return new Double(data.getDoubleValue(index));
    }

    /**
     * The long column is narrowed by a cast, so 4294967301 (2^32 + 5) becomes 5.
     */
    public static Integer getIntAt(QueryStatement stmt, int index) {
        return Integer.valueOf((int)stmt.getLong(index));
    }

    /**
     * clearAt is called only for columns that are not null, so null columns are left as they are.
     */
    public static void consumeIfPresent(QueryStatement stmt, int index) {
        if(!stmt.isNull(index)) {
            stmt.clearAt(index);
        }
    }

    /**
     * Appends prefix, value and then ", isMuted=" with the flag; like appendRotation, it adds no
     * closing bracket.
     */
    public static void appendMuted(Object value, String prefix, StringBuilder builder, boolean muted) {
        builder.append(prefix);
        builder.append(value);
        builder.append(", isMuted=");
        builder.append(muted);
    }

    public static void appendMediaIds(Object mediaIds, String clickMediaId, StringBuilder builder) {
        builder.append(", mediaIds=");
        builder.append(mediaIds);
        builder.append(", clickMediaId=");
        builder.append(clickMediaId);
    }

    /**
     * Adds every element of the flow to the collection, then stores the same collection instance
     * in the holder.
     */
    public static void addToCollectionHolder(Object flow, Collection collection, ValueHolder30 obj) {
        MutableCollectionUtilsKt.addAllSequence(collection, ((NodeFlow)flow));
        obj.value = collection;
    }

    /**
     * Throws NullPointerException when the state has no session header.
     */
    public static SessionHeader requireSessionState(SessionState3 state) {
        return Objects.requireNonNull(state.sessionHeader);
    }

    public static KeyValuePair newKeyValuePair(String key, String value) {
        return new KeyValuePair(key, value);
    }

    /**
     * Throws NullPointerException when the state has no value source.
     */
    public static ValueResolver requireValueSource(SessionState3 state) {
        return Objects.requireNonNull(state.valueSource);
    }

    public static String getLookupString() {
        return StringPool.get(61, 8, 15);
    }

    /**
     * The nested object is null-checked here, so callers get a non-null value or an exception.
     */
    public static GraphQLData getNestedData(GraphQLData data, int i) {
        GraphQLData inner = data.ETj_2(i);
        NullChecks.checkParameterNotNull(inner, 0);
        return inner;
    }

    /**
     * The message is str followed by pos, for example "Unknown message: " and 7 give "Unknown
     * message: 7".
     */
    public static RuntimeException newFormattedException(int pos, String str) {
        String message = StringConcat.appendInt(str, pos);
        return new RuntimeException(message);
    }

    public static void addKeyValuePairTo(String key, String value, AbstractCollection collection) {
        collection.add(new KeyValuePair(key, value));
    }

    /**
     * Joins the stack frames with newlines and no prefix or suffix. A throwable with no frames
     * gives an empty string.
     */
    public static String stackTraceToString(Throwable throwable) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        NullChecks.checkNotNull(stackTrace);
        String resultString = ArrayJoiner.joinToString("\n", "", "", null, stackTrace);
        return resultString;
    }

    /**
     * Adds the new entry and then returns the result of finishing the builder, so this must be the
     * last add.
     */
    public static EntryListBuilder addEntryAndBuild(EntryListBuilder builder, EntryKey key, EntrySpec spec, EntryHandler handler, int kind) {
        builder.add(new ComponentEntry(key, spec, handler, kind));
        return EntryLists.finish(builder);
    }

    public static BoundCallbackAlpha newBoundCallbackAlpha(Object target, int kind) {
        return new BoundCallbackAlpha(target, kind);
    }

    public static BoundCallbackBeta newBoundCallbackBeta(Object target, int kind) {
        return new BoundCallbackBeta(target, kind);
    }

    public static BoundCallbackGamma newBoundCallbackGamma(Object target, int kind) {
        return new BoundCallbackGamma(target, kind);
    }

    public static BoundCallbackDelta newBoundCallbackDelta(Object target, int kind) {
        return new BoundCallbackDelta(target, kind);
    }

    public static BoundCallbackEpsilon newBoundCallbackEpsilon(Object target, int kind) {
        return new BoundCallbackEpsilon(target, kind);
    }

    public static BoundCallbackZeta newBoundCallbackZeta(Object target, int kind) {
        return new BoundCallbackZeta(target, kind);
    }

    public static BoundCallbackEta newBoundCallbackEta(Object target, int kind) {
        return new BoundCallbackEta(target, kind);
    }

    public static BoundCallbackTheta newBoundCallbackTheta(Object target, int kind) {
        return new BoundCallbackTheta(target, kind);
    }

    public static BoundCallbackIota newBoundCallbackIota(Object target, int kind) {
        return new BoundCallbackIota(target, kind);
    }

    public static BoundCallbackKappa newBoundCallbackKappa(Object target, int kind) {
        return new BoundCallbackKappa(target, kind);
    }

    /**
     * The add*KindEntry helpers differ only in the fixed kind they pass, 1 through 6; addEntry
     * takes the kind from the caller.
     */
    public static void addFirstKindEntry(AbstractCollection collection, EntryKey key, EntrySpec spec, EntryHandler handler) {
        collection.add(new ComponentEntry(key, spec, handler, 1));
    }

    public static void addSecondKindEntry(AbstractCollection collection, EntryKey key, EntrySpec spec, EntryHandler handler) {
        collection.add(new ComponentEntry(key, spec, handler, 2));
    }

    public static void addThirdKindEntry(AbstractCollection collection, EntryKey key, EntrySpec spec, EntryHandler handler) {
        collection.add(new ComponentEntry(key, spec, handler, 3));
    }

    public static void addFourthKindEntry(AbstractCollection collection, EntryKey key, EntrySpec spec, EntryHandler handler) {
        collection.add(new ComponentEntry(key, spec, handler, 4));
    }

    public static void addFifthKindEntry(AbstractCollection collection, EntryKey key, EntrySpec spec, EntryHandler handler) {
        collection.add(new ComponentEntry(key, spec, handler, 5));
    }

    public static void addSixthKindEntry(AbstractCollection collection, EntryKey key, EntrySpec spec, EntryHandler handler) {
        collection.add(new ComponentEntry(key, spec, handler, 6));
    }

    public static void addEntry(AbstractCollection collection, EntryKey key, EntrySpec spec, EntryHandler handler, int kind) {
        collection.add(new ComponentEntry(key, spec, handler, kind));
    }

    /**
     * The int is autoboxed to Integer, and contains uses equals, so a list holding Long values
     * never matches.
     */
    public static boolean containsInt(int value, List list) {
        return list.contains(value);
    }
}
