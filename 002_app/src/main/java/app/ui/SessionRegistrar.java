/*
 * Runs one of the coroutine bodies numbered 0 to 70, chosen by the kind stored at construction.
 * The bodies collect app and library flows, refresh or fetch repository data, animate values, move
 * bottom sheets and publish new UI state. An instance built by a constructor or by launchIn acts
 * as a template: create and invoke copy its kind and captured value into a fresh instance bound to
 * the continuation they receive, and invoke then starts that copy with Unit as its first result.
 * invokeSuspend is a state machine whose label records the step to resume, and before each
 * suspending call the body stores the next label. The static helpers advance label themselves
 * before delegating to a flow terminal, so their callers only return what the helpers return.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.zero.productflows.prefetching.CMonPrefetcher;
import com.dalnera.zero.productflows.prefetching.OptinPrefetcher;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.api.HatchSession;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;
import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;
import com.meta.hatch.ui.chat.view.HatchMediaRepository;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;
import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;
import com.meta.hatch.ui.settings.credentials.HatchCredentialsRepository;
import com.meta.hatch.ui.status.upcoming.data.TasksDataSource;
import com.meta.timetools.core.reminder.Reminder;

import dalvik.annotation.optimization.NeverInline;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import redex.$StoreFenceHelper;

/**
 * A merged suspend lambda: {@link #kind} selects which of the lambda bodies runs,
 * {@link #captured} holds the captured value or the lambda's argument.
 */
public final class SessionRegistrar extends SuspendLambda implements Function2 {
    /**
     * Fixed for the life of the instance and copied into every instance that create or invoke
     * builds, except that any kind outside 0 to 69 becomes 70 there. Some kinds share one body in
     * invokeSuspend (15 and 58, 16 and 62, 17 and 63, 41 and 42). Kinds 5, 6 and 9 have no case of
     * their own, so they run invokeSuspend's default body.
     */
    public final int kind;
    /**
     * Resume point of the state machine: 0 on a first run, then the step to continue from after a
     * suspension, so a resumption skips finished steps. Kind 25 is the exception: the constructor
     * taking a continuation first stores a threshold here, create copies it forward, and that body
     * never changes it.
     */
    public int label;
    /**
     * For most kinds this is the receiver, copied unchanged from a template into each run. For
     * kinds 7, 20, 25, 61 and 69, create stores the lambda's first argument here instead. Bodies
     * 7, 20, 61 and 69 read it into a local and then null the field before suspending, so the
     * suspended instance no longer holds that object.
     */
    public Object captured;

    /**
     * Used by create and invoke for every kind except 25. captured starts null, and the caller
     * assigns it right after construction. The 2 passed up is the lambda's arity, which matches
     * the two-argument invoke.
     */
    public SessionRegistrar(int i, Continuation continuation) {
        super(2, continuation);
        this.kind = i;
    }

    /**
     * Builds a template that already holds its captured value; launchIn and body 65 pass null as
     * the continuation. For every kind but 25, create and invoke build a new instance from the
     * continuation they are given, so they do not pass this template's null continuation on.
     */
    @NeverInline
    public SessionRegistrar(Object o, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.captured = o;
    }

    /**
     * Only for kind 25: the kind is fixed at 25 whatever i is, and i goes into label. That body
     * reads label as the threshold in its comparison, not as a resume point. create calls this
     * constructor again with the same label, so the threshold survives into each run.
     */
    public SessionRegistrar(Continuation continuation, int i) {
        super(2, continuation);
        this.kind = 25;
        this.label = i;
    }

    /** Checks the resumed result and returns the captured value. */
    public static Object capturedAfterResult(Object o, SessionRegistrar registrar) {
        // Every first-run branch that reads its receiver goes through here, so a failed initial
        // result is rethrown before any work starts instead of being ignored.
        ResultKt.throwOnFailure(o);
        return registrar.captured;
    }

    /**
     * Hands flow and an IndexedPredicate built from i to FlowTerminals.firstMatching with this
     * instance as continuation, and returns what that call returns: either the result value or
     * COROUTINE_SUSPENDED. Used by bodies 24, 30, 31, 32, 37 and 46 with indices 51, 55, 59, 60,
     * 65 and 68.
     */
    public static Object awaitFlow(SessionRegistrar registrar, Flow flow, int i) {
        IndexedPredicate predicate = new IndexedPredicate(i, null);
        // Label is set to 1 before delegating, so a resumption reaches the caller's label != 0
        // branch, which returns the resumed value as the lambda's result.
        registrar.label = 1;
        return FlowTerminals.firstMatching(registrar, predicate, flow);
    }

    /**
     * Same delegation as awaitFlow, but with an IndexedLambda, and the caller chooses the label to
     * resume at. Body 55 relies on that to chain two calls on one flow, with 1 for the first and 2
     * for the second. Bodies 26, 27, 56 and 57 also use this helper, with label 1.
     */
    public static Object collectWithIndex(SessionRegistrar registrar, Flow flow, int i, int nextLabel) {
        IndexedLambda lambda = new IndexedLambda(i, null);
        registrar.label = nextLabel;
        return FlowTerminals.firstMatching(registrar, lambda, flow);
    }

    @NeverInline
    public static void launchIn(Object o, CoroutineScope scope, int i) {
        // The template gets a null continuation and kind i, holds o as its captured value, and is
        // launched in scope with DefaultContext.INSTANCE as context. launchIn returns nothing, so
        // the caller neither waits for the work nor gets a handle to it.
        SessionRegistrar registrar = new SessionRegistrar(o, null, i);
        CoroutineBuilders.launch(DefaultContext.INSTANCE, registrar, scope);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds the instance that runs one call: the same kind, this template's captured value,
        // and the given continuation. Kinds 7, 20, 61 and 69 store obj, the lambda's first
        // argument, instead. Kind 25 stores obj and keeps its threshold. The template is never
        // modified here, so one template can start any number of independent runs.
        switch (this.kind) {
            case 0:
                Object obj2 = this.captured;
                SessionRegistrar sessionRegistrar = new SessionRegistrar(0, continuation);
                sessionRegistrar.captured = obj2;
                return sessionRegistrar;
            case 1:
                Object obj3 = this.captured;
                SessionRegistrar sessionRegistrar2 = new SessionRegistrar(1, continuation);
                sessionRegistrar2.captured = obj3;
                return sessionRegistrar2;
            case 2:
                Object obj4 = this.captured;
                SessionRegistrar sessionRegistrar3 = new SessionRegistrar(2, continuation);
                sessionRegistrar3.captured = obj4;
                return sessionRegistrar3;
            case 3:
                Object obj5 = this.captured;
                SessionRegistrar sessionRegistrar4 = new SessionRegistrar(3, continuation);
                sessionRegistrar4.captured = obj5;
                return sessionRegistrar4;
            case 4:
                Object obj6 = this.captured;
                SessionRegistrar sessionRegistrar5 = new SessionRegistrar(4, continuation);
                sessionRegistrar5.captured = obj6;
                return sessionRegistrar5;
            case 5:
                Object obj7 = this.captured;
                SessionRegistrar sessionRegistrar6 = new SessionRegistrar(5, continuation);
                sessionRegistrar6.captured = obj7;
                return sessionRegistrar6;
            case 6:
                Object obj8 = this.captured;
                SessionRegistrar sessionRegistrar7 = new SessionRegistrar(6, continuation);
                sessionRegistrar7.captured = obj8;
                return sessionRegistrar7;
            case 7:
                // Kind 7 takes the collector it emits into from the argument, not from the
                // template.
                SessionRegistrar entryRegistrar = new SessionRegistrar(7, continuation);
                entryRegistrar.captured = obj;
                return entryRegistrar;
            case 8:
                Object obj9 = this.captured;
                SessionRegistrar sessionRegistrar8 = new SessionRegistrar(8, continuation);
                sessionRegistrar8.captured = obj9;
                return sessionRegistrar8;
            case 9:
                Object obj10 = this.captured;
                SessionRegistrar sessionRegistrar9 = new SessionRegistrar(9, continuation);
                sessionRegistrar9.captured = obj10;
                return sessionRegistrar9;
            case 10:
                Object obj11 = this.captured;
                SessionRegistrar sessionRegistrar10 = new SessionRegistrar(10, continuation);
                sessionRegistrar10.captured = obj11;
                return sessionRegistrar10;
            case 11:
                Object obj12 = this.captured;
                SessionRegistrar sessionRegistrar11 = new SessionRegistrar(11, continuation);
                sessionRegistrar11.captured = obj12;
                return sessionRegistrar11;
            case 12:
                Object obj13 = this.captured;
                SessionRegistrar sessionRegistrar12 = new SessionRegistrar(12, continuation);
                sessionRegistrar12.captured = obj13;
                return sessionRegistrar12;
            case 13:
                Object obj14 = this.captured;
                SessionRegistrar sessionRegistrar13 = new SessionRegistrar(13, continuation);
                sessionRegistrar13.captured = obj14;
                return sessionRegistrar13;
            case 14:
                Object obj15 = this.captured;
                SessionRegistrar sessionRegistrar14 = new SessionRegistrar(14, continuation);
                sessionRegistrar14.captured = obj15;
                return sessionRegistrar14;
            case 15:
                Object obj16 = this.captured;
                SessionRegistrar sessionRegistrar15 = new SessionRegistrar(15, continuation);
                sessionRegistrar15.captured = obj16;
                return sessionRegistrar15;
            case 16:
                Object obj17 = this.captured;
                SessionRegistrar sessionRegistrar16 = new SessionRegistrar(16, continuation);
                sessionRegistrar16.captured = obj17;
                return sessionRegistrar16;
            case 17:
                Object obj18 = this.captured;
                SessionRegistrar sessionRegistrar17 = new SessionRegistrar(17, continuation);
                sessionRegistrar17.captured = obj18;
                return sessionRegistrar17;
            case 18:
                Object obj19 = this.captured;
                SessionRegistrar sessionRegistrar18 = new SessionRegistrar(18, continuation);
                sessionRegistrar18.captured = obj19;
                return sessionRegistrar18;
            case 19:
                Object obj20 = this.captured;
                SessionRegistrar sessionRegistrar19 = new SessionRegistrar(19, continuation);
                sessionRegistrar19.captured = obj20;
                return sessionRegistrar19;
            case 20:
                // Kind 20 likewise stores the argument, which is the collector that receives Unit.
                SessionRegistrar unitRegistrar = new SessionRegistrar(20, continuation);
                unitRegistrar.captured = obj;
                return unitRegistrar;
            case 21:
                Object obj21 = this.captured;
                SessionRegistrar sessionRegistrar20 = new SessionRegistrar(21, continuation);
                sessionRegistrar20.captured = obj21;
                return sessionRegistrar20;
            case 22:
                Object obj22 = this.captured;
                SessionRegistrar sessionRegistrar21 = new SessionRegistrar(22, continuation);
                sessionRegistrar21.captured = obj22;
                return sessionRegistrar21;
            case 23:
                Object obj23 = this.captured;
                SessionRegistrar sessionRegistrar22 = new SessionRegistrar(23, continuation);
                sessionRegistrar22.captured = obj23;
                return sessionRegistrar22;
            case 24:
                Object obj24 = this.captured;
                SessionRegistrar sessionRegistrar23 = new SessionRegistrar(24, continuation);
                sessionRegistrar23.captured = obj24;
                return sessionRegistrar23;
            case 25:
                // The threshold sits in the template's label. Reading it before building the copy
                // carries it over, and obj, the number to test, becomes captured.
                int threshold = this.label;
                SessionRegistrar thresholdRegistrar = new SessionRegistrar(continuation, threshold);
                thresholdRegistrar.captured = obj;
                return thresholdRegistrar;
            case 26:
                Object obj25 = this.captured;
                SessionRegistrar sessionRegistrar24 = new SessionRegistrar(26, continuation);
                sessionRegistrar24.captured = obj25;
                return sessionRegistrar24;
            case 27:
                Object obj26 = this.captured;
                SessionRegistrar sessionRegistrar25 = new SessionRegistrar(27, continuation);
                sessionRegistrar25.captured = obj26;
                return sessionRegistrar25;
            case 28:
                Object obj27 = this.captured;
                SessionRegistrar sessionRegistrar26 = new SessionRegistrar(28, continuation);
                sessionRegistrar26.captured = obj27;
                return sessionRegistrar26;
            case 29:
                Object obj28 = this.captured;
                SessionRegistrar sessionRegistrar27 = new SessionRegistrar(29, continuation);
                sessionRegistrar27.captured = obj28;
                return sessionRegistrar27;
            case 30:
                Object obj29 = this.captured;
                SessionRegistrar sessionRegistrar28 = new SessionRegistrar(30, continuation);
                sessionRegistrar28.captured = obj29;
                return sessionRegistrar28;
            case 31:
                Object obj30 = this.captured;
                SessionRegistrar sessionRegistrar29 = new SessionRegistrar(31, continuation);
                sessionRegistrar29.captured = obj30;
                return sessionRegistrar29;
            case 32:
                Object obj31 = this.captured;
                SessionRegistrar sessionRegistrar30 = new SessionRegistrar(32, continuation);
                sessionRegistrar30.captured = obj31;
                return sessionRegistrar30;
            case 33:
                Object obj32 = this.captured;
                SessionRegistrar sessionRegistrar31 = new SessionRegistrar(33, continuation);
                sessionRegistrar31.captured = obj32;
                return sessionRegistrar31;
            case 34:
                Object obj33 = this.captured;
                SessionRegistrar sessionRegistrar32 = new SessionRegistrar(34, continuation);
                sessionRegistrar32.captured = obj33;
                return sessionRegistrar32;
            case 35:
                Object obj34 = this.captured;
                SessionRegistrar sessionRegistrar33 = new SessionRegistrar(35, continuation);
                sessionRegistrar33.captured = obj34;
                return sessionRegistrar33;
            case 36:
                Object obj35 = this.captured;
                SessionRegistrar sessionRegistrar34 = new SessionRegistrar(36, continuation);
                sessionRegistrar34.captured = obj35;
                return sessionRegistrar34;
            case 37:
                Object obj36 = this.captured;
                SessionRegistrar sessionRegistrar35 = new SessionRegistrar(37, continuation);
                sessionRegistrar35.captured = obj36;
                return sessionRegistrar35;
            case 38:
                Object obj37 = this.captured;
                SessionRegistrar sessionRegistrar36 = new SessionRegistrar(38, continuation);
                sessionRegistrar36.captured = obj37;
                return sessionRegistrar36;
            case 39:
                Object obj38 = this.captured;
                SessionRegistrar sessionRegistrar37 = new SessionRegistrar(39, continuation);
                sessionRegistrar37.captured = obj38;
                return sessionRegistrar37;
            case 40:
                Object obj39 = this.captured;
                SessionRegistrar sessionRegistrar38 = new SessionRegistrar(40, continuation);
                sessionRegistrar38.captured = obj39;
                return sessionRegistrar38;
            case 41:
                Object obj40 = this.captured;
                SessionRegistrar sessionRegistrar39 = new SessionRegistrar(41, continuation);
                sessionRegistrar39.captured = obj40;
                return sessionRegistrar39;
            case 42:
                Object obj41 = this.captured;
                SessionRegistrar sessionRegistrar40 = new SessionRegistrar(42, continuation);
                sessionRegistrar40.captured = obj41;
                return sessionRegistrar40;
            case 43:
                Object obj42 = this.captured;
                SessionRegistrar sessionRegistrar41 = new SessionRegistrar(43, continuation);
                sessionRegistrar41.captured = obj42;
                return sessionRegistrar41;
            case 44:
                Object obj43 = this.captured;
                SessionRegistrar sessionRegistrar42 = new SessionRegistrar(44, continuation);
                sessionRegistrar42.captured = obj43;
                return sessionRegistrar42;
            case 45:
                Object obj44 = this.captured;
                SessionRegistrar sessionRegistrar43 = new SessionRegistrar(45, continuation);
                sessionRegistrar43.captured = obj44;
                return sessionRegistrar43;
            case 46:
                Object obj45 = this.captured;
                SessionRegistrar sessionRegistrar44 = new SessionRegistrar(46, continuation);
                sessionRegistrar44.captured = obj45;
                return sessionRegistrar44;
            case 47:
                Object obj46 = this.captured;
                SessionRegistrar sessionRegistrar45 = new SessionRegistrar(47, continuation);
                sessionRegistrar45.captured = obj46;
                return sessionRegistrar45;
            case 48:
                Object obj47 = this.captured;
                SessionRegistrar sessionRegistrar46 = new SessionRegistrar(48, continuation);
                sessionRegistrar46.captured = obj47;
                return sessionRegistrar46;
            case 49:
                Object obj48 = this.captured;
                SessionRegistrar sessionRegistrar47 = new SessionRegistrar(49, continuation);
                sessionRegistrar47.captured = obj48;
                return sessionRegistrar47;
            case 50:
                Object obj49 = this.captured;
                SessionRegistrar sessionRegistrar48 = new SessionRegistrar(50, continuation);
                sessionRegistrar48.captured = obj49;
                return sessionRegistrar48;
            case 51:
                Object obj50 = this.captured;
                SessionRegistrar sessionRegistrar49 = new SessionRegistrar(51, continuation);
                sessionRegistrar49.captured = obj50;
                return sessionRegistrar49;
            case 52:
                Object obj51 = this.captured;
                SessionRegistrar sessionRegistrar50 = new SessionRegistrar(52, continuation);
                sessionRegistrar50.captured = obj51;
                return sessionRegistrar50;
            case 53:
                Object obj52 = this.captured;
                SessionRegistrar sessionRegistrar51 = new SessionRegistrar(53, continuation);
                sessionRegistrar51.captured = obj52;
                return sessionRegistrar51;
            case 54:
                Object obj53 = this.captured;
                SessionRegistrar sessionRegistrar52 = new SessionRegistrar(54, continuation);
                sessionRegistrar52.captured = obj53;
                return sessionRegistrar52;
            case 55:
                Object obj54 = this.captured;
                SessionRegistrar sessionRegistrar53 = new SessionRegistrar(55, continuation);
                sessionRegistrar53.captured = obj54;
                return sessionRegistrar53;
            case 56:
                Object obj55 = this.captured;
                SessionRegistrar sessionRegistrar54 = new SessionRegistrar(56, continuation);
                sessionRegistrar54.captured = obj55;
                return sessionRegistrar54;
            case 57:
                Object obj56 = this.captured;
                SessionRegistrar sessionRegistrar55 = new SessionRegistrar(57, continuation);
                sessionRegistrar55.captured = obj56;
                return sessionRegistrar55;
            case 58:
                Object obj57 = this.captured;
                SessionRegistrar sessionRegistrar56 = new SessionRegistrar(58, continuation);
                sessionRegistrar56.captured = obj57;
                return sessionRegistrar56;
            case 59:
                Object obj58 = this.captured;
                SessionRegistrar sessionRegistrar57 = new SessionRegistrar(59, continuation);
                sessionRegistrar57.captured = obj58;
                return sessionRegistrar57;
            case 60:
                Object obj59 = this.captured;
                SessionRegistrar sessionRegistrar58 = new SessionRegistrar(60, continuation);
                sessionRegistrar58.captured = obj59;
                return sessionRegistrar58;
            case 61:
                // Kind 61 keeps the argument, a bottom-sheet state that body 61 expands.
                SessionRegistrar sheetRegistrar = new SessionRegistrar(61, continuation);
                sheetRegistrar.captured = obj;
                return sheetRegistrar;
            case 62:
                Object obj60 = this.captured;
                SessionRegistrar sessionRegistrar59 = new SessionRegistrar(62, continuation);
                sessionRegistrar59.captured = obj60;
                return sessionRegistrar59;
            case 63:
                Object obj61 = this.captured;
                SessionRegistrar sessionRegistrar60 = new SessionRegistrar(63, continuation);
                sessionRegistrar60.captured = obj61;
                return sessionRegistrar60;
            case 64:
                Object obj62 = this.captured;
                SessionRegistrar sessionRegistrar61 = new SessionRegistrar(64, continuation);
                sessionRegistrar61.captured = obj62;
                return sessionRegistrar61;
            case 65:
                Object capturedValue = this.captured;
                SessionRegistrar timeoutRegistrar = new SessionRegistrar(65, continuation);
                timeoutRegistrar.captured = capturedValue;
                return timeoutRegistrar;
            case 66:
                Object obj63 = this.captured;
                SessionRegistrar sessionRegistrar62 = new SessionRegistrar(66, continuation);
                sessionRegistrar62.captured = obj63;
                return sessionRegistrar62;
            case 67:
                Object obj64 = this.captured;
                SessionRegistrar sessionRegistrar63 = new SessionRegistrar(67, continuation);
                sessionRegistrar63.captured = obj64;
                return sessionRegistrar63;
            case 68:
                Object obj65 = this.captured;
                SessionRegistrar sessionRegistrar64 = new SessionRegistrar(68, continuation);
                sessionRegistrar64.captured = obj65;
                return sessionRegistrar64;
            case 69:
                // Kind 69 keeps the argument, the collector that body 69 emits null into.
                SessionRegistrar nullRegistrar = new SessionRegistrar(69, continuation);
                nullRegistrar.captured = obj;
                return nullRegistrar;
            default:
                // Kind 70 and any kind outside 0 to 69 end up here, so such kinds run as 70 once
                // copied.
                Object obj66 = this.captured;
                SessionRegistrar sessionRegistrar65 = new SessionRegistrar(70, continuation);
                sessionRegistrar65.captured = obj66;
                return sessionRegistrar65;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 carries the continuation. obj is used only by the kinds that take an argument: 7,
        // 20, 25, 61 and 69. Each case makes a new instance instead of running this one, and
        // starts it with Unit.INSTANCE as the initial result, which passes throwOnFailure. For
        // every kind but 25, a run therefore never changes the template's label or captured value.
        switch (this.kind) {
            case 0:
                Continuation continuation = (Continuation) obj2;
                Object obj3 = this.captured;
                SessionRegistrar sessionRegistrar = new SessionRegistrar(0, continuation);
                sessionRegistrar.captured = obj3;
                return sessionRegistrar.invokeSuspend(Unit.INSTANCE);
            case 1:
                Continuation continuation2 = (Continuation) obj2;
                Object obj4 = this.captured;
                SessionRegistrar sessionRegistrar2 = new SessionRegistrar(1, continuation2);
                sessionRegistrar2.captured = obj4;
                return sessionRegistrar2.invokeSuspend(Unit.INSTANCE);
            case 2:
                Continuation continuation3 = (Continuation) obj2;
                Object obj5 = this.captured;
                SessionRegistrar sessionRegistrar3 = new SessionRegistrar(2, continuation3);
                sessionRegistrar3.captured = obj5;
                return sessionRegistrar3.invokeSuspend(Unit.INSTANCE);
            case 3:
                Continuation continuation4 = (Continuation) obj2;
                Object obj6 = this.captured;
                SessionRegistrar sessionRegistrar4 = new SessionRegistrar(3, continuation4);
                sessionRegistrar4.captured = obj6;
                return sessionRegistrar4.invokeSuspend(Unit.INSTANCE);
            case 4:
                Continuation continuation5 = (Continuation) obj2;
                Object obj7 = this.captured;
                SessionRegistrar sessionRegistrar5 = new SessionRegistrar(4, continuation5);
                sessionRegistrar5.captured = obj7;
                return sessionRegistrar5.invokeSuspend(Unit.INSTANCE);
            case 5:
                Continuation continuation6 = (Continuation) obj2;
                Object obj8 = this.captured;
                SessionRegistrar sessionRegistrar6 = new SessionRegistrar(5, continuation6);
                sessionRegistrar6.captured = obj8;
                return sessionRegistrar6.invokeSuspend(Unit.INSTANCE);
            case 6:
                Continuation continuation7 = (Continuation) obj2;
                Object obj9 = this.captured;
                SessionRegistrar sessionRegistrar7 = new SessionRegistrar(6, continuation7);
                sessionRegistrar7.captured = obj9;
                return sessionRegistrar7.invokeSuspend(Unit.INSTANCE);
            case 7:
                // Goes through create so that the argument is stored as captured; kinds 20, 61 and
                // 69 below take the same route.
                return ((SessionRegistrar) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                Continuation continuation8 = (Continuation) obj2;
                Object obj10 = this.captured;
                SessionRegistrar sessionRegistrar8 = new SessionRegistrar(8, continuation8);
                sessionRegistrar8.captured = obj10;
                return sessionRegistrar8.invokeSuspend(Unit.INSTANCE);
            case 9:
                Continuation continuation9 = (Continuation) obj2;
                Object obj11 = this.captured;
                SessionRegistrar sessionRegistrar9 = new SessionRegistrar(9, continuation9);
                sessionRegistrar9.captured = obj11;
                return sessionRegistrar9.invokeSuspend(Unit.INSTANCE);
            case 10:
                Continuation continuation10 = (Continuation) obj2;
                Object obj12 = this.captured;
                SessionRegistrar sessionRegistrar10 = new SessionRegistrar(10, continuation10);
                sessionRegistrar10.captured = obj12;
                return sessionRegistrar10.invokeSuspend(Unit.INSTANCE);
            case 11:
                Continuation continuation11 = (Continuation) obj2;
                Object obj13 = this.captured;
                SessionRegistrar sessionRegistrar11 = new SessionRegistrar(11, continuation11);
                sessionRegistrar11.captured = obj13;
                return sessionRegistrar11.invokeSuspend(Unit.INSTANCE);
            case 12:
                Continuation continuation12 = (Continuation) obj2;
                Object obj14 = this.captured;
                SessionRegistrar sessionRegistrar12 = new SessionRegistrar(12, continuation12);
                sessionRegistrar12.captured = obj14;
                return sessionRegistrar12.invokeSuspend(Unit.INSTANCE);
            case 13:
                Continuation continuation13 = (Continuation) obj2;
                Object obj15 = this.captured;
                SessionRegistrar sessionRegistrar13 = new SessionRegistrar(13, continuation13);
                sessionRegistrar13.captured = obj15;
                return sessionRegistrar13.invokeSuspend(Unit.INSTANCE);
            case 14:
                Continuation continuation14 = (Continuation) obj2;
                Object obj16 = this.captured;
                SessionRegistrar sessionRegistrar14 = new SessionRegistrar(14, continuation14);
                sessionRegistrar14.captured = obj16;
                return sessionRegistrar14.invokeSuspend(Unit.INSTANCE);
            case 15:
                Continuation continuation15 = (Continuation) obj2;
                Object obj17 = this.captured;
                SessionRegistrar sessionRegistrar15 = new SessionRegistrar(15, continuation15);
                sessionRegistrar15.captured = obj17;
                return sessionRegistrar15.invokeSuspend(Unit.INSTANCE);
            case 16:
                Continuation continuation16 = (Continuation) obj2;
                Object obj18 = this.captured;
                SessionRegistrar sessionRegistrar16 = new SessionRegistrar(16, continuation16);
                sessionRegistrar16.captured = obj18;
                return sessionRegistrar16.invokeSuspend(Unit.INSTANCE);
            case 17:
                Continuation continuation17 = (Continuation) obj2;
                Object obj19 = this.captured;
                SessionRegistrar sessionRegistrar17 = new SessionRegistrar(17, continuation17);
                sessionRegistrar17.captured = obj19;
                return sessionRegistrar17.invokeSuspend(Unit.INSTANCE);
            case 18:
                Continuation continuation18 = (Continuation) obj2;
                Object obj20 = this.captured;
                SessionRegistrar sessionRegistrar18 = new SessionRegistrar(18, continuation18);
                sessionRegistrar18.captured = obj20;
                return sessionRegistrar18.invokeSuspend(Unit.INSTANCE);
            case 19:
                Continuation continuation19 = (Continuation) obj2;
                Object obj21 = this.captured;
                SessionRegistrar sessionRegistrar19 = new SessionRegistrar(19, continuation19);
                sessionRegistrar19.captured = obj21;
                return sessionRegistrar19.invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((SessionRegistrar) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 21:
                Continuation continuation20 = (Continuation) obj2;
                Object obj22 = this.captured;
                SessionRegistrar sessionRegistrar20 = new SessionRegistrar(21, continuation20);
                sessionRegistrar20.captured = obj22;
                return sessionRegistrar20.invokeSuspend(Unit.INSTANCE);
            case 22:
                Continuation continuation21 = (Continuation) obj2;
                Object obj23 = this.captured;
                SessionRegistrar sessionRegistrar21 = new SessionRegistrar(22, continuation21);
                sessionRegistrar21.captured = obj23;
                return sessionRegistrar21.invokeSuspend(Unit.INSTANCE);
            case 23:
                Continuation continuation22 = (Continuation) obj2;
                Object obj24 = this.captured;
                SessionRegistrar sessionRegistrar22 = new SessionRegistrar(23, continuation22);
                sessionRegistrar22.captured = obj24;
                return sessionRegistrar22.invokeSuspend(Unit.INSTANCE);
            case 24:
                Continuation continuation23 = (Continuation) obj2;
                Object obj25 = this.captured;
                SessionRegistrar sessionRegistrar23 = new SessionRegistrar(24, continuation23);
                sessionRegistrar23.captured = obj25;
                return sessionRegistrar23.invokeSuspend(Unit.INSTANCE);
            case 25:
                // Kind 25 builds its run through Helpers.createLambda, given the continuation, the
                // number to test and this template. The result must be a SessionRegistrar for the
                // cast to succeed.
                return ((SessionRegistrar) Helpers.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
            case 26:
                Continuation continuation24 = (Continuation) obj2;
                Object obj26 = this.captured;
                SessionRegistrar sessionRegistrar24 = new SessionRegistrar(26, continuation24);
                sessionRegistrar24.captured = obj26;
                return sessionRegistrar24.invokeSuspend(Unit.INSTANCE);
            case 27:
                Continuation continuation25 = (Continuation) obj2;
                Object obj27 = this.captured;
                SessionRegistrar sessionRegistrar25 = new SessionRegistrar(27, continuation25);
                sessionRegistrar25.captured = obj27;
                return sessionRegistrar25.invokeSuspend(Unit.INSTANCE);
            case 28:
                Continuation continuation26 = (Continuation) obj2;
                Object obj28 = this.captured;
                SessionRegistrar sessionRegistrar26 = new SessionRegistrar(28, continuation26);
                sessionRegistrar26.captured = obj28;
                return sessionRegistrar26.invokeSuspend(Unit.INSTANCE);
            case 29:
                Continuation continuation27 = (Continuation) obj2;
                Object obj29 = this.captured;
                SessionRegistrar sessionRegistrar27 = new SessionRegistrar(29, continuation27);
                sessionRegistrar27.captured = obj29;
                return sessionRegistrar27.invokeSuspend(Unit.INSTANCE);
            case 30:
                Continuation continuation28 = (Continuation) obj2;
                Object obj30 = this.captured;
                SessionRegistrar sessionRegistrar28 = new SessionRegistrar(30, continuation28);
                sessionRegistrar28.captured = obj30;
                return sessionRegistrar28.invokeSuspend(Unit.INSTANCE);
            case 31:
                Continuation continuation29 = (Continuation) obj2;
                Object obj31 = this.captured;
                SessionRegistrar sessionRegistrar29 = new SessionRegistrar(31, continuation29);
                sessionRegistrar29.captured = obj31;
                return sessionRegistrar29.invokeSuspend(Unit.INSTANCE);
            case 32:
                Continuation continuation30 = (Continuation) obj2;
                Object obj32 = this.captured;
                SessionRegistrar sessionRegistrar30 = new SessionRegistrar(32, continuation30);
                sessionRegistrar30.captured = obj32;
                return sessionRegistrar30.invokeSuspend(Unit.INSTANCE);
            case 33:
                Continuation continuation31 = (Continuation) obj2;
                Object obj33 = this.captured;
                SessionRegistrar sessionRegistrar31 = new SessionRegistrar(33, continuation31);
                sessionRegistrar31.captured = obj33;
                return sessionRegistrar31.invokeSuspend(Unit.INSTANCE);
            case 34:
                Continuation continuation32 = (Continuation) obj2;
                Object obj34 = this.captured;
                SessionRegistrar sessionRegistrar32 = new SessionRegistrar(34, continuation32);
                sessionRegistrar32.captured = obj34;
                return sessionRegistrar32.invokeSuspend(Unit.INSTANCE);
            case 35:
                Continuation continuation33 = (Continuation) obj2;
                Object obj35 = this.captured;
                SessionRegistrar sessionRegistrar33 = new SessionRegistrar(35, continuation33);
                sessionRegistrar33.captured = obj35;
                return sessionRegistrar33.invokeSuspend(Unit.INSTANCE);
            case 36:
                Continuation continuation34 = (Continuation) obj2;
                Object obj36 = this.captured;
                SessionRegistrar sessionRegistrar34 = new SessionRegistrar(36, continuation34);
                sessionRegistrar34.captured = obj36;
                return sessionRegistrar34.invokeSuspend(Unit.INSTANCE);
            case 37:
                Continuation continuation35 = (Continuation) obj2;
                Object obj37 = this.captured;
                SessionRegistrar sessionRegistrar35 = new SessionRegistrar(37, continuation35);
                sessionRegistrar35.captured = obj37;
                return sessionRegistrar35.invokeSuspend(Unit.INSTANCE);
            case 38:
                Continuation continuation36 = (Continuation) obj2;
                Object obj38 = this.captured;
                SessionRegistrar sessionRegistrar36 = new SessionRegistrar(38, continuation36);
                sessionRegistrar36.captured = obj38;
                return sessionRegistrar36.invokeSuspend(Unit.INSTANCE);
            case 39:
                Continuation continuation37 = (Continuation) obj2;
                Object obj39 = this.captured;
                SessionRegistrar sessionRegistrar37 = new SessionRegistrar(39, continuation37);
                sessionRegistrar37.captured = obj39;
                return sessionRegistrar37.invokeSuspend(Unit.INSTANCE);
            case 40:
                Continuation continuation38 = (Continuation) obj2;
                Object obj40 = this.captured;
                SessionRegistrar sessionRegistrar38 = new SessionRegistrar(40, continuation38);
                sessionRegistrar38.captured = obj40;
                return sessionRegistrar38.invokeSuspend(Unit.INSTANCE);
            case 41:
                Continuation continuation39 = (Continuation) obj2;
                Object obj41 = this.captured;
                SessionRegistrar sessionRegistrar39 = new SessionRegistrar(41, continuation39);
                sessionRegistrar39.captured = obj41;
                return sessionRegistrar39.invokeSuspend(Unit.INSTANCE);
            case 42:
                Continuation continuation40 = (Continuation) obj2;
                Object obj42 = this.captured;
                SessionRegistrar sessionRegistrar40 = new SessionRegistrar(42, continuation40);
                sessionRegistrar40.captured = obj42;
                return sessionRegistrar40.invokeSuspend(Unit.INSTANCE);
            case 43:
                Continuation continuation41 = (Continuation) obj2;
                Object obj43 = this.captured;
                SessionRegistrar sessionRegistrar41 = new SessionRegistrar(43, continuation41);
                sessionRegistrar41.captured = obj43;
                return sessionRegistrar41.invokeSuspend(Unit.INSTANCE);
            case 44:
                Continuation continuation42 = (Continuation) obj2;
                Object obj44 = this.captured;
                SessionRegistrar sessionRegistrar42 = new SessionRegistrar(44, continuation42);
                sessionRegistrar42.captured = obj44;
                return sessionRegistrar42.invokeSuspend(Unit.INSTANCE);
            case 45:
                Continuation continuation43 = (Continuation) obj2;
                Object obj45 = this.captured;
                SessionRegistrar sessionRegistrar43 = new SessionRegistrar(45, continuation43);
                sessionRegistrar43.captured = obj45;
                return sessionRegistrar43.invokeSuspend(Unit.INSTANCE);
            case 46:
                Continuation continuation44 = (Continuation) obj2;
                Object obj46 = this.captured;
                SessionRegistrar sessionRegistrar44 = new SessionRegistrar(46, continuation44);
                sessionRegistrar44.captured = obj46;
                return sessionRegistrar44.invokeSuspend(Unit.INSTANCE);
            case 47:
                Continuation continuation45 = (Continuation) obj2;
                Object obj47 = this.captured;
                SessionRegistrar sessionRegistrar45 = new SessionRegistrar(47, continuation45);
                sessionRegistrar45.captured = obj47;
                return sessionRegistrar45.invokeSuspend(Unit.INSTANCE);
            case 48:
                Continuation continuation46 = (Continuation) obj2;
                Object obj48 = this.captured;
                SessionRegistrar sessionRegistrar46 = new SessionRegistrar(48, continuation46);
                sessionRegistrar46.captured = obj48;
                return sessionRegistrar46.invokeSuspend(Unit.INSTANCE);
            case 49:
                Continuation continuation47 = (Continuation) obj2;
                Object obj49 = this.captured;
                SessionRegistrar sessionRegistrar47 = new SessionRegistrar(49, continuation47);
                sessionRegistrar47.captured = obj49;
                return sessionRegistrar47.invokeSuspend(Unit.INSTANCE);
            case 50:
                Continuation continuation48 = (Continuation) obj2;
                Object obj50 = this.captured;
                SessionRegistrar sessionRegistrar48 = new SessionRegistrar(50, continuation48);
                sessionRegistrar48.captured = obj50;
                return sessionRegistrar48.invokeSuspend(Unit.INSTANCE);
            case 51:
                Continuation continuation49 = (Continuation) obj2;
                Object obj51 = this.captured;
                SessionRegistrar sessionRegistrar49 = new SessionRegistrar(51, continuation49);
                sessionRegistrar49.captured = obj51;
                return sessionRegistrar49.invokeSuspend(Unit.INSTANCE);
            case 52:
                Continuation continuation50 = (Continuation) obj2;
                Object obj52 = this.captured;
                SessionRegistrar sessionRegistrar50 = new SessionRegistrar(52, continuation50);
                sessionRegistrar50.captured = obj52;
                return sessionRegistrar50.invokeSuspend(Unit.INSTANCE);
            case 53:
                Continuation continuation51 = (Continuation) obj2;
                Object obj53 = this.captured;
                SessionRegistrar sessionRegistrar51 = new SessionRegistrar(53, continuation51);
                sessionRegistrar51.captured = obj53;
                return sessionRegistrar51.invokeSuspend(Unit.INSTANCE);
            case 54:
                Continuation continuation52 = (Continuation) obj2;
                Object obj54 = this.captured;
                SessionRegistrar sessionRegistrar52 = new SessionRegistrar(54, continuation52);
                sessionRegistrar52.captured = obj54;
                return sessionRegistrar52.invokeSuspend(Unit.INSTANCE);
            case 55:
                Continuation continuation53 = (Continuation) obj2;
                Object obj55 = this.captured;
                SessionRegistrar sessionRegistrar53 = new SessionRegistrar(55, continuation53);
                sessionRegistrar53.captured = obj55;
                return sessionRegistrar53.invokeSuspend(Unit.INSTANCE);
            case 56:
                Continuation continuation54 = (Continuation) obj2;
                Object obj56 = this.captured;
                SessionRegistrar sessionRegistrar54 = new SessionRegistrar(56, continuation54);
                sessionRegistrar54.captured = obj56;
                return sessionRegistrar54.invokeSuspend(Unit.INSTANCE);
            case 57:
                Continuation continuation55 = (Continuation) obj2;
                Object obj57 = this.captured;
                SessionRegistrar sessionRegistrar55 = new SessionRegistrar(57, continuation55);
                sessionRegistrar55.captured = obj57;
                return sessionRegistrar55.invokeSuspend(Unit.INSTANCE);
            case 58:
                Continuation continuation56 = (Continuation) obj2;
                Object obj58 = this.captured;
                SessionRegistrar sessionRegistrar56 = new SessionRegistrar(58, continuation56);
                sessionRegistrar56.captured = obj58;
                return sessionRegistrar56.invokeSuspend(Unit.INSTANCE);
            case 59:
                Continuation continuation57 = (Continuation) obj2;
                Object obj59 = this.captured;
                SessionRegistrar sessionRegistrar57 = new SessionRegistrar(59, continuation57);
                sessionRegistrar57.captured = obj59;
                return sessionRegistrar57.invokeSuspend(Unit.INSTANCE);
            case 60:
                Continuation continuation58 = (Continuation) obj2;
                Object obj60 = this.captured;
                SessionRegistrar sessionRegistrar58 = new SessionRegistrar(60, continuation58);
                sessionRegistrar58.captured = obj60;
                return sessionRegistrar58.invokeSuspend(Unit.INSTANCE);
            case 61:
                return ((SessionRegistrar) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 62:
                Continuation continuation59 = (Continuation) obj2;
                Object obj61 = this.captured;
                SessionRegistrar sessionRegistrar59 = new SessionRegistrar(62, continuation59);
                sessionRegistrar59.captured = obj61;
                return sessionRegistrar59.invokeSuspend(Unit.INSTANCE);
            case 63:
                Continuation continuation60 = (Continuation) obj2;
                Object obj62 = this.captured;
                SessionRegistrar sessionRegistrar60 = new SessionRegistrar(63, continuation60);
                sessionRegistrar60.captured = obj62;
                return sessionRegistrar60.invokeSuspend(Unit.INSTANCE);
            case 64:
                Continuation continuation61 = (Continuation) obj2;
                Object obj63 = this.captured;
                SessionRegistrar sessionRegistrar61 = new SessionRegistrar(64, continuation61);
                sessionRegistrar61.captured = obj63;
                return sessionRegistrar61.invokeSuspend(Unit.INSTANCE);
            case 65:
                Object obj64 = this.captured;
                SessionRegistrar timeoutRegistrar = new SessionRegistrar(65, (Continuation) obj2);
                timeoutRegistrar.captured = obj64;
                return timeoutRegistrar.invokeSuspend(Unit.INSTANCE);
            case 66:
                Continuation continuation62 = (Continuation) obj2;
                Object obj65 = this.captured;
                SessionRegistrar sessionRegistrar62 = new SessionRegistrar(66, continuation62);
                sessionRegistrar62.captured = obj65;
                return sessionRegistrar62.invokeSuspend(Unit.INSTANCE);
            case 67:
                Continuation continuation63 = (Continuation) obj2;
                Object obj66 = this.captured;
                SessionRegistrar sessionRegistrar63 = new SessionRegistrar(67, continuation63);
                sessionRegistrar63.captured = obj66;
                return sessionRegistrar63.invokeSuspend(Unit.INSTANCE);
            case 68:
                Continuation continuation64 = (Continuation) obj2;
                Object obj67 = this.captured;
                SessionRegistrar sessionRegistrar64 = new SessionRegistrar(68, continuation64);
                sessionRegistrar64.captured = obj67;
                return sessionRegistrar64.invokeSuspend(Unit.INSTANCE);
            case 69:
                return ((SessionRegistrar) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                Continuation continuation65 = (Continuation) obj2;
                Object obj68 = this.captured;
                // A kind without a case of its own is rebuilt as kind 70 before it runs.
                SessionRegistrar sessionRegistrar65 = new SessionRegistrar(70, continuation65);
                sessionRegistrar65.captured = obj68;
                return sessionRegistrar65.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each body starts either with label 0 and obj as the initial result, or with a non-zero
        // label and obj as the outcome of the call it suspended on. Returning COROUTINE_SUSPENDED
        // tells the caller the body will be resumed later; any other return value completes the
        // lambda. On resumption most bodies only check obj with throwOnFailure and return Unit.
        // Await-style bodies return obj itself as the lambda's result.
        switch (this.kind) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A non-zero label means the collection below has finished after a suspension.
                // Only its failure matters, so the result is checked and the body ends.
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // The plugin context's config is adapted into a flow, then wrapped with
                // ConfigLambda(17) by a TransformedFlow.
                AdaptedFlow configFlow = FlowTransforms.adapt(((PluginContext) capturedAfterResult(obj, this)).config);
                ConfigLambda configLambda = new ConfigLambda(17, null);
                TransformedFlow transformedFlow = new TransformedFlow(6, configFlow, configLambda);
                NoOpCollector collector = NoOpCollector.INSTANCE;
                this.label = 1;
                // Values reaching the end of the chain go to the shared NoOpCollector instance.
                // The body completes only after collect returns, which is after the whole
                // transformed flow has been collected.
                if (transformedFlow.collect(collector, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                BackgroundSync backgroundSync = (BackgroundSync) capturedAfterResult(obj, this);
                // Label is set before the flow is assembled. Nothing between here and collectWith
                // suspends, so the order does not affect resumption.
                this.label = 1;
                StateFlow events = backgroundSync.events;
                MutableStateFlow primaryState = backgroundSync.primaryState;
                MutableStateFlow secondaryState = backgroundSync.secondaryState;
                // Gives the event flow and both mutable states to FlowCombiner.combine with
                // SyncCombineLambda, wraps the result with dropRepeats, and then MappedFlow maps
                // it with the sync object.
                Flow combined = FlowOperators.dropRepeats(FlowCombiner.combine(new SyncCombineLambda(backgroundSync, null, 4), events,
                        primaryState, secondaryState));
                Flow mapped = new MappedFlow(4, backgroundSync, combined);
                Function2 action = new SyncAction(backgroundSync, null, 34, 42);
                // collectWith runs SyncAction on each mapped value, and the body stays suspended
                // here for as long as that collection lasts.
                if (FlowActions.collectWith(this, action, mapped) == coroutineSingletons2) {
                    return coroutineSingletons2;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // For label 0 this is the only check of the initial result, since this body reads
                // captured directly instead of through capturedAfterResult.
                ResultKt.throwOnFailure(obj);
                Flow configFlow = DogfoodingConfigHolder.instance.configFlow;
                // The handler is built from the captured receiver with index 3. Body 3 uses index
                // 4 and body 4 uses index 5 on the same receiver, so the three bodies differ only
                // in index, tag and source flow.
                CollectorLambda collector = CollectorLambda.create(this.captured, 3);
                this.label = 1;
                // The handler is wrapped in a TaggedCollector whose tag string differs from the
                // other two bodies' tags, so each collection carries its own label.
                if (configFlow.collect(new TaggedCollector("dogfooding_init_collect", collector, 1), this) == coroutineSingletons3) {
                    return coroutineSingletons3;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                Flow configFlow = DogfoodingConfigHolder.instance.configFlow;
                CollectorLambda collector = CollectorLambda.create(this.captured, 4);
                this.label = 1;
                if (configFlow.collect(new TaggedCollector("dogfooding_easy_repository_collect", collector, 1), this)
                        == coroutineSingletons4) {
                    return coroutineSingletons4;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                StateFlow notificationState = DogfoodingConfigHolder.instance.notificationState;
                MutableStateFlow dogfoodingState = DogfoodingStateHolder.state;
                // Combines the config holder's notification state with DogfoodingStateHolder.state
                // through ConfigLambda(18), then collects the combination into a tagged handler.
                CombinedFlow combined = FlowCombiner.combine(new ConfigLambda(18), notificationState, dogfoodingState);
                CollectorLambda collector = CollectorLambda.create(this.captured, 5);
                this.label = 1;
                if (combined.collect(new TaggedCollector("dogfooding_notification_collect", collector, 1), this)
                        == coroutineSingletons5) {
                    return coroutineSingletons5;
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // captured holds the collector passed as the argument (see create). It is copied
                // to a local first because the field is cleared before suspending.
                FlowCollector emitter = (FlowCollector) this.captured;
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                EntryEvent event = EntryEvent.ENTRY_CHANGED;
                this.captured = null;
                this.label = 1;
                // Emits the single ENTRY_CHANGED event and completes once the collector has
                // accepted it, so each run emits exactly one value.
                if (emitter.emit(event, this) == coroutineSingletons7) {
                    return coroutineSingletons7;
                }
                return Unit.INSTANCE;
            }
            case 8: {
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                CMonPrefetcher cMonPrefetcher = (CMonPrefetcher) capturedAfterResult(obj, this);
                StateFlow sharedState = CMonPrefetcher.sharedState;
                StateFlow stateFlow = cMonPrefetcher.stateFlow;
                Flow flow = cMonPrefetcher.flow;
                // Combines the prefetcher's stateFlow and flow with CombineLambda(7) and hands
                // each combined value to PrefetchAction through collectWith.
                CombinedFlow combined = FlowCombiner.combine(new CombineLambda(7, null), stateFlow, flow);
                PrefetchAction prefetchAction = new PrefetchAction(cMonPrefetcher, null, 55);
                this.label = 1;
                if (FlowActions.collectWith(this, prefetchAction, combined) == coroutineSingletons8) {
                    return coroutineSingletons8;
                }
                return Unit.INSTANCE;
            }
            case 10: {
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                OptinPrefetcher optinPrefetcher = (OptinPrefetcher) capturedAfterResult(obj, this);
                StateFlow optinState = optinPrefetcher.state;
                // Maps the opt-in state through MappedFlow(5), wraps it with dropRepeats, and
                // adapts the result before OptinAction collects it.
                AdaptedFlow flow = FlowTransforms.adapt(FlowOperators.dropRepeats(new MappedFlow(5, optinPrefetcher, optinState)));
                OptinAction optinAction = new OptinAction(optinPrefetcher, null, 26);
                this.label = 1;
                if (FlowActions.collectWith(this, optinAction, flow) == coroutineSingletons9) {
                    return coroutineSingletons9;
                }
                return Unit.INSTANCE;
            }
            case 11: {
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                OptinPrefetcher optinPrefetcher = (OptinPrefetcher) capturedAfterResult(obj, this);
                this.label = 1;
                // Runs one prefetch and ends when it completes; the value the prefetch returns is
                // discarded.
                if (OptinPrefetcher.prefetch(optinPrefetcher, this) == coroutineSingletons10) {
                    return coroutineSingletons10;
                }
                return Unit.INSTANCE;
            }
            case 12: {
                CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ZeroStateSwitchListener zeroStateSwitchListener = (ZeroStateSwitchListener) capturedAfterResult(obj, this);
                // Collection happens only when the session passes Helpers.isEnabled for this fixed
                // key. The check is made once, on the first run, and when it fails the body
                // returns Unit at once without collecting.
                if (Helpers.isEnabled(Helpers.sessionOf(zeroStateSwitchListener.session), 2342160647082943667L)) {
                    StateFlow switchState = zeroStateSwitchListener.state;
                    FlowMapper mapper = new FlowMapper(switchState, 15);
                    // The state is mapped, filtered by distinctBy with KeySelector(87) and the
                    // default equivalence, mapped again, and collected by FlagCollector.INSTANCE.
                    // Body 13 builds the same chain with indices 17, 88 and 16 but sends values to
                    // handler 13 bound to the listener.
                    Flow distinct = FlowOperators.distinctBy(new KeySelector(87), FlowOperators.DEFAULT_EQUIVALENCE, mapper);
                    FlowMapper mapper2 = new FlowMapper(distinct, 14);
                    FlagCollector flagCollector = FlagCollector.INSTANCE;
                    this.label = 1;
                    if (mapper2.collect(flagCollector, this) == coroutineSingletons11) {
                        return coroutineSingletons11;
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ZeroStateSwitchListener zeroStateSwitchListener = (ZeroStateSwitchListener) capturedAfterResult(obj, this);
                StateFlow switchState = zeroStateSwitchListener.state;
                FlowMapper mapper = new FlowMapper(switchState, 17);
                Flow distinct = FlowOperators.distinctBy(new KeySelector(88), FlowOperators.DEFAULT_EQUIVALENCE, mapper);
                FlowMapper mapper2 = new FlowMapper(distinct, 16);
                CollectorLambda collector = CollectorLambda.create(zeroStateSwitchListener, 13);
                this.label = 1;
                if (mapper2.collect(collector, this) == coroutineSingletons12) {
                    return coroutineSingletons12;
                }
                return Unit.INSTANCE;
            }
            case 14: {
                CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ZeroStateSwitchListener zeroStateSwitchListener = (ZeroStateSwitchListener) capturedAfterResult(obj, this);
                StateFlow switchState = zeroStateSwitchListener.state;
                StateFlow zeroState = ZeroStateFlows.current;
                // Combines the listener's state with the global ZeroStateFlows.current, wraps the
                // result with dropRepeats, and passes each value to ZeroStateAction.
                Flow combined = FlowOperators.dropRepeats(FlowCombiner.combine(new CombineLambda(8, null), switchState, zeroState));
                ZeroStateAction zeroStateAction = new ZeroStateAction(zeroStateSwitchListener, null);
                this.label = 1;
                if (FlowActions.collectWith(this, zeroStateAction, combined) == coroutineSingletons13) {
                    return coroutineSingletons13;
                }
                return Unit.INSTANCE;
            }
            // Kinds 15 and 58 share this body, just as 16 with 62 and 17 with 63 share the two
            // below. Each body makes one call on the captured bottom-sheet state and ends when
            // that call returns. An edit to a shared body changes both kinds.
            case 15:
            case 58: {
                CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState) capturedAfterResult(obj, this);
                this.label = 1;
                if (modalBottomSheetState.show(this) == coroutineSingletons14) {
                    return coroutineSingletons14;
                }
                return Unit.INSTANCE;
            }
            // Hides the captured sheet for kinds 16 and 62.
            case 16:
            case 62: {
                CoroutineSingletons coroutineSingletons15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState) capturedAfterResult(obj, this);
                this.label = 1;
                if (modalBottomSheetState.hide(this) == coroutineSingletons15) {
                    return coroutineSingletons15;
                }
                return Unit.INSTANCE;
            }
            // Expands the captured sheet for kinds 17 and 63. Body 61 also expands a sheet, but
            // takes it as the lambda's argument.
            case 17:
            case 63: {
                CoroutineSingletons coroutineSingletons16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState) capturedAfterResult(obj, this);
                this.label = 1;
                if (modalBottomSheetState.expand(this) == coroutineSingletons16) {
                    return coroutineSingletons16;
                }
                return Unit.INSTANCE;
            }
            case 18: {
                CoroutineSingletons coroutineSingletons17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    // A resumption means the collection ended. Only a failure is rethrown;
                    // otherwise control falls to the throw below.
                    ResultKt.throwOnFailure(obj);
                } else {
                    HatchSession hatchSession = (HatchSession) capturedAfterResult(obj, this);
                    SharedFlow messages = hatchSession.chatClient.messages;
                    SessionCollector sessionCollector = new SessionCollector(hatchSession, 8);
                    this.label = 1;
                    // Collects the chat client's shared message flow with a SessionCollector bound
                    // to the session. Collecting a kotlinx SharedFlow never completes normally, so
                    // the body stays here until it is cancelled or a failure is thrown.
                    if (messages.collect(sessionCollector, this) == coroutineSingletons17) {
                        return coroutineSingletons17;
                    }
                }
                // Reached only if collect returns without suspending or after a resumption. The
                // thrown value ends the coroutine, because a shared-flow collection has no normal
                // result to return.
                throw CoroutineUtils.nothingValue();
            }
            case 19: {
                CoroutineSingletons coroutineSingletons18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                // The log tag comes from the shared string table and is used only by the warning
                // below.
                String tag = Strings.get(39);
                if (state == 0) {
                    // On a first run, a failed initial result is rethrown here, outside the try,
                    // so it is never treated as a refresh error.
                    ResultKt.throwOnFailure(obj);
                }
                try {
                    if (state != 0) {
                        // On resumption the refresh's outcome is checked inside the try, so a
                        // failed refresh reaches the catch clauses below.
                        ResultKt.throwOnFailure(obj);
                    } else {
                        // captured is read directly because the initial result was already checked
                        // above.
                        HatchChatClient hatchChatClient = ((HatchSession) this.captured).chatClient;
                        this.label = 1;
                        if (hatchChatClient.inbox.refresh(this) == coroutineSingletons18) {
                            return coroutineSingletons18;
                        }
                    }
                } catch (CancellationException e) {
                    // CancellationException is a subclass of IllegalStateException, so this clause
                    // must stay ahead of the next one. Otherwise cancellation would be logged and
                    // swallowed instead of ending the coroutine.
                    throw e;
                } catch (IllegalStateException e) {
                    // Any other IllegalStateException is swallowed. A warning is written only
                    // while the chat client does not report itself stopped.
                    if (!((HatchSession) this.captured).chatClient.isStopped()) {
                        Logger.warn(tag, "Hatch inbox refresh failed", e);
                    }
                } catch (Exception e) {
                    // I/O failures of the refresh are ignored; anything else propagates.
                    if (!(e instanceof IOException)) {
                        // The instanceof test also matches subclasses of IOException, so those are
                        // dropped silently too. Throwables that are not Exceptions are not caught
                        // by any clause here.
                        throw e;
                    }
                }
                // Success and every swallowed failure end the same way, so the caller cannot tell
                // a failed refresh from a successful one.
                return Unit.INSTANCE;
            }
            case 20: {
                FlowCollector emitter2 = (FlowCollector) this.captured;
                CoroutineSingletons coroutineSingletons19 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                // Emits Unit exactly once into the argument collector; bodies 7 and 69 follow the
                // same pattern with a different value.
                Unit unit = Unit.INSTANCE;
                this.captured = null;
                this.label = 1;
                if (emitter2.emit(unit, this) == coroutineSingletons19) {
                    return coroutineSingletons19;
                }
                return Unit.INSTANCE;
            }
            case 21: {
                CoroutineSingletons coroutineSingletons20 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i2 = this.label;
                // text stays null; it is the text used when the flag comes back false.
                String text = null;
                Object result = obj;
                if (i2 != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ToggleViewModel toggleViewModel = (ToggleViewModel) capturedAfterResult(obj, this);
                    CoroutineContext coroutineContext = toggleViewModel.ioContext;
                    IndexedLambda lambda = new IndexedLambda(toggleViewModel, null, 18);
                    this.label = 1;
                    // Runs IndexedLambda(…, 18) on the view model's I/O context and continues with
                    // its Boolean result. When withContext returns the value directly, execution
                    // goes on without suspending.
                    result = CoroutineBuilders.withContext(this, coroutineContext, lambda);
                    if (result == coroutineSingletons20) {
                        return coroutineSingletons20;
                    }
                }
                Boolean enabled = (Boolean) result;
                // The result must be a non-null Boolean, because it is unboxed here.
                boolean booleanValue = enabled;
                // captured is read again after the possible suspension. It still holds the view
                // model, since nothing in this body changes it.
                MutableStateFlow uiState = ((ToggleViewModel) this.captured).uiState;
                String currentText = ((ToggleState) uiState.getValue()).text;
                // Keeps the current text only when enabled. For example, a true result with text
                // "Off" yields enabled true and text "Off", while false yields enabled false and
                // text null.
                String newText = booleanValue ? currentText : text;
                ToggleState toggleState = new ToggleState(0);
                toggleState.enabled = enabled;
                toggleState.text = newText;
                // The volatile write sits between filling the new state and publishing it, so the
                // field stores cannot be moved after setValue.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The update is a plain read followed by a write, not the compare-and-set loop
                // used in body 36.
                uiState.setValue(toggleState);
                return Unit.INSTANCE;
            }
            case 22: {
                CoroutineSingletons coroutineSingletons21 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                HatchChatClient hatchChatClient3 = ((ChatActionRouter) capturedAfterResult(obj, this)).chatClient;
                // Loads credentials only when the repository's credentials state is null. If
                // credentials are already present, the body returns at once without loading.
                if (((HatchCredentialsRepository) hatchChatClient3.credentialsRepository.getValue()).credentials.getValue() == null) {
                    HatchCredentialsRepository hatchCredentialsRepository = (HatchCredentialsRepository) hatchChatClient3.credentialsRepository.getValue();
                    this.label = 1;
                    if (hatchCredentialsRepository.load(this) == coroutineSingletons21) {
                        return coroutineSingletons21;
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                CoroutineSingletons coroutineSingletons22 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i3 = this.label;
                // Runs three steps in order: wait until messages passes ReadyPredicate(39), run a
                // sync, then collect debounced messages. Labels 1, 2 and 3 mark resumption after
                // each step.
                if (i3 == 0) {
                    StateFlow messages = ((HatchChatClient) capturedAfterResult(obj, this)).messages;
                    ReadyPredicate readyPredicate = new ReadyPredicate(39, null);
                    this.label = 1;
                    if (FlowTerminals.firstMatching(this, readyPredicate, messages) == coroutineSingletons22) {
                        return coroutineSingletons22;
                    }
                } else if (i3 == 1 || i3 == 2) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Label 2 means the sync has already run, so it is skipped; from label 0 or 1 the
                // sync comes next. Trace: first run, wait and suspend at label 1; resume, sync and
                // suspend at label 2; resume, skip the sync and collect at label 3.
                if (i3 != 2) {
                    HatchChatClient hatchChatClient = (HatchChatClient) this.captured;
                    this.label = 2;
                    if (HatchChatClient.sync(hatchChatClient, this) == coroutineSingletons22) {
                        return coroutineSingletons22;
                    }
                }
                HatchChatClient hatchChatClient4 = (HatchChatClient) this.captured;
                StateFlow messages = hatchChatClient4.messages;
                // SelectorFlow(49) reads from the messages state, and its output passes through
                // FlowTiming.debounce with 4000 before reaching the client's handler 19.
                Flow debounced = FlowTiming.debounce(new SelectorFlow(messages, 49), 4000L);
                CollectorLambda collector = CollectorLambda.create(hatchChatClient4, 19);
                this.label = 3;
                if (debounced.collect(collector, this) == coroutineSingletons22) {
                    return coroutineSingletons22;
                }
                return Unit.INSTANCE;
            }
            case 24: {
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    // Returning obj makes the value that was waited for the lambda's result.
                    return obj;
                }
                HatchConversationRepository hatchConversationRepository = (HatchConversationRepository) capturedAfterResult(obj, this);
                StateFlow conversation = hatchConversationRepository.conversation;
                MutableStateFlow messages = hatchConversationRepository.messages;
                // Combines conversation and messages with CombineLambda(10), then waits through
                // awaitFlow with index 51. Whatever firstMatching returns, a value or
                // COROUTINE_SUSPENDED, is returned directly.
                return awaitFlow(this, FlowCombiner.combine(new CombineLambda(10, null), conversation, messages), 51);
            }
            case 25: {
                // captured is the number passed as the argument, and label is the threshold. This
                // body never suspends, so label is not a resume point here.
                Number number = (Number) this.captured;
                ResultKt.throwOnFailure(obj);
                // TRUE only for a non-null number whose intValue reaches the threshold. With
                // threshold 3: 5 and 3 give TRUE, 2 and null give FALSE, and a Double 3.9
                // truncates to 3 and gives TRUE.
                if (number != null && number.intValue() >= this.label) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 26: {
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return obj;
                }
                // Passes the conversation flow with index 22 to collectWithIndex, resuming at
                // label 1, where obj is returned as the result.
                return collectWithIndex(this, ((HatchConversationRepository) capturedAfterResult(obj, this)).conversation, 22, 1);
            }
            case 27: {
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return obj;
                }
                HatchConversationRepository hatchConversationRepository2 = (HatchConversationRepository) capturedAfterResult(obj, this);
                StateFlow conversation = hatchConversationRepository2.conversation;
                StateFlow activeFlow = hatchConversationRepository2.client.activeFlow;
                // Combines conversation with the client's activeFlow using MdA(3), then hands the
                // combination to collectWithIndex with index 23.
                return collectWithIndex(this, FlowCombiner.combine(new MdA(3, null), conversation, activeFlow), 23, 1);
            }
            case 28: {
                CoroutineSingletons coroutineSingletons23 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    HatchConversationRepository hatchConversationRepository3 = (HatchConversationRepository) capturedAfterResult(obj, this);
                    SharedFlow activeFlow = hatchConversationRepository3.client.activeFlow;
                    CollectorLambda collector = CollectorLambda.create(hatchConversationRepository3, 20);
                    this.label = 1;
                    // Collects the client's shared activeFlow into handler 20 of the repository.
                    // As in body 18, it ends only by cancellation or a thrown failure.
                    if (activeFlow.collect(collector, this) == coroutineSingletons23) {
                        return coroutineSingletons23;
                    }
                }
                throw CoroutineUtils.nothingValue();
            }
            case 29: {
                CoroutineSingletons coroutineSingletons24 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    // The outcome of checkReady is not used. Once it completes without failure,
                    // the body returns TRUE, whether checkReady finished immediately or after
                    // suspending.
                    return Boolean.TRUE;
                }
                ValueSource valueSource = (ValueSource) capturedAfterResult(obj, this);
                this.label = 1;
                if (valueSource.checkReady(this) == coroutineSingletons24) {
                    return coroutineSingletons24;
                }
                return Boolean.TRUE;
            }
            case 30: {
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return obj;
                }
                // Waits on the permissions flow through awaitFlow with index 55.
                return awaitFlow(this, ((HatchAgentPermissionsRepository) capturedAfterResult(obj, this)).permissions, 55);
            }
            case 31: {
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return obj;
                }
                Object source = capturedAfterResult(obj, this);
                // Builds a flow from FlowSource(529) over the receiver and waits on it with index
                // 59. Body 32 does the same with 530 and 60.
                return awaitFlow(this, FlowBuilders.build(new FlowSource(source, 529)), 59);
            }
            case 32: {
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return obj;
                }
                Object source = capturedAfterResult(obj, this);
                return awaitFlow(this, FlowBuilders.build(new FlowSource(source, 530)), 60);
            }
            case 33: {
                CoroutineSingletons coroutineSingletons27 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    Flow flow2 = (Flow) capturedAfterResult(obj, this);
                    FlowLambda flowLambda = new FlowLambda(null, flow2, 0);
                    // Fails through Checks.requireNonNull when the captured flow is null, before
                    // anything is collected.
                    Checks.requireNonNull(flow2, MessageStrings.get(0));
                    this.label = 1;
                    if (FlowActions.collectWith(this, flowLambda, flow2) == coroutineSingletons27) {
                        return coroutineSingletons27;
                    }
                }
                // The body has no normal result: when the collection ends, either at once or after
                // resuming, it throws the exception built by Helpers.illegalState.
                throw Helpers.illegalState(Strings.get(0));
            }
            case 34: {
                CoroutineSingletons coroutineSingletons28 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    // On a first run the initial result is checked directly, since the receiver is
                    // read only after the delay.
                    ResultKt.throwOnFailure(obj);
                    this.label = 1;
                    // Waits through Delays.delay with 250. Both the first run and a resumption
                    // then reach the step that sets the captured MutableState to false through
                    // Helpers.setState.
                    if (Delays.delay(this, 250L) == coroutineSingletons28) {
                        return coroutineSingletons28;
                    }
                }
                MutableState mutableState = (MutableState) this.captured;
                MotionSpec defaultSpec = MotionSpecs.DEFAULT;
                Helpers.setState(mutableState, false);
                return Unit.INSTANCE;
            }
            case 35: {
                CoroutineSingletons coroutineSingletons29 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                AnimatedValue animatedValue = (AnimatedValue) capturedAfterResult(obj, this);
                Float target = AnimationValues.boxed(2.5F);
                MotionSpec spec = MotionSpecs.DEFAULT;
                this.label = 1;
                // Animates the captured value to 2.5 with MotionSpecs.DEFAULT and ends once
                // animateTo returns.
                if (AnimatedValue.animateTo(animatedValue, spec, target, this) == coroutineSingletons29) {
                    return coroutineSingletons29;
                }
                return Unit.INSTANCE;
            }
            case 36: {
                CoroutineSingletons coroutineSingletons30 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                if (state == 0) {
                    // A failed initial result is rethrown outside the try, so it is not turned
                    // into a failed-download state.
                    ResultKt.throwOnFailure(obj);
                }
                try {
                    if (state != 0) {
                        // On resumption the download's outcome is checked inside the try, so a
                        // failed download reaches the Exception clause.
                        ResultKt.throwOnFailure(obj);
                    } else {
                        AttachmentDownloadViewModel attachmentDownloadViewModel = (AttachmentDownloadViewModel) this.captured;
                        HatchMediaRepository hatchMediaRepository = attachmentDownloadViewModel.mediaRepository;
                        HatchAttachmentFile hatchAttachmentFile = attachmentDownloadViewModel.attachment;
                        this.label = 1;
                        if (hatchMediaRepository.download(hatchAttachmentFile, this) == coroutineSingletons30) {
                            return coroutineSingletons30;
                        }
                    }
                    MutableStateFlow uiState = ((AttachmentDownloadViewModel) this.captured).uiState;
                    Object value;
                    // compareAndSet retries until the state it read is still current when it
                    // writes, so an update made by another coroutine in between is re-read and
                    // kept instead of lost. The success copy and the failure copy below differ in
                    // their mask argument and in which boolean argument is true.
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            DownloadUiState.copy((DownloadUiState) value, null, 0, 125, false, true, false, false, false))) {
                    }
                    return Unit.INSTANCE;
                } catch (CancellationException e) {
                    // CancellationException is itself an Exception, so it must be caught first;
                    // otherwise cancelling a download would be recorded as a failed download.
                    throw e;
                } catch (Exception e) {
                    MutableStateFlow uiState = ((AttachmentDownloadViewModel) this.captured).uiState;
                    Object value;
                    // The failure copy sets the last boolean instead, using the same retry loop.
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            DownloadUiState.copy((DownloadUiState) value, null, 0, 63, false, false, false, false, true))) {
                    }
                    return Unit.INSTANCE;
                }
            }
            case 37: {
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return obj;
                }
                // Waits on the media repository's client readyFlow with index 65.
                return awaitFlow(this, ((HatchMediaRepository) capturedAfterResult(obj, this)).owner.client.readyFlow, 65);
            }
            case 38: {
                CoroutineSingletons coroutineSingletons31 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                AnimatedValue animatedValue = (AnimatedValue) capturedAfterResult(obj, this);
                Float target = AnimationHelpers.zero();
                // Animates to the value from AnimationHelpers.zero with a tween of 220 on the
                // STANDARD easing.
                TweenSpec tween = AnimationHelpers.tween(Easings.STANDARD, 220);
                this.label = 1;
                if (AnimatedValue.animateTo(animatedValue, tween, target, this) == coroutineSingletons31) {
                    return coroutineSingletons31;
                }
                return Unit.INSTANCE;
            }
            case 39: {
                CoroutineSingletons coroutineSingletons32 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                AnimatedValue animatedValue = (AnimatedValue) capturedAfterResult(obj, this);
                Float target = AnimationHelpers.zero();
                // Uses the same target as body 38, but with a spring built from 0.9 and 400
                // instead of a tween.
                MotionSpec spring = AnimationValues.spring(null, 0.9F, 400.0F);
                this.label = 1;
                if (AnimatedValue.animateTo(animatedValue, spring, target, this) == coroutineSingletons32) {
                    return coroutineSingletons32;
                }
                return Unit.INSTANCE;
            }
            case 40: {
                CoroutineSingletons coroutineSingletons33 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                Object source = capturedAfterResult(obj, this);
                this.label = 1;
                // Builds a flow from ProviderLambda(123) over the receiver and passes each value
                // to CollectLambda through collectWith. Label is set before the flow is built, and
                // nothing suspends before collectWith.
                Flow flow = FlowBuilders.build(new ProviderLambda(source, 123));
                Function2 action = new CollectLambda(source, null, 20, 42);
                if (FlowActions.collectWith(this, action, flow) == coroutineSingletons33) {
                    return coroutineSingletons33;
                }
                return Unit.INSTANCE;
            }
            case 41:
            case 42: {
                CoroutineSingletons coroutineSingletons34 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    // Does nothing when the captured holder's current value is already null;
                    // otherwise waits 400 and then clears it. Kinds 41 and 42 run this same body.
                    if (CoroutineUtils.currentValue(capturedAfterResult(obj, this)) == null) {
                        return Unit.INSTANCE;
                    }
                    this.label = 1;
                    // The value is not checked again after the delay: whatever the holder contains
                    // then is replaced with null.
                    if (Delays.delay(this, 400L) == coroutineSingletons34) {
                        return coroutineSingletons34;
                    }
                }
                ((MutableState) this.captured).setValue(null);
                return Unit.INSTANCE;
            }
            case 43: {
                CoroutineSingletons coroutineSingletons35 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object result;
                if (this.label != 0) {
                    // On resumption the repository's result arrives through obj and is unwrapped
                    // by Helpers.resultValue.
                    result = Helpers.resultValue(obj, obj);
                } else {
                    FileViewerViewModel fileViewerViewModel = (FileViewerViewModel) capturedAfterResult(obj, this);
                    HatchFileRepository hatchFileRepository = fileViewerViewModel.fileRepository;
                    String str = fileViewerViewModel.fileId;
                    this.label = 1;
                    // listFiles is given the view model's fileId. Its return value carries a
                    // failure instead of throwing it, which is why the outcome is examined with
                    // exceptionOrNull instead of a try.
                    result = hatchFileRepository.listFiles(str, this);
                    if (result == coroutineSingletons35) {
                        return coroutineSingletons35;
                    }
                }
                FileViewerViewModel fileViewerViewModel2 = (FileViewerViewModel) this.captured;
                Throwable error = ResultHelper.exceptionOrNull(result);
                MutableStateFlow fileFlow;
                FileListState fileListState;
                if (error == null) {
                    List list = (List) result;
                    fileFlow = fileViewerViewModel2.fileFlow;
                    AbstractCollection collection = CollectionFactory.sizedFor(list);
                    // Each entry is mapped with a path: its bare name when the loading flag is
                    // set, otherwise fileId, a slash and the name. For example, fileId "docs" and
                    // name "a.txt" give "docs/a.txt". An empty list still produces a loaded state
                    // with no items.
                    for (FileEntry entry : (List<FileEntry>) list) {
                        collection.add(FileItemMapper.map(entry,
                                fileViewerViewModel2.loading ? entry.name
                                        : Texts.concat(fileViewerViewModel2.fileId, "/", entry.name)));
                    }
                    // CollectionFactory.sizedFor sizes the collection for the list, and
                    // ItemLists.of turns it into the item list held by the new loaded state.
                    ItemList items = ItemLists.of(collection);
                    Checks.requireNonNull(items);
                    FileListLoaded loaded = new FileListLoaded();
                    fileListState = loaded;
                    loaded.items = items;
                } else {
                    fileFlow = fileViewerViewModel2.fileFlow;
                    // A failure never replaces a list that is already loaded: the body returns and
                    // the earlier items stay in the flow.
                    if (fileFlow.getValue() instanceof FileListLoaded) {
                        return Unit.INSTANCE;
                    }
                    String message = error.getMessage();
                    // A failure with no message is stored as an empty string, so the error state's
                    // message is never null.
                    String text = message == null ? "" : message;
                    FileListError failed = new FileListError();
                    fileListState = failed;
                    failed.message = text;
                }
                // Same volatile-write ordering as in body 21, applied to whichever state was
                // built.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                fileFlow.setValue(fileListState);
                return Unit.INSTANCE;
            }
            case 44: {
                CoroutineSingletons coroutineSingletons36 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                AnimatedValue animatedValue = ((OffsetAnimator) capturedAfterResult(obj, this)).animatedValue;
                // Animates the offset back to PackedValue(0L) using the animated value's own
                // default spec.
                PackedValue target = new PackedValue(0L);
                this.label = 1;
                if (AnimatedValue.animateTo(animatedValue, animatedValue.defaultSpec, target, this) == coroutineSingletons36) {
                    return coroutineSingletons36;
                }
                return Unit.INSTANCE;
            }
            case 45: {
                CoroutineSingletons coroutineSingletons37 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    HatchFileActionRepository hatchFileActionRepository = (HatchFileActionRepository) capturedAfterResult(obj, this);
                    SharedFlow eventsFlow = hatchFileActionRepository.client.eventsFlow;
                    CollectorLambda collector = CollectorLambda.create(hatchFileActionRepository, 24);
                    this.label = 1;
                    // Collects the client's shared events into handler 24; as in body 18, it ends
                    // only by cancellation or failure.
                    if (eventsFlow.collect(collector, this) == coroutineSingletons37) {
                        return coroutineSingletons37;
                    }
                }
                throw CoroutineUtils.nothingValue();
            }
            case 46: {
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return obj;
                }
                // Waits on the client's readyFlow with index 68.
                return awaitFlow(this, ((HatchFileActionRepository) capturedAfterResult(obj, this)).client.readyFlow, 68);
            }
            case 47: {
                CoroutineSingletons coroutineSingletons38 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                HatchLibraryRepository hatchLibraryRepository = (HatchLibraryRepository) capturedAfterResult(obj, this);
                this.label = 1;
                // Reloads the library's items with both boolean options set to true; body 48 does
                // the same for collections.
                if (HatchLibraryRepository.reloadItems(hatchLibraryRepository, this, true, true) == coroutineSingletons38) {
                    return coroutineSingletons38;
                }
                return Unit.INSTANCE;
            }
            case 48: {
                CoroutineSingletons coroutineSingletons39 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                HatchLibraryRepository hatchLibraryRepository = (HatchLibraryRepository) capturedAfterResult(obj, this);
                this.label = 1;
                if (HatchLibraryRepository.reloadCollections(hatchLibraryRepository, this, true, true) == coroutineSingletons39) {
                    return coroutineSingletons39;
                }
                return Unit.INSTANCE;
            }
            case 49: {
                CoroutineSingletons coroutineSingletons40 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    CredentialsViewModel credentialsViewModel = (CredentialsViewModel) capturedAfterResult(obj, this);
                    SharedFlow errors = credentialsViewModel.repository.errors;
                    CollectorLambda collector = CollectorLambda.create(credentialsViewModel, 27);
                    this.label = 1;
                    // Collects the repository's shared errors into handler 27 of the view model;
                    // it ends only by cancellation or failure.
                    if (errors.collect(collector, this) == coroutineSingletons40) {
                        return coroutineSingletons40;
                    }
                }
                throw CoroutineUtils.nothingValue();
            }
            case 50: {
                CoroutineSingletons coroutineSingletons41 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object result;
                if (this.label != 0) {
                    result = Helpers.resultValue(obj, obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    CredentialsViewModel credentialsViewModel2 = (CredentialsViewModel) this.captured;
                    // The request flag is cleared before fetching, so a request that arrives
                    // during the fetch sets it again and is picked up by the loop below.
                    credentialsViewModel2.reloadRequested = false;
                    MutableStateFlow uiState = credentialsViewModel2.uiState;
                    CredentialsList current = ((CredentialsUiState) uiState.getValue()).credentials;
                    // The current credentials must be non-null. The loading state keeps them, with
                    // loading set and showEmpty cleared.
                    Checks.requireNonNull(current, 0);
                    CredentialsUiState loadingState = new CredentialsUiState(0);
                    loadingState.credentials = current;
                    loadingState.loading = true;
                    loadingState.showEmpty = false;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    uiState.setValue(loadingState);
                    HatchCredentialsRepository hatchCredentialsRepository2 = credentialsViewModel2.repository;
                    this.label = 1;
                    // On a first run the fetch result is used directly. On resumption it arrives
                    // through obj and is unwrapped by Helpers.resultValue.
                    result = hatchCredentialsRepository2.fetch(this);
                    if (result == coroutineSingletons41) {
                        return coroutineSingletons41;
                    }
                }
                // Fetches again as long as a reload was requested while fetching.
                do {
                    CredentialsViewModel credentialsViewModel3 = (CredentialsViewModel) this.captured;
                    MutableStateFlow uiState;
                    CredentialsUiState newState;
                    // On success, each half is taken from the previous state when the fetch flags
                    // it unchanged, otherwise from the fetch. The merged list keeps the fetch's
                    // flags.
                    if (ResultHelper.exceptionOrNull(result) == null) {
                        CredentialsList fetched = (CredentialsList) result;
                        uiState = credentialsViewModel3.uiState;
                        CredentialsList previous = ((CredentialsUiState) uiState.getValue()).credentials;
                        boolean primaryUnchanged = fetched.primaryUnchanged;
                        List primary = primaryUnchanged ? previous.primary : fetched.primary;
                        boolean secondaryUnchanged = fetched.secondaryUnchanged;
                        List secondary = secondaryUnchanged ? previous.secondary : fetched.secondary;
                        CredentialsList merged = new CredentialsList(primary, secondary, primaryUnchanged, secondaryUnchanged);
                        boolean showEmpty;
                        // showEmpty is true only when at least one half is unchanged and both
                        // merged halves are empty. Example: primaryUnchanged true, an empty
                        // previous primary and an empty fetched secondary give true. Both flags
                        // false with both lists empty give false.
                        if ((primaryUnchanged || secondaryUnchanged) && merged.primary.isEmpty()) {
                            showEmpty = merged.secondary.isEmpty();
                        } else {
                            showEmpty = false;
                        }
                        newState = new CredentialsUiState(0);
                        newState.credentials = merged;
                        newState.loading = false;
                        newState.showEmpty = showEmpty;
                    } else {
                        // A failed fetch keeps the current credentials, ends loading and sets
                        // showEmpty.
                        uiState = credentialsViewModel3.uiState;
                        CredentialsList current = ((CredentialsUiState) uiState.getValue()).credentials;
                        Checks.requireNonNull(current, 0);
                        newState = new CredentialsUiState(0);
                        newState.credentials = current;
                        newState.loading = false;
                        newState.showEmpty = true;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    uiState.setValue(newState);
                    // With no reload pending, fetching is cleared and the body ends; this is the
                    // only exit that completes normally.
                    if (!credentialsViewModel3.reloadRequested) {
                        credentialsViewModel3.fetching = false;
                        return Unit.INSTANCE;
                    }
                    // A reload was requested while fetching, so the flag is cleared and a loading
                    // state is published again, exactly as at the start, before fetching once
                    // more.
                    CredentialsViewModel credentialsViewModel4 = (CredentialsViewModel) this.captured;
                    credentialsViewModel4.reloadRequested = false;
                    MutableStateFlow uiState2 = credentialsViewModel4.uiState;
                    CredentialsList current2 = ((CredentialsUiState) uiState2.getValue()).credentials;
                    Checks.requireNonNull(current2, 0);
                    CredentialsUiState loadingState2 = new CredentialsUiState(0);
                    loadingState2.credentials = current2;
                    loadingState2.loading = true;
                    loadingState2.showEmpty = false;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    uiState2.setValue(loadingState2);
                    HatchCredentialsRepository hatchCredentialsRepository3 = credentialsViewModel4.repository;
                    this.label = 1;
                    // A fetch that returns directly goes round the loop again with its result. A
                    // suspended fetch makes the body return COROUTINE_SUSPENDED below, and its
                    // resumption at label 1 re-enters the loop at the top.
                    result = hatchCredentialsRepository3.fetch(this);
                } while (result != coroutineSingletons41);
                return coroutineSingletons41;
            }
            case 51: {
                CoroutineSingletons coroutineSingletons42 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    // Follows the same steps as bodies 41 and 42, but waits 6000 before clearing
                    // the holder.
                    if (CoroutineUtils.currentValue(capturedAfterResult(obj, this)) == null) {
                        return Unit.INSTANCE;
                    }
                    this.label = 1;
                    if (Delays.delay(this, 6000L) == coroutineSingletons42) {
                        return coroutineSingletons42;
                    }
                }
                ((MutableState) this.captured).setValue(null);
                return Unit.INSTANCE;
            }
            case 52: {
                CoroutineSingletons coroutineSingletons43 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                TasksDataSource tasksDataSource = ((UpcomingTasksPresenter) capturedAfterResult(obj, this)).dataSource;
                this.label = 1;
                // Loads upcoming tasks once, passing false as the first argument, and discards the
                // result.
                if (tasksDataSource.load(false, this) == coroutineSingletons43) {
                    return coroutineSingletons43;
                }
                return Unit.INSTANCE;
            }
            case 53: {
                CoroutineSingletons coroutineSingletons44 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    TasksDataSource tasksDataSource = (TasksDataSource) capturedAfterResult(obj, this);
                    SharedFlow eventsFlow = tasksDataSource.client.eventsFlow;
                    CollectorLambda collector = CollectorLambda.create(tasksDataSource, 29);
                    this.label = 1;
                    // Collects the client's shared events into handler 29 of the data source; it
                    // ends only by cancellation or failure.
                    if (eventsFlow.collect(collector, this) == coroutineSingletons44) {
                        return coroutineSingletons44;
                    }
                }
                throw CoroutineUtils.nothingValue();
            }
            case 54: {
                CoroutineSingletons coroutineSingletons45 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                Reminder reminder = (Reminder) capturedAfterResult(obj, this);
                // receiveAsFlow turns the reminder's job channel into a flow. Each element
                // received here is consumed by this collection, so another collector of the same
                // channel does not also get it.
                ChannelFlow jobFlow = ChannelFlows.receiveAsFlow(reminder.jobChannel);
                ReminderLambda reminderLambda = new ReminderLambda(reminder, null, 2);
                TransformedFlow transformed = new TransformedFlow(reminderLambda, jobFlow, 12);
                ReminderAction reminderAction = new ReminderAction(reminder, null, 5);
                // The chain applies ReminderLambda through one TransformedFlow and ReminderAction
                // through another. collectAll drains it, and the body ends only when the chain
                // completes.
                TransformedFlow transformed2 = new TransformedFlow(6, transformed, reminderAction);
                this.label = 1;
                if (FlowActions.collectAll(this, transformed2) == coroutineSingletons45) {
                    return coroutineSingletons45;
                }
                return Unit.INSTANCE;
            }
            case 55: {
                CoroutineSingletons coroutineSingletons46 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i6 = this.label;
                if (i6 != 0) {
                    // Label 1 means the first collection has finished and only the second remains.
                    // Label 2 means both are done, and obj is the lambda's result.
                    if (i6 != 1) {
                        ResultKt.throwOnFailure(obj);
                        return obj;
                    }
                    ResultKt.throwOnFailure(obj);
                } else if (collectWithIndex(this, (Flow) capturedAfterResult(obj, this), 44, 1) == coroutineSingletons46) {
                    return coroutineSingletons46;
                }
                // Second collection of the same flow, with index 45, resuming at label 2. Its
                // return value, or COROUTINE_SUSPENDED, becomes this body's.
                return collectWithIndex(this, (Flow) this.captured, 45, 2);
            }
            case 56: {
                CoroutineSingletons coroutineSingletons47 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    // Collects the items of the screen's pane container with index 50. The body's
                    // result is null however the collection ends, so the collected value is
                    // dropped.
                    Object result = collectWithIndex(this,
                            ((ScreenState) capturedAfterResult(obj, this)).screen.pane.container.items(), 50, 1);
                    if (result == coroutineSingletons47) {
                        return coroutineSingletons47;
                    }
                    return null;
                }
                ResultKt.throwOnFailure(obj);
                return null;
            }
            case 57: {
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return obj;
                }
                // Collects the flow returned by the analytics logger's logEvent, called with null
                // and an entry from the event string table, using index 51.
                return collectWithIndex(this,
                        ((AnalyticsLogger) capturedAfterResult(obj, this)).logEvent(null, EventStrings.get(151)), 51, 1);
            }
            case 59: {
                CoroutineSingletons coroutineSingletons48 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object value;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    // On resumption the outcome must be a ValueBox; its value is unwrapped here
                    // and boxed again below. A direct return from fetchValue is taken as the raw
                    // value, so both paths return a new ValueBox around it.
                    value = ((ValueBox) obj).value;
                } else {
                    ValueSource valueSource = (ValueSource) capturedAfterResult(obj, this);
                    this.label = 1;
                    value = valueSource.fetchValue(this);
                    if (value == coroutineSingletons48) {
                        return coroutineSingletons48;
                    }
                }
                return new ValueBox(value);
            }
            case 60: {
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return obj;
                }
                Object source = capturedAfterResult(obj, this);
                BuiltFlow builtFlow = FlowBuilders.build(new FlowSource(source, 622));
                FetchLambda fetchLambda = new FetchLambda(6, null);
                this.label = 1;
                // Builds a flow from FlowSource(622) over the receiver and returns what
                // firstMatching yields with FetchLambda(6). Label is already 1, so a resumption
                // returns obj.
                return FlowTerminals.firstMatching(this, fetchLambda, builtFlow);
            }
            case 61: {
                ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState) this.captured;
                CoroutineSingletons coroutineSingletons49 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                // The sheet comes from the argument (see create) and is cleared from captured
                // before suspending, as in bodies 7, 20 and 69.
                this.captured = null;
                this.label = 1;
                if (modalBottomSheetState.expand(this) == coroutineSingletons49) {
                    return coroutineSingletons49;
                }
                return Unit.INSTANCE;
            }
            case 64: {
                CoroutineSingletons coroutineSingletons50 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                Refreshable refreshable = (Refreshable) capturedAfterResult(obj, this);
                this.label = 1;
                // Refreshes the receiver once; body 65 runs this body under a timeout.
                if (refreshable.refresh(this) == coroutineSingletons50) {
                    return coroutineSingletons50;
                }
                return Unit.INSTANCE;
            }
            case 65: {
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return obj;
                }
                Object source = capturedAfterResult(obj, this);
                // A new kind-64 template over the same receiver. Its null continuation is not
                // passed on by invoke or create, which build the running instance themselves.
                SessionRegistrar refreshRegistrar = new SessionRegistrar(source, null, 64);
                this.label = 1;
                // Runs the refresh under Timeouts.withTimeout with 2000 and returns its result or
                // COROUTINE_SUSPENDED. On resumption obj is returned as the result.
                return Timeouts.withTimeout(this, refreshRegistrar, 2000L);
            }
            case 66: {
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return obj;
                }
                Awaitable awaitable = (Awaitable) capturedAfterResult(obj, this);
                this.label = 1;
                // Waits through CoroutineUtils.join on the captured awaitable and returns what
                // that call returns.
                return CoroutineUtils.join(awaitable, this);
            }
            case 67: {
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return obj;
                }
                Function1 function = (Function1) capturedAfterResult(obj, this);
                this.label = 1;
                // Invokes the captured suspend function with this instance as its continuation,
                // and returns its value as the lambda's result.
                return function.invoke(this);
            }
            case 68: {
                CoroutineSingletons coroutineSingletons51 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                Function1 function = (Function1) capturedAfterResult(obj, this);
                this.label = 1;
                // Makes the same call as body 67, but discards its value and returns Unit.
                if (function.invoke(this) == coroutineSingletons51) {
                    return coroutineSingletons51;
                }
                return Unit.INSTANCE;
            }
            case 69: {
                FlowCollector emitter3 = (FlowCollector) this.captured;
                CoroutineSingletons coroutineSingletons52 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                this.captured = null;
                this.label = 1;
                // Emits a single null into the argument collector.
                if (emitter3.emit(null, this) == coroutineSingletons52) {
                    return coroutineSingletons52;
                }
                return Unit.INSTANCE;
            }
            case 70: {
                CoroutineSingletons coroutineSingletons53 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                Object source = capturedAfterResult(obj, this);
                this.label = 1;
                StateFlow zeroState = ZeroStateFlows.current;
                // Maps the global ZeroStateFlows.current through FlowMapper(19) and collects it
                // into handler 37 of the receiver.
                if (new FlowMapper(zeroState, 19).collect(CollectorLambda.create(source, 37), this) == coroutineSingletons53) {
                    return coroutineSingletons53;
                }
                return Unit.INSTANCE;
            }
            default: {
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return obj;
                }
                // Reached by kinds 5, 6 and 9, which have no case of their own. Kinds outside 0 to
                // 70 reach it only when invokeSuspend runs on an instance built directly, because
                // create and invoke turn them into 70. captured is treated as a flow.
                Flow flow = (Flow) capturedAfterResult(obj, this);
                this.label = 1;
                // Returns the flow's first element through FlowTerminals.first, or
                // COROUTINE_SUSPENDED. On resumption obj is that element and becomes the result.
                return FlowTerminals.first(this, flow);
            }
        }
    }
}
