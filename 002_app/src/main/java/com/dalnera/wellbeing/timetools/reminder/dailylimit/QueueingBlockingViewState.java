/*
 * Keeps the state store, context and two presentation references for the queueing phase in public
 * fields. The constructor only forwards dependencies, logic and scope to BaseReminderState, and
 * stateFactory is the shared key for this state.
 */
package com.dalnera.wellbeing.timetools.reminder.dailylimit;

import X.BaseReminderState;
import X.CoroutineScopeHolder;
import X.PresentationHolder;
import X.QueueingStateFactory;
import X.ReminderContext;
import X.ReminderDeps;
import X.ReminderLogic;
import X.StateStore;

/** State in which the reminder queues a blocking-view presentation. */
public final class QueueingBlockingViewState extends BaseReminderState {
  public StateStore stateStore;
  public ReminderContext context;
  public PresentationHolder pendingPresentation;
  public PresentationHolder queuedPresentation;
  public static final QueueingStateFactory stateFactory = new QueueingStateFactory();

  public QueueingBlockingViewState(ReminderDeps deps, ReminderLogic logic, CoroutineScopeHolder scope) {
    super(deps, logic, scope);
  }
}
