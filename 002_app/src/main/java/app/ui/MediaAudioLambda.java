/*
 * Holds three callbacks in one Function1, and variant picks which one runs and how the shared
 * Object fields are cast. Variant 0 sends an encoded value to an UpdateListener as a script call
 * string, but only while the map in owner still maps key to current. Variant 1 logs a one-time
 * impression event for a music track in an audio browser, guarded by a boolean MutableState. Any
 * other variant stores a MediaFrameLayout in state, sets its aspect ratio and starts video
 * playback once per media id.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.facebook.gizmoplayer.bridge.gen.BridgeRuntimeKt;
import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.ui.widget.framelayout.MediaFrameLayout;

import java.util.AbstractMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaAudioLambda extends FunctionBase implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Object source;
    public final Object target;
    public final int position;
    public final Object current;
    public final Object descriptor;
    public final String label;
    public final Object key;
    public final Object owner;

    public MediaAudioLambda(Object key, Object owner, Object source, Object target, Object descriptor, Object current,
            String label, int position, int variant) {
        super(1);
        this.variant = variant;
        this.source = source;
        this.target = target;
        this.position = position;
        this.current = current;
        this.descriptor = descriptor;
        this.label = label;
        this.key = key;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = variant;
        if (kind != 0) {
            if (kind != 1) {
                MediaFrameLayout layout = (MediaFrameLayout) o;
                Checks.checkParameterIsNotNull(layout, 0);
                MutableState layoutState = (MutableState) key;
                // Writes only when the layout differs, so readers of the state are not notified
                // for the same layout again.
                if (!ValueHelpers.valueEquals(layoutState, layout)) {
                    layoutState.setValue(layout);
                }
                VideoParams params = (VideoParams) source;
                float ratio = params.widthRatio;
                // A width ratio of zero or less becomes -1. For example, 0 gives -1 while 1.5
                // stays 1.5.
                layout.aspectRatio = ratio > 0.0F ? ratio : -1.0F;
                String mediaId = ((PlayableItem) target).mediaId;
                MutableState playedState = (MutableState) owner;
                // Starts playback only once per media id.
                if (!ValueHelpers.valueEquals(playedState, mediaId)) {
                    playedState.getValue();
                    int index = position;
                    PlaybackOrigin origin = new PlaybackOrigin(null, index);
                    VideoPlayer player = (VideoPlayer) current;
                    DraftItem item = (DraftItem) descriptor;
                    float volume = MathUtils.coerceToUnitFloat(params.volume);
                    boolean zoomFill = params.zoomFill;
                    String playerTag = label;
                    Checks.assertNotNull(playerTag);
                    VideoFeedType feedType = VideoFeedTypes.DEFAULT;
                    boolean autoPlay = params.autoPlayEnabled;
                    VideoRequest request = new VideoRequest(feedType, null, null, autoPlay, false, false);
                    // The item's label is passed only when hasLabel is set; otherwise null is
                    // passed.
                    String itemLabel = item.hasLabel ? item.label : null;
                    player.playRequest(new PlaybackRequest(layout, request, item, origin, itemLabel, playerTag, volume, -1, 0,
                            zoomFill, false, false, false));
                    // The media id is recorded only after playRequest returns. If the request
                    // throws, the id stays unset and the next call tries again.
                    playedState.setValue(mediaId);
                }
                return Unit.INSTANCE;
            }
            // Variant 1 only requires a non-null argument and never reads it.
            Checks.checkNotNull(o);
            MutableState loggedState = (MutableState) current;
            // Logs the impression only the first time.
            if (!CommonUtils.isTrue(loggedState)) {
                // The flag is set before the event is built. A later call therefore skips logging
                // even if this attempt throws.
                ComposerUtils.setBoolean(loggedState, true);
                UserSession session = (UserSession) owner;
                AnalyticsModule module = (AnalyticsModule) target;
                BrowserCategory category = (BrowserCategory) source;
                String searchText = label;
                AudioBrowserEntry entry = (AudioBrowserEntry) descriptor;
                String categoryName = entry.categoryName;
                String sectionId = entry.sectionId;
                MusicTrackModel model = (MusicTrackModel) key;
                String trackId = model.id;
                String title = model.title;
                String artist = model.artist;
                String audioAssetId = model.audioAssetId;
                long itemPosition = position;
                MiscUtils.requireArguments(session, module, categoryName);
                Checks.assertNotNull(sectionId);
                LoggingEvent event = EventUtils.wrap(
                        Loggers.forModule(module, session).createEvent("barcelona_audio_browser_song_entity_impression"), 40);
                // Fields are added and the event is logged only when it is sampled. An unsampled
                // event is dropped without any other effect.
                if (EventUtils.isSampled(event)) {
                    event.addString("module_name", module.moduleName);
                    CollectionUtils.putCategory(category, event, "category", categoryName);
                    TrackLogging.addTrackInfo(event, sectionId, trackId, title, artist);
                    // A missing audio asset id is logged as an empty string, not as null.
                    AudioAssetLogging.addAssetId(event, session, audioAssetId == null ? "" : audioAssetId);
                    event.addLong("position", itemPosition);
                    event.addString("search_text", searchText);
                    event.log();
                }
            }
            // This variant returns the value from SharedUtils.resultOf instead of Unit.INSTANCE.
            return SharedUtils.resultOf(170);
        }
        // Pushes the encoded value only while this subscription is still the registered one.
        if (((AbstractMap) owner).get(key) == current) {
            // Any exception from encoding or from the listener is caught here and goes no further
            // than this callback.
            try {
                // The encoded payload is quoted by the bridge runtime before it is put into the
                // script string.
                String encoded = BridgeRuntimeKt.quote(((JournalCodec) source).encode(o, (ValueSerializer) descriptor));
                ((UpdateListener) target).onUpdate(
                        Strings.concat("globalThis.__gizmoBridgeUpdate('", label, "',", ",'", encoded, "')", position));
            } catch (Exception ignored) {}
        }
        return Unit.INSTANCE;
    }
}
