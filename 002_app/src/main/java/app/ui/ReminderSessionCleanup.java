/*
 * At session end, launches a ContinuationTask holding this listener in the application scope and
 * returns without waiting for it.
 */
package app.ui;

import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.meta.timetools.core.reminder.repository.room.ReminderDatabase;

/**
 * Runs the reminder session-end task in the application scope.
 */
public final class ReminderSessionCleanup implements SessionEndListener
{
    @Override
    public final void onSessionWillEnd()
    {
        AppScope scope = IgApplicationScope.get(752220870);
        CollectionUtils4.launch(new ContinuationTask(this, null, 25), scope);
    }

    public ReminderDatabase reminderDatabase;
}
