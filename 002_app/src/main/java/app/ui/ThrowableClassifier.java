/*
 * Classifies throwables by walking their cause chains. One check looks for a "[code] 190" marker
 * in messages. The other decides whether a failure looks temporary, first by exception type and
 * then by substrings of the message.
 */
package app.ui;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLException;

public abstract class ThrowableClassifier {
    /**
     * Matches the literal "[code]", optional whitespace, then 190 as a whole number. So
     * "[code]190:" matches, but "[code] 1900" does not.
     */
    public static final RegexMatcher ERROR_190_PATTERN = ObjectHelpers.newNamedHolder("\\[code]\\s*190\\b");

    /**
     * Tests the message from getMessageOrEmpty, then recurses into the cause. It stops at a null
     * cause or at a cause that points back to the same throwable.
     */
    public static final boolean isError190(Throwable th) {
        String message = MediaHelpers.getMessageOrEmpty(th);
        if (ERROR_190_PATTERN.find(message)) {
            return true;
        }
        Throwable cause2 = th.getCause();
        if (cause2 == null || cause2 == th) {
            return false;
        }
        return isError190(cause2);
    }

    public static final boolean isTransientError(Throwable th) {
        // A CancellationException returns false at once, even when its message or cause would
        // otherwise count as transient.
        if (th instanceof CancellationException) {
            return false;
        }
        // These exception types count as transient without looking at the message.
        if ((th instanceof InterruptedException) || (th instanceof TimeoutException) || (th instanceof SocketTimeoutException) || (th instanceof UnknownHostException) || (th instanceof SocketException) || (th instanceof ConnectException) || (th instanceof SSLException)) {
            return true;
        }
        String message = th.getMessage();
        String lowerCaseLocale;
        if (message != null) {
            // Matching runs on a lower-cased message, so "Connection Reset" matches "connection
            // reset". A null message matches no phrase, but the cause is still checked.
            lowerCaseLocale = ObjectHelpers.toLowerCaseLocale(message);
        } else {
            lowerCaseLocale = "";
        }
        // Each phrase is a plain substring test, so broad ones like "socket" or "timeout" match
        // anywhere; for example, "Read timeout after 30s" counts as transient. Cancellation
        // wording also counts here, unlike the CancellationException type itself.
        if (StringUtils2.contains(lowerCaseLocale, "timed out", false) || StringUtils2.contains(lowerCaseLocale, "timeout", false) || StringUtils2.contains(lowerCaseLocale, "interrupted", false) || StringUtils2.contains(lowerCaseLocale, "interruptexception", false) || StringUtils2.contains(lowerCaseLocale, "transienterror", false) || StringUtils2.contains(lowerCaseLocale, "tigonerror", false) || StringUtils2.contains(lowerCaseLocale, "canceled", false) || StringUtils2.contains(lowerCaseLocale, "cancelled", false) || StringUtils2.contains(lowerCaseLocale, "cancellation", false) || StringUtils2.contains(lowerCaseLocale, "socket", false) || StringUtils2.contains(lowerCaseLocale, "unknownhost", false) || StringUtils2.contains(lowerCaseLocale, "unknown host", false) || StringUtils2.contains(lowerCaseLocale, "no route to host", false) || StringUtils2.contains(lowerCaseLocale, "network unreachable", false) || StringUtils2.contains(lowerCaseLocale, "network is unreachable", false) || StringUtils2.contains(lowerCaseLocale, "broken pipe", false) || StringUtils2.contains(lowerCaseLocale, "brokenpipe", false) || StringUtils2.contains(lowerCaseLocale, "connection reset", false) || StringUtils2.contains(lowerCaseLocale, "connectionreset", false) || StringUtils2.contains(lowerCaseLocale, "reset by peer", false) || StringUtils2.contains(lowerCaseLocale, "failed to connect", false) || StringUtils2.contains(lowerCaseLocale, "connectexception", false) || StringUtils2.contains(lowerCaseLocale, "sockettimeout", false) || StringUtils2.contains(lowerCaseLocale, "sslhandshake", false) || StringUtils2.contains(lowerCaseLocale, "ssl exception", false) || StringUtils2.contains(lowerCaseLocale, "ssl handshake", false) || StringUtils2.contains(lowerCaseLocale, "no address associated", false) || StringUtils2.contains(lowerCaseLocale, "enetunreach", false) || StringUtils2.contains(lowerCaseLocale, "ehostunreach", false) || StringUtils2.contains(lowerCaseLocale, "econnreset", false) || StringUtils2.contains(lowerCaseLocale, "epipe", false) || StringUtils2.contains(lowerCaseLocale, "etimedout", false) || StringUtils2.contains(lowerCaseLocale, "enotconn", false)) {
            return true;
        }
        // When nothing matches, the cause decides, using the same stop rule as isError190.
        Throwable cause2 = th.getCause();
        if (cause2 == null || cause2 == th) {
            return false;
        }
        return isTransientError(cause2);
    }
}
