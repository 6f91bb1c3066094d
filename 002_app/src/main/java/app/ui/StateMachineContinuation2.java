/*
 * Runs one of many unrelated suspending bodies, chosen by the instance's kind: flow collectors,
 * single effect emissions, preference and settings writes, and network requests whose results
 * update UI state. create and invoke never run this instance; they build a fresh one with the same
 * kind, binding savedArg to the captured object or, for kinds 1, 54 and 55, to the incoming
 * argument. invokeSuspend then drives the chosen body as a resumable state machine: a body stores
 * its resume point in state before each suspending call, returns the suspension marker when the
 * callee suspends, and on the next call continues after that step.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.ar.core.discovery.minigallery.services.MiniGalleryService;
import com.dalnera.avatars.store.AvatarStore;
import com.dalnera.avatars.unlockables.data.AvatarQuestsInteractionsRepository;
import com.dalnera.avatars.unlockables.data.AvatarQuestsRepository;
import com.dalnera.avatars.unlockables.data.model.AvatarQuestModel;
import com.dalnera.avatars.unlockables.data.model.AvatarQuestModelV2;
import com.dalnera.avatars.unlockables.ui.AvatarQuestsViewModel;
import com.dalnera.barcelona.loggedout.data.LoggedOutEuRepository;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;
import com.dalnera.compose.ui.movique.ProgrammaticScroller;
import com.dalnera.connections.notifyme.modules.fragments.NotifyMeNotFollowedFragment;
import com.dalnera.direct.fragment.stickertray.DirectStickerTabFragment;
import com.dalnera.direct.fragment.stickertray.avatarsection.DirectAvatarSectionLoader;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;
import com.dalnera.homecoming.optin.data.HomecomingOptInRepository;
import com.dalnera.search.typeahead.data.TypeaheadRepository;
import com.dalnera.wellbeing.limitsplus.data.LimitsPlusRepository;
import com.dalnera.wellbeing.timespent.api.WarningLabelService;
import com.dalnera.wellbeing.timespent.model.WarningLabelContent;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Suspend lambda shared by many call sites; kind selects which body runs.
public final class StateMachineContinuation2 extends _2cc implements kpk {
    /**
     * Resume point of the running body. 0 means the body has not started yet. A body sets 1 just
     * before a suspending call, or 2 for the second suspension point in kinds 14 and 21, so that
     * the next invokeSuspend skips the work already done. Instances built by create, invoke and
     * the launch helpers all start at 0, so starting a body never reuses a resume point left by an
     * earlier run.
     */
    public int state;
    /**
     * Selects the body in create, invoke and invokeSuspend. It is fixed per instance and passed on
     * to every instance that create and invoke build. A kind with no case of its own in
     * invokeSuspend runs the default body there.
     */
    public final int kind;
    /**
     * Object the body works on, such as a view model, fragment, controller, repository or
     * collector. Most bodies read it through takeResult or getSourceFlow and cast it to the type
     * their kind expects, so pairing a kind with the wrong argument fails with ClassCastException
     * on the first run. Kinds 1, 54 and 55 null it just before emitting, once the collector is
     * held in a local.
     */
    public Object savedArg;

    /**
     * Builds the instance that a coroutine builder starts: a new object with the same kind, the
     * given continuation and state 0. For kinds 1, 54 and 55 the new savedArg is the result
     * argument passed in here. For every other kind it is this instance's savedArg, so the
     * captured receiver carries over. Example: a kind-17 instance holding a scroller yields a
     * fresh kind-17 instance holding the same scroller, and this instance is left unchanged.
     */
    @Override
    public final _2cf create(Object result, _2cf continuation) {
        Object arg;
        int lambdaId;

        // Cases that keep the captured argument leave this block with break captured and reach the
        // three-argument constructor after it. Cases 1, 54 and 55 use a plain break to end the
        // switch inside the block, which leads to the two-argument constructor, and that
        // constructor takes the incoming value instead.
        captured: {
            // Holds the kind for the inner fall-through path only. Inside this block it shadows
            // the field of the same name.
            int kind;
            switch (this.kind) {
                case 0:
                    arg = savedArg;
                    lambdaId = 0;
                    break captured;
                // Kind 1 is one of the three kinds that bind the incoming value rather than the
                // captured one; its body later casts that value to Qcj and emits to it.
                case 1:
                    kind = 1;
                    break;
                case 2:
                    arg = savedArg;
                    lambdaId = 2;
                    break captured;
                case 3:
                    arg = savedArg;
                    lambdaId = 3;
                    break captured;
                case 4:
                    arg = savedArg;
                    lambdaId = 4;
                    break captured;
                case 5:
                    arg = savedArg;
                    lambdaId = 5;
                    break captured;
                case 6:
                    arg = savedArg;
                    lambdaId = 6;
                    break captured;
                case 7:
                    arg = savedArg;
                    lambdaId = 7;
                    break captured;
                case 8:
                    arg = savedArg;
                    lambdaId = 8;
                    break captured;
                case 9:
                    arg = savedArg;
                    lambdaId = 9;
                    break captured;
                case 10:
                    arg = savedArg;
                    lambdaId = 10;
                    break captured;
                case 11:
                    arg = savedArg;
                    lambdaId = 11;
                    break captured;
                case 12:
                    arg = savedArg;
                    lambdaId = 12;
                    break captured;
                case 13:
                    arg = savedArg;
                    lambdaId = 13;
                    break captured;
                case 14:
                    arg = savedArg;
                    lambdaId = 14;
                    break captured;
                case 15:
                    arg = savedArg;
                    lambdaId = 15;
                    break captured;
                case 16:
                    arg = savedArg;
                    lambdaId = 16;
                    break captured;
                case 17:
                    arg = savedArg;
                    lambdaId = 17;
                    break captured;
                case 18:
                    arg = savedArg;
                    lambdaId = 18;
                    break captured;
                case 19:
                    arg = savedArg;
                    lambdaId = 19;
                    break captured;
                case 20:
                    arg = savedArg;
                    lambdaId = 20;
                    break captured;
                case 21:
                    arg = savedArg;
                    lambdaId = 21;
                    break captured;
                case 22:
                    arg = savedArg;
                    lambdaId = 22;
                    break captured;
                case 23:
                    arg = savedArg;
                    lambdaId = 23;
                    break captured;
                case 24:
                    arg = savedArg;
                    lambdaId = 24;
                    break captured;
                case 25:
                    arg = savedArg;
                    lambdaId = 25;
                    break captured;
                case 26:
                    arg = savedArg;
                    lambdaId = 26;
                    break captured;
                case 27:
                    arg = savedArg;
                    lambdaId = 27;
                    break captured;
                case 28:
                    arg = savedArg;
                    lambdaId = 28;
                    break captured;
                case 29:
                    arg = savedArg;
                    lambdaId = 29;
                    break captured;
                case 30:
                    arg = savedArg;
                    lambdaId = 30;
                    break captured;
                case 31:
                    arg = savedArg;
                    lambdaId = 31;
                    break captured;
                case 32:
                    arg = savedArg;
                    lambdaId = 32;
                    break captured;
                case 33:
                    arg = savedArg;
                    lambdaId = 33;
                    break captured;
                case 34:
                    arg = savedArg;
                    lambdaId = 34;
                    break captured;
                case 35:
                    arg = savedArg;
                    lambdaId = 35;
                    break captured;
                case 36:
                    arg = savedArg;
                    lambdaId = 36;
                    break captured;
                case 37:
                    arg = savedArg;
                    lambdaId = 37;
                    break captured;
                case 38:
                    arg = savedArg;
                    lambdaId = 38;
                    break captured;
                case 39:
                    arg = savedArg;
                    lambdaId = 39;
                    break captured;
                case 40:
                    arg = savedArg;
                    lambdaId = 40;
                    break captured;
                case 41:
                    arg = savedArg;
                    lambdaId = 41;
                    break captured;
                case 42:
                    arg = savedArg;
                    lambdaId = 42;
                    break captured;
                case 43:
                    arg = savedArg;
                    lambdaId = 43;
                    break captured;
                case 44:
                    arg = savedArg;
                    lambdaId = 44;
                    break captured;
                case 45:
                    arg = savedArg;
                    lambdaId = 45;
                    break captured;
                case 46:
                    arg = savedArg;
                    lambdaId = 46;
                    break captured;
                case 47:
                    arg = savedArg;
                    lambdaId = 47;
                    break captured;
                case 48:
                    arg = savedArg;
                    lambdaId = 48;
                    break captured;
                case 49:
                    arg = savedArg;
                    lambdaId = 49;
                    break captured;
                case 50:
                    arg = savedArg;
                    lambdaId = 50;
                    break captured;
                case 51:
                    arg = savedArg;
                    lambdaId = 51;
                    break captured;
                case 52:
                    arg = savedArg;
                    lambdaId = 52;
                    break captured;
                case 53:
                    arg = savedArg;
                    lambdaId = 53;
                    break captured;
                // Kinds 54 and 55 take the same path as kind 1. The new instance is built from the
                // incoming argument, and their shared body casts that argument to Qcj and emits
                // Unit to it.
                case 54:
                    kind = 54;
                    break;
                case 55:
                    kind = 55;
                    break;
                case 56:
                    arg = savedArg;
                    lambdaId = 56;
                    break captured;
                case 57:
                    arg = savedArg;
                    lambdaId = 57;
                    break captured;
                case 58:
                    arg = savedArg;
                    lambdaId = 58;
                    break captured;
                case 59:
                    arg = savedArg;
                    lambdaId = 59;
                    break captured;
                case 60:
                    arg = savedArg;
                    lambdaId = 60;
                    break captured;
                case 61:
                    arg = savedArg;
                    lambdaId = 61;
                    break captured;
                case 62:
                    arg = savedArg;
                    lambdaId = 62;
                    break captured;
                case 63:
                    arg = savedArg;
                    lambdaId = 63;
                    break captured;
                case 64:
                    arg = savedArg;
                    lambdaId = 64;
                    break captured;
                case 65:
                    arg = savedArg;
                    lambdaId = 65;
                    break captured;
                case 66:
                    arg = savedArg;
                    lambdaId = 66;
                    break captured;
                case 67:
                    arg = savedArg;
                    lambdaId = 67;
                    break captured;
                case 68:
                    arg = savedArg;
                    lambdaId = 68;
                    break captured;
                case 69:
                    arg = savedArg;
                    lambdaId = 69;
                    break captured;
                default:
                    arg = savedArg;
                    lambdaId = 70;
                    break captured;
            }

            // The two-argument constructor leaves savedArg unset, so the incoming result is
            // assigned right after construction and before the instance is returned to be started.
            StateMachineContinuation2 copy = new StateMachineContinuation2(kind, continuation);
            copy.savedArg = result;
            return copy;
        }
        // Every kind that keeps its captured argument gets an instance whose savedArg is this
        // instance's savedArg. That instance has its own state field, so separate starts of the
        // same lambda do not share resume points.
        return new StateMachineContinuation2(arg, continuation, lambdaId);
    }

    /**
     * Called with the lambda's two arguments. p1 is the value bound for kinds 1, 54 and 55, and p2
     * must be a _2cf continuation or the cast fails. The method repeats create's choice of
     * savedArg, then runs the new instance's invokeSuspend with Unit as the first result, so each
     * call starts its body at state 0 and this instance's own state is never touched. It returns
     * either the body's result or the suspension marker.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        _2cf continuation = (_2cf) p2;
        Object arg;
        int lambdaId;
        StateMachineContinuation2 copy;

        // This dispatch mirrors the one in create case by case. A kind that changes how it binds
        // its argument has to be changed in both switches, or starting it through create and
        // calling it through invoke would give it different receivers.
        captured: {
            int kind;
            switch (this.kind) {
                case 0:
                    arg = savedArg;
                    lambdaId = 0;
                    break captured;
                case 1:
                    kind = 1;
                    break;
                case 2:
                    arg = savedArg;
                    lambdaId = 2;
                    break captured;
                case 3:
                    arg = savedArg;
                    lambdaId = 3;
                    break captured;
                case 4:
                    arg = savedArg;
                    lambdaId = 4;
                    break captured;
                case 5:
                    arg = savedArg;
                    lambdaId = 5;
                    break captured;
                case 6:
                    arg = savedArg;
                    lambdaId = 6;
                    break captured;
                case 7:
                    arg = savedArg;
                    lambdaId = 7;
                    break captured;
                case 8:
                    arg = savedArg;
                    lambdaId = 8;
                    break captured;
                case 9:
                    arg = savedArg;
                    lambdaId = 9;
                    break captured;
                case 10:
                    arg = savedArg;
                    lambdaId = 10;
                    break captured;
                case 11:
                    arg = savedArg;
                    lambdaId = 11;
                    break captured;
                case 12:
                    arg = savedArg;
                    lambdaId = 12;
                    break captured;
                case 13:
                    arg = savedArg;
                    lambdaId = 13;
                    break captured;
                case 14:
                    arg = savedArg;
                    lambdaId = 14;
                    break captured;
                case 15:
                    arg = savedArg;
                    lambdaId = 15;
                    break captured;
                case 16:
                    arg = savedArg;
                    lambdaId = 16;
                    break captured;
                case 17:
                    arg = savedArg;
                    lambdaId = 17;
                    break captured;
                case 18:
                    arg = savedArg;
                    lambdaId = 18;
                    break captured;
                case 19:
                    arg = savedArg;
                    lambdaId = 19;
                    break captured;
                case 20:
                    arg = savedArg;
                    lambdaId = 20;
                    break captured;
                case 21:
                    arg = savedArg;
                    lambdaId = 21;
                    break captured;
                case 22:
                    arg = savedArg;
                    lambdaId = 22;
                    break captured;
                case 23:
                    arg = savedArg;
                    lambdaId = 23;
                    break captured;
                case 24:
                    arg = savedArg;
                    lambdaId = 24;
                    break captured;
                case 25:
                    arg = savedArg;
                    lambdaId = 25;
                    break captured;
                case 26:
                    arg = savedArg;
                    lambdaId = 26;
                    break captured;
                case 27:
                    arg = savedArg;
                    lambdaId = 27;
                    break captured;
                case 28:
                    arg = savedArg;
                    lambdaId = 28;
                    break captured;
                case 29:
                    arg = savedArg;
                    lambdaId = 29;
                    break captured;
                case 30:
                    arg = savedArg;
                    lambdaId = 30;
                    break captured;
                case 31:
                    arg = savedArg;
                    lambdaId = 31;
                    break captured;
                case 32:
                    arg = savedArg;
                    lambdaId = 32;
                    break captured;
                case 33:
                    arg = savedArg;
                    lambdaId = 33;
                    break captured;
                case 34:
                    arg = savedArg;
                    lambdaId = 34;
                    break captured;
                case 35:
                    arg = savedArg;
                    lambdaId = 35;
                    break captured;
                case 36:
                    arg = savedArg;
                    lambdaId = 36;
                    break captured;
                case 37:
                    arg = savedArg;
                    lambdaId = 37;
                    break captured;
                case 38:
                    arg = savedArg;
                    lambdaId = 38;
                    break captured;
                case 39:
                    arg = savedArg;
                    lambdaId = 39;
                    break captured;
                case 40:
                    arg = savedArg;
                    lambdaId = 40;
                    break captured;
                case 41:
                    arg = savedArg;
                    lambdaId = 41;
                    break captured;
                case 42:
                    arg = savedArg;
                    lambdaId = 42;
                    break captured;
                case 43:
                    arg = savedArg;
                    lambdaId = 43;
                    break captured;
                case 44:
                    arg = savedArg;
                    lambdaId = 44;
                    break captured;
                case 45:
                    arg = savedArg;
                    lambdaId = 45;
                    break captured;
                case 46:
                    arg = savedArg;
                    lambdaId = 46;
                    break captured;
                case 47:
                    arg = savedArg;
                    lambdaId = 47;
                    break captured;
                case 48:
                    arg = savedArg;
                    lambdaId = 48;
                    break captured;
                case 49:
                    arg = savedArg;
                    lambdaId = 49;
                    break captured;
                case 50:
                    arg = savedArg;
                    lambdaId = 50;
                    break captured;
                case 51:
                    arg = savedArg;
                    lambdaId = 51;
                    break captured;
                case 52:
                    arg = savedArg;
                    lambdaId = 52;
                    break captured;
                case 53:
                    arg = savedArg;
                    lambdaId = 53;
                    break captured;
                case 54:
                    kind = 54;
                    break;
                case 55:
                    kind = 55;
                    break;
                case 56:
                    arg = savedArg;
                    lambdaId = 56;
                    break captured;
                case 57:
                    arg = savedArg;
                    lambdaId = 57;
                    break captured;
                case 58:
                    arg = savedArg;
                    lambdaId = 58;
                    break captured;
                case 59:
                    arg = savedArg;
                    lambdaId = 59;
                    break captured;
                case 60:
                    arg = savedArg;
                    lambdaId = 60;
                    break captured;
                case 61:
                    arg = savedArg;
                    lambdaId = 61;
                    break captured;
                case 62:
                    arg = savedArg;
                    lambdaId = 62;
                    break captured;
                case 63:
                    arg = savedArg;
                    lambdaId = 63;
                    break captured;
                case 64:
                    arg = savedArg;
                    lambdaId = 64;
                    break captured;
                case 65:
                    arg = savedArg;
                    lambdaId = 65;
                    break captured;
                case 66:
                    arg = savedArg;
                    lambdaId = 66;
                    break captured;
                case 67:
                    arg = savedArg;
                    lambdaId = 67;
                    break captured;
                case 68:
                    arg = savedArg;
                    lambdaId = 68;
                    break captured;
                case 69:
                    arg = savedArg;
                    lambdaId = 69;
                    break captured;
                default:
                    arg = savedArg;
                    lambdaId = 70;
                    break captured;
            }

            copy = new StateMachineContinuation2(kind, continuation);
            copy.savedArg = p1;
            // Unit is the starting result. Bodies that use takeResult pass it through _3jz.A01
            // before reading savedArg, so the first run sees no earlier outcome.
            return copy.invokeSuspend(Unit.INSTANCE);
        }
        copy = new StateMachineContinuation2(arg, continuation, lambdaId);
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Entered once when a body starts and once more for each resume, with the outcome of the
     * pending call in result. The cases share three exits. A plain break out of the switch leaves
     * a call's outcome in outcome. break resume is taken when a single-step body is resumed (state
     * not 0) and runs _3jz.A01 on result before returning Unit. break done returns Unit at once.
     * Some cases instead return their own value or throw.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Starts as the resumed result. Bodies whose suspending call yields a value they use
            // afterwards (kinds 15, 26, 48, 49, 50, 53, 64 and 65) read that value from this one
            // variable, whether the call finished at once or the value arrived through a later
            // resume.
            Object current = result;
            done: {
                resume: {
                    Object suspended;
                    Object outcome;
                    switch (kind) {
                        case 0:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                // The controller comes from savedArg. Its service's
                                // recent-searches store receives the new search request, and the
                                // insert is the only suspending step of this body.
                                MiniGalleryController controller = (MiniGalleryController) takeResult(result, this);
                                MiniGalleryService service = controller.service;
                                EntryPoint3 entryPoint = controller.config.entryPoint;
                                state = 1;
                                // The search key pairs the entry point's id with the fixed text
                                // "search". The request built from it is stamped with the current
                                // wall-clock milliseconds, and null and the two boolean flags are
                                // passed as they are.
                                SearchKey searchKey = SearchKey.FACTORY.create(entryPoint.id, "search");
                                outcome = service.searchDataSource.recentSearches.store.insert(
                                        SearchRequestFactory.create(searchKey, null, System.currentTimeMillis(), false, true),
                                        this);
                                // Any result other than the suspension marker is turned into Unit,
                                // so the shared exit below only ever sees Unit or the marker for
                                // this kind.
                                if (outcome != suspended) {
                                    outcome = Unit.INSTANCE;
                                }
                                if (outcome != suspended) {
                                    outcome = Unit.INSTANCE;
                                }
                                break;
                            }
                            break resume;
                        case 1:
                            {
                                _2cfCollectorHolder:
                                {
                                }
                                // The collector comes from savedArg, which create and invoke set
                                // from the incoming argument for this kind rather than from a
                                // captured object.
                                Qcj collector = (Qcj) savedArg;
                                suspended = _2et.COROUTINE_SUSPENDED;
                                if (state == 0) {
                                    _3jz.A01(result);
                                    // savedArg is cleared before the emit, so this instance no
                                    // longer references the collector while the emission is
                                    // pending. The local variable still holds it for the call. The
                                    // emitted value is null.
                                    savedArg = null;
                                    state = 1;
                                    outcome = collector.emit(null, this);
                                    break;
                                }
                                break resume;
                            }
                        case 2:
                            {
                                // Collection of the host view model's events is expected to go on
                                // for as long as the coroutine runs. If collectWithState returns
                                // anything but the marker, or the body is resumed after collection
                                // has ended, control reaches the IllegalStateFailure throw below.
                                // The 2 is the int handed to the TaskCollector, and 1 is the state
                                // stored before collecting.
                                _2et coroutineSuspended = _2et.COROUTINE_SUSPENDED;
                                if (state != 0) {
                                    _3jz.A01(result);
                                } else {
                                    HostFragment fragment = (HostFragment) takeResult(result, this);
                                    if (collectWithState(fragment, this, fragment.getHostViewModel().events, 2, 1) == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                }
                                throw new IllegalStateFailure(0);
                            }
                        case 3:
                            {
                                // Same pattern as kind 2, but the updates come from the value
                                // returned by the fragment's stateHolder.getValue(), which is read
                                // when the body starts.
                                _2et coroutineSuspended = _2et.COROUTINE_SUSPENDED;
                                if (state != 0) {
                                    _3jz.A01(result);
                                } else {
                                    HostFragment fragment = (HostFragment) takeResult(result, this);
                                    if (collectWithState(fragment, this, ((AvatarStateHolder) fragment.stateHolder.getValue()).updates, 3, 1) == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                }
                                throw new IllegalStateFailure(0);
                            }
                        case 4:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                // The object bound in savedArg goes through _3hp.A02 and a
                                // MappedFlow built with 1, then it is collected into
                                // IgnoringCollector. When that collection completes, the body ends
                                // through the shared exit with Unit.
                                AOQ flow = _3hp.A02((AOQ) takeResult(result, this));
                                MappedFlow mapped = new MappedFlow(flow, 1);
                                IgnoringCollector collector = IgnoringCollector.INSTANCE;
                                state = 1;
                                outcome = mapped.collect(collector, this);
                                break;
                            }
                            break resume;
                        case 5:
                            // The flow passes through a MappedFlow built with 3, a second
                            // MappedFlow built with 2, and a FilteredFlow built with 1, in that
                            // order, before it reaches the collector. Swapping the wrappers would
                            // change which values the filter sees.
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                AOQ flow = _3hp.A02((AOQ) takeResult(result, this));
                                MappedFlow mapped = new MappedFlow(flow, 3);
                                MappedFlow remapped = new MappedFlow(mapped, 2);
                                FilteredFlow filtered = new FilteredFlow(remapped, 1);
                                FilteredIgnoringCollector collector = FilteredIgnoringCollector.INSTANCE;
                                state = 1;
                                outcome = filtered.collect(collector, this);
                                break;
                            }
                            break resume;
                        case 6:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                // Only the preload state's source is collected here, after
                                // _3hp.A02, into the shared PreloadCollector instance.
                                AOQ flow = _3hp.A02(((PreloadState) takeResult(result, this)).source);
                                PreloadCollector collector = PreloadCollector.INSTANCE;
                                state = 1;
                                outcome = flow.collect(collector, this);
                                break;
                            }
                            break resume;
                        case 7:
                            {
                                _2et coroutineSuspended = _2et.COROUTINE_SUSPENDED;
                                if (state != 0) {
                                    _3jz.A01(result);
                                } else {
                                    // Same pattern as kind 2 for the quest sheet header's updates.
                                    // Kind 8 below does the same for the footer, with 8 as the
                                    // TaskCollector's int.
                                    QuestSheetViewModel viewModel = (QuestSheetViewModel) takeResult(result, this);
                                    if (collectWithState(viewModel, this, viewModel.header.updates, 7, 1) == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                }
                                throw new IllegalStateFailure(0);
                            }
                        case 8:
                            {
                                _2et coroutineSuspended = _2et.COROUTINE_SUSPENDED;
                                if (state != 0) {
                                    _3jz.A01(result);
                                } else {
                                    QuestSheetViewModel viewModel = (QuestSheetViewModel) takeResult(result, this);
                                    if (collectWithState(viewModel, this, viewModel.footer.updates, 8, 1) == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                }
                                throw new IllegalStateFailure(0);
                            }
                        case 9:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                // This body reads savedArg directly after running _3jz.A01, which
                                // matches what takeResult would do.
                                _3jz.A01(result);
                                // The server clock's instant is cut to whole seconds and then
                                // narrowed to int by a plain cast. That value is passed as the
                                // last argument of recordInteraction, after the quest id and the
                                // continuation.
                                int epochSecond = (int) ServerClock.INSTANCE.now().instant.getEpochSecond();
                                AvatarQuestController controller = (AvatarQuestController) savedArg;
                                AvatarQuestsInteractionsRepository repository = controller.interactionsRepository;
                                String questId = controller.quest.getQuestId();
                                // The quest id is passed to C4S.A0a before the repository call
                                // uses it.
                                C4S.A0a(questId);
                                state = 1;
                                outcome = repository.recordInteraction(questId, this, epochSecond);
                                break;
                            }
                            break resume;
                        case 10:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                // The controller's questsState passes through _3hp.A02 and is
                                // collected into a TaskCollector bound to the controller with 10.
                                AvatarQuestController controller = (AvatarQuestController) takeResult(result, this);
                                AOQ flow = _3hp.A02(controller.questsState);
                                TaskCollector collector = new TaskCollector(controller, 10);
                                state = 1;
                                outcome = flow.collect(collector, this);
                                break;
                            }
                            break resume;
                        case 11:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                AvatarQuestController controller = (AvatarQuestController) takeResult(result, this);
                                AvatarQuestModel model = controller.quest;
                                // Only V2 quests carry a group id. Any other model ends the body
                                // at once through break done, with Unit and no request.
                                if (model instanceof AvatarQuestModelV2) {
                                    QuestDetailsLoader loader = controller.detailsLoader;
                                    String groupId = ((AvatarQuestModelV2) model).questGroupId;
                                    AvatarQuestsRepository repository = loader.repository;
                                    // _3gn.A00 wraps a QuestFetchLambda for this repository and
                                    // group id. Its output is mapped with 5 and collected into a
                                    // TaskCollector bound to the controller with 12.
                                    _3go flow = _3gn.A00(new QuestFetchLambda(repository, groupId, null));
                                    MappedFlow mapped = new MappedFlow(flow, 5);
                                    TaskCollector collector = new TaskCollector(controller, 12);
                                    state = 1;
                                    outcome = mapped.collect(collector, this);
                                    break;
                                }
                                break done;
                            }
                            break resume;
                        case 12:
                            {
                                _2et coroutineSuspended = _2et.COROUTINE_SUSPENDED;
                                if (state != 0) {
                                    _3jz.A01(result);
                                } else {
                                    // Same pattern as kind 2 for the view model's uiEvents, with
                                    // 15 as the TaskCollector's int.
                                    AvatarQuestsViewModel model = (AvatarQuestsViewModel) takeResult(result, this);
                                    if (collectWithState(model, this, model.uiEvents, 15, 1) == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                }
                                throw new IllegalStateFailure(0);
                            }
                        case 13:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                AvatarQuestsViewModel model = (AvatarQuestsViewModel) takeResult(result, this);
                                // The quest updates are mapped with 6, then filtered with 1,
                                // before they reach a TaskCollector bound to the view model with
                                // 16.
                                nbm updates = model.questUpdates;
                                MappedFlow mapped = new MappedFlow(updates, 6);
                                FilteredFlow filtered = new FilteredFlow(mapped, 1);
                                TaskCollector collector = new TaskCollector(model, 16);
                                state = 1;
                                outcome = filtered.collect(collector, this);
                                break;
                            }
                            break resume;
                        case 14:
                            {
                                _2et coroutineSuspended = _2et.COROUTINE_SUSPENDED;
                                // Two suspension points share this block: state 1 while loadQuests
                                // runs, and state 2 while interaction events are collected. Trace:
                                // a first run at state 0 loads the quests. If that suspends, the
                                // resume arrives with state 1, skips the load and starts
                                // collecting. A resume with state 2 means collection ended, and
                                // control goes straight to the throw.
                                int currentState = state;
                                afterCollect: {
                                    if (currentState != 0) {
                                        if (currentState != 1) {
                                            _3jz.A01(result);
                                            break afterCollect;
                                        }
                                        _3jz.A01(result);
                                    } else {
                                        AvatarQuestsViewModel model = (AvatarQuestsViewModel) takeResult(result, this);
                                        state = 1;
                                        if (AvatarQuestsViewModel.loadQuests(model, this) == coroutineSuspended) {
                                            return coroutineSuspended;
                                        }
                                    }
                                    // savedArg is used here rather than the local model, because
                                    // on a resume from state 1 the state-0 branch that cast the
                                    // model did not run. The interactions flow is a static field
                                    // of the repository class, so every view model collects the
                                    // same source.
                                    Oml interactions = AvatarQuestsInteractionsRepository.interactionEvents;
                                    if (collectWithState(savedArg, this, interactions, 18, 2) == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                }
                                throw new IllegalStateFailure(0);
                            }
                        case 15:
                            {
                                _2et coroutineSuspended = _2et.COROUTINE_SUSPENDED;
                                if (state != 0) {
                                    _3jz.A01(result);
                                } else {
                                    // On the first run newParamsChecked takes the starting result.
                                    // Both parameter sets are turned into TreeMaps, so the request
                                    // gets its entries in sorted key order whatever order they
                                    // were added in.
                                    QueryParams queryParams = CollectionUtils4.newParamsChecked(result);
                                    QueryParams extraParams = BundleUtils2.newParams();
                                    UserSession session = ((WeeklyInsightsViewModel) savedArg).userSession;
                                    state = 1;
                                    ClientDescriptor client = ClientContext.forApp("threads-android");
                                    TreeMap map = CollectionUtils4.toTreeMap(queryParams);
                                    TreeMap map1 = CollectionUtils4.toTreeMap(extraParams);
                                    WeeklyInsightsParser parser = WeeklyInsightsParser.INSTANCE;
                                    current = ResultFactory.executeQuery(RequestFactory3.createQuery(client, "WeeklyInsightsDataQuery",
                                            "xfb_instagram_threads_shared_viewer", CollectionUtils4.newArrayList(), map, map1, parser), session,
                                            this);
                                    // state is already 1 at this point, so if the query suspends,
                                    // the resume skips the request and goes on to read the
                                    // response from current.
                                    if (current == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                }
                                // On resume current holds the response delivered by the executor.
                                // A ResultSuccess2 rebuilds the whole screen state, a Failure2
                                // only marks it failed, and anything else throws.
                                Result4 response = (Result4) current;
                                if (response instanceof ResultSuccess2) {
                                    FieldReader2 root = ResultHelpers.getData(response);
                                    Number endValue = null;
                                    WeeklyInsightsData insights;
                                    FieldReader2 dateRange;
                                    // Each nested field is read with the same memoized lookup.
                                    // getCachedModel returns a value stored earlier; NullSentinel
                                    // marks a field already found absent and is turned back into
                                    // null; on a miss the raw tree is wrapped, stored with
                                    // cacheModel and then used. A missing level sets every level
                                    // below it, insights and dateRange, to null instead of
                                    // failing.
                                    if (root != null) {
                                        GraphQLData innerData = root.innerData;
                                        Class rootClass = root.getClass();
                                        Object viewerModel = innerData.getCachedModel(-271291586, rootClass);
                                        InsightsViewerData viewerData = null;
                                        if (viewerModel != null) {
                                            if (viewerModel == NullSentinel.INSTANCE) {
                                                viewerModel = null;
                                            }
                                        } else {
                                            GraphQLData data = innerData.getTree(-271291586);
                                            if (data != null) {
                                                viewerData = new InsightsViewerData(data);
                                            }
                                            viewerModel = viewerData;
                                            innerData.cacheModel(rootClass, viewerData, -271291586);
                                        }
                                        FieldReader2 viewer = (FieldReader2) viewerModel;
                                        if (viewer != null) {
                                            GraphQLData viewerInnerData = viewer.innerData;
                                            Class viewerClass = viewer.getClass();
                                            Object insightsModel = viewerInnerData.getCachedModel(-2094892747, viewerClass);
                                            WeeklyInsightsData insightsData = null;
                                            if (insightsModel != null) {
                                                if (insightsModel == NullSentinel.INSTANCE) {
                                                    insightsModel = null;
                                                }
                                            } else {
                                                GraphQLData data = viewerInnerData.getTree(-2094892747);
                                                if (data != null) {
                                                    insightsData = new WeeklyInsightsData(data);
                                                }
                                                insightsModel = insightsData;
                                                viewerInnerData.cacheModel(viewerClass, insightsData, -2094892747);
                                            }
                                            insights = (WeeklyInsightsData) insightsModel;
                                            if (insights != null) {
                                                GraphQLData insightsInnerData = insights.innerData;
                                                Class insightsClass = insights.getClass();
                                                Object rangeModel = insightsInnerData.getCachedModel(-991726143, insightsClass);
                                                InsightsDateRangeData rangeData = null;
                                                if (rangeModel != null) {
                                                    if (rangeModel == NullSentinel.INSTANCE) {
                                                        rangeModel = null;
                                                    }
                                                } else {
                                                    GraphQLData data = insightsInnerData.getTree(-991726143);
                                                    if (data != null) {
                                                        rangeData = new InsightsDateRangeData(data);
                                                    }
                                                    rangeModel = rangeData;
                                                    insightsInnerData.cacheModel(insightsClass, rangeData, -991726143);
                                                }
                                                dateRange = (FieldReader2) rangeModel;
                                            } else {
                                                dateRange = null;
                                            }
                                        } else {
                                            insights = null;
                                            dateRange = null;
                                        }
                                    } else {
                                        insights = null;
                                        dateRange = null;
                                    }
                                    // Stats are appended in a fixed order: primary, secondary,
                                    // tertiary, then clamped. Each is added only when its block is
                                    // present, so the list holds zero to four items. Example: with
                                    // only the primary and clamped blocks present, the list is
                                    // [PrimaryStatItem, ClampedStatItem].
                                    AbstractCollection stats = CollectionUtils4.newArrayList();
                                    Number startValue;
                                    // Start and end are read together from the date range. With no
                                    // range, both stay null.
                                    if (dateRange != null) {
                                        startValue = BundleUtils2.boxInt(dateRange.innerData.getInt(268252065));
                                        endValue = BundleUtils2.boxInt(dateRange.innerData.getInt(-2020094456));
                                    } else {
                                        startValue = null;
                                    }
                                    String subtitle = "";
                                    DateRangeLabel label;
                                    // A label with real dates needs both ends. If either one is
                                    // missing, the label is two empty strings rather than a
                                    // half-filled range.
                                    if (startValue != null && endValue != null) {
                                        String start = DateFormatter.format(startValue.intValue());
                                        String end = DateFormatter.format(endValue.intValue());
                                        label = new DateRangeLabel(start, end);
                                    } else {
                                        label = new DateRangeLabel("", "");
                                    }
                                    String title;
                                    // Title and subtitle resolution. A non-null title from the
                                    // summary leaves titleFound and still reads the subtitle.
                                    // Otherwise the title is the empty string, and the subtitle is
                                    // read only when insights exists. Example: insights with no
                                    // summary gives title "" and subtitle "", and with no insights
                                    // at all the subtitle read is skipped and "" is kept.
                                    subtitleDone: {
                                        titleFound: {
                                            if (insights != null) {
                                                GraphQLData innerData = insights.innerData;
                                                Class insightsClass = insights.getClass();
                                                Object primaryModel = innerData.getCachedModel(1964543932, insightsClass);
                                                PrimaryStatData primaryData = null;
                                                if (primaryModel != null) {
                                                    if (primaryModel == NullSentinel.INSTANCE) {
                                                        primaryModel = null;
                                                    }
                                                } else {
                                                    GraphQLData data = innerData.getTree(1964543932);
                                                    if (data != null) {
                                                        primaryData = new PrimaryStatData(data);
                                                    }
                                                    primaryModel = primaryData;
                                                    innerData.cacheModel(insightsClass, primaryData, 1964543932);
                                                }
                                                FieldReader2 primary = (FieldReader2) primaryModel;
                                                if (primary != null) {
                                                    // total, change and the daily list are read with the
                                                    // same three field keys in every stat block. Only
                                                    // the clamped block below rewrites its daily values
                                                    // before storing them.
                                                    int total = primary.innerData.getInt(-55049787);
                                                    int change = primary.innerData.getInt(122584332);
                                                    FrozenList daily = ImmutableList2.copyOf(primary.innerData.getIntList(-1792306646));
                                                    // The daily list is passed to C4S.A0Q before the
                                                    // item is filled.
                                                    C4S.A0Q(daily);
                                                    PrimaryStatItem item = new PrimaryStatItem(0);
                                                    item.total = total;
                                                    item.change = change;
                                                    item.daily = daily;
                                                    // The write to a volatile field after the item's
                                                    // fields are set orders those plain writes before
                                                    // it, under the Java memory model, before the item
                                                    // is added to the shared list.
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    stats.add(item);
                                                }
                                                // The secondary, tertiary and clamped blocks repeat
                                                // the primary block's memoized lookup on the same
                                                // insights data, each under its own field key, and
                                                // the class of insights is reused as the cache key
                                                // class.
                                                GraphQLData secondaryInnerData = insights.innerData;
                                                Object secondaryModel = secondaryInnerData.getCachedModel(112204398, insightsClass);
                                                SecondaryStatData secondaryData = null;
                                                if (secondaryModel != null) {
                                                    if (secondaryModel == NullSentinel.INSTANCE) {
                                                        secondaryModel = null;
                                                    }
                                                } else {
                                                    GraphQLData data = secondaryInnerData.getTree(112204398);
                                                    if (data != null) {
                                                        secondaryData = new SecondaryStatData(data);
                                                    }
                                                    secondaryModel = secondaryData;
                                                    secondaryInnerData.cacheModel(insightsClass, secondaryData, 112204398);
                                                }
                                                FieldReader2 secondary = (FieldReader2) secondaryModel;
                                                if (secondary != null) {
                                                    int total = secondary.innerData.getInt(-55049787);
                                                    int change = secondary.innerData.getInt(122584332);
                                                    FrozenList daily = ImmutableList2.copyOf(secondary.innerData.getIntList(-1792306646));
                                                    C4S.A0Q(daily);
                                                    SecondaryStatItem item = new SecondaryStatItem(0);
                                                    item.total = total;
                                                    item.change = change;
                                                    item.daily = daily;
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    stats.add(item);
                                                }
                                                GraphQLData tertiaryInnerData = insights.innerData;
                                                Object tertiaryModel = tertiaryInnerData.getCachedModel(1094504712, insightsClass);
                                                TertiaryStatData tertiaryData = null;
                                                if (tertiaryModel != null) {
                                                    if (tertiaryModel == NullSentinel.INSTANCE) {
                                                        tertiaryModel = null;
                                                    }
                                                } else {
                                                    GraphQLData data = tertiaryInnerData.getTree(1094504712);
                                                    if (data != null) {
                                                        tertiaryData = new TertiaryStatData(data);
                                                    }
                                                    tertiaryModel = tertiaryData;
                                                    tertiaryInnerData.cacheModel(insightsClass, tertiaryData, 1094504712);
                                                }
                                                FieldReader2 tertiary = (FieldReader2) tertiaryModel;
                                                if (tertiary != null) {
                                                    int total = tertiary.innerData.getInt(-55049787);
                                                    int change = tertiary.innerData.getInt(122584332);
                                                    FrozenList daily = ImmutableList2.copyOf(tertiary.innerData.getIntList(-1792306646));
                                                    C4S.A0Q(daily);
                                                    TertiaryStatItem item = new TertiaryStatItem(0);
                                                    item.total = total;
                                                    item.change = change;
                                                    item.daily = daily;
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    stats.add(item);
                                                }
                                                GraphQLData clampedInnerData = insights.innerData;
                                                Object clampedModel = clampedInnerData.getCachedModel(765912085, insightsClass);
                                                ClampedStatData clampedData = null;
                                                if (clampedModel != null) {
                                                    if (clampedModel == NullSentinel.INSTANCE) {
                                                        clampedModel = null;
                                                    }
                                                } else {
                                                    GraphQLData data = clampedInnerData.getTree(765912085);
                                                    if (data != null) {
                                                        clampedData = new ClampedStatData(data);
                                                    }
                                                    clampedModel = clampedData;
                                                    clampedInnerData.cacheModel(insightsClass, clampedData, 765912085);
                                                }
                                                FieldReader2 clamped = (FieldReader2) clampedModel;
                                                if (clamped != null) {
                                                    int total = clamped.innerData.getInt(-55049787);
                                                    int change = clamped.innerData.getInt(122584332);
                                                    AbstractCollection rawDaily = clamped.innerData.getIntList(-1792306646);
                                                    // _6kZ.A0C receives the raw list and returns the
                                                    // collection that the loop adds to. Each entry is
                                                    // kept in order, and a negative entry is replaced by
                                                    // a boxed 0. Example: the raw entries 4, -1, 7 are
                                                    // added as 4, 0, 7.
                                                    AbstractCollection nonNegative = _6kZ.A0C(rawDaily);
                                                    // Negative daily values are reported as zero.
                                                    for (Number day : (AbstractCollection<Number>) rawDaily) {
                                                        if (day.intValue() < 0) {
                                                            day = BundleUtils2.boxInt(0);
                                                        }
                                                        nonNegative.add(day);
                                                    }
                                                    FrozenList daily = ImmutableList2.copyOf(nonNegative);
                                                    C4S.A0Q(daily);
                                                    ClampedStatItem item = new ClampedStatItem(0);
                                                    item.total = total;
                                                    item.change = change;
                                                    item.daily = daily;
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    stats.add(item);
                                                }
                                                // getSummary is called here to get the title, and
                                                // again below to get the subtitle.
                                                InsightsSummaryData summary = insights.getSummary();
                                                if (summary != null) {
                                                    title = TextHelpers.getTitle(summary);
                                                    if (title != null) {
                                                        break titleFound;
                                                    }
                                                }
                                            }
                                            title = "";
                                            if (insights == null) {
                                                break subtitleDone;
                                            }
                                        }
                                        FieldReader2 summaryReader = insights.getSummary();
                                        if (summaryReader != null) {
                                            String text = summaryReader.innerData.getString(951530617);
                                            if (text != null) {
                                                subtitle = text;
                                            }
                                        }
                                    }
                                    InsightsHeader header = new InsightsHeader();
                                    header.title = title;
                                    header.subtitle = subtitle;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    // uiState is updated by retrying. The loop reads the current
                                    // DraftState, builds the new one with its visible flag carried
                                    // over and the load state set to LOADED, and calls ANV with
                                    // the value read. If ANV reports false, the loop rebuilds from
                                    // a fresh read, so a change made in between is not
                                    // overwritten.
                                    ARP uiState = ((WeeklyInsightsViewModel) savedArg).uiState;
                                    Object expected;
                                    DraftState previous;
                                    FrozenList statList;
                                    do {
                                        Object value;
                                        expected = value = uiState.getValue();
                                        previous = (DraftState) value;
                                        statList = ImmutableList2.copyOf(stats);
                                    } while (!uiState.ANV(expected, DraftState.of(label, header, IntConstants.LOADED, statList, previous.visible)));
                                    break done;
                                }
                                // A response that is neither a success nor a Failure2 throws the
                                // exception from unexpectedResult, and uiState is left unchanged.
                                if (!(response instanceof Failure2)) {
                                    throw CollectionUtils4.unexpectedResult();
                                }
                                // On failure only the load state changes, to FAILED. The previous
                                // date range, header, stats and visible flag are carried into the
                                // new DraftState.
                                ARP uiState = ((WeeklyInsightsViewModel) savedArg).uiState;
                                Object expected;
                                DraftState previous;
                                Integer loadState;
                                DateRangeLabel label;
                                FrozenList statList;
                                do {
                                    Object value;
                                    expected = value = uiState.getValue();
                                    previous = (DraftState) value;
                                    loadState = IntConstants.FAILED;
                                    label = previous.dateRange;
                                    statList = previous.stats;
                                } while (!uiState.ANV(expected, DraftState.of(label, previous.header, loadState, statList, previous.visible)));
                                break done;
                            }
                        case 16:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                _3jz.A01(result);
                                // The consent fetch passes null as its first and third arguments
                                // and the DeviceConfig from savedArg as the second. The fetch is
                                // the only suspending step of this body.
                                LoggedOutEuRepository repository = LoggedOutEuRepository.INSTANCE;
                                DeviceConfig config = (DeviceConfig) savedArg;
                                state = 1;
                                outcome = repository.fetchConsent(null, config, null, this);
                                break;
                            }
                            break resume;
                        case 17:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                // Kind 17 calls the static runScroll with the scroller, while kind
                                // 18 calls scroll on it. Both end through the shared exits.
                                ProgrammaticScroller scroller = (ProgrammaticScroller) takeResult(result, this);
                                state = 1;
                                outcome = ProgrammaticScroller.runScroll(scroller, this);
                                break;
                            }
                            break resume;
                        case 18:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                ProgrammaticScroller scroller = (ProgrammaticScroller) takeResult(result, this);
                                state = 1;
                                outcome = scroller.scroll(this);
                                break;
                            }
                            break resume;
                        case 19:
                            {
                                _2et coroutineSuspended = _2et.COROUTINE_SUSPENDED;
                                if (state != 0) {
                                    _3jz.A01(result);
                                } else {
                                    // Same pattern as kind 2 for the NotifyMe view model's
                                    // uiState, read through the fragment's viewModel.getValue(),
                                    // with 22 as the TaskCollector's int.
                                    NotifyMeNotFollowedFragment fragment = (NotifyMeNotFollowedFragment) takeResult(result, this);
                                    if (collectWithState(fragment, this, ((NotifyMeViewModel) fragment.viewModel.getValue()).uiState, 22, 1) == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                }
                                throw new IllegalStateFailure(0);
                            }
                        case 20:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                NotifyMeNotFollowedFragment fragment = (NotifyMeNotFollowedFragment) takeResult(result, this);
                                // The NotifyMe view model's events are collected into a
                                // TaskCollector bound to the fragment with 23.
                                AOQ events = ((NotifyMeViewModel) fragment.viewModel.getValue()).events;
                                TaskCollector collector = new TaskCollector(fragment, 23);
                                state = 1;
                                outcome = events.collect(collector, this);
                                break;
                            }
                            break resume;
                        case 21:
                            {
                                suspended = _2et.COROUTINE_SUSPENDED;
                                // Two emissions happen in order: DismissEffect with state 1, then
                                // a ToastEffect with state 2. Trace: if the dismiss suspends, the
                                // resume arrives with state 1, runs _3jz.A01 on the result, then
                                // builds and emits the toast. A resume with state 2 means the
                                // toast was sent, and it leads to the shared resume exit.
                                int currentState = state;
                                if (currentState != 0) {
                                    if (currentState != 1) {
                                        break resume;
                                    }
                                    _3jz.A01(result);
                                } else {
                                    _3hb effects = ((NotifyMeViewModel) takeResult(result, this)).effects;
                                    if (emitWithState(DismissEffect.INSTANCE, this, effects, 1) == suspended) {
                                        return suspended;
                                    }
                                }
                                // The second emission reads the view model from savedArg, because
                                // on a resume the state-0 branch did not run. The toast text is a
                                // plural text resource with an empty format-argument array, and
                                // its tag is ConstantStrings.get(1).
                                _3hb effects = ((NotifyMeViewModel) savedArg).effects;
                                Object[] formatArgs = new Object[0];
                                PluralTextResource text = new PluralTextResource(2131970286, formatArgs);
                                String tag = ConstantStrings.get(1);
                                ToastEffect effect = new ToastEffect();
                                effect.message = text;
                                effect.tag = tag;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                outcome = emitWithState(effect, this, effects, 2);
                                break;
                            }
                        case 22:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                // Unlike kind 21, only the DismissEffect is sent, and the body
                                // ends once the send completes.
                                _3hb effects = ((NotifyMeViewModel) takeResult(result, this)).effects;
                                outcome = emitWithState(DismissEffect.INSTANCE, this, effects, 1);
                                break;
                            }
                            break resume;
                        case 23:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                _3jz.A01(result);
                                // The POST request uses the default client holder, NuxStateParser
                                // for the response, and the session from savedArg. The path is set
                                // on the builder before build, so the built request carries it.
                                // The int given to execute is passed through unchanged.
                                BaseHolder client = GraphQLClientHolder.DEFAULT;
                                UserSession session = (UserSession) savedArg;
                                RequestBuilder builder = ParcelObjectReader.newPostRequest(client, NuxStateParser.INSTANCE, session);
                                builder.path = "users/set_cutout_sticker_clips_sticker_tray_nux_seen_state/";
                                ApiRequest2 request = builder.build();
                                state = 1;
                                outcome = request.execute(233126657, this);
                                break;
                            }
                            break resume;
                        case 24:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                // Sends Unit itself on the editor view model's effects channel, as
                                // a bare signal with no payload.
                                _3hb effects = ((EditorViewModel) takeResult(result, this)).effects;
                                outcome = emitWithState(Unit.INSTANCE, this, effects, 1);
                                break;
                            }
                            break resume;
                        case 25:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                DraftsPresenter presenter = (DraftsPresenter) takeResult(result, this);
                                DraftsSource source = presenter.source;
                                // _3gn.A00 wraps a RepositoryFlowLambda built from the drafts
                                // source with 10. Its output is collected into a TaskCollector
                                // bound to the presenter with 24.
                                _3gq flow = _3gn.A00(new RepositoryFlowLambda(source, null, 10));
                                TaskCollector collector = new TaskCollector(presenter, 24);
                                state = 1;
                                outcome = flow.collect(collector, this);
                                break;
                            }
                            break resume;
                        case 26:
                            {
                                _2et coroutineSuspended = _2et.COROUTINE_SUSPENDED;
                                if (state != 0) {
                                    _3jz.A01(result);
                                } else {
                                    // The fetch goes through the AvatarStore instance for the
                                    // handler's session and passes two true flags.
                                    AvatarStore store = AvatarStore.getInstance(((AvatarCreationReturnHandler) takeResult(result, this)).userSession);
                                    state = 1;
                                    current = store.fetchAvatar(this, true, true);
                                    if (current == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                }
                                AvatarFetchResult fetchResult = (AvatarFetchResult) current;
                                AvatarCreationReturnHandler handler = (AvatarCreationReturnHandler) savedArg;
                                // hasAvatar is true only when the fetched status equals
                                // AvatarAvailable.INSTANCE. checked is set to true either way, so
                                // it records that a fetch finished even when no avatar exists.
                                handler.hasAvatar = C4S.areEqual(fetchResult.status, AvatarAvailable.INSTANCE);
                                handler.checked = true;
                                // refreshCount is incremented in a read-and-retry loop on ANV, so
                                // two concurrent increments still add two. Example: a read of 3
                                // stores 4. If another writer has already moved the value to 4,
                                // ANV fails, the loop reads 4 again, and 5 is stored.
                                ARP refreshCount = handler.refreshCount;
                                Object value;
                                do {
                                    value = refreshCount.getValue();
                                } while (!refreshCount.ANV(value, BundleUtils2.boxInt(CollectionUtils4.unboxInt(value) + 1)));
                                break done;
                            }
                        case 27:
                            {
                                _2et coroutineSuspended = _2et.COROUTINE_SUSPENDED;
                                if (state != 0) {
                                    _3jz.A01(result);
                                } else {
                                    // A missing avatarCreationReturn is reported through C4S.A0h
                                    // with the field's name, and then the exception from
                                    // ExceptionFactory2 is thrown before any collection starts.
                                    DirectStickerTabFragment fragment = (DirectStickerTabFragment) takeResult(result, this);
                                    AvatarCreationReturnHandler handler = fragment.avatarCreationReturn;
                                    if (handler == null) {
                                        C4S.A0h("avatarCreationReturn");
                                        throw ExceptionFactory2.createAndThrow();
                                    }
                                    if (collectWithState(fragment, this, handler.avatarEvents, 25, 1) == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                }
                                throw new IllegalStateFailure(0);
                            }
                        case 28:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                DirectAvatarSectionLoader loader = (DirectAvatarSectionLoader) takeResult(result, this);
                                state = 1;
                                outcome = DirectAvatarSectionLoader.loadSection(loader, this, true);
                                break;
                            }
                            break resume;
                        case 29:
                        case 56:
                        case 57:
                            {
                                // Unlike most kinds, these return the function's own result
                                // instead of Unit. The captured Function1 is called with this
                                // instance as its only argument, which serves as its continuation.
                                // On resume, the resumed result itself is returned after _3jz.A01
                                // runs on it. Example: a function that returns 5 without
                                // suspending makes the whole body return 5.
                                _2et coroutineSuspended = _2et.COROUTINE_SUSPENDED;
                                if (state != 0) {
                                    _3jz.A01(result);
                                    return result;
                                }
                                Function1 function = (Function1) takeResult(result, this);
                                state = 1;
                                suspended = function.invoke(this);
                                if (suspended == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                                return suspended;
                            }
                        case 30:
                            {
                                _2et coroutineSuspended = _2et.COROUTINE_SUSPENDED;
                                if (state != 0) {
                                    _3jz.A01(result);
                                } else {
                                    // _3hs.A00 is given this instance, a CollectorLambda bound to
                                    // the presenter with 12, and the store's items, after C4S.A0d
                                    // runs on those items. Once that call returns or is resumed,
                                    // the body throws the exception built by
                                    // CollectionUtils4.illegalState.
                                    ListPresenter presenter = (ListPresenter) takeResult(result, this);
                                    nbm items = presenter.store.items;
                                    CollectorLambda lambda = new CollectorLambda(presenter, null, 12);
                                    C4S.A0d(items, ConstantsTable.get(0));
                                    state = 1;
                                    if (_3hs.A00(this, lambda, items) == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                }
                                throw CollectionUtils4.illegalState(ResourceStrings.get(0));
                            }
                        case 31:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                // The flag is written as true through a preference editor for the
                                // repository's session, and commit is the suspending step. state
                                // is set before the editor is created, so a suspended commit
                                // resumes to the shared resume exit.
                                UserSession session = ((HomecomingOptInRepository) takeResult(result, this)).userSession;
                                state = 1;
                                PreferenceEditor2 editor = ParcelNumberReader.editPreferences(session);
                                editor.putBoolean("homecoming_seen_optin_bottomsheet", true);
                                outcome = editor.commit(this);
                                break;
                            }
                            break resume;
                        case 32:
                        case 33:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                // Kinds 32 and 33 both emit ConfirmEffect. Kinds 34 to 37 each
                                // emit their own singleton effect to the same ComposeViewModel
                                // effects channel. In each case emitWithState stores state 1
                                // before the send.
                                _3hb effects = ((ComposeViewModel) takeResult(result, this)).effects;
                                outcome = emitWithState(ConfirmEffect.INSTANCE, this, effects, 1);
                                break;
                            }
                            break resume;
                        case 34:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                _3hb effects = ((ComposeViewModel) takeResult(result, this)).effects;
                                outcome = emitWithState(CancelEffect.INSTANCE, this, effects, 1);
                                break;
                            }
                            break resume;
                        case 35:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                _3hb effects = ((ComposeViewModel) takeResult(result, this)).effects;
                                outcome = emitWithState(RetryEffect.INSTANCE, this, effects, 1);
                                break;
                            }
                            break resume;
                        case 36:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                _3hb effects = ((ComposeViewModel) takeResult(result, this)).effects;
                                outcome = emitWithState(OpenSettingsEffect.INSTANCE, this, effects, 1);
                                break;
                            }
                            break resume;
                        case 37:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                _3hb effects = ((ComposeViewModel) takeResult(result, this)).effects;
                                outcome = emitWithState(ShowHelpEffect.INSTANCE, this, effects, 1);
                                break;
                            }
                            break resume;
                        case 38:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                // Kinds 38 to 45 share getSourceFlow, which takes the effects
                                // channel from a CreationViewModel in savedArg. Each sends one
                                // singleton effect and ends with Unit when the send does not
                                // suspend, or on resume.
                                _3hb effects = getSourceFlow(result, this);
                                outcome = emitWithState(BackEffect.INSTANCE, this, effects, 1);
                                break;
                            }
                            break resume;
                        case 39:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                _3hb effects = getSourceFlow(result, this);
                                outcome = emitWithState(NextEffect.INSTANCE, this, effects, 1);
                                break;
                            }
                            break resume;
                        case 40:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                _3hb effects = getSourceFlow(result, this);
                                outcome = emitWithState(ShareEffect.INSTANCE, this, effects, 1);
                                break;
                            }
                            break resume;
                        case 41:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                _3hb effects = getSourceFlow(result, this);
                                outcome = emitWithState(SaveEffect.INSTANCE, this, effects, 1);
                                break;
                            }
                            break resume;
                        case 42:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                _3hb effects = getSourceFlow(result, this);
                                outcome = emitWithState(DiscardEffect.INSTANCE, this, effects, 1);
                                break;
                            }
                            break resume;
                        case 43:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                _3hb effects = getSourceFlow(result, this);
                                outcome = emitWithState(ExportEffect.INSTANCE, this, effects, 1);
                                break;
                            }
                            break resume;
                        case 44:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                _3hb effects = getSourceFlow(result, this);
                                outcome = emitWithState(RefreshEffect.INSTANCE, this, effects, 1);
                                break;
                            }
                            break resume;
                        case 45:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                _3hb effects = getSourceFlow(result, this);
                                outcome = emitWithState(ResetEffect.INSTANCE, this, effects, 1);
                                break;
                            }
                            break resume;
                        case 46:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                // state is set before the chain is built, because the collect call
                                // at the end of the chain is the suspending step. _3gw.A01 applies
                                // a QueryTransformLambda built with 8 to the queries, and the
                                // result is collected into a TaskCollector bound to the holder
                                // with 31.
                                SearchStateHolder holder = (SearchStateHolder) takeResult(result, this);
                                state = 1;
                                AOQ queries = holder.queries;
                                outcome = _3gw.A01(new QueryTransformLambda(8, null), queries).collect(new TaskCollector(holder, 31), this);
                                break;
                            }
                            break resume;
                        case 47:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                CaptureViewModel viewModel = (CaptureViewModel) takeResult(result, this);
                                // busy is cleared before the emit, so it is already false while a
                                // suspended send is still waiting.
                                ValueHelpers.setBoolean(viewModel.busy, false);
                                _3hb effects = viewModel.effects;
                                outcome = emitWithState(CaptureDoneEffect.INSTANCE, this, effects, 1);
                                break;
                            }
                            break resume;
                        case 48:
                            {
                                _2et coroutineSuspended = _2et.COROUTINE_SUSPENDED;
                                if (state != 0) {
                                    _3jz.A01(result);
                                } else {
                                    // The tag name goes through PathEncoder.encode and is then
                                    // placed into the "tags/%s/info/" path. The GET request is
                                    // built with the default client holder and TagInfoParser for
                                    // the session from the controller.
                                    Object[] formatArgs = new Object[1];
                                    HashtagHeaderController controller = (HashtagHeaderController) takeResult(result, this);
                                    UserSession session = controller.userSession;
                                    String tagName = controller.tagName;
                                    state = 1;
                                    RequestBuilder builder = ParcelObjectReader.newGetRequest(GraphQLClientHolder.DEFAULT, TagInfoParser.INSTANCE, session);
                                    formatArgs[0] = PathEncoder.encode(tagName);
                                    builder.setPath(StringFormatter.format("tags/%s/info/", formatArgs));
                                    current = builder.execute(this);
                                    if (current == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                }
                                Result4 response = (Result4) current;
                                // Only a success updates the header. Any other response leaves
                                // headerState as it was, and the body ends with Unit.
                                if (response instanceof ResultSuccess2) {
                                    ARP headerState = ((HashtagHeaderController) savedArg).headerState;
                                    Object expected;
                                    String id;
                                    String name;
                                    boolean following;
                                    // id and name come from the tag info in the response, and
                                    // following is carried over from the state read in the same
                                    // attempt, so a follow status stored by kind 49 is kept. The
                                    // response is re-read on every retry, and C4S.A0Y runs on the
                                    // response and on the info model before they are used.
                                    do {
                                        Object value;
                                        expected = value = headerState.getValue();
                                        HashtagHeaderState previous = (HashtagHeaderState) value;
                                        TagInfoResponse tagResponse = (TagInfoResponse) ((ResultSuccess2) response).data;
                                        C4S.A0Y(tagResponse);
                                        TagInfo info = tagResponse.getRequiredModel(1478492760, "itas-android");
                                        C4S.A0Y(info);
                                        id = ValueHelpers.readId(info);
                                        name = info.getString(3373707);
                                        following = previous.following;
                                    } while (!headerState.ANV(expected, new HashtagHeaderState(id, name, following)));
                                }
                                break done;
                            }
                        case 49:
                            {
                                _2et coroutineSuspended = _2et.COROUTINE_SUSPENDED;
                                if (state != 0) {
                                    _3jz.A01(result);
                                } else {
                                    // statusFlow.getValue() gives the flow, and _6up.A03 is the
                                    // suspending step that produces the FollowStatus read below.
                                    AOQ statusFlow = (AOQ) ((HashtagHeaderController) takeResult(result, this)).followSource.statusFlow.getValue();
                                    state = 1;
                                    current = _6up.A03(this, statusFlow);
                                    if (current == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                }
                                FollowStatus status = (FollowStatus) current;
                                boolean following;
                                // following is true only when a status arrived and its isFollowing
                                // flag is set. A null status counts as not following.
                                if (status != null) {
                                    boolean isFollowing = status.isFollowing;
                                    following = true;
                                    if (!isFollowing) {
                                        following = false;
                                    }
                                } else {
                                    following = false;
                                }
                                // The retry loop keeps id and name from the current header and
                                // replaces only following, so a name stored by kind 48 in the
                                // meantime is not overwritten.
                                ARP headerState = ((HashtagHeaderController) savedArg).headerState;
                                Object expected;
                                String id;
                                String name;
                                do {
                                    Object value;
                                    expected = value = headerState.getValue();
                                    HashtagHeaderState previous = (HashtagHeaderState) value;
                                    id = previous.id;
                                    name = previous.name;
                                } while (!headerState.ANV(expected, new HashtagHeaderState(id, name, following)));
                                break done;
                            }
                        case 50:
                            {
                                _2et coroutineSuspended = _2et.COROUTINE_SUSPENDED;
                                if (state != 0) {
                                    _3jz.A01(result);
                                } else {
                                    // The state-0 branch runs _3jz.A01 on result, then reads the
                                    // session directly from savedArg.
                                    _3jz.A01(result);
                                    PopularTabEligibility eligibility = PopularTabEligibility.INSTANCE;
                                    UserSession session = ((SearchTabsController) savedArg).userSession;
                                    state = 1;
                                    current = eligibility.check(session, this);
                                    if (current == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                }
                                boolean eligible = CollectionUtils4.unboxBoolean(current);
                                SearchTabsController controller = (SearchTabsController) savedArg;
                                // configProvider is called only after the eligibility check
                                // returns, so the tabs reflect the config at that moment, not the
                                // one in place when the body started.
                                SearchTabsConfig config = (SearchTabsConfig) controller.configProvider.invoke();
                                List list;
                                // Popular replaces the first tab only when the user is eligible,
                                // popular is not pinned and the config allows it. The tabs go
                                // through _224.A18, and the ArrayList it returns is the one
                                // changed. set(0) needs at least one tab, or it throws
                                // IndexOutOfBoundsException. Example: tabs [A, B] become [POPULAR,
                                // B].
                                if (eligible && !controller.popularPinned && config.showPopular) {
                                    ArrayList tabs = _224.A18(config.tabs);
                                    list = tabs;
                                    tabs.set(0, SearchTab.POPULAR);
                                } else {
                                    list = config.tabs;
                                }
                                Function1 onConfigChanged = controller.onConfigChanged;
                                boolean showPopular = config.showPopular;
                                boolean showRecent = config.showRecent;
                                boolean showNearby = config.showNearby;
                                boolean showMusic = config.showMusic;
                                boolean showReels = config.showReels;
                                boolean showPlaces = config.showPlaces;
                                boolean showAccounts = config.showAccounts;
                                int initialTab = config.initialTab;
                                int tabCount = config.tabCount;
                                Integer selectedTab = config.selectedTab;
                                boolean showAudio = config.showAudio;
                                boolean showTags = config.showTags;
                                // The new config copies every field of the old one except the tab
                                // list, which may now start with POPULAR, and the position that
                                // receives the literal false. onConfigChanged receives it, and the
                                // body returns Unit directly without going through the shared
                                // exits.
                                onConfigChanged.invoke(new SearchTabsConfig(selectedTab, list, initialTab, tabCount, showPopular, showRecent,
                                        showNearby, showMusic, showReels, showPlaces, showAccounts, showAudio, false, showTags));
                                return Unit.INSTANCE;
                            }
                        case 51:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                // The repository's data source updates are collected into a
                                // TaskCollector bound to the repository with 44.
                                TypeaheadRepository repository = (TypeaheadRepository) takeResult(result, this);
                                AOQ updates = repository.dataSource.updates;
                                TaskCollector collector = new TaskCollector(repository, 44);
                                state = 1;
                                outcome = updates.collect(collector, this);
                                break;
                            }
                            break resume;
                        case 52:
                            {
                                // Errors from collecting prompts are reported instead of ending
                                // the coroutine, but a CancellationException is rethrown so
                                // cancellation still propagates. Its catch must come before the
                                // Exception catch, because CancellationException is a subclass of
                                // Exception and would otherwise be reported as a soft error.
                                // Throwables that are not Exceptions are not caught here and reach
                                // the outer handler.
                                suspended = _2et.COROUTINE_SUSPENDED;
                                Exception error;
                                CancellationException cancellation;
                                if (state != 0) {
                                    try {
                                        // On resume _3jz.A01 runs inside the try, so anything it
                                        // throws goes through the same catches as an error raised
                                        // while the collection was being set up.
                                        _3jz.A01(result);
                                        break done;
                                    } catch (CancellationException e) {
                                        cancellation = e;
                                        throw cancellation;
                                    } catch (Exception e) {
                                        error = e;
                                    }
                                } else {
                                    _3jz.A01(result);
                                    try {
                                        AirplaneIntegrityUseCase useCase = (AirplaneIntegrityUseCase) savedArg;
                                        // _3ie.A02 wraps the conversation's prompts, and a
                                        // PromptCollector bound to the use case with 1 receives
                                        // them. state is set before collect, so a suspended
                                        // collection resumes into the try above.
                                        _3gq prompts = _3ie.A02(useCase.conversation.prompts);
                                        PromptCollector collector = new PromptCollector(useCase, 1);
                                        state = 1;
                                        outcome = prompts.collect(collector, this);
                                        break;
                                    } catch (CancellationException e) {
                                        cancellation = e;
                                        throw cancellation;
                                    } catch (Exception e) {
                                        error = e;
                                    }
                                }
                                // The report passes the caught error with a fixed category string
                                // and an int code. The body then ends with Unit instead of
                                // rethrowing.
                                SoftErrors.report(ErrorReporter3.DEFAULT, "MetaAiAirplaneIntegrityUseCase_prompt_echo", error, 32314460);
                                break done;
                            }
                        case 53:
                            {
                                _2et coroutineSuspended = _2et.COROUTINE_SUSPENDED;
                                if (state != 0) {
                                    _3jz.A01(result);
                                } else {
                                    // The settings' enabled value gives the flow, and _6up.A03 is
                                    // the suspending step. Instead of Unit, the body returns the
                                    // Boolean it produced, boxed by ParcelObjectReader.boxResult.
                                    AOQ enabledFlow = (AOQ) ((FeatureGate) takeResult(result, this)).settings.enabled.getValue();
                                    state = 1;
                                    current = _6up.A03(this, enabledFlow);
                                    if (current == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                }
                                return ParcelObjectReader.boxResult((Boolean) current);
                            }
                        case 54:
                        case 55:
                            {
                                // Same as kind 1, except that Unit is emitted instead of null. The
                                // collector was bound from the argument given to create or invoke.
                                Qcj collector = (Qcj) savedArg;
                                suspended = _2et.COROUTINE_SUSPENDED;
                                if (state == 0) {
                                    _3jz.A01(result);
                                    Unit unit = Unit.INSTANCE;
                                    savedArg = null;
                                    state = 1;
                                    outcome = collector.emit(unit, this);
                                    break;
                                }
                                break resume;
                            }
                        case 58:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                // The loader's repository fetches settings, and that fetch is the
                                // only suspending step of this body.
                                LimitsPlusRepository repository = ((LimitsPlusLoader) takeResult(result, this)).repository;
                                state = 1;
                                outcome = repository.fetchSettings(this);
                                break;
                            }
                            break resume;
                        case 59:
                        case 60:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                // Kinds 59 and 60 share this body. Both flags are taken from the
                                // controller's current toggles value and saved in a single call,
                                // with the continuation passed first.
                                LimitsPlusToggleController controller = (LimitsPlusToggleController) takeResult(result, this);
                                LimitsPlusRepository repository = controller.repository;
                                ARP toggles = controller.toggles;
                                boolean enabled = ((LimitsToggles) toggles.getValue()).enabled;
                                boolean reminders = ((LimitsToggles) toggles.getValue()).reminders;
                                state = 1;
                                outcome = repository.saveToggles(this, enabled, reminders);
                                break;
                            }
                            break resume;
                        case 64:
                            {
                                _2et coroutineSuspended = _2et.COROUTINE_SUSPENDED;
                                if (state != 0) {
                                    _3jz.A01(result);
                                } else {
                                    // The mutation is sent through the query executor for the
                                    // service's session, with both parameter sets turned into
                                    // TreeMaps and CancelSupervisionParser for the response.
                                    WarningLabelService service = WarningLabelService.getInstance(((SupervisionWarningController) takeResult(result, this)).userSession);
                                    state = 1;
                                    QueryParams queryParams = BundleUtils2.newParams();
                                    QueryParams extraParams = BundleUtils2.newParams();
                                    ClientDescriptor client = ClientContext.forApp("itas-android");
                                    TreeMap map = CollectionUtils4.toTreeMap(queryParams);
                                    TreeMap map1 = CollectionUtils4.toTreeMap(extraParams);
                                    CancelSupervisionParser parser = CancelSupervisionParser.INSTANCE;
                                    PandoGraphQLRequest request = RequestFactory3.createMutation(client,
                                            "UnsupervisedTeenCancelSetupSupervisionRequestMutation",
                                            "xfb_unsupervised_teen_cancel_setup_supervision_request", CollectionUtils4.newArrayList(), map,
                                            map1, parser);
                                    current = IgGraphQLQueryExecutorExtensionsKt.execute(ResultHelpers.getQueryExecutor(service.userSession), request, this);
                                    if (current == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                }
                                SupervisionWarningController controller = (SupervisionWarningController) savedArg;
                                // requestPending is cleared before the result is inspected, so it
                                // is false after a success, after a failure, and when an
                                // unexpected result throws.
                                controller.requestPending = false;
                                // A success shows a toast and logs CANCEL_SUCCEEDED with the entry
                                // point. It then starts kind 65 for the same controller in the
                                // application scope, which fetches the warning content again.
                                if (current instanceof ResultSuccess2) {
                                    ToastBuilder toast = new ToastBuilder();
                                    toast.text = controller.context.getString(2131959692);
                                    toast.build();
                                    ResultHelpers.show(ToastQueue.INSTANCE, toast);
                                    SupervisionSurface surface = SupervisionSurface.INSTANCE;
                                    SupervisionAction action = SupervisionAction.CANCEL_SUCCEEDED;
                                    ParcelNumberReader.logSupervisionAction(controller.userSession, surface, action, controller.loggingInfo.entryPoint);
                                    launchDefault(controller, IgApplicationScope.get(691390689), 65);
                                    break done;
                                }
                                // A failure shows a different toast and logs CANCEL_FAILED. Any
                                // other result throws before either is done.
                                if (!(current instanceof Failure2)) {
                                    throw CollectionUtils4.unexpectedResult();
                                }
                                ToastBuilder toast = new ToastBuilder();
                                toast.text = controller.context.getString(2131970288);
                                toast.build();
                                ResultHelpers.show(ToastQueue.INSTANCE, toast);
                                SupervisionSurface surface = SupervisionSurface.INSTANCE;
                                SupervisionAction action = SupervisionAction.CANCEL_FAILED;
                                ParcelNumberReader.logSupervisionAction(controller.userSession, surface, action, controller.loggingInfo.entryPoint);
                                break done;
                            }
                        case 65:
                            {
                                _2et coroutineSuspended = _2et.COROUTINE_SUSPENDED;
                                if (state != 0) {
                                    _3jz.A01(result);
                                } else {
                                    SupervisionWarningController controller = (SupervisionWarningController) takeResult(result, this);
                                    UserSession session = controller.userSession;
                                    WarningLabelService service = WarningLabelService.getInstance(session);
                                    Context context = controller.context;
                                    // The fetch takes the controller's context and the session
                                    // clock's current time, read once before the call.
                                    long now = SessionClock.get(session).now();
                                    state = 1;
                                    current = service.fetchContent(context, this, now);
                                    if (current == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                }
                                WarningLabelContent content = (WarningLabelContent) current;
                                // When the content is null, both warningContent and warningState
                                // are left unchanged.
                                if (content != null) {
                                    SupervisionWarningController controller = (SupervisionWarningController) savedArg;
                                    controller.warningContent = content;
                                    // Each attempt passes a fresh getValue read, so the loop ends
                                    // as soon as ANV accepts the content against the value current
                                    // at that moment.
                                    ARP warningState = controller.warningState;
                                    // Retry until the state update succeeds.
                                    while (!warningState.ANV(warningState.getValue(), content)) {}
                                }
                                break done;
                            }
                        case 66:
                            {
                                _2et coroutineSuspended = _2et.COROUTINE_SUSPENDED;
                                if (state != 0) {
                                    _3jz.A01(result);
                                } else {
                                    // Same as kind 30, but for a FeedPresenter, with the
                                    // CollectorLambda built with 30.
                                    FeedPresenter presenter = (FeedPresenter) takeResult(result, this);
                                    nbm items = presenter.store.items;
                                    CollectorLambda lambda = new CollectorLambda(presenter, null, 30);
                                    C4S.A0d(items, ConstantsTable.get(0));
                                    state = 1;
                                    if (_3hs.A00(this, lambda, items) == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                }
                                throw CollectionUtils4.illegalState(ResourceStrings.get(0));
                            }
                        case 67:
                            {
                                _2et coroutineSuspended = _2et.COROUTINE_SUSPENDED;
                                Throwable error;
                                // A throwable from the resumed result, from collecting search
                                // events, or from the final IllegalStateFailure lands in the
                                // cleanup after this block, and that cleanup always ends by
                                // rethrowing. Exceptions raised by the set-up before collection,
                                // such as the missing-renderer check, skip the cleanup.
                                failure: {
                                    if (state != 0) {
                                        try {
                                            _3jz.A01(result);
                                        } catch (Throwable e) {
                                            error = e;
                                            break failure;
                                        }
                                    } else {
                                        SearchResultsFragment fragment = (SearchResultsFragment) takeResult(result, this);
                                        SearchStateHolder holder = fragment.getSearchState();
                                        SearchControllers controllers = holder.controllers;
                                        if (controllers != null) {
                                            HashtagHeaderController header = controllers.hashtagHeader;
                                            if (header != null) {
                                                // Each header job is launched only while its field
                                                // is null, so running this block again does not
                                                // start a second info job or follow job. The info
                                                // job also needs TagChecks.isValid on the tag id.
                                                // Kind 48 loads the tag info and kind 49 reads the
                                                // follow status, both for the same header.
                                                if (TagChecks.isValid(header.tagId) && header.infoJob == null) {
                                                    _2ai scope = header.getScope();
                                                    header.infoJob = BundleUtils2.launch(new StateMachineContinuation2(header, null, 48), scope);
                                                }
                                                if (header.followJob == null) {
                                                    _2ai scope = header.getScope();
                                                    header.followJob = BundleUtils2.launch(new StateMachineContinuation2(header, null, 49), scope);
                                                }
                                            }
                                        }
                                        // searching is set to true before collection starts, and
                                        // the failure cleanup sets it back to false.
                                        ValueHelpers.setBoolean(holder.searching, true);
                                        SearchControllers currentControllers = holder.controllers;
                                        if (currentControllers != null) {
                                            SearchOverlay overlay = currentControllers.overlay;
                                            // The overlay is hidden only when it exists and is
                                            // showing.
                                            if (overlay != null && overlay.showing) {
                                                SearchOverlay.hide(overlay);
                                            }
                                        }
                                        BottomSearchBarRenderer renderer = fragment.bottomSearchBarRenderer;
                                        if (renderer == null) {
                                            C4S.A0h("bottomSearchBarRenderer");
                                            throw ExceptionFactory2.createAndThrow();
                                        }
                                        // The renderer's listener and the results controller's
                                        // pending selection are cleared before collecting starts.
                                        renderer.listener = null;
                                        fragment.getResultsController().pendingSelection = null;
                                        try {
                                            // 49 is the TaskCollector's int and 1 is the resume
                                            // state. A resume at state 1 runs _3jz.A01 inside the
                                            // try at the top of this block.
                                            if (collectWithState(fragment, this, fragment.getSearchState().searchEvents, 49, 1) == coroutineSuspended) {
                                                return coroutineSuspended;
                                            }
                                        } catch (Throwable e) {
                                            error = e;
                                            break failure;
                                        }
                                    }
                                    try {
                                        throw new IllegalStateFailure(0);
                                    } catch (Throwable e) {
                                        error = e;
                                    }
                                }
                                // The cleanup reads the fragment from savedArg, because on a
                                // resume path the state-0 locals were never set. It sets searching
                                // back to false, then flushes impressions when a tracker exists.
                                SearchStateHolder holder = ((SearchResultsFragment) savedArg).getSearchState();
                                ValueHelpers.setBoolean(holder.searching, false);
                                SearchControllers controllers = holder.controllers;
                                if (controllers != null) {
                                    ImpressionTracker tracker = controllers.impressions;
                                    if (tracker != null) {
                                        UserSession session = tracker.userSession;
                                        String sessionId = StringHelpers.valueOf(tracker.searchSessionId);
                                        ImpressionBuffer buffer = (ImpressionBuffer) tracker.bufferProvider.invoke();
                                        List list;
                                        // Flushing builds the list from the pending values, copies
                                        // every pending impression into logged, and empties
                                        // pending, so the next flush does not log them again. With
                                        // no buffer, or nothing pending, the shared _232.A00 value
                                        // is logged instead.
                                        if (buffer != null) {
                                            AbstractMap pending = buffer.pending;
                                            if (pending.isEmpty()) {
                                                list = _232.A00;
                                            } else {
                                                Collection values = pending.values();
                                                C4S.A0J(values);
                                                list = _224.A1I(values);
                                                buffer.logged.putAll(pending);
                                                pending.clear();
                                            }
                                            if (list == null) {
                                                list = _232.A00;
                                            }
                                        } else {
                                            list = _232.A00;
                                        }
                                        // ImpressionLogger.log runs whenever a tracker exists,
                                        // even when the list is the shared _232.A00 value.
                                        ImpressionLogger.log(session, sessionId, list);
                                    }
                                }
                                // The original throwable is rethrown after the cleanup, so a
                                // cancellation or failure still reaches the caller.
                                throw error;
                            }
                        case 68:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                Fragment fragment = (Fragment) takeResult(result, this);
                                // A new kind-67 instance bound to the same fragment is handed,
                                // together with STARTED, to _0nd.A01, and that call is the
                                // suspending step.
                                _0lp lifecycleState = _0lp.STARTED;
                                StateMachineContinuation2 block = new StateMachineContinuation2(fragment, null, 67);
                                state = 1;
                                outcome = _0nd.A01(lifecycleState, fragment, this, block);
                                break;
                            }
                            break resume;
                        case 69:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                // The search state's results are collected into a TaskCollector
                                // bound to the fragment with 50.
                                SearchResultsFragment fragment = (SearchResultsFragment) takeResult(result, this);
                                AOQ results = fragment.getSearchState().results;
                                TaskCollector collector = new TaskCollector(fragment, 50);
                                state = 1;
                                outcome = results.collect(collector, this);
                                break;
                            }
                            break resume;
                        case 70:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                // A LatestLambda built with 33 and the search events go to
                                // _6up.A00, which is the suspending step.
                                nbm searchEvents = ((SearchResultsFragment) takeResult(result, this)).getSearchState().searchEvents;
                                LatestLambda lambda = new LatestLambda(33, null);
                                state = 1;
                                outcome = _6up.A00(this, lambda, searchEvents);
                                break;
                            }
                            break resume;
                        default:
                            suspended = _2et.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                // The default body serves every kind without a case of its own,
                                // including 61, 62 and 63. It saves three flags from the
                                // controller's current settings value in a single call.
                                LimitsPlusSettingsController controller = (LimitsPlusSettingsController) takeResult(result, this);
                                LimitsPlusRepository repository = controller.repository;
                                ARP settings = controller.settings;
                                boolean enabled = ((LimitsSettings) settings.getValue()).enabled;
                                boolean reminders = ((LimitsSettings) settings.getValue()).reminders;
                                boolean alerts = ((LimitsSettings) settings.getValue()).alerts;
                                state = 1;
                                outcome = repository.saveSettings(this, enabled, reminders, alerts);
                                break;
                            }
                            break resume;
                    }
                    // Shared exit for bodies that break out of the switch. outcome is the value of
                    // their suspending call, and only the suspension marker is passed up. Any
                    // other value means the call completed, and the body ends with Unit.
                    if (outcome != suspended) {
                        break done;
                    }
                    return suspended;
                }
                // Reached only through break resume, when a single-step body is resumed. _3jz.A01
                // runs on the resumed result before the body reports Unit.
                _3jz.A01(result);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable is rethrown unchanged through rethrow. The throw keyword never
            // completes there, but it lets the compiler see that this path ends.
            throw rethrow(thrown);
        }
    }

    /**
     * Used by create and invoke for kinds 1, 54 and 55. savedArg stays null until the caller
     * assigns it. The 2 and the continuation are passed to the base class as they are.
     */
    public StateMachineContinuation2(int kind, _2cf continuation) {
        this.kind = kind;

        super(2, continuation);
    }

    /**
     * Binds the argument that each body reads through savedArg. create, invoke, the launch helpers
     * and kinds 67 and 68 build instances this way, with a null continuation when a new coroutine
     * is being started.
     */
    @NeverInline
    public StateMachineContinuation2(Object arg, _2cf continuation, int kind) {
        this.kind = kind;

        savedArg = arg;
        super(2, continuation);
    }

    /**
     * Runs _3jz.A01 on the incoming result before returning the bound argument, so a state-0 body
     * checks the starting result and gets its receiver in one call.
     */
    public static Object takeResult(Object result, StateMachineContinuation2 instance) {
        _3jz.A01(result);
        return instance.savedArg;
    }

    /**
     * Stores the resume point before handing the value to channel.Ebm. If the send suspends, the
     * next invokeSuspend must see the new state; setting it after the call would leave the body at
     * 0 and rerun its first step on resume. Returns Ebm's result for the caller to compare with
     * the marker.
     */
    public static Object emitWithState(Object value, StateMachineContinuation2 instance, _3hb channel, int state) {
        instance.state = state;
        return channel.Ebm(value, instance);
    }

    /**
     * Builds a TaskCollector from param and pocketStateId, records resolveState as the resume
     * point, then collects the flow with this instance as the continuation. Example: kind 14
     * passes savedArg, 18 and 2, so a suspension during collection resumes at state 2.
     */
    public static Object collectWithState(Object param, StateMachineContinuation2 instance, Oml flow, int pocketStateId, int resolveState) {
        TaskCollector collector = new TaskCollector(param, pocketStateId);
        instance.state = resolveState;
        return flow.collect(collector, instance);
    }

    /**
     * Used only by kinds 38 to 45. A savedArg that is not a CreationViewModel fails with
     * ClassCastException.
     */
    public static _3hb getSourceFlow(Object param, StateMachineContinuation2 instance) {
        _3jz.A01(param);
        CreationViewModel state = (CreationViewModel) instance.savedArg;
        return state.effects;
    }

    /**
     * Starts a new coroutine that runs the body for lambdaKind on param. The instance has a null
     * continuation and is handed to _2ci.A05 together with the given scope value and coroutine
     * scope.
     */
    public static void launchInScope(Object param, _4fX scope, _2ai coroutineScope, int lambdaKind) {
        StateMachineContinuation2 lambda = new StateMachineContinuation2(param, null, lambdaKind);
        _2ci.A05(scope, lambda, coroutineScope);
    }

    /**
     * Same as launchInScope, but _2bt.A00 takes the place of a caller-supplied value. Kind 64 uses
     * it to start kind 65 in the application scope.
     */
    public static void launchDefault(Object param, _2ai coroutineScope, int lambdaKind) {
        StateMachineContinuation2 lambda = new StateMachineContinuation2(param, null, lambdaKind);
        _2ci.A05(_2bt.A00, lambda, coroutineScope);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable object is
        // thrown as it is, whatever its type.
        throw (T) t;
    }
}
