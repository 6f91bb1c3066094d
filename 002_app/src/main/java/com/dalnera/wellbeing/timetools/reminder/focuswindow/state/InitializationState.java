/*
 * Holds the reminder context, suppression status and window provider for the initial reminder
 * state. It builds its base with logic taken from the shared static factory, after checking that
 * the params and dependencies are non-null.
 */
package com.dalnera.wellbeing.timetools.reminder.focuswindow.state;

import X.CoroutineScope;
import X.InitializationStateFactory;
import X.Preconditions;
import X.ReminderBaseState;
import X.ReminderContext;
import X.ReminderDeps;
import X.StateParams;
import X.SuppressionStatus;
import X.WindowProvider;

public final class InitializationState extends ReminderBaseState {
    public static final InitializationStateFactory FACTORY = new InitializationStateFactory();
    public final ReminderContext container;
    public final SuppressionStatus windowPolicy;
    public final WindowProvider windowConfig;

    public InitializationState(WindowProvider windowProvider, SuppressionStatus windowStateFactory, ReminderContext reminderContext, StateParams stateParams, ReminderDeps reminderDeps, CoroutineScope coroutineScope) {
        // FACTORY is static, so it is already built when the constructor asks it for the logic.
        super(reminderDeps, FACTORY.getLogic(), coroutineScope);
        // stateParams is only checked here, never stored.
        Preconditions.checkParamsNotNull(stateParams);
        Preconditions.checkDepsNotNull(reminderDeps);
        this.container = reminderContext;
        this.windowPolicy = windowStateFactory;
        this.windowConfig = windowProvider;
    }
}
