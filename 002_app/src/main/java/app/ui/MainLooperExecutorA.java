/*
 * Posts each command to the handler from StringResolver2.getMainHandler, fetched anew on every
 * call; execute returns without waiting for the command.
 */
package app.ui;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class MainLooperExecutorA implements Executor {
    public static final MainLooperExecutorA INSTANCE = new MainLooperExecutorA();

    @Override
    public final void execute(Runnable command) {
        Handler handler = StringResolver2.getMainHandler();
        handler.post(command);
    }
}
