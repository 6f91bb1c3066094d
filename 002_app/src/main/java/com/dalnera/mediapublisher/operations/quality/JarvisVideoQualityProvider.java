/*
 * Asks the upload service for adaptive transcode settings for one video and turns the reply into a
 * single quality plan or an error result. fetchUploadSettings is a suspend state machine. It
 * checks the network, builds a session and request parameters, prepares the source on the
 * dispatcher, posts a JSON body to an upload_settings URL and parses the reply. The continuation
 * carries the target, inputs, session, parameters, encoding config, composition, settings and
 * start time across suspensions, and its label says where to resume. Cancellation exceptions are
 * rethrown, while other failures end as an ErrorResult with a reason and, where known, the
 * download bandwidth from the request parameters.
 */
package com.dalnera.mediapublisher.operations.quality;

import X.BodyFactory;
import X.CancelAction;
import X.CommonUtils;
import X.ContinuationAdapter;
import X.ContinuationBase;
import X.ContinuationFactory;
import X.ContinuationSupport;
import X.CoroutineContextHelpers;
import X.CoroutineRunner;
import X.DispatcherProvider;
import X.EncodingConfig;
import X.EncodingPlanBuilder;
import X.EncodingSettings;
import X.ErrorResult;
import X.FailureResult;
import X.HeaderFactory;
import X.KotlinHelpers;
import X.Logger;
import X.NetHelpers;
import X.NetworkSession;
import X.PlanMerger;
import X.PlanResult;
import X.Preconditions;
import X.PreparedSource;
import X.ProfileFactory;
import X.RequestConstants;
import X.RequestParams;
import X.ResultUtils;
import X.RoutingTables;
import X.SessionFactory;
import X.SettingsLambda;
import X.SettingsOutcome;
import X.SettingsRequest;
import X.SourceDescriptor;
import X.SourceReader;
import X.StringHelper;
import X.SuccessResult;
import X.SuspendState;
import X.SuspendableCall;
import X.TranscodeOptions;
import X.UploadCall;
import X.UploadSettingsBody;
import X.UploadSettingsContinuation;
import X.UploadTarget;
import X.Uploader;
import X.UriParser;
import X.ValueHelpers;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.dalnera.common.session.UserSession;
import com.dalnera.mediapublisher.model.VideoQualityNetworkRouting;
import com.dalnera.mediapublisher.model.VideoQualityPlan;

import java.net.URI;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class JarvisVideoQualityProvider {
    public Set allowedNetworks;
    public Function1 callFactory;
    /**
     * Millisecond clock. It is read just before the upload is sent and again when the outcome
     * arrives, to time the call.
     */
    public Function0 clock;
    public Context context;
    /**
     * Runs the source-preparation block through withContext, apart from the caller's context.
     */
    public DispatcherProvider dispatcher;
    /**
     * Passed unchanged to EncodingPlanBuilder.build when the reply is merged into a plan.
     */
    public Function0 limitProvider;
    /**
     * Checked first; when it returns false the call ends with reason NO_NETWORK and sends nothing.
     */
    public Function0 networkAvailable;
    /**
     * Maps the inputs' share type to a SettingsRequest. Its map form becomes the request
     * parameters, which later supply download_bandwidth.
     */
    public Function1 settingsFactory;
    /**
     * Builds the Uploader from the inputs; a null result sends the call down the build-failure
     * path.
     */
    public Function1 uploaderFactory;
    public UserSession userSession;

    /**
     * Reads a source descriptor for a URI path. On builds newer than Android P it uses
     * SourceReader.read; older builds get an empty descriptor with legacyInfo filled in. Any
     * exception gives null.
     */
    public static final SourceDescriptor loadSourceDescriptor(Context context, String path) {
        try {
            Uri uri = UriParser.parse(path);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                Preconditions.checkNotNull(uri);
                return SourceReader.read(context, uri);
            }
            SourceDescriptor descriptor = new SourceDescriptor(0);
            Preconditions.checkNotNull(uri);
            descriptor.legacyInfo = SourceReader.readLegacy(context, uri);
            return descriptor;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Runs the context's active check, logs the failure under the class tag, and returns an
     * ErrorResult whose reason is the described exception. downloadBandwidth is passed through and
     * may be null.
     */
    public static final ErrorResult buildErrorResult(Exception exc, String message, String downloadBandwidth, ContinuationBase continuation) {
        CoroutineContextHelpers.ensureActive(continuation.getContext());
        Logger.logError("JarvisVideoQualityProvider", exc, message);
        String reason = CommonUtils.describe(exc);
        ErrorResult errorResult = new ErrorResult();
        errorResult.reason = reason;
        errorResult.downloadBandwidth = downloadBandwidth;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return errorResult;
    }

    /**
     * Suspending call: checks the network, prepares the source on the dispatcher, posts the
     * upload settings request and turns the response into a quality plan or an error result.
     */
    public final Object fetchUploadSettings(AdaptiveQualityInputs inputs, UploadTarget target, ContinuationBase completion) {
        // These start as the caller's arguments; on resumption at label 2 or 5 they are replaced
        // by the values saved in the continuation.
        Object currentInputs = inputs;
        UploadTarget currentTarget = target;
        int reusable;
        // A completion can be reused only if it is this method's own continuation type with
        // variant 1.
        if (completion instanceof UploadSettingsContinuation) {
            int variant = ((UploadSettingsContinuation) completion).variant;
            reusable = 1;
            if (variant != 1) {
                reusable = 0;
            }
        } else {
            reusable = 0;
        }
        UploadSettingsContinuation continuation;
        reuse: {
            if (reusable != 0) {
                continuation = (UploadSettingsContinuation) completion;
                int label = continuation.label;
                // The sign bit marks a resumption. For example, a label of 0x80000002 is cleared
                // to 2 and execution continues at case 2 with the saved state; without the bit, a
                // fresh continuation wraps the completion.
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            continuation = new UploadSettingsContinuation(this, completion, 1);
        }
        // The value delivered on resumption, such as the prepared source or the upload outcome; on
        // a first call it is only checked for failure.
        Object result = continuation.result;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        String reason;
        ErrorResult errorResult;
        // The labelled blocks act as jumps. Leaving fail builds an ErrorResult from the stored
        // reason, leaving cancelled rethrows, leaving sourceFailed reports a preparation failure,
        // and leaving awaited handles the upload outcome.
        fail: {
            CancellationException cancellation;
            cancelled: {
                Map params;
                EncodingConfig config;
                MediaComposition composition;
                EncodingSettings settings;
                long startMillis;
                awaited: {
                    Exception failure;
                    sourceFailed: {
                        NetworkSession session;
                        // Label 0 is the first entry, 2 resumes after source preparation and 5
                        // after the upload call. Labels 1, 3, 4 and 6 are set just before an error
                        // result is returned.
                        switch (continuation.label) {
                            case 0:
                                ResultUtils.throwOnFailure(result);
                                ContinuationSupport.onStart(continuation);
                                if (!KotlinHelpers.invokeBoolean(this.networkAvailable)) {
                                    Logger.logInfo("JarvisVideoQualityProvider",
                                            "No network; skipping the upload settings call");
                                    reason = "NO_NETWORK";
                                    break fail;
                                }
                                try {
                                    try {
                                        VideoQualityNetworkRouting routing = inputs.networkRouting;
                                        session = SessionFactory.create(this.userSession);
                                        RoutingTables routingTables = RoutingTables.$redex_init_class;
                                        // Routing ordinal 0 keeps the default session, 1 switches
                                        // it to alternate routing, and any other value throws.
                                        int ordinal = routing.ordinal();
                                        if (ordinal != 0) {
                                            if (ordinal != 1) {
                                                throw CommonUtils.noWhenBranchMatched();
                                            }
                                            SessionFactory.enableAlternateRouting(session);
                                        }
                                        params = RequestParams.toMap((SettingsRequest) this.settingsFactory.invoke(inputs.shareType));
                                    } catch (CancellationException e) {
                                        cancellation = e;
                                        break cancelled;
                                    }
                                } catch (Exception e) {
                                    // A failure in routing setup or the share-type mapping drops
                                    // the saved references and records label 1 before returning
                                    // the setup error.
                                    continuation.target = null;
                                    continuation.inputs = null;
                                    continuation.session = null;
                                    continuation.label = 1;
                                    return buildErrorResult(e, "Could not set up the upload settings call", null, continuation);
                                }
                                try {
                                    try {
                                        DispatcherProvider dispatcherProvider = this.dispatcher;
                                        // The block receives the parameters, inputs, target and
                                        // this provider, and it produces the PreparedSource read
                                        // after the switch.
                                        SettingsLambda block = new SettingsLambda(4, params, inputs, target, this);
                                        // Everything needed after resumption is saved before
                                        // withContext is called, because a suspension returns from
                                        // this method and the locals are lost.
                                        continuation.target = target;
                                        continuation.inputs = inputs;
                                        continuation.session = session;
                                        continuation.requestHeaders = params;
                                        continuation.label = 2;
                                        result = CoroutineRunner.withContext(continuation, dispatcherProvider, block);
                                        // On suspension the marker is passed upward and a later
                                        // resumption re-enters at case 2. A direct result breaks
                                        // out to the code after the switch.
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                        break;
                                    } catch (CancellationException e) {
                                        cancellation = e;
                                        break cancelled;
                                    }
                                } catch (Exception e) {
                                    failure = e;
                                    break sourceFailed;
                                }
                            // These labels are set only just before an error result is returned,
                            // so resuming at one of them hands back the stored result unless it is
                            // a failure.
                            case 1:
                            case 3:
                            case 4:
                            case 6:
                                ResultUtils.throwOnFailure(result);
                                return result;
                            case 2:
                                // Restores the state saved before the withContext call.
                                params = (Map) continuation.requestHeaders;
                                session = (NetworkSession) continuation.session;
                                currentInputs = continuation.inputs;
                                currentTarget = (UploadTarget) continuation.target;
                                try {
                                    try {
                                        ResultUtils.throwOnFailure(result);
                                        break;
                                    } catch (CancellationException e) {
                                        cancellation = e;
                                        break cancelled;
                                    }
                                } catch (Exception e) {
                                    failure = e;
                                    break sourceFailed;
                                }
                            case 5:
                                // Resumes after the upload: restores the timing and encoding
                                // state, then handles the outcome.
                                startMillis = continuation.startMillis;
                                settings = (EncodingSettings) continuation.settings;
                                composition = (MediaComposition) continuation.composition;
                                config = (EncodingConfig) continuation.config;
                                params = (Map) continuation.requestHeaders;
                                currentTarget = (UploadTarget) continuation.target;
                                ResultUtils.throwOnFailure(result);
                                break awaited;
                            default:
                                // Any other label means the continuation was resumed in a state
                                // this method never sets.
                                throw CommonUtils.resumeBeforeInvoke();
                        }
                        PreparedSource prepared;
                        try {
                            try {
                                // A failed cast here is reported the same way as a failed source
                                // preparation.
                                prepared = (PreparedSource) result;
                            } catch (CancellationException e) {
                                cancellation = e;
                                break cancelled;
                            }
                        } catch (Exception e) {
                            failure = e;
                            break sourceFailed;
                        }
                        config = prepared.config;
                        composition = prepared.composition;
                        settings = prepared.settings;
                        Uploader uploader;
                        URI uri;
                        AbstractMap headers;
                        try {
                            try {
                                uploader = (Uploader) this.uploaderFactory.invoke(currentInputs);
                                String hostOverride = session.hostOverride;
                                // A null or empty host override falls back to the built-in upload
                                // host; otherwise the override is used as the authority. The path
                                // always ends in a fresh random id.
                                String host = hostOverride == null || hostOverride.length() == 0 ? StringHelper.concat("rupload.", "media.example") : hostOverride;
                                uri = NetHelpers.toJavaUri(new Uri.Builder().scheme("https").encodedAuthority(host)
                                        .appendPath("upload_settings").appendPath(CommonUtils.randomId()));
                                // The entity name is the target's upload id with a _settings
                                // suffix, so an id of abc becomes abc_settings.
                                String settingsName = StringHelper.concat(currentTarget.uploadId, "_settings");
                                HashMap baseHeaders = HeaderFactory.createHeaders(RequestConstants.headerKind, settingsName, null);
                                // The base headers are copied into a new map, so the additions
                                // below go only into this request's headers.
                                headers = new HashMap<>(baseHeaders);
                                headers.put("Offset", "0");
                                headers.put("X-Entity-Type", "application/json");
                                headers.put("X-Entity-Name", "upload_settings");
                                Map extraHeaders = session.extraHeaders;
                                NetHelpers.copyHeader("X-Auth-Type", headers, extraHeaders);
                                Object forwardHost = extraHeaders.get("devserver-forward-host");
                                // Forwarding headers are added only when the session's flag is
                                // exactly the string 1 and a forward host is present.
                                if ("1".equals(extraHeaders.get("enable-upload-settings-forwarding")) && forwardHost != null) {
                                    headers.put("enable-upload-settings-forwarding", "1");
                                    headers.put("devserver-forward-host", forwardHost);
                                }
                                // A null uploader throws here and is reported through the
                                // build-failure path with label 4.
                                Preconditions.checkResultNotNull(uploader);
                            } catch (CancellationException e) {
                                cancellation = e;
                                break cancelled;
                            }
                        } catch (Exception e) {
                            // Label 4 marks the exit after building the request failed; all saved
                            // references are dropped.
                            continuation.target = null;
                            continuation.inputs = null;
                            continuation.session = null;
                            continuation.requestHeaders = null;
                            continuation.config = null;
                            continuation.composition = null;
                            continuation.settings = null;
                            continuation.label = 4;
                            return buildErrorResult(e, "Could not build the upload settings call", null, continuation);
                        }
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The start time is taken just before sending, so the elapsed figure
                        // covers only the upload call.
                        startMillis = KotlinHelpers.invokeLong(this.clock);
                        JSONObject body = prepared.body;
                        // Only what outcome handling needs is kept; the inputs and session are
                        // cleared before suspending at label 5.
                        continuation.target = currentTarget;
                        continuation.inputs = null;
                        continuation.session = null;
                        continuation.requestHeaders = params;
                        continuation.config = config;
                        continuation.composition = composition;
                        continuation.settings = settings;
                        continuation.startMillis = startMillis;
                        continuation.label = 5;
                        // The cancellable call is resumed by the uploader's callback through the
                        // adapter, and its result is the SettingsOutcome.
                        SuspendableCall call = ContinuationFactory.createCancellable(continuation);
                        UploadCall uploadCall;
                        try {
                            Integer mode = RequestConstants.uploadMode;
                            UploadSettingsBody requestBody = BodyFactory.fromJson(body);
                            uploadCall = uploader.upload(new ContinuationAdapter(call), requestBody, mode, uri, headers);
                        } catch (Exception e) {
                            // A synchronous upload failure is delivered as a FailureResult through
                            // the same call, but only if no resume has been claimed yet, so the
                            // call is never resumed twice.
                            FailureResult failed = new FailureResult();
                            failed.exception = e;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            if (call.tryClaimResume()) {
                                call.resumeWith(failed);
                            }
                            uploadCall = null;
                        }
                        // On cancellation the registered action receives the uploader and the call
                        // handle; the handle is null when upload threw.
                        call.invokeOnCancellation(new CancelAction(25, uploader, uploadCall));
                        // If the outcome is already available it is handled now; otherwise the
                        // method suspends and resumes at case 5.
                        result = call.getResult();
                        if (result == suspended) {
                            return suspended;
                        }
                        break awaited;
                    }
                    // Reached from sourceFailed: label 3 marks the exit when source preparation or
                    // its result could not be used.
                    continuation.target = null;
                    continuation.inputs = null;
                    continuation.session = null;
                    continuation.requestHeaders = null;
                    continuation.label = 3;
                    return buildErrorResult(failure, "Could not read the source for the upload settings call", null, continuation);
                }
                // Only SuccessResult and FailureResult are handled; any other outcome throws
                // below.
                SettingsOutcome outcome = (SettingsOutcome) result;
                // The elapsed time is used only in the failure log.
                long elapsedMillis = KotlinHelpers.invokeLong(this.clock) - startMillis;
                if (outcome instanceof SuccessResult) {
                    String str = ((SuccessResult) outcome).body;
                    int dimension;
                    int bitRate;
                    boolean expand;
                    int gopSeconds;
                    try {
                        // lets the compiler accept the JSONException handler below
                        if (false) {
                            throw (JSONException) null;
                        }
                        Preconditions.checkNotNullParameter(str, 0);
                        // optInt and optBoolean give 0 or false for missing keys, so absent
                        // settings read as zero.
                        JSONObject settingsJson = ValueHelpers.toJsonObject(str);
                        dimension = settingsJson.optInt("transcode_dimension");
                        bitRate = settingsJson.optInt("transcode_bit_rate_bps");
                        expand = settingsJson.optBoolean("should_expand_to_transcode_dimension");
                        gopSeconds = settingsJson.optInt("gop_size_seconds");
                        settingsJson.optInt("maximum_frame_rate");
                    } catch (JSONException e2) {
                        Logger.logErrorFormat("JarvisVideoQualityProvider", e2, "Unreadable upload settings: %s", str);
                        String parseReason = CommonUtils.describe(e2);
                        // The parse error keeps the download bandwidth from the request parameters
                        // as text, or null when that parameter is absent.
                        Object bandwidth = params.get("download_bandwidth");
                        String bandwidthText = bandwidth != null ? bandwidth.toString() : null;
                        ErrorResult parseError = new ErrorResult();
                        parseError.reason = parseReason;
                        parseError.downloadBandwidth = bandwidthText;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return parseError;
                    }
                    Object bandwidth = params.get("download_bandwidth");
                    String downloadBandwidth;
                    if (bandwidth != null) {
                        downloadBandwidth = bandwidth.toString();
                    } else {
                        downloadBandwidth = null;
                    }
                    int hasSettings;
                    // Settings count only when both the dimension and the bit rate are positive.
                    // For example, dimension 720 with bit rate 0 yields NO_ADAPTIVE_SETTINGS.
                    if (dimension > 0) {
                        hasSettings = 1;
                        if (bitRate <= 0) {
                            hasSettings = 0;
                        }
                    } else {
                        hasSettings = 0;
                    }
                    if (hasSettings == 0) {
                        errorResult = new ErrorResult();
                        errorResult.reason = "NO_ADAPTIVE_SETTINGS";
                        errorResult.downloadBandwidth = downloadBandwidth;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return errorResult;
                    }
                    VideoQualityPlan plan;
                    try {
                        try {
                            TranscodeOptions options = currentTarget.transcodeOptions;
                            Function0 limits = this.limitProvider;
                            // Each value the plan builder needs is checked first, so a missing
                            // config, settings, transcode options or limit provider fails into the
                            // merge error path.
                            Preconditions.checkNotNullParameter(config, 0);
                            Preconditions.throwIfNull(settings);
                            Preconditions.requireNonNull(options);
                            Preconditions.assertNotNull(limits);
                            // The profile combines the reply's GOP length, dimension, bit rate and
                            // expand flag with the default mode. The target's transcode options
                            // supply the defaults, smoothing and fallback flags.
                            plan = PlanMerger.toPlan(EncodingPlanBuilder.build(config, settings,
                                    ProfileFactory.create(gopSeconds, ProfileFactory.DEFAULTS.mode, dimension, bitRate, expand), composition,
                                    limits, options.defaultSettings, false, options.useSmoothing, false, options.fallbackEnabled));
                        } catch (CancellationException e2) {
                            cancellation = e2;
                            break cancelled;
                        }
                    } catch (Exception e2) {
                        continuation.target = null;
                        continuation.inputs = null;
                        continuation.session = null;
                        continuation.requestHeaders = null;
                        continuation.config = null;
                        continuation.composition = null;
                        continuation.settings = null;
                        continuation.startMillis = startMillis;
                        // Label 6 marks the exit after merging failed; the error still carries the
                        // download bandwidth.
                        continuation.label = 6;
                        return buildErrorResult(e2, "Could not merge the upload settings into a plan", downloadBandwidth, continuation);
                    }
                    // Success always yields exactly one plan, returned together with the download
                    // bandwidth.
                    List plans = Collections.singletonList(plan);
                    PlanResult planResult = new PlanResult();
                    planResult.plans = plans;
                    planResult.downloadBandwidth = downloadBandwidth;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return planResult;
                }
                if (!(outcome instanceof FailureResult)) {
                    throw CommonUtils.noWhenBranchMatched();
                }
                // A failed call logs how long it ran and ends with the exception's description as
                // the reason.
                Exception exc = ((FailureResult) outcome).exception;
                Logger.logErrorFormat("JarvisVideoQualityProvider", exc, "Upload settings call failed after %d ms", ValueHelpers.boxLong(elapsedMillis));
                reason = CommonUtils.describe(exc);
                break fail;
            }
            // Cancellation is never turned into an error result.
            throw cancellation;
        }
        // Shared exit for NO_NETWORK and failed calls; no bandwidth is reported here.
        errorResult = new ErrorResult();
        errorResult.reason = reason;
        errorResult.downloadBandwidth = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return errorResult;
    }
}
