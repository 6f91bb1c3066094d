/*
 * Runs one of three suspendable jobs behind a single Function2 entry point, picked by the kind
 * each constructor fixes. Kind 0 loads a track on the IO dispatcher and hands it to a callback.
 * Kind 1 marks one track in a playlist state flow as loading, fetches its chapter, sends start,
 * loaded or error events, and finally clears the loading mark. Kind 2 resolves a voice key, finds
 * an audio file from the cache, a draft or a fetch, and plays it unless a newer preview has
 * started. The fields serve different roles per kind, and label records where invokeSuspend
 * resumes after each suspension.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.meta.hatch.model.VoiceOptionData;
import com.meta.hatch.ui.chat.view.HatchVoicePreviewController;

import java.io.File;
import java.util.AbstractCollection;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// One class holds three coroutine bodies; kind selects which one runs.
public final class VoicePreviewCoroutine extends SuspendLambda implements Function2 {
    /**
     * Kind 0 keeps the cache path provider here; kind 1 keeps the fetch result while the error
     * event is sent; kind 2 keeps the voice pair across its draft-load and fetch suspensions.
     */
    public Object pending;
    /**
     * Kind 0 reports errors under it, kind 1 matches it against each track's trackId, and kind 2
     * uses it as the voice key, resolving one from the controller when it is null.
     */
    public final String key;
    /**
     * Kind 2 compares it with the controller's generation to drop results of superseded previews;
     * kind 1 passes it to its logging calls and kind 0 into the load parameters.
     */
    public final int generation;
    /**
     * Holds the Uri for kind 0, the PreviewHost for kind 1 and the preview controller for kind 2.
     */
    public final Object host;
    /**
     * Holds the Context for kind 0, the TrackItem for kind 1 and the VoiceOptionData for kind 2.
     */
    public final Object input;
    public final int kind;
    /**
     * Kind 0 holds the session, kind 1 the playlist state flow, and kind 2 reuses it to keep the
     * controller or the voice key across a suspension.
     */
    public Object aux;
    /**
     * Kind 0 holds the callback; kind 1 reads it as the event channel; kind 2 gets the create
     * argument here and clears it before each suspension.
     */
    public Object extra;
    /**
     * Resume point of the state machine; 0 means the body has not run yet.
     */
    public int label;

    /**
     * Kind 2 constructor; pending, aux and extra start null and are filled only while the body
     * runs.
     */
    public VoicePreviewCoroutine(VoiceOptionData input, HatchVoicePreviewController host, String key, Continuation c, int generation) {
        super(2, c);
        this.kind = 2;
        this.key = key;
        this.input = input;
        this.host = host;
        this.generation = generation;
    }

    /**
     * Kind 1 constructor; pending starts null and is set only before the error event is sent.
     */
    public VoicePreviewCoroutine(PreviewHost host, TrackItem input, String key, Continuation c, AdsState adsState, MutableStateFlow stateFlow, int generation) {
        super(2, c);
        this.kind = 1;
        this.extra = adsState;
        this.input = input;
        this.aux = stateFlow;
        this.host = host;
        this.generation = generation;
        this.key = key;
    }

    /**
     * Kind 0 constructor; the cache path provider is parked in pending because no other field is
     * free.
     */
    public VoicePreviewCoroutine(Context context, android.net.Uri uri, CachePathProvider provider, UserSession session, String key, Continuation c, Function1 callback, int generation) {
        super(2, c);
        this.kind = 0;
        this.input = context;
        this.aux = session;
        this.host = uri;
        this.generation = generation;
        this.pending = provider;
        this.extra = callback;
        this.key = key;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) this.extra;
                return new VoicePreviewCoroutine((Context) this.input, (android.net.Uri) this.host, (CachePathProvider) this.pending, (UserSession) this.aux, this.key, continuation, function1, this.generation);

            case 1:
                AdsState adsState = (AdsState) this.extra;
                return new VoicePreviewCoroutine((PreviewHost) this.host, (TrackItem) this.input, this.key, continuation, adsState, (MutableStateFlow) this.aux, this.generation);

            default:
                VoicePreviewCoroutine coroutine3 = new VoicePreviewCoroutine((VoiceOptionData) this.input, (HatchVoicePreviewController) this.host, this.key, continuation, this.generation);
                coroutine3.extra = obj;
                return coroutine3;
        }
    }

    @Override
    public final Object invoke(Object param, Object param2) {
        return ((VoicePreviewCoroutine) KotlinHelpers.createCoroutine(param2, param, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        switch (this.kind) {
            case 0: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A non-zero label means the load has completed and obj is its result.
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    // Label is set before the call so that, if it suspends, the resume takes the
                    // branch above and reuses obj as the loaded track.
                    this.label = 1;
                    result = CoroutineLauncher.launch(this, DispatcherProvider.INSTANCE.io(), new LoadTrackParams(this.input, this.host, this.pending, this.aux, null, this.generation, 0));
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // A null track is only reported under key; the callback runs only for a non-null
                // result.
                if (result != null) {
                    FunctionHelpers.invokeWith(this.extra, result);
                } else {
                    Logs.report(this.key, "Selected track is null");
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                String errorMessage = null;
                // Nested labelled blocks act as resume targets: label 1 continues after the start
                // event, 2 after the fetch, 3 after the loaded event and 4 after the error event.
                finished: {
                    FetchResult fetchResult;
                    errorSent: {
                        fetched: {
                            // On resume, any label above 3 restores the fetch result from pending
                            // and goes to error logging, 3 goes to final cleanup, 2 to result
                            // handling, and 1 falls through to the loading update.
                            if (this.label != 0) {
                                if (this.label != 1) {
                                    if (this.label != 2) {
                                        if (this.label != 3) {
                                            fetchResult = (FetchResult) this.pending;
                                            ResultKt.throwOnFailure(obj);
                                            break errorSent;
                                        }
                                        ResultKt.throwOnFailure(obj);
                                        break finished;
                                    }
                                    ResultKt.throwOnFailure(obj);
                                    break fetched;
                                }
                                ResultKt.throwOnFailure(obj);
                            } else {
                                ResultKt.throwOnFailure(obj);
                                // First run: announce the load start with the track's title before
                                // touching state.
                                EventChannel eventChannel = (EventChannel) this.extra;
                                String title = ((TrackItem) this.input).title;
                                ChapterLoadStartedEvent startedEvent = new ChapterLoadStartedEvent();
                                startedEvent.title = title;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                this.label = 1;
                                if (eventChannel.send(startedEvent, this) == suspended) {
                                    return suspended;
                                }
                            }
                            MutableStateFlow stateFlow = (MutableStateFlow) this.aux;
                            String trackId = this.key;
                            // Retry loop: rebuild the track list from the current value and keep
                            // trying until accept takes it against the value just read, so an
                            // update made by another writer in between is not lost.
                            while (true) {
                                Object value = stateFlow.getValue();
                                PlaylistState ps = (PlaylistState) value;
                                List tracks = ps.tracks;
                                AbstractCollection updatedTracks = CollectionHelpers.newMutableList(tracks);
                                for (TrackItem track : (List<TrackItem>) tracks) {
                                    if (track.trackId.equals(trackId)) {
                                        // Same copy as the final cleanup except the fifth argument
                                        // is true here and false there, so this marks the track
                                        // that the cleanup later unmarks.
                                        track = TrackItem.copy(track, null, 0, 7935, false, true, false, false);
                                    }
                                    updatedTracks.add(track);
                                }
                                // Only after the state is stored are STARTED logged and the
                                // chapter fetch launched; label 2 is set first so the resume reads
                                // obj as the FetchResult.
                                if (stateFlow.accept(value, PlaylistState.withTracks(ps, ImmutableListHelper.copyOf(updatedTracks)))) {
                                    PreviewHost previewHost = (PreviewHost) this.host;
                                    EventLogger eventLogger = previewHost.draftState;
                                    eventLogger.logRefreshChapterMediaPoint(LogPoints.STARTED, EmptyListHolder.INSTANCE, this.generation);
                                    ProjectsRepository repository = previewHost.projectsRepository;
                                    String chapterId = ((TrackItem) this.input).chapterId;
                                    this.label = 2;
                                    result = CoroutineLauncher.launch(this, repository.dispatchers.dispatcher(), new ChapterFetchParams(null, repository, chapterId, trackId, null, 6));
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                    break;
                                }
                            }
                        }
                        // The result has exactly three handled shapes: Loaded, Error and Idle; any
                        // other type throws.
                        fetchResult = (FetchResult) result;
                        if (fetchResult instanceof LoadedResult) {
                            EventLogger eventLogger = ((PreviewHost) this.host).draftState;
                            ChapterPayload payload = (ChapterPayload) ((LoadedResult) fetchResult).payload;
                            // The media count is logged with FINISHED, e.g. a payload with 3 media
                            // logs one ChapterMedia with count 3 and a size of 3.
                            int mediaCount = payload.media.size();
                            ChapterMedia chapterMedia = new ChapterMedia();
                            chapterMedia.count = mediaCount;
                            chapterMedia.details = new ChapterMediaSize(mediaCount);
                            eventLogger.logRefreshChapterMediaPoint(LogPoints.FINISHED, ListHelpers.singletonList(chapterMedia), this.generation);
                            MutableStateFlow stateFlow = (MutableStateFlow) this.aux;
                            String trackId = this.key;
                            Object value;
                            PlaylistState ps;
                            AbstractCollection updatedTracks;
                            // Same retry loop as before, now copying the payload's chapterId into
                            // the matching track and passing false as the fifth argument.
                            do {
                                value = stateFlow.getValue();
                                ps = (PlaylistState) value;
                                List tracks = ps.tracks;
                                updatedTracks = CollectionHelpers.newMutableList(tracks);
                                for (TrackItem track : (List<TrackItem>) tracks) {
                                    if (track.trackId.equals(trackId)) {
                                        track = TrackItem.copy(track, payload.chapterId, 0, 7679, false, false, false, false);
                                    }
                                    updatedTracks.add(track);
                                }
                            } while (!stateFlow.accept(value, PlaylistState.withTracks(ps, ImmutableListHelper.copyOf(updatedTracks))));
                            EventChannel eventChannel = (EventChannel) this.extra;
                            String chapterId = payload.chapterId;
                            Checks.checkParameter(trackId, 0);
                            ChapterLoadedEvent loadedEvent = new ChapterLoadedEvent();
                            loadedEvent.trackId = trackId;
                            loadedEvent.chapterId = chapterId;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // Pending is cleared because the loaded path needs nothing after its
                            // resume at label 3 but the final cleanup.
                            this.pending = null;
                            this.label = 3;
                            if (eventChannel.send(loadedEvent, this) == suspended) {
                                return suspended;
                            }
                            break finished;
                        }
                        // Idle sends no event and logs nothing here and goes straight to cleanup;
                        // only ErrorResult continues below.
                        if (!(fetchResult instanceof ErrorResult)) {
                            if (!(fetchResult instanceof IdleResult)) {
                                throw KotlinHelpers.noWhenBranchMatched();
                            }
                            break finished;
                        }
                        EventLogger eventLogger = ((PreviewHost) this.host).draftState;
                        // Errors also log FINISHED, but with an empty media list.
                        eventLogger.logRefreshChapterMediaPoint(LogPoints.FINISHED, EmptyListHolder.INSTANCE, this.generation);
                        EventChannel eventChannel = (EventChannel) this.extra;
                        String trackId = this.key;
                        Checks.requireNonNull(trackId);
                        TrackErrorEvent errorEvent = new TrackErrorEvent();
                        errorEvent.trackId = trackId;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The fetch result is saved in pending so the resume at label 4 can still
                        // read its error.
                        this.pending = fetchResult;
                        this.label = 4;
                        if (eventChannel.send(errorEvent, this) == suspended) {
                            return suspended;
                        }
                    }
                    // Reached both right after the send and on resume at label 4; a null message
                    // becomes "Unknown error", which also marks the outcome below as an error.
                    Throwable error = (Throwable) ((ErrorResult) fetchResult).error;
                    errorMessage = error.getMessage();
                    if (errorMessage == null) {
                        errorMessage = "Unknown error";
                    }
                    ((PreviewHost) this.host).mediaSource.logError("refresh_content", "chapter", errorMessage, ErrorDetails.describe(error));
                }
                // Cleanup shared by the Loaded, Error and Idle paths: rewrites the matching track
                // with the fifth argument false, undoing the loading mark set before the fetch.
                MutableStateFlow stateFlow = (MutableStateFlow) this.aux;
                String trackId = this.key;
                Object value;
                PlaylistState ps;
                AbstractCollection updatedTracks;
                do {
                    value = stateFlow.getValue();
                    ps = (PlaylistState) value;
                    List tracks = ps.tracks;
                    updatedTracks = CollectionHelpers.newMutableList(tracks);
                    for (TrackItem track : (List<TrackItem>) tracks) {
                        if (track.trackId.equals(trackId)) {
                            track = TrackItem.copy(track, null, 0, 7935, false, false, false, false);
                        }
                        updatedTracks.add(track);
                    }
                } while (!stateFlow.accept(value, PlaylistState.withTracks(ps, ImmutableListHelper.copyOf(updatedTracks))));
                EventLogger eventLogger = ((PreviewHost) this.host).draftState;
                // errorMessage is set only on the error path, so Loaded and Idle end the marker
                // with SuccessOutcome.
                EventLogger.endMarkerWithResult((MarkerOutcome) (errorMessage != null ? new ErrorOutcome(errorMessage) : SuccessOutcome.INSTANCE), eventLogger, 1035744629, this.generation);
                return Unit.INSTANCE;
            }
            default: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Label is read once; only the first entry checks obj here, while the resume
                // branches check it themselves.
                int state = this.label;
                if (state == 0) {
                    ResultKt.throwOnFailure(obj);
                }
                // Everything up to playback sits in the try so a failure at any step lands in the
                // handlers below.
                try {
                    HatchVoicePreviewController previewController;
                    File file;
                    Pair voicePair;
                    String voiceKey;
                    ready: {
                        apply: {
                            fetchDone: {
                                fetch: {
                                    draftDone: {
                                        keyResolved: {
                                            HatchVoicePreviewController keyController;
                                            // On resume, label 1 restores the controller from aux,
                                            // 2 restores the key and voice pair and takes obj as
                                            // the draft file, and 3 restores the pair and takes
                                            // obj as the fetched file.
                                            if (state != 0) {
                                                if (state != 1) {
                                                    voicePair = (Pair) this.pending;
                                                    if (state != 2) {
                                                        ResultKt.throwOnFailure(obj);
                                                        break fetchDone;
                                                    }
                                                    voiceKey = (String) this.aux;
                                                    ResultKt.throwOnFailure(obj);
                                                    break draftDone;
                                                }
                                                keyController = (HatchVoicePreviewController) this.aux;
                                                ResultKt.throwOnFailure(obj);
                                            } else {
                                                // A non-null key skips resolution and goes straight
                                                // to building the voice pair.
                                                voiceKey = this.key;
                                                if (voiceKey != null) {
                                                    break keyResolved;
                                                }
                                                keyController = (HatchVoicePreviewController) this.host;
                                                // Spill slots are set before suspending so the
                                                // resume at label 1 finds the controller in aux.
                                                this.extra = null;
                                                this.aux = keyController;
                                                this.pending = null;
                                                this.label = 1;
                                                if (HatchVoicePreviewController.resolveVoiceKey(keyController, this, false) == suspended) {
                                                    return suspended;
                                                }
                                            }
                                            // After resolution the controller's voiceKey is used,
                                            // falling back to defaultVoiceKey when it is null.
                                            voiceKey = keyController.voiceKey;
                                            if (voiceKey == null) {
                                                voiceKey = keyController.defaultVoiceKey;
                                            }
                                        }
                                        // The voiceId and key pair is the lookup key for both the
                                        // file cache and the draft sources, and it is added to
                                        // pendingKeys before either lookup.
                                        voicePair = KotlinHelpers.pairOf(((VoiceOptionData) this.input).voiceId, voiceKey);
                                        previewController = (HatchVoicePreviewController) this.host;
                                        previewController.pendingKeys.add(voicePair);
                                        file = (File) previewController.fileCache.get(voicePair);
                                        // A cached file is used only if it still exists as a
                                        // regular file; it then skips applyFile and goes straight
                                        // to the generation check.
                                        if (file != null && file.isFile()) {
                                            break ready;
                                        }
                                        DraftSource draft = (DraftSource) previewController.draftSources.get(voicePair);
                                        // With no draft for this pair, the file is fetched
                                        // instead.
                                        if (draft == null) {
                                            break fetch;
                                        }
                                        this.extra = null;
                                        this.aux = voiceKey;
                                        this.pending = voicePair;
                                        // Key and pair are saved so the resume at label 2 can fall
                                        // back to fetching if the draft gives no file.
                                        this.label = 2;
                                        result = HatchVoicePreviewController.loadDraft(previewController, this, draft);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                    }
                                    file = (File) result;
                                    // A null draft result falls through to the fetch, so for
                                    // example a draft that yields nothing still ends in a network
                                    // file.
                                    if (file != null) {
                                        break apply;
                                    }
                                }
                                HatchVoicePreviewController fetchController = (HatchVoicePreviewController) this.host;
                                String voiceId = ((VoiceOptionData) this.input).voiceId;
                                this.extra = null;
                                // Only the pair is kept, since the resume at label 3 reads nothing
                                // but pending and the fetched file in obj.
                                this.aux = null;
                                this.pending = voicePair;
                                this.label = 3;
                                result = HatchVoicePreviewController.fetchVoiceFile(fetchController, voiceId, voiceKey, this, false);
                                if (result == suspended) {
                                    return suspended;
                                }
                            }
                            file = (File) result;
                        }
                        previewController = (HatchVoicePreviewController) this.host;
                        // Reached for draft and fetched files, not for a still-valid cached file.
                        HatchVoicePreviewController.applyFile(previewController, file, voicePair);
                    }
                    // A newer preview request superseded this one.
                    if (this.generation != previewController.generation) {
                        // Returning here after the file is obtained still keeps it, but skips
                        // playback for a stale request.
                        return Unit.INSTANCE;
                    }
                    AudioPlayer audioPlayer = previewController.player;
                    VoiceOptionData option = (VoiceOptionData) this.input;
                    // The playback tag is the fixed prefix joined with the voice id, e.g. voice id
                    // v1 gives "hatch-voice:v1".
                    String tag = StringHelpers.concat("hatch-voice:", option.voiceId);
                    String voiceName = option.voiceName;
                    AudioPlaybackInfo audioPlaybackInfo = new AudioPlaybackInfo(null, tag, voiceName, null, null, null, null, false, false);
                    audioPlayer.play(android.net.Uri.fromFile(file), audioPlaybackInfo);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    HatchVoicePreviewController previewController = (HatchVoicePreviewController) this.host;
                    // Only the current generation's failure touches the UI; the new state keeps
                    // every field of the old one except that two positions become null and the
                    // sixth takes this option's voiceId, retried until accept takes it.
                    if (this.generation == previewController.generation) {
                        MutableStateFlow stateFlow2 = previewController.uiState;
                        VoiceOptionData option = (VoiceOptionData) this.input;
                        Object value6;
                        PreviewUiState newState;
                        do {
                            value6 = stateFlow2.getValue();
                            PreviewUiState uiState = (PreviewUiState) value6;
                            newState = new PreviewUiState(uiState.selectedVoice, uiState.selectedName, uiState.selectedDescription, (String) null, (String) null, option.voiceId, uiState.options, uiState.files, uiState.pendingKeys, uiState.playing, uiState.ready);
                        } while (!stateFlow2.accept(value6, newState));
                    }
                }
                // Both success and a handled failure finish with Unit, so a failed preview does
                // not fail the caller.
                return Unit.INSTANCE;
            }
        }
    }
}
