/*
 * Groups many zero-argument getters behind one Function0, chosen by kind, each reading
 * configuration, playback or settings state from arg and returning it boxed or as an object. Most
 * bodies are single reads; a few derive a value: a config key picked by device class, a GOP
 * eligibility check, a user-id fallback chain for thread lookup, and a scale-adjusted float. Kinds
 * 23 to 31 reach their state through getScrollState, and kinds 20, 21 and any unlisted value go to
 * default, which expects a UserSession. Several settings getters accept a null arg and then return
 * null.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.settings2.core.viewmodel.SettingsValueIsolation;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredValue2 extends LambdaBase implements Function0 {
    // Selects which body invoke() runs.
    public final int kind;
    public final Object arg;

    public DeferredValue2(Object obj, int i) {
        super(0);
        this.kind = i;
        this.arg = obj;
    }

    /**
     * Shared accessor for kinds 23 to 31; it casts arg to ScrollController, so any other receiver
     * throws.
     */
    public static ScrollState2 getScrollState(DeferredValue2 lambda) {
        return ((ScrollController) lambda.arg).state.scrollState;
    }

    @Override
    public final Object invoke() {
        // z and f are result slots shared by many branches and boxed on return.
        boolean z;
        float f;
        switch (this.kind) {
            case 0:
                z = ((PlayerConfigHolder) this.arg).config.settings.flags.isLowLatencyEnabled();
                return Boolean.valueOf(z);
            case 1:
                z = ((PlayerConfigHolder) this.arg).config.settings.flags.isPrefetchEnabled();
                return Boolean.valueOf(z);
            case 2:
                // Kind 2 does nothing and returns Unit.
                return Unit.INSTANCE;
            case 3:
                z = ((EditorSession) this.arg).config.flags.isHighQualityEnabled();
                return Boolean.valueOf(z);
            case 4:
                ClipsEditorController zhI = (ClipsEditorController) this.arg;
                Set set = ClipsEditorController.SUPPORTED_TYPES;
                return zhI.environment.config.flags;
            case 5:
                ClipsEditorController zhI2 = (ClipsEditorController) this.arg;
                Set set2 = ClipsEditorController.SUPPORTED_TYPES;
                return zhI2.environment.session;
            case 6:
                ClipsEditorController zhI3 = (ClipsEditorController) this.arg;
                Set set3 = ClipsEditorController.SUPPORTED_TYPES;
                z = zhI3.environment.config.flags.isHighQualityEnabled();
                return Boolean.valueOf(z);
            case 7:
                FrameStats t = (FrameStats) this.arg;
                return t.measure(null, t.params.window);
            case 8:
                SettingsHolder4 settingsHolder4 = (SettingsHolder4) this.arg;
                boolean lowEnd = DeviceUtils.isLowEndDevice(settingsHolder4.context);
                ConfigReader configReader = CollectionUtils4.mobileConfig(settingsHolder4.userSession);
                // The config key depends on whether the device is low end; the value read is
                // narrowed to float before boxing.
                long j = lowEnd ? 37173723632698372L : 37173727927731205L;
                return Float.valueOf((float) ((MobileConfigUnsafeContext) configReader).BFj(j));
            case 9:
                RecordingController ddf = (RecordingController) this.arg;
                return TrackFactory.create(ddf.graphOwner, ddf.graph, TrackType2.AUDIO, ddf.session);
            case 10:
                RecordingController ddf2 = (RecordingController) this.arg;
                RenderParams2 renderParams2 = ddf2.session.renderParams;
                CodecConfig codecConfig;
                z = true;
                // True only when render params exist, the encoder's GOP lasts at least as long as
                // ONE_MINUTE_GOP, and the codec config is absent or disabled. E.g. a shorter GOP,
                // or an enabled codec config, gives false.
                if (renderParams2 == null || renderParams2.encoder.getGopDurationMs() < GopPreset.ONE_MINUTE_GOP.durationMs || ((codecConfig = renderParams2.codecConfig) != null && codecConfig.enabled)) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 11:
                TranscodeSettings transcodeSettings = (TranscodeSettings) this.arg;
                long defaultTimeout = TranscodeSettings.DEFAULT_TIMEOUT_MS;
                return transcodeSettings.resolve(null, transcodeSettings.params.window);
            case 12:
                NewThreadViewModel newThreadViewModel = (NewThreadViewModel) this.arg;
                String str = newThreadViewModel.targetUserId;
                // The user id comes from the explicit target, else the quoted media's owner, else
                // fallbackUserId; with quoted media present its owner is used even when
                // fallbackUserId is set, and the empty list is returned only when no quoted media
                // exists and both ids are null.
                if (str == null) {
                    MediaModel4 mediaModel4 = newThreadViewModel.quotedMedia;
                    if (mediaModel4 != null) {
                        str = mediaModel4.model.ownerId;
                    } else {
                        str = newThreadViewModel.fallbackUserId;
                        if (str == null) {
                            return EmptyCollections.EMPTY_LIST;
                        }
                    }
                }
                return ThreadLookup.observe(newThreadViewModel.lookupRepository, str, new ThreadLookupCallback(str, newThreadViewModel, 9));
            case 13:
                return ((ItemSink) this.arg).getPlaybackInfo().durationMs;
            case 14:
                ItemSink itemSink = (ItemSink) this.arg;
                // The Default play state yields -1.0f instead of a progress value, which keeps it
                // apart from a real progress of 0.
                f = itemSink.getPlayState() == PlayState.Default ? -1.0f : itemSink.getPlaybackInfo().progress;
                return Float.valueOf(f);
            case 15:
                PostState v = (PostState) this.arg;
                // The challenge opens only when the media is found and carries a challenge;
                // otherwise nothing happens.
                MediaModel4 media = v.mediaStore.findMedia(v.getMediaId());
                if (media != null) {
                    ChallengeItem challengeItem = media.model.challenge;
                    if (challengeItem != null) {
                        ProductState2.open(v.session, challengeItem, true);
                    }
                }
                return Unit.INSTANCE;
            case 16:
            // Kinds 16 and 17 return the same playback info.
            case 17:
                return ((ItemSink) this.arg).getPlaybackInfo();
            case 18:
                ItemSink itemSink2 = (ItemSink) this.arg;
                return CollectionUtils4.pairOf(itemSink2.getPlayState(), itemSink2.getPlaybackInfo());
            case 19:
                // The long cast truncates toward zero, e.g. a progress of 2.9 becomes 2.
                return Long.valueOf((long) ((ItemSink) this.arg).getPlaybackInfo().progress);
            case 22:
                StoriesEditorController zhE = (StoriesEditorController) this.arg;
                String[] permissions = StoriesEditorController.REQUIRED_PERMISSIONS;
                z = zhE.environment.config.flags.isHighQualityEnabled();
                return Boolean.valueOf(z);
            case 23:
                // Chooses the local software fallback policy when the scroll state asks for it;
                // otherwise codec errors are propagated.
                return getScrollState(this).useSoftwareFallback() ? CodecFailurePolicy.LOCAL_SOFTWARE_FALLBACK : CodecFailurePolicy.PROPAGATE_ERROR;
            case 24:
                z = getScrollState(this).isAsyncModeEnabled();
                return Boolean.valueOf(z);
            case 25:
                z = getScrollState(this).isSurfaceReuseEnabled();
                return Boolean.valueOf(z);
            case 26:
                z = getScrollState(this).isCodecReuseEnabled();
                return Boolean.valueOf(z);
            case 27:
                z = getScrollState(this).isDecoderPoolEnabled();
                return Boolean.valueOf(z);
            case 28:
                z = getScrollState(this).isEncoderPoolEnabled();
                return Boolean.valueOf(z);
            case 29:
                z = getScrollState(this).isPlaceholderSurfaceEnabled();
                return Boolean.valueOf(z);
            case 30:
                z = getScrollState(this).isAudioPassthroughEnabled();
                return Boolean.valueOf(z);
            case 31:
                z = getScrollState(this).isFrameDroppingEnabled();
                return Boolean.valueOf(z);
            case 32:
                TimeHolder hec = ((SettingsValueIsolation) this.arg).timeHolder;
                if (hec != null) {
                    return hec.startTime;
                }
                return null;
            case 33:
                TimeHolder hec2 = ((SettingsValueIsolation) this.arg).timeHolder;
                if (hec2 != null) {
                    return hec2.endTime;
                }
                return null;
            case 34:
                TimeHolder hec3 = ((SettingsValueIsolation) this.arg).timeHolder;
                // The sections list is returned only when the holder exists, its state is a
                // SectionsState and the list is non-null; every other case gives the empty list.
                SectionsBase dml = hec3 != null ? hec3.sectionsState : null;
                if (dml instanceof SectionsState) {
                    SectionsState es = (SectionsState) dml;
                    if (es != null) {
                        SectionList sections = es.sections;
                        if (sections != null) {
                            return sections;
                        }
                    }
                }
                return EmptyCollections.EMPTY_LIST;
            case 35:
                // Kinds 35 to 41 accept a null model and return null instead of throwing.
                ToggleSettingModel oqn = (ToggleSettingModel) this.arg;
                if (oqn != null) {
                    return oqn.title;
                }
                return null;
            case 36:
                ToggleSettingModel oqn2 = (ToggleSettingModel) this.arg;
                if (oqn2 != null) {
                    return oqn2.subtitle;
                }
                return null;
            case 37:
                ToggleSettingModel oqn3 = (ToggleSettingModel) this.arg;
                if (oqn3 != null) {
                    return oqn3.value;
                }
                return null;
            case 38:
                ToggleSettingModel oqn4 = (ToggleSettingModel) this.arg;
                if (oqn4 != null) {
                    return oqn4.onToggle;
                }
                return null;
            case 39:
                ToggleSettingModel oqn5 = (ToggleSettingModel) this.arg;
                if (oqn5 != null) {
                    return oqn5.icon;
                }
                return null;
            case 40:
                SettingHeaderModel headerModel = (SettingHeaderModel) this.arg;
                if (headerModel != null) {
                    return headerModel.title;
                }
                return null;
            case 41:
                SettingHeaderModel headerModel2 = (SettingHeaderModel) this.arg;
                if (headerModel2 != null) {
                    return headerModel2.subtitle;
                }
                return null;
            case 42:
                ClickToMessagingOnFeedBottomSheetFragment fcu = (ClickToMessagingOnFeedBottomSheetFragment) this.arg;
                InstagramLoggerSession instagramLoggerSession = fcu.loggerSession;
                if (instagramLoggerSession != null) {
                    // A missing ad id is logged as "-1"; nothing is logged at all when there is no
                    // logger session.
                    String str2 = fcu.adId;
                    if (str2 == null) {
                        str2 = "-1";
                    }
                    long adsInfoId = AdsInfoReader.readId(fcu.adsInfoData);
                    MessageTextFormatter messageTextFormatter = MessageTextFormatter.INSTANCE;
                    ContactInfo contactInfo = fcu.adsContentData;
                    instagramLoggerSession.log(str2, adsInfoId, messageTextFormatter.format(contactInfo != null ? contactInfo.getDisplayText() : null));
                }
                return Unit.INSTANCE;
            case 43:
                return ((ClickToMessagingOnFeedBottomSheetFragment) this.arg).mediaItem;
            case 44:
                SchemaSnapshot d2 = ((ClickToMessagingOnFeedBottomSheetFragment) this.arg).adsInfoData;
                // -1 is returned when there is no ads info data.
                return Long.valueOf(d2 != null ? AdsInfoReader.readId(d2) : -1L);
            default:
                // Divides 0.75 by a positive scale, e.g. scale 1.5 gives 0.5; a scale of zero or
                // below keeps 0.75, which avoids dividing by zero or flipping the sign.
                float scale = (float) FeedScaleConfig.INSTANCE.getScale((UserSession) this.arg);
                f = 0.75f;
                if (scale > 0.0f) {
                    f = 0.75f / scale;
                }
                return Float.valueOf(f);
        }
    }
}
