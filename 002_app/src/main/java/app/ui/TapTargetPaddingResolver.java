/*
 * Computes extra tap target padding in pixels for a caller id, from either a personalization
 * feature or a configured scale. For the caller matching the string at lookup index 465, with a
 * config flag on and a non-zero feature id, it asks the personalization manager for that feature
 * and logs the lookup outcome. Once per use case, version and feature, it also logs an exposure
 * event. A double result that truncates to 1 yields a fixed 50 dp. Otherwise the two recognised
 * callers multiply a dimension resource by their own config scale, and every other caller gets 0.
 */
package app.ui;

import android.content.Context;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.odml.p13n.room.Feature;
import com.dalnera.odml.p13n.room.FeatureType;

import kotlin.Unit;

/** Resolves the extra tap target padding, in pixels, for a caller. */
public abstract class TapTargetPaddingResolver {

    public static final int resolveTapTargetPaddingPx(
            Context context, UserSession userSession, String callerId) {
        // Computed once because the same match decides both the personalization path and which
        // fallback scale key is read.
        boolean literalCaseMatches = StringLookup4
                .lookupString(465).equals(callerId);
        if (literalCaseMatches && CollectionUtils4.isEnabled(
                MobileConfigProvider.get(userSession, false), 36314296381935444L)) {
            int featureId = (int) CollectionUtils4.getLong(
                    MobileConfigProvider.get(userSession, false), 36595771358710248L);
            // A zero feature id skips the feature lookup and goes straight to the config scale
            // below.
            if (featureId != 0) {
                AdsP13nBuilder manager = AdsP13nBuilder.getInstance(userSession);
                FeatureResult outcomeVar;
                // With no manager, the lookup is still logged under the null-manager state, and
                // the result is NOT_READY, so the fixed padding does not apply.
                if (manager == null) {
                    ParseLogger logger = new ParseLogger(
                            new ModelCache2(), 719785552);
                    try {
                        logger.addString("use_case_id", "IG_FEED_TAP_TARGET_OPTIMIZATION_P13N");
                        logger.addString("use_case_version", "1.0");
                        logger.addInt("feature_id", featureId);
                        logger.addString("feature_state", "INVALID_MANAGER_STATE");
                        logger.addString("manager_state", "NULL_MANAGER");
                    } catch (Throwable error) {
                        // If filling the logger fails, the logger is closed with the error
                        // attached and the error is rethrown unchanged; on success it is closed
                        // right after the block.
                        Closeables.closeFinally(logger, error);
                        throw sneakyThrow(error);
                    }
                    CloseHelper.close(logger);
                    outcomeVar = new EmptyFeatureResult(StatusCodes.NOT_READY, Unit.INSTANCE);
                } else {
                    ParseLogger logger = new ParseLogger(
                            (ModelCache2) manager.lazyLogContext.getValue(), 719785552);
                    try {
                        Integer managerState = manager.state;
                        Integer okStatus = StatusCodes.OK;
                        // Looks up the feature value for the use case and version.
                        if (okStatus.equals(managerState)) {
                            UseCaseEntry useCaseEntry = (UseCaseEntry)
                                    manager.useCases.get("IG_FEED_TAP_TARGET_OPTIMIZATION_P13N");
                            if (useCaseEntry != null) {
                                FeatureSet featureSet = (FeatureSet) useCaseEntry.versions.get("1.0");
                                if (featureSet == null) {
                                    outcomeVar = new EmptyFeatureResult(StatusCodes.VERSION_MISSING, Unit.INSTANCE);
                                } else {
                                    Feature feature = (Feature)
                                            CoreUtils.mapGet(featureSet.featureMap, featureId);
                                    if (feature == null) {
                                        outcomeVar = new EmptyFeatureResult(StatusCodes.FEATURE_MISSING, Unit.INSTANCE);
                                    } else {
                                        Number doubleValue = feature.doubleValue;
                                        Boolean booleanValue = feature.booleanValue;
                                        Number longValue = feature.longValue;
                                        FeatureType featureType = feature.type;
                                        // The declared type must come with a non-null value of
                                        // that type; for example, a DOUBLE feature that has only a
                                        // long value gives TYPE_MISMATCH.
                                        if (featureType == FeatureType.DOUBLE && doubleValue != null) {
                                            Double value = doubleValue.doubleValue();
                                            outcomeVar = new DoubleFeatureResult(okStatus, value);
                                        } else if (featureType == FeatureType.BOOLEAN && booleanValue != null) {
                                            outcomeVar = new BooleanFeatureResult(okStatus, booleanValue);
                                        } else if (featureType == FeatureType.LONG && longValue != null) {
                                            Long value = longValue.longValue();
                                            outcomeVar = new LongFeatureResult(okStatus, value);
                                        } else {
                                            outcomeVar = new EmptyFeatureResult(StatusCodes.TYPE_MISMATCH, Unit.INSTANCE);
                                        }
                                    }
                                }
                            } else {
                                outcomeVar = new EmptyFeatureResult(StatusCodes.USE_CASE_MISSING, Unit.INSTANCE);
                            }
                        } else {
                            outcomeVar = new EmptyFeatureResult(StatusCodes.NOT_READY, Unit.INSTANCE);
                        }
                        // The per-lookup log records the use case, version, feature id, and the
                        // manager and feature state labels. It records the value only when the
                        // result carries one.
                        logger.addString("use_case_id", "IG_FEED_TAP_TARGET_OPTIMIZATION_P13N");
                        logger.addString("use_case_version", "1.0");
                        logger.addInt("feature_id", featureId);
                        String stateLabel = ManagerStateLabels.get(manager.state);
                        logger.addString("manager_state", stateLabel);
                        Integer statusVar = outcomeVar.status;
                        String statusLabel = FeatureStateLabels.get(statusVar);
                        logger.addString("feature_state", statusLabel);
                        boolean hasValue = outcomeVar.hasValue;
                        if (hasValue) {
                            String valueStr = String.valueOf(outcomeVar.value);
                            logger.addString("feature_value", valueStr);
                        }
                        FeatureLogKey sessionMonitorKey = new FeatureLogKey();
                        sessionMonitorKey.useCaseId = "IG_FEED_TAP_TARGET_OPTIMIZATION_P13N";
                        sessionMonitorKey.version = "1.0";
                        sessionMonitorKey.featureId = featureId;
                        // The exposure event is logged once per use case, version and feature.
                        java.util.Set dedupSet = manager.loggedFeatures;
                        // The key is added only when the event is sampled. An unsampled attempt is
                        // retried on a later call, and a sampled one is not logged again while its
                        // key stays in the manager's set.
                        if (!dedupSet.contains(sessionMonitorKey)) {
                            IgEventBatchStrategy eventBatchStrategy =
                                    (IgEventBatchStrategy) manager.eventFactory.invoke(
                                            (EventLoggerFactory) manager.lazyEventLogger.getValue());
                            if (eventBatchStrategy.event.isSampled()) {
                                dedupSet.add(sessionMonitorKey);
                                eventBatchStrategy.addString(
                                        Constants2.getString(3139),
                                        "IG_FEED_TAP_TARGET_OPTIMIZATION_P13N");
                                eventBatchStrategy.addString("use_case_version", "1.0");
                                JsonSerializer2 jsonSerializer = JsonSerializer2.DEFAULT;
                                // The features field is the JSON of a one-entry map from the
                                // feature id to the value as a string, or to null when there is no
                                // value.
                                java.util.Map rawFeatureData = MapFactory2.mapOf(
                                        featureId, hasValue ? String.valueOf(outcomeVar.value) : null);
                                JsonConfig config = jsonSerializer.config;
                                TypeToken keyType = TypeTokens.typeOf(int.class);
                                TypeProjection keyProjection = new TypeProjection(okStatus, keyType);
                                TypeToken valueType = TypeTokens.nullableTypeOf(String.class);
                                eventBatchStrategy.addString("features",
                                        jsonSerializer.encode(rawFeatureData, ClassNames2.serializer(
                                                TypeTokens.mapTypeOf(keyProjection,
                                                        new TypeProjection(okStatus, valueType)),
                                                config)));
                                // The status field is 0 when a value was found and 1 otherwise;
                                // only failures add the status label as the error message.
                                Long status = hasValue ? 0L : 1L;
                                eventBatchStrategy.addLong(Constants2.getString(1402), status);
                                if (!hasValue) {
                                    String statusLabel2 = FeatureStateLabels.get(statusVar);
                                    eventBatchStrategy.addString("error_message", statusLabel2);
                                }
                                eventBatchStrategy.logEvent();
                            }
                        }
                    } catch (Throwable error) {
                        Closeables.closeFinally(logger, error);
                        throw sneakyThrow(error);
                    }
                    CloseHelper.close(logger);
                }
                // A double feature equal to 1 enables the fixed padding.
                if (outcomeVar instanceof DoubleFeatureResult
                        && (int) Numbers.toDouble(outcomeVar.value) == 1) {
                    // The int cast truncates, so any double from 1.0 up to just below 2.0 counts.
                    // At density 2.5 the padding is 50 * 2.5 = 125 px.
                    float exposurePadding = 50.0f * DisplayUtils.getDensity(context);
                    return (int) exposurePadding;
                }
            }
        }
        // Reached when personalization did not set the padding. A caller matching the string at
        // index 464 reads one scale key, the caller matched earlier reads another, and any other
        // caller gets 0.
        ConfigReader mobileConfigSchema;
        long paddingScaleKey;
        if (StringLookup4.lookupString(464).equals(callerId)) {
            mobileConfigSchema = MobileConfigProvider.get(userSession, false);
            paddingScaleKey = 37158721310294235L;
        } else {
            if (!literalCaseMatches) {
                return 0;
            }
            mobileConfigSchema = MobileConfigProvider.get(userSession, false);
            paddingScaleKey = 37158721310359772L;
        }
        double legacyPaddingScale =
                ((MobileConfigUnsafeContext) mobileConfigSchema).getDouble(paddingScaleKey);
        // A scale of zero or below turns the padding off.
        if (legacyPaddingScale <= 0.0) {
            return 0;
        }
        // The product is truncated toward zero: a scale of 1.5 with a 16 px dimension gives 24 px,
        // and 0.3 with 16 px gives 4 px from 4.8.
        return (int) ((float) legacyPaddingScale * (float)
                context.getResources().getDimensionPixelSize(
                        R.dimen.account_group_management_title_text_horizontal_padding));
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked, so the original throwable is thrown as is.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
