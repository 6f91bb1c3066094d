/*
 * Logs an ig_media_retry_attempt analytics event for one media when invoked, taking the publish
 * helper from the upload session of the captured session holder. The retry context records the
 * captured attempt number next to fixed values, and most retry fields such as error domain, error
 * code and delay are sent as null or false. Nothing is filled or sent when the event is not
 * sampled.
 */
package app.ui;

import com.facebook.common.memory.util.MemoryUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryAttemptLogger extends LambdaBase implements Function0 {
    public final SessionHolder16 session;
    public final SessionStatus params;
    public final MediaFacts media;
    public final SessionInfo3 extras;
    public final long startTime;
    public final int attempt;
    public final TimingHolder2 timing;

    public RetryAttemptLogger(TimingHolder2 timing, MediaFacts media, SessionStatus params, SessionInfo3 extras, SessionHolder16 session, int attempt, long startTime) {
        super(0);
        this.session = session;
        this.params = params;
        this.media = media;
        this.extras = extras;
        this.startTime = startTime;
        this.attempt = attempt;
        this.timing = timing;
    }

    @Override
    public final Object invoke() {
        UploadSession uploadSession = this.session.uploadSession;
        SessionStatus params = this.params;
        MediaFacts media = this.media;
        SessionInfo3 extras = this.extras;
        long startTime = this.startTime;
        int attempt = this.attempt;
        // timeMs is read from the timing holder when invoke runs, not at construction, so it
        // reflects the holder's value at that moment.
        long timeMs = timing.timeMs;
        PublishHelper publishHelper = uploadSession.publishHelper;

        AnalyticsEvent event = publishHelper.analyticsLogger.newEvent("ig_media_retry_attempt");
        if (event.isSampled()) {
            Integer retryType = Constants2.RETRY_TYPE;
            Integer channel = Constants2.CHANNEL;
            Integer errorType = Constants2.ERROR_TYPE;
            // The retry context is a separate parameter map, attached to the event under
            // retry_context below.
            EmptyBase2 params1 = new EmptyListItemB(0);
            params1.put("retry_attempt", ObjectHelpers.boxLong(attempt));
            // The maximum retry count is fixed at -1 and the status code is null, so the attempt
            // number is the captured value that differs between calls.
            params1.put("max_retry_count", -1L);
            params1.put("status_code", null);
            params1.putFlag("retrying", CollectionUtils4.getDefaultFlag());
            SessionStatus.logSessionParams(event, params);
            RetryLogger.logRetryDetails(event, retryType, channel, errorType);
            Boolean defaultFlag = false;
            event.putBoolean("is_reachability_aware", defaultFlag);
            event.putParams(params1, "retry_context");
            event.putString("error_domain", null);
            event.putLong("error_code", null);
            event.putDouble(null, "delay_seconds");
            event.putBoolean("is_terminal", defaultFlag);
            DeviceInfoReporter.setConnectionInfo(event, uploadSession.publishHelper);
            event.putString("ingest_surface", media.getPublishSourceName());
            MediaHelpers2.logIngestEventWithKey(event, media, "target_surface", media.getShareTypeName());
            DeviceInfoReporter.setApplicationState(event);
            MediaHelpers2.logFeaturesAndSize(event, media);
            MediaHelpers2.logMediaCreationTime(event, media, startTime);
            IngestLog uploadContext = media.uploadContext;
            ObjectHelpers2.logCameraSessionId(event, uploadContext != null ? uploadContext.cameraSessionId : null);
            ObjectHelpers2.logCameraEntryPoint(event, uploadContext != null ? uploadContext.cameraEntryPoint : null);
            // The flag given to MemoryUtil.A02 is the inverse of params.online, so it is true when
            // the session is offline.
            MemoryUtil.A02(event, true ^ params.online);
            MediaHelpers2.logExternalAppMetadata(event, media, timeMs);
            // custom_fields are set directly from the retry parameters, without merging in any
            // error context.
            event.putObject("custom_fields", publishHelper.buildAnalyticsParams(media, params, EventType.RETRY, extras));
            event.log();
        }
        return Unit.INSTANCE;
    }
}
