/*
 * Holds the editing state of an event tag and whether it may be posted, each exposed as a
 * read-only state flow over a mutable one. State changes copy the whole EventTagState and swap it
 * in with compareAndSet, retrying until no other writer intervened. updateCanPost fetches a count
 * and a flag on the given dispatcher. It then recomputes the post flag from them together with the
 * hasStartTime and hasEndTime fields.
 */
package com.dalnera.creation.sharesheet.eventtag;

import X.AnimationSpecs;
import X.CachedFieldReader;
import X.CollectionHelper;
import X.Continuation;
import X.CoroutineRunner;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.EditorLock;
import X.EvaluateScoreContinuation;
import X.EventTagState;
import X.MutableStateFlow;
import X.NullChecks;
import X.Pair;
import X.PreferenceFetcher;
import X.ResultKt;
import X.StateFlowProvider;
import X.TaskDispatcher;
import X.TextFieldContent;
import X.TextStyleRange;
import X.UserPreferences;
import X.ValidationBoundary;

import java.time.Clock;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventTagEditor {
    public final Clock clock;
    public final Function0 nowProvider;
    public final Function1 onError;
    public final EditorLock mutex;
    public final MutableStateFlow editState;
    public final StateFlowProvider state;
    public final MutableStateFlow canPostState;
    public final StateFlowProvider canPost;
    public boolean hasStartTime;
    public boolean hasEndTime;

    /**
     * Bits of defaults select built-in values: 1 for the system clock, 2 for nowProvider and 8 for
     * onError. The no-argument constructor passes 31, which sets all three.
     */
    public EventTagEditor(Clock clock, Function0 nowProvider, Function1 onError, int defaults) {
        Clock clock2 = clock;
        Function0 function0 = nowProvider;
        Function1 function1 = onError;
        if ((defaults & 1) != 0) {
            clock2 = Clock.systemDefaultZone();
            NullChecks.checkResultNotNull(clock2);
        }
        if ((defaults & 2) != 0) {
            function0 = CollectionHelper.defaultFunction(912);
        }
        if ((defaults & 8) != 0) {
            function1 = new ValidationBoundary(112);
        }
        EditorLock mutex = new EditorLock();
        // The result of isAllSet seeds the initial canPost and dirty fields and the post flag. The
        // initial state has empty texts, null values and the end time enabled.
        boolean bl2 = CoroutineUtils.isAllSet(clock2, function0);
        NullChecks.checkArgumentNotNull(function1);
        this.clock = clock2;
        this.nowProvider = function0;
        this.onError = function1;
        this.mutex = mutex;
        this.editState = CollectionHelper.mutableStateOf(new EventTagState(new TextFieldContent("", TextStyleRange.DEFAULT_VALUE), new TextFieldContent("", TextStyleRange.DEFAULT_VALUE), null, null, null, null, null, null, null, null, null, bl2, bl2, true));
        this.state = AnimationSpecs.asStateFlow(this.editState);
        this.canPostState = CollectionHelper.mutableStateOf(bl2);
        this.canPost = AnimationSpecs.asStateFlow(this.canPostState);
    }

    public EventTagEditor() {
        this(null, null, null, 31);
    }

    // One hour from now, rounded up to the next five minutes
    public final long getDefaultStartTime() {
        long oneHourMillis = 3600000L;
        long roundingMillis = TimeUnit.MINUTES.toMillis(5L);
        // Adding the rounding step minus one before the integer division rounds up. For example,
        // now = 1,000,000 gives 4,600,000, then 4,899,999 / 300,000 = 16, so the result is
        // 4,800,000; an exact multiple stays unchanged.
        return (oneHourMillis + this.clock.millis() + roundingMillis - 1) / roundingMillis * roundingMillis;
    }

    public final Object updateCanPost(UserPreferences pref, Continuation completion, TaskDispatcher dispatcher) {
        EvaluateScoreContinuation state;
        int label;
        // Reuses a resumed state of type 3 and clears its high bit; any other continuation gets a
        // fresh state at label 0.
        if (completion instanceof EvaluateScoreContinuation && ((state = (EvaluateScoreContinuation) completion).type == 3) && (((label = state.label) & Integer.MIN_VALUE) != 0)) {
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new EvaluateScoreContinuation(this, completion, 3);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                PreferenceFetcher downloader = new PreferenceFetcher(pref, null, 23);
                state.label = 1;
                // The fetch runs on the given dispatcher and yields a Pair, which case 1 picks up
                // on resume.
                result = CoroutineRunner.run(state, dispatcher, downloader);
                if (result == suspended) return suspended;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw CoroutineUtils.illegalState();
        }
        Pair perUserLimit = (Pair) result;
        int eventTagsLimit = CoroutineUtils.toInt(perUserLimit.first);
        boolean eventDetected = CoroutineUtils.toBoolean(perUserLimit.second);
        MutableStateFlow mutableStateFlow = this.canPostState;
        // Posting is allowed only with no end time and no detected event, and then only with a
        // start time or a count under 3. For example, a count of 3 with no start time gives false.
        boolean value = !this.hasEndTime && !eventDetected && (this.hasStartTime || eventTagsLimit < 3);
        CachedFieldReader.setFlowValue(mutableStateFlow, value);
        return Unit.INSTANCE;
    }

    public final void resetDirty() {
        EventTagState eventTagState;
        MutableStateFlow mutableStateFlow = this.editState;
        // Compare-and-set loop: if another writer replaced the state between the read and the
        // swap, the copy is rebuilt from the new value, so no concurrent change is lost.
        while (true) {
            Object oldState = mutableStateFlow.getValue();
            eventTagState = (EventTagState) oldState;
            if (mutableStateFlow.compareAndSet(oldState, new EventTagState(eventTagState.startText, eventTagState.endText, eventTagState.venue, eventTagState.metadata, eventTagState.latitude, eventTagState.longitude, eventTagState.startTime, eventTagState.endTime, eventTagState.lastEndTime, eventTagState.title, eventTagState.subtitle, eventTagState.canPost, false, eventTagState.endTimeEnabled))) {
                break;
            }
        }
    }

    public final void setEndTimeEnabled(boolean endTimeEnabled) {
        EventTagState eventTagState;
        MutableStateFlow mutableStateFlow = this.editState;
        while (true) {
            Object oldState = mutableStateFlow.getValue();
            eventTagState = (EventTagState) oldState;
            // Same retry loop as resetDirty, changing only endTimeEnabled.
            if (mutableStateFlow.compareAndSet(oldState, new EventTagState(eventTagState.startText, eventTagState.endText, eventTagState.venue, eventTagState.metadata, eventTagState.latitude, eventTagState.longitude, eventTagState.startTime, eventTagState.endTime, eventTagState.lastEndTime, eventTagState.title, eventTagState.subtitle, eventTagState.canPost, eventTagState.dirty, endTimeEnabled))) {
                break;
            }
        }
    }

    public final boolean isValidDuration(EventTagState state) {
        NullChecks.checkParameterNotNull(state, 0);
        Long l = state.startTime;
        // A missing start time is invalid, while a missing end time is valid.
        if (l == null) {
            return false;
        }
        Long l2 = state.endTime;
        if (l2 == null) {
            return true;
        }
        long duration = l2.longValue() - l.longValue();
        // Both bounds are inclusive: 300,000 ms is 5 minutes and 2,592,000,000 ms is 30 days. An
        // end 4 minutes after the start fails, and one exactly 5 minutes after passes.
        return 300000 <= duration && duration <= 2592000000L;
    }
}
