/*
 * Packs many small coroutine bodies into one class and runs one of them per instance, chosen by
 * taskIndex, against one captured object in capturedArg. The bodies do things such as the
 * following: view models send events, flows are collected, reminder and focus-window states
 * present screens or log statuses, a connection engine watches its flows, and a cache is
 * truncated. create and invoke copy the index and capture into a fresh instance bound to a new
 * continuation, and invoke then starts it with Unit. invokeSuspend is a resumable state machine:
 * label is 0 on first entry, is set before each call that may suspend, and the COROUTINE_SUSPENDED
 * marker is handed straight back so the next entry takes the resumption branch. Static helpers set
 * label, build emitters or effects for these bodies, and launch new instances on a scope.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dalnera.common.mvvm.MutableUiEffect;
import com.dalnera.common.session.UserSession;
import com.dalnera.projects.domain.ProjectDetailViewModel;
import com.dalnera.projects.domain.coach.AICoachViewModel;
import com.dalnera.quicksends.ui.QuickSendsShareSheetIntegration;
import com.dalnera.quicksnap.data.repository.QuickSnapRepository;
import com.dalnera.settings2.core.data.repository.SettingsRepository;
import com.dalnera.settings2.core.model.FbtModel;
import com.dalnera.settings2.core.model.FbtModelSource$Id;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;
import com.dalnera.wellbeing.timetools.presenter.IGPresenterService;
import com.dalnera.wellbeing.timetools.presenter.IGPresenterService$showFullScreenInternal$2;
import com.dalnera.wellbeing.timetools.reminder.blockingscreenstate.BlockingScreenBaseState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.BlockingUserState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.QueueingBlockingViewState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.SendingNearLimitNotificationKt;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.FocusWindowBaseState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.RequestingPresentationOfBlockingFocusWindowState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.ShowingBlockingFocusWindowState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.ShowingEndNotificationState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.ShowingNotificationSuppressionNotificationState;
import com.dalnera.wellbeing.timetools.reminder.fullsizeblockingwarning.fullsizeblockingwarningreminder.state.QueueingFullSizeBlockingWarningState;
import com.dalnera.wellbeing.timetools.reminder.util.ReminderUtilKt;
import com.dalnera.youralgo.data.YourAlgoPreferencesRepository;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.activation.HatchVmRepository;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.network.connection.ConnectionEngine;
import com.meta.hatch.ui.activation.HatchActivationViewModel;
import com.meta.mdcore.cache.cachetruncation.MDCoreCacheTruncator;
import com.meta.mdcore.liveness.MDCoreSyncLivenessWatchdog;

import java.util.AbstractMap;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Every constructor passes 2 to the superclass as the arity, matching the two-argument invoke
 * below.
 */
public final class MultiTaskSuspendLambda3 extends SuspendLambda2 implements SuspendFunction2 {
  /**
   * Resume point inside the selected body. It is 0 on first entry. Each body stores a positive
   * value just before a call that may suspend, so on re-entry the value picks the branch that
   * checks the incoming result instead of repeating the call. Bodies 22, 37 and 48 have several
   * suspension points and use values 1 to 4 to tell them apart.
   */
  public int label;
  // Selects which coroutine body this instance runs.
  public final int taskIndex;
  /**
   * The one object the selected body works on, cast to whatever type that body needs; most bodies
   * read it through unwrapCapture. Body 68 instead receives it from the first argument of create
   * or invoke and clears it before emitting.
   */
  public Object capturedArg;

  /**
   * Stores index and capture as given; pairing an index with an object of the wrong type is not
   * detected here but only at the cast inside invokeSuspend.
   */
  public MultiTaskSuspendLambda3(Object object, Continuation2 continuation, int index) {
    taskIndex = index;
    capturedArg = object;
    super(2, continuation);
  }

  /**
   * Has the same effect as the general constructor; create and invoke pick it for indices 10 to
   * 12, whose bodies treat the capture as the repository.
   */
  public MultiTaskSuspendLambda3(QuickSnapRepository repository, Continuation2 continuation, int index) {
    taskIndex = index;
    capturedArg = repository;
    super(2, continuation);
  }

  /**
   * Builds the capture-less index-68 instance that body 70 uses inside a flow transform;
   * capturedArg stays null until create or invoke supplies the emitter.
   */
  public MultiTaskSuspendLambda3(Continuation2 continuation) {
    taskIndex = 68;
    super(2, continuation);
  }

  /**
   * Used at the first entry of most bodies: the incoming result is checked before anything else,
   * so a failure handed in at start is thrown before the capture is touched, and then the raw
   * capture is returned for the caller to cast.
   */
  public static Object unwrapCapture(Object result, MultiTaskSuspendLambda3 lambda) {
    ResultUtils.throwIfFailed(result);
    return lambda.capturedArg;
  }

  /**
   * Wraps the target in a FlowEmitter whose own index, not this class's taskIndex, selects its
   * handling. It sets label to 1 so a resumed call skips the collect, and returns whatever collect
   * returns, possibly the suspension marker. For example, body 60 passes 60 here, which configures
   * the emitter and not this lambda.
   */
  public static Object collectWith(Object target, MultiTaskSuspendLambda3 lambda, CollectableFlow flow, int index) {
    FlowEmitter emitter = new FlowEmitter(target, index);
    lambda.label = 1;
    return flow.collect(emitter, lambda);
  }

  /**
   * Sets label to 1 as a side effect, so bodies 21, 26 to 35 and 44, which call it, need no label
   * assignment of their own before handing the effect to ReminderUtilKt.runTask.
   */
  public static ReminderStateEffect newReminderStateEffect(Object target, MultiTaskSuspendLambda3 lambda, int index) {
    ReminderStateEffect effect = new ReminderStateEffect(target, null, index);
    lambda.label = 1;
    return effect;
  }

  /**
   * Builds a new instance for the given index and capture with a null continuation and hands it as
   * the block to CoroutineLauncher.launch on the scope, using the supplied context.
   */
  public static void launchOn(Object target, DispatcherContext context, CoroutineScopeHolder scope, int index) {
    CoroutineLauncher.launch(context, new MultiTaskSuspendLambda3(target, null, index), scope);
  }

  /**
   * Same as launchOn, but passes EmptyContext.INSTANCE as the context argument instead of a
   * caller-chosen dispatcher.
   */
  public static void launch(Object target, CoroutineScopeHolder scope, int index) {
    MultiTaskSuspendLambda3 lambda = new MultiTaskSuspendLambda3(target, null, index);
    CoroutineLauncher.launch(EmptyContext.INSTANCE, lambda, scope);
  }

  /**
   * Returns a fresh instance with the same taskIndex and capture, bound to the given continuation,
   * so this instance's label is never reused by the new run. The object argument is ignored except
   * for index 68, which stores it as the capture. The default branch produces index 70 for every
   * index without its own case.
   */
  @Override
  public final Continuation2 create(Object object, Continuation2 continuation) {
    MultiTaskSuspendLambda3 next;
    switch (taskIndex) {
      case 0:
        MultiTaskSuspendLambda3 next1 = new MultiTaskSuspendLambda3(capturedArg, continuation, 0);
        return next1;
      case 1:
        MultiTaskSuspendLambda3 next2 = new MultiTaskSuspendLambda3(capturedArg, continuation, 1);
        return next2;
      case 2:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 2);
        return next;
      case 3:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 3);
        return next;
      case 4:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 4);
        return next;
      case 5:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 5);
        return next;
      case 6:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 6);
        return next;
      case 7:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 7);
        return next;
      case 8:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 8);
        return next;
      case 9:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 9);
        return next;
      case 10:
        // Indices 10 to 12 cast the capture to the repository type at this point, so a mismatched
        // capture fails when the coroutine is created rather than at its first step.
        next = new MultiTaskSuspendLambda3((QuickSnapRepository)capturedArg, continuation, 10);
        return next;
      case 11:
        next = new MultiTaskSuspendLambda3((QuickSnapRepository)capturedArg, continuation, 11);
        return next;
      case 12:
        next = new MultiTaskSuspendLambda3((QuickSnapRepository)capturedArg, continuation, 12);
        return next;
      case 13:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 13);
        return next;
      case 14:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 14);
        return next;
      case 15:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 15);
        return next;
      case 16:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 16);
        return next;
      case 17:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 17);
        return next;
      case 18:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 18);
        return next;
      case 19:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 19);
        return next;
      case 20:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 20);
        return next;
      case 21:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 21);
        return next;
      case 22:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 22);
        return next;
      case 23:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 23);
        return next;
      case 24:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 24);
        return next;
      case 25:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 25);
        return next;
      case 26:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 26);
        return next;
      case 27:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 27);
        return next;
      case 28:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 28);
        return next;
      case 29:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 29);
        return next;
      case 30:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 30);
        return next;
      case 31:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 31);
        return next;
      case 32:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 32);
        return next;
      case 33:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 33);
        return next;
      case 34:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 34);
        return next;
      case 35:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 35);
        return next;
      case 36:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 36);
        return next;
      case 37:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 37);
        return next;
      case 38:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 38);
        return next;
      case 39:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 39);
        return next;
      case 40:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 40);
        return next;
      case 41:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 41);
        return next;
      case 42:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 42);
        return next;
      case 43:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 43);
        return next;
      case 44:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 44);
        return next;
      case 45:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 45);
        return next;
      case 46:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 46);
        return next;
      case 47:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 47);
        return next;
      case 48:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 48);
        return next;
      case 49:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 49);
        return next;
      case 50:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 50);
        return next;
      case 51:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 51);
        return next;
      case 52:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 52);
        return next;
      case 53:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 53);
        return next;
      case 54:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 54);
        return next;
      case 55:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 55);
        return next;
      case 56:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 56);
        return next;
      case 57:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 57);
        return next;
      case 58:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 58);
        return next;
      case 59:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 59);
        return next;
      case 60:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 60);
        return next;
      case 61:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 61);
        return next;
      case 62:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 62);
        return next;
      case 63:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 63);
        return next;
      case 64:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 64);
        return next;
      case 65:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 65);
        return next;
      case 66:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 66);
        return next;
      case 67:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 67);
        return next;
      // Index 68 does not copy this instance's capture; it takes the incoming object as the
      // capture, which body 68 later casts to Emitter and emits into.
      case 68:
        next = new MultiTaskSuspendLambda3(continuation);
        next.capturedArg = object;
        return next;
      case 69:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 69);
        return next;
      default:
        next = new MultiTaskSuspendLambda3(capturedArg, continuation, 70);
        return next;
    }
}

  /**
   * Two-argument entry point: object is the lambda's first parameter and object2 its continuation.
   * Each case builds a new instance as create does and runs invokeSuspend with Unit.INSTANCE at
   * once. It returns either the body's own result or the suspension marker from its first
   * suspension.
   */
  @Override
  public final Object invoke(Object object, Object object2) {
    MultiTaskSuspendLambda3 next;
    switch (taskIndex) {
      case 0:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 0);
        return next.invokeSuspend(Unit.INSTANCE);
      case 1:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 1);
        return next.invokeSuspend(Unit.INSTANCE);
      case 2:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 2);
        return next.invokeSuspend(Unit.INSTANCE);
      case 3:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 3);
        return next.invokeSuspend(Unit.INSTANCE);
      case 4:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 4);
        return next.invokeSuspend(Unit.INSTANCE);
      case 5:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 5);
        return next.invokeSuspend(Unit.INSTANCE);
      case 6:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 6);
        return next.invokeSuspend(Unit.INSTANCE);
      case 7:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 7);
        return next.invokeSuspend(Unit.INSTANCE);
      case 8:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 8);
        return next.invokeSuspend(Unit.INSTANCE);
      case 9:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 9);
        return next.invokeSuspend(Unit.INSTANCE);
      case 10:
        next = new MultiTaskSuspendLambda3((QuickSnapRepository)capturedArg, (Continuation2)object2, 10);
        return next.invokeSuspend(Unit.INSTANCE);
      case 11:
        next = new MultiTaskSuspendLambda3((QuickSnapRepository)capturedArg, (Continuation2)object2, 11);
        return next.invokeSuspend(Unit.INSTANCE);
      case 12:
        // Index 12 obtains its fresh instance through CollectionUtils4.createLambda, given the
        // continuation, the argument and this lambda, instead of calling the constructor directly
        // as the other cases do.
        MultiTaskSuspendLambda3 next1 = (MultiTaskSuspendLambda3)CollectionUtils4.createLambda(object2, object, this);
        return next1.invokeSuspend(Unit.INSTANCE);
      case 13:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 13);
        return next.invokeSuspend(Unit.INSTANCE);
      case 14:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 14);
        return next.invokeSuspend(Unit.INSTANCE);
      case 15:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 15);
        return next.invokeSuspend(Unit.INSTANCE);
      case 16:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 16);
        return next.invokeSuspend(Unit.INSTANCE);
      case 17:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 17);
        return next.invokeSuspend(Unit.INSTANCE);
      case 18:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 18);
        return next.invokeSuspend(Unit.INSTANCE);
      case 19:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 19);
        return next.invokeSuspend(Unit.INSTANCE);
      case 20:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 20);
        return next.invokeSuspend(Unit.INSTANCE);
      case 21:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 21);
        return next.invokeSuspend(Unit.INSTANCE);
      case 22:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 22);
        return next.invokeSuspend(Unit.INSTANCE);
      case 23:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 23);
        return next.invokeSuspend(Unit.INSTANCE);
      case 24:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 24);
        return next.invokeSuspend(Unit.INSTANCE);
      case 25:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 25);
        return next.invokeSuspend(Unit.INSTANCE);
      case 26:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 26);
        return next.invokeSuspend(Unit.INSTANCE);
      case 27:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 27);
        return next.invokeSuspend(Unit.INSTANCE);
      case 28:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 28);
        return next.invokeSuspend(Unit.INSTANCE);
      case 29:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 29);
        return next.invokeSuspend(Unit.INSTANCE);
      case 30:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 30);
        return next.invokeSuspend(Unit.INSTANCE);
      case 31:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 31);
        return next.invokeSuspend(Unit.INSTANCE);
      case 32:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 32);
        return next.invokeSuspend(Unit.INSTANCE);
      case 33:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 33);
        return next.invokeSuspend(Unit.INSTANCE);
      case 34:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 34);
        return next.invokeSuspend(Unit.INSTANCE);
      case 35:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 35);
        return next.invokeSuspend(Unit.INSTANCE);
      case 36:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 36);
        return next.invokeSuspend(Unit.INSTANCE);
      case 37:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 37);
        return next.invokeSuspend(Unit.INSTANCE);
      case 38:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 38);
        return next.invokeSuspend(Unit.INSTANCE);
      case 39:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 39);
        return next.invokeSuspend(Unit.INSTANCE);
      case 40:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 40);
        return next.invokeSuspend(Unit.INSTANCE);
      case 41:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 41);
        return next.invokeSuspend(Unit.INSTANCE);
      case 42:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 42);
        return next.invokeSuspend(Unit.INSTANCE);
      case 43:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 43);
        return next.invokeSuspend(Unit.INSTANCE);
      case 44:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 44);
        return next.invokeSuspend(Unit.INSTANCE);
      case 45:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 45);
        return next.invokeSuspend(Unit.INSTANCE);
      case 46:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 46);
        return next.invokeSuspend(Unit.INSTANCE);
      case 47:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 47);
        return next.invokeSuspend(Unit.INSTANCE);
      case 48:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 48);
        return next.invokeSuspend(Unit.INSTANCE);
      case 49:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 49);
        return next.invokeSuspend(Unit.INSTANCE);
      case 50:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 50);
        return next.invokeSuspend(Unit.INSTANCE);
      case 51:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 51);
        return next.invokeSuspend(Unit.INSTANCE);
      case 52:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 52);
        return next.invokeSuspend(Unit.INSTANCE);
      case 53:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 53);
        return next.invokeSuspend(Unit.INSTANCE);
      case 54:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 54);
        return next.invokeSuspend(Unit.INSTANCE);
      case 55:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 55);
        return next.invokeSuspend(Unit.INSTANCE);
      case 56:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 56);
        return next.invokeSuspend(Unit.INSTANCE);
      case 57:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 57);
        return next.invokeSuspend(Unit.INSTANCE);
      case 58:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 58);
        return next.invokeSuspend(Unit.INSTANCE);
      case 59:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 59);
        return next.invokeSuspend(Unit.INSTANCE);
      case 60:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 60);
        return next.invokeSuspend(Unit.INSTANCE);
      case 61:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 61);
        return next.invokeSuspend(Unit.INSTANCE);
      case 62:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 62);
        return next.invokeSuspend(Unit.INSTANCE);
      case 63:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 63);
        return next.invokeSuspend(Unit.INSTANCE);
      case 64:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 64);
        return next.invokeSuspend(Unit.INSTANCE);
      case 65:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 65);
        return next.invokeSuspend(Unit.INSTANCE);
      case 66:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 66);
        return next.invokeSuspend(Unit.INSTANCE);
      case 67:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 67);
        return next.invokeSuspend(Unit.INSTANCE);
      case 68:
        // As in create, index 68 keeps the incoming object rather than this instance's capture.
        next = new MultiTaskSuspendLambda3((Continuation2)object2);
        next.capturedArg = object;
        return next.invokeSuspend(Unit.INSTANCE);
      case 69:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 69);
        return next.invokeSuspend(Unit.INSTANCE);
      default:
        next = new MultiTaskSuspendLambda3(capturedArg, (Continuation2)object2, 70);
        return next.invokeSuspend(Unit.INSTANCE);
    }
}

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable object) throws T {
    // The cast to T is erased, so no check happens at run time and the same throwable object
    // propagates. Declaring a RuntimeException return type lets the caller write throw
    // rethrow(...) so the compiler sees the branch end.
    throw (T) object;
  }

  /**
   * Runs the body selected by taskIndex. The suspension marker is always returned unchanged.
   * Bodies that break out of the switch finish with Unit, while bodies 23, 42, 51, 53, 61, 69 and
   * the default branch return the awaited value itself as the lambda's result.
   */
  @Override
  public final Object invokeSuspend(Object object) {
    try {
      Object localObject;
      switch (taskIndex) {
        case 0: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label == 0) {
            ProjectDetailViewModel model = (ProjectDetailViewModel)unwrapCapture(object, this);
            label = 1;
            // Body 0 sets loadRequested before sending, so the flag is already true while the send
            // is suspended and stays true even if the send later fails.
            model.loadRequested = true;
            if (model.eventChannel.send(ProjectRequestTrigger.instance, this) == localObject) {
              return localObject;
            }
          }
          else {
            // Resumption after the send suspended: the incoming result only signals success or
            // failure, so it is checked and the body ends with Unit.
            ResultUtils.throwIfFailed(object);
          }
          break;
        }
        case 1: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label == 0) {
            // Bodies 1 and 2 differ from body 0 only in the request object sent, and they leave
            // loadRequested alone.
            EventChannel channel = ((ProjectDetailViewModel)unwrapCapture(object, this)).eventChannel;
            ProjectRequestOne request = ProjectRequestOne.instance;
            label = 1;
            if (channel.send(request, this) == localObject) {
              return localObject;
            }
          }
          else {
            ResultUtils.throwIfFailed(object);
          }
          break;
        }
        case 2: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label == 0) {
            EventChannel channel = ((ProjectDetailViewModel)unwrapCapture(object, this)).eventChannel;
            ProjectRequestTwo request = ProjectRequestTwo.instance;
            label = 1;
            if (channel.send(request, this) == localObject) {
              return localObject;
            }
          }
          else {
            ResultUtils.throwIfFailed(object);
          }
          break;
        }
        case 3: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label != 0) {
            ResultUtils.throwIfFailed(object);
          }
          else {
            ProjectDetailViewModel model = (ProjectDetailViewModel)unwrapCapture(object, this);
            ChapterRepository repository = model.chapterRepository;
            String projectId = model.projectId;
            label = 1;
            // Body 3 loads chapters for the project on the repository's dispatcher through a
            // ChapterLoadTask. Either the immediate value or, on resumption, the checked incoming
            // result ends up in object and is read as a LoadResult.
            object = CoroutineLauncher.awaitWith(this, repository.dispatcherProvider.getDispatcher(), new ChapterLoadTask(repository, projectId, null, 21));
            if (object == localObject) {
              return localObject;
            }
          }
          LoadResult result = (LoadResult)object;
          // Only a success holding a present value updates the cache; a failure or an empty value
          // leaves timestamps, sequences and listeners untouched.
          if (result instanceof ResultSuccess2 && CollectionUtils4.isPresent(((ResultSuccess2)result).value)) {
            ProjectDetailViewModel model = (ProjectDetailViewModel)capturedArg;
            ProjectCacheStore cacheStore = model.cacheStore;
            String projectId = model.projectId;
            long timestamp = ComposeHelpers.currentTimeSeconds();
            // The sequence increment and both map writes happen under the store lock, so a reader
            // holding the same lock sees the timestamp and sequence of one update together.
            synchronized (cacheStore.lock) {
              long sequence = cacheStore.sequence.incrementAndGet();
              AbstractMap timestamps = cacheStore.timestamps;
              Number previous = (Long)timestamps.get(projectId);
              // The stored timestamp never moves backwards. With a stored 120 and a current 100,
              // max keeps 120. An absent entry counts as 0, so the first update stores the current
              // time.
              MapHelpers.putLong(projectId, timestamps, Math.max(previous != null ? previous.longValue() : 0L, timestamp));
              MapHelpers.putLong(projectId, cacheStore.sequences, sequence);
            }
            // Listeners are notified after the lock is released and receive the current time, not
            // the possibly larger stored value; in the example above a listener gets 100 while the
            // map holds 120.
            TimestampListeners listeners = cacheStore.listeners;
            ProjectTimestampEvent event = new ProjectTimestampEvent();
            event.projectId = projectId;
            event.timestamp = timestamp;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            listeners.dispatch(event);
          }
          break;
        }
        case 4: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label != 0) {
            ResultUtils.throwIfFailed(object);
          }
          else {
            AICoachViewModel model = (AICoachViewModel)unwrapCapture(object, this);
            // Bodies 4 and 5 collect the coach state's snapshot and error flows into emitters 36
            // and 37; collectWith has already set label.
            if (collectWith(model, this, model.coachState.snapshotFlow, 36) == localObject) {
              return localObject;
            }
          }
          // Reached after a collection returns normally or after a successful resume; the body
          // throws the value from ObjectHelpers.newZeroState instead of completing with Unit.
          throw ObjectHelpers.newZeroState();
        }
        case 5: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label != 0) {
            ResultUtils.throwIfFailed(object);
          }
          else {
            AICoachViewModel model = (AICoachViewModel)unwrapCapture(object, this);
            if (collectWith(model, this, model.coachState.errorFlow, 37) == localObject) {
              return localObject;
            }
          }
          throw ObjectHelpers.newZeroState();
        }
        case 6: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label == 0) {
            // Body 6 checks the start result itself because it reads the session capture directly
            // instead of through unwrapCapture.
            ResultUtils.throwIfFailed(object);
            QuickSendsShareSheetIntegration integration = QuickSendsShareSheetIntegration.instance;
            UserSession session = (UserSession)capturedArg;
            label = 1;
            if (QuickSendsShareSheetIntegration.fetchShareSheet(session, integration, this) == localObject) {
              return localObject;
            }
          }
          else {
            ResultUtils.throwIfFailed(object);
          }
          break;
        }
        case 7: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label != 0) {
            ResultUtils.throwIfFailed(object);
          }
          else {
            SelectionController controller = (SelectionController)unwrapCapture(object, this);
            // Body 7 reads the selection state's current value once and collects that value's
            // changes flow; replacing selectionState's value later does not switch the flow
            // already being collected.
            CollectableFlow flow = ((SelectionState)controller.selectionState.getValue()).changes;
            ActionDispatcher27 dispatcher = new ActionDispatcher27(controller, 3);
            label = 1;
            if (flow.collect(dispatcher, this) == localObject) {
              return localObject;
            }
          }
          throw ObjectHelpers.newZeroState();
        }
        case 8: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label == 0) {
            Fragment fragment = (Fragment)unwrapCapture(object, this);
            LifecycleOwner2 lo = fragment.getViewLifecycleOwner();
            LifecycleState ls = LifecycleState.STARTED;
            // Body 8 wraps the same fragment in a new index-7 instance and passes it, the view
            // lifecycle owner and the STARTED state to LifecycleFlows.awaitLifecycle.
            MultiTaskSuspendLambda3 co = new MultiTaskSuspendLambda3(fragment, null, 7);
            label = 1;
            if (LifecycleFlows.awaitLifecycle(ls, lo, this, co) == localObject) {
              return localObject;
            }
          }
          else {
            ResultUtils.throwIfFailed(object);
          }
          break;
        }
        case 10: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label != 0) {
            ResultUtils.throwIfFailed(object);
          }
          else {
            QuickSnapRepository quickSnapRepository = (QuickSnapRepository)unwrapCapture(object, this);
            // Bodies 10 and 11 collect the repository config's endpoint and timeout flows into
            // emitters 38 and 39.
            if (collectWith(quickSnapRepository, this, quickSnapRepository.config.endpoint, 38) == localObject) {
              return localObject;
            }
          }
          throw ObjectHelpers.newZeroState();
        }
        case 11: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label != 0) {
            ResultUtils.throwIfFailed(object);
          }
          else {
            QuickSnapRepository quickSnapRepository = (QuickSnapRepository)unwrapCapture(object, this);
            if (collectWith(quickSnapRepository, this, quickSnapRepository.config.timeout, 39) == localObject) {
              return localObject;
            }
          }
          throw ObjectHelpers.newZeroState();
        }
        case 12: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label == 0) {
            QuickSnapRepository quickSnapRepository = (QuickSnapRepository)unwrapCapture(object, this);
            label = 1;
            // Body 12 runs the repository's static load with this lambda as continuation and ends
            // with Unit once it returns.
            if (QuickSnapRepository.load(quickSnapRepository, this) == localObject) {
              return localObject;
            }
          }
          else {
            ResultUtils.throwIfFailed(object);
          }
          break;
        }
        case 13: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label == 0) {
            EngineRegistry eb = (EngineRegistry)unwrapCapture(object, this);
            // Body 13 passes the pipeline flow through DistinctFlow.distinctFlow before collecting
            // it with emitter 43.
            Flow2 flow = DistinctFlow.distinctFlow(eb.pipeline.pipelineFlow);
            FlowEmitter emitter = new FlowEmitter(eb, 43);
            label = 1;
            if (flow.collect(emitter, this) == localObject) {
              return localObject;
            }
          }
          else {
            ResultUtils.throwIfFailed(object);
          }
          break;
        }
        case 14: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label == 0) {
            SettingsScreenViewModel ssvm = (SettingsScreenViewModel)unwrapCapture(object, this);
            SettingsRepository rp = ssvm.repository;
            label = 1;
            // Body 14 asks the settings repository to load and finishes with Unit once loading
            // returns or resumes.
            if (rp.loadSettings(this) == localObject) {
              return localObject;
            }
          }
          else {
            ResultUtils.throwIfFailed(object);
          }
          break;
        }
        case 15:
        case 16: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label == 0) {
            SettingsScreenViewModel ssvm = (SettingsScreenViewModel)unwrapCapture(object, this);
            EventChannel cc = ssvm.failureChannel;
            // Indices 15 and 16 share this body; nothing inside depends on which of the two was
            // used, and both send the same failure request on the failure channel.
            FbtModelSource$Id id = ContinuationSink.getStringRes(2131970713);
            FbtModel fbtModel = new FbtModel(id, null);
            SettingChangeRequest settingChangeRequest = new SettingChangeRequest(fbtModel, "setting_change_request_failure");
            label = 1;
            if (cc.send(settingChangeRequest, this) == localObject) {
              return localObject;
            }
          }
          else {
            ResultUtils.throwIfFailed(object);
          }
          break;
        }
        case 17: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label == 0) {
            SettingsScreenViewModel ssvm = (SettingsScreenViewModel)unwrapCapture(object, this);
            // Body 17 signals success by sending Unit on the success channel.
            EventChannel cc = ssvm.successChannel;
            Unit unit = Unit.INSTANCE;
            label = 1;
            if (cc.send(unit, this) == localObject) {
              return localObject;
            }
          }
          else {
            ResultUtils.throwIfFailed(object);
          }
          break;
        }
        case 18: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          // Body 18 reads label once. The first entry checks the start result and then waits 2000
          // ms inside the try, and a resumed entry checks the delay's result instead.
          int currentLabel = label;
          if (currentLabel == 0) {
            ResultUtils.throwIfFailed(object);
          }
          ResourceHandle rh;
          try {
            if (currentLabel != 0) {
              ResultUtils.throwIfFailed(object);
            }
            else {
              label = 1;
              if (DelayHelper.delay(this, 2000L) == localObject) {
                return localObject;
              }
            }
            // After the delay the handle goes to AFTER_DELAY and then directly to NONE. If the
            // delay or that first state change throws, including cancellation, the catch sets NONE
            // and rethrows, so both paths end with NONE as the last state set.
            rh = (ResourceHandle)capturedArg;
            rh.setState(HandleState.AFTER_DELAY);
          }
          catch (Throwable e) {
            ((ResourceHandle)capturedArg).setState(HandleState.NONE);
            throw e;
          }
          rh.setState(HandleState.NONE);
          break;
        }
        case 19: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label != 0) {
            ResultUtils.throwIfFailed(object);
          }
          else {
            UserSessionFragment sf = (UserSessionFragment)unwrapCapture(object, this);
            // Body 19 collects the profile detail state for the fragment's session, applying a
            // PreferenceTransform with index 27.
            ObservableState collector = ShareProfileRepository.forSession(sf.getUserSession2()).detail;
            PreferenceTransform transform = PreferenceTransform.newTransform(sf, null, 27);
            label = 1;
            if (CoroutineRunner2.collect(this, transform, collector) == localObject) {
              return localObject;
            }
          }
          // Reached when collection returns; the body throws an exception built from a resource
          // string instead of completing.
          throw CollectionUtils4.newException(ResourceStrings.getString(0));
        }
        case 20: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          Exception ei;
          // Body 20 wraps both the first call and the resumed result in try blocks that catch
          // Exception, so a failure from presentScreen, including one delivered on resume, lands
          // in ei instead of propagating.
          if (label != 0) {
            try {
              ResultUtils.throwIfFailed(object);
              break;
            }
            catch (Exception e) {
              ei = e;
            }
          }
          else {
            ResultUtils.throwIfFailed(object);
            try {
              BlockingScreenBaseState v01 = (BlockingScreenBaseState)capturedArg;
              label = 1;
              if (BlockingScreenBaseState.presentScreen(v01, this) == localObject) {
                return localObject;
              }
              break;
            }
            catch (Exception e) {
              ei = e;
            }
          }
          // The failure is logged and reported under the state's name only when
          // ConnectivityChecker reports a connection; otherwise the body completes with Unit and
          // nothing is recorded.
          if (ConnectivityChecker.isConnected(getContext())) {
            WarningLogger.warn(StringTable.getString(1636), "presenting the blocking screen threw", ei);
            BlockingScreenBaseState state = (BlockingScreenBaseState)capturedArg;
            state.reportFailure(state.name, ei.toString());
          }
          break;
        }
        case 21: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label == 0) {
            FocusWindowStateHelper fs2s = (FocusWindowStateHelper)unwrapCapture(object, this);
            // Body 21 builds the task label with HashUtils3.describeArm from the fixed prefix and
            // the state's name; newReminderStateEffect has already set label to 1.
            if (ReminderUtilKt.runTask(HashUtils3.describeArm("arm onReach for ", fs2s.name), this, newReminderStateEffect(fs2s, this, 0)) == localObject) {
              return localObject;
            }
          }
          else {
            ResultUtils.throwIfFailed(object);
          }
          break;
        }
        case 22: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          // Body 22 uses four resume points: 1 after resolving the presenter, 2 after the
          // no-presenter notice, 3 after the full-screen request and 4 after the backgrounded
          // notice. Labels 2 and 4 only check their result and end, while 3 skips to the outcome
          // check.
          int state = label;
          BlockingUserState bus;
          if (state == 3) {
            ResultUtils.throwIfFailed(object);
          }
          else {
            if (state != 0) {
              if (state != 1) {
                ResultUtils.throwIfFailed(object);
                break;
              }
              ResultUtils.throwIfFailed(object);
            }
            else {
              ContentRef3 cr = ReminderSettings.resolveRef(((BlockingUserState)unwrapCapture(object, this)).settings);
              label = 1;
              // The state's settings reference is resolved and invoked; its value is used as the
              // presenter service, and null means there is nothing to show through.
              object = ObjectHelpers.invokeWith(cr, this);
              if (object == localObject) {
                return localObject;
              }
            }
            IGPresenterService igps = (IGPresenterService)object;
            bus = (BlockingUserState)capturedArg;
            // Without a presenter the state records NO_PRESENTER_INSTANCE with notification type
            // NONE, and the body ends after that notice.
            if (igps == null) {
              LimitChangeEvent event = LimitChangeEvent.NO_PRESENTER_INSTANCE;
              ReminderSettings settings = bus.settings;
              ReminderClock clock = bus.clock;
              NotificationType2 type = NotificationType2.NONE;
              label = 2;
              if (ReminderNotifier.notifyPresentation(type, settings, clock, bus, event, this) == localObject) {
                return localObject;
              }
              break;
            }
            Bundle bundle;
            // When the bundle flag is set, the bundle comes from bundleFactory. If it is unset or
            // the factory yields null, the fragment gets a fresh bundle carrying only the reminder
            // id.
            if (HashUtils3.isSet(bus.bundleFlag)) {
              bundle = (Bundle)bus.bundleFactory.invoke();
            }
            else {
              bundle = null;
            }
            TimeToolsBlockingFragment v1 = new TimeToolsBlockingFragment();
            Bundle po2;
            if (bundle != null) {
              bundle.putString("fragment_name", "time_tools_blocking_screen");
              po2 = bundle;
            }
            else {
              po2 = ObjectHelpers.newBundle();
              po2.putString("reminder_id", ((ReminderState2)bus).reminder.id);
            }
            v1.setArguments(po2);
            // A state that closed meanwhile stops here, after the fragment was built but before it
            // is stored or shown and before any pending focus-window entry is removed.
            if (bus.closed.get()) {
              break;
            }
            // Using a factory bundle removes the pending focus-window entry for this reminder, the
            // kind body 36 stores; the fallback bundle leaves that entry in place.
            if (bundle != null) {
              ReminderInfo reminder = ((ReminderState2)bus).reminder;
              PendingFocusWindows.entries.remove(reminder.id);
            }
            bus.fragment = v1;
            MultiTaskSuspendLambda4 onDismiss = MultiTaskSuspendLambda4.create(bus, null, 37);
            label = 3;
            ReminderRunnable runnable = new ReminderRunnable(onDismiss, null, 24);
            // The fragment is stored on the state before showFullScreenInternal runs on
            // Dispatchers2's dispatcher with the presenter and a runnable wrapping the index-37
            // dismiss lambda; label 3 sends resumption to the outcome check.
            object = CoroutineLauncher.awaitWith(this, Dispatchers2.INSTANCE.dispatcher, new IGPresenterService$showFullScreenInternal$2(v1, null, igps, null, runnable));
            if (object == localObject) {
              return localObject;
            }
          }
          // A present outcome ends the body. Otherwise, unless the state closed meanwhile,
          // APP_BACKGROUNDED_OR_TERMINATED is reported with the BLOCKING_INTERSTITIAL type under
          // label 4.
          if (CollectionUtils4.isPresent(object)) {
            break;
          }
          bus = (BlockingUserState)capturedArg;
          if (bus.closed.get()) {
            break;
          }
          LimitChangeEvent event = LimitChangeEvent.APP_BACKGROUNDED_OR_TERMINATED;
          ReminderSettings settings = bus.settings;
          ReminderClock clock = bus.clock;
          NotificationType2 type = NotificationType2.BLOCKING_INTERSTITIAL;
          label = 4;
          if (ReminderNotifier.notifyPresentation(type, settings, clock, bus, event, this) == localObject) {
            return localObject;
          }
          break;
        }
        case 23: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label == 0) {
            ContentRef3 settings = ReminderSettings.resolveRef(((QueueingBlockingViewState)unwrapCapture(object, this)).settings);
            label = 1;
            // Bodies 23 and 42 resolve the state's settings reference and invoke it with this
            // continuation. The value is returned as the lambda's result, so a caller such as body
            // 43 receives it directly.
            Object result = ObjectHelpers.invokeWith(settings, this);
            if (result == localObject) {
              return localObject;
            }
            return result;
          }
          ResultUtils.throwIfFailed(object);
          // On resume the already-produced value arrives as object and is returned after the
          // failure check.
          return object;
        }
        case 24: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label != 0) {
            ResultUtils.throwIfFailed(object);
          }
          else {
            NearLimitState nls2s = (NearLimitState)unwrapCapture(object, this);
            ReminderSettings settings = nls2s.settings;
            NearLimitAction co = new NearLimitAction(nls2s, 34);
            label = 1;
            // Body 24 runs the near-limit notification through the settings with a
            // NearLimitAction; the value produced is treated as the notification id string.
            object = SendingNearLimitNotificationKt.runNotification(settings, "show the near extension notification", this, co);
            if (object == localObject) {
              return localObject;
            }
          }
          String notificationId = (String)object;
          NearLimitState nls2s = (NearLimitState)capturedArg;
          // The sent notice is recorded on the state's notification scope, not its main scope,
          // with status NOTIFICATION_SENT, type BLOCKING_REOCCURRENCE and the id from above.
          CoroutineScopeHolder scope = ((ReminderState2)nls2s).notificationScope;
          NearLimitStatus status = NearLimitStatus.NOTIFICATION_SENT;
          ReminderSettings settings = nls2s.settings;
          ReminderClock clock = nls2s.clock;
          ReminderNotifier.notifyNotice(NotificationType2.BLOCKING_REOCCURRENCE, settings, clock, nls2s, status, null, null, notificationId, scope);
          break;
        }
        case 25: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label == 0) {
            Object fs2s = unwrapCapture(object, this);
            // Body 25 creates its effect directly and so sets label itself. Across bodies 25 to 35
            // the effect index equals taskIndex minus 24; for example 25 gives 1 and 27 gives 3.
            ReminderStateEffect po = new ReminderStateEffect(fs2s, null, 1);
            label = 1;
            if (ReminderUtilKt.runTask("route the foreground return to the matching focus window", this, po) == localObject) {
              return localObject;
            }
          }
          else {
            ResultUtils.throwIfFailed(object);
          }
          break;
        }
        case 26: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label == 0) {
            ReminderStateEffect effect = newReminderStateEffect(unwrapCapture(object, this), this, 2);
            if (ReminderUtilKt.runTask("react to a timezone change", this, effect) == localObject) {
              return localObject;
            }
          }
          else {
            ResultUtils.throwIfFailed(object);
          }
          break;
        }
        case 27: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label == 0) {
            ReminderStateEffect effect = newReminderStateEffect(unwrapCapture(object, this), this, 3);
            if (ReminderUtilKt.runTask("react to a settings change", this, effect) == localObject) {
              return localObject;
            }
          }
          else {
            ResultUtils.throwIfFailed(object);
          }
          break;
        }
        case 28:
        case 32: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label == 0) {
            // Indices 28 and 32 share this body and differ only in the effect index: 28 gives 4
            // and 32 gives 8.
            ReminderStateEffect effect = newReminderStateEffect(unwrapCapture(object, this), this, taskIndex == 28 ? 4 : 8);
            if (ReminderUtilKt.runTask("react to the app backgrounding", this, effect) == localObject) {
              return localObject;
            }
          }
          else {
            ResultUtils.throwIfFailed(object);
          }
          break;
        }
        case 29:
        case 33: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label == 0) {
            int state = this.taskIndex;
            // Index 29 gives effect 5 and 33 gives effect 9; both use the same task description.
            ReminderStateEffect effect = newReminderStateEffect(unwrapCapture(object, this), this, state == 29 ? 5 : 9);
            if (ReminderUtilKt.runTask("react to the app foregrounding", this, effect) == localObject) {
              return localObject;
            }
          }
          else {
            ResultUtils.throwIfFailed(object);
          }
          break;
        }
        case 30:
        case 34: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label == 0) {
            int state = this.taskIndex;
            // Index 30 gives effect 6 and 34 gives effect 10.
            ReminderStateEffect effect = newReminderStateEffect(unwrapCapture(object, this), this, state == 30 ? 6 : 10);
            if (ReminderUtilKt.runTask("react to a timezone change", this, effect) == localObject) {
              return localObject;
            }
          }
          else {
            ResultUtils.throwIfFailed(object);
          }
          break;
        }
        case 31:
        case 35: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label == 0) {
            int state = this.taskIndex;
            // Index 31 gives effect 7 and 35 gives effect 11.
            ReminderStateEffect effect = newReminderStateEffect(unwrapCapture(object, this), this, state == 31 ? 7 : 11);
            if (ReminderUtilKt.runTask("react to a focus window settings change", this, effect) == localObject) {
              return localObject;
            }
          }
          else {
            ResultUtils.throwIfFailed(object);
          }
          break;
        }
        case 36: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          int currentLabel = label;
          Exception failure;
          // Body 36 gathers every Exception from the presentation request and its handling into
          // failure through this labelled block. The success paths return from inside the block,
          // so leaving it always means failure was set.
          attempt: {
            if (currentLabel != 0) {
              try {
                ResultUtils.throwIfFailed(object);
              }
              catch (Exception e) {
                failure = e;
                break attempt;
              }
            }
            else {
              ResultUtils.throwIfFailed(object);
              try {
                RequestingPresentationOfBlockingFocusWindowState state = (RequestingPresentationOfBlockingFocusWindowState)capturedArg;
                label = 1;
                object = RequestingPresentationOfBlockingFocusWindowState.awaitPresentationRequest(state, this);
                if (object == localObject) {
                  return localObject;
                }
              }
              catch (Exception e) {
                failure = e;
                break attempt;
              }
            }
            try {
              // A null presentation request ends the body quietly, without logging any status.
              if (object == null) {
                return Unit.INSTANCE;
              }
              RequestingPresentationOfBlockingFocusWindowState state = (RequestingPresentationOfBlockingFocusWindowState)capturedArg;
              // The end time is resolved against the current wall clock. A null or zero end time
              // counts as invalid and logs INVALID_FOCUS_WINDOW_END_TIME, while a value such as
              // 5000 takes the shown path.
              Number endTime = state.schedule.resolveEndTime(System.currentTimeMillis());
              if (endTime != null) {
                long endTimeValue = endTime.longValue();
                if (endTimeValue != 0L) {
                  // When a presentation callback exists, the entry it returns for the end time and
                  // schedule details is stored in PendingFocusWindows under the reminder id. Body
                  // 37 later checks that key, and bodies 22 and 37 remove it once a factory bundle
                  // is used. Without a callback nothing is stored, but the shown status is still
                  // logged.
                  SuspendFunction2 callback = state.presentationCallback;
                  if (callback != null) {
                    ReminderInfo reminder = ((ReminderState2)state).reminder;
                    FocusWindowEntry entry = (FocusWindowEntry)callback.invoke(endTimeValue, state.schedule.getDetails());
                    PendingFocusWindows.entries.put(reminder.id, entry);
                  }
                  CoroutineScopeHolder scope = ((ReminderState2)state).scope;
                  FocusWindowPresentStatus status = FocusWindowPresentStatus.BLOCKING_FOCUS_WINDOW_SHOWN;
                  ReminderSettings settings = state.settings;
                  ReminderUtilKt.logStatus(state, status, settings.config.lookup(479683852), scope, 75);
                  return Unit.INSTANCE;
                }
              }
              CoroutineScopeHolder scope = ((ReminderState2)state).scope;
              FocusWindowPresentStatus status = FocusWindowPresentStatus.INVALID_FOCUS_WINDOW_END_TIME;
              ReminderSettings settings = state.settings;
              ReminderUtilKt.logStatus(state, status, settings.config.lookup(479683852), scope, 74);
              return Unit.INSTANCE;
            }
            catch (Exception e) {
              failure = e;
            }
          }
          // Cancellation is rethrown so it is not logged as a failure; every other exception is
          // logged as FAILED_TO_SHOW with FailureDetails built from the exception and the state.
          if (failure instanceof CancellationException) {
            throw failure;
          }
          RequestingPresentationOfBlockingFocusWindowState state = (RequestingPresentationOfBlockingFocusWindowState)capturedArg;
          FocusWindowStateHelper helper = state;
          CoroutineScopeHolder scope = helper.scope;
          ReminderStatus status = FocusWindowPresentStatus.FAILED_TO_SHOW;
          ReminderSettings settings = state.settings;
          StatusTag tag = settings.config.lookup(479683852);
          ReminderUtilKt.logFailure(helper, status, tag, new FailureDetails(1, failure, helper), scope);
          break;
        }
        case 37: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          int currentLabel = label;
          // In body 37, shown starts true and is cleared only on the no-bundle path and the absent
          // sheet result. The nested labels route resumption: 1 continues after awaitPresenter, 2
          // jumps to the sheet outcome check, and any other nonzero value jumps to the NO_ACTIVITY
          // check.
          boolean shown = true;
          Exception failure;
          if (currentLabel == 0) {
            ResultUtils.throwIfFailed(object);
          }
          try {
            checkActivity: {
              resultKnown: {
                notShown: {
                  sheetShown: {
                    if (currentLabel != 0) {
                      ResultUtils.throwIfFailed(object);
                      if (currentLabel == 2) {
                        break sheetShown;
                      }
                      if (currentLabel != 1) {
                        break checkActivity;
                      }
                    }
                    else {
                      ShowingBlockingFocusWindowState state = (ShowingBlockingFocusWindowState)capturedArg;
                      // A suppressed state ends the body before any presenter is requested.
                      if (ShowingBlockingFocusWindowState.isSuppressed(state)) {
                        return Unit.INSTANCE;
                      }
                      label = 1;
                      object = ShowingBlockingFocusWindowState.awaitPresenter(state, this);
                      if (object == localObject) {
                        return localObject;
                      }
                    }
                    IGPresenterService igps = (IGPresenterService)object;
                    if (igps == null) {
                      return Unit.INSTANCE;
                    }
                    ShowingBlockingFocusWindowState state = (ShowingBlockingFocusWindowState)capturedArg;
                    // With the bundle flag set, the bundle is built from the schedule's end time
                    // for now; no end time means no bundle.
                    boolean bundleEnabled = HashUtils3.isSet(state.bundleFlag);
                    Bundle bundle = null;
                    if (bundleEnabled) {
                      Long endTime = ((ScheduledFocusWindowState)state).schedule.resolveEndTime(System.currentTimeMillis());
                      if (endTime != null) {
                        bundle = (Bundle)state.bundleFactory.invoke(endTime);
                      }
                    }
                    // If the flag is set but no bundle came out, the body continues only when
                    // PendingFocusWindows already holds an entry for this reminder, as body 36
                    // stores. Otherwise it reports FAILED_TO_SHOW and stops.
                    if (bundleEnabled && bundle == null) {
                      ReminderInfo reminder = ((ReminderState2)state).reminder;
                      if (!PendingFocusWindows.entries.containsKey(reminder.id)) {
                        CoroutineScopeHolder scope = ((ReminderState2)state).scope;
                        FocusWindowReporter.report(state, BlockingFocusWindowStatus.FAILED_TO_SHOW, FocusWindowStateHelper.describeState(state), scope, 53);
                        return Unit.INSTANCE;
                      }
                    }
                    Fragment v1 = new TimeToolsBlockingFragment();
                    Bundle po2;
                    if (bundle != null) {
                      bundle.putString("fragment_name", "time_tools_blocking_screen");
                      // Both argument bundles carry edge_to_edge_status_bar; only the factory
                      // bundle names the fragment, and only the fallback carries reminder_id.
                      bundle.putBoolean("edge_to_edge_status_bar", true);
                      po2 = bundle;
                    }
                    else {
                      po2 = ObjectHelpers.newBundle();
                      po2.putString("reminder_id", ((ReminderState2)state).reminder.id);
                      po2.putBoolean("edge_to_edge_status_bar", true);
                    }
                    v1.setArguments(po2);
                    if (state.closed.get()) {
                      return Unit.INSTANCE;
                    }
                    if (bundle != null) {
                      ReminderInfo reminder = ((ReminderState2)state).reminder;
                      PendingFocusWindows.entries.remove(reminder.id);
                    }
                    // When sleep mode is not active, the fragment is shown through showFragment
                    // under label 3. Its result is compared only against NO_ACTIVITY, and this
                    // path never writes state.shown.
                    if (!((ScheduledFocusWindowState)state).schedule.isSleepModeActive()) {
                      LimitType limitType = LimitType.BLOCKING_SLEEP_MODE;
                      CollectFlowAction action = new CollectFlowAction(state, null, 33);
                      label = 3;
                      object = igps.showFragment(v1, limitType, this, action, true);
                      if (object == localObject) {
                        return localObject;
                      }
                      break checkActivity;
                    }
                    // With sleep mode active, the sheet needs the factory bundle; without one the
                    // body leaves through notShown and records the window as not shown.
                    if (bundle == null) {
                      break notShown;
                    }
                    label = 2;
                    // Shows a sheet keyed by the reminder id with two ThunkDispatcher callbacks
                    // over the state; label 2 resumes at the outcome check.
                    object = igps.showSheet(bundle, LimitType.BLOCKING_SLEEP_MODE, BundleTarget.class, ((ReminderState2)state).reminder.id, this, new ThunkDispatcher(state, 88), new ThunkDispatcher(state, 89));
                    if (object == localObject) {
                      return localObject;
                    }
                  }
                  // A present sheet result keeps shown true, while an absent one falls through to
                  // the notShown exit and sets it to false.
                  if (CollectionUtils4.isPresent(object)) {
                    break resultKnown;
                  }
                }
                shown = false;
              }
              ShowingBlockingFocusWindowState state = (ShowingBlockingFocusWindowState)capturedArg;
              state.shown = shown;
              // A failed show is reported only while the state is still open, so a window closed
              // meanwhile records shown as false without a report.
              if (!shown && !state.closed.get()) {
                CoroutineScopeHolder scope = ((ReminderState2)state).scope;
                FocusWindowReporter.report(state, BlockingFocusWindowStatus.FAILED_TO_SHOW, FocusWindowStateHelper.describeState(state), scope, 54);
              }
              return Unit.INSTANCE;
            }
            // NO_ACTIVITY is reported as FAILED_TO_SHOW; every other outcome of the full-screen
            // path ends quietly.
            if ((PresentOutcome)object == PresentOutcome.NO_ACTIVITY) {
              ShowingBlockingFocusWindowState state = (ShowingBlockingFocusWindowState)capturedArg;
              CoroutineScopeHolder scope = ((ReminderState2)state).scope;
              FocusWindowReporter.report(state, BlockingFocusWindowStatus.FAILED_TO_SHOW, FocusWindowStateHelper.describeState(state), scope, 55);
              return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
          }
          catch (Exception e) {
            failure = e;
          }
          // A caught failure is logged as FAILED_TO_SHOW only when ConnectivityChecker reports a
          // connection, and the body then completes with Unit either way.
          if (ConnectivityChecker.isConnected(getContext())) {
            FocusWindowBaseState state = (FocusWindowBaseState)capturedArg;
            FocusWindowStateHelper helper = state;
            CoroutineScopeHolder scope = helper.scope;
            ReminderStatus status = BlockingFocusWindowStatus.FAILED_TO_SHOW;
            StatusTag tag = FocusWindowStateHelper.describeState(state);
            ReminderUtilKt.logFailure(helper, status, tag, new FailureDetails(2, failure, helper), scope);
          }
          break;
        }
        case 38: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          int currentLabel = label;
          DeeplinkStatus ds2s;
          if (currentLabel == 0) {
            ResultUtils.throwIfFailed(object);
          }
          try {
            if (currentLabel != 0) {
              ResultUtils.throwIfFailed(object);
            }
            else {
              ShowingEndNotificationState cns2s = (ShowingEndNotificationState)capturedArg;
              label = 1;
              object = ShowingEndNotificationState.showEndNotice(cns2s, this);
              if (object == localObject) {
                return localObject;
              }
            }
            // In body 38, showEndNotice's result is the status to log. Cancellation is rethrown,
            // and any other exception is logged and replaced by NOTIFICATION_BLOCKED, so a status
            // is logged whenever the body is not cancelled.
            ds2s = (DeeplinkStatus)object;
          }
          catch (CancellationException ei) {
            throw ei;
          }
          catch (Exception ei) {
            WarningLogger.warn("ShowingEndNotificationState", "Failed to show the end notification", ei);
            ds2s = DeeplinkStatus.NOTIFICATION_BLOCKED;
          }
          FocusWindowBaseState s = (FocusWindowBaseState)capturedArg;
          CoroutineScopeHolder scope = s.scope;
          ReminderUtilKt.logStatus(s, ds2s, FocusWindowStateHelper.describeState(s), scope, 79);
          break;
        }
        case 39: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          int currentLabel = label;
          NotificationSuppressedStatus bs2s;
          if (currentLabel == 0) {
            ResultUtils.throwIfFailed(object);
          }
          try {
            if (currentLabel != 0) {
              ResultUtils.throwIfFailed(object);
            }
            else {
              ShowingNotificationSuppressionNotificationState bn2s = (ShowingNotificationSuppressionNotificationState)capturedArg;
              label = 1;
              object = ShowingNotificationSuppressionNotificationState.awaitNotice(bn2s, this);
              if (object == localObject) {
                return localObject;
              }
            }
            // Body 39 maps failures to RETURNED_OUTSIDE_FOCUS_WINDOW after trying to mark the
            // opportunity as handled at the current time. An exception from that marking is only
            // logged, so the status is still recorded.
            bs2s = (NotificationSuppressedStatus)object;
          }
          catch (Exception ei) {
            if (ei instanceof CancellationException) {
              throw ei;
            }
            WarningLogger.warn("ShowingNotificationSuppressionNotificationState", "Failed to resolve the notification suppression notice", ei);
            ShowingNotificationSuppressionNotificationState state = (ShowingNotificationSuppressionNotificationState)capturedArg;
            try {
              state.onOpportunityHandled.invoke(Timestamp.currentTimestamp());
            }
            catch (Exception e) {
              WarningLogger.warn("ShowingNotificationSuppressionNotificationState", "Failed to record the handled notice opportunity", e);
            }
            bs2s = NotificationSuppressedStatus.RETURNED_OUTSIDE_FOCUS_WINDOW;
          }
          FocusWindowBaseState s = (FocusWindowBaseState)capturedArg;
          CoroutineScopeHolder scope = s.scope;
          ReminderUtilKt.logStatus(s, bs2s, FocusWindowStateHelper.describeState(s), scope, 88);
          break;
        }
        case 40: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          int currentLabel = label;
          if (currentLabel == 0) {
            ResultUtils.throwIfFailed(object);
          }
          try {
            if (currentLabel != 0) {
              ResultUtils.throwIfFailed(object);
            }
            else {
              FocusWindowStatusHolder holder = (FocusWindowStatusHolder)capturedArg;
              // Body 40 runs the status publisher as a task and releases the holder both after
              // normal completion and in the catch before rethrowing, so each finished run
              // releases it once.
              FocusWindowStatusPublisher publisher = new FocusWindowStatusPublisher(holder, null);
              label = 1;
              if (ReminderUtilKt.runTask("run the focus window status publisher", this, publisher) == localObject) {
                return localObject;
              }
            }
          }
          catch (Throwable e) {
            FocusWindowStatusHolder.release((FocusWindowStatusHolder)capturedArg);
            throw e;
          }
          FocusWindowStatusHolder.release((FocusWindowStatusHolder)capturedArg);
          break;
        }
        case 41: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label == 0) {
            UserSession session = (UserSession)unwrapCapture(object, this);
            ObservableState listenerFlow = ReminderListenerRegistry.forSession(session).listenerFlow;
            // Body 41 passes the session's listener flow through TransformingFlow4 with index 15
            // and removes repeats before collecting with emitter 46.
            Flow2 collector = DistinctFlow.distinctFlow(new TransformingFlow4(listenerFlow, 15));
            FlowEmitter v74 = new FlowEmitter(session, 46);
            label = 1;
            if (collector.collect(v74, this) == localObject) {
              return localObject;
            }
          }
          else {
            ResultUtils.throwIfFailed(object);
          }
          break;
        }
        case 42: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label == 0) {
            ContentRef3 settings = ReminderSettings.resolveRef(((QueueingFullSizeBlockingWarningState)unwrapCapture(object, this)).settings);
            label = 1;
            Object result = ObjectHelpers.invokeWith(settings, this);
            if (result == localObject) {
              return localObject;
            }
            return result;
          }
          ResultUtils.throwIfFailed(object);
          return object;
        }
        case 43: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label != 0) {
            ResultUtils.throwIfFailed(object);
          }
          else {
            Object capture = unwrapCapture(object, this);
            // Body 43 waits through AwaitState on an index-42 instance over the same capture, so
            // the awaited value is what body 42 returns from the resolved settings reference.
            MultiTaskSuspendLambda3 po = new MultiTaskSuspendLambda3(capture, null, 42);
            label = 1;
            object = AwaitState.awaitState(this, po);
            if (object == localObject) {
              return localObject;
            }
          }
          QueueingFullSizeBlockingWarningState state = (QueueingFullSizeBlockingWarningState)capturedArg;
          CoroutineScopeHolder coroutineScope;
          PresentResult status;
          // A null value logs NO_PRESENTER_INSTANCE. Otherwise the state becomes ready only when
          // fragmentFactory yields a fragment, and a null fragment logs NOT_ELIGIBLE.
          if (object == null) {
            coroutineScope = ((ReminderState2)state).scope;
            status = PresentResult.NO_PRESENTER_INSTANCE;
          }
          else {
            if (state.fragmentFactory.invoke() != null) {
              state.ready = true;
              // READY_TO_SHOW is logged only when the enabled flag is set and StateHelpers.tryMark
              // succeeds on readyFlag; the break skips the shared status log after the if-else.
              if (HashUtils3.isSet(state.enabledFlag) && state.ready && StateHelpers.tryMark(state.readyFlag)) {
                CoroutineScopeHolder scope = ((ReminderState2)state).scope;
                ReminderUtilKt.logPresentStatus(state, PresentResult.READY_TO_SHOW, scope);
              }
              break;
            }
            coroutineScope = ((ReminderState2)state).scope;
            status = PresentResult.NOT_ELIGIBLE;
          }
          ReminderUtilKt.logPresentStatus(state, status, coroutineScope);
          break;
        }
        case 44: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label == 0) {
            // Body 44 runs effect 12 to recheck sleep mode; newReminderStateEffect has set label.
            ReminderStateEffect po = newReminderStateEffect(unwrapCapture(object, this), this, 12);
            if (ReminderUtilKt.runTask("recheck sleep mode after a settings change", this, po) == localObject) {
              return localObject;
            }
          }
          else {
            ResultUtils.throwIfFailed(object);
          }
          break;
        }
        case 45: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label != 0) {
            ResultUtils.throwIfFailed(object);
          }
          else {
            YourAlgoPreferencesViewModel yapvm = (YourAlgoPreferencesViewModel)unwrapCapture(object, this);
            // Body 45 collects the repository's preference flow into emitter 50 and throws if
            // collection ever returns.
            if (collectWith(yapvm, this, yapvm.preferencesHolder.repository.preferenceFlow, 50) == localObject) {
              return localObject;
            }
          }
          throw ObjectHelpers.newZeroState();
        }
        case 46: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label == 0) {
            YourAlgoPreferencesRepository repository = ((YourAlgoPreferencesViewModel)unwrapCapture(object, this)).preferencesHolder.repository;
            label = 1;
            // Body 46 loads the preferences through the repository and ends with Unit.
            if (repository.loadPreferences(this) == localObject) {
              return localObject;
            }
          }
          else {
            ResultUtils.throwIfFailed(object);
          }
          break;
        }
        case 47: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label == 0) {
            YourAlgoPreferencesRepository repository = ((YourAlgoPreferencesViewModel)unwrapCapture(object, this)).preferencesHolder.repository;
            label = 1;
            // Body 47 loads the repository cache and ends with Unit.
            if (repository.loadCache(this) == localObject) {
              return localObject;
            }
          }
          else {
            ResultUtils.throwIfFailed(object);
          }
          break;
        }
        case 48: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          // Body 48 has three resume points: 1 after the refresh, 2 after emitting the update
          // event and 3 after sending the failure effect. Label 2 jumps straight to updateState
          // and label 3 skips it.
          int state = label;
          if (state == 0) {
            ResultUtils.throwIfFailed(object);
          }
          try {
            done: {
              update: {
                if (state != 0) {
                  ResultUtils.throwIfFailed(object);
                  if (state == 2) {
                    break update;
                  }
                  if (state != 1) {
                    break done;
                  }
                }
                else {
                  YourAlgoPreferencesRepository par = ((YourAlgoPreferencesViewModel)capturedArg).preferencesHolder.repository;
                  label = 1;
                  // The refresh is called with true and a StateMachineLambda2 over the same
                  // repository; its LoadResult decides the branch below.
                  object = YourAlgoPreferencesRepository.refreshPreferences(par, this, new StateMachineLambda2(par, null, 18), true);
                  if (object == localObject) {
                    return localObject;
                  }
                }
                LoadResult result = (LoadResult)object;
                if (!(result instanceof ResultSuccess2)) {
                  if (!(result instanceof Failure2)) {
                    // A result that is neither success nor failure throws CollectionUtils4's
                    // illegal-state exception; the cleanup in the catch still runs.
                    throw CollectionUtils4.newIllegalState();
                  }
                  YourAlgoPreferencesViewModel pvm = (YourAlgoPreferencesViewModel)capturedArg;
                  // On failure the state flow is cleared before the failure effect goes to the UI,
                  // and updateState is not called.
                  pvm.stateFlow.publish(null);
                  MutableUiEffect effect = pvm.uiEffect;
                  PreferencesFailureEffect failureEffect = PreferencesFailureEffect.instance;
                  label = 3;
                  if (effect.send(failureEffect, this) == localObject) {
                    return localObject;
                  }
                  break done;
                }
                // On success the update event is emitted on the current preferences state's event
                // stream, and then updateState resets the view model with an empty list and false.
                PreferencesState value = (PreferencesState)((YourAlgoPreferencesViewModel)capturedArg).preferencesHolder.state.getValue();
                label = 2;
                if (value.events.emit(PreferencesUpdatedEvent.instance, this) == localObject) {
                  return localObject;
                }
              }
              YourAlgoPreferencesViewModel.updateState((YourAlgoPreferencesViewModel)capturedArg, null, null, EmptyListHolder.instance, false);
            }
          }
          catch (Throwable e) {
            // The cleanup runs on both paths: null is published and hasRefreshed is cleared
            // whether the body finishes or throws, and the throwable is then rethrown.
            YourAlgoPreferencesViewModel pvm = (YourAlgoPreferencesViewModel)capturedArg;
            pvm.stateFlow.publish(null);
            pvm.hasRefreshed = false;
            throw e;
          }
          YourAlgoPreferencesViewModel pvm = (YourAlgoPreferencesViewModel)capturedArg;
          pvm.stateFlow.publish(null);
          pvm.hasRefreshed = false;
          break;
        }
        case 49: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label != 0) {
            ResultUtils.throwIfFailed(object);
          }
          else {
            YourAlgoPreferencesRepository repository = ((YourAlgoPreferencesViewModel)unwrapCapture(object, this)).preferencesHolder.repository;
            label = 1;
            object = YourAlgoPreferencesRepository.fetchPreferences(repository, this);
            if (object == localObject) {
              return localObject;
            }
          }
          LoadResult result = (LoadResult)object;
          MutableState2 dialogEvents;
          String value;
          // In body 49, success shows the fetched string in the dialog state and failure shows the
          // same dialog with a null value; the first flag is false in both.
          if (result instanceof ResultSuccess2) {
            dialogEvents = ((YourAlgoPreferencesViewModel)capturedArg).dialogEvents;
            value = (String)((ResultSuccess2)result).value;
          }
          else {
            if (!(result instanceof Failure2)) {
              throw CollectionUtils4.newIllegalState();
            }
            dialogEvents = ((YourAlgoPreferencesViewModel)capturedArg).dialogEvents;
            value = null;
          }
          dialogEvents.publish(new PreferencesDialogState(false, value));
          break;
        }
        case 50: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label == 0) {
            ModalBottomSheetState mbss2s = (ModalBottomSheetState)unwrapCapture(object, this);
            label = 1;
            // Body 50 ends only once the bottom sheet's awaitClose returns.
            if (mbss2s.awaitClose(this) == localObject) {
              return localObject;
            }
          }
          else {
            ResultUtils.throwIfFailed(object);
          }
          break;
        }
        case 51: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label == 0) {
            FlowWrapper wrapper = FlowHelpers.wrap((Flow2)unwrapCapture(object, this));
            label = 1;
            // Body 51 wraps the captured flow and returns the value awaited from it as the
            // lambda's result.
            Object result = DeferredAwaiter.awaitDeferred(this, wrapper);
            if (result == localObject) {
              return localObject;
            }
            return result;
          }
          ResultUtils.throwIfFailed(object);
          return object;
        }
        case 53: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label == 0) {
            AwaitableJob job = (AwaitableJob)unwrapCapture(object, this);
            label = 1;
            // Body 53 returns the captured job's awaited result.
            Object result = job.await(this);
            if (result == localObject) {
              return localObject;
            }
            return result;
          }
          ResultUtils.throwIfFailed(object);
          return object;
        }
        case 54: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label == 0) {
            ConnectionEngine engine = (ConnectionEngine)((HatchNoiseNetworkClient)unwrapCapture(object, this)).engine.getValue();
            label = 1;
            // Body 54 reads the engine from the client's engine holder and connects with both
            // flags false.
            if (engine.connect(this, false, false) == localObject) {
              return localObject;
            }
          }
          else {
            ResultUtils.throwIfFailed(object);
          }
          break;
        }
        case 56: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          int currentLabel = label;
          if (currentLabel == 0) {
            ResultUtils.throwIfFailed(object);
          }
          try {
            if (currentLabel != 0) {
              ResultUtils.throwIfFailed(object);
            }
            else {
              ConnectionEngine engine = (ConnectionEngine)capturedArg;
              // In body 56 the throw after collection sits inside the try, so a collection that
              // returns normally is also passed to handleFailure; only cancellation escapes.
              if (collectWith(engine, this, engine.flows.statusFlow, 55) == localObject) {
                return localObject;
              }
            }
            throw ObjectHelpers.newZeroState();
          }
          catch (CancellationException e) {
            throw e;
          }
          catch (Throwable e) {
            ConnectionEngine.handleFailure((ConnectionEngine)capturedArg, e);
            return Unit.INSTANCE;
          }
        }
        case 57: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          int currentLabel = label;
          if (currentLabel == 0) {
            ResultUtils.throwIfFailed(object);
          }
          try {
            if (currentLabel != 0) {
              ResultUtils.throwIfFailed(object);
            }
            else {
              ConnectionEngine engine = (ConnectionEngine)capturedArg;
              Flow2 flow = engine.flows.eventFlow;
              // Body 57 collects the engine's events into emitter 56; failures other than
              // cancellation go to handleFailure and the body still completes with Unit.
              FlowEmitter collector = new FlowEmitter(engine, 56);
              label = 1;
              if (flow.collect(collector, this) == localObject) {
                return localObject;
              }
            }
          }
          catch (CancellationException e) {
            throw e;
          }
          catch (Throwable e) {
            ConnectionEngine.handleFailure((ConnectionEngine)capturedArg, e);
          }
          break;
        }
        case 58: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          int currentLabel = label;
          if (currentLabel == 0) {
            ResultUtils.throwIfFailed(object);
          }
          try {
            if (currentLabel != 0) {
              ResultUtils.throwIfFailed(object);
            }
            else {
              ConnectionEngine engine = (ConnectionEngine)capturedArg;
              ObservableState stateFlow = engine.flows.stateFlow;
              MultiTaskSuspendLambda4 task = new MultiTaskSuspendLambda4(engine, null, 53);
              label = 1;
              // Body 58 collects the engine's state flow with an index-53 MultiTaskSuspendLambda4.
              // If collection returns, the resource-string exception thrown next is caught below
              // and passed to handleFailure like any other failure.
              if (CoroutineRunner2.collect(this, task, stateFlow) == localObject) {
                return localObject;
              }
            }
            throw CollectionUtils4.newException(ResourceStrings.getString(0));
          }
          catch (CancellationException e) {
            throw e;
          }
          catch (Throwable e) {
            ConnectionEngine.handleFailure((ConnectionEngine)capturedArg, e);
            return Unit.INSTANCE;
          }
        }
        case 59: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          int currentLabel = label;
          if (currentLabel == 0) {
            ResultUtils.throwIfFailed(object);
          }
          try {
            if (currentLabel != 0) {
              ResultUtils.throwIfFailed(object);
            }
            else {
              ConnectionEngine engine = (ConnectionEngine)capturedArg;
              MutableState2 statusState = engine.statusState;
              // Body 59 collects the transformed, de-duplicated status values with runner 6;
              // failures other than cancellation are handed to the engine.
              Flow2 flow = DistinctFlow.distinctFlow(new TransformingFlow4(statusState, 20));
              MultiTaskSuspendRunner v63 = new MultiTaskSuspendRunner(engine, null, 6);
              label = 1;
              if (CoroutineRunner2.collect(this, v63, flow) == localObject) {
                return localObject;
              }
            }
          }
          catch (CancellationException e) {
            throw e;
          }
          catch (Throwable e) {
            ConnectionEngine.handleFailure((ConnectionEngine)capturedArg, e);
          }
          break;
        }
        case 60: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label != 0) {
            ResultUtils.throwIfFailed(object);
          }
          else {
            HatchActivationViewModel has2s = (HatchActivationViewModel)unwrapCapture(object, this);
            // Body 60 collects the repository's session flow; the 60 here is the emitter's own
            // index.
            if (collectWith(has2s, this, has2s.repository.sessionFlow, 60) == localObject) {
              return localObject;
            }
          }
          throw ObjectHelpers.newZeroState();
        }
        case 61: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label == 0) {
            HatchActivationViewModel has2s = (HatchActivationViewModel)unwrapCapture(object, this);
            label = 1;
            // Body 61 returns awaitActivation's value as the lambda's result.
            Object result = HatchActivationViewModel.awaitActivation(has2s, this);
            if (result == localObject) {
              return localObject;
            }
            return result;
          }
          ResultUtils.throwIfFailed(object);
          return object;
        }
        case 62:
        case 65: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label == 0) {
            HatchActivationViewModel has2s = (HatchActivationViewModel)unwrapCapture(object, this);
            label = 1;
            // Bodies 62 and 65 refresh with false and body 63 with true; the three are otherwise
            // the same.
            if (HatchActivationViewModel.refresh(has2s, this, false) == localObject) {
              return localObject;
            }
          }
          else {
            ResultUtils.throwIfFailed(object);
          }
          break;
        }
        case 63: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label == 0) {
            HatchActivationViewModel ahs2s = (HatchActivationViewModel)unwrapCapture(object, this);
            label = 1;
            if (HatchActivationViewModel.refresh(ahs2s, this, true) == localObject) {
              return localObject;
            }
          }
          else {
            ResultUtils.throwIfFailed(object);
          }
          break;
        }
        case 64: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          int currentLabel = label;
          if (currentLabel == 0) {
            ResultUtils.throwIfFailed(object);
          }
          try {
            if (currentLabel != 0) {
              ResultUtils.throwIfFailed(object);
            }
            else {
              HatchVmRepository repository = ((HatchActivationViewModel)capturedArg).repository;
              label = 1;
              // In body 64, exceptions from checkConfidential other than cancellation are logged
              // as errors and swallowed, so the body still completes with Unit.
              if (repository.checkConfidential(null, this) == localObject) {
                return localObject;
              }
            }
          }
          catch (CancellationException ei) {
            throw ei;
          }
          catch (Exception ei) {
            WarningLogger.error("HatchActivationViewModel", "Confidential VM re-check failed", ei);
          }
          break;
        }
        case 66: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label != 0) {
            ResultUtils.throwIfFailed(object);
          }
          else {
            ResultUtils.throwIfFailed(object);
            label = 1;
            // Body 66 waits 2500 ms before marking the watcher active, so a cancellation during
            // the wait leaves it unmarked.
            if (DelayHelper.delay(this, 2500L) == localObject) {
              return localObject;
            }
          }
          ActivationWatcher.setActive((ActivationWatcher)capturedArg, true);
          break;
        }
        case 67: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label != 0) {
            ResultUtils.throwIfFailed(object);
          }
          else {
            MDCoreCacheTruncator truncator = ((CacheTruncationController)unwrapCapture(object, this)).cacheTruncator;
            label = 1;
            // Body 67 runs the truncator and logs the outcome through cacheMetrics; when that
            // logger is null, neither outcome is logged.
            object = truncator.truncate(this);
            if (object == localObject) {
              return localObject;
            }
          }
          CacheTruncationResult ctr = (CacheTruncationResult)object;
          boolean enabled = ctr.enabled;
          CacheTruncationController controller = (CacheTruncationController)capturedArg;
          String tag = StringTable.getString(388);
          CacheLogger cacheMetrics = controller.cacheMetrics;
          String message;
          if (enabled) {
            if (cacheMetrics == null) {
              break;
            }
            int width = ctr.width;
            int height = ctr.height;
            // The message is formatted from two looked-up strings, a fixed suffix and the result's
            // width and height values.
            message = StringUtils.formatString(StringTable.getString(1647), StringTable.getString(1533), " messages removed", width, height);
          }
          else {
            if (cacheMetrics == null) {
              break;
            }
            message = "Cache truncation skipped: thresholds not met";
          }
          cacheMetrics.i(tag, message);
          break;
        }
        case 68: {
          // Body 68 copies the emitter into a local before the label check, so the call below
          // still has it after capturedArg is cleared.
          Emitter extracted = (Emitter)capturedArg;
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label == 0) {
            ResultUtils.throwIfFailed(object);
            Boolean value = ComposeUtils.createBoolean();
            // After this clear, a suspended instance no longer holds the emitter through its
            // field; only the local keeps it for the current call.
            capturedArg = null;
            label = 1;
            if (extracted.emit(value, this) == localObject) {
              return localObject;
            }
          }
          else {
            ResultUtils.throwIfFailed(object);
          }
          break;
        }
        case 69: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label == 0) {
            MDCoreSyncLivenessWatchdog mds2s = (MDCoreSyncLivenessWatchdog)unwrapCapture(object, this);
            label = 1;
            Object result = MDCoreSyncLivenessWatchdog.runLiveness(mds2s, this);
            if (result == localObject) {
              return localObject;
            }
            return result;
          }
          ResultUtils.throwIfFailed(object);
          return object;
        }
        case 70: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label == 0) {
            MDCoreSyncLivenessWatchdog mds2s = (MDCoreSyncLivenessWatchdog)unwrapCapture(object, this);
            MutableState2 stateFlow = mds2s.stateFlow;
            CollectableFlow tickers = mds2s.clock.createSnapshotFlow();
            TransformingFlow4 distinctFlow = new TransformingFlow4(tickers, 25);
            // Body 70 wraps a capture-less index-68 instance in a FlowTransform over the
            // transformed clock ticks. That flow is combined with the watchdog's state flow under
            // FlowTimeoutConfig(5, null), de-duplicated and collected by runner 7.
            MultiTaskSuspendLambda3 po = new MultiTaskSuspendLambda3(null);
            FlowTransform transform = new FlowTransform(po, distinctFlow, 7);
            Flow2 distinctFlow2 = DistinctFlow.distinctFlow(FlowCombiner.combine(new FlowTimeoutConfig(5, null), stateFlow, transform));
            MultiTaskSuspendRunner multiTaskRunner = new MultiTaskSuspendRunner(mds2s, null, 7);
            label = 1;
            if (CoroutineRunner2.collect(this, multiTaskRunner, distinctFlow2) == localObject) {
              return localObject;
            }
          }
          else {
            ResultUtils.throwIfFailed(object);
          }
          break;
        }
        default: {
          localObject = CoroutineSingletons2.COROUTINE_SUSPENDED;
          if (label == 0) {
            // Every index without its own case runs here: the capture is called as a one-argument
            // function with this lambda as its continuation, and its value is returned as the
            // lambda's result.
            Function1 nfSuspend = (Function1)unwrapCapture(object, this);
            label = 1;
            Object result = nfSuspend.invoke(this);
            if (result == localObject) {
              return localObject;
            }
            return result;
          }
          ResultUtils.throwIfFailed(object);
          return object;
        }
      }
      // Bodies that break out of the switch finish here with Unit.
      return Unit.INSTANCE;
    }
    catch (Throwable undeclared) {
      // Catches every throwable, checked ones included, and passes the same object on through
      // rethrow.
      throw rethrow(undeclared);
    }
  }
}
