/*
 * A zero-argument function with four bodies chosen by taskType, each reading the seven captured
 * fields as different types. Body 0 re-requests a media catalog for a capture session and
 * coordinates with other threads through the session's lock object and the track's pending count.
 * Body 1 logs a song-tap analytics event. Body 2 logs an attachment's media type and then
 * navigates to built content. Any other taskType starts a media load on a view model, and every
 * body returns Unit.
 */
package app.ui;

import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.chat.content.HatchContentSource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared lambda class: taskType selects which captured body runs.
public final class MediaLoadTask2 extends LambdaBase implements Function0 {
    public final int taskType;
    public final Object targetValue;
    public final Object sessionValue;
    public final Object listValue;
    public final Object mediaFile;
    public final String query;
    public final Object contentSource;
    public final int retryCount;

    /**
     * Argument order differs from field order: the last parameter, i, is taskType, and retryCount
     * comes just before it.
     */
    public MediaLoadTask2(Object mediaFile, Object contentSource, Object targetValue, Object listValue, Object sessionValue, String query, int retryCount, int i) {
        super(0);
        this.taskType = i;
        this.sessionValue = sessionValue;
        this.listValue = listValue;
        this.mediaFile = mediaFile;
        this.query = query;
        this.targetValue = targetValue;
        this.contentSource = contentSource;
        this.retryCount = retryCount;
    }

    @Override
    public final Object invoke() {
        switch (this.taskType) {
            case 0:
                CaptureSession session = (CaptureSession) this.targetValue;
                Object obj = session.lock;
                String key;
                Pair2 pairRefCopy;
                // The key and the ref copy are read together under the lock, so they belong to the
                // same session state.
                synchronized (obj) {
                    key = session.key;
                    pairRefCopy = CaptureSession.refCopy(session, key);
                }
                // The activity check and the fetch below run outside the lock, so the lock is not
                // held during the catalog request.
                boolean active = CaptureSession.isActive(session, pairRefCopy);
                if (active) {
                    TimedTask task = (TimedTask) this.contentSource;
                    boolean canRetry;
                    synchronized (obj) {
                        canRetry = CaptureSession.canRetry(session, task);
                    }
                    if (canRetry) {
                        MediaResult resultFetchCatalog;
                        try {
                            PlaybackListener3 bridge = (PlaybackListener3) this.listValue;
                            // The fetch uses the key captured under the lock together with
                            // session.retries, passing -1L as its last argument.
                            resultFetchCatalog = bridge.fetchCatalog((MediaRequest) this.sessionValue, this.query, key, session.retries, -1L);
                        } catch (Exception e) {
                            MoqTrack track = (MoqTrack) this.mediaFile;
                            // On failure the pending count is released under the lock. A failure
                            // is logged only if the session is still in the catalog-retry state
                            // for this same task, so a task that has since been replaced does not
                            // log.
                            synchronized (obj) {
                                track.pendingCount--;
                                if (session.state == Constants2.CATALOG_RETRY_STATE && session.currentTask == task) {
                                    CaptureSession.logFailure(session, "catalog re-request failed", null);
                                }
                            }
                            return Unit.INSTANCE;
                        }
                        // On success the result, the track and retryCount go to applyResult. This
                        // path does not decrement pendingCount here.
                        CaptureSession.applyResult(resultFetchCatalog, (MoqTrack) this.mediaFile, session, this.retryCount);
                        return Unit.INSTANCE;
                    }
                }
                MoqTrack track2 = (MoqTrack) this.mediaFile;
                Object task2 = this.contentSource;
                synchronized (obj) {
                    // Reached when the session is inactive or a retry is refused. Both cases
                    // release the pending count, but only the inactive case can log a failure.
                    track2.pendingCount--;
                    if (!active && session.state == Constants2.CATALOG_RETRY_STATE && session.currentTask == task2) {
                        CaptureSession.logFailure(session, "catalog re-request failed", null);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                UserSession userSession = (UserSession) this.sessionValue;
                SearchLogName searchLogName = (SearchLogName) this.listValue;
                AudioBrowserContext audioBrowserContext = (AudioBrowserContext) this.mediaFile;
                String str3 = this.query;
                BitmapResult2 bitmapResult2 = (BitmapResult2) this.targetValue;
                String str4 = bitmapResult2.songId;
                String str5 = bitmapResult2.title;
                MusicTrackModel musicTrackModel = (MusicTrackModel) this.contentSource;
                String str6 = musicTrackModel.trackId;
                String str7 = musicTrackModel.albumName;
                String str8 = musicTrackModel.artistName;
                String str9 = musicTrackModel.albumId;
                // A missing album id is logged as an empty string rather than null.
                if (str9 == null) {
                    str9 = "";
                }
                // In this body retryCount carries the tapped item's position and is widened to
                // long for the event.
                long j = this.retryCount;
                ComposeHelpers2.checkFieldsTripleB(userSession, searchLogName, str4);
                // songId is validated with the session and log name above, and the title must be
                // non-empty; both checks happen before any event is created.
                ArgChecks.requireNonEmpty(str5);
                NavigationEventBuilder eventNavigationSource = ObjectHelpers.wrapEvent(AnalyticsLoggerProvider.getLogger(searchLogName, userSession).createEvent("barcelona_audio_browser_song_entity_tap"), 42);
                // Fields are filled and the event is logged only when it is sampled. Unsampled
                // taps still return Unit without logging.
                if (ObjectHelpers.isSampled(eventNavigationSource)) {
                    eventNavigationSource.putString("module_name", searchLogName.moduleName);
                    CoreUtils.setSessionFields(audioBrowserContext, eventNavigationSource, "category", str4);
                    ApiParamsBuilder.logBrowseSong(eventNavigationSource, str5, str6, str7, str8);
                    AudioLoggingHelper.logAudioDetails(eventNavigationSource, userSession, str9);
                    eventNavigationSource.putLong("position", j);
                    eventNavigationSource.putString("search_text", str3);
                    eventNavigationSource.logEvent();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 2:
                ((EventLogger10) this.sessionValue).logWithExtras(AnalyticsEventName.MEDIA_TYPE_ACTION, MapFactory2.newSingletonMap("media_type", AttachmentPager.isVideo((HatchAttachmentFile) this.mediaFile) ? "video" : "image"));
                ((NavigationController) this.targetValue).navigateTo(ContentSourceFactory.createContent((HatchContentSource) this.contentSource, this.query, (List) this.listValue, this.retryCount), false);
                return Unit.INSTANCE;
            default:
                // Default body for any taskType other than 0 to 2. It passes a ViewModelLambda
                // with code 53 as the callback and false for both trailing flags.
                MediaViewModel viewModel = (MediaViewModel) this.targetValue;
                MediaHost mediaHost = (MediaHost) this.sessionValue;
                int i1 = this.retryCount;
                String str10 = this.query;
                MediaLoadConfig loadConfig = (MediaLoadConfig) this.contentSource;
                MediaEntry mediaEntry = (MediaEntry) this.mediaFile;
                ViewModelLambda callback = new ViewModelLambda(viewModel, 53);
                MediaViewModel.loadMedia((MediaLoadScope) this.listValue, mediaEntry, mediaHost, viewModel, str10, callback, loadConfig, i1, false, false);
                return Unit.INSTANCE;
        }
    }
}
