/*
 * Manages the single TaskScheduler database kept in the static TaskScheduler.instance.
 * openDatabase builds it lazily under this holder's lock and registers it with SessionEvents,
 * while reset unregisters, closes and deletes it so that a later open starts fresh.
 */
package app.ui;

import android.content.Context;
import android.database.DefaultDatabaseErrorHandler;

import redex.$StoreFenceHelper;

public final class DatabaseHolder
{
    public DatabaseHolder() {

    }

    public final synchronized TaskScheduler getInstance() {
        return openDatabase(AppContextProvider.get(), TaskScheduler.DATABASE_NAME);
    }

    public final TaskScheduler openDatabase(final Context context, final String name) {
        synchronized (this) {
            // While disabled nothing is created, so the call returns any instance made before
            // disabling, or null.
            if (!this.isDisabled() && TaskScheduler.instance == null) {
                final DefaultDatabaseErrorHandler handler = new DefaultDatabaseErrorHandler();
                final TaskScheduler created = new TaskScheduler(context, name, null, 15, handler);
                created.context = context;
                created.databaseName = name;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                TaskScheduler.instance = created;
                SessionEvents.addListener(created, false);
            }
            return TaskScheduler.instance;
        }
    }

    public final synchronized void reset() {
        final TaskScheduler instance = TaskScheduler.instance;
        if (instance != null) {
            // The instance is cleared before it is closed, so a later openDatabase call builds a
            // new one instead of returning the closed one.
            TaskScheduler.instance = null;
            SessionEvents.removeListener(instance);
            instance.close();
            synchronized (instance) {
                instance.context.deleteDatabase(TaskScheduler.DATABASE_NAME);
            }
        }
    }

    public final synchronized void disableDatabase() {
        // This only blocks creation; an already open instance stays until reset.
        TaskScheduler.disabled = true;
    }

    public final synchronized boolean isDisabled() {
        return TaskScheduler.disabled;
    }

    public DatabaseHolder(int i) {

    }
}
