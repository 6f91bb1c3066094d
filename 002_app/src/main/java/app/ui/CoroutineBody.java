/*
 * Implements several coroutine bodies in one class, chosen by $kind. They cover trackpad and drag
 * gesture loops, an HTTP request through TigonRequestBuilder with a bounded response read,
 * settings, notice, reminder and preference updates, a sleep-mode comparison loop, a single-flight
 * runner and network sends. create copies the captured fields into a fresh instance and puts its
 * receiver argument into the field the chosen kind reads, and invoke builds that instance and
 * starts it. invokeSuspend switches on $kind and uses label to resume after each suspension,
 * keeping live locals in input, extra, spill and owner. Labeled blocks after the switch turn each
 * branch's last suspending call into the value returned.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.gestures.TrackpadScrollingLogic;
import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;

import com.facebook.payments.dcp.iap.internal.bloksbridge.IapBloksBridge;
import com.facebook.tigon.TigonRequestToken;
import com.facebook.tigon.TigonXplatBodyProvider;
import com.facebook.tigon.iface.TigonRequest;
import com.facebook.tigon.iface.TigonRequestBuilder;
import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.teenwarninglabel.controller.TeenWarningLabelUseCase;
import com.dalnera.barcelona.teenwarninglabel.data.TeenWarningLabelDailyRecordRepository;
import com.dalnera.basel.muse.repository.EditsMuseHostServices;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.store.impl.sqlite.DirectSQLiteDiskIO;
import com.dalnera.quicksends.QuickSendsManager;
import com.dalnera.settings2.core.data.SettingsNetworkInteractor;
import com.dalnera.settings2.core.data.repository.SettingsRepository;
import com.dalnera.share.facebook.cxpnotice.noticestate.internal.CXPNoticeStateRepository;
import com.dalnera.share.facebook.upsell.api.CLNoticeApi;
import com.dalnera.share.facebook.upsell.manager.CLNoticeManager;
import com.dalnera.wellbeing.timetools.presenter.IGPresenterService;
import com.dalnera.wellbeing.timetools.reminder.nightmode.migration.SleepModeComparisonService;
import com.dalnera.wellbeing.timetools.reminder.util.ReminderUtilKt;
import com.dalnera.youralgo.data.YourAlgoPreferencesRepository;
import com.meta.foa.xegrowth.uul.FxFoaUnifiedWhatsappUpsellApi;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.network.HatchVmHttpClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.StandaloneCoroutine;

import redex.$StoreFenceHelper;

// Shared body of several suspend lambdas; $kind selects which one runs.
public final class CoroutineBody extends BaseSuspendLambda implements SuspendFunction2 {
    /**
     * Resume point of the current body: 0 on first entry, then set just before each suspending
     * call so the next invokeSuspend call knows which pending result outcome holds. Its meaning
     * differs per kind; for example kind 4 uses 1 for the awaited job and 2 for the daily record
     * write. A new instance from create starts again at 0 because this field is not copied.
     */
    public int label;
    /**
     * Chooses the branch of create and invokeSuspend. create copies it unchanged for kinds 0 to
     * 20. Any other value runs the default branch of invokeSuspend, and create copies it as 21,
     * which runs that same default branch.
     */
    public final int $kind;
    /**
     * General-purpose slot. Depending on the kind it holds a captured value, such as the event
     * handler for kind 1, the coroutine scope for kind 5 or the emitter for kind 6. It can also
     * hold a local saved across a suspension, such as the trackpad logic object in kind 0.
     */
    public Object extra;
    /**
     * Usually the main captured argument of a kind, such as the SessionConfig3 for kind 5 or the
     * scope handed to create for kinds 0, 2 and 16. Kinds 0, 2 and 16 write the scope back here
     * before each suspension so it is still present on resume.
     */
    public Object input;
    /**
     * Slot for a third captured value or a local kept across a suspension. Kinds 6 and 20 receive
     * their scope here from create, and kind 8 parks its load result here before sending its
     * refresh event. Several kinds null it before a call so a reference they no longer need is not
     * kept.
     */
    public Object spill;
    /**
     * Normally the object whose members a kind uses, but it is not fixed. Kind 5 overwrites it
     * with the request body stream and kind 19 with its iterator, so code after those suspensions
     * must read it as those types and not as the original owner.
     */
    public Object owner;

    /**
     * Used by create for kinds 0, 2 and 16, which then receive the create argument in input as
     * their scope.
     */
    public CoroutineBody(Object owner, CoroutineContinuation continuation, int kind) {
        super(2, continuation);
        this.$kind = kind;
        this.owner = owner;
    }

    /**
     * Fixed to kind 5, the HTTP request body: services lands in spill and config in input, and
     * create later adds the scope in extra.
     */
    public CoroutineBody(EditsMuseHostServices services, SessionConfig3 config, CoroutineContinuation continuation) {
        super(2, continuation);
        this.$kind = 5;
        this.input = config;
        this.spill = services;
    }

    /**
     * Used for kinds 6, 8 and 20. For kinds 6 and 20, create then stores the receiver in spill,
     * which those kinds read as their scope. Kind 8 leaves spill empty until it saves its load
     * result there.
     */
    public CoroutineBody(Object owner, Object input, Object extra, CoroutineContinuation continuation, int kind) {
        super(2, continuation);
        this.$kind = kind;
        this.extra = extra;
        this.input = input;
        this.owner = owner;
    }

    /**
     * Used for kinds 1, 14 and 15. Kind 2 calls it with a null continuation to make the kind 1
     * drag body around its event holder. When a body is made from that one by create, the receiver
     * becomes its EventHandler in extra.
     */
    public CoroutineBody(Object owner, Object input, CoroutineContinuation continuation, int kind) {
        super(2, continuation);
        this.$kind = kind;
        this.input = input;
        this.owner = owner;
    }

    /**
     * Four-value form for kinds 3, 4, 7, 9 to 13, 17, 18 and 21. Here input comes first and owner
     * second, unlike the other constructors. create passes its copies in this same order, so
     * swapping the parameters would hand each kind the wrong objects.
     */
    public CoroutineBody(Object input, Object owner, Object spill, Object extra, CoroutineContinuation continuation, int kind) {
        super(2, continuation);
        this.$kind = kind;
        this.input = input;
        this.spill = spill;
        this.extra = extra;
        this.owner = owner;
    }

    /**
     * Fixed to kind 19: the view model goes to extra and the list of items to save goes to input.
     */
    public CoroutineBody(YourAlgoPreferencesViewModel viewModel, List list, CoroutineContinuation continuation) {
        super(2, continuation);
        this.$kind = 19;
        this.extra = viewModel;
        this.input = list;
    }

    /**
     * Makes a new instance for each fresh run instead of reusing this one, so runs never share
     * label or saved locals. For each kind it copies the captured fields through the matching
     * constructor and puts value where that kind expects its receiver: input for kinds 0, 2 and
     * 16, extra for kinds 1 and 5, and spill for kinds 6 and 20. Every other kind ignores value.
     * For example, kind 6 with value S yields a body with owner, input and extra copied and spill
     * set to S.
     */
    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        Object singleOwner;
        int singleKind;
        singleArg: {
            Object fourOwner;
            Object fourInput;
            Object fourExtra;
            Object fourSpill;
            int fourKind;
            fourArgs: {
                Object threeExtra;
                Object threeInput;
                Object threeOwner;
                int threeKind;
                threeArgs: {
                    CoroutineBody body;
                    Object pairOwner;
                    Object pairInput;
                    int pairKind;
                    // The labeled blocks singleArg, fourArgs and threeArgs gather the fields to
                    // copy so that each constructor call is written once below the switch. A plain
                    // break reaches the two-field constructor call right after the switch.
                    switch ($kind) {
                        case 0:
                            singleOwner = owner;
                            singleKind = 0;
                            break singleArg;
                        // Kind 1 is rebuilt with owner and input and receives value as its
                        // EventHandler in extra.
                        case 1:
                            {
                                Object capturedInput = input;
                                Object capturedOwner = owner;
                                body = new CoroutineBody(capturedOwner, capturedInput, continuation, 1);
                                body.extra = value;
                                return body;
                            }
                        case 2:
                            singleOwner = owner;
                            singleKind = 2;
                            break singleArg;
                        case 3:
                            fourInput = input;
                            fourSpill = spill;
                            fourExtra = extra;
                            fourOwner = owner;
                            fourKind = 3;
                            break fourArgs;
                        case 4:
                            fourExtra = extra;
                            fourOwner = owner;
                            fourSpill = spill;
                            fourInput = input;
                            fourKind = 4;
                            break fourArgs;
                        // Kind 5 is rebuilt with the same services and config and takes value as
                        // the scope it checks while reading the response.
                        case 5:
                            {
                                SessionConfig3 config = (SessionConfig3) input;
                                EditsMuseHostServices services = (EditsMuseHostServices) spill;
                                body = new CoroutineBody(services, config, continuation);
                                body.extra = value;
                                return body;
                            }
                        case 6:
                            threeExtra = extra;
                            threeInput = input;
                            threeOwner = owner;
                            threeKind = 6;
                            break threeArgs;
                        case 7:
                            fourOwner = owner;
                            fourInput = input;
                            fourSpill = spill;
                            fourExtra = extra;
                            fourKind = 7;
                            break fourArgs;
                        // Kind 8 copies owner, input and extra and discards value, so its spill
                        // starts empty.
                        case 8:
                            {
                                Object capturedExtra = extra;
                                Object capturedOwner = owner;
                                Object capturedInput = input;
                                return new CoroutineBody(capturedOwner, capturedInput, capturedExtra, continuation, 8);
                            }
                        case 9:
                            fourInput = input;
                            fourExtra = extra;
                            fourOwner = owner;
                            fourSpill = spill;
                            fourKind = 9;
                            break fourArgs;
                        case 10:
                            fourSpill = spill;
                            fourOwner = owner;
                            fourInput = input;
                            fourExtra = extra;
                            fourKind = 10;
                            break fourArgs;
                        case 11:
                            fourOwner = owner;
                            fourExtra = extra;
                            fourInput = input;
                            fourSpill = spill;
                            fourKind = 11;
                            break fourArgs;
                        case 12:
                            fourOwner = owner;
                            fourSpill = spill;
                            fourExtra = extra;
                            fourInput = input;
                            fourKind = 12;
                            break fourArgs;
                        case 13:
                            fourSpill = spill;
                            fourExtra = extra;
                            fourInput = input;
                            fourOwner = owner;
                            fourKind = 13;
                            break fourArgs;
                        case 14:
                            pairOwner = owner;
                            pairInput = input;
                            pairKind = 14;
                            break;
                        case 15:
                            pairOwner = owner;
                            pairInput = input;
                            pairKind = 15;
                            break;
                        case 16:
                            singleOwner = owner;
                            singleKind = 16;
                            break singleArg;
                        case 17:
                            fourInput = input;
                            fourOwner = owner;
                            fourSpill = spill;
                            fourExtra = extra;
                            fourKind = 17;
                            break fourArgs;
                        case 18:
                            fourOwner = owner;
                            fourInput = input;
                            fourSpill = spill;
                            fourExtra = extra;
                            fourKind = 18;
                            break fourArgs;
                        // Kind 19 copies the view model and item list and discards value.
                        case 19:
                            {
                                YourAlgoPreferencesViewModel viewModel = (YourAlgoPreferencesViewModel) extra;
                                List list = (List) input;
                                return new CoroutineBody(viewModel, list, continuation);
                            }
                        case 20:
                            threeOwner = owner;
                            threeInput = input;
                            threeExtra = extra;
                            threeKind = 20;
                            break threeArgs;
                        // Any kind outside 0 to 20 is copied as kind 21. A body built with, say,
                        // kind 40 yields a copy whose $kind is 21, and both run the default branch
                        // of invokeSuspend.
                        default:
                            fourOwner = owner;
                            fourInput = input;
                            fourExtra = extra;
                            fourSpill = spill;
                            fourKind = 21;
                            break fourArgs;
                    }
                    // Kinds 14 and 15 need only owner and input; the receiver is not kept.
                    return new CoroutineBody(pairOwner, pairInput, continuation, pairKind);
                }
                // Kinds 6 and 20 read their scope from spill, so the receiver goes there.
                CoroutineBody body = new CoroutineBody(threeOwner, threeInput, threeExtra, continuation, threeKind);
                body.spill = value;
                return body;
            }
            // The four-field kinds copy every slot and take nothing from value.
            return new CoroutineBody(fourInput, fourOwner, fourSpill, fourExtra, continuation, fourKind);
        }
        // Kinds 0, 2 and 16 read their scope from input.
        CoroutineBody body = new CoroutineBody(singleOwner, continuation, singleKind);
        body.input = value;
        return body;
    }

    /**
     * Starts a run. CollectionUtils4.createAndCast is given the continuation, the receiver and
     * this, and the body it returns is entered with Unit as its first outcome, so label 0 of the
     * chosen kind runs right away. The return value is either the suspension marker or the
     * finished result of that kind.
     */
    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((CoroutineBody) CollectionUtils4.createAndCast(continuation, receiver, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Each call either starts a kind at label 0 or resumes it, with outcome holding the result of
     * the suspending call that label recorded. ResultUtils.throwOnFailure is called on outcome at
     * entry so a failed call surfaces as an exception at the resume point. Branches end by
     * returning the suspension marker, returning a value, or breaking to a labeled tail below:
     * checkStep, returnStep, checkLastStep, the waiter tails for kinds 14 and 15, completeResumed
     * or finished.
     */
    @Override
    public final Object invokeSuspend(Object outcome) {
        // The whole body is wrapped so that any throwable leaving it, checked or not, passes
        // through rethrowUnchecked unchanged.
        try {
            Object result = outcome;
            finished: {
                completeResumed: {
                    SuspensionState stepSuspended;
                    Object stepResult;
                    checkStep: {
                        SuspensionState returnSuspended;
                        Object returnValue;
                        returnStep: {
                            SuspensionState lastSuspended;
                            Object lastResult;
                            checkLastStep: {
                                PendingContinuation waiter;
                                awaitWaiter: {
                                    List waiters;
                                    resumeNow: {
                                        Exception pendingException;
                                        // pendingException is assigned only by kinds 18 and 20. A
                                        // plain break out of this switch rethrows it at the end of
                                        // the resumeNow block.
                                        switch ($kind) {
                                            // Kind 0: while its scope is active, it takes the next
                                            // ScrollEvent from the ByteSource3 in the A01 field of
                                            // owner and passes it, with the logic object in A03,
                                            // to the static TrackpadScrollingLogic.A01. Label 1
                                            // waits on receive and label 2 waits on the handling
                                            // call. The A00 field of owner is set to null when the
                                            // scope turns inactive and when a call inside the loop
                                            // or a resumed call fails.
                                            case 0:
                                                {
                                                    SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
                                                    int state = label;
                                                    TaskScope scope;
                                                    ScrollingLogic scrollingLogic = null;
                                                    TrackpadScrollingLogic trackpadLogic = null;
                                                    Throwable failure;
                                                    int resumePoint;
                                                    // Resuming: label 2 means the handling call
                                                    // finished, so the loop goes straight to the active
                                                    // check (resumePoint 0). Label 1 means receive
                                                    // returned an event, so the saved logic objects are
                                                    // restored from spill and extra and the event is
                                                    // handled first (resumePoint 1). A failure delivered
                                                    // for either label clears A00 before it is rethrown.
                                                    if (state != 0) {
                                                        if (state != 1) {
                                                            scope = (TaskScope) input;
                                                            try {
                                                                ResultUtils.throwOnFailure(outcome);
                                                                resumePoint = 0;
                                                            } catch (Throwable t) {
                                                                failure = t;
                                                                ((TrackpadScrollingLogic) owner).A00 = null;
                                                                throw failure;
                                                            }
                                                        } else {
                                                            scrollingLogic = (ScrollingLogic) spill;
                                                            trackpadLogic = (TrackpadScrollingLogic) extra;
                                                            scope = (TaskScope) input;
                                                            try {
                                                                ResultUtils.throwOnFailure(outcome);
                                                                resumePoint = 1;
                                                            } catch (Throwable t) {
                                                                failure = t;
                                                                ((TrackpadScrollingLogic) owner).A00 = null;
                                                                throw failure;
                                                            }
                                                        }
                                                    } else {
                                                        // First entry: there is no result to handle yet, so
                                                        // the loop starts with the active check.
                                                        ResultUtils.throwOnFailure(outcome);
                                                        scope = (TaskScope) input;
                                                        resumePoint = 0;
                                                    }
                                                    while (true) {
                                                        boolean active;
                                                        try {
                                                            // Runs at most once per pass, and only when an event
                                                            // is waiting in result. resumePoint is reset after
                                                            // it, so the next pass checks activity and receives
                                                            // again.
                                                            for (; resumePoint != 0; resumePoint = 0) {
                                                                ScrollEvent event = (ScrollEvent) result;
                                                                // extra and spill are cleared before this call
                                                                // because label 2 resumes at the active check and
                                                                // needs only the scope, which is kept in input.
                                                                input = scope;
                                                                extra = null;
                                                                spill = null;
                                                                label = 2;
                                                                if (TrackpadScrollingLogic.A01(scrollingLogic, event, trackpadLogic, this)
                                                                        == suspended) {
                                                                    return suspended;
                                                                }
                                                            }
                                                            // A failure here or in the handling call leaves the
                                                            // loop with failure set, and the code after the loop
                                                            // clears A00 and rethrows.
                                                            active = ConnectivityChecker.isActive(scope.getCoroutineContext());
                                                        } catch (Throwable t) {
                                                            failure = t;
                                                            break;
                                                        }
                                                        // trackpadLogic is re-read from owner on each pass,
                                                        // so changes to A03 and A01 between events are
                                                        // picked up.
                                                        trackpadLogic = (TrackpadScrollingLogic) owner;
                                                        if (!active) {
                                                            trackpadLogic.A00 = null;
                                                            break finished;
                                                        }
                                                        try {
                                                            // The logic object and owner are saved in spill and
                                                            // extra before receive, so label 1 can restore them
                                                            // and handle the event with the same objects used
                                                            // for this wait.
                                                            scrollingLogic = trackpadLogic.A03;
                                                            ByteSource3 events = trackpadLogic.A01;
                                                            input = scope;
                                                            extra = trackpadLogic;
                                                            spill = scrollingLogic;
                                                            label = 1;
                                                            // If receive already has an event it returns it
                                                            // without suspending, and the loop handles it within
                                                            // this same call.
                                                            result = events.receive(this);
                                                            if (result == suspended) {
                                                                return suspended;
                                                            }
                                                            resumePoint = 1;
                                                        } catch (Throwable t) {
                                                            failure = t;
                                                            break;
                                                        }
                                                    }
                                                    ((TrackpadScrollingLogic) owner).A00 = null;
                                                    // Reached only when a call inside the loop failed.
                                                    // A00 is cleared, then the failure is rethrown.
                                                    throw failure;
                                                }
                                            // Kind 1: drag loop over a ref holder. input is the
                                            // ValueHolder30 whose value is the current event,
                                            // extra is the EventHandler and owner is the
                                            // GestureEventSource. The loop ends on an EndEvent.
                                            // Each DragEvent is forwarded to the host onEvent of
                                            // the handler, with its start and end positions
                                            // wrapped in OffsetValue and its two amounts. After
                                            // each event it receives the next one from the events
                                            // of owner into the same holder.
                                            case 1:
                                                {
                                                    SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
                                                    ValueHolder30 holder = null;
                                                    EventHandler handler;
                                                    int resumePoint;
                                                    // On resume (label 1), the received event is written
                                                    // into the holder saved in spill, which is the same
                                                    // object as input, and the loop then re-reads it
                                                    // from input.
                                                    if (label != 0) {
                                                        holder = (ValueHolder30) spill;
                                                        handler = (EventHandler) extra;
                                                        ResultUtils.throwOnFailure(outcome);
                                                        resumePoint = 1;
                                                    } else {
                                                        ResultUtils.throwOnFailure(outcome);
                                                        handler = (EventHandler) extra;
                                                        resumePoint = 0;
                                                    }
                                                    while (true) {
                                                        if (resumePoint != 0) {
                                                            holder.value = result;
                                                            resumePoint = 0;
                                                            continue;
                                                        }
                                                        // The holder is taken from input, so on first entry
                                                        // the event already in it is examined before
                                                        // anything is received. Kind 2 starts this body with
                                                        // its StartEvent still in the holder.
                                                        holder = (ValueHolder30) input;
                                                        Object event = holder.value;
                                                        if (event instanceof EndEvent) {
                                                            break finished;
                                                        }
                                                        if (event instanceof DragEvent) {
                                                            DragEvent drag = (DragEvent) event;
                                                            if (drag != null) {
                                                                long startPosition = drag.startPosition;
                                                                float startAmount = drag.startAmount;
                                                                long endPosition = drag.endPosition;
                                                                float endAmount = drag.endAmount;
                                                                ((EventHandlerImpl) handler).host.onEvent
                                                                        .invoke(new OffsetValue(startPosition), startAmount, new OffsetValue(endPosition), endAmount);
                                                            }
                                                        }
                                                        // Handler and holder are saved before suspending so
                                                        // label 1 can store the next event and keep
                                                        // forwarding to the same handler.
                                                        ByteSource3 events = ((GestureEventSource) owner).events;
                                                        extra = handler;
                                                        spill = holder;
                                                        label = 1;
                                                        result = events.receive(this);
                                                        if (result == suspended) {
                                                            return suspended;
                                                        }
                                                        resumePoint = 1;
                                                    }
                                                }
                                            // Kind 2: outer gesture loop. While the scope in input
                                            // is active, it receives an event into a fresh ref
                                            // holder. When that event is a StartEvent, it builds a
                                            // kind 1 body around the holder and runs it through
                                            // runScoped inside a ScrollRequest with UserInput
                                            // priority and the scrollTarget of owner, so the drag
                                            // loop reads the following events until an EndEvent. A
                                            // CancellationException from that run is caught and
                                            // the loop continues; other failures propagate.
                                            case 2:
                                                {
                                                    returnValue = SuspensionState.COROUTINE_SUSPENDED;
                                                    int state = label;
                                                    TaskScope scope;
                                                    ValueHolder30 holder = null;
                                                    ValueHolder30 current = null;
                                                    CancellationException cancellation;
                                                    int resumePoint;
                                                    // Resume mapping: label 1 restores the holder from
                                                    // spill and extra and goes to the event check
                                                    // (resumePoint 2). Label 2 means the drag run
                                                    // returned, so the loop goes back to the active
                                                    // check. A CancellationException delivered for label
                                                    // 2 also goes back to the active check, through
                                                    // resumePoint 0.
                                                    if (state != 0) {
                                                        if (state != 1) {
                                                            scope = (TaskScope) input;
                                                            try {
                                                                ResultUtils.throwOnFailure(outcome);
                                                                resumePoint = 1;
                                                            } catch (CancellationException e) {
                                                                cancellation = e;
                                                                resumePoint = 0;
                                                            }
                                                        } else {
                                                            holder = (ValueHolder30) spill;
                                                            current = (ValueHolder30) extra;
                                                            scope = (TaskScope) input;
                                                            ResultUtils.throwOnFailure(outcome);
                                                            resumePoint = 2;
                                                        }
                                                    } else {
                                                        ResultUtils.throwOnFailure(outcome);
                                                        scope = (TaskScope) input;
                                                        resumePoint = 1;
                                                    }
                                                    while (true) {
                                                        switch (resumePoint) {
                                                            case 0:
                                                                resumePoint = 1;
                                                                continue;
                                                            case 1:
                                                                // The scope is checked before each receive; once it
                                                                // is inactive the branch finishes with Unit.
                                                                if (CoroutineContextCombiner.isActive(scope)) {
                                                                    // A new holder is made for each event, so each drag
                                                                    // body gets its own holder. extra and spill both
                                                                    // point to it so the resume path can fill it and
                                                                    // test it.
                                                                    holder = ObjectHelpers.newObjectRef();
                                                                    ByteSource3 events = ((GestureEventSource) owner).events;
                                                                    input = scope;
                                                                    extra = holder;
                                                                    spill = holder;
                                                                    label = 1;
                                                                    result = events.receive(this);
                                                                    if (result != returnValue) {
                                                                        current = holder;
                                                                        resumePoint = 2;
                                                                        continue;
                                                                    }
                                                                    return returnValue;
                                                                }
                                                                break finished;
                                                            default:
                                                                // The received event is stored in the holder before
                                                                // it is tested, because the kind 1 body reads its
                                                                // first event from that holder.
                                                                holder.value = result;
                                                                if (current.value instanceof StartEvent) {
                                                                    try {
                                                                        GestureEventSource source = (GestureEventSource) owner;
                                                                        ScrollTarget target = source.scrollTarget;
                                                                        MutatePriorityLevel priority = MutatePriorityLevel.UserInput;
                                                                        // The drag body gets source as owner and the holder
                                                                        // as input, with a null continuation. Kind 1 reads
                                                                        // its EventHandler from extra, which create fills
                                                                        // from its receiver.
                                                                        CoroutineBody body = new CoroutineBody(source, current, null, 1);
                                                                        input = scope;
                                                                        extra = null;
                                                                        spill = null;
                                                                        label = 2;
                                                                        // label is set to 2 and the saved slots are cleared
                                                                        // before runScoped, so the end of the drag run
                                                                        // resumes at the active check with only the scope
                                                                        // kept.
                                                                        if (CoroutineContextCombiner.runScoped(this,
                                                                                new ScrollRequest(body, priority, target, null, 3)) == returnValue) {
                                                                            return returnValue;
                                                                        }
                                                                        resumePoint = 1;
                                                                        continue;
                                                                    } catch (CancellationException e) {
                                                                        cancellation = e;
                                                                        resumePoint = 0;
                                                                        continue;
                                                                    }
                                                                }
                                                                resumePoint = 1;
                                                                continue;
                                                        }
                                                    }
                                                }
                                            // Kind 3: a single call to IapBloksBridge.launchFlow
                                            // with the activity in input, the request in spill,
                                            // the dispatcher in extra and the api in owner. The
                                            // call's result goes to checkStep. On resume (label 1)
                                            // the branch only rethrows a failure and returns Unit,
                                            // so the flow's own result is not passed on.
                                            case 3:
                                                stepSuspended = SuspensionState.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    ResultUtils.throwOnFailure(outcome);
                                                    IapBloksBridge bridge = IapBloksBridge.INSTANCE;
                                                    Activity activity = (Activity) input;
                                                    PaymentRequest request = (PaymentRequest) spill;
                                                    Dispatcher3 dispatcher = (Dispatcher3) extra;
                                                    IapApi api = (IapApi) owner;
                                                    label = 1;
                                                    stepResult = IapBloksBridge.launchFlow(activity, bridge, request, api, dispatcher, this);
                                                    break checkStep;
                                                }
                                                break completeResumed;
                                            // Kind 4: optionally waits for the job in extra, then
                                            // records a daily impression. A null job skips the
                                            // wait and goes straight to the write. Label 1 resumes
                                            // after the wait and continues to the write; label 2
                                            // resumes after the write and finishes through
                                            // completeResumed.
                                            case 4:
                                                {
                                                    stepSuspended = SuspensionState.COROUTINE_SUSPENDED;
                                                    int state = label;
                                                    if (state != 0) {
                                                        if (state != 1) {
                                                            break completeResumed;
                                                        }
                                                        ResultUtils.throwOnFailure(outcome);
                                                    } else {
                                                        ResultUtils.throwOnFailure(outcome);
                                                        Cancellable7 job = (Cancellable7) extra;
                                                        if (job != null) {
                                                            label = 1;
                                                            if (job.await(this) == stepSuspended) {
                                                                return stepSuspended;
                                                            }
                                                        }
                                                    }
                                                    // The key comes from the view state in spill and the
                                                    // impression from input; the repository is the
                                                    // dailyRecordRepository of owner. The write's result
                                                    // is dropped after the suspension check.
                                                    TeenWarningLabelDailyRecordRepository repository = ((TeenWarningLabelUseCase) owner).dailyRecordRepository;
                                                    RecordKey key = ((WarningLabelViewState) spill).labelInfo.recordKey;
                                                    LabelImpression impression = (LabelImpression) input;
                                                    label = 2;
                                                    stepResult = repository.recordDaily(key, impression, this);
                                                    break checkStep;
                                                }
                                            // Kind 5: one HTTP request built from the
                                            // SessionConfig3 in input and sent through the
                                            // services in spill. It returns a result wrapped by
                                            // LayoutInflaterUtils.success or failure instead of a
                                            // bare value. An IOException, including one raised
                                            // while closing a stream, ends as a failure result;
                                            // other throwables are rethrown after the request body
                                            // is closed. The response body is read into memory up
                                            // to config.maxResponseBytes. Label 1 resumes after
                                            // the response arrives.
                                            case 5:
                                                {
                                                    // The scope comes from extra, where create put the
                                                    // receiver. It is used to stop reading when the
                                                    // coroutine is cancelled.
                                                    TaskScope scope = (TaskScope) extra;
                                                    SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
                                                    IOException ioFailure;
                                                    ioFailed: {
                                                        InputStream requestBody;
                                                        Throwable failure;
                                                        failed: {
                                                            // On resume, the request body stream is recovered
                                                            // from owner, where it was saved before the request
                                                            // was sent, so it can be closed after the response
                                                            // is handled.
                                                            if (label != 0) {
                                                                requestBody = (InputStream) owner;
                                                                try {
                                                                    if (false) {
                                                                        throw (IOException) null;
                                                                    }
                                                                    try {
                                                                        ResultUtils.throwOnFailure(outcome);
                                                                    } catch (Throwable t) {
                                                                        failure = t;
                                                                        break failed;
                                                                    }
                                                                } catch (IOException e) {
                                                                    ioFailure = e;
                                                                    break ioFailed;
                                                                }
                                                            } else {
                                                                ResultUtils.throwOnFailure(outcome);
                                                                try {
                                                                    if (false) {
                                                                        throw (IOException) null;
                                                                    }
                                                                    // Builder setup: method and url come from config,
                                                                    // and the request category is API.
                                                                    SessionConfig3 config = (SessionConfig3) input;
                                                                    String method = config.method;
                                                                    String url = config.url;
                                                                    TigonRequestBuilder builder = new TigonRequestBuilder(method,
                                                                            url);
                                                                    builder.requestCategory = RequestKind.API;
                                                                    boolean retryable;
                                                                    // Only GET and HEAD are marked retryable, so POST,
                                                                    // for example, gives false. equals is called on the
                                                                    // literal, so a null method does not throw here and
                                                                    // counts as not retryable.
                                                                    if (!"GET".equals(method)) {
                                                                        boolean isHead = "HEAD".equals(method);
                                                                        retryable = false;
                                                                        if (isHead) {
                                                                            retryable = true;
                                                                        }
                                                                    } else {
                                                                        retryable = true;
                                                                    }
                                                                    builder.retryable = retryable;
                                                                    long timeoutMs = config.timeoutMs;
                                                                    // The connect timeout is capped at 20000 ms while
                                                                    // the whole request keeps the configured value.
                                                                    // timeoutMs 60000 gives 20000 and 60000, and
                                                                    // timeoutMs 5000 gives 5000 for both.
                                                                    builder.setConnectionTimeoutMS(Math.min(20000L, timeoutMs));
                                                                    builder.setRequestTimeoutMS(timeoutMs);
                                                                    builder.setFriendlyNameAndTags("edits_muse_host_request",
                                                                            "edits_muse", "EditsMuseHostServices");
                                                                    // Every config header is added with its string key
                                                                    // and value. Content-Type is added separately, and
                                                                    // only when it is set.
                                                                    Iterator iterator = CollectionUtils4.entryIterator(config.headers);
                                                                    while (iterator.hasNext()) {
                                                                        java.util.Map.Entry entry = CollectionUtils4.nextEntry(iterator);
                                                                        builder.addHeader(ObjectHelpers.getEntryStringKey(entry),
                                                                                ObjectHelpers.getEntryStringValue(entry));
                                                                    }
                                                                    String contentType = config.contentType;
                                                                    if (contentType != null) {
                                                                        builder.addHeader("Content-Type", contentType);
                                                                    }
                                                                    // The body stream is obtained once here through
                                                                    // bodySupplier. A null supplier means no body and no
                                                                    // body provider.
                                                                    Function0 bodySupplier = config.bodySupplier;
                                                                    if (bodySupplier != null) {
                                                                        requestBody = (InputStream) bodySupplier.invoke();
                                                                    } else {
                                                                        requestBody = null;
                                                                    }
                                                                    try {
                                                                        EditsMuseHostServices services = (EditsMuseHostServices) spill;
                                                                        TigonClientHolder client = (TigonClientHolder) services.tigonClient.getValue();
                                                                        TigonRequest request = builder.build();
                                                                        StreamBodyProvider bodyProvider;
                                                                        // A present body is wrapped in a StreamBodyProvider
                                                                        // together with the services executor; without a
                                                                        // body the provider stays null.
                                                                        if (requestBody != null) {
                                                                            TigonXplatBodyProvider provider = TigonXplatBodyProvider.$redex_init_class;
                                                                            ScheduledExecutorService executor = services.executor;
                                                                            bodyProvider = new StreamBodyProvider(requestBody, executor);
                                                                        } else {
                                                                            bodyProvider = null;
                                                                        }
                                                                        // The scope and the request body are stored before
                                                                        // suspending so label 1 has them after the response.
                                                                        extra = scope;
                                                                        owner = requestBody;
                                                                        label = 1;
                                                                        // The request is bridged to the coroutine with a
                                                                        // cancellable continuation given to a
                                                                        // ContinuationResponseHandler. CallbackDispatcher4
                                                                        // with the request token is registered as its
                                                                        // cancellation handler. If the continuation already
                                                                        // holds a result, getResult returns it and
                                                                        // processing goes on without suspending.
                                                                        PendingContinuation continuation = ContinuationFactory.newCancellable(this);
                                                                        TigonRequestToken token = TigonProxyClient.sendRequest(client, bodyProvider,
                                                                                new ContinuationResponseHandler(continuation), request, null);
                                                                        continuation.invokeOnCancellation(new CallbackDispatcher4(token, 0));
                                                                        result = continuation.getResult();
                                                                        if (result == suspended) {
                                                                            return suspended;
                                                                        }
                                                                    } catch (Throwable t) {
                                                                        failure = t;
                                                                        break failed;
                                                                    }
                                                                } catch (IOException e) {
                                                                    ioFailure = e;
                                                                    break ioFailed;
                                                                }
                                                            }
                                                            closeInput: {
                                                                MuseHostResponse response;
                                                                byte[] bytes;
                                                                haveBytes: {
                                                                    emptyBody: {
                                                                        InputStream responseBody;
                                                                        Object configValue;
                                                                        try {
                                                                            if (false) {
                                                                                throw (IOException) null;
                                                                            }
                                                                            try {
                                                                                // result is a MuseHostPayload. A set error or a null
                                                                                // response returns a failure result with an
                                                                                // IOException message and skips reading, and a null
                                                                                // body counts as an empty byte array.
                                                                                MuseHostPayload payload = (MuseHostPayload) result;
                                                                                if (payload.error != null) {
                                                                                    returnValue = LayoutInflaterUtils.failure(ObjectHelpers.newIOException("Muse host request failed"));
                                                                                    break closeInput;
                                                                                }
                                                                                response = payload.response;
                                                                                if (response == null) {
                                                                                    returnValue = LayoutInflaterUtils.failure(ObjectHelpers.newIOException("Muse host response was empty"));
                                                                                    break closeInput;
                                                                                }
                                                                                responseBody = payload.body;
                                                                                if (responseBody == null) {
                                                                                    break emptyBody;
                                                                                }
                                                                                configValue = input;
                                                                            } catch (Throwable t) {
                                                                                failure = t;
                                                                                break failed;
                                                                            }
                                                                        } catch (IOException e) {
                                                                            ioFailure = e;
                                                                            break ioFailed;
                                                                        }
                                                                        SessionConfig3 config = (SessionConfig3) configValue;
                                                                        closeBody: {
                                                                            try {
                                                                                // Reads in 16384-byte chunks. Example with
                                                                                // maxResponseBytes 20000: the first chunk of 16384
                                                                                // fits, since 20000 bytes remain. A second chunk of
                                                                                // 16384 exceeds the remaining 3616, so with
                                                                                // truncateOversized it writes 3616 bytes and stops
                                                                                // at exactly 20000; without it, it returns the
                                                                                // exceeded-limit failure.
                                                                                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                                                                                byte[] chunk = new byte[16384];
                                                                                for (int read = responseBody.read(chunk); read >= 0; read = responseBody.read(chunk)) {
                                                                                    // ensureActive throws if the scope is cancelled
                                                                                    // before each write. That exception is not an
                                                                                    // IOException, so after the streams are closed it is
                                                                                    // rethrown instead of being wrapped in a failure
                                                                                    // result.
                                                                                    ConnectivityChecker.ensureActive(scope.getCoroutineContext());
                                                                                    long limit = config.maxResponseBytes;
                                                                                    long remaining = limit - buffer.size();
                                                                                    if (read > remaining) {
                                                                                        if (!config.truncateOversized) {
                                                                                            returnValue = LayoutInflaterUtils.failure(ObjectHelpers.newIOException("Muse host response exceeded limit"));
                                                                                            break closeBody;
                                                                                        }
                                                                                        buffer.write(chunk, 0, (int) remaining);
                                                                                        break;
                                                                                    }
                                                                                    buffer.write(chunk, 0, read);
                                                                                    // When truncating, reading stops as soon as the
                                                                                    // buffer reaches the limit, without asking for more
                                                                                    // data. Without truncation, a full buffer keeps
                                                                                    // reading, and any further non-empty chunk then
                                                                                    // exceeds a remaining of 0 and fails.
                                                                                    if (config.truncateOversized && buffer.size() == limit) {
                                                                                        break;
                                                                                    }
                                                                                }
                                                                                bytes = buffer.toByteArray();
                                                                            } catch (Throwable t) {
                                                                                // On a read failure the response body is closed
                                                                                // through closeFinally, which is given the original
                                                                                // throwable. Whichever throwable leaves that step,
                                                                                // normally the original one, is routed to the
                                                                                // failure handling below.
                                                                                try {
                                                                                    throw t;
                                                                                } catch (Throwable rethrown) {
                                                                                    try {
                                                                                        if (false) {
                                                                                            throw (IOException) null;
                                                                                        }
                                                                                        try {
                                                                                            CloseableUtils.closeFinally(responseBody, t);
                                                                                            throw rethrown;
                                                                                        } catch (Throwable closeFailure) {
                                                                                            failure = closeFailure;
                                                                                            break failed;
                                                                                        }
                                                                                    } catch (IOException e) {
                                                                                        ioFailure = e;
                                                                                        break ioFailed;
                                                                                    }
                                                                                }
                                                                            }
                                                                            try {
                                                                                if (false) {
                                                                                    throw (IOException) null;
                                                                                }
                                                                                try {
                                                                                    // The response body is closed as soon as the bytes
                                                                                    // are in memory. The bytes == null test falls back
                                                                                    // to an empty array.
                                                                                    responseBody.close();
                                                                                    if (bytes == null) {
                                                                                        break emptyBody;
                                                                                    }
                                                                                    break haveBytes;
                                                                                } catch (Throwable t) {
                                                                                    failure = t;
                                                                                    break failed;
                                                                                }
                                                                            } catch (IOException e) {
                                                                                ioFailure = e;
                                                                                break ioFailed;
                                                                            }
                                                                        }
                                                                        // Reached when the read loop produced the limit
                                                                        // failure. The response body is still closed here,
                                                                        // before the request body is closed.
                                                                        try {
                                                                            if (false) {
                                                                                throw (IOException) null;
                                                                            }
                                                                            try {
                                                                                responseBody.close();
                                                                                break closeInput;
                                                                            } catch (Throwable t) {
                                                                                failure = t;
                                                                                break failed;
                                                                            }
                                                                        } catch (IOException e) {
                                                                            ioFailure = e;
                                                                            break ioFailed;
                                                                        }
                                                                    }
                                                                    try {
                                                                        if (false) {
                                                                            throw (IOException) null;
                                                                        }
                                                                        try {
                                                                            // Empty-body case: a missing body yields a success
                                                                            // result with zero bytes that keeps the status code
                                                                            // and headers.
                                                                            bytes = new byte[0];
                                                                        } catch (Throwable t) {
                                                                            failure = t;
                                                                            break failed;
                                                                        }
                                                                    } catch (IOException e) {
                                                                        ioFailure = e;
                                                                        break ioFailed;
                                                                    }
                                                                }
                                                                try {
                                                                    if (false) {
                                                                        throw (IOException) null;
                                                                    }
                                                                    try {
                                                                        // The success result carries the response headers,
                                                                        // the bytes read and the status code.
                                                                        int statusCode = response.statusCode;
                                                                        java.util.Map headers = response.headers;
                                                                        returnValue = LayoutInflaterUtils.success(new MuseHostResult(headers, bytes, statusCode));
                                                                    } catch (Throwable t) {
                                                                        failure = t;
                                                                        break failed;
                                                                    }
                                                                } catch (IOException e) {
                                                                    ioFailure = e;
                                                                    break ioFailed;
                                                                }
                                                            }
                                                            // Normal exit for both success and failure results:
                                                            // the request body, if one was supplied, is closed
                                                            // before returning. An IOException from that close
                                                            // replaces the result with a failure result.
                                                            try {
                                                                if (requestBody != null) {
                                                                    requestBody.close();
                                                                    return returnValue;
                                                                }
                                                                return returnValue;
                                                            } catch (IOException e) {
                                                                ioFailure = e;
                                                                break ioFailed;
                                                            }
                                                        }
                                                        // Failure exit: the request body is closed first,
                                                        // then the failure is thrown. If the failure is
                                                        // itself an IOException, or closing throws one, it
                                                        // is caught here and returned as a failure result
                                                        // instead.
                                                        try {
                                                            if (requestBody != null) {
                                                                requestBody.close();
                                                            }
                                                            throw failure;
                                                        } catch (IOException e) {
                                                            ioFailure = e;
                                                        }
                                                    }
                                                    // Each IOException path ends here as a failure
                                                    // result and is not thrown.
                                                    return LayoutInflaterUtils.failure(ioFailure);
                                                }
                                            // Kind 6: fetches each item of the list in input in
                                            // parallel and emits the results. For each FetchItem
                                            // it starts CoroutineLauncher.async in the scope from
                                            // spill, on a dispatcher from
                                            // Dispatchers2.dispatcherFor, with a CoroutineTask3
                                            // carrying the item and owner. It then waits for all
                                            // of them with awaitAll (label 1). The fetched list,
                                            // or the original input if anything failed, is emitted
                                            // to the Emitter in extra (label 2), and the branch
                                            // finishes through checkStep.
                                            case 6:
                                                {
                                                    TaskScope scope = (TaskScope) spill;
                                                    stepSuspended = SuspensionState.COROUTINE_SUSPENDED;
                                                    int state = label;
                                                    Object fetched;
                                                    collected: {
                                                        Throwable failure;
                                                        fetchFailed: {
                                                            if (state != 0) {
                                                                if (state != 1) {
                                                                    break completeResumed;
                                                                }
                                                                try {
                                                                    ResultUtils.throwOnFailure(outcome);
                                                                } catch (Throwable t) {
                                                                    failure = t;
                                                                    break fetchFailed;
                                                                }
                                                            } else {
                                                                ResultUtils.throwOnFailure(outcome);
                                                                List items = (List) input;
                                                                Object context = owner;
                                                                try {
                                                                    // One deferred per item, in item order, all started
                                                                    // before any is awaited.
                                                                    AbstractCollection deferred = ListFactory2.newListFor(items);
                                                                    for (FetchItem item : (List<FetchItem>) items) {
                                                                        deferred.add(CoroutineLauncher.async(Dispatchers2.INSTANCE.dispatcherFor(875656996),
                                                                                new CoroutineTask3(item, context, null, 15), scope));
                                                                    }
                                                                    // spill is cleared before waiting because the scope
                                                                    // is not needed once the async calls are started.
                                                                    spill = null;
                                                                    label = 1;
                                                                    result = AwaitHelpers.awaitAll(deferred, this);
                                                                    if (result == stepSuspended) {
                                                                        return stepSuspended;
                                                                    }
                                                                } catch (Throwable t) {
                                                                    failure = t;
                                                                    break fetchFailed;
                                                                }
                                                            }
                                                            // A failure from any async call, whether thrown at
                                                            // once or delivered on resume through
                                                            // throwOnFailure, is turned into a failure value
                                                            // instead of ending the coroutine. A bad cast of the
                                                            // result is handled the same way.
                                                            try {
                                                                fetched = (List) result;
                                                                break collected;
                                                            } catch (Throwable t) {
                                                                failure = t;
                                                            }
                                                        }
                                                        fetched = ObjectHelpers.failureOf(failure);
                                                    }
                                                    Emitter collector = (Emitter) extra;
                                                    Object fallback = input;
                                                    // Fallback rule: the emitter gets the fetched list
                                                    // unless it is a ResultFailure, in which case it
                                                    // gets the unchanged input. For example, three items
                                                    // where one fetch throws emit the original three
                                                    // items.
                                                    Object emitted = !(fetched instanceof ResultFailure) ? fetched : fallback;
                                                    spill = null;
                                                    label = 2;
                                                    stepResult = collector.emit(emitted, this);
                                                    break checkStep;
                                                }
                                            // Kind 7: deletes threads from the ThreadStore in
                                            // input using the lists in spill and extra, then
                                            // updates the disk IO in owner. With the
                                            // blockingDeletes setting on, the delete runs through
                                            // CoroutineRunner3.runBlocking on the io dispatcher,
                                            // with an overlap flag from
                                            // StringResolver2.hasOverlap, and this body does not
                                            // suspend. Otherwise DeleteThreadsTask runs through
                                            // runScoped with the flag false and suspends at label
                                            // 1. Both paths yield a ResultPair of threads and
                                            // deleted keys.
                                            case 7:
                                                {
                                                    SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
                                                    if (label != 0) {
                                                        ResultUtils.throwOnFailure(outcome);
                                                    } else {
                                                        ResultUtils.throwOnFailure(outcome);
                                                        DirectSQLiteDiskIO io = (DirectSQLiteDiskIO) owner;
                                                        java.util.Set keys = DirectSQLiteDiskIO.KEY_SET;
                                                        boolean blocking = CollectionUtils4.readFlag(io.settings.blockingDeletes);
                                                        ThreadStore store = (ThreadStore) input;
                                                        List firstItems = (List) spill;
                                                        List secondItems = (List) extra;
                                                        if (blocking) {
                                                            boolean overlap = StringResolver2.hasOverlap(1, firstItems, secondItems);
                                                            result = CoroutineRunner3.runBlocking(Dispatchers2.INSTANCE.ioDispatcher,
                                                                    new DeleteThreadsBlockingTask(store, "", firstItems, secondItems, null, overlap));
                                                        } else {
                                                            label = 1;
                                                            result = CoroutineContextCombiner.runScoped(this,
                                                                    new DeleteThreadsTask(store, "", firstItems, secondItems, null, false));
                                                            if (result == suspended) {
                                                                return suspended;
                                                            }
                                                        }
                                                    }
                                                    // After the delete, threadChecker.check runs first.
                                                    // The deletes are then applied against a map of the
                                                    // returned threads by key, the store is invalidated,
                                                    // and an event with the thread ids is posted.
                                                    ResultPair pair = (ResultPair) result;
                                                    List threads = (List) pair.first;
                                                    List deletedKeys = (List) pair.second;
                                                    DirectSQLiteDiskIO io = (DirectSQLiteDiskIO) owner;
                                                    java.util.Set keys = DirectSQLiteDiskIO.KEY_SET;
                                                    io.threadChecker.check();
                                                    int size = threads.size();
                                                    // The map is sized to the thread count; if two
                                                    // threads share a key, the later one in the list
                                                    // wins.
                                                    AbstractMap threadsByKey = new HashMap<>(size);
                                                    for (DirectThread thread : (List<DirectThread>) threads) {
                                                        threadsByKey.put(thread.getThreadKey(), thread);
                                                    }
                                                    DirectSQLiteDiskIO.applyDeletes(io, deletedKeys, threadsByKey);
                                                    io.store.invalidate();
                                                    // Threads with a null id are left out of the event
                                                    // and out of deletedThreadIds.
                                                    ArrayList threadIds = CollectionUtils4.newArrayList();
                                                    for (DirectThread thread : (List<DirectThread>) threads) {
                                                        String threadId = thread.getThreadId();
                                                        if (threadId != null) {
                                                            threadIds.add(threadId);
                                                        }
                                                    }
                                                    EventBus4 eventBus = io.eventBus;
                                                    ThreadsDeletedEvent event = new ThreadsDeletedEvent();
                                                    event.threadIds = threadIds;
                                                    // The write to the volatile field follows the store
                                                    // of the event's field, so under the Java memory
                                                    // model that store is ordered before it.
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    eventBus.post(event);
                                                    UserSession session = io.userSession;
                                                    // deletedThreadIds is updated only when at least one
                                                    // of two session config flags, read through
                                                    // CollectionUtils4 and MobileConfigProvider, is
                                                    // true. Otherwise only the event is posted.
                                                    if (!CollectionUtils4.getBoolean(CollectionUtils4.configFor(session, false), 36317148238979158L)
                                                            && !CollectionUtils4.getBoolean(MobileConfigProvider.forSession(session, false), 36317148247367817L)) {
                                                        break finished;
                                                    }
                                                    io.deletedThreadIds.setValue(threadIds);
                                                    break finished;
                                                }
                                            // Kind 8: loads chapters for a project and logs the
                                            // outcome. owner is a ProjectFactoryB, extra the
                                            // StateHolder of a PlaylistState and input an
                                            // EventChannel. Label 1 resumes after the load and
                                            // label 2 after a refresh event was sent, with the
                                            // load result kept in spill across label 2. After any
                                            // handled result the state is updated once more and an
                                            // outcome marker is logged.
                                            case 8:
                                                {
                                                    returnValue = SuspensionState.COROUTINE_SUSPENDED;
                                                    int state = label;
                                                    String message = null;
                                                    logFinished: {
                                                        LoadResult loadResult;
                                                        handleFailure: {
                                                            if (state != 0) {
                                                                if (state != 1) {
                                                                    loadResult = (LoadResult) spill;
                                                                    ResultUtils.throwOnFailure(outcome);
                                                                    break handleFailure;
                                                                }
                                                                ResultUtils.throwOnFailure(outcome);
                                                            } else {
                                                                ResultUtils.throwOnFailure(outcome);
                                                                StateHolder stateFlow = (StateHolder) extra;
                                                                Object current;
                                                                // compareAndSet is retried until the copy was built
                                                                // from the value it replaces, so a concurrent update
                                                                // is not lost. The copy is made with fixed arguments
                                                                // before the load starts.
                                                                while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                                                                        PlaylistState.copy(null, (PlaylistState) current, null, null, null,
                                                                        null, null, null, null, null, null, null, null,
                                                                        66584575, false, false, true, false, false))) {}
                                                                // Marks step ORDINAL_0 with no annotations, then
                                                                // runs ChapterLoader.create for the feed job inside
                                                                // withContext on the context of the feed job's
                                                                // scope.
                                                                ProjectFactoryB project = (ProjectFactoryB) owner;
                                                                project.logger.markStep(Constants2.ORDINAL_0, EmptyList2.INSTANCE);
                                                                BaseFeedJob feedJob = project.feedJob;
                                                                label = 1;
                                                                result = CoroutineLauncher.withContext(this, feedJob.scope.getCoroutineContext(),
                                                                        ChapterLoader.create(feedJob, null, 0));
                                                                if (result == returnValue) {
                                                                    return returnValue;
                                                                }
                                                            }
                                                            // Dispatch on the result type: InviteHolder logs
                                                            // counts and finishes, LoadCancelled finishes
                                                            // without logging a step, Loading is handled as the
                                                            // error path, and any other type throws from
                                                            // noWhenBranch.
                                                            loadResult = (LoadResult) result;
                                                            if (loadResult instanceof InviteHolder) {
                                                                ChapterMarkerLogger logger = ((ProjectFactoryB) owner).logger;
                                                                Integer step = Constants2.ORDINAL_1;
                                                                StateHolder stateFlow = (StateHolder) extra;
                                                                // The annotations describe the playlist as it is
                                                                // after the load: its item count, and a total that
                                                                // starts at 0 and has the duration of each item
                                                                // combined into it through MathHelpers.addTo.
                                                                int size = ((PlaylistState) stateFlow.getValue()).items.size();
                                                                ChapterCountAnnotation countAnnotation = new ChapterCountAnnotation();
                                                                countAnnotation.value = size;
                                                                countAnnotation.wrapped = new IntValue(size);
                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                int totalDuration = 0;
                                                                Iterator iterator = ((PlaylistState) stateFlow.getValue()).items
                                                                        .iterator();
                                                                while (iterator.hasNext()) {
                                                                    totalDuration = MathHelpers.addTo(((TrackItem) iterator.next()).duration, totalDuration);
                                                                }
                                                                LogAnnotation[] annotations = new LogAnnotation[2];
                                                                annotations[0] = countAnnotation;
                                                                DurationAnnotation durationAnnotation = new DurationAnnotation();
                                                                durationAnnotation.value = totalDuration;
                                                                durationAnnotation.wrapped = new IntValue(totalDuration);
                                                                annotations[1] = durationAnnotation;
                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                logger.markStep(step, Arrays.asList(annotations));
                                                                break logFinished;
                                                            }
                                                            // LoadCancelled ends with no error message, so the
                                                            // final outcome marker is SuccessResult4.
                                                            if (!(loadResult instanceof Loading)) {
                                                                if (!(loadResult instanceof LoadCancelled)) {
                                                                    throw CollectionUtils4.noWhenBranch();
                                                                }
                                                                break logFinished;
                                                            }
                                                            ((ProjectFactoryB) owner).logger.markStep(Constants2.ORDINAL_1, EmptyList2.INSTANCE);
                                                            // For Loading, step ORDINAL_1 is marked and
                                                            // RefreshEvent is sent on the channel before the
                                                            // error is logged. The result is parked in spill so
                                                            // label 2 can read its error.
                                                            EventChannel channel = (EventChannel) input;
                                                            RefreshEvent event = RefreshEvent.INSTANCE;
                                                            spill = loadResult;
                                                            label = 2;
                                                            if (channel.send(event, this) == returnValue) {
                                                                return returnValue;
                                                            }
                                                        }
                                                        // The error's message, or "Unknown error" when it
                                                        // has none, is logged with its stack trace, and it
                                                        // later selects the outcome marker.
                                                        Throwable error = (Throwable) ((Loading) loadResult).error;
                                                        message = error.getMessage();
                                                        if (message == null) {
                                                            message = "Unknown error";
                                                        }
                                                        ((ProjectFactoryB) owner).errorLogger
                                                                .logError("load_chapters", "project_detail", message, Suppressor.stackTraceOf(error));
                                                    }
                                                    // Final state update for every result that reaches
                                                    // here, again with compareAndSet retried on the
                                                    // current value.
                                                    StateHolder stateFlow = (StateHolder) extra;
                                                    Object current;
                                                    while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                                                            PlaylistState.copyWith((PlaylistState) current, null, 66584575))) {}
                                                    ChapterMarkerLogger logger = ((ProjectFactoryB) owner).logger;
                                                    // The marker is ErrorResult3 with the captured
                                                    // message when the Loading path ran, and
                                                    // SuccessResult4 when no message was captured.
                                                    ChapterMarkerLogger.logOutcome((MarkerOutcome) (message != null ? new ErrorResult3(message) : SuccessResult4.INSTANCE), logger, 1035734377, 0);
                                                    break finished;
                                                }
                                            // Kind 9: fetches quick-send recipients and turns them
                                            // into a UI state. input is the ImpressionTracker2,
                                            // extra the QuickSendsManager, owner the analytics
                                            // logger and spill the MutableState to fill. The
                                            // tracker's start time is taken before the fetch
                                            // (label 1), so the logged elapsed time covers it.
                                            case 9:
                                                {
                                                    SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
                                                    if (label != 0) {
                                                        ResultUtils.throwOnFailure(outcome);
                                                    } else {
                                                        ResultUtils.throwOnFailure(outcome);
                                                        ImpressionTracker2 tracker = (ImpressionTracker2) input;
                                                        tracker.startTime = (Long) tracker.clock.invoke();
                                                        // The request asks for a limit of 10 through
                                                        // LimitParams, wrapped in EligibilityResults.
                                                        LimitParams params = new LimitParams(0);
                                                        params.limit = 10;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        EligibilityResults request = new EligibilityResults(params, 6);
                                                        QuickSendsManager manager = (QuickSendsManager) extra;
                                                        AnalyticsLogger9 analyticsLogger = (AnalyticsLogger9) owner;
                                                        label = 1;
                                                        result = manager.fetchRecipients(analyticsLogger, request, this);
                                                        if (result == suspended) {
                                                            return suspended;
                                                        }
                                                    }
                                                    DraftStatusUpdate update = (DraftStatusUpdate) result;
                                                    // The update is mapped to a FetchOutcome through
                                                    // Guarded.run. A null outcome becomes FetchError
                                                    // with ORDINAL_4, so the code below handles
                                                    // FetchSuccess or FetchError and throws on any other
                                                    // type.
                                                    FetchOutcome fetchOutcome = (FetchOutcome) Guarded.run(6, new DraftStatusMapper(update, 40));
                                                    if (fetchOutcome == null) {
                                                        Integer errorType = Constants2.ORDINAL_4;
                                                        fetchOutcome = new FetchError(errorType);
                                                    }
                                                    long interval = QuickSendsDefaults.INTERVAL;
                                                    boolean succeeded = fetchOutcome instanceof FetchSuccess;
                                                    UiState uiState;
                                                    // UI state rule: success with no recipients gives
                                                    // EmptyState, success with recipients gives a
                                                    // LoadedState holding that list, and FetchError
                                                    // gives ErrorState.
                                                    if (succeeded) {
                                                        List recipients = ((FetchSuccess) fetchOutcome).recipients;
                                                        if (recipients.isEmpty()) {
                                                            uiState = EmptyState.INSTANCE;
                                                        } else {
                                                            LoadedState loaded = new LoadedState();
                                                            uiState = loaded;
                                                            loaded.recipients = recipients;
                                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        }
                                                    } else {
                                                        if (!(fetchOutcome instanceof FetchError)) {
                                                            throw CollectionUtils4.noWhenBranch();
                                                        }
                                                        uiState = new ErrorState(0);
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    }
                                                    ImpressionTracker2 tracker = (ImpressionTracker2) input;
                                                    boolean flag = update.flag;
                                                    // The fetch result is logged at most once per
                                                    // tracker: hasLogged is set before logging, and
                                                    // nothing is logged when loggingDisabled is true.
                                                    if (!tracker.loggingDisabled && !tracker.hasLogged) {
                                                        tracker.hasLogged = true;
                                                        QuickSendsLogger logger = tracker.logger;
                                                        String surface = tracker.surface;
                                                        String sessionId = tracker.sessionId;
                                                        String entryPoint = tracker.entryPoint;
                                                        List recipients;
                                                        int count;
                                                        // count is the recipient count on success and 0 on
                                                        // error. errorName comes from ErrorTypes.nameOf only
                                                        // for an error that has a type.
                                                        if (succeeded && (recipients = ((FetchSuccess) fetchOutcome).recipients) != null) {
                                                            count = recipients.size();
                                                        } else {
                                                            count = 0;
                                                        }
                                                        Integer errorType;
                                                        String errorName;
                                                        if (fetchOutcome instanceof FetchError && (errorType = ((FetchError) fetchOutcome).errorType) != null) {
                                                            errorName = ErrorTypes.nameOf(errorType);
                                                        } else {
                                                            errorName = null;
                                                        }
                                                        // Elapsed time is the clock's current time minus the
                                                        // start time, or 0 when no start was recorded. A
                                                        // start of 1000 and a clock of 1250 give 250.
                                                        Number startTime = tracker.startTime;
                                                        long elapsed;
                                                        if (startTime != null) {
                                                            long start = startTime.longValue();
                                                            elapsed = ModelHelpers.currentTime(tracker.clock) - start;
                                                        } else {
                                                            elapsed = 0L;
                                                        }
                                                        logger.logFetchResult(surface, sessionId, entryPoint, errorName, count, elapsed, succeeded, flag);
                                                        // Unless the state was already logged, a LoadedState
                                                        // logs loaded, an EmptyState logs empty and an
                                                        // ErrorState logs error. LoadingState and IdleState
                                                        // log nothing, and any other type throws.
                                                        if (!tracker.stateLogged) {
                                                            if (uiState instanceof LoadedState) {
                                                                ImpressionTracker2.logState(tracker, "loaded", null);
                                                            } else {
                                                                String stateName;
                                                                if (uiState instanceof EmptyState) {
                                                                    stateName = "empty";
                                                                    ImpressionTracker2.logState(tracker, stateName, stateName);
                                                                } else if (!(uiState instanceof ErrorState)) {
                                                                    if (!(uiState instanceof LoadingState) && !(uiState instanceof IdleState)) {
                                                                        throw CollectionUtils4.noWhenBranch();
                                                                    }
                                                                } else {
                                                                    stateName = "error";
                                                                    ImpressionTracker2.logState(tracker, stateName, stateName);
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // The new UI state is written only while the holder
                                                    // still shows LoadingState, so a state set elsewhere
                                                    // during the fetch is not overwritten.
                                                    MutableState state = (MutableState) spill;
                                                    if (state.getValue() instanceof LoadingState) {
                                                        state.setValue(uiState);
                                                    }
                                                    break finished;
                                                }
                                            // Kind 10: shows an upsell for the FragmentActivity in
                                            // input, through the api in owner, with the
                                            // eligibility in extra. Without a callback in spill it
                                            // calls maybeShowUpsell (label 1); with one it calls
                                            // showUpsell and passes the callback (label 2).
                                            // Whatever that call returns, the suspension marker or
                                            // a value, is returned through returnStep.
                                            case 10:
                                                returnSuspended = SuspensionState.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    ResultUtils.throwOnFailure(outcome);
                                                    Function0 callback = (Function0) spill;
                                                    FxFoaUnifiedWhatsappUpsellApi api = (FxFoaUnifiedWhatsappUpsellApi) owner;
                                                    FragmentActivity activity = (FragmentActivity) input;
                                                    if (callback == null) {
                                                        EligibilityResults eligibility = (EligibilityResults) extra;
                                                        label = 1;
                                                        returnValue = api.maybeShowUpsell(activity, StringLookup.lookupString(66), eligibility, "IG_TO_WA_QUICK_SENDS",
                                                                null, this);
                                                        break returnStep;
                                                    }
                                                    EligibilityResults eligibility = (EligibilityResults) extra;
                                                    label = 2;
                                                    returnValue = FxFoaUnifiedWhatsappUpsellApi.showUpsell(api, activity, StringLookup.lookupString(66),
                                                            eligibility, "IG_TO_WA_QUICK_SENDS", null, false, callback, true,
                                                            this);
                                                    break returnStep;
                                                }
                                                // Resumed from either label: the call's result in
                                                // outcome is returned as this body's result.
                                                ResultUtils.throwOnFailure(outcome);
                                                return outcome;
                                            // Kind 11: sends a setting change through the
                                            // repository in owner and publishes events.
                                            // updateSetting gets the setting in extra, the
                                            // repository context, the new value in input and the
                                            // previous value in spill (label 1). On ApiSuccess the
                                            // pending change is saved, its setting id is emitted
                                            // on changedSettingIds (label 2), and then
                                            // REQUEST_SETTING_CHANGE is emitted on requestEvents
                                            // (label 3). On ApiError2, Unit is emitted on
                                            // failureEvents (label 4). Any other result throws.
                                            case 11:
                                                {
                                                    lastSuspended = SuspensionState.COROUTINE_SUSPENDED;
                                                    int state = label;
                                                    ProductEmitter emitter;
                                                    Object event;
                                                    emitEvent: {
                                                        emitRequest: {
                                                            // Resume mapping: label 1 continues with the result
                                                            // check, label 2 goes on to the request event, and
                                                            // labels 3 and 4 only rethrow a failure and finish.
                                                            if (state != 0) {
                                                                if (state != 1) {
                                                                    if (state == 2) {
                                                                        ResultUtils.throwOnFailure(outcome);
                                                                        break emitRequest;
                                                                    }
                                                                    break completeResumed;
                                                                }
                                                                ResultUtils.throwOnFailure(outcome);
                                                            } else {
                                                                ResultUtils.throwOnFailure(outcome);
                                                                SettingsRepository repository = (SettingsRepository) owner;
                                                                List categories = SettingsRepository.CATEGORIES;
                                                                SettingsNetworkInteractor interactor = repository.networkInteractor;
                                                                SettingsContext context = repository.context;
                                                                SettingsIconHolder setting = (SettingsIconHolder) extra;
                                                                Object newValue = input;
                                                                Object previousValue = spill;
                                                                label = 1;
                                                                result = interactor.updateSetting(setting, context, newValue, previousValue, this);
                                                                if (result == lastSuspended) {
                                                                    return lastSuspended;
                                                                }
                                                            }
                                                            // The pending change is derived from the setting
                                                            // before the result check, although only the success
                                                            // path saves it.
                                                            SettingsRepository repository = (SettingsRepository) owner;
                                                            PendingSettingChange change = repository.toPendingChange((SettingsIconHolder) extra);
                                                            if (!(result instanceof ApiSuccess)) {
                                                                if (!(result instanceof ApiError2)) {
                                                                    throw CollectionUtils4.noWhenBranch();
                                                                }
                                                                emitter = repository.failureEvents;
                                                                event = Unit.INSTANCE;
                                                                label = 4;
                                                                break emitEvent;
                                                            }
                                                            // The change is saved under a fixed store key before
                                                            // any event is emitted.
                                                            repository.pendingStore.save(change,
                                                                    "nido_pending_setting_change_request2");
                                                            ProductEmitter changedEmitter = repository.changedSettingIds;
                                                            String settingId = change.settingId;
                                                            label = 2;
                                                            if (changedEmitter.emit(settingId, this) == lastSuspended) {
                                                                return lastSuspended;
                                                            }
                                                        }
                                                        SettingsRepository repository = (SettingsRepository) owner;
                                                        List categories = SettingsRepository.CATEGORIES;
                                                        emitter = repository.requestEvents;
                                                        event = SettingsEvent.REQUEST_SETTING_CHANGE;
                                                        label = 3;
                                                    }
                                                    lastResult = emitter.emit(event, this);
                                                    break checkLastStep;
                                                }
                                            // Kind 12: fetches a notice for the surface in extra,
                                            // with the config in spill, through
                                            // CLNoticeManager.fetchNotice (label 1), then
                                            // continues on the main dispatcher. A null result runs
                                            // the task from NoticeLambdas.create with input (label
                                            // 2). A non-null result runs a NoticeDisplayTask given
                                            // input, the manager, the notice and the config (label
                                            // 3). Labels 2 and 3 finish through completeResumed.
                                            case 12:
                                                {
                                                    lastSuspended = SuspensionState.COROUTINE_SUSPENDED;
                                                    int state = label;
                                                    if (state != 0) {
                                                        if (state != 1) {
                                                            break completeResumed;
                                                        }
                                                        ResultUtils.throwOnFailure(outcome);
                                                    } else {
                                                        ResultUtils.throwOnFailure(outcome);
                                                        CLNoticeManager manager = (CLNoticeManager) owner;
                                                        ConfigBuilder2 config = (ConfigBuilder2) spill;
                                                        NoticeSurface surface = (NoticeSurface) extra;
                                                        label = 1;
                                                        result = CLNoticeManager.fetchNotice(surface, config, manager, this);
                                                        if (result == lastSuspended) {
                                                            return lastSuspended;
                                                        }
                                                    }
                                                    TaskDispatcher dispatcher = Dispatchers2.INSTANCE.mainDispatcher;
                                                    SuspendFunction2 task;
                                                    if (result == null) {
                                                        task = NoticeLambdas.create(input, null, 28);
                                                        label = 2;
                                                    } else {
                                                        Object configValue = spill;
                                                        Object managerValue = owner;
                                                        Object inputValue = input;
                                                        task = new NoticeDisplayTask(inputValue, managerValue, result, configValue, null, 2);
                                                        label = 3;
                                                    }
                                                    lastResult = CoroutineLauncher.withContext(this, dispatcher, task);
                                                    break checkLastStep;
                                                }
                                            // Kind 13: fetches notices for the share menu options
                                            // in extra. It uses a GraphQL client built from the
                                            // Context in input, the session in spill and a new
                                            // request id, plus the manager's state repository,
                                            // logger and params. It then logs the outcome on the
                                            // manager's noticeLogger, with one code for an empty
                                            // map and another otherwise.
                                            case 13:
                                                {
                                                    SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
                                                    if (label != 0) {
                                                        ResultUtils.throwOnFailure(outcome);
                                                    } else {
                                                        ResultUtils.throwOnFailure(outcome);
                                                        String requestId = ViewUtils.newRequestId();
                                                        UserSession session = (UserSession) spill;
                                                        ImmutableList options = ((DirectShareMenuOptions) extra).options;
                                                        GraphQlInputVariant client = GraphQlClientFactory.INSTANCE.create((Context) input, session, requestId);
                                                        CLNoticeManager manager = (CLNoticeManager) owner;
                                                        NoticeLogger noticeLogger = manager.noticeLogger;
                                                        CXPNoticeStateRepository repository = manager.noticeStateRepository;
                                                        NoticeParams params = CLNoticeManager.paramsFor(session);
                                                        label = 1;
                                                        result = CLNoticeApi.fetchNotices(client, options, session, repository, params, noticeLogger, this,
                                                                true);
                                                        if (result == suspended) {
                                                            return suspended;
                                                        }
                                                    }
                                                    // The result is read as a Map and only its emptiness
                                                    // is used; the branch returns Unit.
                                                    boolean empty = ((java.util.Map) result).isEmpty();
                                                    ((CLNoticeManager) owner).noticeLogger.logOutcome(empty ? (short) 3 : (short) 2);
                                                    return Unit.INSTANCE;
                                                }
                                            // Kind 14: waits on the screen in input. A cancellable
                                            // waiter is added to the screenWaiters list of owner
                                            // for that screen. If the screen visible in
                                            // runtimeState differs from the given one, or nothing
                                            // is visible, the waiter is removed and resumed at
                                            // once. If the given screen is the visible one, the
                                            // body suspends on the waiter. Label 1 finishes
                                            // through completeResumed.
                                            case 14:
                                                stepSuspended = SuspensionState.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    ResultUtils.throwOnFailure(outcome);
                                                    IGPresenterService service = (IGPresenterService) owner;
                                                    Object screen = input;
                                                    extra = service;
                                                    spill = screen;
                                                    label = 1;
                                                    // The waiter is registered before the screen check;
                                                    // the check then decides whether it is resumed at
                                                    // once or left waiting.
                                                    waiter = ContinuationFactory.newCancellable(this);
                                                    // Lists are created on first use per screen key and
                                                    // shared by all waiters for that screen.
                                                    java.util.Map waitersByScreen = service.screenWaiters;
                                                    Object existing = waitersByScreen.get(screen);
                                                    if (existing == null) {
                                                        existing = CollectionUtils4.newArrayList();
                                                        waitersByScreen.put(screen, existing);
                                                    }
                                                    waiters = (List) existing;
                                                    waiters.add(waiter);
                                                    ScreenTimeRuntime runtime = (ScreenTimeRuntime) service.runtimeState.getValue();
                                                    VisibilityState2 visibility;
                                                    ScreenId currentScreen;
                                                    if (runtime != null && (visibility = runtime.visibility) != null) {
                                                        currentScreen = visibility.screen;
                                                    } else {
                                                        currentScreen = null;
                                                    }
                                                    if (currentScreen != screen) {
                                                        break resumeNow;
                                                    }
                                                    break awaitWaiter;
                                                }
                                                break completeResumed;
                                            // Kind 15: the same waiter pattern on the readyWaiters
                                            // of owner, but the test is the ready marker. When
                                            // runtimeState holds a runtime with a non-null
                                            // readyMarker the body waits; otherwise the waiter is
                                            // removed and resumed at once.
                                            case 15:
                                                stepSuspended = SuspensionState.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    ResultUtils.throwOnFailure(outcome);
                                                    IGPresenterService service = (IGPresenterService) owner;
                                                    Object screen = input;
                                                    extra = service;
                                                    spill = screen;
                                                    label = 1;
                                                    waiter = ContinuationFactory.newCancellable(this);
                                                    java.util.Map waitersByScreen = service.readyWaiters;
                                                    Object existing = waitersByScreen.get(screen);
                                                    if (existing == null) {
                                                        existing = CollectionUtils4.newArrayList();
                                                        waitersByScreen.put(screen, existing);
                                                    }
                                                    waiters = (List) existing;
                                                    waiters.add(waiter);
                                                    ScreenTimeRuntime runtime = (ScreenTimeRuntime) service.runtimeState.getValue();
                                                    if (runtime != null && runtime.readyMarker != null) {
                                                        break awaitWaiter;
                                                    }
                                                    break resumeNow;
                                                }
                                                break completeResumed;
                                            // Kind 16: consumes the event iterator of the service
                                            // and produces comparison inputs. owner is the
                                            // SleepModeComparisonService and input the scope,
                                            // which is also saved as service.serviceScope so
                                            // timeout jobs can be launched in it. hasNext suspends
                                            // at label 1, and eligibility checks for events with a
                                            // source suspend at label 2. The loop ends when
                                            // hasNext returns false. Each handled event may start,
                                            // extend or close a pending comparison and may call
                                            // service.onResult.
                                            case 16:
                                                {
                                                    TaskScope scope = (TaskScope) input;
                                                    returnValue = SuspensionState.COROUTINE_SUSPENDED;
                                                    int state = label;
                                                    ComparisonEvent event = null;
                                                    EventIterator iterator;
                                                    int resumePoint;
                                                    // Resume mapping: label 1 continues with the hasNext
                                                    // answer in result (resumePoint 1). Label 2 restores
                                                    // the event from spill and continues with the
                                                    // eligibility answer (resumePoint 2).
                                                    if (state != 0) {
                                                        if (state != 1) {
                                                            event = (ComparisonEvent) spill;
                                                            iterator = (EventIterator) extra;
                                                            ResultUtils.throwOnFailure(outcome);
                                                            resumePoint = 2;
                                                        } else {
                                                            iterator = (EventIterator) extra;
                                                            ResultUtils.throwOnFailure(outcome);
                                                            resumePoint = 1;
                                                        }
                                                    } else {
                                                        ResultUtils.throwOnFailure(outcome);
                                                        SleepModeComparisonService service = (SleepModeComparisonService) owner;
                                                        service.serviceScope = scope;
                                                        iterator = service.events.iterator();
                                                        resumePoint = 0;
                                                    }
                                                    while (true) {
                                                        switch (resumePoint) {
                                                            // The iterator is saved in extra and spill is
                                                            // cleared, so label 1 keeps only what it needs.
                                                            case 0:
                                                                input = scope;
                                                                extra = iterator;
                                                                spill = null;
                                                                label = 1;
                                                                result = iterator.hasNext(this);
                                                                if (result == returnValue) {
                                                                    return returnValue;
                                                                }
                                                                resumePoint = 1;
                                                                continue;
                                                            case 1:
                                                                // For each event, ensureActive stops the loop when
                                                                // the scope is cancelled. A DecisionEvent or
                                                                // TimeoutEvent with a non-null source is checked
                                                                // with isEligible first. A ResetEvent, or either of
                                                                // those with a null source, goes straight to
                                                                // handling.
                                                                if (CollectionUtils4.asBoolean(result)) {
                                                                    event = (ComparisonEvent) iterator.next();
                                                                    CoroutineContextCombiner.ensureActive(scope);
                                                                    ReminderSource source;
                                                                    if (event instanceof DecisionEvent) {
                                                                        source = ((DecisionEvent) event).source;
                                                                    } else {
                                                                        if (!(event instanceof TimeoutEvent)) {
                                                                            if (!(event instanceof ResetEvent)) {
                                                                                throw CollectionUtils4.noWhenBranch();
                                                                            }
                                                                            break;
                                                                        }
                                                                        source = ((TimeoutEvent) event).source;
                                                                    }
                                                                    if (source != null) {
                                                                        SleepModeComparisonService service = (SleepModeComparisonService) owner;
                                                                        input = scope;
                                                                        extra = iterator;
                                                                        spill = event;
                                                                        label = 2;
                                                                        result = SleepModeComparisonService.isEligible(source, service,
                                                                                this);
                                                                        if (result == returnValue) {
                                                                            return returnValue;
                                                                        }
                                                                        resumePoint = 2;
                                                                        continue;
                                                                    }
                                                                    break;
                                                                }
                                                                break finished;
                                                            default:
                                                                // An ineligible event is dropped and the loop asks
                                                                // for the next one.
                                                                if (CollectionUtils4.asBoolean(result)) {
                                                                    break;
                                                                }
                                                                resumePoint = 0;
                                                                continue;
                                                        }
                                                        // Handling: a DecisionEvent supplies its own trigger
                                                        // and source, and a ResetEvent turns the comparison
                                                        // off and clears pending state. A TimeoutEvent is
                                                        // used only when its token matches the pending one,
                                                        // and it then acts as trigger ORDINAL_3.
                                                        SleepModeComparisonService service = (SleepModeComparisonService) owner;
                                                        Integer trigger;
                                                        ReminderSource source;
                                                        if (event instanceof DecisionEvent) {
                                                            DecisionEvent decisionEvent = (DecisionEvent) event;
                                                            trigger = decisionEvent.trigger;
                                                            source = decisionEvent.source;
                                                        } else {
                                                            if (event instanceof ResetEvent) {
                                                                service.comparisonActive = false;
                                                                SleepModeComparisonService.clearPending(service);
                                                                service.completed = false;
                                                                resumePoint = 0;
                                                                continue;
                                                            }
                                                            if (!(event instanceof TimeoutEvent)) {
                                                                throw CollectionUtils4.noWhenBranch();
                                                            }
                                                            TimeoutEvent timeoutEvent = (TimeoutEvent) event;
                                                            TimeoutToken token = timeoutEvent.token;
                                                            PendingComparison pending = service.pending;
                                                            // Ignore timeouts that belong to an already replaced comparison.
                                                            if (token != (pending != null ? pending.token : null)) {
                                                                resumePoint = 0;
                                                                continue;
                                                            }
                                                            trigger = Constants2.ORDINAL_3;
                                                            source = timeoutEvent.source;
                                                        }
                                                        // Trigger ORDINAL_0 switches the comparison on;
                                                        // while it is off, other events do nothing further.
                                                        Integer firstTrigger = Constants2.ORDINAL_0;
                                                        if (trigger == firstTrigger) {
                                                            service.comparisonActive = true;
                                                        }
                                                        if (service.comparisonActive) {
                                                            // With the feature gate unset, pending state is
                                                            // cleared and completed is reset instead of
                                                            // comparing.
                                                            if (!HashUtils3.isSet(service.featureGate)) {
                                                                SleepModeComparisonService.clearPending(service);
                                                                service.completed = false;
                                                                resumePoint = 0;
                                                                continue;
                                                            }
                                                            // Only events whose source is the service's current
                                                            // source are compared. The decision is sampled
                                                            // between two clock reads: before is used for the
                                                            // deadline test and elapsed time of a closing
                                                            // comparison, and after is used for new deadlines,
                                                            // remaining delays and the in-time test.
                                                            if (source == service.currentSource.getValue()) {
                                                                Function0 clock = service.clock;
                                                                long before = ModelHelpers.currentTime(clock);
                                                                SleepModeDecisionResult decision = (SleepModeDecisionResult) service.decisionProvider.invoke();
                                                                Integer decisionType = decision.decision;
                                                                long after = ModelHelpers.currentTime(clock);
                                                                Integer skipped;
                                                                Integer skippedType = skipped = Constants2.ORDINAL_2;
                                                                // A decision of ORDINAL_2 clears any pending
                                                                // comparison. A trigger of ORDINAL_2 is ignored
                                                                // unless the decision sets includeOngoing. A
                                                                // decision of ORDINAL_0 resets completed.
                                                                if (decisionType == skipped) {
                                                                    SleepModeComparisonService.clearPending(service);
                                                                    service.completed = false;
                                                                    resumePoint = 0;
                                                                    continue;
                                                                }
                                                                if (trigger == skipped && !decision.includeOngoing) {
                                                                    resumePoint = 0;
                                                                    continue;
                                                                }
                                                                if (decisionType == firstTrigger) {
                                                                    service.completed = false;
                                                                }
                                                                PendingComparison pending = service.pending;
                                                                SleepModeComparisonInput comparison;
                                                                computed: {
                                                                    // No pending comparison: a decision other than
                                                                    // ORDINAL_0 starts one unless one has completed
                                                                    // since the last reset, with a deadline 90000 ms
                                                                    // after the second clock read and a timeout job
                                                                    // launched in serviceScope. A decision of ORDINAL_0
                                                                    // produces a comparison of type ORDINAL_0 with
                                                                    // elapsed 0. Example: after 1000 gives a deadline of
                                                                    // 91000.
                                                                    if (pending == null) {
                                                                        if (decisionType != firstTrigger) {
                                                                            if (!service.completed) {
                                                                                // The new token is stored in the pending record and
                                                                                // given to the timeout job; a later TimeoutEvent
                                                                                // must carry this token to be used.
                                                                                TimeoutToken token = new TimeoutToken(0);
                                                                                long deadline = after + 90000L;
                                                                                TaskScope serviceScope = service.serviceScope;
                                                                                if (serviceScope == null) {
                                                                                    Checks.throwUninitialized("serviceScope");
                                                                                    throw ExceptionFactory.createAndThrow();
                                                                                }
                                                                                StandaloneCoroutine job = ObjectHelpers.launchIn(new FlashMediaLoadCoroutine(service,
                                                                                        token, source, null, 2, 90000L), serviceScope);
                                                                                PendingComparison created = new PendingComparison();
                                                                                created.token = token;
                                                                                created.source = source;
                                                                                created.startTime = after;
                                                                                created.deadline = deadline;
                                                                                created.job = job;
                                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                                service.pending = created;
                                                                                resumePoint = 0;
                                                                                continue;
                                                                            }
                                                                            resumePoint = 0;
                                                                            continue;
                                                                        }
                                                                    } else {
                                                                        // Pending comparison and a decision other than
                                                                        // ORDINAL_0: before the deadline, only a timeout
                                                                        // trigger acts, by cancelling the timeout job and
                                                                        // launching a new one for the time left. At or after
                                                                        // the deadline the comparison closes with type
                                                                        // ORDINAL_2 and completed set. It carries the
                                                                        // elapsed time from the start and the boxed
                                                                        // difference between before and the deadline.
                                                                        if (decisionType != firstTrigger) {
                                                                            if (before < pending.deadline) {
                                                                                if (trigger == Constants2.ORDINAL_3) {
                                                                                    pending.job.cancel(null);
                                                                                    TimeoutToken token = pending.token;
                                                                                    ReminderSource pendingSource = pending.source;
                                                                                    // The remaining delay is at least 1 ms. With
                                                                                    // deadline 91000 and after 90500 it is 500; with
                                                                                    // after 91002, which can happen because before was
                                                                                    // still under the deadline, it is 1.
                                                                                    long delay = Math.max(1L, pending.deadline - after);
                                                                                    TaskScope serviceScope = service.serviceScope;
                                                                                    if (serviceScope == null) {
                                                                                        Checks.throwUninitialized("serviceScope");
                                                                                        throw ExceptionFactory.createAndThrow();
                                                                                    }
                                                                                    pending.job = ObjectHelpers.launchIn(new FlashMediaLoadCoroutine(service, token, pendingSource,
                                                                                            null, 2, delay), serviceScope);
                                                                                    resumePoint = 0;
                                                                                    continue;
                                                                                }
                                                                                resumePoint = 0;
                                                                                continue;
                                                                            }
                                                                            SleepModeComparisonService.clearPending(service);
                                                                            service.completed = true;
                                                                            long elapsed = before - pending.startTime;
                                                                            Long difference = ContinuationSink.boxedDifference(before, pending.deadline);
                                                                            comparison = new SleepModeComparisonInput(decision, skippedType, trigger, difference, elapsed);
                                                                            break computed;
                                                                        }
                                                                        // Pending comparison and a decision of ORDINAL_0:
                                                                        // the pending record is cleared. Within the deadline
                                                                        // the result has type ORDINAL_1 and elapsed equal to
                                                                        // after minus start, so start 1000 and after 31000
                                                                        // give 30000. Past the deadline it falls through to
                                                                        // type ORDINAL_0 with elapsed 0.
                                                                        SleepModeComparisonService.clearPending(service);
                                                                        if (after <= pending.deadline) {
                                                                            Integer completedType = Constants2.ORDINAL_1;
                                                                            long elapsed = after - pending.startTime;
                                                                            comparison = new SleepModeComparisonInput(decision, completedType, trigger, null, elapsed);
                                                                            break computed;
                                                                        }
                                                                    }
                                                                    comparison = new SleepModeComparisonInput(decision, firstTrigger, trigger, null, 0L);
                                                                }
                                                                // The result is delivered only while the scope is
                                                                // active; either way the loop moves to the next
                                                                // event.
                                                                if (CoroutineContextCombiner.isActive(scope)) {
                                                                    service.onResult.invoke(comparison);
                                                                    resumePoint = 0;
                                                                    continue;
                                                                }
                                                                resumePoint = 0;
                                                                continue;
                                                            }
                                                            resumePoint = 0;
                                                            continue;
                                                        }
                                                        resumePoint = 0;
                                                    }
                                                }
                                            // Kind 17: runs a SuspendingTask2 built from extra,
                                            // owner, the ReminderEventType in input and spill,
                                            // inside ReminderUtilKt.runTraced. The trace name is
                                            // "deliver " followed by the event type's name. The
                                            // task's result is dropped, and on resume (label 1)
                                            // the branch finishes through completeResumed.
                                            case 17:
                                                lastSuspended = SuspensionState.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    ResultUtils.throwOnFailure(outcome);
                                                    ReminderEventType eventType = (ReminderEventType) input;
                                                    String traceName = HashUtils3.concat("deliver ", eventType.getName());
                                                    Object ownerValue = owner;
                                                    Object spillValue = spill;
                                                    Object extraValue = extra;
                                                    SuspendingTask2 task = new SuspendingTask2(extraValue, ownerValue, eventType, spillValue, null, 4);
                                                    label = 1;
                                                    lastResult = ReminderUtilKt.runTraced(traceName, this, task);
                                                    break checkLastStep;
                                                }
                                                break completeResumed;
                                            // Kind 18: single-flight run for the
                                            // SingleFlightRunner in owner. It returns at once if
                                            // the runner is closed or running. Otherwise the
                                            // producer in input is invoked (label 1), and a null
                                            // product or a lost compareAndSet of running from
                                            // false to true ends the run. The product is passed to
                                            // the handler in extra (label 2), then runner.finish
                                            // is called. A CancellationException is rethrown; any
                                            // other exception is reported with spill as the first
                                            // argument of reportError.
                                            case 18:
                                                {
                                                    SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
                                                    int state = label;
                                                    Exception failure;
                                                    reportOnly: {
                                                        resetRunning: {
                                                            finishRun: {
                                                                // Exception routing depends on whether running was
                                                                // claimed. Failures of the producer, at label 0 or
                                                                // 1, are only reported. Failures of the handler or
                                                                // of finish, at label 2, first set running back to
                                                                // false and are then reported.
                                                                if (state != 0) {
                                                                    if (state != 1) {
                                                                        try {
                                                                            try {
                                                                                ResultUtils.throwOnFailure(outcome);
                                                                                break finishRun;
                                                                            } catch (CancellationException e) {
                                                                                pendingException = e;
                                                                                break;
                                                                            }
                                                                        } catch (Exception e) {
                                                                            failure = e;
                                                                            break resetRunning;
                                                                        }
                                                                    }
                                                                    try {
                                                                        try {
                                                                            ResultUtils.throwOnFailure(outcome);
                                                                        } catch (CancellationException e) {
                                                                            pendingException = e;
                                                                            break;
                                                                        }
                                                                    } catch (Exception e) {
                                                                        failure = e;
                                                                        break reportOnly;
                                                                    }
                                                                } else {
                                                                    ResultUtils.throwOnFailure(outcome);
                                                                    SingleFlightRunner runner = (SingleFlightRunner) owner;
                                                                    if (runner.closed.get() || runner.running.get()) {
                                                                        break finished;
                                                                    }
                                                                    try {
                                                                        try {
                                                                            Function1 producer = (Function1) input;
                                                                            label = 1;
                                                                            result = producer.invoke(this);
                                                                            if (result == suspended) {
                                                                                return suspended;
                                                                            }
                                                                        } catch (CancellationException e) {
                                                                            pendingException = e;
                                                                            break;
                                                                        }
                                                                    } catch (Exception e) {
                                                                        failure = e;
                                                                        break reportOnly;
                                                                    }
                                                                }
                                                                // The flag is claimed after the producer returns. Of
                                                                // several runs that produced results, only the one
                                                                // that wins compareAndSet reaches the handler.
                                                                if (result == null
                                                                        || !((SingleFlightRunner) owner).running.compareAndSet(false, true)) {
                                                                    break finished;
                                                                }
                                                                Object handlerValue;
                                                                try {
                                                                    try {
                                                                        handlerValue = extra;
                                                                    } catch (CancellationException e) {
                                                                        pendingException = e;
                                                                        break;
                                                                    }
                                                                } catch (Exception e) {
                                                                    failure = e;
                                                                    break resetRunning;
                                                                }
                                                                SuspendFunction2 handler = (SuspendFunction2) handlerValue;
                                                                try {
                                                                    try {
                                                                        label = 2;
                                                                        if (handler.invoke(result, this) == suspended) {
                                                                            return suspended;
                                                                        }
                                                                    } catch (CancellationException e) {
                                                                        pendingException = e;
                                                                        break;
                                                                    }
                                                                } catch (Exception e) {
                                                                    failure = e;
                                                                    break resetRunning;
                                                                }
                                                            }
                                                            try {
                                                                try {
                                                                    ((SingleFlightRunner) owner).finish();
                                                                    break finished;
                                                                } catch (CancellationException e) {
                                                                    pendingException = e;
                                                                    break;
                                                                }
                                                            } catch (Exception e) {
                                                                failure = e;
                                                            }
                                                        }
                                                        ((SingleFlightRunner) owner).running.set(false);
                                                    }
                                                    // Both failure exits end in reportError and then
                                                    // return Unit, so exceptions other than cancellation
                                                    // from the producer, handler or finish do not reach
                                                    // the caller.
                                                    ObjectHelpers.reportError(spill, failure);
                                                    break finished;
                                                }
                                            // Kind 19: saves preferences and marks sources as
                                            // interested. The list in input is saved through
                                            // YourAlgoPreferencesRepository.update with a
                                            // SavePreferencesTask (label 1). On ApiSuccess each
                                            // ThreadSourceItem in the returned iterable is passed
                                            // to setInterest with INTERESTED (label 2 for each),
                                            // then the view model state is updated with an empty
                                            // list. On ApiError2 it finishes without touching the
                                            // state, and any other result throws.
                                            case 19:
                                                {
                                                    SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
                                                    int state = label;
                                                    Iterator iterator;
                                                    YourAlgoPreferencesViewModel viewModel;
                                                    iterate: {
                                                        // Label 2 resumes mid-iteration: the iterator and
                                                        // view model are restored from owner and spill,
                                                        // where they were saved before each setInterest
                                                        // call.
                                                        if (state != 0) {
                                                            if (state != 1) {
                                                                iterator = (Iterator) owner;
                                                                viewModel = (YourAlgoPreferencesViewModel) spill;
                                                                ResultUtils.throwOnFailure(outcome);
                                                                break iterate;
                                                            }
                                                            ResultUtils.throwOnFailure(outcome);
                                                        } else {
                                                            ResultUtils.throwOnFailure(outcome);
                                                            YourAlgoPreferencesRepository repository = ((YourAlgoPreferencesViewModel) extra).dependencies.repository;
                                                            Object items = input;
                                                            label = 1;
                                                            result = YourAlgoPreferencesRepository.update(repository, this,
                                                                    new SavePreferencesTask(items, repository, null, 6), true);
                                                            if (result == suspended) {
                                                                return suspended;
                                                            }
                                                        }
                                                        ApiResult apiResult = (ApiResult) result;
                                                        if (!(apiResult instanceof ApiSuccess)) {
                                                            if (!(apiResult instanceof ApiError2)) {
                                                                throw CollectionUtils4.noWhenBranch();
                                                            }
                                                            break finished;
                                                        }
                                                        Iterable sources = (Iterable) ((ApiSuccess) apiResult).value;
                                                        viewModel = (YourAlgoPreferencesViewModel) extra;
                                                        iterator = sources.iterator();
                                                    }
                                                    // Items are processed one at a time in iterator
                                                    // order, and each resume continues with the next
                                                    // item. An empty iterable goes straight to the state
                                                    // update.
                                                    while (iterator.hasNext()) {
                                                        ThreadSourceItem item = (ThreadSourceItem) iterator.next();
                                                        PreferencesRepositoryHolder holder = (PreferencesRepositoryHolder) viewModel.dependencies.preferencesHolder.getValue();
                                                        TimezoneUiState interest = TimezoneUiState.INTERESTED;
                                                        spill = viewModel;
                                                        owner = iterator;
                                                        label = 2;
                                                        if (holder.setInterest(item, interest, this, true) == suspended) {
                                                            return suspended;
                                                        }
                                                    }
                                                    // updateState runs only after every item has been
                                                    // marked.
                                                    YourAlgoPreferencesViewModel.updateState((YourAlgoPreferencesViewModel) extra, null, null, EmptyList2.INSTANCE, false);
                                                    break finished;
                                                }
                                            // Kind 20: sends one noise request through
                                            // HatchNoiseNetworkClient.sendNoise, with the request
                                            // in input and the attempt number in extra, using the
                                            // scope in spill. It returns a Boolean: true when the
                                            // send completes and false for the failures classified
                                            // below.
                                            case 20:
                                                {
                                                    TaskScope scope = (TaskScope) spill;
                                                    SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
                                                    int state = label;
                                                    boolean succeeded = true;
                                                    sent: {
                                                        if (state != 0) {
                                                            try {
                                                                ResultUtils.throwOnFailure(outcome);
                                                                break sent;
                                                            } catch (Exception e) {
                                                                pendingException = e;
                                                            }
                                                        } else {
                                                            // The scope is written back to spill before
                                                            // suspending so the resumed call can still test it.
                                                            // On resume (label 1), a failed send arrives through
                                                            // throwOnFailure and is classified the same way as
                                                            // one thrown at once.
                                                            ResultUtils.throwOnFailure(outcome);
                                                            try {
                                                                HatchNoiseNetworkClient client = (HatchNoiseNetworkClient) owner;
                                                                HatchRequest request = (HatchRequest) input;
                                                                Integer attempt = (Integer) extra;
                                                                spill = scope;
                                                                label = 1;
                                                                if (HatchNoiseNetworkClient.sendNoise(request, client, attempt,
                                                                        this) == suspended) {
                                                                    return suspended;
                                                                }
                                                                break sent;
                                                            } catch (Exception e) {
                                                                pendingException = e;
                                                            }
                                                        }
                                                        // Cancellation of this scope is rethrown; any other failure reports false.
                                                        if (pendingException instanceof CancellationException && !CoroutineContextCombiner.isActive(scope)) {
                                                            break;
                                                        }
                                                        succeeded = false;
                                                    }
                                                    // The boolean is boxed as the body's result. An
                                                    // IOException from the send returns false, and so
                                                    // does a CancellationException while the scope is
                                                    // still active.
                                                    return succeeded;
                                                }
                                            // Default branch, for kind 21 and any other kind:
                                            // calls execute on the HatchVmHttpClient held in the
                                            // httpClient of owner. It passes the request in input,
                                            // the network request in extra and the output stream
                                            // in spill, then returns that call's result through
                                            // returnStep. On resume (label 1) it returns the
                                            // outcome.
                                            default:
                                                returnSuspended = SuspensionState.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    ResultUtils.throwOnFailure(outcome);
                                                    HatchVmHttpClient client = (HatchVmHttpClient) ((HatchNoiseNetworkClient) owner).httpClient
                                                            .getValue();
                                                    HatchRequest request = (HatchRequest) input;
                                                    NetworkRequest2 networkRequest = (NetworkRequest2) extra;
                                                    OutputStream stream = (OutputStream) spill;
                                                    label = 1;
                                                    returnValue = client.execute(request, networkRequest, stream, this, false);
                                                    break returnStep;
                                                }
                                                ResultUtils.throwOnFailure(outcome);
                                                return outcome;
                                        }
                                        // Reached by a plain break out of the kind switch, which
                                        // only kinds 18 and 20 use, to rethrow a
                                        // CancellationException.
                                        throw pendingException;
                                    }
                                    // Immediate-resume path for kinds 14 and 15: the waiter is
                                    // resumed only if it was still in the list and is active, so a
                                    // waiter already removed or no longer active is left alone.
                                    if (waiters.remove(waiter) && waiter.isActive()) {
                                        waiter.resumeWith(Unit.INSTANCE);
                                    }
                                }
                                // Both waiter paths read the result here. After an immediate
                                // resume, getResult returns a value and the body finishes;
                                // otherwise it returns the suspension marker and the body suspends
                                // at label 1.
                                stepResult = waiter.getResult();
                                break checkStep;
                            }
                            // Tail for kinds 11, 12 and 17: suspend if the last call did, else
                            // finish with Unit.
                            if (lastResult == lastSuspended) {
                                return lastSuspended;
                            }
                            break finished;
                        }
                        // Tail for kind 10 and the default branch: the call's own value is
                        // returned when it did not suspend, unlike the Unit of the other tails.
                        if (returnValue == returnSuspended) {
                            return returnSuspended;
                        }
                        return returnValue;
                    }
                    // Tail for kinds 3, 4, 6, 14 and 15: suspend if the call did, else finish with
                    // Unit.
                    if (stepResult == stepSuspended) {
                        return stepSuspended;
                    }
                    break finished;
                }
                // Resumed after a kind's last call: only a failure of that call matters, then Unit
                // is returned.
                ResultUtils.throwOnFailure(outcome);
            }
            // Most kinds finish here with Unit. Kinds 5, 10, 20 and the default branch return
            // their own values earlier.
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Checked throwables leave through rethrowUnchecked as the same object instead of
            // being wrapped.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Type erasure makes the cast to T have no effect at run time, so the exact throwable
        // passed in is thrown without a throws clause on callers.
        throw (T) thrown;
    }
}
