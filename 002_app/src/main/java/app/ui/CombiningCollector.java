/*
 * Adapts flow values for many unrelated screens through one FlowCollector class. The emit method
 * switches on tag, and each branch reads receiver and context, which may be view models,
 * repositories, a downstream collector, or small counters and flags that persist between
 * emissions. A branch either updates state and returns Unit, or maps or filters the item and
 * passes the result on. The downstream collector comes from receiver directly or from context
 * through downstreamAfter. Several tags delegate to the helper methods, which hold the longer
 * suspending logic for email refresh, file loading, tick emission, activity events and scroll
 * tracking. Suspending paths follow the Kotlin continuation protocol: a frame keeps a label and
 * spilled locals, and it is reused only when its type, its tag and the sign bit of its label all
 * match.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.dalnera.barcelona.hatch.pin.TextAppMessagingMusePinRepository;
import com.dalnera.barcelona.messaging.chat.data.ChatRepository;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.messaging.emojiphoto.model.CustomEmojiPickerResult;
import com.dalnera.barcelona.messaging.emojiphoto.model.EmojiGridItem$EmojiItem;
import com.dalnera.barcelona.messaging.emojiphoto.model.LocalEmojiPhoto;
import com.dalnera.basel.workflows.kits.fonts.KitFontsViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.projects.domain.coach.AICoachViewModel;
import com.meta.hatch.analytics.HatchSkillOAuthOrigin;
import com.meta.hatch.model.IdeaWidgetData;
import com.meta.hatch.model.InternalLinkActionCardPresentation;
import com.meta.hatch.shopping.model.ProductDetailsPresentation;
import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.permissions.ApprovalSnapshotJson;
import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchModelLockSupportViewModel;
import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;
import com.meta.hatch.ui.onboarding.HatchOnboardingUiFlowViewModel;
import com.meta.hatch.ui.settings.connectors.HatchConnectorNativeAuthSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorPinHelpSheetKey;
import com.meta.hatch.ui.status.activity.GoalStepsViewModel;
import com.meta.hatch.ui.status.activity.data.ActivityDataSource;
import com.meta.hatch.ui.status.activity.data.ActivityEntryJson;
import com.meta.hatch.ui.status.email.data.EmailViewModel;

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
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import redex.$StoreFenceHelper;

/**
 * Flow collector whose behaviour is selected by {@code tag}; {@code context} and
 * {@code receiver} hold the captured values of the selected variant.
 */
public final class CombiningCollector implements FlowCollector {
    /**
     * Chooses the branch of emit: 0 through 50 have their own cases, and any other value runs the
     * default case, which filters agent status updates. The field is final, so one instance keeps
     * one behaviour for its whole life, and the types expected in receiver and context follow from
     * it.
     */
    public final int tag;
    /**
     * First captured value, whose type depends on tag. It is the downstream collector in cases 0,
     * 20, 21, 27, 34 and 41, and a MutableState in case 30. It is a flag or counter holder in
     * cases 3, 15, 16 and 19, and in most other cases a view model, repository or navigator. Each
     * branch casts it without checking, so a wrong type fails with ClassCastException on the first
     * emission.
     */
    public final Object receiver;
    /**
     * Second captured value. Every case that calls downstreamAfter needs the downstream
     * FlowCollector here. Elsewhere it holds per-collector memory such as a FlagRef, ValueRef,
     * LongCounter or IntCounter, or an input such as a scope, list state, predicate or sheet key.
     * That memory lasts as long as this instance, so one instance shared by two flows would mix
     * their state.
     */
    public final Object context;

    /**
     * The argument order here is tag, context, receiver, while create takes context and receiver
     * first and tag last; a call site must follow the order of the entry point it uses.
     */
    public CombiningCollector(int tag, Object context, Object receiver) {
        this.tag = tag;
        this.receiver = receiver;
        this.context = context;
    }

    /**
     * Reorders the arguments and forwards them to the constructor, with nothing else added.
     */
    public static CombiningCollector create(Object context, Object receiver, int tag) {
        return new CombiningCollector(tag, context, receiver);
    }

    /**
     * Called at the start of the initial state in the mapping branches. ResultKt.throwOnFailure
     * turns a failed result handed to the frame into a thrown exception, and context is then cast
     * to FlowCollector. A context of any other type fails here with ClassCastException before the
     * item is looked at.
     */
    public static FlowCollector downstreamAfter(CombiningCollector collector, Object result) {
        ResultKt.throwOnFailure(result);
        return (FlowCollector) collector.context;
    }

    /**
     * Handles tag 49. The FlagRef in context records whether an event other than
     * EmailScreenResumed arrived since the last resume. A resume that follows such an event clears
     * the flag and refreshes the EmailViewModel in receiver, first joining its pending job if that
     * job is still active. Trace: event X sets the flag; a resume then sees it set, clears it and,
     * with no active job, refreshes; a second resume finds the flag clear and does nothing.
     */
    public final Object handleEmailState(EmailScreenEvent event, Continuation continuation) {
        CollectorContinuation frame;
        int label;
        // The sign bit of the label marks a frame that is being resumed.
        if (continuation instanceof CollectorContinuation && (frame = (CollectorContinuation) continuation).tag == 12
                && ((label = frame.label) & 0x80000000) != 0) {
            // Subtracting Integer.MIN_VALUE clears the resume bit, leaving the real label for the
            // state test below.
            frame.label = label - Integer.MIN_VALUE;
        } else {
            // The new frame wraps the caller's continuation; its tag 12 is what the reuse test
            // checks the next time this method is entered with it.
            frame = new CollectorContinuation(this, continuation, 12, 42);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                // Only labels 0 and 1 are ever set here, so any other label cannot belong to this
                // method and throws.
                throw Outlined.resumeBeforeInvoke();
            }
            // Label 1 is set only after the active job was stored in saved, so on resume the slot
            // holds that job and control falls through to the load-state check; a null slot
            // instead refreshes at once without that check.
            Object pendingJob = frame.saved;
            ResultKt.throwOnFailure(result);
            if (pendingJob == null) {
                ((EmailViewModel) receiver).refresh();
                return Unit.INSTANCE;
            }
        } else {
            ResultKt.throwOnFailure(result);
            // The event is compared with the EmailScreenResumed singleton by equality, so every
            // other event kind counts as having left the screen.
            boolean resumed = Checks.areEqual(event, EmailScreenResumed.INSTANCE);
            FlagRef wasAway = (FlagRef) context;
            if (!resumed) {
                wasAway.value = true;
                return Unit.INSTANCE;
            }
            // A resume with the flag still clear means no leave was seen since the last handled
            // resume, so nothing is refreshed.
            if (!wasAway.value) {
                return Unit.INSTANCE;
            }
            // The flag is cleared before any suspension, so the next refresh needs another
            // leave-then-resume pair even when this call is still waiting on the job.
            wasAway.value = false;
            EmailJob job = ((EmailViewModel) receiver).pendingJob;
            // With no job, or one that has already finished, there is nothing to wait for and the
            // refresh happens now.
            if (job == null || !job.isActive()) {
                ((EmailViewModel) receiver).refresh();
                return Unit.INSTANCE;
            }
            // The job is stored in the frame and the label set to 1 before join, so a suspended
            // join resumes in the label-1 branch above.
            frame.saved = job;
            frame.label = 1;
            if (job.join(frame) == suspended) {
                return suspended;
            }
        }
        // After a join that did not suspend, or after resuming with a saved job, the refresh runs
        // only when the UI load state equals IntConstants.FIRST; any other load state is left as
        // it is.
        if (((EmailUiState) ((EmailViewModel) receiver).uiState.getValue()).loadState == IntConstants.FIRST) {
            ((EmailViewModel) receiver).refresh();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles tag 30. Runs a StringTask built from text in the ExecutionContext held in context
     * via withContext, then writes the task's result into the MutableState in receiver. The target
     * is stored in slot2 while the context switch may suspend, and on resume the task's result
     * arrives in slot3. Both paths therefore meet at the single setValue call.
     */
    public final Object setStateAsync(String text, Continuation continuation) {
        SpillContinuation frame;
        int label;
        // The frame is reused only when it is a SpillContinuation tagged 62 with the sign bit set,
        // keeping it apart from the tag 3 SpillContinuation used by emit case 2.
        if (continuation instanceof SpillContinuation && (frame = (SpillContinuation) continuation).tag == 62
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new SpillContinuation(this, continuation, 62);
        }
        Object result = frame.slot3;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        MutableState target;
        if (state != 0) {
            if (state != 1) {
                throw Outlined.resumeBeforeInvoke();
            }
            // Label 1: the task finished after a suspension; the target comes back from slot2, and
            // result already holds the task's value.
            target = (MutableState) frame.slot2;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            target = (MutableState) receiver;
            ExecutionContext executionContext = (ExecutionContext) context;
            StringTask task = new StringTask(text, null, 8);
            frame.slot2 = target;
            frame.label = 1;
            // withContext either returns the task's value directly when no suspension occurred, or
            // returns the marker; in that case setValue runs on resume with the value from slot3.
            result = Builders.withContext(frame, executionContext, task);
            if (result == suspended) {
                return suspended;
            }
        }
        target.setValue(result);
        return Unit.INSTANCE;
    }

    /**
     * Handles tag 40. The request pair carries a requested version and a skip flag. Unless the
     * request is skipped or the viewer is dismissed, it starts a metadata task, loads the file and
     * awaits the metadata. The load is committed to the HatchFileViewerViewModel in receiver only
     * if the model was not cleared, not dismissed and kept the same generation meanwhile. A loaded
     * temporary file that is not committed is deleted, on the stale path, the discard path and the
     * cancellation path.
     */
    public final Object loadFileViewerContent(ValuePair request, Continuation continuation) {
        FileLoadContinuation frame;
        resume: {
            // This reuse test checks only the frame type and the sign bit of the label, with no
            // tag comparison.
            if (continuation instanceof FileLoadContinuation) {
                frame = (FileLoadContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new FileLoadContinuation(this, continuation);
        }
        Object result = frame.result;
        Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        // failure and loaded carry the caught exception and the finished file load out of the
        // labelled blocks to the exit at the end, which deletes the loaded file before rethrowing.
        IllegalStateException failure;
        FileLoadResult loaded;
        cancelled: {
            boolean wasComplete;
            long generation;
            long requestedVersion;
            // Leaving the awaited block normally means the metadata result is in result; leaving
            // the cancelled block means a CancellationException was caught after the file had been
            // loaded.
            awaited: {
                boolean skipped;
                AsyncResult metadataTask;
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            failure = Outlined.resumeBeforeInvoke();
                            throw failure;
                        }
                        // Label 2: the metadata await has resumed. The file load already finished,
                        // so loaded is restored as well and the cleanup path can reach its file.
                        wasComplete = frame.wasComplete;
                        generation = frame.generation;
                        requestedVersion = frame.requestedVersion;
                        loaded = (FileLoadResult) frame.loaded;
                        try {
                            // A CancellationException carried in the resumed result is caught and
                            // routed to the exit that deletes the loaded file before it
                            // propagates.
                            ResultKt.throwOnFailure(result);
                            break awaited;
                        } catch (CancellationException e) {
                            failure = e;
                            break cancelled;
                        }
                    }
                    // Label 1: loadFile has resumed. The spilled locals and the metadata task are
                    // restored, and the load result is taken from result below.
                    wasComplete = frame.wasComplete;
                    generation = frame.generation;
                    skipped = frame.skipped;
                    requestedVersion = frame.requestedVersion;
                    metadataTask = (AsyncResult) frame.metadataTask;
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    // The pair's first element is the requested version and its second is the skip
                    // flag.
                    requestedVersion = Outlined.unboxLong(request.first);
                    boolean skip = Outlined.unboxBoolean(request.second);
                    // A skip request ends at once without touching the model, the tracker or any
                    // file.
                    if (skip) {
                        outcome = Unit.INSTANCE;
                        return outcome;
                    }
                    HatchFileViewerViewModel model = (HatchFileViewerViewModel) receiver;
                    StateCell uiState = model.uiState;
                    // A dismissed viewer ignores the request entirely, before any logging or
                    // loading.
                    if (((FileViewerState) uiState.getValue()).dismissed) {
                        outcome = Unit.INSTANCE;
                        return outcome;
                    }
                    // The generation is read before any suspension and compared again after both
                    // awaits; a different value then means the model moved on, and the result is
                    // dropped.
                    generation = model.requestGeneration;
                    FileViewerState current = (FileViewerState) uiState.getValue();
                    // wasComplete is true only when the current state is neither failed nor
                    // partial. Example: failed false with partial true gives false; failed false
                    // with partial false gives true; failed true gives false whatever partial is.
                    if (!current.failed) {
                        boolean partial = current.partial;
                        wasComplete = true;
                        if (partial) {
                            wasComplete = false;
                        }
                    } else {
                        wasComplete = false;
                    }
                    // A complete state that already shows the requested version needs no reload,
                    // so equal versions end here. A complete state with another version reloads
                    // without logging, while an incomplete state logs event 80 before reloading.
                    if (wasComplete) {
                        if (requestedVersion == model.loadedVersion) {
                            outcome = Unit.INSTANCE;
                            return outcome;
                        }
                    } else {
                        HatchFileViewerViewModel.logEvent(model, 80);
                    }
                    // The tracker is optional. When present, it is started before the load and is
                    // marked partial or complete only after the result passes the staleness check
                    // below.
                    LoadTracker tracker = model.loadTracker;
                    if (tracker != null) {
                        tracker.start();
                    }
                    Scope scope = (Scope) context;
                    // The metadata task is started with async on the scope in context before
                    // loadFile runs, so the metadata fetch can proceed while the file loads;
                    // loadFile also receives the task.
                    FileReadTask task = FileReadTask.create(model, null, 28);
                    metadataTask = Builders.async(DefaultContext.INSTANCE, task, scope);
                    // Every local that is needed after resuming is spilled before the first
                    // suspension point; label 1 marks the resume as coming back from loadFile.
                    frame.metadataTask = metadataTask;
                    frame.requestedVersion = requestedVersion;
                    frame.skipped = skip;
                    frame.generation = generation;
                    frame.wasComplete = wasComplete;
                    frame.label = 1;
                    result = HatchFileViewerViewModel.loadFile(model, frame, metadataTask);
                    if (result == outcome) {
                        return outcome;
                    }
                    // skip must have been false to get past the early return, so false is what the
                    // next spill records.
                    skipped = false;
                }
                // The load result is stored in the frame before the metadata await, so the
                // cancellation exit can find its file. metadataTask is cleared in the frame
                // because the label-2 branch never reads it.
                loaded = (FileLoadResult) result;
                try {
                    Object owner = receiver;
                    frame.metadataTask = null;
                    frame.loaded = loaded;
                    frame.owner = owner;
                    frame.requestedVersion = requestedVersion;
                    frame.skipped = skipped;
                    frame.generation = generation;
                    frame.wasComplete = wasComplete;
                    frame.label = 2;
                    result = AsyncHelpers.await(metadataTask, frame);
                    if (result == outcome) {
                        return outcome;
                    }
                } catch (CancellationException e) {
                    failure = e;
                    break cancelled;
                }
            }
            Boolean canEdit;
            try {
                // The awaited value is a ResultBox. A FailureResult inside means the metadata
                // failed, and canEdit stays null; otherwise canEdit is the negation of readOnly.
                // Example: readOnly true gives false, while a failed fetch gives null rather than
                // false.
                Object value = ((ResultBox) result).value;
                boolean failed = value instanceof FailureResult;
                canEdit = null;
                FileMetadata metadata = (FileMetadata) (failed ? null : value);
                if (metadata != null) {
                    canEdit = !metadata.readOnly;
                }
            } catch (CancellationException e) {
                failure = e;
                break cancelled;
            }
            HatchFileViewerViewModel model = (HatchFileViewerViewModel) receiver;
            // Staleness gate: the model must not be cleared, its generation must match the value
            // read before loading, and the viewer must not be dismissed. If any condition fails,
            // the new file is deleted and the method returns without touching the UI state.
            if (!model.cleared.get() && generation == model.requestGeneration
                    && !((FileViewerState) model.uiState.getValue()).dismissed) {
                FileViewerState content = loaded.content;
                boolean partial = content.partial;
                LoadTracker tracker = model.loadTracker;
                // The tracker is marked from the new content even when that content is then
                // discarded below, and canEdit is also stored on that path.
                if (partial) {
                    if (tracker != null) {
                        tracker.markPartial();
                    }
                } else if (tracker != null) {
                    tracker.markComplete();
                }
                model.canEdit = canEdit;
                // When the viewer was already complete, a reload that came back failed, partial or
                // empty is discarded, and the UI state is not updated. Empty means no preview,
                // hasContent false, no image and empty text. Example: complete v3 on screen and
                // request v4 returns partial: the new file is deleted, loadedVersion stays 3, and
                // event 81 is logged.
                if (wasComplete && (content.failed || partial || content.preview == null && !content.hasContent
                        && content.image == null && content.text.length() <= 0)) {
                    File file = loaded.file;
                    if (file != null) {
                        FileCleaner.INSTANCE.delete(file);
                    }
                    // A failed or empty but not partial result still records the version, so a
                    // repeat request for it ends at the early version check. A partial one does
                    // not, so the same version can still load later.
                    if (!partial) {
                        model.loadedVersion = requestedVersion;
                    }
                    HatchFileViewerViewModel.logEvent(model, 81);
                    outcome = Unit.INSTANCE;
                    return outcome;
                }
                // The committed load replaces tempFile: the previous file is deleted first, then
                // the model keeps the new file, which is not deleted on this path.
                File file = model.tempFile;
                if (file != null) {
                    FileCleaner.INSTANCE.delete(file);
                }
                model.tempFile = loaded.file;
                HatchFileViewerViewModel.updateUiState(model, new StateUpdate(loaded, 24));
                model.loadedVersion = requestedVersion;
                // The callback runs only when the load result asks for it, and only if one is set.
                // It receives the file id, the new text and the requested version boxed as a Long.
                if (loaded.notify) {
                    Function3 callback = model.onFileLoaded;
                    if (callback != null) {
                        callback.invoke(model.fileInfo.fileId, content.text, Boxing.boxLong(requestedVersion));
                    }
                }
                outcome = Unit.INSTANCE;
                return outcome;
            }
            // Stale result: the model cleared, was dismissed or moved to another generation, so
            // the file just loaded is deleted and nothing else changes.
            File file = loaded.file;
            if (file != null) {
                FileCleaner.INSTANCE.delete(file);
            }
            outcome = Unit.INSTANCE;
            return outcome;
        }
        // Cancellation exit: the loaded file is deleted when there is one, and both branches
        // rethrow the same CancellationException.
        File file = loaded.file;
        if (file != null) {
            FileCleaner.INSTANCE.delete(file);
            throw failure;
        }
        throw failure;
    }

    /**
     * Handles tag 15. The LongCounter in receiver counts the Unit values already emitted to the
     * collector in context, and each call emits until that count reaches limit. Example: count 2
     * and limit 5 emits three Units and leaves the count at 5; a count of 5 or more emits nothing.
     * The parameters come continuation first, then limit, the reverse of the other helpers.
     */
    public final Object emitTicksUpTo(Continuation continuation, long limit) {
        TickContinuation frame;
        int label;
        // Only a TickContinuation tagged 1 with the sign bit set is reused as this method's frame.
        if (continuation instanceof TickContinuation && (frame = (TickContinuation) continuation).tag == 1
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new TickContinuation(this, continuation, 1, 42);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw Outlined.resumeBeforeInvoke();
            }
            // On resume only the limit is restored; the counter lives in receiver and was already
            // advanced before the emit that suspended.
            limit = frame.limit;
        }
        ResultKt.throwOnFailure(result);
        FlowCollector downstream;
        Unit unit;
        do {
            LongCounter emittedCount = (LongCounter) receiver;
            long count = emittedCount.value;
            // The test is inclusive, so a limit of 0 or below emits nothing and a counter already
            // at the limit stops at once.
            if (count >= limit) {
                return Unit.INSTANCE;
            }
            // The count rises before the emit, so when a suspended emit resumes, the loop moves to
            // the next tick and does not emit the same tick twice.
            emittedCount.value = count + 1L;
            downstream = (FlowCollector) context;
            unit = Unit.INSTANCE;
            frame.limit = limit;
            frame.label = 1;
        } while (downstream.emit(unit, frame) != suspended);
        return suspended;
    }

    /**
     * Handles tag 48; parameters are continuation, then event. It accepts only events named
     * activity.updated whose payload decodes to an ActivityEntry. Then, holding the data source's
     * mutex, it applies per-goal sequence checks and chooses a full update, an incremental update
     * or a resync. Each outcome with a goal key also sends a GoalStepsUpdate through tryEmit,
     * except a dropped stale sequence. The outer catch rethrows any throwable unchanged through
     * sneakyThrow.
     */
    public final Object handleActivityUpdate(Continuation continuation, JsonObject event) {
        try {
            JsonObject currentEvent = event;
            int matches;
            // The frame is reused only when it is an ActivityContinuation tagged 3 whose label has
            // the sign bit set.
            if (continuation instanceof ActivityContinuation) {
                int frameTag = ((ActivityContinuation) continuation).tag;
                matches = 1;
                if (frameTag != 3) {
                    matches = 0;
                }
            } else {
                matches = 0;
            }
            ActivityContinuation frame;
            resume: {
                if (matches != 0) {
                    frame = (ActivityContinuation) continuation;
                    int label = frame.label;
                    if ((label & 0x80000000) != 0) {
                        frame.label = label - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                frame = new ActivityContinuation(this, continuation, 3);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = frame.label;
            ActivityDataSource source;
            LockHandle mutex;
            ActivityItem activity;
            JsonObject payload;
            if (state == 0) {
                ResultKt.throwOnFailure(result);
                // The name is read from event; when that field is absent, not a primitive, or
                // contentOrNull gives null, event_name is read instead, with the same rules.
                Object eventField = event.get("event");
                JsonPrimitive primitive;
                String eventName;
                if (!(eventField instanceof JsonPrimitive) || (primitive = (JsonPrimitive) eventField) == null
                        || (eventName = JsonValues.contentOrNull(primitive)) == null) {
                    Object nameField = event.get("event_name");
                    if (nameField instanceof JsonPrimitive) {
                        JsonPrimitive namePrimitive = (JsonPrimitive) nameField;
                        if (namePrimitive != null) {
                            eventName = JsonValues.contentOrNull(namePrimitive);
                        } else {
                            eventName = null;
                        }
                    } else {
                        eventName = null;
                    }
                }
                // Any other name, or no name at all, is ignored; the literal is on the left, so a
                // null name simply compares unequal.
                if (!"activity.updated".equals(eventName)) {
                    return Unit.INSTANCE;
                }
                Object payloadField = event.get("payload");
                // A payload that is missing or is not a JSON object is ignored.
                if (!(payloadField instanceof JsonObject)) {
                    return Unit.INSTANCE;
                }
                payload = (JsonObject) payloadField;
                if (payload == null) {
                    return Unit.INSTANCE;
                }
                Object decoded;
                try {
                    // Decoding and conversion to the model run inside a catch-all. A thrown error
                    // becomes a FailureResult, which then counts as no entry, so a malformed
                    // payload is dropped without reaching the lock.
                    decoded = ((ActivityEntryJson) JsonCodecs.DEFAULT.decode(ActivityEntrySerializer.INSTANCE, payload)).toModel();
                } catch (Throwable e) {
                    decoded = AsyncHelpers.failure(e);
                }
                ActivityEntry entry = (ActivityEntry) (decoded instanceof FailureResult ? null : decoded);
                if (entry == null) {
                    return Unit.INSTANCE;
                }
                source = (ActivityDataSource) receiver;
                activity = ActivityDataSource.toActivity(entry);
                // The activity is dropped when toActivity gives null or when Lookups.statusAllows
                // returns false for the hidden key and its status.
                if (activity == null || !Lookups.statusAllows("hidden", activity.status)) {
                    return Unit.INSTANCE;
                }
                // Every value needed after locking is spilled to the frame before lock, because
                // acquiring the mutex may suspend and then resume in the label-1 branch.
                mutex = source.mutex;
                frame.event = event;
                frame.payload = payload;
                frame.activity = activity;
                frame.mutex = mutex;
                frame.source = source;
                frame.label = 1;
                if (mutex.lock(null, frame) == suspended) {
                    return suspended;
                }
            } else {
                if (state != 1) {
                    throw Outlined.resumeBeforeInvoke();
                }
                // Label 1: the mutex is now held. The spilled values are restored, and the event
                // comes from the frame, not from the parameter.
                source = (ActivityDataSource) frame.source;
                mutex = (LockHandle) frame.mutex;
                activity = (ActivityItem) frame.activity;
                payload = (JsonObject) frame.payload;
                currentEvent = (JsonObject) frame.event;
                ResultKt.throwOnFailure(result);
            }
            // Any throwable inside the locked section jumps to unlockAndThrow, which releases the
            // mutex and rethrows. Normal paths reach finished, where the mutex is handed to
            // Boxing.unlockReturningUnit.
            Throwable failure;
            unlockAndThrow: {
                finished: {
                    String goalKey;
                    java.util.Set removedIds;
                    ActivityUpdateIncremental incremental;
                    incrementalUpdate: {
                        EventSink sink;
                        GoalStepsUpdate update;
                        resyncUpdate: {
                            EventSink clearSink;
                            GoalStepsUpdate clearUpdate;
                            try {
                                // seq is optional; a missing or non-primitive field, or one for
                                // which numberOrNull returns null, leaves it null.
                                Object seqField = currentEvent.get("seq");
                                JsonPrimitive seqPrimitive;
                                Number seq;
                                if (seqField instanceof JsonPrimitive && (seqPrimitive = (JsonPrimitive) seqField) != null) {
                                    seq = JsonValues.numberOrNull(seqPrimitive);
                                } else {
                                    seq = null;
                                }
                                Checks.checkNotNull(payload);
                                // Activities without a goal key get a full update only: no
                                // sequence is recorded and no step event is sent.
                                goalKey = GoalKeys.of(activity);
                                if (goalKey == null) {
                                    ActivityDataSource.emitUpdate(activity, source, ActivityUpdateFull.INSTANCE);
                                    break finished;
                                }
                                // Per-goal ordering: lastSeq is the highest sequence accepted for
                                // the goal since it was last cleared. A seq not above it is a
                                // duplicate or late event and is dropped. Example: lastSeq 7 with
                                // seq 7 drops; seq 8 is stored and processing goes on. An event
                                // without seq clears the stored value, so the next sequenced event
                                // is always accepted.
                                AbstractMap lastSeqs = source.lastSeqByGoal;
                                Number lastSeq = (Long) lastSeqs.get(goalKey);
                                if (seq != null) {
                                    if (lastSeq != null && seq.longValue() <= lastSeq.longValue()) {
                                        break finished;
                                    }
                                    lastSeqs.put(goalKey, seq);
                                } else {
                                    lastSeqs.remove(goalKey);
                                }
                                // Only details whose goal_actions_update equals upsert take the
                                // incremental-or-resync path. A missing details object, or any
                                // other value (including the empty default), takes the full path
                                // further down.
                                JsonObject details = JsonFields.getObject("details", payload);
                                if (details != null && "upsert".equals(JsonFields.getString("goal_actions_update", "", details))) {
                                    // The base sequence is the text from the primitive's A00
                                    // parsed as a long. A missing field, null text or non-numeric
                                    // text gives null, and a null base always leads to a resync.
                                    Object baseSeqField = details.get("goal_actions_base_seq");
                                    JsonPrimitive baseSeqPrimitive;
                                    String baseSeqText;
                                    Number baseSeq;
                                    if (baseSeqField instanceof JsonPrimitive && (baseSeqPrimitive = (JsonPrimitive) baseSeqField) != null
                                            && (baseSeqText = baseSeqPrimitive.A00()) != null) {
                                        baseSeq = Conversions.parseLongOrNull(baseSeqText);
                                    } else {
                                        baseSeq = null;
                                    }
                                    // Removed action ids are collected in array order, skipping
                                    // non-primitive elements, JsonNull and null text; a missing
                                    // array gives the empty set.
                                    JsonArray removed = JsonFields.getArray("goal_actions_removed", details);
                                    if (removed != null) {
                                        LinkedHashSet ids = AsyncHelpers.newLinkedHashSet();
                                        removedIds = ids;
                                        Iterator iterator = removed.iterator();
                                        while (iterator.hasNext()) {
                                            JsonElement element = Lookups.nextElement(iterator);
                                            if (element instanceof JsonPrimitive) {
                                                JsonPrimitive idPrimitive = (JsonPrimitive) element;
                                                if (idPrimitive != null && !(idPrimitive instanceof JsonNull)) {
                                                    String id = idPrimitive.A00();
                                                    if (id != null) {
                                                        ids.add(id);
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        removedIds = EmptySetValue.INSTANCE;
                                    }
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    // An incremental update needs both sequences, a base equal to
                                    // the sequence accepted just before this event, and no resync
                                    // running for the goal. Example: lastSeq 7, seq 8 and base 7
                                    // apply incrementally. Base 6, a first event with no lastSeq,
                                    // or a goal still marked resyncing all fall through to a
                                    // resync.
                                    if (seq != null && baseSeq != null) {
                                        long base = baseSeq.longValue();
                                        if (lastSeq != null && base == lastSeq.longValue()
                                                && !source.resyncingGoals.contains(goalKey)) {
                                            incremental = new ActivityUpdateIncremental();
                                            incremental.removedIds = removedIds;
                                            break incrementalUpdate;
                                        }
                                    }
                                    // Out-of-order update: refetch the whole goal.
                                    source.resyncingGoals.add(goalKey);
                                    ActivityDataSource.emitUpdate(activity, source, ActivityUpdateResync.INSTANCE);
                                    AbstractMap jobs = source.resyncJobs;
                                    ChatHelpers.cancelJob(jobs.remove(goalKey));
                                    Scope scope = source.scope;
                                    jobs.put(goalKey, AsyncHelpers.launch(new GoalResyncTask(source, goalKey, null), scope));
                                    sink = source.goalStepEvents;
                                    update = new GoalStepsUpdate();
                                    update.goalId = goalKey;
                                    update.stepIds = null;
                                    break resyncUpdate;
                                }
                                // Full path for a goal with a key: any pending resync is cancelled
                                // and the goal is unmarked before the full update. A later
                                // incremental event is then not blocked by a leftover resyncing
                                // entry.
                                ChatHelpers.cancelJob(source.resyncJobs.remove(goalKey));
                                source.resyncingGoals.remove(goalKey);
                                ActivityDataSource.emitUpdate(activity, source, ActivityUpdateFull.INSTANCE);
                                // The step event carries null step ids, the same shape the resync
                                // path sends for the goal.
                                clearSink = source.goalStepEvents;
                                clearUpdate = new GoalStepsUpdate();
                                clearUpdate.goalId = goalKey;
                                clearUpdate.stepIds = null;
                            } catch (Throwable e) {
                                failure = e;
                                break unlockAndThrow;
                            }
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            try {
                                // The step event is sent while the mutex is still held, and the
                                // boolean returned by tryEmit is not checked.
                                clearSink.tryEmit(clearUpdate);
                                break finished;
                            } catch (Throwable e) {
                                failure = e;
                                break unlockAndThrow;
                            }
                        }
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        try {
                            sink.tryEmit(update);
                            break finished;
                        } catch (Throwable e) {
                            failure = e;
                            break unlockAndThrow;
                        }
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    EventSink sink;
                    GoalStepsUpdate update;
                    try {
                        // Incremental path: the update carries the removed ids, and the step event
                        // names every affected step, the removed ids plus the ids of the goal's
                        // current actions. Example: removed {a} with actions whose ids are b and
                        // null gives {a, b}. A null goal or a null action list counts as no
                        // actions.
                        ActivityDataSource.emitUpdate(activity, source, incremental);
                        GoalDetails goal = activity.goal;
                        List actions;
                        if (goal == null || (actions = goal.actions) == null) {
                            actions = EmptyListValue.INSTANCE;
                        }
                        java.util.Set stepIds = CollectionOps.mutableCopy(removedIds);
                        for (GoalAction action : (List<GoalAction>) actions) {
                            String actionId = action.id;
                            if (actionId != null) {
                                stepIds.add(actionId);
                            }
                        }
                        sink = source.goalStepEvents;
                        update = new GoalStepsUpdate();
                        update.goalId = goalKey;
                        update.stepIds = stepIds;
                    } catch (Throwable e) {
                        failure = e;
                        break unlockAndThrow;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    try {
                        sink.tryEmit(update);
                    } catch (Throwable e) {
                        failure = e;
                        break unlockAndThrow;
                    }
                }
                try {
                    // Normal exit: the mutex is passed to Boxing.unlockReturningUnit and its value
                    // is returned; if that call throws, control drops to the unlock-and-rethrow
                    // step below.
                    return Boxing.unlockReturningUnit(mutex);
                } catch (Throwable e) {
                    failure = e;
                }
            }
            // Failure exit: the mutex is released and the original throwable is rethrown.
            mutex.unlock(null);
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Handles tag 3. The FlagRef in receiver holds the previous value. When it changes from true
     * to false, A05 is called with 0 and 0 on the LazyListState in context, which may suspend; in
     * every case the new value is stored afterwards. Example: true then false makes the call once;
     * false then false, or false then true, does not.
     */
    public final Object updateScrollFlag(boolean scrolling, Continuation continuation) {
        StepContinuation frame;
        int label;
        // Only a StepContinuation tagged 3 is reused. This keeps its frames apart from the tags 1,
        // 2, 23 and 37 built in emit and the tag 62 built by updateScrollFlagDeferred.
        if (continuation instanceof StepContinuation && (frame = (StepContinuation) continuation).tag == 3
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = StepContinuation.create(this, continuation, 3);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw Outlined.resumeBeforeInvoke();
            }
            // Only the path with a false input can suspend, so on resume scrolling is known to be
            // false and is set as a constant rather than read back from the frame.
            scrolling = false;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            if (((FlagRef) receiver).value && !scrolling) {
                LazyListState listState = (LazyListState) context;
                frame.label = 1;
                ListStateCompanion companion = LazyListState.A0Q;
                // The call's return value matters only as the suspension marker; any other value
                // goes straight on to store the flag.
                if (listState.A05(frame, 0, 0) == suspended) {
                    return suspended;
                }
            }
        }
        ((FlagRef) receiver).value = scrolling;
        return Unit.INSTANCE;
    }

    /**
     * Handles tag 16 with the same logic as updateScrollFlag: the call on the list state happens
     * on a change from true to false, and the flag always takes the new value. The
     * StepContinuation tag 62 keeps these frames apart from tag 3's, so neither method resumes
     * with the other's state.
     */
    public final Object updateScrollFlagDeferred(boolean scrolling, Continuation continuation) {
        StepContinuation frame;
        int label;
        if (continuation instanceof StepContinuation && (frame = (StepContinuation) continuation).tag == 62
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = StepContinuation.create(this, continuation, 62);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw Outlined.resumeBeforeInvoke();
            }
            // As in updateScrollFlag, resuming here means the input was false, so false is what
            // gets stored below.
            scrolling = false;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            if (((FlagRef) receiver).value && !scrolling) {
                LazyListState listState = (LazyListState) context;
                frame.label = 1;
                ListStateCompanion companion = LazyListState.A0Q;
                if (listState.A05(frame, 0, 0) == suspended) {
                    return suspended;
                }
            }
        }
        ((FlagRef) receiver).value = scrolling;
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on tag. Cases that suspend at most once share one resume path: with label 1 they
     * break out of the switch, rethrow any failure and return Unit. The labelled blocks route
     * every exit. forward emits emittedValue to downstream with frame, emitted returns the marker
     * if the emit suspended, and done returns Unit.
     */
    @Override
    public final Object emit(Object item, Continuation continuation) {
        try {
            Object current = item;
            done: {
                CoroutineSingletons suspended;
                Object emitResult;
                emitted: {
                    BaseContinuation frame;
                    FlowCollector downstream;
                    Object emittedValue;
                    forward: {
                        Object result;
                        java.util.Set newValue;
                        ValueRef holder;
                        boolean flag;
                        FlagRef flagRef;
                        BaseContinuation mapFrame;
                        FlowCollector mapDownstream;
                        Object mapped;
                        BaseContinuation valueFrame;
                        FlowCollector valueDownstream;
                        Object mappedValue;
                        MapContinuation mapContinuation;
                        switch (tag) {
                            // Case 0: receiver is the downstream collector, context is an array of
                            // wanted strings and the item is a set of available strings. A wanted
                            // string is added once for each candidate that TextMatch.matches
                            // accepts with the flag true. The built result is emitted only when it
                            // is non-empty. Example: wanted [x, y] where only x matches gives a
                            // one-element result, while no match emits nothing.
                            case 0:
                                {
                                    int matches;
                                    if (continuation instanceof StepContinuation) {
                                        int frameTag = ((StepContinuation) continuation).tag;
                                        matches = 1;
                                        if (frameTag != 1) {
                                            matches = 0;
                                        }
                                    } else {
                                        matches = 0;
                                    }
                                    StepContinuation step;
                                    // A frame of the right type and tag whose label lacks the sign
                                    // bit is not being resumed, so a fresh frame is built instead;
                                    // the same test recurs in every suspending case below.
                                    if (matches != 0) {
                                        step = (StepContinuation) continuation;
                                        frame = step;
                                        int label = step.label;
                                        if ((label & 0x80000000) != 0) {
                                            step.label = label - Integer.MIN_VALUE;
                                        } else {
                                            step = StepContinuation.create(this, continuation, 1);
                                            frame = step;
                                        }
                                    } else {
                                        step = StepContinuation.create(this, continuation, 1);
                                        frame = step;
                                    }
                                    result = step.result;
                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = step.label;
                                    // Label 1 means the downstream emit suspended earlier and has
                                    // now completed; break leaves the switch for the shared resume
                                    // path after it.
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw Outlined.resumeBeforeInvoke();
                                        }
                                        break;
                                    }
                                    ResultKt.throwOnFailure(result);
                                    downstream = (FlowCollector) receiver;
                                    java.util.Set available = (java.util.Set) item;
                                    MatchBuilder found = new MatchBuilder<>();
                                    for (String wanted : (String[]) context) {
                                        for (String candidate : (java.util.Set<String>) available) {
                                            if (TextMatch.matches(wanted, candidate, true)) {
                                                found.add(wanted);
                                            }
                                        }
                                    }
                                    MatchBuilder built = SetOps.build(found);
                                    emittedValue = built;
                                    // Label 1 is set before leaving through forward, so if the
                                    // emit suspends, the resumed call takes the break above.
                                    if (!built.isEmpty()) {
                                        step.label = 1;
                                        break forward;
                                    }
                                    break done;
                                }
                            case 1:
                                {
                                    // Case 1: finds the first TargetEvent among the batch's events
                                    // and emits only that one to the collector in context; a batch
                                    // without one emits nothing.
                                    int matches;
                                    if (continuation instanceof StepContinuation) {
                                        int frameTag = ((StepContinuation) continuation).tag;
                                        matches = 1;
                                        if (frameTag != 2) {
                                            matches = 0;
                                        }
                                    } else {
                                        matches = 0;
                                    }
                                    StepContinuation step;
                                    if (matches != 0) {
                                        step = (StepContinuation) continuation;
                                        int label = step.label;
                                        if ((label & 0x80000000) != 0) {
                                            step.label = label - Integer.MIN_VALUE;
                                        } else {
                                            step = StepContinuation.create(this, continuation, 2);
                                        }
                                    } else {
                                        step = StepContinuation.create(this, continuation, 2);
                                    }
                                    result = step.result;
                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = step.label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw Outlined.resumeBeforeInvoke();
                                        }
                                        break;
                                    }
                                    FlowCollector next = downstreamAfter(this, result);
                                    Iterator iterator = ((EventBatch) item).events.iterator();
                                    Object candidate;
                                    do {
                                        boolean hasNext = iterator.hasNext();
                                        // candidate is reset to null before each hasNext check, so
                                        // an exhausted iterator leaves null and the type test
                                        // below fails.
                                        candidate = null;
                                        if (!hasNext) {
                                            break;
                                        }
                                        candidate = iterator.next();
                                    } while (!(candidate instanceof TargetEvent));
                                    if (candidate instanceof TargetEvent && candidate != null) {
                                        step.label = 1;
                                        emitResult = next.emit(candidate, step);
                                        break emitted;
                                    }
                                    break done;
                                }
                            case 2:
                                {
                                    // Case 2: the item is emitted downstream first and only then
                                    // passed to the predicate in receiver, so the item that
                                    // satisfies the predicate is still delivered. A true result
                                    // throws FlowStopSignal carrying the collector in context as
                                    // owner, which ends the collection by exception. A false
                                    // result returns Unit and waits for the next item. The two
                                    // suspension points use labels 1 and 2.
                                    int matches;
                                    if (continuation instanceof SpillContinuation) {
                                        int frameTag = ((SpillContinuation) continuation).tag;
                                        matches = 1;
                                        if (frameTag != 3) {
                                            matches = 0;
                                        }
                                    } else {
                                        matches = 0;
                                    }
                                    SpillContinuation spill;
                                    resume: {
                                        if (matches != 0) {
                                            spill = (SpillContinuation) continuation;
                                            int label = spill.label;
                                            if ((label & 0x80000000) != 0) {
                                                spill.label = label - Integer.MIN_VALUE;
                                                break resume;
                                            }
                                        }
                                        spill = new SpillContinuation(this, continuation, 3);
                                    }
                                    // This frame keeps the resumed result in slot2 and the pending
                                    // item in slot1.
                                    Object stepResult = spill.slot2;
                                    CoroutineSingletons stepSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = spill.label;
                                    check: {
                                        if (state != 0) {
                                            if (state != 1) {
                                                if (state != 2) {
                                                    throw Outlined.resumeBeforeInvoke();
                                                }
                                                // Label 2: the predicate has resumed and its answer
                                                // is already in stepResult, so control goes straight
                                                // to the stop check.
                                                ResultKt.throwOnFailure(stepResult);
                                                break check;
                                            }
                                            // Label 1: the downstream emit has finished; the item
                                            // comes back from slot1 so the predicate can see it.
                                            current = spill.slot1;
                                            ResultKt.throwOnFailure(stepResult);
                                        } else {
                                            FlowCollector next = downstreamAfter(this, stepResult);
                                            spill.slot1 = item;
                                            spill.label = 1;
                                            if (next.emit(item, spill) == stepSuspended) {
                                                return stepSuspended;
                                            }
                                        }
                                        PredicateBlock predicate = (PredicateBlock) receiver;
                                        // slot1 is cleared before the predicate runs, because the
                                        // item is not read again after the predicate returns.
                                        spill.slot1 = null;
                                        spill.label = 2;
                                        stepResult = predicate.invoke(current, spill);
                                        if (stepResult == stepSuspended) {
                                            return stepSuspended;
                                        }
                                    }
                                    // Stop the upstream flow once the predicate matches.
                                    if (Outlined.unboxBoolean(stepResult)) {
                                        FlowCollector owner = (FlowCollector) context;
                                        Checks.checkNotNull(owner);
                                        FlowStopSignal stop = new FlowStopSignal();
                                        stop.owner = owner;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        throw stop;
                                    }
                                    break done;
                                }
                            case 3:
                                return updateScrollFlag(Outlined.unboxBoolean(item), continuation);
                            case 4:
                                {
                                    // Case 4: switches to MainDispatcher with withContext and runs
                                    // a ForwardTask built from the item, context and receiver. The
                                    // suspension marker is passed back as is, and a completed
                                    // value is not used.
                                    MainDispatcher dispatcher = MainDispatcher.INSTANCE;
                                    Object target = receiver;
                                    Object outcome = Builders.withContext(continuation, dispatcher,
                                            ForwardTask.create(item, context, target, null, 17));
                                    if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                                        return outcome;
                                    }
                                    break done;
                                }
                            case 5:
                                {
                                    // Case 5: context is adapted to a one-argument function and
                                    // tested against the controller's current target value.
                                    // pending is cleared either way, and hasTarget becomes true
                                    // only when the target does not match.
                                    ScrollController controller = (ScrollController) receiver;
                                    Function1 predicate = Conversions.asFunction1(context);
                                    boolean matched = StateChecks.matches(controller.target.getValue(), predicate);
                                    Outlined.setBooleanState(controller.pending, false);
                                    controller.hasTarget = !matched;
                                    break done;
                                }
                            case 6:
                                // Case 6: a true item invokes the action held in receiver first.
                                // The search history in context is refreshed for every item, true
                                // or false.
                                if (Outlined.unboxBoolean(item)) {
                                    Outlined.invokeAction(receiver);
                                }
                                ((SearchHistoryController) context).refresh();
                                break done;
                            case 7:
                                {
                                    // Case 7: the FlagRef in context is set to false after every
                                    // response, so the empty-response impression is logged only
                                    // when the flag was already false before this response. The
                                    // state update is a compare-and-set retry loop. On each
                                    // attempt it rebuilds rows from the response and keeps only
                                    // loading from the current state.
                                    InterestFeedResponse response = (InterestFeedResponse) item;
                                    FlagRef firstLoad = (FlagRef) context;
                                    if (!firstLoad.value && response.items.isEmpty()) {
                                        InterestFeedViewModel viewModel = (InterestFeedViewModel) receiver;
                                        ImpressionLogger logger = ImpressionLogger.INSTANCE;
                                        UserSession session = viewModel.userSession;
                                        AnalyticsModule module = viewModel.module;
                                        logger.log(ImpressionLogger.buildEvent(null, viewModel.sourceName), module, session);
                                    }
                                    firstLoad.value = false;
                                    StateCell uiState = ((InterestFeedViewModel) receiver).uiState;
                                    Object expected;
                                    InterestFeedState state;
                                    ItemList items;
                                    String title;
                                    String cursor;
                                    String subtitle;
                                    boolean hasMore;
                                    do {
                                        Object value;
                                        expected = value = uiState.getValue();
                                        state = (InterestFeedState) value;
                                        List list = response.items;
                                        int size = Sizing.sizeOrDefault(list);
                                        AbstractCollection rows = new ArrayList<>(size);
                                        // Each feed item is mapped and wrapped into one row in
                                        // response order, into a list presized from
                                        // Sizing.sizeOrDefault.
                                        for (FeedItem feedItem : (List<FeedItem>) list) {
                                            rows.add(FeedRows.wrap(FeedItemMapper.map(feedItem)));
                                        }
                                        items = ItemCollections.toItemList(rows);
                                        title = response.title;
                                        // A null title, subtitle or cursor becomes an empty
                                        // string, so the copied state receives empty strings
                                        // instead of null for them.
                                        cursor = "";
                                        if (title == null) {
                                            title = "";
                                        }
                                        subtitle = response.subtitle;
                                        if (subtitle == null) {
                                            subtitle = "";
                                        }
                                        String nextCursor = response.cursor;
                                        if (nextCursor != null) {
                                            cursor = nextCursor;
                                        }
                                        hasMore = response.hasMore;
                                    } while (!uiState.compareAndSet(expected, InterestFeedState.copy(response.header, title, subtitle,
                                            cursor, "interest_feed", items, hasMore, state.loading)));
                                    break done;
                                }
                            case 8:
                                {
                                    // Case 8: as in case 7, the empty-response path runs only when
                                    // the flag in context is already false. On that path it ends
                                    // the performance marker with the short value 33 and logs an
                                    // impression named after the module. Every response then
                                    // annotates the marker and replaces header and users in the
                                    // state. userId, onboarding, friction, page size, dismissed
                                    // items and loading are kept.
                                    SuggestionsResponse response = (SuggestionsResponse) item;
                                    FlagRef firstLoad = (FlagRef) context;
                                    if (!firstLoad.value && response.users.isEmpty()) {
                                        SuggestionsViewModel viewModel = (SuggestionsViewModel) receiver;
                                        viewModel.performanceLogger.markerEnd(viewModel.markerId, (short) 33);
                                        ImpressionLogger logger = ImpressionLogger.INSTANCE;
                                        UserSession session = viewModel.userSession;
                                        AnalyticsModule module = viewModel.module;
                                        logger.log(ImpressionLogger.buildEvent(null, module.getModuleName()), module, session);
                                    }
                                    SuggestionsViewModel viewModel = (SuggestionsViewModel) receiver;
                                    QuickPerformanceLogger logger = viewModel.performanceLogger;
                                    int markerId = viewModel.markerId;
                                    logger.markerAnnotate(markerId, "request_type", "old_nux");
                                    logger.markerAnnotate(markerId, "request", "finished_fetch");
                                    firstLoad.value = false;
                                    StateCell uiState = viewModel.uiState;
                                    Object expected;
                                    SuggestionsState state;
                                    SuggestionsHeader header;
                                    ItemList users;
                                    FrictionState friction;
                                    ItemSet dismissed;
                                    OnboardingState onboarding;
                                    Integer pageSize;
                                    do {
                                        Object value;
                                        expected = value = uiState.getValue();
                                        state = (SuggestionsState) value;
                                        header = response.header;
                                        users = response.users;
                                        friction = state.friction;
                                        dismissed = state.dismissed;
                                        onboarding = state.onboarding;
                                        pageSize = state.pageSize;
                                    } while (!uiState.compareAndSet(expected, SuggestionsState.copy(state.userId, header, onboarding,
                                            friction, pageSize, users, dismissed, state.loading)));
                                    break done;
                                }
                            case 9:
                                // Case 9: the ValueRef in context holds the previous set of pinned
                                // ids. A new set that adds any id missing from the old one
                                // triggers the reset when the pin gate flag is enabled. The reset
                                // clears the repository cache and writes a PinSnapshot built from
                                // null and false inside a store batch. Example: {a} to {a, b}
                                // triggers it; {a, b} to {a} does not. The reference takes the new
                                // set in every case.
                                newValue = TextAppMessagingMusePinRepository.pinnedIdsOf((ConversationState) item);
                                holder = (ValueRef) context;
                                if (!((java.util.Set) holder.value).containsAll(newValue)) {
                                    TextAppMessagingMusePinRepository repository = (TextAppMessagingMusePinRepository) receiver;
                                    if (Flags.isEnabled(repository.settings.pinGate)) {
                                        repository.cache.clear();
                                        Closeable batch = repository.store.beginBatch();
                                        // The batch is closed in finally, so it is ended even when
                                        // the cache clear or the write throws.
                                        try {
                                            repository.cache.clear();
                                            repository.store.write(null, new PinSnapshot(null, false));
                                        } finally {
                                            batch.close();
                                        }
                                    }
                                }
                                holder.value = newValue;
                                break done;
                            case 10:
                                {
                                    // Case 10: emits the thread id when it may be shared,
                                    // otherwise null, to the collector in context, once for every
                                    // state. An empty id always gives null, and a thread that is
                                    // not a group gives its id. A group thread needs the config
                                    // check, ACTIVE status and ChatRepository.isShareable all to
                                    // pass.
                                    int matches;
                                    if (continuation instanceof StepContinuation) {
                                        int frameTag = ((StepContinuation) continuation).tag;
                                        matches = 1;
                                        if (frameTag != 23) {
                                            matches = 0;
                                        }
                                    } else {
                                        matches = 0;
                                    }
                                    StepContinuation step;
                                    if (matches != 0) {
                                        step = (StepContinuation) continuation;
                                        int label = step.label;
                                        if ((label & 0x80000000) != 0) {
                                            step.label = label - Integer.MIN_VALUE;
                                        } else {
                                            step = StepContinuation.create(this, continuation, 23);
                                        }
                                    } else {
                                        step = StepContinuation.create(this, continuation, 23);
                                    }
                                    result = step.result;
                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = step.label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw Outlined.resumeBeforeInvoke();
                                        }
                                        break;
                                    }
                                    FlowCollector next = downstreamAfter(this, result);
                                    ThreadInfo thread = ((ChatUiState) item).thread;
                                    String threadId = thread.threadId;
                                    int length = threadId.length();
                                    String shareable = null;
                                    if (length > 0) {
                                        ChatRepository repository = (ChatRepository) receiver;
                                        if (!thread.isGroup()
                                                || Outlined.isEnabled(Outlined.configFor(repository.userSession), 2342167918459374865L)
                                                && thread.status() == ThreadStatus.ACTIVE
                                                && ChatRepository.isShareable(repository, thread)) {
                                            shareable = threadId;
                                        }
                                    }
                                    step.label = 1;
                                    emitResult = next.emit(shareable, step);
                                    break emitted;
                                }
                            case 11:
                                {
                                    // Case 11: detects the composer becoming visible. It acts when
                                    // the state is ready, the FlagRef in context was false, the
                                    // composer is now visible and both ids are known. An unseen
                                    // thread then has its state updated by a compare-and-set loop.
                                    // The flag always takes the new visibility, so this fires only
                                    // on a change from false to true.
                                    ThreadUiState uiState = (ThreadUiState) item;
                                    flag = uiState.composer.isVisible;
                                    if (uiState.isReady() && !((FlagRef) context).value && flag) {
                                        String threadId = uiState.threadId;
                                        String viewerId = uiState.viewerId;
                                        if (threadId != null && viewerId != null) {
                                            ThreadViewModel viewModel = (ThreadViewModel) receiver;
                                            if (!viewModel.seenThreads.hasSeen(threadId)) {
                                                StateCell state = viewModel.uiState;
                                                Object value;
                                                // The copy arguments are passed as given; the loop
                                                // reads the state again and retries until no other
                                                // writer changed it between the read and the set.
                                                while (!state.compareAndSet(value = state.getValue(),
                                                        ThreadUiState.copy((ThreadUiState) value, null, -2049, false, true, false, false))) {}
                                            }
                                        }
                                    }
                                    flagRef = (FlagRef) context;
                                    flagRef.value = flag;
                                    break done;
                                }
                            case 12:
                                {
                                    // Case 12: the pair is forwarded unchanged unless its second
                                    // element, the incoming selection, differs from the composer's
                                    // active selection and either of them is pinned. Example: the
                                    // same selection is forwarded; a pinned active selection
                                    // blocks every different incoming one, including null.
                                    int matches;
                                    if (continuation instanceof StepContinuation) {
                                        int frameTag = ((StepContinuation) continuation).tag;
                                        matches = 1;
                                        if (frameTag != 37) {
                                            matches = 0;
                                        }
                                    } else {
                                        matches = 0;
                                    }
                                    StepContinuation step;
                                    if (matches != 0) {
                                        step = (StepContinuation) continuation;
                                        int label = step.label;
                                        if ((label & 0x80000000) != 0) {
                                            step.label = label - Integer.MIN_VALUE;
                                        } else {
                                            step = StepContinuation.create(this, continuation, 37);
                                        }
                                    } else {
                                        step = StepContinuation.create(this, continuation, 37);
                                    }
                                    result = step.result;
                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = step.label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw Outlined.resumeBeforeInvoke();
                                        }
                                        break;
                                    }
                                    FlowCollector next = downstreamAfter(this, result);
                                    Selection incoming = (Selection) ((ValuePair) item).second;
                                    Selection active = ComposerViewModel.currentState((ComposerViewModel) receiver).selection;
                                    if (incoming != active && (incoming != null && incoming.isPinned() || active.isPinned())) {
                                        break done;
                                    }
                                    step.label = 1;
                                    emitResult = next.emit(item, step);
                                    break emitted;
                                }
                            case 13:
                                {
                                    // Case 13: the saved selected_custom_emoji_key entry in the
                                    // StateStore is cleared first. The picker state is then
                                    // replaced with the chosen emoji and photo, keeping the
                                    // current emoji list.
                                    CustomEmojiPickerResult pickerResult = (CustomEmojiPickerResult) item;
                                    ((StateStore) context).set("selected_custom_emoji_key", null);
                                    StateCell uiState = ((EmojiPickerViewModel) receiver).uiState;
                                    Object expected;
                                    EmojiGridItem$EmojiItem emoji;
                                    LocalEmojiPhoto photo;
                                    ItemList emojis;
                                    do {
                                        Object value;
                                        expected = value = uiState.getValue();
                                        EmojiPickerState pickerState = (EmojiPickerState) value;
                                        emoji = pickerResult.emoji;
                                        photo = pickerResult.photo;
                                        emojis = pickerState.emojis;
                                    } while (!uiState.compareAndSet(expected, new EmojiPickerState(emoji, photo, emojis)));
                                    break done;
                                }
                            case 14:
                                {
                                    // Case 14: a null item or an inactive scope in context leaves
                                    // the inbox unchanged; otherwise the enabled value is written
                                    // through a compare-and-set retry loop.
                                    Boolean enabled = (Boolean) item;
                                    if (ScopeChecks.isActive((Scope) context) && enabled != null) {
                                        StateCell uiState = ((InboxViewModel) receiver).uiState;
                                        Object value;
                                        while (!uiState.compareAndSet(value = uiState.getValue(),
                                                InboxState.copy((InboxState) value, null, enabled, null, 0, 245759, false))) {}
                                    }
                                    break done;
                                }
                            case 15:
                                return emitTicksUpTo(continuation, Outlined.unboxLong(item));
                            case 16:
                                return updateScrollFlagDeferred(Outlined.unboxBoolean(item), continuation);
                            case 17:
                                try {
                                    throw Errors.unsupported("getPath");
                                } catch (Exception e) {
                                    ScopeChecks.cancel((Scope) context);
                                    ErrorReporter.INSTANCE.report("kits_font_apply", "Failed to apply a kit font", e,
                                            ErrorCategory.DEFAULT);
                                    return Unit.INSTANCE;
                                }
                            case 18:
                                // Case 18: the item is not read. If the ValueRef in context holds
                                // anything, the selected font in the KitFontsViewModel is cleared,
                                // and the reference is then set to null. Only the first emission
                                // after the reference was filled clears the font.
                                newValue = null;
                                holder = (ValueRef) context;
                                if (holder.value != null) {
                                    ((KitFontsViewModel) receiver).selectedFont.setValue(null);
                                }
                                holder.value = newValue;
                                break done;
                            case 19:
                                // Case 19: sends CoachListSettled to the AICoachViewModel in
                                // context only when the FlagRef in receiver changes from true to
                                // false; the flag always stores the latest value. Example: true
                                // then false sends once, while false then false sends nothing.
                                flag = Outlined.unboxBoolean(item);
                                flagRef = (FlagRef) receiver;
                                if (flagRef.value && !flag) {
                                    ((AICoachViewModel) context).onEvent(CoachListSettled.INSTANCE);
                                }
                                flagRef.value = flag;
                                break done;
                            case 20:
                                {
                                    // Case 20: the IntCounter in context records the size of the
                                    // last list. Each new list is passed to CollectionOps.drop
                                    // with that size, the result is emitted to the collector in
                                    // receiver, and the counter then takes the new size. Example:
                                    // after a 2-item list the counter is 2, so a following 5-item
                                    // list is passed with 2.
                                    int matches;
                                    if (continuation instanceof ListContinuation) {
                                        int frameTag = ((ListContinuation) continuation).tag;
                                        matches = 1;
                                        if (frameTag != 37) {
                                            matches = 0;
                                        }
                                    } else {
                                        matches = 0;
                                    }
                                    ListContinuation listFrame;
                                    if (matches != 0) {
                                        listFrame = (ListContinuation) continuation;
                                        int label = listFrame.label;
                                        if ((label & 0x80000000) != 0) {
                                            listFrame.label = label - Integer.MIN_VALUE;
                                        } else {
                                            listFrame = ListContinuation.create(this, continuation, 37);
                                        }
                                    } else {
                                        listFrame = ListContinuation.create(this, continuation, 37);
                                    }
                                    result = listFrame.result;
                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = listFrame.label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw Outlined.resumeBeforeInvoke();
                                        }
                                        break;
                                    }
                                    ResultKt.throwOnFailure(result);
                                    FlowCollector next = (FlowCollector) receiver;
                                    List list = (List) item;
                                    IntCounter seen = (IntCounter) context;
                                    // The tail is computed before the counter is overwritten, so
                                    // it uses the previous list's size while the next emission
                                    // uses this one's.
                                    List fresh = CollectionOps.drop(list, seen.value);
                                    seen.value = list.size();
                                    listFrame.label = 1;
                                    emitResult = next.emit(fresh, listFrame);
                                    break emitted;
                                }
                            case 21:
                                {
                                    // Case 21: looks up the message whose requestId equals the
                                    // PendingRequest's in context and reports its send outcome to
                                    // the collector in receiver. Ordinal 0 emits SendSucceeded
                                    // with the server id, or the local id when the server id is
                                    // null, and ordinal 1 emits nothing. Ordinal 2 emits
                                    // SendTimedOut for the hatch.send_timeout error code and
                                    // SendFailed for any other code. No matching message emits
                                    // nothing.
                                    int matches;
                                    if (continuation instanceof ListContinuation) {
                                        int frameTag = ((ListContinuation) continuation).tag;
                                        matches = 1;
                                        if (frameTag != 60) {
                                            matches = 0;
                                        }
                                    } else {
                                        matches = 0;
                                    }
                                    ListContinuation listFrame;
                                    if (matches != 0) {
                                        listFrame = (ListContinuation) continuation;
                                        int label = listFrame.label;
                                        if ((label & 0x80000000) != 0) {
                                            listFrame.label = label - Integer.MIN_VALUE;
                                        } else {
                                            listFrame = ListContinuation.create(this, continuation, 60);
                                        }
                                    } else {
                                        listFrame = ListContinuation.create(this, continuation, 60);
                                    }
                                    result = listFrame.result;
                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = listFrame.label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw Outlined.resumeBeforeInvoke();
                                        }
                                        break;
                                    }
                                    ResultKt.throwOnFailure(result);
                                    FlowCollector next = (FlowCollector) receiver;
                                    Iterator iterator = ((ConversationState) item).messages.iterator();
                                    Object candidate;
                                    do {
                                        boolean hasNext = iterator.hasNext();
                                        candidate = null;
                                        if (!hasNext) {
                                            break;
                                        }
                                        candidate = iterator.next();
                                    } while (!Checks.areEqual(((AgentMessage) candidate).requestId, ((PendingRequest) context).requestId));
                                    AgentMessage message = (AgentMessage) candidate;
                                    if (message != null) {
                                        int ordinal = message.status.ordinal();
                                        Object outcome;
                                        if (ordinal != 0) {
                                            if (ordinal == 1) {
                                                break done;
                                            }
                                            if (ordinal != 2) {
                                                // Any ordinal beyond the three handled above throws
                                                // rather than emitting an outcome.
                                                throw Outlined.noWhenBranch();
                                            }
                                            outcome = "hatch.send_timeout".equals(message.errorCode)
                                                    ? SendTimedOut.INSTANCE : SendFailed.INSTANCE;
                                        } else {
                                            String serverId = message.serverId;
                                            String messageId = serverId == null ? message.id : serverId;
                                            SendSucceeded succeeded = new SendSucceeded();
                                            outcome = succeeded;
                                            succeeded.messageId = messageId;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        }
                                        listFrame.label = 1;
                                        emitResult = next.emit(outcome, listFrame);
                                        break emitted;
                                    }
                                    break done;
                                }
                            case 22:
                                // Case 22: the item is not read; the tracker's status is updated
                                // with IntConstants.FIRST before the callback in context is
                                // invoked.
                                StatusLogger.updateStatus((StatusTracker) receiver, IntConstants.FIRST);
                                Callbacks.invokeCallback(context);
                                break done;
                            case 23:
                                {
                                    // Case 23: a toast with a string resource is shown only when
                                    // the connector view model's status equals
                                    // IntConstants.FOURTH; the view model is closed in every case.
                                    HatchConnectorViewModel viewModel = (HatchConnectorViewModel) context;
                                    if (HatchConnectorViewModel.stateOf(viewModel).status == IntConstants.FOURTH) {
                                        ChatNavigator navigator = (ChatNavigator) receiver;
                                        Toaster toaster = navigator.client.ui.toaster();
                                        Context androidContext = navigator.context;
                                        toaster.show(androidContext, androidContext.getString(2131962424));
                                    }
                                    viewModel.close();
                                    break done;
                                }
                            case 24:
                                {
                                    // Case 24: AddAccount opens a connector sheet through the
                                    // prompt's navigator, built from the connector's display name,
                                    // the user id and the chat origin. The connector must be
                                    // non-null. Skip and cancel open nothing, and any other action
                                    // throws. For every accepted action, the receiver navigator
                                    // then pops with Integer.MAX_VALUE.
                                    AccountAction action = (AccountAction) item;
                                    if (action instanceof AddAccount) {
                                        ConnectorPrompt prompt = (ConnectorPrompt) context;
                                        Connector connector = ((AddAccount) action).connector;
                                        Checks.checkArgNotNull(connector, 0);
                                        ChatNavigator navigator = prompt.navigator;
                                        HatchChatClient client = navigator.client;
                                        String name = connector.descriptor.displayName;
                                        EmptyListValue noActions = EmptyListValue.INSTANCE;
                                        InternalLinkActionCardPresentation presentation = new InternalLinkActionCardPresentation(name,
                                                null, null, "connector_add_account", name, null, null, null, null, noActions,
                                                false);
                                        String accountId = ChatHelpers.userInfo(client).userId;
                                        HatchSkillOAuthOrigin origin = HatchSkillOAuthOrigin.CHAT;
                                        ChatConfig config = client.chatConfig;
                                        ChatNavigator.showSheet(navigator,
                                                new HatchConnectorViewModel(origin, null, config, presentation, connector, client,
                                                accountId), new SheetConfig(515));
                                    } else if (!Checks.areEqual(action, SkipAccount.INSTANCE)
                                            && !Checks.areEqual(action, CancelAccount.INSTANCE)) {
                                        throw Outlined.noWhenBranch();
                                    }
                                    ((SheetNavigator) receiver).popTo(Integer.MAX_VALUE);
                                    break done;
                                }
                            case 25:
                                {
                                    // Case 25: the item is the tapped position. Logger and target
                                    // are read from the lazy holders in receiver and context and
                                    // must be non-null. The position is logged as a decimal string
                                    // under absolute_position, merged with the target's own
                                    // parameters.
                                    int position = Outlined.unboxInt(item);
                                    ShareLogger logger = (ShareLogger) Outlined.lazyValue(receiver);
                                    ShareTarget target = (ShareTarget) Outlined.lazyValue(context);
                                    Checks.checkNotNull(logger);
                                    Checks.checkNotNullParam(target);
                                    ShareSurface surface = ShareSurface.SHARE_SHEET;
                                    ShareAction shareAction = ShareAction.SELECT_TARGET;
                                    ShareEvent shareEvent = ShareEvent.TARGET_TAPPED;
                                    LinkedHashMap extras = MapOps.plus(ShareParams.of(target),
                                            Pairs.of("absolute_position", String.valueOf(position)));
                                    ShareLogger.log(shareEvent, logger, shareAction, null, surface, IntConstants.TWENTY_FOURTH, extras);
                                    break done;
                                }
                            case 26:
                                {
                                    // Case 26: the sheet is dismissed only when its current key
                                    // equals the key in context, so a different sheet shown in the
                                    // meantime stays open.
                                    SheetNavigator navigator = (SheetNavigator) receiver;
                                    if (Checks.areEqual(navigator.currentKey(), context)) {
                                        navigator.dismiss();
                                    }
                                    break done;
                                }
                            case 27:
                                {
                                    // Case 27: for every conversation state, emits the status of
                                    // the message whose requestId matches the PendingRequest in
                                    // context, or null when there is none. It leaves through
                                    // forward, with receiver as the downstream collector.
                                    int matches;
                                    if (continuation instanceof TransformContinuation) {
                                        int frameTag = ((TransformContinuation) continuation).tag;
                                        matches = 1;
                                        if (frameTag != 16) {
                                            matches = 0;
                                        }
                                    } else {
                                        matches = 0;
                                    }
                                    TransformContinuation transform;
                                    if (matches != 0) {
                                        transform = (TransformContinuation) continuation;
                                        frame = transform;
                                        int label = transform.label;
                                        if ((label & 0x80000000) != 0) {
                                            transform.label = label - Integer.MIN_VALUE;
                                        } else {
                                            transform = TransformContinuation.create(this, continuation, 16);
                                            frame = transform;
                                        }
                                    } else {
                                        transform = TransformContinuation.create(this, continuation, 16);
                                        frame = transform;
                                    }
                                    result = transform.result;
                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = transform.label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw Outlined.resumeBeforeInvoke();
                                        }
                                        break;
                                    }
                                    ResultKt.throwOnFailure(result);
                                    downstream = (FlowCollector) receiver;
                                    Iterator iterator = ((ConversationState) item).messages.iterator();
                                    Object candidate;
                                    do {
                                        boolean hasNext = iterator.hasNext();
                                        // emittedValue is reset on each pass, so it stays null
                                        // unless a message matches and its status is taken below.
                                        emittedValue = null;
                                        if (!hasNext) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                    } while (!Checks.areEqual(((AgentMessage) candidate).requestId, ((PendingRequest) context).requestId));
                                    AgentMessage message = (AgentMessage) candidate;
                                    if (message != null) {
                                        emittedValue = message.status;
                                    }
                                    transform.label = 1;
                                    break forward;
                                }
                            case 28:
                                {
                                    // Case 28: rebuilds the product state with the variant
                                    // selection the view model holds for the product id, copying
                                    // every other field. Presentation, variants and selection must
                                    // all be non-null. The new object is emitted to the collector
                                    // in context.
                                    int matches;
                                    if (continuation instanceof TransformContinuation) {
                                        int frameTag = ((TransformContinuation) continuation).tag;
                                        matches = 1;
                                        if (frameTag != 24) {
                                            matches = 0;
                                        }
                                    } else {
                                        matches = 0;
                                    }
                                    TransformContinuation transform;
                                    if (matches != 0) {
                                        transform = (TransformContinuation) continuation;
                                        int label = transform.label;
                                        if ((label & 0x80000000) != 0) {
                                            transform.label = label - Integer.MIN_VALUE;
                                        } else {
                                            transform = TransformContinuation.create(this, continuation, 24);
                                        }
                                    } else {
                                        transform = TransformContinuation.create(this, continuation, 24);
                                    }
                                    result = transform.result;
                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = transform.label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw Outlined.resumeBeforeInvoke();
                                        }
                                        break;
                                    }
                                    FlowCollector next = downstreamAfter(this, result);
                                    ProductUiState incoming = (ProductUiState) item;
                                    VariantSelection selection = ProductViewModel.selectionFor((ProductViewModel) receiver,
                                            incoming.presentation.product.id);
                                    ProductDetailsPresentation presentation = incoming.presentation;
                                    ItemList variants = incoming.variants;
                                    boolean inCart = incoming.inCart;
                                    boolean saved = incoming.saved;
                                    boolean loading = incoming.loading;
                                    Outlined.checkAllNotNull(presentation, variants, selection);
                                    ProductUiState updated = new ProductUiState();
                                    updated.presentation = presentation;
                                    updated.variants = variants;
                                    updated.selection = selection;
                                    updated.inCart = inCart;
                                    updated.saved = saved;
                                    updated.loading = loading;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    transform.label = 1;
                                    emitResult = next.emit(updated, transform);
                                    break emitted;
                                }
                            case 29:
                                {
                                    // Case 29: maps a product id through the save gateway and
                                    // emits the lookup result; with no gateway, null is emitted.
                                    int matches;
                                    if (continuation instanceof TransformContinuation) {
                                        int frameTag = ((TransformContinuation) continuation).tag;
                                        matches = 1;
                                        if (frameTag != 53) {
                                            matches = 0;
                                        }
                                    } else {
                                        matches = 0;
                                    }
                                    TransformContinuation transform;
                                    if (matches != 0) {
                                        transform = (TransformContinuation) continuation;
                                        mapFrame = transform;
                                        int label = transform.label;
                                        if ((label & 0x80000000) != 0) {
                                            transform.label = label - Integer.MIN_VALUE;
                                        } else {
                                            transform = TransformContinuation.create(this, continuation, 53);
                                            mapFrame = transform;
                                        }
                                    } else {
                                        transform = TransformContinuation.create(this, continuation, 53);
                                        mapFrame = transform;
                                    }
                                    result = transform.result;
                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = transform.label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw Outlined.resumeBeforeInvoke();
                                        }
                                        break;
                                    }
                                    mapDownstream = downstreamAfter(this, result);
                                    String productId = (String) item;
                                    SaveGateway gateway = ((ProductSaver) receiver).gateway;
                                    mapped = gateway != null ? gateway.lookup(productId) : null;
                                    transform.label = 1;
                                    emitResult = mapDownstream.emit(mapped, mapFrame);
                                    break emitted;
                                }
                            case 30:
                                return setStateAsync((String) item, continuation);
                            case 31:
                                {
                                    // Case 31: only approvals.snapshot events that have a payload
                                    // are decoded. A decode failure becomes a FailureResult and
                                    // the event is dropped. A decoded snapshot is applied to the
                                    // permissions repository with IntConstants.FIRST.
                                    JsonObject event = (JsonObject) item;
                                    if ("approvals.snapshot".equals(EventNames.of(event))) {
                                        JsonElement payload = Lookups.getElement("payload", event);
                                        if (payload != null) {
                                            Object decoded;
                                            try {
                                                JsonDecoder decoder = JsonCodecs.DEFAULT;
                                                SerializerRef[] serializers = ApprovalSnapshotJson.childSerializers;
                                                decoded = (ApprovalSnapshotJson) decoder.decode(ApprovalSnapshotSerializer.INSTANCE, payload);
                                            } catch (Throwable e) {
                                                decoded = AsyncHelpers.failure(e);
                                            }
                                            ApprovalSnapshotJson snapshot = (ApprovalSnapshotJson) (decoded instanceof FailureResult
                                                    ? null : decoded);
                                            if (snapshot != null) {
                                                HatchAgentPermissionsRepository.applySnapshot(snapshot,
                                                        (HatchAgentPermissionsRepository) receiver, IntConstants.FIRST, null);
                                            }
                                        }
                                    }
                                    break done;
                                }
                            case 32:
                                {
                                    // Case 32: the typing signal is forwarded unchanged when a
                                    // peer is present, presence is not muted and the signal is
                                    // recent. Example: timestamp 10000 with elapsedRealtime 45000
                                    // gives 35000, which is not below 30000, so the signal is
                                    // dropped. The subtraction treats the timestamp as a value on
                                    // the same elapsedRealtime scale.
                                    int matches;
                                    if (continuation instanceof TransformContinuation) {
                                        int frameTag = ((TransformContinuation) continuation).tag;
                                        matches = 1;
                                        if (frameTag != 69) {
                                            matches = 0;
                                        }
                                    } else {
                                        matches = 0;
                                    }
                                    TransformContinuation transform;
                                    if (matches != 0) {
                                        transform = (TransformContinuation) continuation;
                                        int label = transform.label;
                                        if ((label & 0x80000000) != 0) {
                                            transform.label = label - Integer.MIN_VALUE;
                                        } else {
                                            transform = TransformContinuation.create(this, continuation, 69);
                                        }
                                    } else {
                                        transform = TransformContinuation.create(this, continuation, 69);
                                    }
                                    result = transform.result;
                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = transform.label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw Outlined.resumeBeforeInvoke();
                                        }
                                        break;
                                    }
                                    FlowCollector next = downstreamAfter(this, result);
                                    TypingSignal signal = (TypingSignal) item;
                                    PresenceState presence = PresenceViewModel.currentState((PresenceViewModel) receiver);
                                    // Only forward signals younger than 30 seconds.
                                    if (presence.peer != null && !presence.muted
                                            && SystemClock.elapsedRealtime() - signal.timestamp < 30000L) {
                                        transform.label = 1;
                                        emitResult = next.emit(item, transform);
                                        break emitted;
                                    }
                                    break done;
                                }
                            case 33:
                                {
                                    // Case 33: emits true when some item with the filter's message
                                    // id has a MediaKind that is playing, and false otherwise. An
                                    // empty list gives false without scanning, and the scan stops
                                    // at the first playing match.
                                    int matches;
                                    if (continuation instanceof MapContinuation) {
                                        int frameTag = ((MapContinuation) continuation).tag;
                                        matches = 1;
                                        if (frameTag != 4) {
                                            matches = 0;
                                        }
                                    } else {
                                        matches = 0;
                                    }
                                    MapContinuation mapStep;
                                    if (matches != 0) {
                                        mapStep = (MapContinuation) continuation;
                                        int label = mapStep.label;
                                        if ((label & 0x80000000) != 0) {
                                            mapStep.label = label - Integer.MIN_VALUE;
                                        } else {
                                            mapStep = MapContinuation.create(this, continuation, 4);
                                        }
                                    } else {
                                        mapStep = MapContinuation.create(this, continuation, 4);
                                    }
                                    result = mapStep.result;
                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = mapStep.label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw Outlined.resumeBeforeInvoke();
                                        }
                                        break;
                                    }
                                    FlowCollector next = downstreamAfter(this, result);
                                    List list = (List) item;
                                    boolean isCollection = list instanceof Collection;
                                    boolean playing = false;
                                    if (!isCollection || !list.isEmpty()) {
                                        for (ChatItem chatItem : (List<ChatItem>) list) {
                                            if (Checks.areEqual(chatItem.id, ((MessageFilter) receiver).messageId)) {
                                                ItemKind kind = chatItem.kind;
                                                if (kind instanceof MediaKind) {
                                                    MediaKind media = (MediaKind) kind;
                                                    if (media != null && media.isPlaying()) {
                                                        playing = true;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    Boolean boxed = playing;
                                    mapStep.label = 1;
                                    emitResult = next.emit(boxed, mapStep);
                                    break emitted;
                                }
                            case 34:
                                {
                                    // Case 34: maps true to the string try_on and false to null,
                                    // emitting to the collector in receiver.
                                    int matches;
                                    if (continuation instanceof MapContinuation) {
                                        int frameTag = ((MapContinuation) continuation).tag;
                                        matches = 1;
                                        if (frameTag != 7) {
                                            matches = 0;
                                        }
                                    } else {
                                        matches = 0;
                                    }
                                    MapContinuation mapStep;
                                    if (matches != 0) {
                                        mapStep = (MapContinuation) continuation;
                                        valueFrame = mapStep;
                                        int label = mapStep.label;
                                        if ((label & 0x80000000) != 0) {
                                            mapStep.label = label - Integer.MIN_VALUE;
                                        } else {
                                            mapStep = MapContinuation.create(this, continuation, 7);
                                            valueFrame = mapStep;
                                        }
                                    } else {
                                        mapStep = MapContinuation.create(this, continuation, 7);
                                        valueFrame = mapStep;
                                    }
                                    result = mapStep.result;
                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = mapStep.label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw Outlined.resumeBeforeInvoke();
                                        }
                                        break;
                                    }
                                    ResultKt.throwOnFailure(result);
                                    valueDownstream = (FlowCollector) receiver;
                                    boolean tryingOn = Outlined.unboxBoolean(item);
                                    mappedValue = "try_on";
                                    if (!tryingOn) {
                                        mappedValue = null;
                                    }
                                    mapStep.label = 1;
                                    emitResult = valueDownstream.emit(mappedValue, valueFrame);
                                    break emitted;
                                }
                            case 35:
                                {
                                    // Case 35: emits the value ShoppingState.resolve computes from
                                    // the event and the state held in receiver.
                                    int matches;
                                    if (continuation instanceof MapContinuation) {
                                        int frameTag = ((MapContinuation) continuation).tag;
                                        matches = 1;
                                        if (frameTag != 12) {
                                            matches = 0;
                                        }
                                    } else {
                                        matches = 0;
                                    }
                                    if (matches != 0) {
                                        mapContinuation = (MapContinuation) continuation;
                                        mapFrame = mapContinuation;
                                        int label = mapContinuation.label;
                                        if ((label & 0x80000000) != 0) {
                                            mapContinuation.label = label - Integer.MIN_VALUE;
                                        } else {
                                            mapContinuation = MapContinuation.create(this, continuation, 12);
                                            mapFrame = mapContinuation;
                                        }
                                    } else {
                                        mapContinuation = MapContinuation.create(this, continuation, 12);
                                        mapFrame = mapContinuation;
                                    }
                                    result = mapContinuation.result;
                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = mapContinuation.label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw Outlined.resumeBeforeInvoke();
                                        }
                                        break;
                                    }
                                    mapDownstream = downstreamAfter(this, result);
                                    mapped = ShoppingState.resolve((ShoppingEvent) item, (ShoppingState) receiver);
                                    mapContinuation.label = 1;
                                    emitResult = mapDownstream.emit(mapped, mapFrame);
                                    break emitted;
                                }
                            case 36:
                                {
                                    // Case 36: the pair is (total, unread). While the MutableState
                                    // in context is true, any unread count hides it; with no
                                    // unread and a total of 0 it is hidden and the comments are
                                    // also collapsed. Example: (5, 2) hides; (0, 0) hides and
                                    // collapses; (5, 0) leaves it shown.
                                    ValuePair counts = (ValuePair) item;
                                    int total = Outlined.unboxInt(counts.first);
                                    int unread = Outlined.unboxInt(counts.second);
                                    MutableState showing = (MutableState) context;
                                    if (StateChecks.isTrue(showing)) {
                                        if (unread > 0) {
                                            Outlined.setBooleanState(showing, false);
                                        } else if (total == 0) {
                                            Outlined.setBooleanState(showing, false);
                                            ((CommentsController) receiver).setExpanded(false);
                                        }
                                    }
                                    break done;
                                }
                            case 37:
                                {
                                    // Case 37: passes context and the unboxed flag to the toggler
                                    // in receiver, once for every value.
                                    boolean enabled = Outlined.unboxBoolean(item);
                                    ((ClipsToggler) receiver).update(context, enabled);
                                    break done;
                                }
                            case 38:
                                {
                                    // Case 38: decides whether to autostart the agent for a
                                    // thread, and emits the config for every pair, possibly
                                    // replaced. Any blocker other than BlockerNone clears the
                                    // remembered key. Autostart needs a thread id, agent id and
                                    // token, an empty blocker list, and a config that is enabled,
                                    // ready and connected but not started. The key of thread,
                                    // token and agent must also differ from the last one, so a
                                    // repeated pair launches at most once.
                                    int matches;
                                    if (continuation instanceof MapContinuation) {
                                        int frameTag = ((MapContinuation) continuation).tag;
                                        matches = 1;
                                        if (frameTag != 24) {
                                            matches = 0;
                                        }
                                    } else {
                                        matches = 0;
                                    }
                                    MapContinuation mapStep;
                                    if (matches != 0) {
                                        mapStep = (MapContinuation) continuation;
                                        int label = mapStep.label;
                                        if ((label & 0x80000000) != 0) {
                                            mapStep.label = label - Integer.MIN_VALUE;
                                        } else {
                                            mapStep = MapContinuation.create(this, continuation, 24);
                                        }
                                    } else {
                                        mapStep = MapContinuation.create(this, continuation, 24);
                                    }
                                    result = mapStep.result;
                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = mapStep.label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw Outlined.resumeBeforeInvoke();
                                        }
                                        break;
                                    }
                                    FlowCollector next = downstreamAfter(this, result);
                                    ValuePair pair = (ValuePair) item;
                                    String threadId = (String) pair.first;
                                    ComposerConfig config = (ComposerConfig) pair.second;
                                    Long agentId = config.agentId;
                                    HatchChatViewModel viewModel = (HatchChatViewModel) receiver;
                                    AuthToken token = viewModel.session.auth.token();
                                    String tokenValue;
                                    if (token != null) {
                                        tokenValue = token.value;
                                    } else {
                                        tokenValue = null;
                                    }
                                    ItemList blockers = config.blockers;
                                    noBlockers: {
                                        // An empty list skips the scan. A list holding only
                                        // BlockerNone entries keeps the key but still fails the
                                        // emptiness test below, so it never autostarts.
                                        if (!(blockers instanceof Collection) || !blockers.isEmpty()) {
                                            Iterator iterator = blockers.iterator();
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break noBlockers;
                                                }
                                            } while (Checks.areEqual(iterator.next(), BlockerNone.INSTANCE));
                                            viewModel.lastAutostart = null;
                                        }
                                    }
                                    if (threadId != null && agentId != null && tokenValue != null && blockers.isEmpty()) {
                                        boolean enabled = config.enabled;
                                        if (enabled) {
                                            boolean ready = config.ready;
                                            if (ready) {
                                                boolean connected = config.connected;
                                                if (connected && !config.started) {
                                                    AutostartKey key = new AutostartKey(threadId, tokenValue, agentId);
                                                    if (!key.equals(viewModel.lastAutostart)) {
                                                        // The key is stored before the task is launched, so
                                                        // a later identical pair finds it equal and does not
                                                        // launch again.
                                                        viewModel.lastAutostart = key;
                                                        viewModel.launchTask(new AutostartTask(agentId, viewModel, threadId, tokenValue, null, 3));
                                                        boolean sending = config.sending;
                                                        long timeoutMs = config.timeoutMs;
                                                        int minCount = config.minCount;
                                                        int maxCount = config.maxCount;
                                                        int limit = config.limit;
                                                        String title = config.title;
                                                        String caption = config.caption;
                                                        String hint = config.hint;
                                                        boolean visible = config.visible;
                                                        // The replacement copies every field but passes true
                                                        // for two boolean arguments, so the emitted config
                                                        // differs from the input in those two flags.
                                                        config = new ComposerConfig(agentId, title, caption, hint, blockers, minCount, maxCount,
                                                                limit, timeoutMs, sending, enabled, ready, true, true, connected, visible);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    mapStep.label = 1;
                                    emitResult = next.emit(config, mapStep);
                                    break emitted;
                                }
                            case 39:
                                {
                                    // Case 39: reacts only when the model differs from the one
                                    // remembered in context. A null model unlocks at once. A
                                    // non-null model refreshes the lock only when the lock state
                                    // is pending, checking or error; other states are left as they
                                    // are.
                                    ValueRef lastModel = (ValueRef) context;
                                    if (!Checks.areEqual(item, lastModel.value)) {
                                        lastModel.value = item;
                                        HatchModelLockSupportViewModel viewModel = (HatchModelLockSupportViewModel) receiver;
                                        StateCell lockState = viewModel.lockState;
                                        if (item == null) {
                                            lockState.setValue(LockUnlocked.INSTANCE);
                                        } else {
                                            Object value = lockState.getValue();
                                            if (value instanceof LockPending || Checks.areEqual(value, LockChecking.INSTANCE)
                                                    || Checks.areEqual(value, LockError.INSTANCE)) {
                                                HatchModelLockSupportViewModel.refreshLock(viewModel);
                                            }
                                        }
                                    }
                                    break done;
                                }
                            case 40:
                                return loadFileViewerContent((ValuePair) item, continuation);
                            case 41:
                                {
                                    // Case 41: emits the sync state of the widget named in
                                    // context. It takes the entry in syncStates when present, then
                                    // the state of the first widget with that id, and otherwise
                                    // IDLE.
                                    int matches;
                                    if (continuation instanceof MapContinuation) {
                                        int frameTag = ((MapContinuation) continuation).tag;
                                        matches = 1;
                                        if (frameTag != 56) {
                                            matches = 0;
                                        }
                                    } else {
                                        matches = 0;
                                    }
                                    MapContinuation mapStep;
                                    if (matches != 0) {
                                        mapStep = (MapContinuation) continuation;
                                        int label = mapStep.label;
                                        if ((label & 0x80000000) != 0) {
                                            mapStep.label = label - Integer.MIN_VALUE;
                                        } else {
                                            mapStep = MapContinuation.create(this, continuation, 56);
                                        }
                                    } else {
                                        mapStep = MapContinuation.create(this, continuation, 56);
                                    }
                                    result = mapStep.result;
                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = mapStep.label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw Outlined.resumeBeforeInvoke();
                                        }
                                        break;
                                    }
                                    ResultKt.throwOnFailure(result);
                                    FlowCollector next = (FlowCollector) receiver;
                                    IdeaWidgetsState widgetsState = (IdeaWidgetsState) item;
                                    java.util.Map syncStates = widgetsState.syncStates;
                                    String widgetId = ((IdeaWidgetData) context).id;
                                    Object syncState = syncStates.get(widgetId);
                                    if (syncState == null) {
                                        // The widget list is walked as a sequence, passing 17 as
                                        // given, and the walk stops at the first entry whose id
                                        // matches.
                                        SequenceIterator entries = SequenceOps.iterate(CollectionOps.asSequence(widgetsState.widgets), 17);
                                        Object candidate;
                                        do {
                                            boolean hasNext = entries.hasNext();
                                            candidate = null;
                                            if (!hasNext) {
                                                break;
                                            }
                                            candidate = entries.next();
                                        } while (!((WidgetEntry) candidate).id.equals(widgetId));
                                        WidgetEntry entry = (WidgetEntry) candidate;
                                        if (entry != null) {
                                            syncState = entry.syncState();
                                        } else {
                                            syncState = WidgetSyncState.IDLE;
                                        }
                                    }
                                    mapStep.label = 1;
                                    emitResult = next.emit(syncState, mapStep);
                                    break emitted;
                                }
                            case 42:
                                {
                                    // Case 42: emits the WidgetSummary built from the widget
                                    // state.
                                    int matches;
                                    if (continuation instanceof MapContinuation) {
                                        int frameTag = ((MapContinuation) continuation).tag;
                                        matches = 1;
                                        if (frameTag != 58) {
                                            matches = 0;
                                        }
                                    } else {
                                        matches = 0;
                                    }
                                    if (matches != 0) {
                                        mapContinuation = (MapContinuation) continuation;
                                        mapFrame = mapContinuation;
                                        int label = mapContinuation.label;
                                        if ((label & 0x80000000) != 0) {
                                            mapContinuation.label = label - Integer.MIN_VALUE;
                                        } else {
                                            mapContinuation = MapContinuation.create(this, continuation, 58);
                                            mapFrame = mapContinuation;
                                        }
                                    } else {
                                        mapContinuation = MapContinuation.create(this, continuation, 58);
                                        mapFrame = mapContinuation;
                                    }
                                    result = mapContinuation.result;
                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = mapContinuation.label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw Outlined.resumeBeforeInvoke();
                                        }
                                        break;
                                    }
                                    mapDownstream = downstreamAfter(this, result);
                                    mapped = WidgetSummary.of((IdeaWidgetsState) item);
                                    mapContinuation.label = 1;
                                    emitResult = mapDownstream.emit(mapped, mapFrame);
                                    break emitted;
                                }
                            case 43:
                                {
                                    // Case 43: keeps, in the order of the id list in context,
                                    // every connector whose status in the map is CONNECTED; ids
                                    // missing from the map count as not connected. The resulting
                                    // set replaces the connected ids in the onboarding state
                                    // through a compare-and-set retry loop.
                                    java.util.Map statuses = (java.util.Map) item;
                                    List connectorIds = (List) context;
                                    AbstractCollection connected = Outlined.newArrayList();
                                    for (Object connectorId : connectorIds) {
                                        Object status = statuses.get(connectorId);
                                        if (status != null && status == ConnectionStatus.CONNECTED) {
                                            connected.add(connectorId);
                                        }
                                    }
                                    ItemSet connectedIds = ItemCollections.toItemSet(connected);
                                    StateCell uiState = ((HatchOnboardingUiFlowViewModel) receiver).uiState;
                                    Object value;
                                    while (!uiState.compareAndSet(value = uiState.getValue(),
                                            OnboardingUiState.copy(null, null, (OnboardingUiState) value, null, null, null, null, null,
                                            connectedIds, null, null, 14335, false, false, false, false))) {}
                                    break done;
                                }
                            case 44:
                                {
                                    // Case 44: both the code and the connector id must be
                                    // non-null. A new pin help sheet key carrying them is pushed
                                    // with IntConstants.SECOND.
                                    String code = (String) item;
                                    SheetNavigator navigator = (SheetNavigator) receiver;
                                    String connectorId = ((HatchConnectorNativeAuthSheetKey) context).connectorId;
                                    Checks.checkNotNull(code);
                                    Checks.checkNotNullValue(connectorId);
                                    HatchConnectorPinHelpSheetKey key = new HatchConnectorPinHelpSheetKey(0);
                                    key.code = code;
                                    key.connectorId = connectorId;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    navigator.push(key, IntConstants.SECOND);
                                    break done;
                                }
                            case 45:
                                {
                                    // Case 45: the LongCounter in context holds the last update
                                    // id, so repeats are ignored. A new id refreshes at once when
                                    // the status view model is neither loading nor refreshing;
                                    // otherwise refreshPending is set instead. Example: ids 4, 4,
                                    // 5 act on 4 and 5 only.
                                    long updateId = Outlined.unboxLong(item);
                                    LongCounter lastUpdate = (LongCounter) context;
                                    if (updateId != lastUpdate.value) {
                                        lastUpdate.value = updateId;
                                        ActivityStatusViewModel viewModel = (ActivityStatusViewModel) receiver;
                                        StateCell uiState = viewModel.uiState;
                                        if (!((ActivityStatusState) uiState.getValue()).loading
                                                && !((ActivityStatusState) uiState.getValue()).refreshing) {
                                            viewModel.refresh();
                                        } else {
                                            viewModel.refreshPending = true;
                                        }
                                    }
                                    break done;
                                }
                            case 46:
                                {
                                    // Case 46: emits IdeaStatusMapper's mapping of the status.
                                    int matches;
                                    if (continuation instanceof FilterContinuation) {
                                        int frameTag = ((FilterContinuation) continuation).tag;
                                        matches = 1;
                                        if (frameTag != 35) {
                                            matches = 0;
                                        }
                                    } else {
                                        matches = 0;
                                    }
                                    FilterContinuation filterStep;
                                    resume: {
                                        if (matches != 0) {
                                            filterStep = (FilterContinuation) continuation;
                                            mapFrame = filterStep;
                                            int label = filterStep.label;
                                            if ((label & 0x80000000) != 0) {
                                                filterStep.label = label - Integer.MIN_VALUE;
                                                break resume;
                                            }
                                        }
                                        filterStep = new FilterContinuation(this, continuation, 35);
                                        mapFrame = filterStep;
                                    }
                                    result = filterStep.result;
                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = filterStep.label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw Outlined.resumeBeforeInvoke();
                                        }
                                        break;
                                    }
                                    mapDownstream = downstreamAfter(this, result);
                                    mapped = IdeaStatusMapper.map((IdeaStatus) item);
                                    filterStep.label = 1;
                                    emitResult = mapDownstream.emit(mapped, mapFrame);
                                    break emitted;
                                }
                            case 47:
                                {
                                    // Case 47: forwards a GoalStepsUpdate whose goal id is null or
                                    // equals the view model's goal id; updates for other goals are
                                    // dropped.
                                    int matches;
                                    if (continuation instanceof FilterContinuation) {
                                        int frameTag = ((FilterContinuation) continuation).tag;
                                        matches = 1;
                                        if (frameTag != 37) {
                                            matches = 0;
                                        }
                                    } else {
                                        matches = 0;
                                    }
                                    FilterContinuation filterStep;
                                    resume: {
                                        if (matches != 0) {
                                            filterStep = (FilterContinuation) continuation;
                                            int label = filterStep.label;
                                            if ((label & 0x80000000) != 0) {
                                                filterStep.label = label - Integer.MIN_VALUE;
                                                break resume;
                                            }
                                        }
                                        filterStep = new FilterContinuation(this, continuation, 37);
                                    }
                                    result = filterStep.result;
                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = filterStep.label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw Outlined.resumeBeforeInvoke();
                                        }
                                        break;
                                    }
                                    FlowCollector next = downstreamAfter(this, result);
                                    String goalId = ((GoalStepsUpdate) item).goalId;
                                    if (goalId != null && !goalId.equals(((GoalStepsViewModel) receiver).goalId)) {
                                        break done;
                                    }
                                    filterStep.label = 1;
                                    emitResult = next.emit(item, filterStep);
                                    break emitted;
                                }
                            case 48:
                                return handleActivityUpdate(continuation, (JsonObject) item);
                            case 49:
                                return handleEmailState((EmailScreenEvent) item, continuation);
                            case 50:
                                {
                                    // Case 50: emits, as a Boolean, whether the permission state's
                                    // granted map has the request's key.
                                    int matches;
                                    if (continuation instanceof FilterContinuation) {
                                        int frameTag = ((FilterContinuation) continuation).tag;
                                        matches = 1;
                                        if (frameTag != 51) {
                                            matches = 0;
                                        }
                                    } else {
                                        matches = 0;
                                    }
                                    FilterContinuation filterStep;
                                    resume: {
                                        if (matches != 0) {
                                            filterStep = (FilterContinuation) continuation;
                                            valueFrame = filterStep;
                                            int label = filterStep.label;
                                            if ((label & 0x80000000) != 0) {
                                                filterStep.label = label - Integer.MIN_VALUE;
                                                break resume;
                                            }
                                        }
                                        filterStep = new FilterContinuation(this, continuation, 51);
                                        valueFrame = filterStep;
                                    }
                                    result = filterStep.result;
                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = filterStep.label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw Outlined.resumeBeforeInvoke();
                                        }
                                        break;
                                    }
                                    valueDownstream = downstreamAfter(this, result);
                                    mappedValue = ((PermissionState) item).granted.containsKey(((PermissionRequest) receiver).key);
                                    filterStep.label = 1;
                                    emitResult = valueDownstream.emit(mappedValue, valueFrame);
                                    break emitted;
                                }
                            default:
                                {
                                    // Any other tag: emits the view only when it is a BlockingView
                                    // for which the view model finds no handler, and null
                                    // otherwise, so each update produces exactly one emission.
                                    int matches;
                                    if (continuation instanceof FilterContinuation) {
                                        int frameTag = ((FilterContinuation) continuation).tag;
                                        matches = 1;
                                        if (frameTag != 64) {
                                            matches = 0;
                                        }
                                    } else {
                                        matches = 0;
                                    }
                                    FilterContinuation filterStep;
                                    resume: {
                                        if (matches != 0) {
                                            filterStep = (FilterContinuation) continuation;
                                            int label = filterStep.label;
                                            if ((label & 0x80000000) != 0) {
                                                filterStep.label = label - Integer.MIN_VALUE;
                                                break resume;
                                            }
                                        }
                                        filterStep = new FilterContinuation(this, continuation, 64);
                                    }
                                    result = filterStep.result;
                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int state = filterStep.label;
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw Outlined.resumeBeforeInvoke();
                                        }
                                        break;
                                    }
                                    FlowCollector next = downstreamAfter(this, result);
                                    AgentView view = ((AgentStatusUpdate) item).view;
                                    AgentView blocking = view instanceof BlockingView && ((AgentViewModel) receiver).findHandler(view) == null
                                            ? view : null;
                                    filterStep.label = 1;
                                    emitResult = next.emit(blocking, filterStep);
                                    break emitted;
                                }
                        }
                        // Shared resume path for every case that broke out of the switch with
                        // label 1: a failed downstream result is rethrown here, and otherwise the
                        // call ends with Unit.
                        ResultKt.throwOnFailure(result);
                        break done;
                    }
                    // Cases 0 and 27 reach this point through forward, emitting emittedValue to
                    // the collector in receiver with their own frame.
                    emitResult = downstream.emit(emittedValue, frame);
                }
                // Only the suspension marker is passed back as is; any other emit result ends in
                // Unit.
                if (emitResult == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T throws the original throwable unchanged. The RuntimeException
        // return type lets callers write throw sneakyThrow(e), so each call site ends its path.
        throw (T) thrown;
    }
}
