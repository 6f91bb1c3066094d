/*
 * Runs one of many small coroutine bodies as a resumable state machine, choosing the body by the
 * integer $id$. A caller builds an instance with captured values in the two slots L$0 and L$1.
 * invoke makes a fresh copy, through create or directly for ids 6 and 7, and starts it by calling
 * invokeSuspend with Unit. Before each suspending call, a body stores its next step in label and
 * parks the values it still needs in L$0 or L$1, then returns the suspended sentinel. On re-entry
 * it continues from that step, with the callee's outcome in $result. The bodies collect flows,
 * hide or show bottom sheets, drive animated float values, wait for the first matching flow value
 * and run timed repeating loops.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.runtime.MutableState;

import com.facebook.browser.common.iabextensions.summary.IABExtensionSummaryProvider;
import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.barcelona.communitycards.consumption.ui.CommunityCardsTerminalPullState;
import com.dalnera.barcelona.creation.ui.PostEditorToaster;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.feed.cashtag.data.CashtagStocksApi;
import com.dalnera.barcelona.feed.mediaviewer.ui.MediaViewerEntityPosters;
import com.dalnera.barcelona.feed.post.ufi.ui.ReactionCycleState;
import com.dalnera.barcelona.feed.video.AutoplayRestrictionGate$followRestriction$2;
import com.dalnera.barcelona.hatch.session.BcnHatchHostRegistrationStore;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Several suspend lambda bodies merged into one class; {@code $id$} selects the body that runs.
 */
public final class BarcelonaSuspendLambda extends _2cc implements kpk {
    /**
     * Resume point of the state machine. Zero means the body starts from its top, and each body
     * sets it before a suspending call so that re-entry skips the steps already done. Most bodies
     * use only 0 and 1. Id 47 also uses 2, ids 57 and 67 use up to 2, id 49 uses up to 3 and id 62
     * uses up to 4. Any non-zero value a body does not handle specially falls into its generic
     * resume path.
     */
    public int label;
    /**
     * Selects which body invokeSuspend and create run. It is set only by the constructors, and
     * create hands it on so the copy runs the same body. The exceptions are ids 28, 33, 50, 55 and
     * 57, whose branches pass their own literal, and ids with no case in create, which become 70.
     */
    public final int $id$;
    /**
     * First general-purpose slot. Its role depends on $id$: a captured value, the receiver value
     * from create, or a local saved across a suspension, such as the channel iterator in ids 6 and
     * 7 or the job in id 0.
     */
    public Object L$0;
    /**
     * Second general-purpose slot. In many bodies it holds the receiver that
     * invokeSuspend$lambda$3 returns, so what is stored here decides what those bodies start from.
     */
    public Object L$1;

    /**
     * Places the two values according to how each body reads them. Ids 41 to 43 hide the sheet
     * found in L$0 and then clear the state in L$1, so the sheet goes into L$0. Every other id,
     * such as 50, which hides the sheet it reads from L$1, gets the reverse placement.
     */
    public BarcelonaSuspendLambda(MutableState state, ModalBottomSheetState sheetState, _2cf continuation, int i) {
        super(2, continuation);
        this.$id$ = i;
        switch (i) {
            case 41:
            case 42:
            case 43:
                this.L$0 = sheetState;
                this.L$1 = state;
                break;
            default:
                this.L$1 = sheetState;
                this.L$0 = state;
                break;
        }
    }

    /**
     * Id 55 needs the reaction state in L$1, because its body reads it through
     * invokeSuspend$lambda$3 and create later puts the scope into L$0. Id 57 reads the state from
     * L$0 and receives the scope in L$1. The other slot stays null until create fills it.
     */
    public BarcelonaSuspendLambda(ReactionCycleState reactionCycleState, _2cf continuation, int i) {
        super(2, continuation);
        this.$id$ = i;
        if (i != 55) {
            this.L$0 = reactionCycleState;
        } else {
            this.L$1 = reactionCycleState;
        }
    }

    /**
     * Stores both values in the order given, with no special cases. create uses this for most ids,
     * so each copy keeps its captured values in exactly the slots where invokeSuspend reads them.
     */
    public BarcelonaSuspendLambda(Object s, Object s2, _2cf continuation, int i) {
        super(2, continuation);
        this.$id$ = i;
        this.L$1 = s2;
        this.L$0 = s;
    }

    /**
     * Fills only L$0. L$1 starts null, and for ids 0, 1, 2, 26, 45 and 60 create fills it with the
     * value argument right after construction.
     */
    public BarcelonaSuspendLambda(_2cf continuation, Object s, int i) {
        super(2, continuation);
        this.$id$ = i;
        this.L$0 = s;
    }

    /**
     * Fills only L$1 and leaves L$0 null. For ids 6 and 7, L$0 later holds the channel iterator.
     * For ids 10, 13, 18, 19, 20 and 23, create puts the value argument into L$0 right after
     * construction.
     */
    @NeverInline
    public BarcelonaSuspendLambda(Object s, _2cf continuation, int i) {
        super(2, continuation);
        this.$id$ = i;
        this.L$1 = s;
    }

    /**
     * Id 28 reads the settings as its receiver from L$1 and unwraps the id from L$0, while id 33
     * reads the settings from L$0 and unwraps the picker state from L$1. The branch swaps the
     * placement so that the same argument order serves both.
     */
    public BarcelonaSuspendLambda(StateHolder5 stateHolder5, ComposerSettings composerSettings, _2cf continuation, int i) {
        super(2, continuation);
        this.$id$ = i;
        if (i != 28) {
            this.L$0 = composerSettings;
            this.L$1 = stateHolder5;
        } else {
            this.L$1 = composerSettings;
            this.L$0 = stateHolder5;
        }
    }

    /**
     * Wraps the receiver in an EffectCollector of the given variant and sets label to 1 as a side
     * effect. Callers pass the result straight to collect, so the resume point is already set
     * before that call can suspend. For example, id 3 passes variant 2 and id 14 passes variant
     * 12.
     */
    public static EffectCollector invoke$lambda$4$lambda$3(Object $receiver, BarcelonaSuspendLambda $this_invokeSuspend, int $id$) {
        // The variant number is passed through as given; each calling body picks its own.
        EffectCollector effectCollector = new EffectCollector($receiver, $id$);
        $this_invokeSuspend.label = 1;
        return effectCollector;
    }

    /**
     * Hands $result to _3jz.A01 and then returns L$1. Many bodies use this as their first step at
     * label 0, so their starting receiver is whatever create or the constructor left in L$1.
     */
    public static Object invokeSuspend$lambda$3(Object it, BarcelonaSuspendLambda $this_invokeSuspend) {
        // Runs before L$1 is read, so the incoming $result is handled before the body does any
        // work of its own.
        _3jz.A01(it);
        return $this_invokeSuspend.L$1;
    }

    @Override
    public final _2cf create(Object value, _2cf continuation) {
        BarcelonaSuspendLambda lambda;
        switch (this.$id$) {
            case 0:
            case 1:
            case 2:
            case 26:
            case 45:
            case 60:
                // Putting the value into L$1 makes it the receiver for bodies that start with
                // invokeSuspend$lambda$3. For ids 26, 45 and 60 it is instead read straight from
                // L$1, as a producer, a list or a scope.
                lambda = new BarcelonaSuspendLambda(continuation, this.L$0, this.$id$);
                lambda.L$1 = value;
                return lambda;
            case 3:
            case 4:
            case 5:
            case 8:
            case 9:
            case 11:
            case 12:
            case 14:
            case 15:
            case 16:
            case 17:
            case 21:
            case 22:
            case 24:
            case 25:
            case 27:
            case 29:
            case 30:
            case 31:
            case 32:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 44:
            case 46:
            case 47:
            case 48:
            case 49:
            case 51:
            case 52:
            case 53:
            case 54:
            case 56:
            case 58:
            case 59:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
                // Both captured slots are copied in place and the value argument is not used, so
                // these bodies see only what they captured.
                return new BarcelonaSuspendLambda(this.L$0, this.L$1, continuation, this.$id$);
            case 6:
            case 7:
                // Only L$1 is carried over. L$0 starts null because these bodies use it to hold
                // their channel iterator.
                return new BarcelonaSuspendLambda(this.L$1, continuation, this.$id$);
            case 10:
            case 13:
            case 18:
            case 19:
            case 20:
            case 23:
                // The captured value stays in L$1 and the value argument goes into L$0. For
                // example, id 10 reads the event hub from L$0 and id 23 reads the scope from
                // there.
                lambda = new BarcelonaSuspendLambda(this.L$1, continuation, this.$id$);
                lambda.L$0 = value;
                return lambda;
            case 28:
                // The cast order matches the id-28 branch of the constructor, so the holder lands
                // in L$0 and the settings in L$1 again.
                return new BarcelonaSuspendLambda((StateHolder5) this.L$0, (ComposerSettings) this.L$1, continuation, 28);
            case 33:
                // The arguments are given swapped, so the id-33 placement in the constructor
                // restores the settings to L$0 and the holder to L$1.
                return new BarcelonaSuspendLambda((StateHolder5) this.L$1, (ComposerSettings) this.L$0, continuation, 33);
            case 41:
            case 42:
            case 43:
                // The state comes from L$1 and the sheet from L$0, and the id 41 to 43 branch of
                // the constructor puts them back in the same slots.
                return new BarcelonaSuspendLambda((MutableState) this.L$1, (ModalBottomSheetState) this.L$0, continuation, this.$id$);
            case 50:
                return new BarcelonaSuspendLambda((MutableState) this.L$0, (ModalBottomSheetState) this.L$1, continuation, 50);
            case 55:
                // The reaction state carried in L$1 stays in L$1 through the constructor's id-55
                // branch, and the value argument becomes the scope in L$0.
                lambda = new BarcelonaSuspendLambda((ReactionCycleState) this.L$1, continuation, 55);
                lambda.L$0 = value;
                return lambda;
            case 57:
                // The reaction state stays in L$0, and the value argument becomes the scope in
                // L$1, which the id-57 body reads as its launch scope.
                lambda = new BarcelonaSuspendLambda((ReactionCycleState) this.L$0, continuation, 57);
                lambda.L$1 = value;
                return lambda;
            default:
                // Any id not listed above comes here and yields an instance whose id is 70, with
                // the first slot cast to MutableState and the second to ModalBottomSheetState.
                return new BarcelonaSuspendLambda((MutableState) this.L$0, (ModalBottomSheetState) this.L$1, continuation, 70);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.$id$;
        // Ids 6 and 7 skip create: they build the instance from L$1 with p2 as the continuation,
        // and p1 is not used.
        if (i == 6 || i == 7) {
            _2cf continuation = (_2cf) p2;
            Object obj = this.L$1;
            return new BarcelonaSuspendLambda(obj, continuation, i).invokeSuspend(Unit.INSTANCE);
        }
        // Every other id goes through ComposerUtils.createLambda, which is given p2 before p1
        // together with this instance.
        return ((BarcelonaSuspendLambda) ComposerUtils.createLambda(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            // Each suspending call's return value is compared with this sentinel by identity. On a
            // match the body returns the sentinel at once and is later re-entered, with label
            // already advanced.
            Object coroutine_suspended = _2et.COROUTINE_SUSPENDED;
            switch (this.$id$) {
                // Launches a job in the receiver scope, then waits on the deferred value in L$0
                // through ESN and returns what it yields. ALA(null) is called on the job on every
                // exit path: after an immediate result, after a resumed result, and before any
                // exception is thrown on.
                case 0: {
                    _4fZ job;
                    Object awaited = $result;
                    // On resume the job comes back from L$1, where the start path saved it,
                    // because locals do not survive a suspension.
                    if (this.label != 0) {
                        job = (_4fZ) this.L$1;
                        try {
                            _3jz.A01($result);
                        } catch (Throwable e) {
                            job.ALA(null);
                            throw e;
                        }
                    } else {
                        // The receiver scope arrives in L$1 from create and is used only to launch
                        // the job.
                        _2ai scope = (_2ai) invokeSuspend$lambda$3($result, this);
                        job = CoroutineHelpers.launchJob(new ComposerEffectContinuation(0, null), scope);
                        try {
                            _3hd deferred = (_3hb) this.L$0;
                            // Overwrites the scope in L$1 with the job before suspending; without
                            // this the resume path could not call ALA on the job.
                            this.L$1 = job;
                            this.label = 1;
                            awaited = deferred.ESN(this);
                            if (awaited == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                        } catch (Throwable e) {
                            job.ALA(null);
                            throw e;
                        }
                    }
                    // Reached after an immediate result and after a resume alike, so the job is
                    // closed exactly once on success.
                    job.ALA(null);
                    return awaited;
                }
                // Runs the captured block from L$0 on the receiver from L$1, and returns Unit
                // whether the block finished at once or after a resume.
                case 1: {
                    if (this.label == 0) {
                        Object argument = invokeSuspend$lambda$3($result, this);
                        kpk block = (kpk) this.L$0;
                        this.label = 1;
                        if (block.invoke(argument, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01($result);
                    return Unit.INSTANCE;
                }
                // Calls the captured function with this instance as its continuation and returns
                // whatever it returns, which may be the sentinel. When resumed, the function's
                // outcome in $result becomes this body's result.
                case 2: {
                    if (this.label == 0) {
                        _3jz.A01($result);
                        Function1 function = (Function1) this.L$0;
                        // label is set before the call, so a suspension inside the function
                        // resumes at the $result path below.
                        this.label = 1;
                        return function.invoke(this);
                    }
                    _3jz.A01($result);
                    return $result;
                }
                // Collects the flow in L$0 into an EffectCollector (variant 2) over L$1. After
                // collect returns, whether at once or on resume, the body throws the error from
                // CoroutineHelpers.nothingReturned(). It therefore produces no value; it ends only
                // by suspending or by an exception.
                case 3: {
                    if (this.label != 0) {
                        _3jz.A01($result);
                    } else {
                        _3jz.A01($result);
                        if (((Oml) this.L$0).collect(invoke$lambda$4$lambda$3(this.L$1, this, 2), this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    throw CoroutineHelpers.nothingReturned();
                }
                // Observes the player of the receiver host and pushes each update through a
                // PlayerUpdateLambda that targets L$0.
                case 4: {
                    if (this.label == 0) {
                        PlayerHost host = (PlayerHost) invokeSuspend$lambda$3($result, this);
                        PlayerHandle player = host.player;
                        MediaItem media = host.media;
                        // The media length is converted with NumberConversions.toLong, and 0 is
                        // used when the host has no media item, so the observation still starts
                        // without media.
                        AOQ flow = PlayerFlows.observe(player, media != null ? NumberConversions.toLong(((MediaItemImpl) media).length) : 0L);
                        Object target = this.L$0;
                        PlayerUpdateLambda block = new PlayerUpdateLambda(target, null, 0);
                        this.label = 1;
                        if (_3hs.A00(this, block, flow) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01($result);
                    return Unit.INSTANCE;
                }
                // Runs the captured block on the provider in L$1. Any non-cancellation Exception,
                // whether thrown at once or on resume, is logged under the provider tag and turned
                // into a normal Unit result.
                case 5: {
                    Exception failure;
                    if (this.label != 0) {
                        try {
                            _3jz.A01($result);
                            return Unit.INSTANCE;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            failure = e;
                        }
                    } else {
                        _3jz.A01($result);
                        try {
                            kpk block = (kpk) this.L$0;
                            IABExtensionSummaryProvider provider = (IABExtensionSummaryProvider) this.L$1;
                            this.label = 1;
                            if (block.invoke(provider, this) == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                            return Unit.INSTANCE;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            failure = e;
                        }
                    }
                    // The fresh path and the resume path meet here with the exception they caught,
                    // so a failure is logged the same way whenever it happens.
                    LogUtil.error("IABExtensionSummaryProvider", "initManagerOrFetchLegacy failed", failure);
                    return Unit.INSTANCE;
                }
                // Drains the publisher's event channel. For each signal it traces the receipt,
                // publishes it, and reports a failure when no event listener is registered. It
                // traces the start once and the end once the iterator reports no more elements.
                case 6: {
                    // The iterator is kept in L$0 across each wait. A02 asks whether another
                    // element exists, possibly suspending, and A01 then returns that element.
                    _3ih iterator;
                    Object hasNext = $result;
                    if (this.label != 0) {
                        iterator = (_3ih) this.L$0;
                        _3jz.A01($result);
                    } else {
                        // The publisher comes from L$1, which invoke set directly. Later steps
                        // read L$1 again because the local does not survive a suspension.
                        SignalPublisher publisher = (SignalPublisher) invokeSuspend$lambda$3($result, this);
                        SignalPublisher.trace(publisher, "event_signal_coroutine_start");
                        iterator = publisher.eventChannel.DRT();
                        this.L$0 = iterator;
                        this.label = 1;
                        hasNext = iterator.A02(this);
                        if (hasNext == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    // The loop handles one element per pass. If asking for the next element
                    // suspends, the body returns and re-enters at the resume path with hasNext in
                    // $result. For example, with two queued signals and a closed channel it
                    // publishes both and then traces the end.
                    do {
                        if (!ComposerUtils.isTrue(hasNext)) {
                            SignalPublisher.trace((SignalPublisher) this.L$1, "event_signal_coroutine_end");
                            return Unit.INSTANCE;
                        }
                        EventSignal signal = (EventSignal) iterator.A01();
                        SignalPublisher publisher = (SignalPublisher) this.L$1;
                        SignalPublisher.trace(publisher, "event_signal_receive");
                        SignalPublisher.publishEvent(publisher, signal);
                        // The check runs after publishing, so a signal that nobody listened to is
                        // still passed to publishEvent before its payload text is reported as a
                        // failure.
                        if (publisher.eventListeners.isEmpty()) {
                            SignalPublisher.reportFailure(publisher, "EVENT_SIGNAL_PUBLISH_FAILED", signal.payload().toString(), false);
                        }
                        this.L$0 = iterator;
                        this.label = 1;
                        hasNext = iterator.A02(this);
                    } while (hasNext != coroutine_suspended);
                    return coroutine_suspended;
                }
                // Drains the performance channel the same way as id 6, but without tracing. A
                // failure is reported only when no performance listener exists and the signal is a
                // MetricSignal, in which case its value is reported as text.
                case 7: {
                    _3ih iterator;
                    Object hasNext = $result;
                    if (this.label != 0) {
                        iterator = (_3ih) this.L$0;
                        _3jz.A01($result);
                    } else {
                        iterator = ((SignalPublisher) invokeSuspend$lambda$3($result, this)).performanceChannel.DRT();
                        this.L$0 = iterator;
                        this.label = 1;
                        hasNext = iterator.A02(this);
                        if (hasNext == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    do {
                        if (!ComposerUtils.isTrue(hasNext)) {
                            return Unit.INSTANCE;
                        }
                        PerformanceSignal signal = (PerformanceSignal) iterator.A01();
                        SignalPublisher publisher = (SignalPublisher) this.L$1;
                        SignalPublisher.publishPerformance(publisher, signal);
                        // Both conditions must hold: with no listeners, a signal that is not a
                        // MetricSignal is published but not reported.
                        if (publisher.performanceListeners.isEmpty() && signal instanceof MetricSignal) {
                            SignalPublisher.reportFailure(publisher, "PERFORMANCE_SIGNAL_PUBLISH_FAILED",
                                    String.valueOf(((MetricSignal) signal).value), false);
                        }
                        this.L$0 = iterator;
                        this.label = 1;
                        hasNext = iterator.A02(this);
                    } while (hasNext != coroutine_suspended);
                    return coroutine_suspended;
                }
                // Ids 8 and 9 share one body and differ only in the effect variant, 10 for id 8
                // and 11 for id 9. The effect targets L$1 and is passed to _0nd.A01 with the owner
                // from L$0 and the RESUMED value.
                case 8:
                case 9: {
                    if (this.label == 0) {
                        _3jz.A01($result);
                        _00V owner = (_00V) this.L$0;
                        _0lp state = _0lp.RESUMED;
                        Object target = this.L$1;
                        ComposerEffectContinuation block = new ComposerEffectContinuation(target, null, this.$id$ == 8 ? 10 : 11);
                        this.label = 1;
                        if (_0nd.A01(state, owner, this, block) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01($result);
                    return Unit.INSTANCE;
                }
                // Collects the hub's events into an EffectCollector (variant 9) over L$1. The hub
                // is read before L$0 is cleared, so the instance no longer refers to it while
                // collect is running.
                case 10: {
                    EventHub hub = (EventHub) this.L$0;
                    if (this.label != 0) {
                        _3jz.A01($result);
                    } else {
                        _3jz.A01($result);
                        Oml flow = hub.events;
                        EffectCollector collector = EffectCollector.of(this.L$1, 9);
                        this.L$0 = null;
                        this.label = 1;
                        if (flow.collect(collector, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    // As with the other collecting bodies, reaching this point after collect ends
                    // raises the nothingReturned error.
                    throw CoroutineHelpers.nothingReturned();
                }
                // Id 11 collects the hub's effects, while ids 12 and 17 collect its events. Each
                // gets a DelayedCollector of variant 1, 2 or 3 respectively, built from the hub
                // and the target in L$1.
                case 11:
                case 12:
                case 17: {
                    if (this.label != 0) {
                        _3jz.A01($result);
                    } else {
                        _3jz.A01($result);
                        EventHub hub = (EventHub) this.L$0;
                        Oml flow = this.$id$ == 11 ? hub.effects : hub.events;
                        Object target = this.L$1;
                        DelayedCollector collector = new DelayedCollector(this.$id$ == 11 ? 1 : this.$id$ == 12 ? 2 : 3, hub, target);
                        this.label = 1;
                        if (flow.collect(collector, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    throw CoroutineHelpers.nothingReturned();
                }
                // Reads the captured target from L$0 before clearing the slot, then runs a
                // ChannelWrapper built from the receiver and that target through _2cA.A00.
                case 13: {
                    Object target = this.L$0;
                    if (this.label == 0) {
                        Object receiver = invokeSuspend$lambda$3($result, this);
                        ChannelWrapper block = new ChannelWrapper(receiver, null, target, 0);
                        this.L$0 = null;
                        this.label = 1;
                        if (_2cA.A00(this, block) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01($result);
                    return Unit.INSTANCE;
                }
                // Ids 14 and 15 select from the receiver sheet host's state updates with selector
                // 1 or 2, and collect into EffectCollector variant 12 or 13 over L$0. label is set
                // inside the helper before collect can suspend.
                case 14:
                case 15: {
                    if (this.label == 0) {
                        Object collected = FlowSelectors.select(((SheetHost) invokeSuspend$lambda$3($result, this)).state.updates, this.$id$ == 14 ? 1 : 2)
                                .collect(invoke$lambda$4$lambda$3(this.L$0, this, this.$id$ == 14 ? 12 : 13), this);
                        if (collected == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01($result);
                    return Unit.INSTANCE;
                }
                // Collects the sheet host's dismissals into EffectCollector variant 14 over L$0;
                // once collect ends, the body raises the nothingReturned error.
                case 16: {
                    if (this.label != 0) {
                        _3jz.A01($result);
                    } else if (((SheetHost) invokeSuspend$lambda$3($result, this)).state.dismissals.collect(invoke$lambda$4$lambda$3(this.L$0, this, 14), this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    throw CoroutineHelpers.nothingReturned();
                }
                // The target is taken from L$0 before the slot is cleared, and the scope is read
                // from $result through ParcelObjectReader.readScope. The binder's session updates
                // are then collected into a CheckboxLambda holding the target, the scope and the
                // binder.
                case 18: {
                    Object target = this.L$0;
                    if (this.label != 0) {
                        _3jz.A01($result);
                    } else {
                        _2cj scope = ParcelObjectReader.readScope($result);
                        SessionBinder binder = (SessionBinder) this.L$1;
                        Oml flow = binder.session.updates;
                        CheckboxLambda collector = new CheckboxLambda(0, target, scope, binder);
                        this.L$0 = null;
                        this.label = 1;
                        if (flow.collect(collector, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    throw CoroutineHelpers.nothingReturned();
                }
                // Waits for the provider to initialize, then passes the summary state to the
                // pipeline consumer with DefaultNameRes(3), but only if that state is not null.
                // L$0 is set again to the same provider before suspending, so the resume path can
                // read it from there.
                case 19: {
                    IABExtensionSummaryProvider provider = (IABExtensionSummaryProvider) this.L$0;
                    if (this.label != 0) {
                        _3jz.A01($result);
                    } else {
                        _3jz.A01($result);
                        this.L$0 = provider;
                        this.label = 1;
                        if (provider.initialize(this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    // This runs after both paths, so the summary is read only once initialize has
                    // finished.
                    ViewportState viewportState = (ViewportState) provider.summaryState.getValue();
                    if (viewportState != null) {
                        SummaryConsumer consumer = ((PipelineHolder) this.L$1).consumer;
                        provider.expandedState.getValue();
                        consumer.accept(viewportState, new DefaultNameRes(3));
                    }
                    return Unit.INSTANCE;
                }
                // Same initialization wait as id 19, then reports the provider's key and label
                // through the extension's reporter with SwitchingFactory(69). Nothing is reported
                // when the label state is null.
                case 20: {
                    IABExtensionSummaryProvider provider = (IABExtensionSummaryProvider) this.L$0;
                    if (this.label != 0) {
                        _3jz.A01($result);
                    } else {
                        _3jz.A01($result);
                        this.L$0 = provider;
                        this.label = 1;
                        if (provider.initialize(this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    ProviderLabel providerLabel = (ProviderLabel) provider.labelState.getValue();
                    if (providerLabel != null) {
                        ((DeferredLoadExtension) this.L$1).reporter.report((ProviderKey) provider.keyState.getValue(), providerLabel, new SwitchingFactory(69));
                    }
                    return Unit.INSTANCE;
                }
                // Collects the browser host's change flow into a ValueCollector over the target in
                // L$1; once collect ends, the body raises the nothingReturned error.
                case 21: {
                    if (this.label != 0) {
                        _3jz.A01($result);
                    } else {
                        _3jz.A01($result);
                        Oml flow = ((BrowserFragmentState) this.L$0).host.changes;
                        Object target = this.L$1;
                        ValueCollector collector = new ValueCollector(target, 0);
                        this.label = 1;
                        if (flow.collect(collector, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    throw CoroutineHelpers.nothingReturned();
                }
                // Turns a StateReader (variant 12) over the receiver into a flow with _1fP.A02,
                // and collects it into EffectCollector variant 16 over L$0.
                case 22: {
                    if (this.label == 0) {
                        Object receiver = invokeSuspend$lambda$3($result, this);
                        if (_1fP.A02(new StateReader(receiver, 12)).collect(invoke$lambda$4$lambda$3(this.L$0, this, 16), this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01($result);
                    return Unit.INSTANCE;
                }
                // Starts one async ActionHandler7 job per item of the receiver track list in the
                // scope from L$0, then waits on all of them through _9rz.A00 and returns that
                // result.
                case 23: {
                    _2ai scope = (_2ai) this.L$0;
                    if (this.label == 0) {
                        TrackList trackList = (TrackList) invokeSuspend$lambda$3($result, this);
                        List items = trackList.items;
                        // The list is sized to the number of items. An empty track list gives an
                        // empty list, which is still passed on to _9rz.A00.
                        ArrayList deferreds = new ArrayList(items.size());
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            String item = ComposerUtils.nextString(iterator);
                            ParcelObjectReader.addAsync(deferreds, new ActionHandler7(trackList, item, null, 0), scope);
                        }
                        // The scope is needed only to start the jobs, so L$0 is cleared before
                        // waiting.
                        this.L$0 = null;
                        this.label = 1;
                        Object awaited = _9rz.A00(deferreds, this);
                        if (awaited == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        return awaited;
                    }
                    _3jz.A01($result);
                    return $result;
                }
                // Gets a launcher, then hands the session's launch requests to _3hs.A00 with a
                // LaunchRequestHandler built from the launcher, the session and the function in
                // L$0.
                case 24: {
                    if (this.label != 0) {
                        _3jz.A01($result);
                    } else {
                        _3jz.A01($result);
                        ShareLauncher launcher = ShareLauncherProvider.get().createLauncher();
                        ShareSession session = (ShareSession) this.L$1;
                        nbm requests = session.launchRequests;
                        Function1 function = (Function1) this.L$0;
                        LaunchRequestHandler handler = new LaunchRequestHandler(launcher, session, null, function);
                        this.label = 1;
                        if (_3hs.A00(this, handler, requests) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    // Reached only after that call has finished, at once or on resume, and it
                    // throws an IllegalStateException with a looked-up message instead of
                    // returning.
                    throw ComposerUtils.newIllegalStateException(ResourceStrings.lookupString(0));
                }
                // Builds a flow from the receiver with ParcelObjectReader.createFlow (variant 14)
                // and collects it into EffectCollector variant 17 over L$0.
                case 25: {
                    if (this.label == 0) {
                        if (ParcelObjectReader.createFlow(invokeSuspend$lambda$3($result, this), 14).collect(invoke$lambda$4$lambda$3(this.L$0, this, 17), this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01($result);
                    return Unit.INSTANCE;
                }
                // Subscribes a consumer built from the producer in L$1 to the account's event bus
                // for EmptyStickerMarker. It then passes a StickerTask holding that consumer and
                // account, together with the producer, to _3kf.A00.
                case 26: {
                    _3id producer = (_3id) this.L$1;
                    if (this.label == 0) {
                        _3jz.A01($result);
                        TaggedConsumer2 consumer = TaggedConsumer2.create(producer, 2);
                        AccountInfo accountInfo = (AccountInfo) this.L$0;
                        EventBus6.forSession(accountInfo).subscribe(consumer, EmptyStickerMarker.class);
                        StickerTask onClose = new StickerTask(7, consumer, accountInfo);
                        // The producer is held in a local, so the slot is cleared before the
                        // suspending call.
                        this.L$1 = null;
                        this.label = 1;
                        if (_3kf.A00(this, onClose, producer) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01($result);
                    return Unit.INSTANCE;
                }
                // Builds a flow from a SessionCallback3 over the target and the receiver, and
                // returns what _6up.A00 yields for that flow and the predicate. When resumed, that
                // value arrives in $result and is returned as is.
                case 27: {
                    if (this.label == 0) {
                        Object receiver = invokeSuspend$lambda$3($result, this);
                        Object target = this.L$0;
                        _6qi flow = _1fP.A02(new SessionCallback3(12, target, receiver));
                        FlowCallback predicate = FlowCallback.of(null, 3);
                        this.label = 1;
                        Object first = _6up.A00(this, predicate, flow);
                        if (first == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        return first;
                    }
                    _3jz.A01($result);
                    return $result;
                }
                // Closes the editor through closeWithReason, using the settings from L$1, the id
                // unwrapped from L$0 and the reason string shown, with IntConstants.SECOND as both
                // number arguments.
                case 28: {
                    if (this.label == 0) {
                        ComposerSettings settings = (ComposerSettings) invokeSuspend$lambda$3($result, this);
                        String id = (String) ComposerUtils.unwrapValue(this.L$0);
                        this.label = 1;
                        Integer value = IntConstants.SECOND;
                        if (settings.closeWithReason(value, value, id, "close_threads_editor_cap_reached", this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01($result);
                    return Unit.INSTANCE;
                }
                // Ids 29 and 30 differ only in the ScrollStateFactory variant (0 or 1) and the
                // collector variant (18 or 19). The derived flow is passed through _3hp.A02 before
                // collecting.
                case 29:
                case 30: {
                    if (this.label == 0) {
                        Object receiver = invokeSuspend$lambda$3($result, this);
                        if (_3hp.A02(ComposerFlags.derivedFlow(new ScrollStateFactory(receiver, this.$id$ == 29 ? 0 : 1)))
                                .collect(invoke$lambda$4$lambda$3(this.L$0, this, this.$id$ == 29 ? 18 : 19), this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01($result);
                    return Unit.INSTANCE;
                }
                // Reads the block held in the StateHolder5 from L$0 and invokes it with the isSet
                // flag of the holder in L$1.
                case 31: {
                    if (this.label == 0) {
                        _3jz.A01($result);
                        StateHolder5 stateHolder5 = (StateHolder5) this.L$0;
                        float offset = SheetMetrics.offset;
                        kpk block = (kpk) stateHolder5.getValue();
                        Boolean isSet = ((FlagHolder8) this.L$1).isSet;
                        this.label = 1;
                        if (block.invoke(isSet, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01($result);
                    return Unit.INSTANCE;
                }
                // Animates the pull offset from its current value to zero through the transition
                // in L$0, with a FloatBlock over the pull state as the per-update callback.
                case 32: {
                    if (this.label == 0) {
                        _3jz.A01($result);
                        _1vk transition = (_1vk) this.L$0;
                        CommunityCardsTerminalPullState pullInfo = (CommunityCardsTerminalPullState) this.L$1;
                        // The current offset is read and boxed when the body starts, so the
                        // transition begins from wherever the pull stands at that moment.
                        Float current = ImageUrlFactory.boxFloat(pullInfo.pullOffset.floatValue());
                        Float target = ComposeFactory.zero();
                        FloatBlock onUpdate = new FloatBlock(pullInfo, 66);
                        this.label = 1;
                        if (transition.invoke(current, target, onUpdate, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01($result);
                    return Unit.INSTANCE;
                }
                // Updates the settings in L$0 with the picker's selected id, unwrapped from L$1,
                // and IntConstants.SECOND as both number arguments.
                case 33: {
                    if (this.label == 0) {
                        _3jz.A01($result);
                        ComposerSettings settings = (ComposerSettings) this.L$0;
                        String id = ((CommunityPickerState) ComposerUtils.unwrapValue(this.L$1)).selectedId;
                        Integer value = IntConstants.SECOND;
                        this.label = 1;
                        if (settings.update(value, value, id, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01($result);
                    return Unit.INSTANCE;
                }
                // Collects the receiver ArcConfig's observed flow into EffectCollector variant 20
                // over L$0.
                case 34: {
                    if (this.label == 0) {
                        if (((ArcConfig) invokeSuspend$lambda$3($result, this)).observe().collect(invoke$lambda$4$lambda$3(this.L$0, this, 20), this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01($result);
                    return Unit.INSTANCE;
                }
                // Works out an artwork colour for the track in L$0, stores it in the controller's
                // colour map when one is found, and then writes a copied track state with that
                // colour into the controller's UI state.
                case 35: {
                    Object color = $result;
                    if (this.label != 0) {
                        _3jz.A01($result);
                    } else {
                        PlaybackController2 controller = (PlaybackController2) invokeSuspend$lambda$3($result, this);
                        MusicTrackModel model = (MusicTrackModel) this.L$0;
                        // label is set before the branches, even though some paths make no
                        // suspending call. In that case color stays null and execution falls
                        // straight through to the state update.
                        this.label = 1;
                        ImageUrl url = model.artworkUrl;
                        color = null;
                        // With no artwork URL, no colour is computed and colorValue below is null.
                        if (url != null) {
                            _2bp dispatcher;
                            ValueHolder4Request request;
                            // When the session check passes, the colour is computed from the URL
                            // through _2ci.A00 on the chosen dispatcher. Otherwise only a bitmap
                            // already cached under the MusicPicker tag is used; if the bridge or
                            // the bitmap is null, no colour is computed.
                            if (AnimationHelper.isEnabled(controller.session)) {
                                dispatcher = _4fU.A00.A03();
                                request = ValueHolder4Request.create(url, null, 11);
                                color = _2ci.A00(this, dispatcher, request);
                            } else {
                                ImagePrefetchBridge imagePrefetchBridge = ImagePrefetchBridge.getInstance();
                                if (imagePrefetchBridge != null) {
                                    Bitmap bitmap = imagePrefetchBridge.getCachedBitmap(url, "MusicPicker");
                                    if (bitmap != null) {
                                        dispatcher = _4fU.A00.A03();
                                        request = ValueHolder4Request.create(bitmap, null, 12);
                                        color = _2ci.A00(this, dispatcher, request);
                                    }
                                }
                            }
                        }
                        if (color == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    // On resume the colour comes back in $result, which color was initialised to,
                    // so both paths reach this cast with the same variable.
                    Integer colorValue = (Integer) color;
                    // The map keeps its previous entry for this track when no colour was found,
                    // but the UI state update below still runs with a null colour.
                    if (colorValue != null) {
                        ((PlaybackController2) this.L$1).trackColors.put(((MusicTrackModel) this.L$0).id, colorValue);
                    }
                    ARP uiState = ((PlaybackController2) this.L$1).uiState;
                    MusicTrackModel model = (MusicTrackModel) this.L$0;
                    Object value;
                    // retry until the compare-and-set of the new state succeeds
                    while (!uiState.ANV(value = uiState.getValue(),
                            MusicTrackState.copy(model, null, (MusicTrackState) value, colorValue, null, null, null, 3901, true,
                            false, false, false, false))) {
                    }
                    return Unit.INSTANCE;
                }
                // Writes true under the looked-up preference key and applies the edit before
                // showing the sheet from L$0, so the flag is stored whether or not the show
                // finishes.
                case 36: {
                    if (this.label == 0) {
                        PreferenceEditor editor = BannerState.from((UserSession) invokeSuspend$lambda$3($result, this)).prefs.edit();
                        editor.putBoolean(ConstantsTable.lookupString(159), true);
                        editor.apply();
                        ModalBottomSheetState sheetState = (ModalBottomSheetState) this.L$0;
                        this.label = 1;
                        if (sheetState.show(this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01($result);
                    return Unit.INSTANCE;
                }
                // Shows the notice held in L$0 through the receiver toaster, picking the method by
                // notice type. The types that carry a value are matched with instanceof, and the
                // singleton notices by C4S.areEqual.
                case 39: {
                    if (this.label == 0) {
                        PostEditorToaster postEditorToaster = (PostEditorToaster) invokeSuspend$lambda$3($result, this);
                        Notice toast = (Notice) this.L$0;
                        this.label = 1;
                        Object shown;
                        if (toast instanceof TextNotice) {
                            shown = PostEditorToaster.showText(postEditorToaster, this, ((TextNotice) toast).value);
                        } else if (toast instanceof MessageNotice) {
                            shown = PostEditorToaster.showMessage(postEditorToaster, this, ((MessageNotice) toast).value);
                        } else if (toast instanceof ErrorNotice) {
                            shown = postEditorToaster.showError(((ErrorNotice) toast).value, this);
                        } else if (toast instanceof CountNotice) {
                            shown = PostEditorToaster.showCount(postEditorToaster, this, ((CountNotice) toast).value);
                        } else if (C4S.areEqual(toast, DraftSavedNotice.INSTANCE)) {
                            shown = PostEditorToaster.showDraftSaved(postEditorToaster, this);
                        } else if (C4S.areEqual(toast, DraftDeletedNotice.INSTANCE)) {
                            shown = PostEditorToaster.showDraftDeleted(postEditorToaster, this);
                        } else if (C4S.areEqual(toast, PostFailedNotice.INSTANCE)) {
                            shown = PostEditorToaster.showPostFailed(postEditorToaster, this);
                        } else if (C4S.areEqual(toast, UploadStartedNotice.INSTANCE)) {
                            shown = PostEditorToaster.showUploadStarted(postEditorToaster, this);
                        } else if (C4S.areEqual(toast, UploadFinishedNotice.INSTANCE)) {
                            shown = PostEditorToaster.showUploadFinished(postEditorToaster, this);
                        } else if (C4S.areEqual(toast, AttachmentLimitNotice.INSTANCE)) {
                            shown = PostEditorToaster.showAttachmentLimit(postEditorToaster, this);
                        } else if (C4S.areEqual(toast, UploadFailedNotice.INSTANCE)) {
                            shown = PostEditorToaster.showUploadFailed(postEditorToaster, this);
                        } else if (C4S.areEqual(toast, UploadRetryNotice.INSTANCE)) {
                            shown = PostEditorToaster.showUploadRetry(postEditorToaster, this);
                        } else if (C4S.areEqual(toast, LinkRemovedNotice.INSTANCE)) {
                            shown = PostEditorToaster.showLinkRemoved(postEditorToaster, this);
                        } else if (!C4S.areEqual(toast, OfflineNotice.INSTANCE)) {
                            throw ComposerUtils.unexpectedBranch();
                        } else {
                            shown = PostEditorToaster.showOffline(postEditorToaster, this);
                        }
                        if (shown == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01($result);
                    return Unit.INSTANCE;
                }
                // Turns a SnapshotReader (variant 7) over the receiver into a flow, wraps it in
                // CollectAdapter variant 6 and collects into EffectCollector variant 25 over L$0.
                case 40: {
                    if (this.label == 0) {
                        Object receiver = invokeSuspend$lambda$3($result, this);
                        _6qi flow = _1fP.A02(new SnapshotReader(receiver, 7));
                        if (new CollectAdapter(flow, 6).collect(invoke$lambda$4$lambda$3(this.L$0, this, 25), this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01($result);
                    return Unit.INSTANCE;
                }
                // Ids 41 to 43 hide the sheet in L$0 and then set the state in L$1 to null. The
                // state is cleared only after the hide has finished, at once or on resume.
                case 41:
                case 42:
                case 43: {
                    if (this.label != 0) {
                        _3jz.A01($result);
                    } else {
                        _3jz.A01($result);
                        ModalBottomSheetState sheetState = (ModalBottomSheetState) this.L$0;
                        this.label = 1;
                        if (sheetState.hide(this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    ((MutableState) this.L$1).setValue(null);
                    return Unit.INSTANCE;
                }
                // Fetches stock data for the list in L$1 through the session in L$0, and returns
                // the fetched value directly.
                case 45: {
                    List list = (List) this.L$1;
                    if (this.label == 0) {
                        _3jz.A01($result);
                        CashtagStocksApi cashtagStocksApi = CashtagStocksApi.INSTANCE;
                        UserSession session = (UserSession) this.L$0;
                        // The list was read into a local first, so the slot can be cleared before
                        // the fetch suspends.
                        this.L$1 = null;
                        this.label = 1;
                        Object stocks = cashtagStocksApi.fetch(session, list, this);
                        if (stocks == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        return stocks;
                    }
                    _3jz.A01($result);
                    return $result;
                }
                // Asks the receiver view model whether it is ready, and only when the answer is
                // true calls continueWith on it with the context from L$0.
                case 46: {
                    Object ready = $result;
                    if (this.label != 0) {
                        _3jz.A01($result);
                    } else {
                        NewThreadViewModel model = (NewThreadViewModel) invokeSuspend$lambda$3($result, this);
                        this.label = 1;
                        ready = NewThreadViewModel.checkReady(model, this);
                        if (ready == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    // Both paths reach this check: ready holds either the immediate answer or the
                    // resumed $result.
                    if (ComposerUtils.isTrue(ready)) {
                        ((NewThreadViewModel) this.L$1).continueWith((Context) this.L$0);
                    }
                    return Unit.INSTANCE;
                }
                // Acts only when the state's numeric value is above zero. An animated value still
                // at 0 is set directly through A07 (label 1); otherwise it springs to the target
                // with the standard sheet spring (label 2). For example, a state of 3 with the
                // current value 0 sets 3 at once, while a state of 0 does nothing.
                case 47: {
                    if (this.label == 0) {
                        MutableState state = (MutableState) invokeSuspend$lambda$3($result, this);
                        if (ComposerUtils.asNumber(state.getValue()) > 0) {
                            _1iP animatable = (_1iP) this.L$0;
                            float current = _1iP.A00(animatable);
                            float target = ComposerUtils.asNumber(state.getValue());
                            Object animated;
                            if (current == 0.0F) {
                                Float boxed = ImageUrlFactory.boxFloat(target);
                                this.label = 1;
                                animated = animatable.A07(boxed, this);
                            } else {
                                Float boxed = ImageUrlFactory.boxFloat(target);
                                _0ZJ spec = SheetSprings.standard;
                                this.label = 2;
                                animated = _1iP.A01(animatable, spec, boxed, this);
                            }
                            if (animated == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01($result);
                    return Unit.INSTANCE;
                }
                // Springs the receiver animated value to 1 when L$0 is not null and to 0 when it
                // is null, using the standard sheet spring.
                case 48: {
                    if (this.label == 0) {
                        _1iP animatable = (_1iP) invokeSuspend$lambda$3($result, this);
                        Float target = ImageUrlFactory.boxFloat(this.L$0 != null ? 1.0F : 0.0F);
                        _0ZJ spec = SheetSprings.standard;
                        this.label = 1;
                        if (_1iP.A01(animatable, spec, target, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01($result);
                    return Unit.INSTANCE;
                }
                // When the receiver state is false, it sets the animated value in L$0 to zero and
                // stops. When it is true, it sets it to zero and then loops: a tween to one with
                // duration argument 1400, then a snap back to zero.
                case 49: {
                    int state = this.label;
                    pulse: {
                        // Resuming at label 1 ends the body. Label 2 means a snap to zero has
                        // finished, so control jumps into the loop. Label 3 means a tween has
                        // finished, so control falls through to the snap below, which in turn
                        // leads into the loop.
                        if (state != 0) {
                            if (state == 1) {
                                _3jz.A01($result);
                                return Unit.INSTANCE;
                            }
                            if (state == 2) {
                                _3jz.A01($result);
                                break pulse;
                            }
                            _3jz.A01($result);
                        } else if (!AnimationHelper.isTrue((MutableState) invokeSuspend$lambda$3($result, this))) {
                            _1iP animatable = (_1iP) this.L$0;
                            Float start = ComposeFactory.zero();
                            this.label = 1;
                            if (animatable.A07(start, this) == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                            return Unit.INSTANCE;
                        }
                        // Reached on the first pass when the state is true, and on resume at label
                        // 3. Either way label 2 is set so that finishing this snap enters the
                        // loop.
                        _1iP animatable = (_1iP) this.L$0;
                        Float start = ComposeFactory.zero();
                        this.label = 2;
                        if (animatable.A07(start, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    // repeat: animate to the end value, then snap back to the start
                    _1iP animatable;
                    Float start;
                    // The loop ends only when a call suspends; the body then returns the sentinel
                    // and later re-enters through the label checks above.
                    do {
                        _1iP pulsing = (_1iP) this.L$0;
                        Float end = ComposeFactory.one();
                        _0jD tween = ComposeFactory.tween(Easings.STANDARD_DECELERATE, 1400);
                        this.label = 3;
                        if (_1iP.A01(pulsing, tween, end, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        animatable = (_1iP) this.L$0;
                        start = ComposeFactory.zero();
                        this.label = 2;
                    } while (animatable.A07(start, this) != coroutine_suspended);
                    return coroutine_suspended;
                }
                // Hides the receiver sheet and then sets the state in L$0 to a FloatCompare of
                // zero, after the hide has finished.
                case 50: {
                    if (this.label != 0) {
                        _3jz.A01($result);
                    } else {
                        ModalBottomSheetState sheetState = (ModalBottomSheetState) invokeSuspend$lambda$3($result, this);
                        this.label = 1;
                        if (sheetState.hide(this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    ((MutableState) this.L$0).setValue(new FloatCompare(0.0F));
                    return Unit.INSTANCE;
                }
                // Loads a map for the keys in L$0 and the post's session through a TripleKeyedJob
                // run by _2cA.A00. It then updates the post state in L$1 from that map.
                case 51: {
                    Object loaded = $result;
                    if (this.label != 0) {
                        _3jz.A01($result);
                    } else {
                        UserSession userSession = ((PostState) invokeSuspend$lambda$3($result, this)).userSession;
                        Object keys = this.L$0;
                        this.label = 1;
                        MediaViewerEntityPosters posters = MediaViewerEntityPosters.INSTANCE;
                        loaded = _2cA.A00(this, new TripleKeyedJob(keys, userSession, null, 23));
                        if (loaded == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    // The loaded map is either the immediate result or the resumed $result, since
                    // loaded starts as $result.
                    java.util.Map map = (java.util.Map) loaded;
                    PostState postState = (PostState) this.L$1;
                    java.util.Set visibleItems = postState.visibleItemSet;
                    // The requested keys are turned into a set so they can be joined with the
                    // loaded keys. Both sets are removed from the visible item set, so a key
                    // requested but missing from the result is removed too.
                    java.util.Set requested = ListUtils5.toSet((Iterable) this.L$0);
                    // For example, if keys a and b were requested and only a came back, both a and
                    // b leave the visible set, but only a is merged into the items.
                    visibleItems.removeAll(SetFactory.union(map.keySet(), requested));
                    // The merge goes through the retry loop below, so an update made to the items
                    // in the meantime is merged over rather than lost.
                    ARP items = postState.items;
                    Object value;
                    // retry until the compare-and-set of the merged map succeeds
                    while (!items.ANV(value = items.getValue(),
                            ImmutableList2.toImmutable(ImmutableMaps.merge((java.util.Map) value, map)))) {
                    }
                    return Unit.INSTANCE;
                }
                // If the receiver animated value is below 1, it runs the action in L$0 first and
                // then springs the value to 1 with the standard progress spring. At 1 or above it
                // does nothing.
                case 52: {
                    if (this.label == 0) {
                        _1iP animatable = (_1iP) invokeSuspend$lambda$3($result, this);
                        if (_1iP.A00(animatable) < 1.0F) {
                            ComposerFlags.invokeAction(this.L$0);
                            Float target = ImageUrlFactory.boxFloat(1.0F);
                            _0ZJ spec = ProgressSprings.standard;
                            this.label = 1;
                            if (_1iP.A01(animatable, spec, target, this) == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01($result);
                    return Unit.INSTANCE;
                }
                // Runs a TripleKeyedJob (variant 24) built from the receiver and the target in L$0
                // through _2cA.A00, and returns Unit once it has finished.
                case 53: {
                    if (this.label == 0) {
                        Object receiver = invokeSuspend$lambda$3($result, this);
                        Object target = this.L$0;
                        this.label = 1;
                        if (_2cA.A00(this, new TripleKeyedJob(receiver, null, target, 24)) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01($result);
                    return Unit.INSTANCE;
                }
                // Builds a flow from a PairedStateReader over the receiver and the target, and
                // returns what _6up.A00 yields for that flow and its predicate.
                case 54: {
                    if (this.label == 0) {
                        Object receiver = invokeSuspend$lambda$3($result, this);
                        Object target = this.L$0;
                        _6qi flow = _1fP.A02(new PairedStateReader(7, receiver, target));
                        FlowCallback predicate = FlowCallback.of(null, 15);
                        this.label = 1;
                        Object first = _6up.A00(this, predicate, flow);
                        if (first == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        return first;
                    }
                    _3jz.A01($result);
                    return $result;
                }
                // Launches an effect (variant 54) for the receiver reaction state in the scope
                // from L$0, without waiting for it. Meanwhile it springs the state's progress to
                // zero with the reaction spring.
                case 55: {
                    _2ai scope = (_2ai) this.L$0;
                    if (this.label == 0) {
                        ReactionCycleState reactionCycleState = (ReactionCycleState) invokeSuspend$lambda$3($result, this);
                        ComposerUtils.launchBlock(new ComposerEffectContinuation(reactionCycleState, null, 54), scope);
                        _1iP animatable = reactionCycleState.progress;
                        Float target = ComposeFactory.zero();
                        _0ZJ spec = SpringSpecs.reaction;
                        // The launch has already used the scope, so L$0 is cleared before the
                        // spring suspends.
                        this.L$0 = null;
                        this.label = 1;
                        if (_1iP.A01(animatable, spec, target, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01($result);
                    return Unit.INSTANCE;
                }
                // Waits until _6up.A00 yields for the flow built from an ActionCallback over the
                // receiver, and then calls ALA(null) on the object in L$0.
                case 56: {
                    if (this.label != 0) {
                        _3jz.A01($result);
                    } else {
                        Object receiver = invokeSuspend$lambda$3($result, this);
                        _6qi flow = _1fP.A02(new ActionCallback(receiver, 273));
                        FlowCallback predicate = FlowCallback.of(null, 16);
                        this.label = 1;
                        if (_6up.A00(this, predicate, flow) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    ((_4fZ) this.L$0).ALA(null);
                    return Unit.INSTANCE;
                }
                // Waits an initial delay and then repeats forever: launch an effect (variant 56)
                // for the reaction state in the scope, then wait 5000. The scope in L$1 is written
                // back before each suspension.
                case 57: {
                    _2ai scope = (_2ai) this.L$1;
                    int state = this.label;
                    Object fetched = $result;
                    firstWait: {
                        // Label 1 means the delay fetch has finished, so control continues with
                        // $result as its value. Label 2 means a wait has finished, so control
                        // jumps into the loop.
                        if (state != 0) {
                            if (state != 1) {
                                _3jz.A01($result);
                                break firstWait;
                            }
                            _3jz.A01($result);
                        } else {
                            _3jz.A01($result);
                            ReactionCycleState reactionCycleState = (ReactionCycleState) this.L$0;
                            this.L$1 = scope;
                            this.label = 1;
                            fetched = ReactionCycleState.fetchDelay(reactionCycleState, this);
                            if (fetched == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                        }
                        // When fetchDelay yields a number it is used as the first wait. When it
                        // yields null, the value from _4kG.A01.A08(5000L) is used instead. For
                        // example, a fetched 3000 gives a first wait of 3000, and later waits are
                        // fixed at 5000.
                        Number number = (Number) fetched;
                        long delay = number != null ? number.longValue() : _4kG.A01.A08(5000L);
                        this.L$1 = scope;
                        this.label = 2;
                        if (_3jh.A03(this, delay) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    // Each pass launches the effect before waiting, so an effect starts right
                    // after the initial delay and then once after every 5000 wait.
                    do {
                        Object target = this.L$0;
                        ComposerUtils.launchBlock(new ComposerEffectContinuation(target, null, 56), scope);
                        this.L$1 = scope;
                        this.label = 2;
                    } while (_3jh.A03(this, 5000L) != coroutine_suspended);
                    return coroutine_suspended;
                }
                // Runs the reaction cycle for the receiver state with the StateHolder5 from L$0,
                // and returns Unit when it finishes.
                case 58: {
                    if (this.label == 0) {
                        ReactionCycleState reactionCycleState = (ReactionCycleState) invokeSuspend$lambda$3($result, this);
                        StateHolder5 stateHolder5 = (StateHolder5) this.L$0;
                        this.label = 1;
                        if (ReactionCycleState.runCycle(stateHolder5, reactionCycleState, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01($result);
                    return Unit.INSTANCE;
                }
                // Gets the first value that _6up.A00 yields for the flow built from a
                // DataFetchLambda and a ValueFilter, reads it as a count, and passes it to the
                // analytics tracker in L$0. Nothing is sent when the tracker is null.
                case 59: {
                    Object first = $result;
                    if (this.label != 0) {
                        _3jz.A01($result);
                    } else {
                        Object receiver = invokeSuspend$lambda$3($result, this);
                        _6qi flow = _1fP.A02(new DataFetchLambda(receiver, 8));
                        ValueFilter predicate = new ValueFilter(4, null);
                        this.label = 1;
                        first = _6up.A00(this, predicate, flow);
                        if (first == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    int count = ComposerUtils.asNumber(first);
                    FeedAnalyticsTracker tracker = (FeedAnalyticsTracker) this.L$0;
                    if (tracker != null) {
                        tracker.onFeedScrolled(count);
                    }
                    return Unit.INSTANCE;
                }
                // Returns at once if the scope in L$1 is already inactive. Otherwise it waits 2000
                // and then repeatedly updates the handle in L$0 and waits again.
                case 60: {
                    _2ai scope = (_2ai) this.L$1;
                    if (this.label != 0) {
                        _3jz.A01($result);
                    } else {
                        _3jz.A01($result);
                        // This check comes before the first wait, so an inactive scope produces no
                        // update at all.
                        if (!_2cA.A08(scope)) {
                            return Unit.INSTANCE;
                        }
                        this.L$1 = scope;
                        this.label = 1;
                        if (_3jh.A03(this, 2000L) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    // poll the network state every two seconds while the scope is active
                    do {
                        ((ActivityScopedHandle) this.L$0).update(ActiveNetworkInfo.describe(ActiveNetworkInfo.current()).type != IntConstants.FIRST);
                        // The scope is checked after each update and before the next wait, so the
                        // loop ends with Unit instead of suspending once the scope stops being
                        // active.
                        if (!_2cA.A08(scope)) {
                            return Unit.INSTANCE;
                        }
                        this.L$1 = scope;
                        this.label = 1;
                    } while (_3jh.A03(this, 2000L) != coroutine_suspended);
                    return coroutine_suspended;
                }
                case 61: {
                    if (this.label == 0) {
                        _3jz.A01($result);
                        ReloadRequest reloadRequest = (ReloadRequest) this.L$0;
                        Object target = this.L$1;
                        this.label = 1;
                        nbm restriction = reloadRequest.restriction;
                        nbm followStatus = reloadRequest.followStatus;
                        if (_3iq.A01(new AutoplayRestrictionGate$followRestriction$2(null), restriction, followStatus)
                                .collect(new DelayedCollector(5, target, reloadRequest), this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01($result);
                    return Unit.INSTANCE;
                }
                // Waits for the first match from the flow built from an ActionCallback over L$0,
                // then waits 780. After that it loops: an animation with a 950 tween whose frames
                // go to a NavigationCallback over L$1, followed by a 10000 wait.
                case 62: {
                    int state = this.label;
                    initialDelay: {
                        long delay;
                        // Label 1 means the first match has arrived, so the 780 wait follows.
                        // Label 3 means an animation has finished, so the 10000 wait follows.
                        // Labels 2 and 4 mean a wait has finished, so control jumps straight into
                        // the loop.
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 3) {
                                    _3jz.A01($result);
                                    break initialDelay;
                                }
                                _3jz.A01($result);
                                this.label = 4;
                                delay = 10000L;
                            } else {
                                _3jz.A01($result);
                                this.label = 2;
                                delay = 780L;
                            }
                        } else {
                            _3jz.A01($result);
                            Object receiver = this.L$0;
                            _6qi flow = _1fP.A02(new ActionCallback(receiver, 355));
                            CheckboxLambdaTwo predicate = new CheckboxLambdaTwo(0, null);
                            this.label = 1;
                            if (_6up.A00(this, predicate, flow) == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                            // Label 2 is set before the 780 wait, so resuming from it enters the
                            // loop instead of repeating this step.
                            this.label = 2;
                            delay = 780L;
                        }
                        if (_3jh.A03(this, delay) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    // run the animation, then wait ten seconds before the next run
                    do {
                        // Label 3 is set before the animation and label 4 before the wait, so a
                        // resume after either step continues at the right point.
                        _0jD tween = ComposeFactory.tween(AnimationCurves.pulse, 950);
                        Object target = this.L$1;
                        NavigationCallback onFrame = new NavigationCallback(target, 21);
                        this.label = 3;
                        if (SuspendAnimationKt.A03(tween, this, onFrame) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        this.label = 4;
                    } while (_3jh.A03(this, 10000L) != coroutine_suspended);
                    return coroutine_suspended;
                }
                // After waiting 5000, it compares the current token of the job in L$1 with the
                // token in L$0, which is the one this timer was created with, and resets only when
                // they are the same object.
                case 63: {
                    if (this.label != 0) {
                        _3jz.A01($result);
                    } else {
                        _3jz.A01($result);
                        this.label = 1;
                        if (_3jh.A03(this, 5000L) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    AutoResettingJob autoResettingJob = (AutoResettingJob) this.L$1;
                    ResetToken token = autoResettingJob.token;
                    // only reset when no newer token replaced the one this timer was started for
                    if (token == this.L$0) {
                        // When both tokens are null the comparison still succeeds: onReset runs,
                        // but the token and state are left as they are.
                        if (token != null) {
                            autoResettingJob.token = null;
                            autoResettingJob.state.setValue(null);
                        }
                        autoResettingJob.onReset.invoke();
                    }
                    return Unit.INSTANCE;
                }
                // Runs the job's loader on its input and then clears the job's state in every
                // case. A non-null result goes to the callback in L$0; a null result runs the
                // job's onReset instead.
                case 64: {
                    Object loaded = $result;
                    if (this.label != 0) {
                        _3jz.A01($result);
                    } else {
                        AutoResettingJob job = (AutoResettingJob) invokeSuspend$lambda$3($result, this);
                        kpk loader = job.loader;
                        JobInput input = job.input;
                        this.label = 1;
                        loaded = loader.invoke(input, this);
                        if (loaded == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    AutoResettingJob autoResettingJob = (AutoResettingJob) this.L$1;
                    // The state is cleared before either outcome is handled, so the callback and
                    // onReset both see it already cleared.
                    autoResettingJob.state.setValue(null);
                    if (loaded != null) {
                        CoroutineHelpers.invokeCallback(this.L$0, loaded);
                        return Unit.INSTANCE;
                    }
                    autoResettingJob.onReset.invoke();
                    return Unit.INSTANCE;
                }
                // Turns a SnapshotReader (variant 17) over the receiver into a flow, filters it
                // with predicate 23 in a FilteredFlow, wraps that in CollectAdapter variant 7 and
                // collects into EffectCollector variant 28 over L$0.
                case 65: {
                    if (this.label == 0) {
                        Object receiver = invokeSuspend$lambda$3($result, this);
                        _6qi flow = _1fP.A02(new SnapshotReader(receiver, 17));
                        FlowCallback predicate = FlowCallback.of(null, 23);
                        FilteredFlow filtered = new FilteredFlow(predicate, flow, 10);
                        if (new CollectAdapter(filtered, 7).collect(invoke$lambda$4$lambda$3(this.L$0, this, 28), this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01($result);
                    return Unit.INSTANCE;
                }
                // Hides the receiver sheet and then runs the action in L$0, only after the hide
                // has finished.
                case 66: {
                    if (this.label != 0) {
                        _3jz.A01($result);
                    } else {
                        ModalBottomSheetState sheetState = (ModalBottomSheetState) invokeSuspend$lambda$3($result, this);
                        this.label = 1;
                        if (sheetState.hide(this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    ComposerFlags.invokeAction(this.L$0);
                    return Unit.INSTANCE;
                }
                // Waits on the pending value in L$0 through A0E, then runs a RegistrationTask for
                // the store in L$1 through _2ci.A00. The context combines the store's scope
                // context with a StoreContext built from it.
                case 67: {
                    int state = this.label;
                    // Label 2 means the registration task has finished, so the body just returns
                    // Unit. Label 1 means the wait has finished, so the task is started.
                    if (state != 0) {
                        if (state != 1) {
                            _3jz.A01($result);
                            return Unit.INSTANCE;
                        }
                        _3jz.A01($result);
                    } else {
                        _3jz.A01($result);
                        _4fY pending = (_4fY) this.L$0;
                        this.label = 1;
                        if (pending.A0E(this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    BcnHatchHostRegistrationStore bcnHatchHostRegistrationStore = (BcnHatchHostRegistrationStore) this.L$1;
                    _2am context = bcnHatchHostRegistrationStore.scopeContext;
                    _4fX combined = _2bs.A02(new StoreContext(context), context);
                    RegistrationTask task = new RegistrationTask(bcnHatchHostRegistrationStore, null, 9);
                    this.label = 2;
                    if (_2ci.A00(this, combined, task) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Ids 68 and 69 spring the receiver animated value to zero with the spec captured
                // in L$0.
                case 68:
                case 69: {
                    if (this.label == 0) {
                        _1iP animatable = (_1iP) invokeSuspend$lambda$3($result, this);
                        Float target = ComposeFactory.zero();
                        _0ZJ spec = (_0ZJ) this.L$0;
                        this.label = 1;
                        if (_1iP.A01(animatable, spec, target, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01($result);
                    return Unit.INSTANCE;
                }
                // Makes a state flow from a StateReader (variant 45) over the receiver, wraps it
                // in SuspendWrapper variant 8 and collects into EffectCollector variant 30 over
                // L$0.
                case 70: {
                    if (this.label == 0) {
                        Object receiver = invokeSuspend$lambda$3($result, this);
                        AOQ flow = ComposeFactory.stateFlowOf(new StateReader(receiver, 45));
                        if (new SuspendWrapper(flow, 8).collect(invoke$lambda$4$lambda$3(this.L$0, this, 30), this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    _3jz.A01($result);
                    return Unit.INSTANCE;
                }
                // Every id without a case of its own, such as 37, 38 and 44, ends up here: it
                // hides the sheet in L$0 and then runs the action in L$1.
                default: {
                    if (this.label != 0) {
                        _3jz.A01($result);
                    } else {
                        _3jz.A01($result);
                        ModalBottomSheetState sheetState = (ModalBottomSheetState) this.L$0;
                        this.label = 1;
                        if (sheetState.hide(this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    ComposerUtils.invokeAction(this.L$1);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, is thrown on unchanged; writing it as a throw
            // statement lets the compiler treat this path as ending.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original Throwable is thrown
        // as it is and the method never returns normally.
        throw (T) thrown;
    }
}
