/*
 * On exit, the state runs the base class's exit logic first and then its cleanupHandler. Its
 * public fields are not set by the constructor, which only forwards dependencies, logic and scope
 * to BaseReminderState; stateFactory is the shared key the state machine uses for this state.
 */
package com.dalnera.wellbeing.timetools.reminder.dailylimit;

import X.BaseReminderState;
import X.CleanupHandler;
import X.CoroutineScopeHolder;
import X.DismissedStateFactory;
import X.ReminderContext;
import X.ReminderDeps;
import X.ReminderLogic;
import X.StateStore;
import X.TimeToolsUserHolder;

import java.util.concurrent.atomic.AtomicBoolean;

/** State entered when the blocking view is dismissed; left when the daily limit changes. */
public final class DismissedForDayState extends BaseReminderState {
  public CleanupHandler cleanupHandler;
  public AtomicBoolean dismissedFlag;
  public TimeToolsUserHolder timeToolsUser;
  public ReminderContext context;
  public StateStore stateStore;
  public static final DismissedStateFactory stateFactory = new DismissedStateFactory();

  @Override
  public final void onExit() {
    super.onExit();
    // cleanupHandler is not assigned in the constructor, so it must be set before this state
    // exits.
    cleanupHandler.cleanup();
  }

  public DismissedForDayState(ReminderDeps deps, ReminderLogic logic, CoroutineScopeHolder scope) {
    super(deps, logic, scope);
  }
}
