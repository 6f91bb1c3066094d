/*
 * Estimates a quality score for an uploaded video and records it. First it sets the media's
 * transcode type from the policy. It then opens a logging flow and gathers source and upload
 * features. Missing features fall back to encode settings or to defaults. The score comes from a
 * fixed linear model and must land between 10 and 100, and otherwise it becomes -1. The score is
 * logged, may be added to upload headers, and is stored on the pending media. Any exception is
 * reported instead of being thrown.
 */
package app.ui;

import com.facebook.quicklog.reliability.UserFlowLoggerImpl;
import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.model.TranscodeType;
import com.dalnera.pendingmedia.service.common.LoggingUtil;

public final class MosScoreCalculator {
    public UploadHeaders analytics;
    public ShareTranscodeConfig policy;
    public UserSession userSession;
    public PendingMedia media;

    public final void calculateMos(MediaTrack mediaTrack, MediaOptions mediaOptions, boolean z) {
        try {
            EncodeSettings encodeSettings = mediaOptions.encodeSettings;
            if (encodeSettings == null) {
                // Without encode settings nothing runs at all: the transcode type is not updated
                // and no flow is started.
                return;
            }
            // The transcode type is set before the flow starts, so the "transcode_type" annotation
            // below reads the updated value.
            updateTranscodeType(z);
            UserSession userSession = this.userSession;
            Preconditions.requireNonNull(userSession);
            SessionState3 sessionState3 = new SessionState3();
            sessionState3.mSessionProperties = userSession;
            sessionState3.flowId = (sessionState3.mSessionConfig = SessionHash.forSession(userSession)).generateNewFlowId(173998081);
            FrameRateInfo frameRateInfo = mediaOptions.frameRateInfo;
            PendingMedia pendingMedia = media;
            Preconditions.checkNotNull(pendingMedia);
            SessionTimer sessionTimer = new SessionTimer(131092);
            sessionState3.mSessionConfig.flowStart(sessionState3.flowId, "CALCULATE_MOS", false);
            TranscodeType transcodeType = pendingMedia.transcodeState.transcodeType;
            // When no transcode type is set, a null annotation is logged.
            sessionState3.mSessionConfig.flowAnnotate(sessionState3.flowId, "transcode_type", transcodeType != null ? transcodeType.A00 : null);
            String ingestSurface = LoggingUtil.A04(pendingMedia, false);
            sessionState3.mSessionConfig.flowAnnotate(sessionState3.flowId, "ingest_surface", ingestSurface);
            Preconditions.checkNotNullArg(mediaTrack);
            boolean isTargetHdr = mediaTrack.isTargetHdr;
            int sourceWidth = mediaTrack.sourceWidth;
            // A dimension of 1 or less counts as unknown and falls back to the encode settings,
            // and then to the defaults below.
            if (sourceWidth <= 1) {
                sourceWidth = encodeSettings.width;
            }
            int sourceHeight = mediaTrack.sourceHeight;
            if (sourceHeight <= 1) {
                sourceHeight = encodeSettings.height;
            }
            int sourceBitrate = (int) mediaTrack.sourceBitrate;
            int sourceFrameRate;
            if (frameRateInfo != null) {
                sourceFrameRate = frameRateInfo.frameRate;
            } else {
                // -1 means the frame rate is unknown, and the defaults below turn it into 30.
                sourceFrameRate = -1;
            }
            int uploadWidth = mediaTrack.uploadWidth;
            int uploadHeight = mediaTrack.uploadHeight;
            int uploadBitrate = (int) mediaTrack.uploadBitrate;
            int uploadFrameRate = mediaTrack.uploadFrameRate;
            String failureReason = null;
            // Missing features fall back to common defaults.
            if (sourceWidth <= 1) {
                sourceWidth = 720;
            }
            if (sourceHeight <= 1) {
                sourceHeight = 1280;
            }
            if (sourceBitrate <= 1) {
                sourceBitrate = 1000000;
            }
            if (sourceFrameRate <= 1) {
                sourceFrameRate = 30;
            }
            if (uploadWidth <= 1) {
                uploadWidth = 720;
            }
            if (uploadHeight <= 1) {
                uploadHeight = 1280;
            }
            if (uploadBitrate <= 1) {
                uploadBitrate = 1000000;
            }
            if (uploadFrameRate <= 1) {
                uploadFrameRate = 30;
            }
            UserFlowLoggerImpl logger = sessionState3.mSessionConfig;
            long flowId = sessionState3.flowId;
            logger.flowAnnotate(flowId, "v2_feature_is_target_hdr", isTargetHdr);
            logger.flowAnnotate(flowId, "v2_feature_source_width", sourceWidth);
            logger.flowAnnotate(flowId, "v2_feature_source_height", sourceHeight);
            logger.flowAnnotate(flowId, "v2_feature_source_bitrate_bps", sourceBitrate);
            logger.flowAnnotate(flowId, "v2_feature_source_frame_rate", sourceFrameRate);
            logger.flowAnnotate(flowId, "v2_feature_upload_width", uploadWidth);
            logger.flowAnnotate(flowId, "v2_feature_upload_height", uploadHeight);
            logger.flowAnnotate(flowId, "v2_feature_upload_bitrate_bps", uploadBitrate);
            logger.flowAnnotate(flowId, "v2_feature_upload_frame_rate", uploadFrameRate);
            logger.flowAnnotate(flowId, "v2_feature_spatial_ssim", 0.98);
            // The timer is closed once the features are logged, before the score itself is
            // computed.
            ContextUtils.closeQuietly(sessionTimer);
            double score;
            if (sourceHeight > 1 && sourceWidth > 1 && sourceBitrate > 1 && sourceFrameRate > 1 && uploadBitrate > 1 && uploadHeight > 1 && uploadWidth > 1 && uploadFrameRate > 1) {
                // Use the shorter side of each resolution.
                if (sourceHeight < sourceWidth) {
                    sourceWidth = sourceHeight;
                }
                if (uploadHeight < uploadWidth) {
                    uploadWidth = uploadHeight;
                }
                double sourceSideFeature = FeatureMath.normalize(sourceWidth * 1.0, 0.004166666666666667);
                double uploadSide = uploadWidth;
                double uploadSideFeature = FeatureMath.normalize(uploadSide * 1.0, 0.004166666666666667);
                double sourceBitrateValue = sourceBitrate * 1.0;
                double uploadBitrateValue = uploadBitrate;
                // The source bitrate is capped at three times the upload bitrate. For example, a 6
                // Mbps source with a 1 Mbps upload is scored as 3 Mbps.
                double bitrateFeature = FeatureMath.normalize(Math.min(sourceBitrateValue, uploadBitrateValue * 3.0) * 1.0, 2.5e-07);
                double bitrateRatioFeature = FeatureMath.normalize(FeatureMath.normalize(uploadBitrateValue * 1.0, 2e-07) / FeatureMath.normalize(sourceBitrateValue, 2e-07) * 1.0, 2.0);
                double ssim = 0.98;
                // Uploads whose shorter side is below 1080 get an estimated SSIM moved towards 1
                // in proportion to their size. For example, 720 gives 1 − 0.02 × 720 / 1080 ≈
                // 0.9867, while 1080 and above keep 0.98.
                if (uploadWidth < 1080) {
                    ssim = 1.0 - (1.0 - 0.98) * uploadSide / 1080.0;
                    if (ssim >= 1.0) {
                        ssim = 0.999;
                    }
                }
                // The score is a weighted sum of the features, and an HDR target adds 3.5426. For
                // the SSIM term with ssim 0.98: 0.98^43.5 ≈ 0.415, then (0.415 − 1) / 43.5 × 1000
                // ≈ −13.44, and × −0.829 ≈ +11.1.
                score = 33.49 + sourceSideFeature * 9.7525 + uploadSideFeature * 16.1976 + bitrateFeature * 3.2071 + sourceFrameRate * 0.1451 + uploadFrameRate * 0.0005
                        + (Math.pow(ssim, 43.5) - 1.0) / 43.5 * 1000.0 * -0.829 + bitrateRatioFeature * 3.3998
                        + (isTargetHdr ? 3.5426 : 0.0) + 0.0;
                // A score of 10 or less, or of 100 or more, is treated as a failure. It is
                // recorded as -1 with an out-of-bounds reason.
                if (score <= 10.0 || score >= 100.0) {
                    failureReason = "UPLOAD_MOS_CALC_FAILURE_MOS_OUT_OF_BOUNDS";
                    score = -1.0;
                }
            } else {
                failureReason = "UPLOAD_MOS_CALC_FAILURE_INVALID_FEATURES";
                score = -1.0;
            }
            MosResult result = new MosResult();
            result.score = score;
            result.failureReason = failureReason;
            logger.flowAnnotate(flowId, "unified_upload_mos_score", score);
            String reason = result.failureReason;
            // A failure reason, when there is one, ends the flow as failed. Otherwise the flow
            // ends as a success.
            if (reason != null) {
                logger.flowAnnotate(flowId, StringTable.get(132), reason);
                logger.flowEndFail(flowId, reason, "");
            } else {
                logger.flowEndSuccess(flowId);
            }
            boolean sentToHeader = ShareTranscodeConfig.shouldSendToHeader(pendingMedia);
            logger.flowAnnotate(flowId, "is_sent_to_header", sentToHeader);
            // The score string, which may be "-1.0", is put into the upload headers only when the
            // policy allows it for this media.
            if (sentToHeader) {
                UploadHeaders uploadHeaders = analytics;
                String scoreValue = String.valueOf(score);
                uploadHeaders.headers.put("uu_mos_cs", scoreValue);
            }
            // The score is stored on the media even when it is -1. If an exception was thrown
            // earlier, nothing is stored.
            pendingMedia.scoreHolder.score = score;
        } catch (Exception e) {
            String message = StringUtils2.concat("Unified upload mos client side failed, message=", e.getMessage());
            ErrorReporter.report(ErrorSeverity.CRASH_LIKE, "uu_mos_cs_calculation", message);
        }
    }

    public final void updateTranscodeType(boolean z) {
        TranscodeState transcodeState = media.transcodeState;
        ShareTranscodeConfig shareTranscodeConfig = policy;
        // The checks run in order, so reencode beats transcode, and both beat the server-derived
        // flags. The flag z picks the primary type or its Fallback type. For example, reencode
        // with z false gives HQServerDerivedFallback. When no flag is set, the type is Static.
        transcodeState.transcodeType = shareTranscodeConfig.shouldReencode() && z ? TranscodeType.HQServerDerived
                : shareTranscodeConfig.shouldReencode() && !z ? TranscodeType.HQServerDerivedFallback
                : shareTranscodeConfig.shouldTranscode() ? TranscodeType.HQStatic
                : shareTranscodeConfig.isServerDerivedEnabled() && z ? TranscodeType.ServerDerived
                : shareTranscodeConfig.isServerDerivedEnabled() && !z ? TranscodeType.ServerDerivedFallback : TranscodeType.Static;
    }
}
