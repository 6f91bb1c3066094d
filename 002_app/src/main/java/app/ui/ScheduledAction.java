/*
 * Action that runs its onTick function each time onRun is called and reports a fixed type id; its
 * start and stop holders are stored here without being read.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ScheduledAction extends BaseAction {
    public ViewModelStateHolder startAction;
    public ViewModelStateHolder stopAction;
    public Function0 onTick;

    public ScheduledAction(SessionContext6 session) {
        super(session);
    }

    @Override
    public final int getTypeId() {
        return 353251332;
    }

    @Override
    public final void onRun() {
        onTick.invoke();
    }
}
