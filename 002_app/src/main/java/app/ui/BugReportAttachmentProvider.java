/*
 * Base for a bug report attachment that writes per-session channel diagnostics to a file. Both
 * isSupported and createAttachment gate on a user session and on the config check in isEnabledFor.
 * createAttachment then calls writeDiagnostics, which copies the ChannelLogs status map and
 * network log list under their locks and prints them as text. The attachment uploads at low
 * priority, allows logs and retries, and does not wait for Wi-Fi. Subclasses may override
 * isAltGateEnabled to require a second config parameter on top of the first.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.meta.flytrap.attachment.model.BugReportUploadPriority;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class BugReportAttachmentProvider implements AttachmentSource, AttachmentRules {
    @Override
    public final BugReportUploadPriority getUploadPriority() {
        return BugReportUploadPriority.LOW;
    }

    @Override
    public final boolean canAttachLogs() {
        return true;
    }

    @Override
    public final boolean canRetry() {
        return true;
    }

    @Override
    public final boolean requiresWifi() {
        return false;
    }

    /**
     * With the alternate gate on, both parameters must be enabled on a reader fetched with false
     * as its second argument. Otherwise only the first parameter is read, through the session
     * reader.
     */
    private final boolean isEnabledFor(UserSession userSession) {
        if (isAltGateEnabled()) {
            return CollectionUtils4.isParamEnabled(MobileConfigProvider.getReader(userSession, false), 36322126115061423L) && CollectionUtils4.isParamEnabled(MobileConfigProvider.getReader(userSession, false), 36322126115126960L);
        }
        return CollectionUtils4.isParamEnabled(MobileConfigProvider.getSessionReader(userSession), 36322126115061423L);
    }

    /**
     * Returns false here, so the single-parameter check applies unless a subclass overrides this.
     */
    public boolean isAltGateEnabled() {
        return false;
    }

    /**
     * Returns the success marker once both sections are written. Any throwable, checked ones
     * included, leaves through rethrow unchanged.
     */
    public MarkerBaseR writeDiagnostics(UserSession userSession, File file) {
        try {
            Preconditions.requireNonNull(userSession);
            Preconditions.requireNonNullValue(file);
            SimpleDateFormat dateFormat = ChannelLogs.dateFormat;
            ChannelLogs channelLogs = (ChannelLogs) CollectionUtils4.getScoped(userSession, ChannelLogs.class, new SessionLazyProvider(userSession, 50));
            Charset charset = TextCharsets.DEFAULT;
            // The writer owns the file stream. Its 8192-char buffer reaches the file when close
            // runs on the success path.
            PrintWriter bufferedWriter = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), charset), 8192));
            try {
                bufferedWriter.println("Channel Status:");
                Map channelStatus = channelLogs.channelStatus;
                ArrayList statusLines;
                // Entries are turned into strings while the map's monitor is held, so code that
                // locks the same map cannot change it mid-iteration. The slower file output runs
                // only after the lock is released.
                synchronized (channelStatus) {
                    statusLines = new ArrayList<>(channelStatus.size());
                    Iterator entries = CollectionUtils4.iteratorOf(channelStatus);
                    while (entries.hasNext()) {
                        Map.Entry entry = CollectionUtils4.nextEntry(entries);
                        Object key = entry.getKey();
                        // Each line is built from the value, a colon separator and the key's
                        // string form, passed in that argument order.
                        statusLines.add(InlineHelpers.concat(entry.getValue(), ": ", CollectionUtils4.stringOf(key)));
                    }
                }
                Iterator statusIterator = statusLines.iterator();
                while (statusIterator.hasNext()) {
                    bufferedWriter.println(CollectionUtils4.nextString(statusIterator));
                }
                bufferedWriter.println("Network State Change Logs:");
                List networkLogs = channelLogs.networkLogs;
                ArrayList networkLines;
                // Same snapshot pattern as the status map: each event's toString is collected
                // under the list's lock and printed afterwards.
                synchronized (networkLogs) {
                    networkLines = new ArrayList<>(networkLogs.size());
                    for (NetworkEvent networkEvent : (List<NetworkEvent>) networkLogs) {
                        networkLines.add(networkEvent.toString());
                    }
                }
                Iterator networkIterator = networkLines.iterator();
                while (networkIterator.hasNext()) {
                    bufferedWriter.println(CollectionUtils4.nextString(networkIterator));
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseSuppressor.closeSuppressed(bufferedWriter, th);
                }
            }
            // Reached only when writing succeeded. Closing here flushes the buffered text to the
            // file.
            bufferedWriter.close();
            return SuccessResult5.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow is declared to return a RuntimeException so that this throw statement
            // compiles. It never returns, because it throws the given throwable as is.
            throw rethrow(thrown);
        }
    }

    @Override
    public final AttachmentSource forSession(AnalyticsLogger9 session) {
        // Returns the same instance for every session; session-specific work happens in the
        // methods that take the session as an argument.
        return this;
    }

    @Override
    public final boolean isSupported(AnalyticsLogger9 session) {
        Preconditions.checkNotNullArgument(session, 0);
        // Supported only for logged-in user sessions that also pass the gate createAttachment
        // checks. A non-user session fails the instanceof test before any cast.
        return (session instanceof UserSession) && DirectShareGate.INSTANCE.isLoggedIn((UserSession) session) && isEnabledFor((UserSession) session);
    }

    @Override
    public final MarkerBaseR createAttachment(AnalyticsLogger9 session, File file) {
        Preconditions.requireNonNull(session);
        Preconditions.requireNonNullValue(file);
        String str;
        // Rather than throwing, a non-user session or a disabled user gets a FailedResult3
        // carrying a reason text.
        if (!(session instanceof UserSession)) {
            str = "Session is not a UserSession";
        } else {
            UserSession userSession = (UserSession) session;
            if (isEnabledFor(userSession)) {
                return writeDiagnostics(userSession, file);
            }
            str = "MDCore bug report attachments are not enabled for this user";
        }
        return new FailedResult3(str);
    }

    /**
     * The unchecked generic cast lets a checked throwable be thrown without declaring it. T is
     * inferred as RuntimeException at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
