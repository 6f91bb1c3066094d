/*
 * Turns a MediaFacts record and a session status into analytics events for a media publish
 * attempt. Static helpers derive single values from the facts, such as a category, a transcode
 * kind, a file size, inferred creation features or other-app parameters. logFailure and logReady
 * each ask analyticsProvider for a named event and stop at once if that event is not sampled.
 * Otherwise they fill the event through shared attribute helpers and buildExtraParams, then send
 * it. buildExtraParams chooses its keys from flags on the facts and the status, and from whether
 * the event type is in STATUS_EVENTS or M2_EVENTS.
 */
package app.ui;

import com.facebook.common.memory.util.MemoryUtil;
import com.dalnera.mediapublisher.model.CreationFacts;
import com.dalnera.mediapublisher.model.OtherApp;
import com.dalnera.model.mediatype.MediaType;
import com.dalnera.pendingmedia.model.TranscodeType;
import com.dalnera.pendingmedia.model.constants.ShareType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class PublishHelper {
    // Events that also report the status-watch and live-query fields
    public static final Set STATUS_EVENTS;
    // Events that also report the m2 route, role and reason
    public static final Set M2_EVENTS;
    /**
     * Creates every event in logFailure and logReady, so it must be set before either method is
     * called.
     */
    public AnalyticsProvider2 analyticsProvider;
    public DeviceInfoReporter deviceInfoReporter;
    /**
     * Not read by any method in this class.
     */
    public Function1 transform;
    /**
     * Invoked by getErrorContext with the failure's error key, which is null when there is no
     * failure object; a null result means no error_context entry is added.
     */
    public Function1 errorContextProvider;

    static {
        // READY is absent, so the event built by logReady never carries status_watch or
        // live_query_end, while the FAILURE event from logFailure can.
        STATUS_EVENTS = CollectionUtils.setOf(new EventType[]{EventType.SUCCESS, EventType.FAILURE, EventType.RETRY});
        // FAILURE is a member and READY is not, so only logFailure's extras get the three m2 keys.
        M2_EVENTS = CollectionUtils.setOf(new EventType[]{EventType.SUCCESS, EventType.FAILURE, EventType.CANCEL, EventType.RENDER_FAILURE, EventType.RENDER_CANCEL, EventType.UPLOAD_START, EventType.UPLOAD_SUCCESS, EventType.UPLOAD_FAILURE, EventType.UPLOAD_CANCEL, EventType.COVER_FAILURE});
    }

    /**
     * Matches mediaKind exactly and case-sensitively, so "Video" or any unlisted string becomes
     * OTHER. A null mediaKind throws NullPointerException, because a Java string switch does not
     * accept null.
     */
    public static final MediaCategory getMediaCategory(MediaFacts mediaFacts) {
        switch (mediaFacts.mediaKind) {
            case "video":
                return MediaCategory.VIDEO;
            case "photo":
                return MediaCategory.PHOTO;
            case "mix":
                return MediaCategory.MIX;
            default:
                return MediaCategory.OTHER;
        }
    }

    /**
     * Linear scan over SourceSurface.values(), where the first constant whose value equals the
     * argument wins and no match gives OTHER. The argument is the receiver of equals, so a null
     * value throws rather than falling back.
     */
    public static final SourceSurface surfaceFromValue(String value) {
        for (SourceSurface surface : SourceSurface.values()) {
            if (value.equals(surface.value)) {
                return surface;
            }
        }
        return SourceSurface.OTHER;
    }

    /**
     * Maps by ordinal position, not by constant name, so the result depends on TranscodeType's
     * declaration order. Reordering or inserting a constant would change the mapping without any
     * error. Null input gives null, and an ordinal past 6 throws the no-branch exception.
     */
    public static final TranscodeKind toTranscodeKind(TranscodeType transcodeType) {
        if (transcodeType == null) {
            return null;
        }
        switch (transcodeType.ordinal()) {
            case 0:
                return TranscodeKind.STATIC;
            case 1:
                return TranscodeKind.SERVER_DERIVED;
            case 2:
                return TranscodeKind.SERVER_DERIVED_FALLBACK;
            case 3:
                return TranscodeKind.HIGH_QUALITY_STATIC;
            case 4:
                return TranscodeKind.HIGH_QUALITY_SERVER_DERIVED;
            case 5:
                return TranscodeKind.HIGH_QUALITY_SERVER_DERIVED_FALLBACK;
            case 6:
                return TranscodeKind.UNKNOWN;
            default:
                throw Utils.newNoWhenBranchMatchedException();
        }
    }

    /**
     * Returns the ingest log's sourceMetric as a boxed long, dropping any fraction through
     * longValue (2.9 becomes 2). It gives null when either the log or the metric is missing.
     */
    public static final Long getSourceMetric(MediaFacts mediaFacts) {
        IngestLog ingestLog = mediaFacts.ingestLog;
        if (ingestLog != null) {
            Number metric = ingestLog.sourceMetric;
            if (metric != null) {
                return ValueUtils.boxLong(metric.longValue());
            }
        }
        return null;
    }

    /**
     * Returns null both when there is no rendered path and when the reported size is 0 or
     * negative. An empty file is therefore reported as absent rather than as 0 bytes.
     */
    public static final Long getRenderedFileSize(MediaFacts mediaFacts) {
        String path = mediaFacts.renderedFilePath;
        if (path != null) {
            long size = MediaHelpers.getFileSize(path);
            if (size > 0L) {
                return size;
            }
        }
        return null;
    }

    public static final String getSegmentationMode(MediaFacts mediaFacts) {
        // Only MediaType.VIDEO gets a mode; every other type, photos included, gives null.
        return mediaFacts.mediaType == MediaType.VIDEO ? "sequential" : null;
    }

    /**
     * Builds the result by walking CreationFeatureList.ALL, so output order follows that list and
     * not the order of selection. A feature is kept if it was explicitly selected, or if the
     * creation facts flag it. mediaFacts.creationFeatures must be non-null, since contains is
     * called on it for every feature.
     */
    public static final List getCreationFeatures(MediaFacts mediaFacts) {
        Set selected = mediaFacts.creationFeatures;
        UploadLog uploadLog = mediaFacts.uploadLog;
        CreationFacts facts;
        // Prefers the upload log's creation facts and falls back to the ingest log's only when the
        // upload log or its facts are missing; facts stays null when neither exists.
        if (uploadLog == null || (facts = uploadLog.creationFacts) == null) {
            IngestLog ingestLog = mediaFacts.ingestLog;
            facts = ingestLog != null ? ingestLog.creationFacts : null;
        }
        ArrayList result = Utils.newArrayList();
        for (Object feature : CreationFeatureList.ALL) {
            if (!selected.contains(feature)) {
                // Without creation facts, only explicitly selected features reach the result.
                if (facts == null) {
                    continue;
                }
                // Features not chosen explicitly still count when the creation facts show them
                SetBuilder builder = new SetBuilder<>();
                // The inferred set is rebuilt for every unselected feature, but it depends only on
                // facts, so each pass yields the same contents.
                if (facts.A0A) {
                    builder.add(CreationFeature.MUSIC);
                }
                if (facts.A06) {
                    builder.add(CreationFeature.TEXT);
                }
                if (facts.A04) {
                    builder.add(CreationFeature.STICKER);
                }
                if (facts.A0B) {
                    builder.add(CreationFeature.FILTER);
                }
                if (facts.A09) {
                    builder.add(CreationFeature.EFFECT);
                }
                if (facts.A05) {
                    builder.add(CreationFeature.DRAWING);
                }
                if (facts.A0C) {
                    builder.add(CreationFeature.BOOMERANG);
                }
                if (facts.A01) {
                    builder.add(CreationFeature.SPEED);
                }
                // Unlike the boolean flags, this is a count: 0 or 1 adds nothing, and 2 or more
                // adds MULTIPLE_CLIPS.
                if (facts.A00 > 1) {
                    builder.add(CreationFeature.MULTIPLE_CLIPS);
                }
                if (facts.A07) {
                    builder.add(CreationFeature.TIMER);
                }
                if (facts.A08) {
                    builder.add(CreationFeature.VOICEOVER);
                }
                if (facts.A03) {
                    builder.add(CreationFeature.TRANSITION);
                }
                if (facts.A02) {
                    builder.add(CreationFeature.TEMPLATE);
                }
                // A feature that was neither selected nor inferred is skipped here.
                if (!SetUtils.build(builder).contains(feature)) {
                    continue;
                }
            }
            // Reached both by explicitly selected features and by unselected ones the facts imply.
            result.add(feature);
        }
        return result;
    }

    /**
     * Copies up to three non-null other-app strings under the keys metadata, app and name. It
     * returns null when there is no ingest log, no other-app record, or none of the three strings
     * is set.
     */
    public static final ParamMap2 getOtherAppParams(MediaFacts mediaFacts) {
        IngestLog ingestLog = mediaFacts.ingestLog;
        if (ingestLog != null) {
            OtherApp otherApp = ingestLog.otherApp;
            if (otherApp != null) {
                ParamMap2 params = ComposeUtils2.newParamMap();
                String metadata = otherApp.A01;
                if (metadata != null) {
                    params.put("metadata", metadata);
                }
                String app = otherApp.A00;
                if (app != null) {
                    params.put("app", app);
                }
                String name = otherApp.A02;
                if (name != null) {
                    params.put("name", name);
                }
                ParamMap2 built = params.build();
                // An all-null other-app record yields null instead of an empty map, so callers
                // only need to test for null.
                if (!built.isEmpty()) {
                    return built;
                }
            }
        }
        return null;
    }

    /**
     * Wraps the provider's result as the single entry error_context; a null result gives the empty
     * map, so merging it into the failure extras adds nothing.
     */
    public final Map getErrorContext(FourStringKey errorKey) {
        Object obj = this.errorContextProvider.invoke(errorKey);
        if (obj != null) {
            Map map = MapUtils.mapOf("error_context", obj);
            if (map != null) {
                return map;
            }
        }
        return EmptyMaps.EMPTY;
    }

    /**
     * Builds the string-valued custom-field map shared by both log methods. A few keys are written
     * on every call and the rest only when their source is present or a condition holds. The
     * eventType decides whether the status-watch and m2 groups are included.
     */
    public final ParamMap2 buildExtraParams(MediaFacts mediaFacts, SessionStatus sessionStatus, EventType eventType, SessionInfo3 sessionInfo) {
        ParamMap2 params = ComposeUtils2.newParamMap();
        if (mediaFacts.uploadLog != null) {
            LogField[] fields = UploadLog.FIELDS;
        }
        if (mediaFacts.ingestLog != null) {
            LogField[] fields = IngestLog.FIELDS;
        }
        // These fixed entries, one of them keyed through a string-table lookup, appear in every
        // map regardless of input.
        params.put("publish_framework", "mediapublisher");
        ShareType shareType = mediaFacts.shareType;
        if (shareType != null) {
            params.put("share_type", shareType.name());
        }
        params.put(StringTable2.getString(448), Boolean.toString(false));
        params.put("has_motion_photo", Boolean.toString(false));
        params.put("alexandria_m2_fallback_on_error", Boolean.toString(false));
        // This flag and high_quality are written only as "true"; when false the key is omitted
        // rather than set to "false".
        if (mediaFacts.usesOneCameraTranscoder) {
            params.put("is_using_one_camera_transcoder", Boolean.toString(true));
        }
        if (mediaFacts.highQuality) {
            params.put("high_quality", Boolean.toString(true));
        }
        // Delivery fields appear only for async publishes. When useDefaultDelivery is set, the
        // default constant replaces deliveryMode before the value is turned into a name.
        if (sessionStatus.asyncPublish) {
            params.put("async_publish", Boolean.toString(true));
            String deliveryName = DeliveryModeNames.toName(sessionStatus.useDefaultDelivery ? Constants2.DEFAULT_DELIVERY : sessionStatus.deliveryMode);
            params.put(StringTable2.getString(288), deliveryName);
            String str = sessionStatus.deliveryDetail;
            if (str != null) {
                params.put(StringTable2.getString(289), str);
            }
        }
        // The status-watch fields are added only for SUCCESS, FAILURE and RETRY, and each one only
        // when it is non-null.
        if (STATUS_EVENTS.contains(eventType)) {
            String statusWatch = sessionStatus.statusWatch;
            if (statusWatch != null) {
                params.put("status_watch", statusWatch);
            }
            String liveQueryEnd = sessionStatus.liveQueryEnd;
            if (liveQueryEnd != null) {
                params.put("live_query_end", liveQueryEnd);
            }
        }
        String str2 = mediaFacts.renderedFilePath;
        if (str2 != null) {
            params.put("rendered_file_path", str2);
        }
        String str3 = mediaFacts.downloadBandwidth;
        if (str3 != null) {
            params.put("download_bandwidth", str3);
        }
        // -1 is the value that means no thermal reading and is skipped; any other value is written
        // as its decimal string, for example 2 becomes "2".
        int i = ThermalStateTracker.state;
        if (i != -1) {
            params.put("thermal_state", Integer.toString(i));
        }
        // The key is written only when retry info exists, and its value is then "true" or "false".
        if (sessionInfo.hasRetryInfo) {
            params.put("is_auto_retry_pending", String.valueOf(sessionInfo.autoRetryPending));
        }
        // All three m2 names come from the same default code and not from session data, so they
        // stay the same from one event to the next.
        if (M2_EVENTS.contains(eventType)) {
            Integer defaultCode = Constants2.DEFAULT_CODE;
            params.put("m2_route", RouteNames.toName(defaultCode));
            params.put("m2_upload_role", UploadRoleNames.toName(defaultCode));
            params.put("m2_reason", ReasonNames.toName(defaultCode));
        }
        return params.build();
    }

    /**
     * Sends the failure event with session, device, media, node, creation, ingest and file fields
     * plus the reason str and share value j. uploadFailure2 may be null; every error field is then
     * null and the error-context provider is called with a null key. Nothing is computed when the
     * event is not sampled.
     */
    public final void logFailure(NodeFinder nodeFinder, MediaFacts mediaFacts, SessionStatus sessionStatus, UploadFailure2 uploadFailure2, SessionInfo3 sessionInfo, String str, long j) {
        AnalyticsEvent3 event = this.analyticsProvider.createEvent("ig_media_publish_failure");
        if (event.isSampled()) {
            SessionStatus.addSessionFields(event, sessionStatus);
            DeviceInfoReporter.setConnectionInfo(event, this);
            EventAttributes.logMediaInfo(event, mediaFacts);
            EventAttributes.logTargetSurfaceEnum(event, mediaFacts);
            NodeFinder.logNodeFields(event, nodeFinder);
            EventAttributes.logCreationFields(event, mediaFacts);
            ClassUtils.logIngestFields(event, mediaFacts);
            MediaHelpers.setCarouselItem(event, nodeFinder.isCarouselItem);
            EventAttributes.logFileMetrics(event, mediaFacts);
            event.putString("reason", str);
            event.putString("error_message", uploadFailure2 == null ? null : BundleUtils2.getStringValue(uploadFailure2.details.message));
            event.putObject("error", uploadFailure2 == null ? null : uploadFailure2.getError());
            event.putObject("error_cause_details", uploadFailure2 == null ? null : uploadFailure2.getCauseDetails());
            event.putObject("exception_data", uploadFailure2 == null ? null : uploadFailure2.getExceptionData());
            // The custom fields are the extras for a FAILURE event merged with the optional
            // error_context entry.
            DeviceInfoReporter.setCustomFields(event, MapFactory.merge(buildExtraParams(mediaFacts, sessionStatus, EventType.FAILURE, sessionInfo), getErrorContext(uploadFailure2 == null ? null : uploadFailure2.getErrorKey())));
            event.putString("media_id", sessionStatus.mediaId);
            // server_edits is always written as null for failures.
            event.putNullable("server_edits", null);
            ClassUtils.logSessionFields(event, mediaFacts);
            // Passes the inverse of memoryInfoDisabled, so memory info is included unless the
            // session turns it off.
            MemoryUtil.A02(event, !sessionStatus.memoryInfoDisabled);
            IngestLog ingestLog = mediaFacts.ingestLog;
            // With no ingest log, both camera fields are written as null rather than skipped.
            ObjectHelpers2.setCameraEntryPoint(event, ingestLog != null ? ingestLog.cameraEntryPoint : null);
            ObjectHelpers2.setCameraSessionId(event, ingestLog != null ? ingestLog.cameraSessionId : null);
            EventAttributes.logShareFields(event, mediaFacts, j);
            // Sent only for sampled events, so nothing is sent when the sampling check fails.
            event.send();
        }
    }

    /**
     * Sends the ready event only when the facts carry an ingestId; without one the method returns
     * before creating an event. z marks a carousel item and j is passed through to the share
     * fields. The extras are built for READY, so neither status-watch nor m2 keys appear.
     */
    public final void logReady(MediaFacts mediaFacts, SessionStatus sessionStatus, SessionInfo3 sessionInfo, long j, boolean z) {
        String ingestId = mediaFacts.ingestId;
        if (ingestId != null) {
            AnalyticsEvent3 event = this.analyticsProvider.createEvent("ig_media_publish_ready");
            if (event.isSampled()) {
                SessionStatus.addSessionFields(event, sessionStatus);
                event.putString("ingest_id", ingestId);
                EventAttributes.logMediaInfo(event, mediaFacts);
                EventAttributes.logTargetSurfaceEnum(event, mediaFacts);
                DeviceInfoReporter.setConnectionInfo(event, this);
                event.putLong("duration_ms", mediaFacts.durationMs);
                // May be null when there is no rendered file or its size is not positive; see
                // getRenderedFileSize.
                event.putLong("file_size_bytes", getRenderedFileSize(mediaFacts));
                MediaHelpers.setCarouselItem(event, z);
                EventAttributes.logCreationFields(event, mediaFacts);
                DeviceInfoReporter.setCustomFields(event, buildExtraParams(mediaFacts, sessionStatus, EventType.READY, sessionInfo));
                event.putLong("original_file_size_bytes", mediaFacts.originalFileSize);
                MemoryUtil.A02(event, !sessionStatus.memoryInfoDisabled);
                IngestLog ingestLog = mediaFacts.ingestLog;
                ObjectHelpers2.setCameraEntryPoint(event, ingestLog != null ? ingestLog.cameraEntryPoint : null);
                ObjectHelpers2.setCameraSessionId(event, ingestLog != null ? ingestLog.cameraSessionId : null);
                EventAttributes.logShareFields(event, mediaFacts, j);
                event.send();
            }
        }
    }
}
