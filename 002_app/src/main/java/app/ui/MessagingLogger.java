/*
 * Performance logger that can also report errors, with ContactSyncConstants.INSTANCE as the shared
 * DEFAULT.
 */
package app.ui;

import com.meta.foa.performancelogging.FOAMessagingPerformanceLogger;

public interface MessagingLogger extends FOAMessagingPerformanceLogger
{
    ContactSyncConstants DEFAULT = ContactSyncConstants.INSTANCE;

    void reportError(Throwable error);
}
