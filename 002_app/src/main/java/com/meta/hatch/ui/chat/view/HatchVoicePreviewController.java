/*
 * Coordinates voice choices and preview playback for the chat UI. It loads the available voices
 * from the network into a shared PreviewState, launches a cancellable preview job per chosen
 * voice, tracks recent request lines, and keeps a bounded on-disk cache of audio files. The static
 * suspending helpers take a continuation and either finish at once or return the suspension marker
 * and resume later at the label stored in that continuation. Every state change goes through a
 * compare-and-set loop on stateFlow that copies the previous PreviewState, so concurrent writers
 * never lose each other's fields. The generation counter and previewJob let a newer preview or a
 * clear supersede older ones. close() flips closed under lock, deletes temporary files, cancels
 * the scope and then runs the closing task on the main thread.
 */
package com.meta.hatch.ui.chat.view;

import X.ApiRequest;
import X.ApiResponse;
import X.ArgChecks;
import X.AsyncLock;
import X.CapabilityCheck;
import X.ClosePreviewTask;
import X.CollectionAddHelpers;
import X.CollectionOps;
import X.CommonHelpers;
import X.ConnectivityFlowFunction;
import X.ConnectivityStream;
import X.ContextSwitcher;
import X.ContinuationRef;
import X.EmptyListHolder;
import X.FailureHelpers;
import X.FetchContinuation;
import X.FetchVoicesLambda;
import X.FlowFactory;
import X.FlowOps;
import X.IteratorHelpers;
import X.JobStarter;
import X.JsonHelper;
import X.LaunchHelpers;
import X.ListIndexHelpers;
import X.MainHandler;
import X.MatchFunction;
import X.MiscHelpers;
import X.OwnerHandle;
import X.PairHelpers;
import X.PathValidator;
import X.PendingResult;
import X.PlaybackSource;
import X.PlaybackState;
import X.PreviewJobFunction;
import X.PreviewState;
import X.ResultHelpers;
import X.RunnableWrapper;
import X.ScopeHelpers;
import X.SetHelpers;
import X.SetMath;
import X.StateHolder;
import X.StringChecks;
import X.SuspendMarker;
import X.TaskContext;
import X.TaskHandle;
import X.TaskScope;
import X.TextHelpers;
import X.ThreadChecks;
import X.UpdateSignal;
import X.ValuePair;
import X.VoiceContinuation;
import X.VoicePlayer;
import X.VoicePreviewListener;

import android.net.ConnectivityManager;

import com.facebook.common.time.RealtimeSinceBootClock;
import com.meta.hatch.model.VoiceOptionData;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import java.io.Closeable;
import java.io.File;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Manager for voice selection and preview playback.
 */
public final class HatchVoicePreviewController implements Closeable, VoicePreviewListener {
    /**
     * Incremented by every previewVoice and clearPreview call; the value current at launch is
     * handed to the preview job, so any later preview or clear makes the job's copy differ from
     * this field.
     */
    public int generation;
    public ConnectivityManager connectivityManager;
    public HatchChatClient chatClient;
    public VoicePlayer player;
    public File cacheFile;
    /**
     * Guards the check-and-set of closed and the deletion of tempFiles in close(), so two
     * concurrent close calls clean up only once.
     */
    public Object lock;
    public String fallbackText;
    public String sampleLine;
    /**
     * Insertion-ordered, so cacheAudioFile treats the first entry as the oldest when evicting;
     * addRecentRequest also removes entries from it by id.
     */
    public LinkedHashMap audioFiles;
    public LinkedHashSet selectedIds;
    /**
     * Pairs of a (value, name) choice with its list of (voice, text) lines, kept at no more than
     * three entries by addRecentRequest.
     */
    public List recentRequests;
    public Map voiceDescriptions;
    /**
     * Cut down to the members of activeIds each time the recent requests change.
     */
    public Set retainedKeys;
    /**
     * Ids listed here keep their cached audio file even after dropping out of activeIds.
     */
    public Set protectedIds;
    /**
     * Every line held by recentRequests, rebuilt after each change; the ids that drop out of it
     * lose their cached audio.
     */
    public Set activeIds;
    public Set tempFiles;
    public ValuePair currentSelection;
    public TaskScope scope;
    /**
     * Handle of the running preview launch, or null once cleared; it is cancelled before any new
     * preview starts.
     */
    public TaskHandle previewJob;
    public UpdateSignal updateSignal;
    /**
     * Holds the PreviewState; writers here always replace it through compareAndSet retry loops,
     * never by plain assignment.
     */
    public StateHolder stateFlow;
    public OwnerHandle owner;
    /**
     * Serializes fetchVoices calls so only one load reads or writes lastFetchTime and the voice
     * list at a time.
     */
    public AsyncLock mutex;
    /**
     * Boot-clock time of the last successful voice load; a failed load leaves it unchanged.
     */
    public long lastFetchTime;
    /**
     * Volatile because previewVoice and addRecentRequest read it without taking lock.
     */
    public volatile boolean closed;

    /** Runs a chat client call on the client's context and resumes with its result. */
    public static final Object callChatClient(HatchVoicePreviewController controller, String first, String second,
            ContinuationRef continuation, boolean flag) {
        VoiceContinuation state;
        int previousLabel;
        // A continuation of the same kind with its top bit set is a resumption of this call: the
        // bit is cleared and the stored label picks the step; anything else is wrapped in a fresh
        // state object starting at label 0.
        if (continuation instanceof VoiceContinuation && (state = (VoiceContinuation) continuation).kind == 69
                && ((previousLabel = state.label) & 0x80000000) != 0) {
            state.label = previousLabel - Integer.MIN_VALUE;
        } else {
            state = new VoiceContinuation(controller, continuation, 69);
        }
        Object result = state.outcome;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int label = state.label;
        // Label 0 is the first entry, label 1 is the resume after runIn suspended; any other label
        // is an invalid resume and throws.
        if (label != 0) {
            if (label != 1) {
                throw CommonHelpers.illegalResume();
            }
            ResultHelpers.throwOnFailure(result);
        } else {
            ResultHelpers.throwOnFailure(result);
            // The FetchVoicesLambda runs on the chat client's IO context, carrying both strings
            // and the flag through unchanged.
            TaskContext context = LaunchHelpers.ioContext(controller.chatClient);
            FetchVoicesLambda block = new FetchVoicesLambda(controller, first, second, null, flag);
            // The label is stored before the call so that, if runIn suspends, the later resume
            // enters the label 1 branch and simply returns its result.
            state.label = 1;
            result = ContextSwitcher.runIn(state, context, block);
            if (result == suspended) {
                return suspended;
            }
        }
        return result;
    }

    /** Resumes with true once the active network reports the required capabilities, false on failure. */
    public static final Object isNetworkAvailable(HatchVoicePreviewController controller, ContinuationRef continuation) {
        VoiceContinuation state;
        resumed: {
            // Same resumption test as callChatClient: matching kind and a set top bit mean this
            // frame is being resumed.
            if (continuation instanceof VoiceContinuation && ((VoiceContinuation) continuation).kind == 68) {
                state = (VoiceContinuation) continuation;
                int previousLabel = state.label;
                if ((previousLabel & 0x80000000) != 0) {
                    state.label = previousLabel - Integer.MIN_VALUE;
                    break resumed;
                }
            }
            state = new VoiceContinuation(controller, continuation, 68);
        }
        Object result = state.result;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int label = state.label;
        if (label != 0) {
            if (label != 1) {
                throw CommonHelpers.illegalResume();
            }
            // On resume, a failure from the flow wait becomes false, while a CancellationException
            // is rethrown so cancellation still propagates to the caller.
            try {
                ResultHelpers.throwOnFailure(result);
            } catch (CancellationException e) {
                throw e;
            } catch (RuntimeException e) {
                return false;
            }
        } else {
            ResultHelpers.throwOnFailure(result);
            ConnectivityManager manager = controller.connectivityManager;
            // Without a connectivity manager the network cannot be checked, so the answer is false
            // at once.
            if (manager == null) {
                return false;
            }
            // The same capability check is applied both to the current network and to each value
            // of the waiting flow below.
            CapabilityCheck hasConnection = CapabilityCheck.of(125);
            try {
                // Fast path: if the active network already passes the check, no flow is created
                // and the call never suspends.
                if (CommonHelpers.isTrue(hasConnection.invoke(manager.getNetworkCapabilities(manager.getActiveNetwork())))) {
                    return true;
                }
                // Otherwise it waits for the first value from a connectivity flow, built from the
                // manager and the check, that satisfies the match function; label 1 is set before
                // the wait so the resume can read that value.
                ConnectivityStream stream = FlowFactory.create(new ConnectivityFlowFunction(manager, hasConnection, null, 10));
                MatchFunction match = new MatchFunction(65, null);
                state.label = 1;
                result = FlowOps.firstMatching(state, match, stream);
                if (result == suspended) {
                    return suspended;
                }
            } catch (CancellationException e) {
                throw e;
            } catch (RuntimeException e) {
                return false;
            }
        }
        // The matched value is read as a boolean; any runtime failure here also counts as no
        // network.
        try {
            return CommonHelpers.isTrue(result);
        } catch (CancellationException e) {
            throw e;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Awaits the pending result; a cancelled wait yields null. */
    public static final Object awaitOrNull(HatchVoicePreviewController controller, ContinuationRef continuation,
            PendingResult pending) {
        VoiceContinuation state;
        resumed: {
            if (continuation instanceof VoiceContinuation && ((VoiceContinuation) continuation).kind == 67) {
                state = (VoiceContinuation) continuation;
                int previousLabel = state.label;
                if ((previousLabel & 0x80000000) != 0) {
                    state.label = previousLabel - Integer.MIN_VALUE;
                    break resumed;
                }
            }
            state = new VoiceContinuation(controller, continuation, 67);
        }
        Object result = state.result;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int label = state.label;
        if (label != 0) {
            if (label != 1) {
                throw CommonHelpers.illegalResume();
            }
            // On resume, a failure stored in the result is rethrown, except a
            // CancellationException, which falls through to the null return below.
            try {
                ResultHelpers.throwOnFailure(result);
                return result;
            } catch (CancellationException e) {
                // handled below
            }
        } else {
            ResultHelpers.throwOnFailure(result);
            try {
                state.label = 1;
                // Label 1 is set before awaiting, so a suspended await resumes into the branch
                // above with the awaited value.
                Object awaited = MiscHelpers.await(pending, state);
                if (awaited == suspended) {
                    return suspended;
                }
                return awaited;
            } catch (CancellationException e) {
                // handled below
            }
        }
        // Before turning a cancellation into null, the caller's own coroutine is checked to still
        // be active, so only a cancelled pending result yields null.
        FailureHelpers.ensureActive(state);
        return null;
    }

    /**
     * Loads the available voices into the state, reusing a recent load unless forced,
     * and resumes with the sample line.
     */
    public static final Object fetchVoices(HatchVoicePreviewController controller, ContinuationRef continuation,
            boolean force) {
        try {
            // Kept as an int so the value can be restored from savedForce on each resume.
            int forceFlag = force ? 1 : 0;
            FetchContinuation state;
            resumed: {
                if (continuation instanceof FetchContinuation && ((FetchContinuation) continuation).kind == 7) {
                    state = (FetchContinuation) continuation;
                    int previousLabel = state.label;
                    if ((previousLabel & 0x80000000) != 0) {
                        state.label = previousLabel - Integer.MIN_VALUE;
                        break resumed;
                    }
                }
                state = new FetchContinuation(controller, continuation, 7, 42);
            }
            Object result = state.result;
            SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
            int label = state.label;
            AsyncLock fetchLock;
            String line;
            finished: {
                CancellationException cancellation;
                cancelled: {
                    failed: {
                        responseReady: {
                            // Label 0 is a fresh call, 1 resumes after the mutex was acquired, 2
                            // resumes after the network call returned; any other label throws.
                            if (label != 0) {
                                if (label != 1) {
                                    if (label != 2) {
                                        throw CommonHelpers.illegalResume();
                                    }
                                    // After the network call both the force flag and the held lock
                                    // come back from the state object, since the local variables
                                    // did not survive the suspension.
                                    forceFlag = state.savedForce ? 1 : 0;
                                    fetchLock = (AsyncLock) state.savedLock;
                                    try {
                                        try {
                                            ResultHelpers.throwOnFailure(result);
                                            break responseReady;
                                        } catch (CancellationException e) {
                                            cancellation = e;
                                            break cancelled;
                                        } catch (Exception e) {
                                            break failed;
                                        }
                                    } catch (Throwable t) {
                                        fetchLock.release(null);
                                        throw t;
                                    }
                                }
                                forceFlag = state.savedForce ? 1 : 0;
                                fetchLock = (AsyncLock) state.savedLock;
                                ResultHelpers.throwOnFailure(result);
                            } else {
                                ResultHelpers.throwOnFailure(result);
                                // The lock and force flag are saved into the state before
                                // acquiring, because a suspended acquire resumes at label 1 with
                                // only the state object.
                                fetchLock = controller.mutex;
                                state.savedLock = fetchLock;
                                state.savedForce = force;
                                state.label = 1;
                                if (fetchLock.acquire(null, state) == suspended) {
                                    return suspended;
                                }
                            }
                            try {
                                // An unforced call reuses the last load when the state is already
                                // loaded and fewer than 300000 boot-clock units have passed; for
                                // example lastFetchTime 1000000 and now 1200000 gives 200000, so
                                // the stored sample line is returned without a request, while
                                // force always refetches.
                                if (forceFlag == 0 && ((PreviewState) controller.stateFlow.getValue()).loaded
                                        && RealtimeSinceBootClock.A00.now() - controller.lastFetchTime < 300000L) {
                                    line = controller.sampleLine;
                                    break finished;
                                }
                                try {
                                    HatchNoiseNetworkClient client = controller.chatClient.noiseClient;
                                    PathValidator.validate("api/voice/available-voices");
                                    ApiRequest request = new ApiRequest(null, null, "api/voice/available-voices", null,
                                            null, null, 4094, 0L, 0L, 0L, false, false, false);
                                    // Lock, force flag and label 2 are saved before executing, so
                                    // a suspended request resumes into the response-parsing step.
                                    FetchContinuation.saveState(fetchLock, state, forceFlag, 2);
                                    result = client.execute(request, state);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                } catch (CancellationException e) {
                                    cancellation = e;
                                    break cancelled;
                                } catch (Exception e) {
                                    break failed;
                                }
                            } catch (Throwable t) {
                                fetchLock.release(null);
                                throw t;
                            }
                        }
                        try {
                            try {
                                ApiResponse response = (ApiResponse) result;
                                response.ensureSuccess();
                                JsonObject body = ApiResponse.bodyAsJson(response);
                                // Only an explicit "false" in ok fails the request; a missing ok
                                // reads as the empty default and is accepted.
                                if ("false".equals(JsonHelper.getString("ok", "", body))) {
                                    throw FailureHelpers.requestFailed();
                                }
                                // When the body wraps its fields in a result object, every later
                                // field is read from that inner object instead of the top level.
                                JsonObject payload = JsonHelper.getObject("result", body);
                                if (payload != null) {
                                    body = payload;
                                }
                                AbstractMap descriptions = CommonHelpers.newLinkedHashMap();
                                List voiceList = JsonHelper.getList("voices", body);
                                // A missing voices array is treated as an empty list, giving a
                                // loaded state with no voices rather than a failure.
                                List entries = voiceList == null ? EmptyListHolder.INSTANCE : voiceList;
                                ArrayList voices = CommonHelpers.newArrayList();
                                Iterator iterator = entries.iterator();
                                while (iterator.hasNext()) {
                                    JsonElement element = MiscHelpers.nextElement(iterator);
                                    JsonObject voiceObject;
                                    // Array elements that are not objects, or objects whose id is
                                    // blank, are skipped; each kept voice also records its
                                    // description, which defaults to the empty string.
                                    if (element instanceof JsonObject) {
                                        voiceObject = (JsonObject) element;
                                    } else {
                                        voiceObject = null;
                                    }
                                    VoiceOptionData voice;
                                    if (voiceObject != null) {
                                        String rawId = JsonHelper.getString("id", "", voiceObject);
                                        String voiceId = null;
                                        if (!StringChecks.isBlank(rawId)) {
                                            voiceId = rawId;
                                        }
                                        if (voiceId != null) {
                                            descriptions.put(voiceId, JsonHelper.getString("description", "", voiceObject));
                                            String voiceName = JsonHelper.getString("name", "", voiceObject);
                                            voice = new VoiceOptionData(voiceId, voiceName, null);
                                        } else {
                                            voice = null;
                                        }
                                    } else {
                                        voice = null;
                                    }
                                    if (voice != null) {
                                        voices.add(voice);
                                    }
                                }
                                JsonObject current = JsonHelper.getObject("current", body);
                                String rawCurrentId;
                                String currentId;
                                // The current voice id is trimmed and an empty result becomes
                                // null; the name below gets the same treatment.
                                if (current == null || (rawCurrentId = JsonHelper.optString("voice_id", current)) == null
                                        || (currentId = TextHelpers.trimmed(rawCurrentId)) == null
                                        || currentId.length() <= 0) {
                                    currentId = null;
                                }
                                String rawCurrentName;
                                String currentName;
                                if (current == null
                                        || (rawCurrentName = JsonHelper.optString("voice_name", current)) == null
                                        || (currentName = TextHelpers.trimmed(rawCurrentName)) == null
                                        || currentName.length() <= 0) {
                                    currentName = null;
                                }
                                // The current voice is kept separately only when it is not among the listed ones.
                                VoiceOptionData currentVoice = null;
                                // The current voice is built only when both id and name are
                                // present; for example current id v9 missing from a list holding
                                // v1 and v2 yields a separate VoiceOptionData for v9, while an id
                                // already listed yields null.
                                if (currentId != null && currentName != null) {
                                    boolean listed = false;
                                    Iterator voiceIterator = voices.iterator();
                                    while (voiceIterator.hasNext()) {
                                        if (currentId.equals(((VoiceOptionData) voiceIterator.next()).id)) {
                                            listed = true;
                                            break;
                                        }
                                    }
                                    if (!listed) {
                                        currentVoice = new VoiceOptionData(currentId, currentName, null);
                                    }
                                }
                                String sample = JsonHelper.optString("sample_line", body);
                                // A blank or missing sample line is stored as null, so callers see
                                // null rather than whitespace.
                                controller.sampleLine = sample == null || StringChecks.isBlank(sample) ? null : sample;
                                StateHolder holder = controller.stateFlow;
                                Object expected;
                                PreviewState old;
                                String onboardingLine;
                                // The loop retries until no other writer changed the state in
                                // between; it keeps the loading, playing, preview-message and
                                // recently-added fields and sets loaded true and loadFailed false.
                                do {
                                    expected = holder.getValue();
                                    old = (PreviewState) expected;
                                    onboardingLine = JsonHelper.optString("onboarding_line", body);
                                } while (!holder.compareAndSet(expected, new PreviewState(currentVoice, currentId,
                                        onboardingLine, old.loadingVoiceId, old.playingVoiceId, old.previewMessage,
                                        voices, descriptions, old.recentlyAdded, true, false)));
                                // The timestamp is taken only after the state was published, so
                                // the reuse window above starts from a successful load.
                                controller.lastFetchTime = RealtimeSinceBootClock.A00.now();
                                line = controller.sampleLine;
                                break finished;
                            } catch (CancellationException e) {
                                cancellation = e;
                                break cancelled;
                            } catch (Exception e) {
                                // reported through the state below
                            }
                        } catch (Throwable t) {
                            fetchLock.release(null);
                            throw t;
                        }
                    }
                    // On a failed request or parse, only an unforced call marks loadFailed; a
                    // forced refresh that fails leaves the previous state untouched. Both cases
                    // return null.
                    if (forceFlag == 0) {
                        try {
                            StateHolder holder = controller.stateFlow;
                            Object expected;
                            PreviewState old;
                            do {
                                expected = holder.getValue();
                                old = (PreviewState) expected;
                            } while (!holder.compareAndSet(expected, new PreviewState(old.currentVoice,
                                    old.currentVoiceId, old.onboardingLine, old.loadingVoiceId, old.playingVoiceId,
                                    old.previewMessage, old.voices, old.descriptions, old.recentlyAdded, old.loaded,
                                    true)));
                        } catch (Throwable t) {
                            fetchLock.release(null);
                            throw t;
                        }
                    }
                    line = null;
                    break finished;
                }
                // A cancellation releases the mutex and is rethrown, so the caller's cancellation
                // is not swallowed.
                fetchLock.release(null);
                throw cancellation;
            }
            // Success and failure paths both reach this single release, so the mutex is freed
            // exactly once on each of them.
            fetchLock.release(null);
            return line;
        } catch (Throwable thrown) {
            // Lets the checked and unchecked throwables from the block above leave this method
            // unchanged, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /** Stores an audio file and evicts the oldest others while over the count or size limit. */
    public static final void cacheAudioFile(HatchVoicePreviewController controller, File file, ValuePair key) {
        AbstractMap files = controller.audioFiles;
        // The new file is stored before eviction so its key can be excluded from removal below.
        files.put(key, file);
        while (true) {
            // Limits are 32 entries and 5242880 bytes in total (5 MiB, since File.length counts
            // bytes); the size is summed only when the count is already within limit, and the loop
            // ends once both hold.
            if (files.size() <= 32) {
                Collection cached = files.values();
                long totalSize = 0L;
                for (File cachedFile : (Collection<File>) cached) {
                    totalSize += cachedFile.length();
                }
                if (totalSize <= 5242880L) {
                    return;
                }
            }
            Set entries = files.entrySet();
            Iterator iterator = entries.iterator();
            Object candidate;
            // Picks the first entry in iteration order whose key is not the new one, that is, the
            // oldest other file.
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (Objects.equals(((Map.Entry) candidate).getKey(), key));
            Map.Entry oldest = (Map.Entry) candidate;
            // If only the new file is left, eviction stops even if that single file exceeds the
            // size limit.
            if (oldest == null) {
                break;
            }
            // The evicted entry is removed from the map and its file deleted from disk; for
            // example with 33 entries the oldest other goes, and then the size check runs on the
            // remaining 32.
            File evicted = (File) files.remove(oldest.getKey());
            if (evicted != null) {
                evicted.delete();
            }
        }
    }

    /** Close the preview and release resources. */
    public final void clearPreview() {
        // Bumping the counter makes the generation captured by any already launched preview job
        // differ from the current one.
        generation++;
        TaskHandle job = previewJob;
        if (job != null) {
            job.cancel(null);
        }
        previewJob = null;
        VoicePlayer voicePlayer = player;
        PlaybackState playback = (PlaybackState) voicePlayer.playbackState.getValue();
        if (playback != null) {
            PlaybackSource source = playback.source;
            // Playback is stopped only when its source id carries the hatch-voice: prefix, so
            // other audio the player may be handling keeps going.
            if (source != null && source.id.startsWith("hatch-voice:")) {
                voicePlayer.stop();
            }
        }
        StateHolder holder = stateFlow;
        Object expected;
        PreviewState old;
        do {
            expected = holder.getValue();
            old = (PreviewState) expected;
        } while (!holder.compareAndSet(expected, new PreviewState(old.currentVoice, old.currentVoiceId,
                old.onboardingLine, null, null, old.previewMessage, old.voices, old.descriptions, old.recentlyAdded,
                old.loaded, old.loadFailed)));
    }

    /** Begin previewing a specific voice option. */
    public final void previewVoice(VoiceOptionData option, String specificText) {
        // Once closed, preview requests are ignored entirely.
        if (!closed) {
            StateHolder holder = stateFlow;
            // The state is read before the old job is cancelled, so the toggle check below uses
            // the loading and playing ids as they were.
            PreviewState state = (PreviewState) holder.getValue();
            // The new generation is captured for the job launched at the end of this method.
            int gen = ++generation;
            TaskHandle job = previewJob;
            if (job != null) {
                job.cancel(null);
            }
            String loadingId = state.loadingVoiceId;
            String voiceId = option.id;
            // Choosing the voice that is already loading or playing acts as a toggle and stops the
            // preview instead of restarting it.
            if (Objects.equals(loadingId, voiceId) || Objects.equals(state.playingVoiceId, voiceId)) {
                clearPreview();
                return;
            }
            VoicePlayer voicePlayer = player;
            PlaybackState playback = (PlaybackState) voicePlayer.playbackState.getValue();
            if (playback != null) {
                PlaybackSource source = playback.source;
                if (source != null && source.id.startsWith("hatch-voice:")) {
                    voicePlayer.stop();
                }
            }
            Object expected;
            PreviewState old;
            do {
                expected = holder.getValue();
                old = (PreviewState) expected;
            } while (!holder.compareAndSet(expected, new PreviewState(old.currentVoice, old.currentVoiceId,
                    old.onboardingLine, voiceId, null, null, old.voices, old.descriptions, old.recentlyAdded,
                    old.loaded, old.loadFailed)));
            TaskScope previewScope = scope;
            // The handle is kept so the next preview, clear, or close can cancel this launch.
            previewJob = LaunchHelpers.launch(new PreviewJobFunction(option, this, specificText, null, gen), previewScope);
        }
    }

    /** Set the active voice selection. */
    @Override
    public final void setSelection(String selectedValue, String selectedName) {
        // Stored as a (value, name) pair.
        currentSelection = CommonHelpers.pair(selectedValue, selectedName);
    }

    @Override
    public final OwnerHandle getOwner() {
        return owner;
    }

    @Override
    public final void start() {
        // Launches the controller's start work in its own scope.
        JobStarter.start(this, scope, 29);
    }

    @Override
    public final void addRecentRequest(String option, String optionName, Collection voices) {
        // Decides where a new entry goes in recentRequests: index 1 when requireArgs returns true,
        // otherwise index 0.
        int insertIndex = ArgChecks.requireArgs(optionName, voices) ? 1 : 0;
        // The sample line from the last voice load wins; fallbackText is used only when no sample
        // line is stored.
        String text = sampleLine;
        if (text == null) {
            text = fallbackText;
        }
        // Nothing is recorded after close, for blank text, or for text longer than 2000
        // characters.
        if (!closed && !StringChecks.isBlank(text) && text.length() <= 2000) {
            ArrayList filtered = CommonHelpers.newArrayList();
            Iterator iterator = voices.iterator();
            while (iterator.hasNext()) {
                // Items are copied from voices one at a time through addNext into a new list.
                IteratorHelpers.addNext(filtered, iterator);
            }
            // Duplicates are dropped and at most the first five remain; each is paired with the
            // same text to form the lines.
            List sliced = CollectionOps.take(CollectionOps.distinct(filtered), 5);
            ArrayList lines = CommonHelpers.newArrayListFor(sliced);
            for (Object voice : sliced) {
                PairHelpers.addPair(voice, text, lines);
            }
            if (!lines.isEmpty()) {
                ValuePair choice = CommonHelpers.pair(option, optionName);
                List existing = recentRequests;
                Iterator requestIterator = existing.iterator();
                int foundIndex = 0;
                // Searches for an existing entry whose choice equals the new one; foundIndex ends
                // as -1 when none matches.
                while (true) {
                    if (!requestIterator.hasNext()) {
                        foundIndex = -1;
                        break;
                    }
                    if (!Objects.equals(LaunchHelpers.nextPair(requestIterator).first, choice)) {
                        foundIndex++;
                        continue;
                    }
                    // unchanged
                    if (foundIndex >= 0 && Objects.equals(((ValuePair) existing.get(foundIndex)).second, lines)) {
                        return;
                    }
                    break;
                }
                ValuePair newEntry = CommonHelpers.pair(choice, lines);
                // A matching choice is replaced in place; a new one is inserted and the list
                // trimmed from the end, so with three entries an insert at 0 gives four and the
                // last is dropped.
                if (foundIndex >= 0) {
                    existing.set(foundIndex, newEntry);
                } else {
                    existing.add(insertIndex, newEntry);
                    while (existing.size() > 3) {
                        existing.remove(ListIndexHelpers.lastIndex(existing));
                    }
                }
                // Update active ids for cleanup
                Set oldActive = activeIds;
                // Collects every line from all entries, which becomes the new activeIds set.
                ArrayList newActive = CommonHelpers.newArrayList();
                Iterator activeIterator = existing.iterator();
                while (activeIterator.hasNext()) {
                    CollectionAddHelpers.addAll((Iterable) LaunchHelpers.nextPair(activeIterator).second, newActive);
                }
                // Lines that were active but no longer are, unless protected, have their cached
                // audio removed from the map and the file deleted.
                for (Object id : SetMath.difference(oldActive, activeIds = CollectionOps.toSet(newActive))) {
                    if (!protectedIds.contains(id)) {
                        File file = (File) audioFiles.remove(id);
                        if (file != null) {
                            file.delete();
                        }
                    }
                }
                Set retained = retainedKeys;
                // Keys that are no longer active are dropped from the retained set.
                retained.retainAll(activeIds);
                AbstractCollection selected = selectedIds;
                // The selected set is rebuilt from scratch in list order, each id going through
                // addIfAbsent with the selected and retained sets.
                selected.clear();
                Iterator entryIterator = existing.iterator();
                while (entryIterator.hasNext()) {
                    for (Object id : (List) LaunchHelpers.nextPair(entryIterator).second) {
                        SetHelpers.addIfAbsent(id, selected, retained);
                    }
                }
                // Listeners are signalled only when the recent requests actually changed.
                updateSignal.signal(Unit.INSTANCE);
                return;
            }
        }
    }

    @Override
    public final void onVoicesRemoved(Set voices) {
        // A preview is cleared only if the voice it is loading or playing is among the removed
        // ones.
        PreviewState state = (PreviewState) stateFlow.getValue();
        if (CollectionOps.containsElement(voices, state.loadingVoiceId)
                || CollectionOps.containsElement(voices, state.playingVoiceId)) {
            clearPreview();
        }
    }

    @Override
    public final void onVoiceSelected(VoiceOptionData option) {
        // Selecting a voice previews it with no specific text.
        previewVoice(option, null);
    }

    /**
     * Close the client and clean up resources.
     */
    @Override
    public final void close() {
        // The closed check and set happen under lock, so only the first close deletes the files.
        synchronized (lock) {
            if (closed) {
                return;
            }
            closed = true;
            Set files = tempFiles;
            for (File file : (Set<File>) files) {
                // Temporary files and the cache file are deleted from disk, and the set is
                // emptied.
                file.delete();
            }
            files.clear();
            cacheFile.delete();
        }
        // Cancelling the scope outside the lock stops the running jobs without holding lock while
        // they wind down.
        ScopeHelpers.cancel(scope);
        ClosePreviewTask task = new ClosePreviewTask(this, 24);
        // The closing task runs immediately on the main thread; from any other thread it is posted
        // to the main handler instead.
        if (ThreadChecks.isMainThread()) {
            task.invoke();
            return;
        }
        MainHandler.get().post(new RunnableWrapper(task));
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
