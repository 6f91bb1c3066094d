/*
 * Runs one of two suspendable jobs, chosen by variant. Variant 0 drains a chat session's queued
 * audio chunks into an ASR session and paces the sends against the elapsed clock. It stops once
 * the connection manager's active session or the chat session's ASR session changes, and ends the
 * session with a replay_failure reason when a non-cancellation exception escapes. Variant 1 spaces
 * out emissions of a value into a target so that at least the configured interval separates them,
 * and records each emission time in a shared CounterHolder10. Both variants save their locals in
 * fields before each suspension and pick up again by label when resumed.
 */
package app.ui;

import android.os.SystemClock;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class AudioReplayCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume point of the state machine: 0 before the first run. Variant 0 uses 1 after each paced
     * delay; variant 1 uses 1 after its wait and 2 after emitting.
     */
    public int label;
    /**
     * Variant 0 keeps the running byte count here across delays; variant 1 keeps the elapsed time
     * before its wait and the emission time across emit.
     */
    public long counter;
    public final int variant;
    /**
     * AsrSession in variant 0; in variant 1 the CounterHolder10 whose lastTime is read before
     * waiting and written after emitting, with a negative value treated as no earlier emission.
     */
    public final Object tracker;
    /**
     * Interval in milliseconds for variant 1; variant 0 overwrites it with the replay start time
     * so pacing survives suspension.
     */
    public long baseTime;
    public final Object target;
    /**
     * The connection manager in variant 0; in variant 1 the value to emit, set by create and
     * nulled just before emit.
     */
    public Object receiver;

    public AudioReplayCoroutine(ChatSession chatSession, ConnectionManager2 connectionManager2, AsrSession asrSession, Continuation continuation) {
        this.variant = 0;
        this.receiver = connectionManager2;
        this.target = chatSession;
        this.tracker = asrSession;
        super(2, continuation);
    }

    public AudioReplayCoroutine(Continuation continuation, CounterHolder10 counterHolder10, CollectorSink collectorSink, long interval) {
        this.variant = 1;
        this.tracker = counterHolder10;
        this.baseTime = interval;
        this.target = collectorSink;
        super(2, continuation);
    }

    /**
     * Copies the captured fields into a fresh instance of the same variant; only variant 1 keeps
     * the lambda argument, as the value to emit, while variant 0 ignores it.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        if (this.variant != 0) {
            CounterHolder10 counterHolder10 = (CounterHolder10) this.tracker;
            long interval = this.baseTime;
            CollectorSink collectorSink = (CollectorSink) this.target;
            AudioReplayCoroutine audioReplayCoroutine = new AudioReplayCoroutine(continuation, counterHolder10, collectorSink, interval);
            audioReplayCoroutine.receiver = obj;
            return audioReplayCoroutine;
        }
        ConnectionManager2 connectionManager2 = (ConnectionManager2) this.receiver;
        ChatSession chatSession = (ChatSession) this.target;
        AsrSession asrSession = (AsrSession) this.tracker;
        return new AudioReplayCoroutine(chatSession, connectionManager2, asrSession, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the instance returned by CollectionUtils4.createFor, starting it with Unit as the
        // initial result.
        return ((AudioReplayCoroutine) CollectionUtils4.createFor(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.variant == 0) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            Exception error;
            failed: {
                long startTime;
                long bytesSent;
                // On resumption the saved start time and byte count are restored, and a failed
                // delay result goes to the failure report unless it is a cancellation.
                if (this.label != 0) {
                    bytesSent = this.counter;
                    startTime = this.baseTime;
                    try {
                        ResultUtils.throwOnFailure(obj);
                    } catch (CancellationException e) {
                        // Cancellation is rethrown so that stopping the coroutine does not end the
                        // chat session as a replay failure.
                        throw e;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultUtils.throwOnFailure(obj);
                    try {
                        startTime = SystemClock.elapsedRealtime();
                        bytesSent = 0L;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    while (true) {
                        ConnectionManager2 connectionManager2 = (ConnectionManager2) this.receiver;
                        ChatSession chatSession = (ChatSession) this.target;
                        AsrSession asrSession = (AsrSession) this.tracker;
                        byte[] chunk;
                        // The ownership check and the poll run under the same manager lock, so
                        // both see one consistent state under that lock.
                        synchronized (connectionManager2) {
                            if (connectionManager2.activeSession != chatSession || chatSession.asrSession != asrSession) {
                                break;
                            }
                            chunk = (byte[]) chatSession.audioQueue.poll();
                            if (chunk == null) {
                                // An empty queue ends the replay: isReplaying is cleared under the
                                // lock, and input is finished only when the session asked to
                                // finish once drained.
                                chatSession.isReplaying = false;
                                if (chatSession.finishWhenDrained) {
                                    asrSession.finishInput();
                                }
                            }
                        }
                        if (chunk == null) {
                            break;
                        }
                        asrSession.sendAudio(chunk);
                        bytesSent += (long) chunk.length;
                        // Paces sending by the audio duration sent so far (48000 bytes per second)
                        long delayMs = (1000L * bytesSent / 48000L - 500L) / 2L + startTime - SystemClock.elapsedRealtime();
                        // Locals are saved in fields before the delay because resumption re-enters
                        // invokeSuspend with only the fields intact.
                        this.baseTime = startTime;
                        this.counter = bytesSent;
                        this.label = 1;
                        if (DelayHelper.delay(this, delayMs) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return Unit.INSTANCE;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Reached only for non-cancellation exceptions; the session is ended only if it is
            // still the active one with the same ASR session, so a replaced session is left alone.
            Logger9.reportError(StringTable.get(1721), "replay failed", error);
            ConnectionManager2 connectionManager2 = (ConnectionManager2) this.receiver;
            ChatSession chatSession = (ChatSession) this.target;
            Object asrSession = this.tracker;
            synchronized (connectionManager2) {
                if (connectionManager2.activeSession == chatSession && chatSession.asrSession == asrSession) {
                    ConnectionManager2.endSession(chatSession, connectionManager2, Constants2.FIFTH, "replay_failure", null);
                }
            }
        } else {
            Object value = this.receiver;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            long emittedAt;
            emitted: {
                if (state != 0) {
                    if (state != 1) {
                        // Resuming after emit takes back the time read just before emitting.
                        emittedAt = this.counter;
                        ResultUtils.throwOnFailure(obj);
                        break emitted;
                    }
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    long lastTime = ((CounterHolder10) this.tracker).lastTime;
                    // A negative lastTime means nothing was emitted yet, so the value goes out
                    // without waiting. Example: interval 300 and elapsed 120 waits 180 ms, while
                    // elapsed 400 emits at once.
                    if (lastTime >= 0L) {
                        long elapsed = AnimatorFactory.elapsedSince(lastTime);
                        long interval = this.baseTime;
                        // Wait out the rest of the interval since the last emission
                        if (elapsed < interval) {
                            this.receiver = value;
                            this.counter = elapsed;
                            this.label = 1;
                            if (DelayHelper.delay(this, interval - elapsed) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                    }
                }
                // The time is read before emitting and kept in counter across the suspension, so
                // lastTime records when emit began.
                emittedAt = SystemClock.elapsedRealtime();
                EventChannel eventChannel = (EventChannel) this.target;
                this.receiver = null;
                this.counter = emittedAt;
                this.label = 2;
                if (eventChannel.emit(value, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            ((CounterHolder10) this.tracker).lastTime = emittedAt;
        }
        return Unit.INSTANCE;
    }
}
