/*
 * Builds MediaTranscoder instances by picking a transcode session for the capture flow and
 * wrapping it in a PipelineConfig built from a map of keyed settings. createTranscoder and
 * createStoriesTranscoder choose the session, and both hand it to buildPipelineConfig with 0 and
 * two false flags. Inside, experiment values chosen by which apps are installed select the image
 * transcoder and the enable flag. logBlackFrameRate separately reports black-frame statistics from
 * detection filters through a SettingsKey.
 */
package app.ui;

import android.content.Context;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.detection.DefectDetectionFilter;
import com.dalnera.common.session.UserSession;

import java.util.AbstractMap;

public final class TranscoderFactory {

    public static final TranscoderFactory INSTANCE = new TranscoderFactory(0);

    public TranscoderFactory() {
    }

    /**
     * Each of the two gates reads a different experiment id depending on whether isAppInstalled
     * holds (checked first) or isOtherAppInstalled holds, and is false when neither does. z3
     * becomes ENABLE_FLAG, and z4 picks the image transcoder.
     */
    public final MediaTranscoder buildPipelineConfig(Context context, TranscodeSession transcodeSession, UserSession session, int i, boolean z, boolean z2) {
        ResultHolder3 resultHolder = new ResultHolder3();
        boolean z3;
        if (AppInstallChecker.isAppInstalled(context)) {
            z3 = ComposerUtils.isEnabled(ExperimentGate3.getConfig(session, false), 36318857635704040L);
        } else if (!AppInstallChecker.isOtherAppInstalled(context)) {
            z3 = false;
        } else {
            z3 = ComposerUtils.isEnabled(ExperimentGate3.getConfig(session, false), 36320167600534780L);
        }
        boolean z4;
        if (AppInstallChecker.isAppInstalled(context)) {
            z4 = ComposerUtils.isEnabled(ExperimentGate3.getConfig(session, false), 36323255681828039L);
        } else if (!AppInstallChecker.isOtherAppInstalled(context)) {
            z4 = false;
        } else {
            z4 = ComposerUtils.isEnabled(ExperimentGate3.getConfig(session, false), 36317513311331317L);
        }
        java.util.Map map = MapFactory.newHashMap();
        PipelineKey pipelineKey = PipelineConfig.IMAGE_TRANSCODER;
        Object imageTranscoder;
        // When z4 holds, the image transcoder slot gets an AudioRendererFactory instead of an
        // ImageTranscoder built with z.
        if (z4) {
            imageTranscoder = new AudioRendererFactory(context, true);
        } else {
            imageTranscoder = new ImageTranscoder(context, ColorProvider.DEFAULT, z);
        }
        map.put(pipelineKey, imageTranscoder);
        map.put(PipelineConfig.SESSION, transcodeSession);
        // Module 359 is loaded before the flag provider is read. Pipeline logging turns on only
        // when the provider's flag count is above 59.
        ModuleInit.ensureLoaded(359);
        CanvasFactory2.putBoolean(PipelineConfig.PIPELINE_LOGGING, map, FlagProviders.cachedFlagProvider.getFlags(context).getCount() > 59);
        map.put(PipelineConfig.LOAD_CONTROL, LoadControl.DEFAULT.getValue());
        CanvasFactory2.putBoolean(PipelineConfig.ENABLE_FLAG, map, z3);
        CollectionUtils4.putIntInMap(PipelineConfig.INT_VALUE, map, i);
        CanvasFactory2.putBoolean(PipelineConfig.REQUEST_FLAG, map, z2);
        CanvasFactory2.putBoolean(PipelineConfig.RESERVED_FLAG, map, false);
        map.put(PipelineConfig.PROVIDER, new SessionProvider(session, context));
        PipelineConfig pipelineConfig = new PipelineConfig(map);
        // Each call creates its own result holder, so transcoders never share results.
        MediaTranscoder mediaTranscoder = new MediaTranscoder();
        mediaTranscoder.config = pipelineConfig;
        mediaTranscoder.resultHolder = resultHolder;
        return mediaTranscoder;
    }

    /**
     * z3 selects the post-capture session. Otherwise, when isAppInstalled is false and z2 is
     * false, a TranscoderBuilder is filled with the context, the session and z. Every other case
     * uses an IgluTranscoder.
     */
    public static final MediaTranscoder createTranscoder(Context context, UserSession session, boolean z, boolean z2, boolean z3) {
        Object transcodeSession;
        if (z3) {
            transcodeSession = new PostCaptureTranscodeSession(context, session, z);
        } else if (!AppInstallChecker.isAppInstalled(context) && !z2) {
            TranscoderBuilder transcoderBuilder = new TranscoderBuilder();
            transcodeSession = transcoderBuilder;
            transcoderBuilder.context = context;
            transcoderBuilder.session = session;
            transcoderBuilder.flag = z;
        } else {
            transcodeSession = new IgluTranscoder(context, session, null, 1016, z, false, false);
        }
        return INSTANCE.buildPipelineConfig(context, (TranscodeSession) transcodeSession, session, 0, false, false);
    }

    public static final MediaTranscoder createStoriesTranscoder(Context context, UserSession session, boolean z, boolean z2, boolean z3) {
        Object stories2;
        // The IgluTranscoder is used only when z2 holds and either the gate is on or z3 is true.
        // Otherwise a StoriesTranscoderBuilder gets the default filter provider and a callback
        // built from itself.
        if (z2 && (ComposerUtils.isEnabled(ExperimentGate3.getGate(session), 36319420276420876L) || z3)) {
            stories2 = new IgluTranscoder(context, session, "instagram_stories_post_capture_transcoder", 376, z, false, true);
        } else {
            StoriesTranscoderBuilder storiesTranscoderBuilder = new StoriesTranscoderBuilder();
            stories2 = storiesTranscoderBuilder;
            storiesTranscoderBuilder.context = context;
            storiesTranscoderBuilder.session = session;
            storiesTranscoderBuilder.flag = z;
            FilterConfig filterConfig = new FilterConfig();
            filterConfig.provider = DefaultFilterProvider.INSTANCE;
            storiesTranscoderBuilder.filterConfig = filterConfig;
            storiesTranscoderBuilder.callback = CommonUtils.newCallback(stories2, 28);
        }
        return INSTANCE.buildPipelineConfig(context, (TranscodeSession) stories2, session, 0, false, false);
    }

    /**
     * Nothing is logged unless the second filter is present, and the event is sent only when
     * settingsKey is non-null. The first filter only supplies a baseline for the delta.
     */
    public static final void logBlackFrameRate(Context context, DefectDetectionFilter defectDetectionFilter, DefectDetectionFilter defectDetectionFilter2, SettingsKey settingsKey, String str) {
        Number blackFrameRate = null;
        if (defectDetectionFilter != null) {
            blackFrameRate = defectDetectionFilter.getBlackFrameRate();
        }
        if (defectDetectionFilter2 != null) {
            float rate = defectDetectionFilter2.getBlackFrameRate();
            AbstractMap map = MapFactory.newHashMap();
            map.put("black_frame_rate", String.valueOf(rate));
            // The delta is the second rate minus the first: rates 0.10 and 0.25 give
            // black_frame_rate 0.25 and a delta of about 0.15.
            if (blackFrameRate != null) {
                map.put("black_frame_rate_delta", String.valueOf(rate - blackFrameRate.floatValue()));
            }
            map.put("average_percent_black", String.valueOf(defectDetectionFilter2.getAveragePercentBlack()));
            MemoryInfo.ensureInitialized();
            map.put("available_memory_bytes", String.valueOf(MemoryInfo.getAvailableMemory(context, false)));
            if (settingsKey != null) {
                settingsKey.logEvent(CanvasFactory2.hashCodeOf(INSTANCE), "media_pipeline_black_frame_rate", str, map);
            }
        }
    }

    public TranscoderFactory(int i) {
    }
}
