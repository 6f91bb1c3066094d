/*
 * Holds a java.util.logging Logger obtained for this class.
 */
package app.ui;

import java.util.logging.Logger;

public final class MessagingLog {
    public static final Logger LOGGER = ValueHelpers.getLoggerFor(MessagingLog.class);
}
