/*
 * Crash-log source for UserSession sessions only, writing a log named logcat_crash with a .txt
 * extension. The writing is done by a SuspendTask4 run on the app's io dispatcher, and
 * writeCrashLogs passes on whatever CoroutineLauncher.runWithContext returns.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.File;

public final class LogcatCrashLogsProvider implements BlackBoxProvider {
    public static final LogcatCrashLogsProvider INSTANCE = new LogcatCrashLogsProvider(0);
    /**
     * Command line for logcat: -d dumps the current log and exits, and -b crash selects the crash
     * buffer.
     */
    public static final String[] LOGCAT_ARGS = {"logcat", "-d", "-b", "crash"};

    public LogcatCrashLogsProvider() {
    }

    @Override
    public final String getCrashLogName() {
        return "logcat_crash";
    }

    @Override
    public final String getFileExtension() {
        return ".txt";
    }

    @Override
    public final String getProviderName() {
        return "LogcatCrashLogsCoroutineProvider";
    }

    @Override
    public final boolean isApplicable(AnalyticsLogger9 session) {
        // A null session fails here, before the type check runs.
        Preconditions.requireNonNull(session);

        return session instanceof UserSession;
    }

    @Override
    public final Object writeCrashLogs(AnalyticsLogger9 session, File file, Continuation continuation) {
        return CoroutineLauncher.runWithContext(
                continuation,
                AppCoroutineDispatchers.INSTANCE.io(),
                new SuspendTask4(file, session, null, 40));
    }

    public LogcatCrashLogsProvider(int i) {
    }
}
