/*
 * Builds configuration values, UI resources and shared singletons on demand for a lazily evaluated
 * state holder. A factory object is a zero-argument function whose only state is the integer
 * `type` fixed at construction, and each `invoke` switches on that integer to pick a branch.
 * Depending on the branch it constructs a fresh object (paths, paints, style, spacing, shimmer and
 * timeout configurations, holders), returns a value read from another class's `cachedValue`,
 * `instance` or `ThemeValues`, builds a pattern, logs a message and returns `Unit`, or throws.
 * Types with no matching case fall through to the default value, and nothing is cached between
 * calls.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.Path;

import com.facebook.cameracore.ardelivery.xplatcache.unavailable.UnavailableARDFileCache;
import com.facebook.flipper.plugins.bloksdebugger.Event;
import com.facebook.presence.model.upi.AppState;
import com.facebook.presence.model.upi.PresenceDataStatus;
import com.facebook.presence.model.upi.PresencePollingMode;
import com.facebook.presence.model.upi.PresencePollingResponseType;
import com.facebook.presence.model.upi.PresenceReadRequestType;
import com.facebook.presence.model.upi.PresenceRequestType;
import com.facebook.presence.model.upi.PresenceResponseType;
import com.facebook.presence.model.upi.PresenceWriteRequestType;
import com.dalnera.analytics.cobraconfigs.Value;
import com.dalnera.barcelona.R;
import com.dalnera.basel.postcapture.block.domain.model.SavedBlockAssetSourceKind;
import com.dalnera.basel.postcapture.block.domain.model.SavedBlockAssetStorageMode;
import com.dalnera.basel.postcapture.block.domain.model.SavedBlockMissingAssetBehaviorKind;
import com.dalnera.basel.postcapture.block.domain.model.SavedBlockSyncState;
import com.dalnera.creation.capture.quickcapture.translation.util.SecondUploadResult;
import com.dalnera.insights.accountinsights.guidance.state.AIGuidanceReaction;
import com.dalnera.mediapublisher.model.MediaSource;
import com.dalnera.mediapublisher.model.VideoQualityMirror;
import com.dalnera.mediapublisher.model.VideoQualityNetworkRouting;
import com.dalnera.mediapublisher.model.VideoQualityStreaming;
import com.dalnera.odml.p13n.room.Operator;
import com.meta.foa.signalprocessing.FOAPhotoZoomType;
import com.meta.foa.signalprocessing.FOARuntimeBrightnessSource;
import com.meta.foa.signalprocessing.FOARuntimeCpuCountSource;
import com.meta.foa.signalprocessing.FOARuntimeMemoryUsageKind;
import com.meta.foa.signalprocessing.FOARuntimeObservationState;
import com.meta.foa.signalprocessing.FOARuntimeTriggerReason;
import com.meta.foa.signalprocessing.FOAVideoPlaybackAction;
import com.meta.hatch.model.AvatarVideoVariant;
import com.meta.hatch.model.BrowserTaskExecutionKind;
import com.meta.hatch.model.HatchAttachmentKind;
import com.meta.hatch.model.HatchToolCallStatus;

import java.util.ArrayDeque;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Several type numbers produce identical results (1, 34 and 78; 29 and 102; 40 and 107; 58 and 59;
 * 63 and 64; 70, 71 and 106; 76 and 77), but each number is its own branch, so editing one leaves
 * the others unchanged.
 */
public final class ValueFactory extends LambdaBase implements Function0<Object> {
    /**
     * Branch selector read by `invoke`; it is final, so a given instance always takes the same
     * branch.
     */
    public final int type;

    /**
     * Pairs a new factory with a `StateSpec`, so the spec receives a function it can call to
     * compute its value, for example `create(44)` for the stroke branch.
     */
    public static StateSpec create(int type) {
        return new StateSpec(new ValueFactory(type));
    }

    /**
     * Only stores the selector; no branch runs until `invoke` is called, so an unsupported type
     * fails at call time, not here.
     */
    public ValueFactory(int type) {
        super(0);
        this.type = type;
    }

    /**
     * The whole switch runs again on every call, so each branch that uses `new` hands back a
     * distinct object per call rather than one shared instance.
     */
    @Override
    public Object invoke() {
        switch (type) {
            // Delegates to the helper below, which fills a new `TimeoutConfig4` on each call.
            case 0: return getTimeoutConfig();
            case 1: return ThemeValues.colorState(ColorTokens.primaryColor);
            case 2: return ThemeValues.dimension(48.0F);
            case 3: {
                // The ripple takes only the secondary color; every other field keeps whatever
                // `RippleColorSpec` sets by default.
                RippleColorSpec ripple = new RippleColorSpec();
                ripple.color = ColorTokens.secondaryColor;
                return ripple;
            }
            case 5: return DefaultNavigationContext.INSTANCE;
            case 6: {
                // Starts from the `TextStyleSet(0)` constructor and then overwrites fifteen style
                // slots with the shared `TextStyles` values, so later changes to `TextStyles`
                // reach new sets built here.
                TextStyleSet styles = new TextStyleSet(0);
                styles.style3 = TextStyles.style3;
                styles.style4 = TextStyles.style4;
                styles.style5 = TextStyles.style5;
                styles.style6 = TextStyles.style6;
                styles.style7 = TextStyles.style7;
                styles.style8 = TextStyles.style8;
                styles.styleC = TextStyles.styleC;
                styles.styleD = TextStyles.styleD;
                styles.styleE = TextStyles.styleE;
                styles.style0 = TextStyles.style0;
                styles.style1 = TextStyles.style1;
                styles.style2 = TextStyles.style2;
                styles.style9 = TextStyles.style9;
                styles.styleA = TextStyles.styleA;
                styles.styleB = TextStyles.styleB;
                return styles;
            }
            // Matches 32 hex digits in groups of 8, 4, 4, 4 and 12, each hyphen being optional, so
            // "123e4567-e89b-12d3-a456-426614174000" and the same digits with no hyphens both
            // match, in either letter case.
            case 7: return RegexFactory.create("[a-fA-F0-9]{8}-?[a-fA-F0-9]{4}-?[a-fA-F0-9]{4}-?[a-fA-F0-9]{4}-?[a-fA-F0-9]{12}");
            // Matches one character that is not a lowercase ASCII letter or digit; in "Ab-1" the
            // matches are "A" and "-".
            case 8: return RegexFactory.create("[^a-z0-9]");
            // Needs a digit followed by at least one more letter or digit, so the whole string
            // "a1b" matches while "ab1" does not, because nothing follows its only digit.
            case 9: return RegexFactory.create("[a-zA-Z0-9]*[0-9][a-zA-Z0-9]+");
            case 10: {
                ArdCacheState state = new ArdCacheState();
                // A new state begins with zero count and the unavailable file cache, so it starts
                // empty.
                state.fileCache = UnavailableARDFileCache.INSTANCE;
                state.count = 0L;
                return state;
            }
            // Looks the method up by name through `ReflectionCache`; what comes back when the
            // method is absent depends on that helper.
            case 11: return ReflectionCache.lookupMethod("setShiftDrawingOffsetForStartOverhang");
            case 12: return ReflectionCache.lookupMethod("setUseBoundsForWidth");
            case 13: return Event.A00.getValue();
            // Throws instead of returning, so any caller that invokes type 14 (and 23 below) must
            // expect the exception built by `CollectionUtils4`.
            case 14: throw CollectionUtils4.illegalArgumentException("doUpdateIgluEffectParameter: unsupported parameter type");
            // Types 15 through 22 each return whatever the named presence type's `cachedValue`
            // holds at that moment.
            case 15: return PresenceReadRequestType.cachedValue.getValue();
            case 16: return PresenceRequestType.cachedValue.getValue();
            case 17: return PresenceDataStatus.cachedValue.getValue();
            case 18: return PresenceResponseType.cachedValue.getValue();
            case 19: return PresenceWriteRequestType.cachedValue.getValue();
            case 20: return AppState.cachedValue.getValue();
            case 21: return PresencePollingMode.cachedValue.getValue();
            case 22: return PresencePollingResponseType.cachedValue.getValue();
            case 23: throw CollectionUtils4.illegalArgumentException("doUpdateIgluEffectParameter: unsupported parameter type");
            // Finds a bracketed label followed by a parenthesised web address, skipping a label
            // whose opening bracket is escaped with a backslash; group 1 is the label and group 2
            // the address. The label may not contain brackets or newlines, the host part may not
            // contain whitespace, parentheses, slash, at-sign, question mark or hash, and the rest
            // of the address may hold one level of balanced parentheses. Flag 2 is
            // `Pattern.CASE_INSENSITIVE`, so an upper-case scheme also matches.
            case 24: return Pattern.compile("(?<!\\\\)\\[([^\\[\\]\\n]+)]\\((https?://[^\\s()/@?#]+(?:[/?#](?:[^\\s()]|\\([^\\s()]*\\))*)?)\\)", 2);
            case 25: return Value.cachedValue.getValue();
            // Logging branches return `Unit.INSTANCE` because `invoke` must return an Object.
            case 26: Logger9.logWarning("NtaUpsellLoggedOutOnboarding", "Failed to fetch onboarding info for manual login NTA"); return Unit.INSTANCE;
            case 27: return ThemeValues.dimension(12.0F);
            case 28: return ThemeValues.dimension(40.0F);
            case 29: return InteropHelpers.createFloatState();
            case 31: {
                // Builds a spec from the shared factory at 6.1, then copies its eight sizes into a
                // new spec whose `scaled` flag is always false, whatever the base reported.
                SpacingSpec base = SpacingFactory.instance.create(6.1F);
                SpacingSpec spacing = new SpacingSpec();
                spacing.base = base.base;
                spacing.gutter = base.gutter;
                spacing.extraSmall = base.extraSmall;
                spacing.small = base.small;
                spacing.medium = base.medium;
                spacing.large = base.large;
                spacing.extraLarge = base.extraLarge;
                spacing.doubleExtraLarge = base.doubleExtraLarge;
                spacing.scaled = false;
                return spacing;
            }
            case 32: {
                // Copies the seven color fields of the SODIUM source into new settings and fixes
                // alpha at 1.0, so the result is fully opaque regardless of the source.
                ListDataSource source = ListDataSource.SODIUM;
                DataSourceSettings settings = new DataSourceSettings();
                settings.accentColor = source.accentColor;
                settings.primaryColor = source.primaryColor;
                settings.backgroundColor = source.backgroundColor;
                settings.surfaceColor = source.surfaceColor;
                settings.borderColor = source.borderColor;
                settings.dividerColor = source.dividerColor;
                settings.textColor = source.textColor;
                settings.alpha = 1.0F;
                return settings;
            }
            case 33: return new ThemeSelection(ListDataSource.SODIUM);
            case 34: return ThemeValues.colorState(ColorTokens.primaryColor);
            case 35: return ThemeValues.colorState(ColorTokens.secondaryColor);
            case 36: return SavedBlockAssetSourceKind.cachedValue.getValue();
            case 37: return SavedBlockAssetStorageMode.cachedValue.getValue();
            case 38: return SavedBlockMissingAssetBehaviorKind.cachedValue.getValue();
            case 39: return SavedBlockSyncState.cachedValue.getValue();
            // A new holder is created per call, so separate state specs never share one.
            case 40: return new BoundedHolder(0);
            case 41: {
                // The builder's own config object is changed in place and returned, not the
                // builder itself.
                ShimmerConfigBuilder builder = new ShimmerConfigBuilderImpl();
                ShimmerConfig config = builder.config;
                // Repeat mode and start delay are written straight to the config, while duration
                // (1500 ms), alpha (0.3) and dropoff (1.0) go through builder setters.
                config.repeatMode = 0;
                builder.setDurationMillis(1500L);
                builder.setAlpha(0.3F);
                builder.setDropoff(1.0F);
                config.startDelay = 0.0F;
                // Called last, after every field above has been set, so both compute steps see the
                // final duration, alpha, dropoff and delay.
                config.computeColors();
                config.computeBounds();
                return config;
            }
            case 42: {
                TimeoutConfig3 config = new TimeoutConfig3(0);
                // A 10000 ms operation timeout, which passes the positive check in the next case.
                config.operationTimeoutMillis = 10000L;
                return config;
            }
            case 43: {
                // The cast assumes the shared timeout config is a `TimeoutConfig3`; any other type
                // fails with a ClassCastException before the settings are built.
                TimeoutConfig3 config = (TimeoutConfig3) ServiceConfig.timeoutConfig.getValue();
                TimeProvider timeSource = ServiceConfig.timeSource;
                ScheduledExecutorService scheduler = ServiceConfig.scheduler;
                WallClock clock = new WallClock();
                long timeoutMillis = config.operationTimeoutMillis;
                TimeoutSettings settings = new TimeoutSettings();
                settings.operationTimeoutMillis = timeoutMillis;
                settings.timeSource = timeSource;
                settings.scheduler = scheduler;
                // The settings object is filled before this check, but on failure nothing is
                // returned. With a 10000 ms timeout the controller is built; with 0 the call
                // throws with the message "operationTimeoutMillis must be positive: 0".
                if (timeoutMillis <= 0L) {
                    throw CollectionUtils4.illegalArgumentException(StringHelpers.concat("operationTimeoutMillis must be positive: ", timeoutMillis));
                }
                // The controller receives the new wall clock together with the checked settings,
                // which carry the shared time source and scheduler.
                TimeoutController controller = new TimeoutController();
                controller.clock = clock;
                controller.settings = settings;
                return controller;
            }
            case 44: return StrokeFactory.create(2.0F);
            case 45: return AnimationType.option4.getValue();
            case 46: {
                // Pairs a success icon that uses the check drawable with an error style that uses
                // the error drawable; subtitle, icon, title and color overrides stay null, leaving
                // the style's own values in effect.
                IconSpec successIcon = new IconSpec();
                successIcon.iconRes = R.drawable.instagram_check_outline_24;
                ArrangementSpec arrangement = ArrangementFactory.create();
                StatusIconStyle errorStyle = new StatusIconStyle();
                errorStyle.height = 56.0F;
                errorStyle.arrangement = arrangement;
                errorStyle.spacing = 4.0F;
                errorStyle.endPadding = 12.0F;
                errorStyle.startPadding = 12.0F;
                errorStyle.subtitleOverride = null;
                errorStyle.iconOverride = null;
                errorStyle.titleOverride = null;
                errorStyle.errorIconRes = R.drawable.instagram_error_outline_24;
                errorStyle.iconSize = 24.0F;
                errorStyle.colorOverride = null;
                ResultPair2 result = new ResultPair2();
                result.successIcon = successIcon;
                result.errorStyle = errorStyle;
                return result;
            }
            case 47: {
                // All shadow values are fixed (blur 25, offsets 5, spread 5, elevation 30, alpha
                // 0.25), but `enabled` is false, so the result describes a shadow without turning
                // it on.
                ShadowParams shadow = new ShadowParams(0);
                shadow.blurRadius = 25.0F;
                shadow.offsetY = 5.0F;
                shadow.offsetX = 5.0F;
                shadow.color = ColorTokens.tertiaryColor;
                shadow.padding = 15.0F;
                shadow.cornerRadius = 32.0F;
                shadow.spread = 5.0F;
                shadow.shape = null;
                shadow.elevation = 30.0F;
                shadow.clip = null;
                shadow.alpha = 0.25F;
                shadow.enabled = false;
                return shadow;
            }
            case 48: return SecondUploadResult.cachedValue.getValue();
            case 49: return RegexFactory.create("[[^\\u1F600-\\u1F64F]|\\p{Punct}|\\s]+|($|z\u0142|\u00a3|\u00a5|\u0e3f|\u20a1|\u20a6|\u20a9|\u20aa|\u20ab|\u20ac|\u20b1|\u20b2|\u20b4|\u20b9])+");
            case 50: {
                // The new state owns its runner and begins with an empty queue.
                ThreadPoolRunner runner = new ThreadPoolRunner(1008224327, 2);
                ThreadPoolState state = new ThreadPoolState();
                state.runner = runner;
                state.queue = new ArrayDeque<>();
                return state;
            }
            // Types 51 through 57 differ only in the message logged under the same tag, and each
            // one returns `Unit`.
            case 51: Logger9.logInfo("IgIABExtGQLFetcherRouter", "fetchGarvoriaFooter failed on unified path"); return Unit.INSTANCE;
            case 52: Logger9.logInfo("IgIABExtGQLFetcherRouter", "fetchFootersList failed on unified path"); return Unit.INSTANCE;
            case 53: Logger9.logInfo("IgIABExtGQLFetcherRouter", "fetchPixelEventHandlersList failed on unified path"); return Unit.INSTANCE;
            case 54: Logger9.logInfo("IgIABExtGQLFetcherRouter", "fetchPreExitHandlerGarvoriaAction failed on unified path"); return Unit.INSTANCE;
            case 55: Logger9.logInfo("IgIABExtGQLFetcherRouter", "fetchPreExitHandlersList failed on unified path"); return Unit.INSTANCE;
            case 56: Logger9.logInfo("IgIABExtGQLFetcherRouter", "fetchProductResolutionQuery failed on unified path"); return Unit.INSTANCE;
            case 57: Logger9.logInfo("IgIABExtGQLFetcherRouter", "fetchStatesHandlerExtensions failed on unified path"); return Unit.INSTANCE;
            // Types 58 and 59 build identical holders, each one new per call.
            case 58: return new DeferredHolder(0);
            case 59: return new DeferredHolder(0);
            case 60: return AIGuidanceReaction.cachedValue.getValue();
            // When `FormAnalytics.instance` is null nothing is recorded, but the branch still
            // returns `Unit`, so a missing sink never fails the call.
            case 61: { FormAnalyticsSink sink = FormAnalytics.instance; if (sink != null) sink.recordFlag("complex_form", false); return Unit.INSTANCE; }
            // Same null guard as above; the flag name comes from `StringTable4` and is recorded as
            // true.
            case 62: { FormAnalyticsSink sink = FormAnalytics.instance; if (sink != null) sink.recordFlagValue(StringTable4.lookupString(47), true); return Unit.INSTANCE; }
            case 63: return new EventBuffer(0);
            case 64: return new EventBuffer(0);
            case 65: return MediaSource.cachedValue.getValue();
            case 66: return VideoQualityMirror.cachedValue.getValue();
            case 67: return VideoQualityStreaming.cachedValue.getValue();
            case 68: return VideoQualityNetworkRouting.cachedValue.getValue();
            case 69: return Operator.cachedValue.getValue();
            // Types 70, 71 and 106 each return a new empty path for the caller to fill.
            case 70: return new Path();
            case 71: return new Path();
            case 72: return SharedValues.instance.getValue();
            case 73: {
                // Heart outline on a 24x24 grid
                Path path = new Path();
                // The outline stays between 0.5 and 23.5 horizontally and about 1.99 and 22.01
                // vertically, and `close()` joins the last point back to this start.
                path.moveTo(17.07533F, 1.9867F);
                path.cubicTo(14.92905F, 1.9867F, 13.27059F, 2.85711F, 12.00519F, 4.64768F);
                path.cubicTo(12.00242F, 4.6516F, 11.99968F, 4.65547F, 11.99692F, 4.65939F);
                path.cubicTo(11.99351F, 4.65461F, 11.99011F, 4.64984F, 11.98668F, 4.64504F);
                path.cubicTo(10.70821F, 2.85625F, 9.05241F, 1.98669F, 6.92468F, 1.98669F);
                path.cubicTo(3.3821F, 1.9867F, 0.5F, 5.11111F, 0.5F, 8.95155F);
                path.cubicTo(0.5F, 12.46565F, 3.0811F, 14.70923F, 5.57722F, 16.87893F);
                path.cubicTo(5.87894F, 17.14119F, 6.18373F, 17.40609F, 6.48736F, 17.67596F);
                path.lineTo(7.57581F, 18.6494F);
                path.cubicTo(9.68764F, 20.53961F, 10.72467F, 21.46241F, 11.21844F, 21.78228F);
                path.cubicTo(11.45619F, 21.93629F, 11.7281F, 22.01331F, 12.0F, 22.01331F);
                path.cubicTo(12.2719F, 22.01331F, 12.54377F, 21.93631F, 12.78153F, 21.78231F);
                path.cubicTo(13.25432F, 21.47603F, 14.11576F, 20.71201F, 16.53706F, 18.54782F);
                path.lineTo(17.51527F, 17.67382F);
                path.cubicTo(17.82896F, 17.39478F, 18.14624F, 17.11956F, 18.46026F, 16.84712F);
                path.cubicTo(20.93795F, 14.69748F, 23.5F, 12.47467F, 23.5F, 8.95156F);
                path.cubicTo(23.5F, 5.11112F, 20.61791F, 1.98671F, 17.07533F, 1.98671F);
                path.close();
                return path;
            }
            // The path data is parsed again on every call, since nothing keeps the parsed result.
            case 74: return PathParser.parse("M136.991 0.000976562C160.174 -0.144926 174.678 25.0386 162.937 45.0361L111.594 132.482C94.7982 161.086 51.5471 153.549 45.3915 120.963L39.6122 90.3672C39.1574 87.9593 37.8975 85.7786 36.0419 84.1826L12.5429 63.9717C-12.4427 42.4825 2.29758 0.276626 35.6386 0.000976562L35.6698 0H136.991V0.000976562ZM35.3222 15.1982C16.7048 15.7291 7.91333 39.9532 22.4482 52.4541L45.9472 72.666C46.0437 72.7491 46.1391 72.8336 46.2343 72.918L90.3144 47.4512C93.9463 45.3532 98.592 46.5967 100.69 50.2285C102.789 53.8605 101.545 58.5059 97.913 60.6045L54.1659 85.8789C54.3079 86.4295 54.4319 86.9863 54.538 87.5479L60.3173 118.143C63.8698 136.95 88.8123 141.282 98.495 124.791L149.839 37.3447C155.625 27.4879 148.456 15.0968 137.055 15.1904H35.7646L35.3222 15.1982Z");
            // Like the case above, this string is parsed on each invoke into a new path.
            case 75: return PathParser.parse("M197.81,128.39c-0.35,-40.33 -22.21,-64.63 -59.14,-64.63 -24.65,0 -45.38,11.15 -56.27,28.92l23.87,16.64c6.18,-9.76 14.72,-17.86 30.4,-17.86 17.68,0 26.83,9.84 29.44,28.13 -8.54,-1.31 -17.07,-2 -25.87,-2 -47.73,0 -70.2,21.6 -70.2,50.17s22.47,46.16 55.57,46.16c36.32,0 58.01,-24.48 66.89,-54.79 9.23,4.18 15.59,13.94 15.59,28.57 0,39.2 -45.21,60.54 -83.53,60.54 -56.53,0 -93.46,-37.11 -93.46,-97.47 0,-73.95 48.86,-121.33 114.54,-121.33 44.07,0 65.85,19.34 80.66,45.29l24.39,-17.07C234.56,24.04 198.59,0 144.59,0 58.53,0 0,61.06 0,149.64c0,81 57.31,128.04 125.6,128.04 56.44,0 113.49,-32.92 113.49,-89.28 0,-29.44 -16.9,-48.95 -41.29,-60.01ZM124.56,184.57c-12.46,0 -23.43,-5.92 -23.43,-16.81 0,-17.16 21.08,-22.39 41.72,-22.39 7.84,0 15.5,0.52 22.3,2 -4.88,22.3 -19.34,37.19 -40.59,37.19Z");
            case 76: return new EventHolder(0);
            case 77: return new EventHolder(0);
            case 78: return ThemeValues.colorState(ColorTokens.primaryColor);
            case 79: {
                TimeoutHolder holder = new TimeoutHolder(0);
                // The holder's value is the secondary color token, set after the
                // `TimeoutHolder(0)` constructor runs.
                holder.value = ColorTokens.secondaryColor;
                return holder;
            }
            case 80: return LoggedOutValues.instance.getValue();
            // Types 81 and 84 to 89 each return the named signal-processing type's `cachedValue`.
            case 81: return FOAPhotoZoomType.cachedValue.getValue();
            case 82: return ActionValues.instance.getValue();
            case 83: return StatusValues.instance.getValue();
            case 84: return FOARuntimeBrightnessSource.cachedValue.getValue();
            case 85: return FOARuntimeMemoryUsageKind.cachedValue.getValue();
            case 86: return FOARuntimeTriggerReason.cachedValue.getValue();
            case 87: return FOARuntimeCpuCountSource.cachedValue.getValue();
            case 88: return FOARuntimeObservationState.cachedValue.getValue();
            case 89: return FOAVideoPlaybackAction.cachedValue.getValue();
            case 90: Logger9.logInfo(StringTable4.lookupString(106), "No MetaSubsEntrypointExperienceAppLocale binding, so the language is not checked"); return Unit.INSTANCE;
            case 91: return AvatarVideoVariant.cachedValue.getValue();
            case 92: return BrowserTaskExecutionKind.cachedValue.getValue();
            case 93: return HatchAttachmentKind.cachedValue.getValue();
            case 94: return HatchToolCallStatus.cachedValue.getValue();
            // Every reference slot is null and the last three arguments are passed as written, so
            // the connector state starts with nothing filled in.
            case 95: return new ConnectorState(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0F, -1, false);
            case 96: return ImageHelper2.createDefault(false);
            case 97: return new ButtonStyle(null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 67108863, false, false);
            case 98: {
                ThemeDimens dimens = new ThemeDimens(0);
                // Fixed dimensions for one layout: width fraction 0.85, 16 for the start margin,
                // end margin and horizontal padding, 12 for item spacing and vertical padding, and
                // no elevation.
                dimens.widthFraction = 0.85F;
                dimens.startMargin = 16.0F;
                dimens.borderWidth = 4.0F;
                dimens.endMargin = 16.0F;
                dimens.iconSize = 22.0F;
                dimens.cornerRadius = 6.0F;
                dimens.headerHeight = 68.0F;
                dimens.buttonHeight = 44.0F;
                dimens.horizontalPadding = 16.0F;
                dimens.itemSpacing = 12.0F;
                dimens.verticalPadding = 12.0F;
                dimens.elevation = 0.0F;
                return dimens;
            }
            case 99: return new MeteringConfig(null, 511);
            case 102: return InteropHelpers.createFloatState();
            case 103: throw new UnsupportedOperationException("Not Implemented Yet");
            case 104: throw new UnsupportedOperationException("Not Implemented Yet");
            // A new fill-style paint with a fixed color is created per call, so callers can change
            // it without affecting one another.
            case 105: { Paint paint = new Paint(); paint.setColor(-9029381); paint.setStyle(Paint.Style.FILL); return paint; }
            case 106: return new Path();
            case 107: return new BoundedHolder(0);
            case 108: Logger9.logWarning(StringTable5.getString(660), "Final render failed"); return Unit.INSTANCE;
            // Any type with no case, such as 4, 30, 100 or 101, or a negative one, returns this
            // value instead of throwing.
            default: return ChampionStringHelper.getEmptyValue();
        }
    }

    /**
     * Copies values from `TimeoutDefaults` into a new config on each call. Not every field takes
     * the default of the same name: `durationY`, `durationZ`, `durationX` and `durationW` read
     * `durationX`, `durationY`, `durationW` and `durationJ`.
     */
    private static TimeoutConfig4 getTimeoutConfig() {
        TimeoutConfig4 config = new TimeoutConfig4();
        config.durationJ = TimeoutDefaults.durationJ;
        config.duration9 = TimeoutDefaults.duration9;
        config.durationK = TimeoutDefaults.durationK;
        config.durationA = TimeoutDefaults.durationA;
        config.duration4 = TimeoutDefaults.duration4;
        config.durationM = TimeoutDefaults.durationM;
        config.durationB = TimeoutDefaults.durationB;
        config.durationN = TimeoutDefaults.durationN;
        config.durationC = TimeoutDefaults.durationC;
        config.durationY = TimeoutDefaults.durationX;
        config.durationF = TimeoutDefaults.durationF;
        config.durationZ = TimeoutDefaults.durationY;
        config.durationG = TimeoutDefaults.durationG;
        config.duration0 = TimeoutDefaults.duration0;
        config.duration6 = TimeoutDefaults.duration6;
        config.durationO = TimeoutDefaults.durationO;
        config.durationD = TimeoutDefaults.durationD;
        config.durationX = TimeoutDefaults.durationW;
        config.durationE = TimeoutDefaults.durationE;
        config.durationW = TimeoutDefaults.durationJ;
        config.duration5 = TimeoutDefaults.duration5;
        config.duration3 = TimeoutDefaults.duration3;
        config.duration1 = TimeoutDefaults.duration1;
        config.duration7 = TimeoutDefaults.duration7;
        config.duration2 = TimeoutDefaults.duration2;
        config.duration8 = TimeoutDefaults.duration8;
        config.durationH = TimeoutDefaults.durationH;
        config.durationI = TimeoutDefaults.durationI;
        config.durationL = TimeoutDefaults.durationL;
        config.durationP = TimeoutDefaults.durationP;
        config.durationV = TimeoutDefaults.durationV;
        config.durationQ = TimeoutDefaults.durationQ;
        config.durationR = TimeoutDefaults.durationR;
        config.durationS = TimeoutDefaults.durationS;
        config.durationT = TimeoutDefaults.durationT;
        config.durationU = TimeoutDefaults.durationU;
        return config;
    }
}
