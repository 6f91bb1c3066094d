/*
 * Renders one music track row through InspirationIconButton inside a composition. The state holder
 * is read as MusicTrackState for the model, titles, layout, selection and time range. The
 * constructor's strings and flags supply the track id, the session, the display options and the
 * text handed to the tap task. Two callbacks are remembered through the composer: a
 * MediaUpdateTask for taps and a CallbackDispatcher7 in mode 5. Each is rebuilt only when one of
 * its inputs changes or no value has been stored yet.
 */
package app.ui;

import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MusicTrackRenderer extends LambdaBase implements Function3 {
    public final AmaCaptionHandler repository;
    public final ViewConfig2 prefetchState;
    public final UserSession userSession;
    public final ContentSlot modifier;
    public final boolean showArtwork;
    public final boolean showLabel;
    public final String trackId;
    public final ListItem9 stateHolder;
    public final String artist;
    public final String trackTitle;
    public final String trackSubtitle;
    public final String coverUrl;
    public final String audioUrl;

    public MusicTrackRenderer(ContentSlot contentSlot, AmaCaptionHandler n, ListItem9 y, ViewConfig2 prefetch, UserSession session, String s, String s1, String s2, String s3, String s4, String s5, boolean z1, boolean z2) {
        super(3);
        this.stateHolder = y;
        this.prefetchState = prefetch;
        this.modifier = contentSlot;
        this.showArtwork = z1;
        this.showLabel = z2;
        this.trackId = s;
        this.repository = n;
        this.userSession = session;
        this.artist = s1;
        this.trackTitle = s2;
        this.trackSubtitle = s3;
        this.coverUrl = s4;
        this.audioUrl = s5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Preconditions.checkIndex(obj, 0);
        // shouldExecute gets the low bit and whether the bits under mask 17 differ from 16. For
        // example, 16 gives 16 & 17 = 16, so the second argument is false, while 0 gives true.
        // When it returns false, the else branch skips to the group end.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            if (ComposerTracing.isEnabled()) {
                ComposerTracing.beginSection(865090474);
            }
            ListItem9 listItem9 = this.stateHolder;
            // The cast throws ClassCastException if the holder is some other ListItem9 type; the
            // same holder goes to MediaUpdateTask, which casts it again when tapped.
            MusicTrackState trackState = (MusicTrackState) listItem9;
            MusicTrackModel model = trackState.model;
            String displayTitle = trackState.displayTitle;
            TrackLayout layout = trackState.layout;
            boolean selected = trackState.selected;
            Long startMs = trackState.startMs;
            Long endMs = trackState.endMs;
            boolean optionEnabled = trackState.options.enabled;
            String displaySubtitle = trackState.displaySubtitle;
            ContentSlot contentSlot = this.modifier;
            boolean showArtwork = this.showArtwork;
            boolean showLabel = this.showLabel;
            String str = this.trackId;
            AmaCaptionHandler repository = this.repository;
            // The non-short-circuit | makes every changed call run on each pass, whatever the
            // earlier results were.
            boolean repositoryChanged = composer.changed(repository) | composer.changed(str);
            UserSession session = this.userSession;
            boolean sessionChanged = repositoryChanged | composer.changedInstance(session);
            String artist = this.artist;
            boolean artistChanged = sessionChanged | composer.changed(artist);
            String trackTitle = this.trackTitle;
            boolean titleChanged = artistChanged | composer.changed(trackTitle);
            String trackSubtitle = this.trackSubtitle;
            boolean subtitleChanged = titleChanged | composer.changed(trackSubtitle);
            String coverUrl = this.coverUrl;
            boolean coverChanged = subtitleChanged | composer.changed(coverUrl);
            String audioUrl = this.audioUrl;
            boolean taskChanged = coverChanged | composer.changed(audioUrl) | composer.changed(listItem9);
            Object eUR = composer.rememberedValue();
            // The task is rebuilt when any of its nine inputs changed or the slot still holds
            // EmptyMarker19.EMPTY, meaning nothing was stored; otherwise the stored task is
            // reused.
            if (taskChanged || eUR == EmptyMarker19.EMPTY) {
                // The five strings are passed in order, so they land in MediaUpdateTask's caption,
                // source, author, label and extra fields.
                eUR = new MediaUpdateTask(repository, listItem9, session, str, artist, trackTitle, trackSubtitle, coverUrl, audioUrl);
                composer.updateRememberedValue(eUR);
            }
            Function0 updateTask = (Function0) eUR;
            boolean dispatchChanged = composer.changed(repository) | composer.changed(str);
            Object eUR2 = composer.rememberedValue();
            if (dispatchChanged || eUR2 == EmptyMarker19.EMPTY) {
                // This is keyed only on repository and track id, so it survives changes to the
                // texts, the session and the state holder.
                eUR2 = new CallbackDispatcher7(str, repository, 5);
                composer.updateRememberedValue(eUR2);
            }
            // The tap task and the mode-5 dispatcher are the only callbacks passed; showLabel
            // fills two flag slots.
            InspirationIconButton.render(composer, null, contentSlot, model, null, layout, null, null, null, null, null, null, startMs, endMs, displayTitle, null, displaySubtitle, str, null, updateTask, null, (Function1) eUR2, null, null, null, 0, 0, 0, 0, 0, 1356883848, 3, showArtwork, optionEnabled, false, false, showLabel, showLabel, false, selected);
            if (ComposerTracing.isEnabled()) {
                ComposerTracing.endSection(622030687);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
